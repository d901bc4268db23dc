/*
 * Lets a signed-in user write a new forecast post, or edit an existing one, for a chosen game,
 * then send it to the server as a draft, a free post or a paid post. Choosing a game runs
 * refreshGameLayout, then loadCurrentGame fetches the current issue or match list, and
 * setupGameInputs shows the matching picker: option panels for a match, a ball summary with a
 * popup chooser, or a play code chooser. Picks are kept in shared fields and in flags on
 * currentMatch. submitArticle turns them into one forecast string, then the path runs through an
 * optional start time dialog, an optional picture upload and an optional price dialog before
 * saveArticle. A non-empty articleId means edit mode: DataInit reloads the post and replays its
 * picks, and most pickers stop taking input.
 */
package com.brarevio.lotteryman;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.brarevio.lottery.asynctask.AsyncTaskUtils;
import com.brarevio.lottery.asynctask.Callable;
import com.brarevio.lottery.asynctask.CallEarliest;
import com.brarevio.lottery.asynctask.Callback;
import com.brarevio.lottery.adapter.BindingListAdapter;
import com.brarevio.lottery.adapter.GameListAdapter;
import com.brarevio.lottery.adapter.MatchListAdapter;
import com.brarevio.lottery.adapter.ViewHolder;
import com.brarevio.lottery.jcanalysis.JingjicaiAnalysisActivity;
import com.brarevio.lottery.jcanalysis.JingjicaiAnalysisJLActivity;
import com.brarevio.lottery.listen.BallClickListener;
import com.brarevio.lottery.listen.OptionClickListener;
import com.brarevio.lottery.listen.PopupStateListener;
import com.brarevio.lottery.model.ArticleInfoModel;
import com.brarevio.lottery.model.BallChooseItemModel;
import com.brarevio.lottery.model.BaseDataModel;
import com.brarevio.lottery.model.CurrentGameData;
import com.brarevio.lottery.model.CurrentGameJcData;
import com.brarevio.lottery.model.ForecastInfoModel;
import com.brarevio.lottery.model.GameModel;
import com.brarevio.lottery.model.JcDataItem;
import com.brarevio.lottery.model.JcDataList;
import com.brarevio.lottery.model.JcDataSpItem;
import com.brarevio.lottery.model.JcListItemNewModel;
import com.brarevio.lottery.model.OrderRecommendMasterModel;
import com.brarevio.lottery.model.SingleObjectModel;
import com.brarevio.lottery.uitl.ApiAddressHelper;
import com.brarevio.lottery.uitl.DateUtil;
import com.brarevio.lottery.uitl.DialogUtil;
import com.brarevio.lottery.uitl.FileUtil;
import com.brarevio.lottery.uitl.HttpHelper;
import com.brarevio.lottery.uitl.StrUtil;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.ToastUtils;
import com.brarevio.lottery.view.BallChooseView;
import com.brarevio.lottery.view.BuyChoosePartView;
import com.brarevio.lottery.view.DialogView;
import com.brarevio.lottery.view.DatePicker;
import com.brarevio.lottery.view.JcBet2opt;
import com.brarevio.lottery.view.JcBet7opt;
import com.brarevio.lottery.view.ProgressView;
import com.brarevio.lottery.view.MySpinnerButton;
import com.brarevio.lottery.view.PlayCodeChooseView;
import com.brarevio.lottery.view.TimePicker;
import com.brarevio.lottery.view.TopView;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.InputStream;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The activity is also the BallClickListener it implements, but its own two callbacks are no-ops;
 * every ball chooser built here gets its own listener instead.
 */
public class EditArticleActivity extends BaseActivity implements View.OnClickListener, BallClickListener {

	private TopView topView;
	private MySpinnerButton lotterySpinner;
	/**
	 * Tapping this row, like arrowIcon, toggles the match popup in onClick, but only for a new
	 * post whose game is one of the two match based codes.
	 */
	private RelativeLayout matchPanel;
	private EditText titleEdit;
	private TextView titleText;
	private MySpinnerButton matchSpinner;
	private ImageView arrowIcon;
	private TextView chooseNumberText;
	private FrameLayout chooseContent;
	private EditText contentEdit;
	private EditText declarationEdit; // 赛事看点
	private ImageView uploadImage;
	private TextView saveButton;
	private Button commitButton;
	private Button chargeButton;

	private ImageView questionIcon;
	private LinearLayout jlBetPanel; // 竞彩篮球的选择面板
	private TextView realOrderText; // 发布实单方案

	private JcBet2opt jcBet2optFirst;
	private JcBet2opt jcBet2optSecond;
	private JcBet2opt jcBet2optThird;
	// 竞彩足球
	private JcBet7opt jcBet7opt;

	private RelativeLayout analysisPanel;
	private TextView analysisText;

	private LinearLayout ballPanel;
	private RelativeLayout redBallPanel; // 红球面板
	private TextView ballText1, ballText2, ballText3;
	private TextView redBallText1, redBallText2, redBallText3, redBallText4;
	private TextView blueBallText;

	private GameListAdapter gameAdapter;
	private MatchListAdapter matchAdapter;

	private Drawable downArrow = null;
	private Drawable upArrow = null;

	private Dialog realOrderDialog = null; // 实单方案提示
	private Dialog optimizationDialog = null; // 优选计划提示
	private BuyChoosePartView ssqPartView = null;
	private BuyChoosePartView superLottoPartView = null;
	private PlayCodeChooseView playCodeChooser = null; // 11选5选择器

	private Bundle bundle;
	private Intent pickImageIntent;
	private Uri imageUri;
	private String imagePath;
	/**
	 * Holds "-1" for a draft, "0" for a free post and "1" for a paid post. submitArticle sets it;
	 * submitWithPayCheck reads it to decide whether a price is needed, and saveArticle reads it to
	 * pick its messages.
	 */
	private String saveMode = "-1";
	/**
	 * Empty string means a new post. Otherwise it is the id passed in the intent. After a
	 * successful save it is replaced by the id the server returns.
	 */
	private String articleId = "";
	private InputMethodManager inputMethodManager;
	private BindingListAdapter<BallChooseItemModel> payMoneyAdapter;
	private com.nostra13.universalimageloader.core.DisplayImageOptions imageOptions;

	/**
	 * Starts as the placeholder entry at index 0 of gameList. It is swapped by the spinner
	 * listener or by selectGameByName, and nearly every branch in this class switches on its
	 * gameCode or gameName.
	 */
	private GameModel currentGame = null;
	/**
	 * Current draw issue for the number games, filled by loadCurrentGame. It goes into the default
	 * title and is sent as forecastIssue.
	 */
	private String issue = "";
	/**
	 * Replaced in ViewInit by Common.getGameList plus a placeholder at position 0, so spinner
	 * positions and list indexes line up.
	 */
	private ArrayList<GameModel> gameList = new ArrayList<GameModel>();
	/**
	 * Index into gameList; 0 is the placeholder, which submitArticle and the paid button both
	 * reject with "请选择彩种".
	 */
	private int gameIndex = 0;
	/**
	 * Amount text for a paid post. It is cleared at the start of each submit and each price
	 * dialog, set by buildPayMoneyItems or by tapping a price, and sent as paymoney.
	 */
	private String selectedPayMoney = "";
	private RelativeLayout.LayoutParams payItemLayoutParams;
	private View payMoneyView;
	private LinearLayout payMoneyContent;
	/**
	 * URL the server returned for the last successful upload. saveArticle always sends it as
	 * picurl, so it stays "" until an upload succeeds.
	 */
	private String uploadedPicUrl = "";

	// 体彩
	private LinkedHashMap<String, ArrayList<JcListItemNewModel>> matchesByGame = new LinkedHashMap<String, ArrayList<JcListItemNewModel>>(); // 存放竞彩类型 与竞彩赛事列表信息
	/**
	 * Match chosen in the match spinner, or matched by issue when a post is restored. Its
	 * chooseItemList arrays hold the option flags that selectOption and toggleOption flip and that
	 * the JcBet views read.
	 */
	private JcListItemNewModel currentMatch = null;
	/**
	 * Issue stored in the loaded post's forecast. loadCurrentGame compares it with the current
	 * issue or match list and warns when it no longer matches.
	 */
	private String forecastIssue = "";
	/**
	 * Forecast part of the post loaded in edit mode; null for a new post. Its Number string is
	 * replayed by fillNumbers or by the option mapping in loadCurrentGame.
	 */
	private ForecastInfoModel forecastInfo;
	/**
	 * Picture URL of the loaded post, and later of the last upload. A picked imagePath equal to
	 * this value is not uploaded again.
	 */
	private String backupPicUrl = "";	
	/**
	 * The six label fields hold the per-game captions set in refreshGameLayout. They are reused in
	 * toasts and summaries, so a game switch changes both the wording and which pick each label
	 * belongs to.
	 */
	private String mainLabel = "";
	private String goldLabel = "";
	private String silverLabel = "";
	private String killLabel = "";
	private String refinedLabel = "";
	private String groupLabel = "";
	/**
	 * Last index passed to selectOption, or -1. It lets selectOption tell whether the user is
	 * staying in the same option family or switching to another, which clears selectedOptions.
	 */
	private int selectedOptionIndex = -1;
	private String mainPicks; //定红码 或 五码定位
	private String goldPicks; //红金胆 或 六码组选
	private String silverPicks; //红银胆 或 金胆
	private String killPicks; //红杀三 或 银胆
	private String bluePicks; //蓝4码 或 杀二码
	private String refinedPicks; //精选12码
	
	/**
	 * true: the number games show the summary panel and a popup chooser, and forecasts use six '|'
	 * parts. false: an inline two-zone chooser is used and forecasts use the "reds#blues" form.
	 * DataInit switches to false when a loaded forecast has no '|'.
	 */
	private boolean simpleMode = true; // 简单模式

	/**
	 * Last parsed current-game response. It is shared across calls, so each loadCurrentGame
	 * callback overwrites it.
	 */
	private BaseDataModel<CurrentGameData> gameDataResp = new BaseDataModel<CurrentGameData>();
	/**
	 * Current-game payload cached per game code as each fetch succeeds.
	 */
	private LinkedHashMap<String, CurrentGameData> gameDataByCode = new LinkedHashMap<String, CurrentGameData>();

	// 竞彩赛事赔率数据
	private BaseDataModel<HashMap<String, JcDataSpItem>> oddsResp = new BaseDataModel<HashMap<String, JcDataSpItem>>();

	/**
	 * Parsed article detail. setupPlayCodeChooser also reads it to restore the chosen play code.
	 */
	private BaseDataModel<SingleObjectModel<ArticleInfoModel>> articleResp = new BaseDataModel<SingleObjectModel<ArticleInfoModel>>();

	/**
	 * Picked option indexes of the football panel, each followed by a comma, such as "0,2,".
	 * selectOption keeps it in step with the match flags, and JcBet7opt.buildChooseStr reads it at
	 * submit time.
	 */
	private String selectedOptions = "";
	/**
	 * Price dialog, built lazily by createPayMoneyDialog and reused for later paid submits.
	 */
	private Dialog payMoneyDialog;

	// 金额方案数据, 格式为 游戏名称，推荐金额
	private HashMap<String, ArrayList<Double>> payMoneyByGame = new HashMap<String, ArrayList<Double>>();
	
	//专家标识
	private HashMap<String, Boolean> gameMasterFlags = new HashMap<String, Boolean>();
	//提示信息
	private HashMap<String, String> addPayTimeByGame = new HashMap<String, String>();

	// 选择器
	private Animation fadeInAnim;
	private Animation fadeOutAnim;
	/**
	 * Set to null by refreshGameLayout on each game change, so the next showBallChooser rebuilds
	 * it with that game's ball counts and listeners.
	 */
	private Dialog ballChooseDialog;
	private View ballChooseDialogView;
	private FrameLayout ballChooseContent;
	private Button ballPositiveButton;
	private Button ballNegativeButton;
	private TextView ballChooseTitle;
	/**
	 * The part view placed inside ballChooseContent. currentPartView returns the same object for
	 * the popup games, so code reaches it both by this field and through that method.
	 */
	private BuyChoosePartView ballChoosePart;
	private int ballChooseMode = 0; // 0 定红码/定位码，1 金胆，2 银胆，3 杀码，4 蓝码/组选，5 精选12码
	
	private ImageView optimizationIcon; // 优选标志 叹号
	private CheckBox optimizationCheck; // 加入优选计划
	private View optimizationPanel; // 优选标志（按钮）

	// 预计开赛时间
	private Dialog forecastDialog;
	private View forecastDialogView;
	private DatePicker forecastDatePicker;
	private TimePicker forecastTimePicker;
	private Button forecastPositiveButton;
	private Button forecastNegativeButton;

	/**
	 * Runs first in the BaseActivity setup. It fixes articleId and the image-pick intent before
	 * any view or data code reads them.
	 */
	@Override
	protected void AppInit() {
		this.setContentView(R.layout.activity_edit_article);

		// getIntExtra falls back to -1, and the next line maps "-1" to "", so a missing id and an
		// explicit -1 both mean a new post.
		articleId = String.valueOf(this.getIntent().getIntExtra("id", -1));
		articleId = "-1".equals(articleId) ? "" : articleId; // 新发帖， 修改则不能选择游戏种类

		// Below API 19 a generic GET_CONTENT chooser limited to image MIME types is used; from 19
		// the gallery is picked straight from MediaStore. Both results come back to
		// onActivityResult under request code 19.
		if (Build.VERSION.SDK_INT < 19) {
			pickImageIntent = new Intent(Intent.ACTION_GET_CONTENT);
			pickImageIntent.setType("image/*");
		} else {
			pickImageIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		}

		inputMethodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
	}

	/**
	 * Binds every view and builds the game list and adapters. It ends by calling refreshGameLayout
	 * for the placeholder game, which hides all game-specific panels and shows the plain title
	 * input.
	 */
	@SuppressWarnings("deprecation")
	@Override
	protected void ViewInit() {
		this.topView = (TopView) this.findViewById(R.id.topView);
		this.topView.setTitle("发帖");

		// 初始化view
		this.lotterySpinner = (MySpinnerButton) this.findViewById(R.id.lotteryTv);
		this.matchPanel = (RelativeLayout) this.findViewById(R.id.matchPnl);
		this.titleEdit = (EditText) this.findViewById(R.id.titleTv);
		this.titleText = (TextView) this.findViewById(R.id.titleTv2);
		this.matchSpinner = (MySpinnerButton) this.findViewById(R.id.titleSpbtn);
		this.arrowIcon = (ImageView) this.findViewById(R.id.xlIv2);
		this.chooseNumberText = (TextView) this.findViewById(R.id.xhycTv);
		this.chooseContent = (FrameLayout) this.findViewById(R.id.chooseContent);
		this.contentEdit = (EditText) this.findViewById(R.id.contentEt);
		this.declarationEdit = (EditText) this.findViewById(R.id.declarationEt);
		this.uploadImage = (ImageView) this.findViewById(R.id.uploadBtn);
		this.saveButton = (TextView) this.findViewById(R.id.saveBtn);
		this.commitButton = (Button) this.findViewById(R.id.commitBtn);
		this.chargeButton = (Button) this.findViewById(R.id.chargeCommitBtn);
		this.questionIcon = (ImageView) this.findViewById(R.id.quantionIv);

		this.jlBetPanel = (LinearLayout) this.findViewById(R.id.jlbetPnl);
		this.realOrderText = (TextView) this.findViewById(R.id.realOrderTv);
		this.jcBet2optFirst = (JcBet2opt) this.findViewById(R.id.jcbet2opt1);
		this.jcBet2optSecond = (JcBet2opt) this.findViewById(R.id.jcbet2opt2);
		this.jcBet2optThird = (JcBet2opt) this.findViewById(R.id.jcbet2opt3);
		this.jcBet7opt = (JcBet7opt) this.findViewById(R.id.jcbet7opt);
		// Sets the football option panel to style 0 before any match data is bound to it.
		this.jcBet7opt.setStyle(0);

		this.analysisPanel = (RelativeLayout) this.findViewById(R.id.ssfxPnl);
		this.analysisText = (TextView) this.findViewById(R.id.ssfxTv);
		this.ballPanel = (LinearLayout) this.findViewById(R.id.ballPnl);
		this.redBallPanel = (RelativeLayout) this.findViewById(R.id.ballRedPnl);
		this.ballText1 = (TextView) this.findViewById(R.id.ballTv_1);
		this.ballText2 = (TextView) this.findViewById(R.id.ballTv_2);
		this.ballText3 = (TextView) this.findViewById(R.id.ballTv_3);
		this.redBallText1 = (TextView) this.findViewById(R.id.ballRedTv_1);
		this.redBallText2 = (TextView) this.findViewById(R.id.ballRedTv_2);
		this.redBallText3 = (TextView) this.findViewById(R.id.ballRedTv_3);
		this.redBallText4 = (TextView) this.findViewById(R.id.ballRedTv_4);
		this.blueBallText = (TextView)this.findViewById(R.id.ballBlueTv);
		this.optimizationPanel = this.findViewById(R.id.optimizationPlanPnl);
		this.optimizationCheck = (CheckBox) this.findViewById(R.id.optimizationPlanCb);
		this.optimizationIcon = (ImageView) this.findViewById(R.id.optimizationPlanIv);

		// 初始化数据
		gameList = Common.getGameList();
		// Placeholder entry with an empty code. Every gameCode branch misses it, so
		// refreshGameLayout falls through to the plain title case.
		GameModel tmpGame = new GameModel();
		tmpGame.gameCode = ""; //游戏代号
		tmpGame.gameName = "请选择彩种"; //游戏名称
		gameList.add(0, tmpGame);
		// gameIndex is still 0 here, so the first game is the placeholder.
		this.currentGame = gameList.get(gameIndex);

		this.gameAdapter = new GameListAdapter(context);
		this.lotterySpinner.setAdapter(this.gameAdapter);
		this.gameAdapter.setData(gameList, 0);
		this.lotterySpinner.setText(currentGame.gameName);

		this.matchAdapter = new MatchListAdapter(context);
		this.matchSpinner.setAdapter(this.matchAdapter);

		// setCompoundDrawables only draws drawables that already have bounds, so both arrows get
		// the same fixed size before chooseNumberText uses them.
		this.downArrow = this.context.getResources().getDrawable(R.drawable.down2);
		this.downArrow.setBounds(0, 0, 11, 7);
		this.upArrow = this.context.getResources().getDrawable(R.drawable.up2);
		this.upArrow.setBounds(0, 0, 11, 7);
		// The add-picture drawable stands in while loading, for an empty URI and on failure, so
		// the upload button never appears blank. Results are cached in memory and on disk.
		this.imageOptions = new com.nostra13.universalimageloader.core.DisplayImageOptions.Builder().showImageOnLoading(R.drawable.btn_add_article).showImageForEmptyUri(R.drawable.btn_add_article).showImageOnFail(R.drawable.btn_add_article).cacheInMemory(true).cacheOnDisk(true).considerExifParams(true).build();

		// 默认为新发帖
		this.refreshGameLayout();
		this.setTitleInput(true, "");

		// 帖子编辑模式下不允许切换彩种,比赛
		if (StrUtil.isNotEmpty(this.articleId)) {
			this.lotterySpinner.setShowAble(false);
			this.matchSpinner.setShowAble(false);
		}

		// The fade-in is shortened to 200 ms; both animations are shared by the time, ball and
		// price dialogs.
		this.fadeInAnim = AnimationUtils.loadAnimation(this.context, R.anim.fade_in);
		this.fadeInAnim.setDuration(200);
		this.fadeOutAnim = AnimationUtils.loadAnimation(this.context, R.anim.fade_anim);
	}

	/**
	 * Wires every listener. Most handlers first check articleId, so a post being edited keeps its
	 * game, match and picks.
	 */
	@Override
	protected void ViewListen() {
		this.topView.setBackBtn("");

		// Acts only for a new post and only when a different position is tapped. It resets the
		// option picks, switches currentGame, rebuilds the layout, then fetches or sets up the
		// inputs for the new game.
		this.lotterySpinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
				if (!StrUtil.isNotEmpty(articleId) && gameIndex != position) {
					selectedOptions = ""; //清空比分的选择
					selectedOptionIndex = -1;
					gameIndex = position;
					currentGame = gameList.get(gameIndex);
					gameAdapter.setSelected(gameIndex);
					lotterySpinner.setText(currentGame.gameName);
					refreshGameLayout();
					// Restyles the paid button from the master flags loaded so far. If
					// loadMasterInfo has not returned yet, the button keeps the unflagged look
					// until the next game change.
					updateOptimizationButton(currentGame);
					
					//若是竞彩并且赛程未加载（至少为0），则需要请求接口
					if(("Sporttrey305".equals(currentGame.gameCode) || "Sporttrey310".equals(currentGame.gameCode))
							&& (!matchesByGame.containsKey(currentGame.gameCode) || matchesByGame.get(currentGame.gameCode).size() <= 0)){
						// A match game's schedule is fetched only if matchesByGame has no entry
						// for it or an empty list, so switching back reuses the cached list. A
						// number game is always refetched so issue is current.
						loadCurrentGame(currentGame.gameCode, false);
					}
					else if("ssq".equals(currentGame.gameCode) || "ChaoJiDaLeTou".equals(currentGame.gameCode)
							|| "3d".equals(currentGame.gameCode) || "PaiLieSan".equals(currentGame.gameCode)){
						loadCurrentGame(currentGame.gameCode, false);
					}
					else{
						// Any other game has nothing to fetch; its inputs are set up straight away
						// with newGame false.
						setupGameInputs(false);
					}
				}
			}
		});

		lotterySpinner.setOnPopwinListener(new PopupStateListener() {
			@Override
			public void onOpen() {
				inputMethodManager.hideSoftInputFromWindow(lotterySpinner.getWindowToken(), 0);
			}

			@Override
			public void onClose() {
			}
		});

		matchSpinner.setOnPopwinListener(new PopupStateListener() {
			@Override
			public void onOpen() {
				inputMethodManager.hideSoftInputFromWindow(matchSpinner.getWindowToken(), 0);
				arrowIcon.setImageResource(R.drawable.up);
			}

			@Override
			public void onClose() {
				arrowIcon.setImageResource(R.drawable.down);
			}
		});

		// Position 0 is the blank placeholder that buildMatchList puts first, so the other
		// positions index straight into the cached list for the current game.
		matchSpinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
				if (!StrUtil.isNotEmpty(articleId)) {
					String gameCode = currentGame.gameCode;
					// Choosing position 0 sets currentMatch to null, and the else branch then
					// hides every match panel.
					currentMatch = (position == 0 ? null : matchesByGame.get(gameCode).get(position));

					selectedOptions = "";
					selectedOptionIndex = -1;
					if (position != 0 && currentMatch != null) {
						analysisPanel.setVisibility(View.VISIBLE);
						// 0 for football and 1 for basketball. StrUtil.formatMatchTitle is given
						// the same type as buildMatchList gives it.
						int concation = "Sporttrey305".equals(gameCode) ? 0 : 1;
						// The spinner shows a title built with the match's Concede, while
						// titleEdit gets one built with 0. submitArticle reads titleEdit, so the
						// handicap is not part of the submitted title.
						setTitleInput(false, StrUtil.formatMatchTitle(currentMatch.host, currentMatch.guest, currentMatch.Concede, "", concation));
						titleEdit.setText(StrUtil.formatMatchTitle(currentMatch.host, currentMatch.guest, 0, "", concation));
						if ("Sporttrey305".equals(gameCode)) {
							// For football the odds are fetched first; loadMatchOdds also rebinds
							// and shows the panel in its callback, once the Asian and total-score
							// odds are known.
							loadMatchOdds(currentMatch.scheduleId);
							jcBet7opt.setData(currentMatch);
							jcBet7opt.setVisibility(View.VISIBLE);
						}
						else if ("Sporttrey310".equals(gameCode)) {
							// Panel order on screen is group 2, then 1, then 3. toggleOption
							// rebinds with the same pairs, so the mapping has to stay in step
							// there.
							jcBet2optFirst.bindMatch(currentMatch, 2);
							jcBet2optSecond.bindMatch(currentMatch, 1);
							jcBet2optThird.bindMatch(currentMatch, 3);
							jlBetPanel.setVisibility(View.VISIBLE);
						}
					}
					else {
						// Back to the placeholder: the title becomes the "请选择赛事" prompt and all
						// option and analysis panels are hidden.
						setTitleInput(true, "");
						jcBet7opt.setVisibility(View.GONE);
						jlBetPanel.setVisibility(View.GONE);
						analysisPanel.setVisibility(View.GONE);
					}
				}
			}
		});

		jcBet7opt.setOnOptItemClickListener(new OptionClickListener() {			
			@Override
			public void onOptionClick(int optionIndex) {
				// In edit mode only index 6 gets through. selectOption has no branch for 6, so it
				// only records 6 as selectedOptionIndex.
				if(StrUtil.isNotEmpty(articleId) && optionIndex != 6){
					return;
				}
				selectOption(optionIndex);
			}
		});

		// Each two-option panel forwards its tap with a fixed group number (2, 1, 3). In edit mode
		// the taps are dropped so restored picks stay as loaded.
		jcBet2optFirst.setOnOptItemClickListener(new OptionClickListener() {	
			@Override
			public void onOptionClick(int optionIndex) {
				if(StrUtil.isNotEmpty(articleId)){
					return;
				}
				toggleOption(2, optionIndex);
			}
		});

		jcBet2optSecond.setOnOptItemClickListener(new OptionClickListener() {	
			@Override
			public void onOptionClick(int optionIndex) {
				if(StrUtil.isNotEmpty(articleId)){
					return;
				}
				toggleOption(1, optionIndex);
			}
		});
		
		jcBet2optThird.setOnOptItemClickListener(new OptionClickListener() {	
			@Override
			public void onOptionClick(int optionIndex) {
				if(StrUtil.isNotEmpty(articleId)){
					return;
				}
				toggleOption(3, optionIndex);
			}
		});
		
		// All of these share the onClick switch below, keyed by view id.
		matchPanel.setOnClickListener(this);
		titleEdit.setOnClickListener(this);
		arrowIcon.setOnClickListener(this);
		chooseNumberText.setOnClickListener(this);
		uploadImage.setOnClickListener(this);
		saveButton.setOnClickListener(this);
		commitButton.setOnClickListener(this);
		chargeButton.setOnClickListener(this);
		questionIcon.setOnClickListener(this);
		redBallPanel.setOnClickListener(this);
		redBallText1.setOnClickListener(this);
		redBallText2.setOnClickListener(this);
		redBallText3.setOnClickListener(this);
		redBallText4.setOnClickListener(this);
		blueBallText.setOnClickListener(this);
		analysisText.setOnClickListener(this);
		optimizationIcon.setOnClickListener(this);
		realOrderText.setOnClickListener(this);
	}

	/**
	 * Handles the image-pick result. It resolves a file path for the picked image and shows it in
	 * the upload button; the actual upload waits until submit.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// 19 is the request code used when the picker is started from onClick; a cancelled pick
		// returns null data and is ignored.
		if (requestCode == 19 && data != null) {
			imageUri = data.getData();

			if (imageUri != null) {
				// With a cursor, the path comes from the MediaStore DATA column of the first row.
				// A missing path or the literal text "null" becomes "", which later counts as no
				// picture picked.
				Cursor cursor = this.getContentResolver().query(imageUri, null, null, null, null);

				if (cursor != null) {
					cursor.moveToFirst();
					imagePath = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DATA));
					cursor.close();
					imagePath = StrUtil.isEmpty(imagePath) || imagePath.equals("null") ? "" : imagePath;
				}
				else {
					// Without a cursor the URI's path is used as a file path, and only if that
					// file exists; otherwise imagePath keeps its old value.
					File imageFile = new File(imageUri.getPath());

					if (imageFile.exists()) {
						imagePath = imageFile.getAbsolutePath();
					}
				}

				try {
					// The path is wrapped as a file URI for ImageLoader, so the preview loads from
					// disk with the fallback images set in ViewInit. Any failure only leaves the
					// old preview.
					ImageLoader.getInstance().displayImage(com.nostra13.universalimageloader.core.download.ImageDownloader.Scheme.FILE.wrap(imagePath), uploadImage, this.imageOptions);
				}
				catch (Exception e) {
				}
			}
		}
	}

	/**
	 * Resets every game-specific view to hidden and every pick and label to empty, then shows only
	 * what currentGame needs. It is used on game switch and after loading a post, before the
	 * inputs are set up.
	 */
	private void refreshGameLayout() {
		matchAdapter.clear();
		// Dropping the old chooser stops submitArticle from reading a play code picked under a
		// different game.
		playCodeChooser = null;
		this.chooseContent.setVisibility(View.GONE);
		this.arrowIcon.setVisibility(View.GONE);
		this.chooseNumberText.setVisibility(View.GONE);
		this.titleEdit.setVisibility(View.GONE);
		this.matchSpinner.setVisibility(View.GONE);
		this.chooseNumberText.setCompoundDrawables(null, null, downArrow, null);
		this.arrowIcon.setImageResource(R.drawable.down);
		this.jcBet7opt.setVisibility(View.GONE);
		this.analysisPanel.setVisibility(View.GONE);
		this.jlBetPanel.setVisibility(View.GONE);
		this.titleText.setVisibility(View.GONE);
		this.ballPanel.setVisibility(View.GONE);
		this.redBallPanel.setVisibility(View.GONE);
		this.redBallText4.setVisibility(View.GONE);
		this.blueBallText.setVisibility(View.GONE);
		this.optimizationPanel.setVisibility(View.GONE);
		this.realOrderText.setVisibility(View.GONE);

		// Picks and labels are cleared so that a summary, or a submit, never mixes numbers from
		// the previous game.
		this.issue = "";
		mainPicks = "";
		goldPicks = "";
		silverPicks = "";
		killPicks = "";
		bluePicks = "";
		refinedPicks = "";
		mainLabel = "";
		goldLabel = "";
		silverLabel = "";
		killLabel = "";
		refinedLabel = "";
		groupLabel = "";
		// Forces the ball dialog to be rebuilt for the new game: 33 plus 16 balls, 35 plus 12, or
		// three rows for the 3D type games.
		ballChooseDialog = null;
		
		// Match games show the match spinner and the real-order link. The preferred-plan box is
		// shown for new posts only, matching submitArticle, which sends isDiscountPackage only
		// then.
		if ("Sporttrey305".equals(currentGame.gameCode) || "Sporttrey310".equals(currentGame.gameCode)) {
			this.arrowIcon.setVisibility(View.VISIBLE);
			this.setTitleInput(false, "");
			this.matchSpinner.setText("请选择赛事");
			this.optimizationPanel.setVisibility(StrUtil.isNotEmpty(this.articleId) ? View.GONE : View.VISIBLE);
			this.realOrderText.setVisibility(View.VISIBLE);
		}
		else if ("ssq".equals(currentGame.gameCode) || "ChaoJiDaLeTou".equals(currentGame.gameCode)) {
			// Labels for the two red/blue games; they go into the captions here and into the
			// toasts in submitArticle and the chooser.
			this.mainLabel = "定红码";
			this.goldLabel = "红金胆";
			this.silverLabel = "红银胆";
			this.killLabel = "红杀三";
			this.groupLabel = "蓝4码";
			this.refinedLabel = "精选12码";
			this.ballText3.setText("");
			// ballText1 holds the caption shown while no main pick exists. refreshBallSummary
			// swaps it for ballText2 and ballText3 once mainPicks is not empty.
			this.ballText1.setText(mainLabel);
			this.ballText2.setText(mainLabel);
			this.redBallText1.setText(goldLabel);
			this.redBallText2.setText(silverLabel);
			this.redBallText3.setText(killLabel);
			this.blueBallText.setText(groupLabel);
			this.redBallText4.setText(refinedLabel);
			this.ballText1.setVisibility(View.VISIBLE);
			this.ballText2.setVisibility(View.GONE);
			this.redBallPanel.setVisibility(View.VISIBLE);
			this.redBallText4.setVisibility(View.VISIBLE);
			this.blueBallText.setVisibility(View.VISIBLE);
			
			//ssq 默认简单模式
			if(simpleMode){ 
				// Simple mode shows the summary panel; full mode shows the expandable row whose
				// content setupGameInputs fills with an inline chooser.
				this.ballPanel.setVisibility(View.VISIBLE);
			}
			else{
				this.chooseNumberText.setVisibility(View.VISIBLE);
			}
			this.setTitleInput(true, "");
		}
		else if ("3d".equals(currentGame.gameCode) || "PaiLieSan".equals(currentGame.gameCode)) {
			// 3D type labels. The field names do not match these roles: goldPicks holds the
			// six-code group, silverPicks the gold pick, killPicks the silver pick and bluePicks
			// the two killed codes.
			this.mainLabel = "五码定位";
			this.goldLabel = "金胆";
			this.silverLabel = "银胆";
			this.killLabel = "杀二码";
			this.groupLabel = "六码组选";
			this.ballText3.setText("");
			this.ballText1.setText(mainLabel);
			this.ballText2.setText(mainLabel);
			this.redBallText1.setText(goldLabel);
			this.redBallText2.setText(silverLabel);
			this.redBallText3.setText(killLabel);
			// redBallText4 carries the group caption for these games and opens ballChooseMode 4;
			// blueBallText is hidden just below.
			this.redBallText4.setText(groupLabel);
			this.blueBallText.setText(groupLabel);
			this.ballText1.setVisibility(View.VISIBLE);
			this.ballText2.setVisibility(View.GONE);
			this.redBallPanel.setVisibility(View.VISIBLE);
			this.redBallText4.setVisibility(View.VISIBLE);
			this.blueBallText.setVisibility(View.GONE);
			this.ballPanel.setVisibility(View.VISIBLE);
		}
		else {
			this.setTitleInput(true, "");
		}
	}

	/**
	 * 根据不同的游戏进行相应的布局设置
	 * @param newGame:是否从已有帖子还原预测
	 */
	private void setupGameInputs(boolean newGame) {
		// newGame is true when restoring a loaded post, not when starting a new one; false means a
		// fresh pick under a new game. The match branch feeds the cached list into the spinner;
		// number games build pickers or restore picks.
		if ("Sporttrey310".equals(currentGame.gameCode) || "Sporttrey305".equals(currentGame.gameCode)) {
			matchAdapter.clear();
			// The list comes from matchesByGame, so this relies on loadCurrentGame having stored
			// it; the type (0 football, 1 basketball) selects the adapter's layout.
			matchAdapter.setData(matchesByGame.get(currentGame.gameCode), "Sporttrey305".equals(currentGame.gameCode) ? 0 : 1);
			if (!newGame) {
				this.setTitleInput(false, "");
			}
		}
		else if ("ssq".equals(currentGame.gameCode)) {
			// The inline chooser is only used in full mode. It is built once per game and then
			// cleared and put back on each call, so earlier picks never survive a refresh.
			if (!simpleMode) {
				if (ssqPartView == null) {
					ssqPartView = new BuyChoosePartView(context, 2);
					ssqPartView.setTag("ssq");
					// 33 red balls, capped at 12 by canSelectBall below. Submit checks the lower
					// bound of 6, and blue 1 to 4.
					ssqPartView.getPart(0).initBalls(33, true, false);
					ssqPartView.getPart(0).setTitle("红球", "选择6-12个号码");
					ssqPartView.getPart(0).getBallChooseView().setOnBallClickListener(new BallClickListener() {
						@Override
						public void onBallClicked(BallChooseItemModel ballItem) {
						}

						@Override
						public boolean canSelectBall(BallChooseItemModel ballItem) {
							boolean flag = true;
							if (currentPartView().getPart(0).getBallChooseView().getSelectedNum().size() >= 12) {
								flag = false;
								ToastUtils.show(context, "红球最多选择12个");
							}
							return flag;
						}
					});
					ssqPartView.getPart(1).initBalls(16, false, false);
					ssqPartView.getPart(1).setTitle("蓝球", "选择1-4个号码");
					ssqPartView.getPart(1).getBallChooseView().setOnBallClickListener(new BallClickListener() {
						@Override
						public void onBallClicked(BallChooseItemModel ballItem) {
						}

						@Override
						public boolean canSelectBall(BallChooseItemModel ballItem) {
							boolean flag = true;
							if (currentPartView().getPart(1).getBallChooseView().getSelectedNum().size() >= 4) {
								flag = false;
								ToastUtils.show(context, "蓝球最多选择4个");
							}
							return flag;
						}
					});
				}

				// chooseContent is emptied first, because currentPartView reads its child at index
				// 0.
				ssqPartView.clearAll();
				this.chooseContent.removeAllViews();
				this.chooseContent.addView(ssqPartView);
			}
			// Restoring refills the picks from the saved number string; a fresh pick instead sets
			// the default title, for example gameName + "第088期预测" when issue is "088".
			if (newGame) {
				if (forecastInfo != null) {
					this.fillNumbers(forecastInfo.Number);

					if (simpleMode) {
						this.chooseContent.setVisibility(View.VISIBLE);
						this.chooseNumberText.setCompoundDrawables(null, null, upArrow, null);
					}
				}
			}
			else {
				this.setTitleInput(true, currentGame.gameName + "第" + issue + "期预测");
			}
		}
		else if ("ChaoJiDaLeTou".equals(currentGame.gameCode)) {
			if (!simpleMode) {
				if (superLottoPartView == null) {
					superLottoPartView = new BuyChoosePartView(context, 2);
					superLottoPartView.setTag("ChaoJiDaLeTou");
					superLottoPartView.getPart(0).initBalls(35, true, false);
					superLottoPartView.getPart(0).setTitle("前区", "选择5-12个号码");
					superLottoPartView.getPart(0).getBallChooseView().setOnBallClickListener(new BallClickListener() {
						@Override
						public void onBallClicked(BallChooseItemModel ballItem) {
						}

						@Override
						public boolean canSelectBall(BallChooseItemModel ballItem) {
							boolean flag = true;
							if (currentPartView().getPart(0).getBallChooseView().getSelectedNum().size() >= 12) {
								flag = false;
								ToastUtils.show(context, "前区最多选择12个");
							}
							return flag;
						}
					});
					superLottoPartView.getPart(1).initBalls(12, false, false);
					superLottoPartView.getPart(1).setTitle("后区", "选择2-4个号码");
					superLottoPartView.getPart(1).getBallChooseView().setOnBallClickListener(new BallClickListener() {
						@Override
						public void onBallClicked(BallChooseItemModel ballItem) {
						}

						@Override
						public boolean canSelectBall(BallChooseItemModel ballItem) {
							boolean flag = true;
							if (currentPartView().getPart(1).getBallChooseView().getSelectedNum().size() >= 4) {
								flag = false;
								ToastUtils.show(context, "后区最多选择4个");
							}
							return flag;
						}
					});
				}

				superLottoPartView.clearAll();
				this.chooseContent.removeAllViews();
				this.chooseContent.addView(superLottoPartView);
			}
			if (newGame) {
				if (forecastInfo != null) {
					this.fillNumbers(forecastInfo.Number);

					if (simpleMode) {
						this.chooseContent.setVisibility(View.VISIBLE);
						this.chooseNumberText.setCompoundDrawables(null, null, upArrow, null);
					}
				}
			}
			else {
				this.setTitleInput(true, currentGame.gameName + "第" + issue + "期预测");
			}
		}
		else if ("3d".equals(currentGame.gameCode) || "PaiLieSan".equals(currentGame.gameCode)) {
			// The 3D type games have no inline chooser; restoring only refills the pick fields and
			// opens the choose area.
			if (newGame) {
				if (forecastInfo != null) {
					this.fillNumbers(forecastInfo.Number);
					this.chooseContent.setVisibility(View.VISIBLE);
					this.chooseNumberText.setCompoundDrawables(null, null, upArrow, null);
				}
			}
			else {
				this.setTitleInput(true, currentGame.gameName + "第" + issue + "期预测");
			}
		}
		else if ("11选5".equals(currentGame.gameName)) {
			// This game is matched by display name rather than code, because its real code comes
			// from the play code the user picks.
			setupPlayCodeChooser(currentGame, newGame);
		}
		else if (!newGame) {
			this.setTitleInput(true, "");
		}
	}

	private void setTitleInput(boolean isTitleInput, String titleStr) {
		// titleText is hidden in both modes; only setTitleText shows it.
		titleText.setVisibility(View.GONE);

		// true shows the editable title; false shows the match spinner, whose label is read as
		// HTML and falls back to "请选择赛事" when titleStr is empty.
		if (isTitleInput) {
			titleEdit.setHint("请输入标题16字以内");
			titleEdit.setVisibility(View.VISIBLE);
			matchSpinner.setVisibility(View.GONE);
		}
		else {
			titleEdit.setVisibility(View.GONE);
			matchSpinner.setVisibility(View.VISIBLE);
			String titleStrSequence = (StrUtil.isNotEmpty(titleStr)) ? titleStr : "请选择赛事";
			matchSpinner.setText(Html.fromHtml(titleStrSequence));
		}

		// titleEdit always ends up holding titleStr, even while hidden. submitArticle reads only
		// titleEdit, so the match branch puts the match title into it separately.
		titleEdit.setText(StrUtil.isEmpty(titleStr) ? "" : titleStr);
	}

	private void setTitleText(String title) {
		// Used by the play code chooser: an empty title shows the editable field, a set title
		// shows the read-only text. Both fields get the same text, so submitArticle still reads it
		// from titleEdit.
		matchSpinner.setVisibility(View.GONE);
		titleEdit.setVisibility(View.GONE);
		titleText.setVisibility(View.GONE);
		titleEdit.setText(StrUtil.isEmpty(title) ? "" : title);
		titleText.setText(StrUtil.isEmpty(title) ? "" : title);
		titleEdit.setHint("请输入标题16字以内");
		titleText.setHint("请输入标题16字以内");

		// With a title already chosen the user can't type, so the keyboard is also closed.
		if (StrUtil.isEmpty(title)) {
			titleEdit.setVisibility(View.VISIBLE);
		}
		else {
			titleText.setVisibility(View.VISIBLE);
			inputMethodManager.hideSoftInputFromWindow(titleEdit.getWindowToken(), 0);
		}
	}

	@Override
	protected void DataInit() {
		// Master flags, price lists and add-pay notes are fetched for every visit, new post or
		// edit, at the same time as the article request below.
		this.loadMasterInfo(); // 加载专家标识
		
		// Edit mode only: fetch the post, then restore the game, layout, title, text and picture.
		// Restoring picks then needs a second fetch through loadCurrentGame.
		if (!StrUtil.isEmpty(this.articleId)) {
			// param is the request map shared by every request in this class, so each request
			// starts by clearing it.
			this.param.clear();
			this.param.put("id", articleId);

			AsyncTaskUtils.doAsync(new CallEarliest<String>() {
				@Override
				public void onCallEarliest() {
					pgView = ProgressView.createProgress(context);
				}
			}, new Callable<String>() {
				@Override
				public String call() {
					return request();
				}

				public String request() {
					return HttpHelper.getInstance(context).Post(ApiAddressHelper.articleDetail(), param);
				}
			}, new Callback<String>() {
				@Override
				public void onCallback(String value) {
					ProgressView.dismissProgress(pgView);
					if (StrUtil.isEmpty(value)) {
						ToastUtils.show(context, context.getResources().getString(R.string.netwrong_str));
					}
					else {
						try {
							// A JSON error is only logged, and articleResp keeps its previous
							// value.
							articleResp = gson.fromJson(value, new TypeToken<BaseDataModel<SingleObjectModel<ArticleInfoModel>>>() {
							}.getType());
						}
						catch (JsonSyntaxException e) {
							Log.e("appLog", "EditArticleActivity json转换错误 e:" + e);
						}

						try {
							if (articleResp == null) {
								ToastUtils.show(context, "获取帖子详情异常");
							}

							// Every parsed response passes its addition field to
							// Common.updateToken before status is checked.
							Common.updateToken(articleResp.addition);
							if (articleResp.status == 0) {
								// 加载数据
								ArticleInfoModel articleInfo = articleResp.model.info;
								// The saved picture URL is kept as backupPicUrl and as the
								// button's tag, so submit knows not to upload it again unless the
								// user picks a new image.
								forecastInfo = articleInfo.OrderRecommendForecast;
								backupPicUrl = articleInfo.BackupPic;
								uploadImage.setTag(backupPicUrl);
								ImageLoader.getInstance().displayImage(backupPicUrl, uploadImage, imageOptions);
								// Finds the game by display name; gameIndex stays where it was if
								// no name matches.
								selectGameByName(articleInfo.GameName);
								lotterySpinner.setText(currentGame.gameName);
								gameAdapter.setSelected(gameIndex);
								
								// A saved simple-mode forecast has six '|' parts, while a
								// full-mode one such as "01 02 03 04 05 06#07" has none and splits
								// into one part. That case switches the red/blue games to full
								// mode before the layout is rebuilt.
								String[] numberChooses = StrUtil.splitBy(forecastInfo != null ? forecastInfo.Number : "", "\\|");
								if (("ssq".equals(currentGame.gameCode) || "ChaoJiDaLeTou".equals(currentGame.gameCode)) && numberChooses != null && numberChooses.length == 1) {
									simpleMode = false;
								}
								// Rebuilt after the game and simpleMode are settled, so the
								// restored game gets its own panels.
								refreshGameLayout();
								updateOptimizationButton(currentGame);
								// A match post with a saved issue shows its title on the match
								// spinner; anything else gets an editable title.
								setTitleInput(("Sporttrey310".equals(currentGame.gameCode) || "Sporttrey305".equals(currentGame.gameCode)) && forecastInfo != null && StrUtil.isNotEmpty(forecastInfo.Issue) ? false : true,
										articleInfo.BackupTitle);

								// 加载主体内容
								contentEdit.setText(Html.fromHtml(articleInfo.BackupContent.replace("\n", "<br/>")));
								// Just above, saved newlines are turned into <br/> so
								// Html.fromHtml keeps the line breaks in the content box.
								declarationEdit.setText(articleInfo.salepointtext);

								// Only a forecast with an issue is replayed: loadCurrentGame
								// fetches current data with newGame true, checks the issue and
								// reapplies the picks.
								if (forecastInfo != null && StrUtil.isNotEmpty(forecastInfo.Issue)) {
									forecastIssue = forecastInfo.Issue;
									loadCurrentGame(currentGame.gameCode, true);
								}

								// The play code game has no issue to check, so its chooser is
								// rebuilt here and restores the saved play code.
								if ("11选5".equals(articleInfo.GameName)) {
									setupPlayCodeChooser(currentGame, true);
								}

								if (StrUtil.isNotEmpty(articleInfo.Reason)) {
									ToastUtils.show(context, articleInfo.Reason);
								}
							}
							else {
								ToastUtils.show(context, articleResp.msg);
							}
						}
						catch (Exception e) {
						}
					}
				}
			});
		}
	}

	/**
	 * 第一次加载对应彩种
	 * @param gameCode
	 */
	private void loadCurrentGame(final String gameCode, final boolean newGame) {
		// Fetches the current draw or schedule for one game code. On success it stores it, checks
		// a restored post's issue or match and replays its options, then always calls
		// setupGameInputs. An empty code does nothing.
		if (!StrUtil.isEmpty(gameCode)) {
			this.param.clear();
			this.param.put("type", gameCode);

			// The progress view is shown before the request and dismissed at the start of the
			// callback, whatever the result.
			AsyncTaskUtils.doAsync(new CallEarliest<String>() {
				@Override
				public void onCallEarliest() {
					pgView = ProgressView.createProgress(context);
				}
			}, new Callable<String>() {
				@Override
				public String call() {
					return request();
				}

				public String request() {
					return HttpHelper.getInstance(context).Post(ApiAddressHelper.currentGame(), param);
				}
			}, new Callback<String>() {
				@Override
				public void onCallback(String value) {
					ProgressView.dismissProgress(pgView);
					if (StrUtil.isEmpty(value)) {
						ToastUtils.show(context, context.getResources().getString(R.string.netwrong_str));
					}
					else {
						try {
							// A parse error leaves gameDataResp as it was; it is a shared field,
							// so the previous response is what gets checked next.
							gameDataResp = gson.fromJson(value, new TypeToken<BaseDataModel<CurrentGameData>>() {
							}.getType());
						}
						catch (JsonSyntaxException e) {
							Log.e("appLog", "EditArticleActivity json转换错误 e:" + e);
						}

						try {
							if (gameDataResp == null) {
								ToastUtils.show(context, "获取数据异常");
							}
							else {
								Common.updateToken(gameDataResp.addition);

								if (gameDataResp.status == 0) {
									// The whole payload is cached by code before any branching on
									// the game type.
									gameDataByCode.put(gameCode, gameDataResp.model);

									// Match games flatten the schedule into
									// matchesByGame[gameCode] with a placeholder first; the
									// spinner and the restore loop both read that list.
									if ("Sporttrey305".equals(gameCode) || "Sporttrey310".equals(gameCode)) {
										//存储赛程信息，以键值对存入赛程集合中，便于处理
										buildMatchList(gameCode, gameDataResp.model.data);

										// Restoring scans the list for the first match whose issue
										// equals the saved one. When found, it becomes
										// currentMatch and the saved numbers are turned back into
										// panel picks.
										if (newGame) {
											boolean hasIssue = false;
											for (JcListItemNewModel tmpMatch : matchesByGame.get(gameCode)) {
												if (!forecastIssue.equals(tmpMatch.issue)) {
													continue;
												}

												hasIssue = true;
												currentMatch = tmpMatch;
												//若当前比赛赛程id取到，则从预测信息里取对应需要分析的选项信息
												String[] numberChooses = StrUtil.splitNumbers(forecastInfo != null ? forecastInfo.Number : "");

												// Below, each saved code maps back to the option
												// index that submitArticle turned into that code.
												// For example, a saved Sporttrey320 forecast "3,1"
												// replays selectOption(0) then selectOption(1),
												// leaving selectedOptions "0,1,".
												if (forecastInfo != null && numberChooses != null && numberChooses.length > 0) {
													for (String number : numberChooses) {
														if (StrUtil.isEmpty(number)) {
															return;
														}

														// The sub-game name picks the mapping: Sporttrey320
														// "3"/"1"/other gives options 0/1/2, Sporttrey301
														// gives 3/4/5, and Sporttrey307 and 306 toggle index
														// 0 for "0" and 1 otherwise in groups 2 and 1.
														if ("Sporttrey320".equals(forecastInfo.GameName)) {
															selectOption("3".equals(number) ? 0 : "1".equals(number) ? 1 : 2);
														}
														else if ("Sporttrey301".equals(forecastInfo.GameName)) {
															selectOption("3".equals(number) ? 3 : "1".equals(number) ? 4 : 5);
														}
														else if ("Sporttrey307".equals(forecastInfo.GameName)) {
															toggleOption(2, "0".equals(number) ? 0 : 1);
														}
														else if ("Sporttrey306".equals(forecastInfo.GameName)) {
															toggleOption(1, "0".equals(number) ? 0 : 1);
														}
														else if ("Sporttrey309".equals(forecastInfo.GameName)) {
															// Sporttrey309 maps "1" to 0 and "2" to 1 in group
															// 3; any other code gives -1.
															toggleOption(3, "1".equals(number) ? 0 : ("2".equals(number) ? 1 : -1));
														}
														else if ("FootballAsian".equals(forecastInfo.GameName)) { //3胜  0 负
															// FootballAsian maps "3" to option 7 and "0" to 9;
															// FootballOverdown maps "1" to 10 and "2" to 12. Any
															// other code gives -1, which selectOption matches to
															// no branch.
															selectOption("3".equals(number) ? 7 : ("0".equals(number) ? 9 : -1));
														}
														else if ("FootballOverdown".equals(forecastInfo.GameName)) {
															selectOption("1".equals(number) ? 10 : ("2".equals(number) ? 12 : -1));
														}
													}
												}

												// With the picks replayed, football refetches odds;
												// loadMatchOdds keeps the replayed flags in edit
												// mode and rebinds the panel. Basketball only needs
												// its panel shown.
												if ("Sporttrey305".equals(gameCode)) {
													loadMatchOdds(currentMatch.scheduleId);
													jcBet7opt.setVisibility(View.VISIBLE);
												}
												else if ("Sporttrey310".equals(gameCode)) {
													jlBetPanel.setVisibility(View.VISIBLE);
												}
												break;
											}

											// No match with the saved issue is left in the current
											// schedule, so no picks are restored.
											if (!hasIssue) {
												ToastUtils.show(context, "该帖子预测比赛已过期");
											}
										}
									}
									else if ("ssq".equals(gameCode)) {
										// Number games only need the current issue; for a restored
										// post a different issue means the saved forecast is out
										// of date, which is shown as a toast and nothing more.
										issue = gameDataResp.model.entity.issue;

										if (newGame) {
											if (!forecastIssue.equals(issue)) {
												ToastUtils.show(context, "该帖子预测期次已过期");
											}
										}
									}
									else if ("ChaoJiDaLeTou".equals(gameCode)) {
										issue = gameDataResp.model.entity.issue;

										if (newGame) {
											if (!forecastIssue.equals(issue)) {
												ToastUtils.show(context, "该帖子预测期次已过期");
											}
										}
									}
									else if ("3d".equals(gameCode) || "PaiLieSan".equals(gameCode)) {
										issue = gameDataResp.model.entity.issue;
										if (newGame) {
											if (!forecastIssue.equals(issue)) {
												ToastUtils.show(context, "该帖子预测期次已过期");
											}
										}
									}
									// Runs after issue and the match list are in place, because
									// setupGameInputs uses both for titles and the spinner.
									setupGameInputs(newGame);
								}
								else {
									ToastUtils.show(context, gameDataResp.msg);
								}
							}
						}
						catch (Exception e) {
						}
					}
				}
			});
		}
	}

	/**
	 * 加载赛事赔率信息
	 * @param scheduleId
	 */
	@SuppressWarnings("unchecked")
	private void loadMatchOdds(int scheduleId) {
		// Fetches Asian handicap and total-score odds for one schedule id and rebinds the football
		// panel in the callback, even when the request fails. Nothing happens without a
		// currentMatch.
		if (currentMatch != null) {
			param.clear();
			param.put("scheduleId", scheduleId + "");
			// Old odds are dropped first, so a failed request shows no odds rather than those of
			// the previous match.
			currentMatch.asianOddItem = null;
			currentMatch.letgoalOddItem = null;

			// A new post also clears the Asian and total-score flags (lists 6 and 7). In edit mode
			// they are kept, because loadCurrentGame has just replayed them.
			if (StrUtil.isEmpty(articleId)) {
				for (int i = 0; i < currentMatch.chooseItemList6.length; i++) {
					currentMatch.chooseItemList6[i] = false;
				}
				for (int i = 0; i < currentMatch.chooseItemList7.length; i++) {
					currentMatch.chooseItemList7[i] = false;
				}
			}

			AsyncTaskUtils.doAsync(new CallEarliest<String>() {
				@Override
				public void onCallEarliest() {
				}
			}, new Callable<String>() {
				@Override
				public String call() {
					return request();
				}

				public String request() {
					return HttpHelper.getInstance(context).Post(ApiAddressHelper.matchOdds(), param);
				}
			}, new Callback<String>() {
				@Override
				public void onCallback(String value) {
					if (StrUtil.isNotEmpty(value)) {
						try {
							oddsResp = gson.fromJson(value, new TypeToken<BaseDataModel<HashMap<String, JcDataSpItem>>>() {
							}.getType());
						}
						catch (JsonSyntaxException e) {
							Log.e("appLog", "EditArticleActivity json转换错误 e:" + e);
						}

						try {
							if (oddsResp != null && oddsResp.model != null) {
								Common.updateToken(oddsResp.addition);
								if (oddsResp.status == 0) {
									// The "letgoal" entry is stored in asianOddItem and the
									// "totalscore" entry in letgoalOddItem; JcBet7opt reads those
									// two fields.
									currentMatch.asianOddItem = oddsResp.model.get("letgoal");
									currentMatch.letgoalOddItem = oddsResp.model.get("totalscore");
								}
							}
						}
						catch (Exception e) {
						}
					}

					// Reached on success, failure and empty reply alike, so the panel is always
					// shown for the current match.
					jcBet7opt.setData(currentMatch);
					jcBet7opt.setVisibility(View.VISIBLE);
				}
			});
		}
	}

	/**
	 * 发布 或 保存帖子
	 * @param isSave：是否保存
	 * @param isPay: 是否收费发布
	 */
	public void submitArticle(boolean isSave, boolean isPay) {
		// Validates and packs the post into param, then passes it to the time dialog, the upload
		// or the price step. Any failed check shows a toast and returns before a request is made.
		// Without a token the login screen opens instead.
		if (StrUtil.isEmpty(LotteryManApplication.token)) {
			Common.toActivity(context, LoginActivity.class, null);
			ToastUtils.show(context, "你还没有登录 ，请先登录");
		}
		else {
			// Starts from an empty request map and no price; later steps add forecasttime, picurl,
			// paymoney and id as they run.
			this.param.clear();
			selectedPayMoney = "";
			
			//子游戏将替父游戏，根据子游戏sp处理，如竞彩足球通过子游戏区分 让球胜平负等
			String gameCode = currentGame.gameCode;
			// Stays "" when nothing is picked; the post is then sent without any forecast fields.
			String fnumber = ""; //预测号码
			
			// Cleared so the JcBet builders below fill chooseStr from the current flags only.
			if(currentMatch != null){
				currentMatch.chooseStr = "";
			}

			String issue;
			if("ChaoJiDaLeTou".equals(currentGame.gameCode) || "ssq".equals(currentGame.gameCode)){
				// Full mode: the inline chooser is checked only if at least one ball is picked;
				// with none, the post goes out without a forecast.
				if (!simpleMode) {
					BuyChoosePartView partView = currentPartView();
					BallChooseView ballChooseView = partView.getPart(0).getBallChooseView();
					ArrayList ballList = ballChooseView.getSelectedNum();
					BallChooseView ballChooseView2 = partView.getPart(1).getBallChooseView();
					ArrayList ballList2 = ballChooseView2.getSelectedNum();

					// Ranges are 5–12 front and 2–4 back for ChaoJiDaLeTou, and 6–12 red and 1–4
					// blue for ssq; the inline choosers already stop at the upper limits.
					if (ballChooseView.getSelCount() != 0 || ballChooseView2.getSelCount() != 0) {
						int[] redNumLmt = null;
						int[] blueNumLmt = null;

						if ("ChaoJiDaLeTou".equals(currentGame.gameCode)) {
							redNumLmt = new int [] {
								5, 12
							};
							blueNumLmt = new int [] {
								2, 4
							};
						}
						else if ("ssq".equals(currentGame.gameCode)) {
							redNumLmt = new int [] {
								6, 12
							};
							blueNumLmt = new int [] {
								1, 4
							};
						}

						if (redNumLmt != null && blueNumLmt != null) {
							if (ballList.size() < redNumLmt[0] || ballList.size() > redNumLmt[1]) {
								ToastUtils.show(context, "请选择" + redNumLmt[0] + "-" + redNumLmt[1] + "个红球");
								return;
							}
							if (ballList2.size() < blueNumLmt[0] || ballList2.size() > blueNumLmt[1]) {
								ToastUtils.show(context, "请选择" + blueNumLmt[0] + "-" + blueNumLmt[1] + "个蓝球");
								return;
							}
						}

						// The full-mode form is red numbers, '#', blue numbers; fillNumbers splits
						// on '#' to restore it.
						fnumber = StrUtil.joinNumbers(ballList) + "#" + StrUtil.joinNumbers(ballList2);
					}
				}
				else {
					// Simple mode needs exact counts in every part, in this order: 20 main, 1
					// gold, 1 silver, 3 killed, 4 blue and 12 refined. The first short part stops
					// the submit with its label.
					String[] mainChooses = StrUtil.splitNumbers(mainPicks);
					String[] goldChooses = StrUtil.splitNumbers(goldPicks);
					String[] silverChooses = StrUtil.splitNumbers(silverPicks);
					String[] killChooses = StrUtil.splitNumbers(killPicks);
					String[] blueChooses = StrUtil.splitNumbers(bluePicks);
					String[] replineChooses = StrUtil.splitNumbers(refinedPicks);

					if (StrUtil.isEmpty(mainPicks) || mainChooses == null || mainChooses.length != 20) {
						ToastUtils.show(context, mainLabel + "需选择20个号码");
						return;
					}
					else if (StrUtil.isEmpty(goldPicks) || goldChooses == null || goldChooses.length != 1) {
						ToastUtils.show(context, goldLabel + "需选择1个号码");
						return;
					}
					else if (StrUtil.isEmpty(silverPicks) || silverChooses == null || silverChooses.length != 1) {
						ToastUtils.show(context, silverLabel + "需选择1个号码");
						return;
					}
					else if (StrUtil.isEmpty(killPicks) || killChooses == null || killChooses.length != 3) {
						ToastUtils.show(context, killLabel + "需选择3个号码");
						return;
					}
					else if (StrUtil.isEmpty(bluePicks) || blueChooses == null || blueChooses.length != 4) {
						ToastUtils.show(context, groupLabel + "需选择4个号码");
						return;
					}
					else if (StrUtil.isEmpty(refinedPicks) || replineChooses == null || replineChooses.length != 12) {
						ToastUtils.show(context, refinedLabel + "需选择12个号码");
						return;
					}
					// Six '|' parts in the same order that fillNumbers reads them back.
					fnumber = mainPicks + "|" + goldPicks + "|" + silverPicks + "|" + killPicks + "|" + bluePicks + "|" + refinedPicks;
				}
				issue = this.issue;
			}
			else if("3d".equals(currentGame.gameCode) || "PaiLieSan".equals(currentGame.gameCode)){
				// mainPicks here holds three position groups joined by '|', so it is split on '|'
				// and must give exactly 3 parts. The other fields follow the 3D roles set in
				// refreshGameLayout: group 6, gold 1, silver 1, killed 2.
				String[] mainChooses = StrUtil.splitBy(mainPicks, "\\|");
				String[] goldChooses = StrUtil.splitNumbers(goldPicks);
				String[] silverChooses = StrUtil.splitNumbers(silverPicks);
				String[] killChooses = StrUtil.splitNumbers(killPicks);
				String[] blueChooses = StrUtil.splitNumbers(bluePicks);

				if (StrUtil.isEmpty(mainPicks) || mainChooses == null || mainChooses.length != 3) {
					ToastUtils.show(context, "请选择" + mainLabel);
					return;
				}
				else if (StrUtil.isEmpty(goldPicks) || goldChooses == null || goldChooses.length != 6) {
					ToastUtils.show(context, groupLabel + "需选择6个号码");
					return;
				}
				else if (StrUtil.isEmpty(silverPicks) || silverChooses == null || silverChooses.length != 1) {
					ToastUtils.show(context, goldLabel + "需选择1个号码");
					return;
				}
				else if (StrUtil.isEmpty(killPicks) || killChooses == null || killChooses.length != 1) {
					ToastUtils.show(context, silverLabel + "需选择1个号码");
					return;
				}
				else if (StrUtil.isEmpty(bluePicks) || blueChooses == null || blueChooses.length != 2) {
					ToastUtils.show(context, killLabel + "需选择2个号码");
					return;
				}
				// The position separator '|' becomes a space, so the whole forecast splits into
				// five '|' parts; fillNumbers turns the spaces back into '|' when restoring.
				fnumber = mainPicks.replace("|", " " ) + "|" + goldPicks + "|" + silverPicks + "|" + killPicks + "|" + bluePicks;
				issue = this.issue;
			}
			else if ("Sporttrey310".equals(currentGame.gameCode) && currentMatch != null) {
				// The three builders append the picked option texts of groups 2, 1 and 3 to
				// currentMatch.chooseStr, space separated; they are then mapped to codes and
				// sub-games below.
				JcBet2opt.buildChooseStr(currentMatch, 2);
				JcBet2opt.buildChooseStr(currentMatch, 1);
				JcBet2opt.buildChooseStr(currentMatch, 3);
				issue = currentMatch.issue;
				
				//从currentMatch取真正选择了的sp值
				String[] selectedSps = (currentMatch.chooseStr + " ").split(" ");
				String snSp = "";
				// 大分/小分 become 1/2 under Sporttrey309, 主胜/主负 become 3/0 under Sporttrey307, and
				// 让分主胜/让分主负 become 3/0 under Sporttrey306. gameCode ends up as the last matched
				// token's sub-game; e.g. "主胜" gives fnumber "3" and Sporttrey307.
				for(int i=0; i<selectedSps.length; i++){
					if (selectedSps[i].equals("大分")) {
						snSp += "," + 1;
						gameCode = "Sporttrey309";
					}
					else if (selectedSps[i].equals("小分")) {
						snSp += "," + 2;
						gameCode = "Sporttrey309";
					}
					else if (selectedSps[i].equals("主胜")){
						snSp += "," + 3;
						gameCode = "Sporttrey307";
					}
					else if (selectedSps[i].equals("主负")){
						snSp += "," + 0;
						gameCode = "Sporttrey307";
					}
					else if (selectedSps[i].equals("让分主胜")){
						snSp += "," + 3;
						gameCode = "Sporttrey306";
					}
					else if (selectedSps[i].equals("让分主负")){
						gameCode = "Sporttrey306";
						snSp += "," + 0;
					}
				}
									
				// No recognised token means no option is picked, so the post is not sent.
				if(StrUtil.isEmpty(snSp)){
					ToastUtils.show(context, "请选择预测结果");
					return;
				}
				
				// Each code was added with a leading comma, so one character is dropped: ",3"
				// becomes "3".
				fnumber = snSp.substring(1);
			}
			else if ("Sporttrey305".equals(currentGame.gameCode) && currentMatch != null) {
				// Builds chooseStr from the option families recorded in selectedOptions, then maps
				// the tokens as below.
				JcBet7opt.buildChooseStr(currentMatch, this.selectedOptions);
	
				String spVal = "";
				issue = currentMatch.issue;
				String[] primChoos = (currentMatch.chooseStr + " ").split(" ");
				for(int i=0; i<primChoos.length; i++){
					// "胜"/"负" first check the Asian flags: with chooseItemList6[0] or [2] set they
					// become 3/0 under FootballAsian. Otherwise they and "平" become 3/0/1 under
					// Sporttrey320; 让球 tokens give 3/1/0 under Sporttrey301, and 大球/小球 give 1/2
					// under FootballOverdown.
					if(currentMatch.chooseItemList6[0] && primChoos[i].equals("胜"))
					{
						spVal +=  "," + 3;
						gameCode = "FootballAsian";
					}
					else if(currentMatch.chooseItemList6[2] && primChoos[i].equals("负"))
					{
						spVal += "," + 0;
						gameCode = "FootballAsian";
					}
					else if (primChoos[i].equals("胜")){
						spVal += "," + 3;
						gameCode = "Sporttrey320";
					}
					else if (primChoos[i].equals("平"))  {
						spVal += "," + 1;
						gameCode = "Sporttrey320";
					}
					else if (primChoos[i].equals("负"))  {
						spVal += "," + 0;
						gameCode = "Sporttrey320";

					}
					else if (primChoos[i].equals("让球胜")){
						spVal += "," + 3;
						gameCode = "Sporttrey301";
					}
					else if(primChoos[i].equals("让球平") )  {
						spVal += "," + 1;
						gameCode = "Sporttrey301";
					}
					else if (primChoos[i].equals("让球负"))  {
						spVal += "," + 0;
						gameCode = "Sporttrey301";
					}
					else if (primChoos[i].equals("大球")){
						spVal += "," + 1;
						gameCode = "FootballOverdown";
					}
					else if (primChoos[i].equals("小球"))  {
						spVal += "," + 2;
						gameCode = "FootballOverdown";
					}
				}
				
				// Nothing matched means no option was picked, so the submit stops here.
				if(StrUtil.isEmpty(spVal)){
					ToastUtils.show(context, "请选择预测结果");
					return;
				}
				
				fnumber = spVal.substring(1);
			}			
			else if ("11选5".equals(currentGame.gameName) && playCodeChooser != null && playCodeChooser.getSelectedNum() != null) {
				gameCode = playCodeChooser.getSelectedNum().textStr2;
				issue = "";
				fnumber = gameCode;
			}
			else {
				fnumber = "";
				issue = "";
			}

			String title = titleEdit.getText().toString();
			String content = contentEdit.getText().toString();
			String declaration = declarationEdit.getText().toString();

			// Checks in order: a play code for that game, a game other than the placeholder, a
			// title of 1 to 16 chars, and content of 20 to 1200 chars; lengths count UTF-16 units.
			if ("11选5".equals(currentGame.gameName) && StrUtil.isEmpty(gameCode)) {
				ToastUtils.show(context, "请选择具体彩种");
			}
			else if (gameIndex == 0) {
				ToastUtils.show(context, "请选择彩种");
			}
			else if (title.length() == 0) {
				ToastUtils.show(context, "标题不能为空");
			}
			else if (title.length() > 16) {
				ToastUtils.show(context, "标题必须16个字以内");
			}
			else if (content.length() < 20) {
				ToastUtils.show(context, "内容必须20个字以上");
			}
			else if (content.length() > 1200) {
				ToastUtils.show(context, "内容必须1200个字以内");
			}
			else {
				// Common fields for every kind of submit; orderid and orderType are always sent
				// empty.
				param.put("title", title);
				param.put("content", content);
				param.put("salepointtext", declaration);
				param.put("orderid", "");
				param.put("gameName", currentGame.gameName);
				param.put("isSave", String.valueOf(isSave));
				param.put("orderType", "");
				param.put("ispay", isPay ? "1" : "0");
				// Only a new post sends the preferred-plan flag, matching the panel that
				// refreshGameLayout shows for new match posts only.
				if (StrUtil.isEmpty(articleId)) {
					param.put("isDiscountPackage", optimizationCheck.isChecked() ? "1" : "0");
				}
				// Draft wins over paid: isSave true gives "-1" whatever isPay says.
				saveMode = isSave ? "-1" : (isPay ? "1" : "0");

				// Forecast fields are only sent when a forecast string was built.
				if (StrUtil.isNotEmpty(fnumber)) {
					param.put("forecastIssue", issue);
					param.put("forecastGamename", gameCode);
					param.put("forecastNumber", fnumber);
				}

				// Paid posts of games that need a start time go through the time dialog, whose
				// confirm button continues with the same upload check and submitWithPayCheck.
				if (isPay && Common.needsForecastTime(currentGame.gameName)) {
					// Paid posts of games needing a start time wait for the dialog; its confirm
					// adds forecasttime and then takes the same upload or pay path as the else
					// branch.
					showForecastTimeDialog();
				}
				else {
					// A new local image, meaning a path that differs from the saved picture URL,
					// is uploaded first; uploadPicture then continues to submitWithPayCheck.
					if (StrUtil.isNotEmpty(imagePath) && !imagePath.equals(backupPicUrl)) {
						uploadPicture();
					}
					else {
						submitWithPayCheck(articleId);
					}
				}
			}
		}
	}

	/**
	 * Uploads the picked image as a multipart file named after the current time in milliseconds
	 * with a .jpg ending, records the returned URL, and then carries on with the submit whatever
	 * the upload result was.
	 */
	private void uploadPicture() {
		// The path is captured now, so a new pick made during the upload does not change which
		// file is sent.
		final String uploadFileUrl = imagePath;

		AsyncTaskUtils.doAsync(new CallEarliest<String>() {
			@Override
			public void onCallEarliest() {
				pgView = ProgressView.createProgress(context, false);
			}
		}, new Callable<String>() {
			@Override
			public String call() {
				return request();
			}

			public String request() {
				HashMap<String, String> post = new HashMap<String, String>();
				post.put("content", "[图片]");
				post.put("actionid", "2");

				// FileUtil loads the image from the path and turns it into the stream that
				// HttpHelper.upload sends, along with the two form fields.
				InputStream imgStream = FileUtil.toInputStream(FileUtil.loadImage(uploadFileUrl));
				return HttpHelper.getInstance(context).upload(ApiAddressHelper.uploadPicture(), post, System.currentTimeMillis() + ".jpg", imgStream);
			}
		}, new Callback<String>() {
			@SuppressWarnings("unchecked")
			@Override
			public void onCallback(String value) {
				// Every branch below ends with submitWithPayCheck, so a failed or rejected upload
				// still sends the post, with picurl left at the previous uploadedPicUrl.
				ProgressView.dismissProgress(pgView);
				if (StrUtil.isEmpty(value)) {
					ToastUtils.show(context, context.getResources().getString(R.string.netwrong_str));
				}
				else {
					BaseDataModel<HashMap<String, Object>> uploadResp = null;

					try {
						uploadResp = gson.fromJson(value, new TypeToken<BaseDataModel<HashMap<String, Object>>>() {
						}.getType());
					}
					catch (Exception e) {
					}

					if (uploadResp == null) {
						ToastUtils.show(context, "上传方案图片异常");
					}
					else if (uploadResp.status == 0) {
						if (uploadResp.model != null) {
							// 记录已上传的图片
							uploadedPicUrl = uploadResp.model.get("url").toString();
							// The uploaded URL also becomes backupPicUrl, so a second submit with
							// the same imagePath still uploads again, because imagePath is a local
							// path and never equals this URL.
							backupPicUrl = uploadedPicUrl;
							imageUri = null;
						}
					}
					else {
						ToastUtils.show(context, uploadResp.msg);
					}
				}

				// imagePath上传完毕
				submitWithPayCheck(articleId);
			}
		});
	}

	/**
	 * 发布帖子是否需要选择金额
	 * @param aId  articleId
	 */
	private void submitWithPayCheck(String aId) {
		//收费发布需先确定查看价格
		if ("1".equals(saveMode)) {
			// Only paid posts need a price. With several amounts for the game the price dialog
			// decides; with exactly one, e.g. [5.0], paymoney becomes "5.0" and the post is saved
			// directly. The paid button checks beforehand that the list exists and is not empty.
			ArrayList<Double> pickMoneyList = payMoneyByGame != null ? payMoneyByGame.get(currentGame.gameName) : null;
			if (pickMoneyList.size() > 1) {
				showPayMoneyDialog();
			}
			else {
				//若只有一个价格则自动发布
				selectedPayMoney = pickMoneyList.get(0).toString();
				param.put("paymoney", selectedPayMoney);
				saveArticle(aId);
			}
		}
		else {
			saveArticle(aId);
		}
	}

	/**
	 * 保存推荐方案请求
	 * @param aId  articleId
	 */
	private void saveArticle(final String aId) {
		// Sends param to the add endpoint for a new post or to the update endpoint with the id for
		// an edit. On success it stores the returned id, shows a message, and on OK broadcasts a
		// refresh and closes.
		if (StrUtil.isNotEmpty(aId)) {
			this.param.put("id", aId);
		}

		// 已上传图片的地址
		this.param.put("picurl", uploadedPicUrl);

		// The progress view is created with false as its second argument, unlike the article and
		// game fetches.
		AsyncTaskUtils.doAsync(new CallEarliest<String>() {
			@Override
			public void onCallEarliest() {
				pgView = ProgressView.createProgress(context, false);
			}
		}, new Callable<String>() {
			@Override
			public String call() {
				return request();
			}

			// The endpoint choice uses the id passed in, not the field, so a call made after an
			// earlier save still uses the id it was given.
			public String request() {
				return (StrUtil.isEmpty(aId)) ? HttpHelper.getInstance(context).Post(ApiAddressHelper.addArticle(), param) : HttpHelper.getInstance(context).Post(ApiAddressHelper.updateArticle(), param);
			}
		}, new Callback<String>() {
			@Override
			public void onCallback(String value) {
				ProgressView.dismissProgress(pgView);
				if (StrUtil.isEmpty(value)) {
					ToastUtils.show(context, context.getResources().getString(R.string.netwrong_str));
				}
				else {
					BaseDataModel<Map<String, Object>> model = null;
					try {
						model = gson.fromJson(value, new TypeToken<BaseDataModel<Map<String, Object>>>() {
						}.getType());
					}
					catch (JsonSyntaxException e) {
						Log.e("appLog", "EditArticleActivity doPostOrderRecommend json转换错误 e:" + e);
					}
					try {
						if (model == null) {
							ToastUtils.show(context, "-1".equals(saveMode) ? "保存方案异常" : "提交方案异常");
						}
						else if (model.status == 0) {
							// Gson reads JSON numbers in a Map<String, Object> as Double, so an id
							// of 123 arrives as 123.0 and is turned into "123" through longValue.
							articleId = model.model.get("id") instanceof Double ? String.valueOf(((Double) model.model.get("id")).longValue()) : String.valueOf(model.model.get("id"));
							String successMsg = "-1".equals(saveMode) ? "保存方案成功" : "提交方案成功,我们尽快为您审核 \n审核时间 09:00-21:00";
							// The dialog's OK sends the "update_userinfo_from_save" broadcast and
							// then closes this screen.
							DialogView.createMessage(context, null, successMsg, null, new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialogInterface, int i) {
									Bundle b1 = new Bundle();
									b1.putString("gamename", param.get("gameName"));
									Common.sendBroadcast(context, "update_userinfo_from_save");
									finish();
								}
							}, "", null).show();
						}
						else {
							ToastUtils.show(context, model.msg);
						}
					}
					catch (Exception e) {
						Log.e("appLog", "EditArticleActivity doPostOrderRecommend:" + e);
					}
				}
			}
		});
	}

	/**
	 * Nothing to release; the dialogs are left to the activity's lifetime.
	 */
	@Override
	protected void Destroy() {
	}

	/**
	 * 将赛程数据转换为赛事列表并按彩种缓存
	 */
	private void buildMatchList(String gameCode, CurrentGameJcData jcData) {
		// Flattens the day groups of a schedule into one list of JcListItemNewModel, puts a blank
		// entry at index 0 and caches the list under the game code, replacing any earlier list.
		ArrayList<JcListItemNewModel> gameMatchList = new ArrayList<JcListItemNewModel>();
		int concationType = "Sporttrey305".equals(gameCode) ? 0 : 1;

		for (int j = 0; j < jcData.list.size(); j++) {
			JcDataList tmpDataList = jcData.list.get(j);

			for (int i = 0; i < tmpDataList.value.size(); i++) {
				JcDataItem jcItem = tmpDataList.value.get(i);
				JcListItemNewModel tmpModel = new JcListItemNewModel();
				tmpModel.id = jcItem.Seq;
				// Short id is the last three characters of Issue, such as "789" from "123456789",
				// or Seq as text when Issue has three characters or fewer.
				tmpModel.idenStr = jcItem.Issue.length() > 3 ? jcItem.Issue.substring(jcItem.Issue.length() - 3) : (jcItem.Seq + "");
				tmpModel.briefingShowType = 1;
				tmpModel.scheduleId = jcItem.ScheduleId;
				tmpModel.issue = jcItem.Issue;
				tmpModel.leagueStr = jcItem.LeagueName.trim();
				tmpModel.matchTime = jcItem.MatchTime;
				// The "T" in the end time becomes a space, so a date and time in ISO form read as
				// "date time".
				tmpModel.EndTime = jcItem.EndTime.replace("T", " ");
				tmpModel.host = jcItem.HomeTeamName;
				// A whole-number handicap prints without decimals: 1.0 gives "1", while -1.5 stays
				// "-1.5".
				tmpModel.pankouStr = jcItem.Concede - (int) jcItem.Concede == 0 ? (int) jcItem.Concede + "" : jcItem.Concede + "";
				tmpModel.guest = jcItem.GuestTeamName;
				tmpModel.oddList = jcItem.Odds;
				tmpModel.oddList1 = jcItem.Odds1;
				tmpModel.oddList2 = jcItem.Odds2;
				tmpModel.oddList3 = jcItem.Odds3;
				tmpModel.oddList4 = jcItem.Odds4;
				tmpModel.oddList5 = jcItem.Odds5;
				tmpModel.dateStr = tmpDataList.date;
				tmpModel.IssueShort = jcItem.IssueShort;
				tmpModel.Concede = jcItem.Concede;
				tmpModel.Seq = jcItem.Seq;
				tmpModel.dateMatchCount = tmpDataList.value.size();
				// Key made of issue and sequence, such as Issue + "/" + Seq + ":".
				tmpModel.gameIden = jcItem.Issue + "/" + jcItem.Seq + ":";
				tmpModel.leagueTeamStr = StrUtil.formatMatchTitle(tmpModel.host, tmpModel.guest, tmpModel.Concede, "", concationType);
				tmpModel.leagueMatchTimeStr = tmpModel.IssueShort + " " + StrUtil.formatMatchTime(tmpModel.matchTime);
				gameMatchList.add(tmpModel);
			}
		}

		//默认少添加一个对象以便于显示 请选择赛事条目，使真实的赛事存在与之相对应的位置
		gameMatchList.add(0, new JcListItemNewModel());
		// The blank first entry lines the list up with the spinner, whose position 0 is the
		// prompt; matchSpinner's listener relies on this.
		matchesByGame.put(gameCode, gameMatchList);
	}

	/**
	 * 3D、排列三及简单模式的双色球、大乐透取弹窗中的选号视图，否则取页面中的选号视图
	 * @return
	 */
	private BuyChoosePartView currentPartView() {
		// For the popup games it reads ballChooseContent's first child, and otherwise
		// chooseContent's first child. Each caller assumes that container already holds a
		// BuyChoosePartView, so it only works after the right chooser has been built.
		return ("3d".equals(currentGame.gameCode) || "PaiLieSan".equals(currentGame.gameCode) || (simpleMode && ("ssq".equals(currentGame.gameCode) || "ChaoJiDaLeTou".equals(currentGame.gameCode)))) ? (BuyChoosePartView) ballChooseContent
				.getChildAt(0) : (BuyChoosePartView) chooseContent.getChildAt(0);
	}

	/**
	 * Picks the first game whose display name equals name. With no match, gameIndex and so
	 * currentGame stay as they were.
	 */
	private void selectGameByName(final String name) {
		for (int i = 0; i < gameList.size(); i++) {
			if (gameList.get(i).gameName.equals(name)) {
				gameIndex = i;
				break;
			}
		}
		currentGame = gameList.get(gameIndex);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			// The arrow and the row both toggle the match popup, only for a new post on a match
			// game; the keyboard is closed either way in new mode.
			case R.id.xlIv2:
			case R.id.matchPnl:
				if (!StrUtil.isNotEmpty(this.articleId)) {
					if ("Sporttrey310".equals(currentGame.gameCode) || "Sporttrey305".equals(currentGame.gameCode)) {
						if (matchSpinner.isPopupShowing()) {
							matchSpinner.dismissPopup();
						}
						else {
							matchSpinner.showPopup();
						}
					}
					inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
				}
				break;
			// Collapsing the inline chooser first asks for confirmation, because it clears every
			// ball picked there; expanding needs no prompt.
			case R.id.xhycTv:
				if (!StrUtil.isNotEmpty(this.articleId)) {
					if (this.chooseContent.getVisibility() == View.VISIBLE) {
						DialogView.createDialog(context, "", "收起选号，将清除数据?", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								chooseContent.setVisibility(View.GONE);
								chooseNumberText.setCompoundDrawables(null, null, downArrow, null);

								if (currentPartView() != null) {
									currentPartView().clearAll();
								}
							}
						}).show();
					}
					else {
						this.chooseContent.setVisibility(View.VISIBLE);
						chooseNumberText.setCompoundDrawables(null, null, upArrow, null);
					}
				}
				break;
			// Opens the analysis screen for currentMatch; the click target is only visible after a
			// match is picked, so currentMatch is set by then.
			case R.id.ssfxTv: {
				Intent intent = null;
				Bundle bundle = new Bundle();
				bundle.putString("scheduleId", currentMatch.scheduleId + "");
				bundle.putString("title", "赛事分析");

				JcListItemNewModel tmpMatch = new JcListItemNewModel();
				if ("Sporttrey305".equals(currentGame.gameCode)) {
					tmpMatch.host = currentMatch.host;
					tmpMatch.guest = currentMatch.guest;
					bundle.putSerializable("gameModel", tmpMatch);
					intent = new Intent(this.context, JingjicaiAnalysisActivity.class);
					bundle.putInt("tabIndex", 4);
				}
				else {
					// The basketball screen gets host and guest swapped in the model passed to it,
					// and opens on tab 5; football keeps the order and opens on tab 4.
					tmpMatch.host = currentMatch.guest;
					tmpMatch.guest = currentMatch.host;
					bundle.putSerializable("gameModel", tmpMatch);
					intent = new Intent(this.context, JingjicaiAnalysisJLActivity.class);
					bundle.putInt("tabIndex", 5);
				}
				intent.putExtras(bundle);
				Common.toActivity(context, intent);
				break;
			}
			// Each ball label sets ballChooseMode and opens the shared chooser, new posts only.
			// The mode decides the title, the limits and which pick field the confirm button
			// writes.
			case R.id.ballRedPnl:
				if (!StrUtil.isNotEmpty(this.articleId)) {
					ballChooseMode = 0;
					showBallChooser();
				}
				break;
			case R.id.ballRedTv_4:
				if (!StrUtil.isNotEmpty(this.articleId)) {
					// This label is the refined-12 field for the red/blue games (mode 5) and the
					// six-code group for the 3D type games (mode 4).
					ballChooseMode = ("ChaoJiDaLeTou".equals(currentGame.gameCode) || "ssq".equals(currentGame.gameCode)) ? 5 : 4;
					showBallChooser();
				}
				break;
			case R.id.ballRedTv_1:
				if (!StrUtil.isNotEmpty(this.articleId)) {
					ballChooseMode = 1;
					showBallChooser();
				}
				break;
			case R.id.ballRedTv_2:
				if (!StrUtil.isNotEmpty(this.articleId)) {
					ballChooseMode = 2;
					showBallChooser();
				}
				break;
			case R.id.ballRedTv_3:
				if (!StrUtil.isNotEmpty(this.articleId)) {
					ballChooseMode = 3;
					showBallChooser();
				}
				break;
			case R.id.ballBlueTv:
				if (!StrUtil.isNotEmpty(this.articleId)) {
					ballChooseMode = 4;
					showBallChooser();
				}
				break;
			// Starts the picker built in AppInit; onActivityResult matches the same request code.
			case R.id.uploadBtn:
				startActivityForResult(pickImageIntent, 19);
				break;
			// The real-order help dialog is built on first use and reused; tapping its text opens
			// an in-app browser page.
			case R.id.realOrderTv:
				if(realOrderDialog == null){
					View realOrderView = LayoutInflater.from(context).inflate(R.layout.item_real_order_tip, null);
					TextView realOrderTipTv = (TextView)realOrderView.findViewById(R.id.infoTv1);
					String realOrderCopyContent = "在合作网站<font color=\"#0a6dd2\">好运彩票网站</font>投注此推荐方案的实单, 并上传投注方案截图(入下图), 通过审核后方案将获得实单标识, 并增加在首页热门列表展示的权重。<br/>";
					realOrderCopyContent += "实单截图要求:<br/>";
					realOrderCopyContent += "1. 竞技投注单可以是单关或串关, 截图必须包含所推荐比赛并且投注项和推荐项一致。<br/>";
					realOrderCopyContent += "2. 投注金额不低于10元。<br/>";
					realOrderCopyContent += "注: 推荐贴发布后立即生效, 实单标识将在截图审核通过后动态更新<br/>";
					realOrderTipTv.setText(Html.fromHtml(realOrderCopyContent));
					//点击文字跳入webview
					realOrderTipTv.setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View arg0) {
							bundle = new Bundle();
							bundle.putString("url", "https://m.partner.example/common/download.html?tid=10092");
							bundle.putBoolean("nanim", true);
							Common.toActivity(context, BrowserActivity.class, bundle);
						}
					});
					realOrderDialog = DialogView.createWithView(context, "发布实单方案", "知道了", new DialogInterface.OnClickListener() {						
						@Override
						public void onClick(DialogInterface arg0, int arg1) {
						}
					}, "", null, "发布实单方案", false, realOrderView);
					realOrderDialog.setCancelable(true);
				}
				realOrderDialog.show();
				break;
			// The preferred-plan help dialog is also built once, on first tap, and reused.
			case R.id.optimizationPlanIv:
				if (optimizationDialog == null) {
					optimizationDialog = DialogView.createAlert(
						context,
						"什么是优选计划",
						"选择加入优选计划代表您同意将此推荐贴加入超值包的备选贴中，我们将视推荐内容的质量高低决定是否选用。\n"
							+ "您的贴一旦被选用，就将参与超值包总收入的分成。红单将分得该场比赛总收入的60%，黑单收入将全额退还用户。",
						"知道了",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface arg0, int arg1) {

							}
						},
						"",
						null,
						"什么是优选计划",
						false,
						false
					);
				}
				optimizationDialog.show();
				break;
			// Draft, free publish and paid publish all go through submitArticle; only the paid
			// button runs the extra checks below first.
			case R.id.saveBtn:
				submitArticle(true, false);
				break;
			case R.id.commitBtn:
				submitArticle(false, false);
				break;
			case R.id.chargeCommitBtn:
				String addPayTimeMsg = this.addPayTimeByGame.get(currentGame.gameName);
				
				// Paid publish needs a real game, a true master flag and a non-empty price list
				// for it. Otherwise an alert opens with a link to the upgrade page; its text
				// depends on whether the game is one of the listed ones.
				if(this.gameIndex == 0) {
					ToastUtils.show(context, "请选择彩种");
				}
				else if (this.gameMasterFlags.get(this.currentGame.gameName) == null || !this.gameMasterFlags.get(this.currentGame.gameName) || payMoneyByGame == null
						|| payMoneyByGame.get(this.currentGame.gameName) == null || payMoneyByGame.get(this.currentGame.gameName).size() == 0) {
					String errorMsg = "竞彩篮球".equals(this.currentGame.gameName) || "竞彩足球".equals(this.currentGame.gameName) || "11选5".equals(this.currentGame.gameName)
							|| "ssq".equals(this.currentGame.gameCode) 	|| "ChaoJiDaLeTou".equals(this.currentGame.gameCode)
							|| "3d".equals(this.currentGame.gameCode) || "PaiLieSan".equals(this.currentGame.gameCode) ? "需获得此彩种达人级别" : "正在努力开发中.....";
					DialogView.createAlert(this.context, null, errorMsg, null, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
						}
					}, "升级详情", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							bundle = new Bundle();
							bundle.putString("url", Common.buildUrl(ApiAddressHelper.upgradeInfoPage));
							bundle.putBoolean("nanim", true);
							Common.toActivity(context, BrowserActivity.class, bundle);
						}
					}, null, false, false).show();
				}
				else if (StrUtil.isNotEmpty(addPayTimeMsg)){
					// A non-empty add-pay note for the game is shown as an HTML alert and blocks
					// paid publishing; with no note the else branch calls submitArticle(false,
					// true).
					final String message = "html" + StrUtil.formatHtml(addPayTimeMsg);
					DialogView.createAlert(this.context, null, message, null, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
						}
					}, "", null, null, false, false).show();
				}
				else{
					//需要判断的 专家，对应推广费
					this.submitArticle(false, true);
				}
				break;
			// Opens the help page for paid posts in the in-app browser.
			case R.id.quantionIv:
				bundle = new Bundle();
				bundle.putString("url", Common.buildUrl(ApiAddressHelper.chargeHelpPage));
				bundle.putBoolean("nanim", true);
				Common.toActivity(context, BrowserActivity.class, bundle);
				break;
			default:
				break;
		}
	}

	/**
	 * No-op: this listener role of the activity has nothing to do on a tap.
	 */
	@Override
	public void onBallClicked(BallChooseItemModel ballItem) {
	}

	/**
	 * Allows every ball; the real limits sit in the listeners attached to each chooser.
	 */
	@Override
	public boolean canSelectBall(BallChooseItemModel ballItem) {
		return true;
	}

	// 填充自己的选择
	private void fillNumbers(final String numbers) {
		// Restores picks from a saved forecast string in the format its game and mode were
		// submitted in. Empty input does nothing, and any exception is logged and leaves the picks
		// partly filled.
		try {
			if (StrUtil.isEmpty(numbers)) {
				return;
			}
	
			// Full mode clears each inline zone, then splits on '#' and '|' and gives the
			// space-separated numbers of part i to zone i; "01 02 03 04 05 06#07" puts six reds in
			// zone 0 and 07 in zone 1.
			if ("ChaoJiDaLeTou".equals(currentGame.gameCode) || "ssq".equals(currentGame.gameCode)) {
				if (!simpleMode) {
					for (int i = 0; i < currentPartView().getCount(); i++) {
						currentPartView().getPart(i).getBallChooseView().clearSelected();
					}
					//获取号码 前区和后区
					String[] ballNumberChooses = numbers.replace("#", "|").split("\\|");
	
					// Empty parts are skipped; a part with no spaces becomes a one-number array.
					if (StrUtil.hasItems(ballNumberChooses)) {
						for (int i = 0; i < ballNumberChooses.length; i++) {
							if (ballNumberChooses[i] == null || ballNumberChooses[i].equals("")) {
								continue;
							}
	
							String[] ballNum = ballNumberChooses[i].split(" ");
	
							if (ballNum == null || ballNum.length == 0) {
								ballNum = new String[] { ballNumberChooses[i] };
							}
	
							currentPartView().getPart(i).getBallChooseView().setSelectedNum(ballNum);
						}
					}
				}
				else{
					// Simple mode: up to six '|' parts fill the pick fields in submit order;
					// missing parts become "", then refreshBallSummary reconciles and redraws
					// them.
					String[] ballNumberChooses = StrUtil.splitBy(numbers, "\\|");
	
					mainPicks = ballNumberChooses != null && ballNumberChooses.length >= 1 ? ballNumberChooses[0] : ""; //主码
					goldPicks = ballNumberChooses != null && ballNumberChooses.length >= 2 ? ballNumberChooses[1] : "";	//金胆
					silverPicks = ballNumberChooses != null && ballNumberChooses.length >= 3 ? ballNumberChooses[2] : "";   //银胆
					killPicks = ballNumberChooses != null && ballNumberChooses.length >= 4 ? ballNumberChooses[3] : ""; // 杀三
					bluePicks = ballNumberChooses != null && ballNumberChooses.length >= 5 ? ballNumberChooses[4] : ""; // 蓝四码
					refinedPicks = ballNumberChooses != null && ballNumberChooses.length >= 6 ? ballNumberChooses[5] : "";  //精选12码
					
					refreshBallSummary();
				}
			}
			else if ("3d".equals(currentGame.gameCode) || "PaiLieSan".equals(currentGame.gameCode)) {
				// 3D type: five '|' parts in submit order. The first holds the three position
				// groups separated by spaces, which are turned back into '|' for mainPicks.
				String[] ballNumberChooses = StrUtil.splitBy(numbers, "\\|");
	
				mainPicks = ballNumberChooses != null && ballNumberChooses.length >= 1 ? ballNumberChooses[0] : ""; //定位码
				goldPicks = ballNumberChooses != null && ballNumberChooses.length >= 2 ? ballNumberChooses[1] : ""; //六码组选
				silverPicks = ballNumberChooses != null && ballNumberChooses.length >= 3 ? ballNumberChooses[2] : ""; //金胆
				killPicks = ballNumberChooses != null && ballNumberChooses.length >= 4 ? ballNumberChooses[3] : "";// 银胆
				bluePicks = ballNumberChooses != null && ballNumberChooses.length >= 5 ? ballNumberChooses[4] : "";// 杀二码
	
				mainPicks = mainPicks.replace(" ", "|"); // 定位码以 | 分隔各位
				refreshBallSummary();
			}
		}
		catch (Exception e) {
			Log.e("appLog", "numberChoose e:" + e);
		}
	}

	private void setupPlayCodeChooser(GameModel game, boolean newGame) {
		// Replaces whatever chooseContent held with a new play code chooser for this game and
		// shows it; the chooser is remade on every call.
		chooseContent.removeAllViews();
		playCodeChooser = new PlayCodeChooseView(context);
		playCodeChooser.setDate(game.gameName);
		chooseContent.addView(playCodeChooser);
		chooseContent.setVisibility(View.VISIBLE);

		playCodeChooser.setOnBallClickListener(new BallClickListener() {
			@Override
			public void onBallClicked(BallChooseItemModel ballItem) {
				// Picking a code fixes a read-only title of its text plus today's date as MM月dd
				// and "预测"; unpicking gives back an empty editable title.
				setTitleText(ballItem.isSel ? ballItem.textStr + " " + DateUtil.formatNow("MM月dd") + "预测" : "");
			}

			@Override
			public boolean canSelectBall(BallChooseItemModel ballItem) {
				return true;
			}
		});

		// A fresh pick starts with an empty editable title; a restore selects the saved play code
		// from the loaded article.
		if (!newGame) {
			setTitleText("");
		}
		else {
			if (articleResp != null && articleResp.model != null && articleResp.model.info != null) {
				playCodeChooser.setSeletedNum(((ArticleInfoModel) articleResp.model.info).forecastgame);
			}
		}
	}

	/**
	 * 加载专家标识
	 */
	public void loadMasterInfo() {
		// Fetches the user's master flags, price lists and add-pay notes per game name, replacing
		// the three maps on success. A user who is not verified gets an alert that opens identity
		// verification and closes this screen.
		AsyncTaskUtils.doAsync(new CallEarliest<String>() {
			@Override
			public void onCallEarliest() {
			}
		}, new Callable<String>() {
			@Override
			public String call() {
				return request();
			}

			public String request() {
				return HttpHelper.getInstance(context).Post(ApiAddressHelper.masterInfo());
			}
		}, new Callback<String>() {
			@Override
			public void onCallback(String value) {
				BaseDataModel<OrderRecommendMasterModel> masterInfo = null;
				if (!StrUtil.isEmpty(value)) {
					try{
						masterInfo = gson.fromJson(value, new TypeToken<BaseDataModel<OrderRecommendMasterModel>>() {
						}.getType());
					}	
					catch(JsonSyntaxException e){
						Log.e("appLog", "EditArticleActivity json转换错误 e:" + e);
					}
					
					//根据返回的map参数，设置按钮
					if(masterInfo != null){
						try{
							Common.updateToken(masterInfo.addition);
							// Each map is cleared before filling, so games missing from the reply
							// lose their old entries; a null sub-map leaves that map empty.
							if(masterInfo.status == 0){
								
								//专家彩种标识信息
								gameMasterFlags.clear();
								if(masterInfo.model.gamemasterdic != null){
									gameMasterFlags.putAll(masterInfo.model.gamemasterdic);
								}
								
								//添彩金需跳过去，才有信息显示
								addPayTimeByGame.clear();
								if(masterInfo.model.addpaytimedic != null){
									addPayTimeByGame.putAll(masterInfo.model.addpaytimedic);
								}
								
								//金额
								payMoneyByGame.clear();
								if(masterInfo.model.paymoneydic != null){
									payMoneyByGame.putAll(masterInfo.model.paymoneydic);
								}
								
								// The alert can't be dismissed; its single button goes to
								// verification and finishes this activity.
								if(!masterInfo.model.isidentity){
									DialogView.createAlert(context, null, "发帖需实名认证", "去认证", new DialogInterface.OnClickListener() {
										
										@Override
										public void onClick(DialogInterface arg0, int arg1) {
											Common.toActivity(context, IdentityActivity.class, null);
											finish();
										}
									}, "", null, null, false, false).show();
								}
							}
						}
						catch(Exception e){
							Log.e("appLog", "ArticleDetailArtivity loadData:" + e);
						}
					}
				}
			}
		});
	}
	
	/**
	 * 根据专家标识设置收费发布按钮
	 * @param game
	 */
	private void updateOptimizationButton(GameModel game) {
		// Despite the name, this styles the paid button: red with white text when the game's
		// master flag is true, grey otherwise. The help icon shows when the game has any flag
		// entry, true or false.
		if(gameMasterFlags.get(game.gameName) != null && gameMasterFlags.get(game.gameName)){
			this.chargeButton.setBackgroundResource(R.drawable.btn_round_red_e03e3f_selector);
			this.chargeButton.setTextColor(context.getResources().getColor(R.color.color_white_ffffff));
		}
		else{
			this.chargeButton.setBackgroundResource(R.drawable.btn_round_gray_unsel);
			this.chargeButton.setTextColor(context.getResources().getColor(R.color.color_gray_898989));
		}
		
		// INVISIBLE rather than GONE keeps the space reserved, so the layout doesn't shift between
		// games.
		this.questionIcon.setVisibility(gameMasterFlags.containsKey(game.gameName) ? View.VISIBLE : View.INVISIBLE);
	}
	
	private void showForecastTimeDialog() {
		// Built once and then reused; each show resets the pickers.
		if (this.forecastDialog == null) {
			createForecastTimeDialog();
		}

		this.forecastDatePicker.setDays(24);
		// The time is preset to now plus 16 minutes, so the default passes the 15 minute minimum:
		// at 10:00:50 it shows 10:16, and parsing gives 15 min 10 s ahead.
		Calendar nowTime = Calendar.getInstance();
		nowTime.add(Calendar.MINUTE, 16);
		this.forecastTimePicker.setTime(nowTime.get(Calendar.HOUR_OF_DAY), nowTime.get(Calendar.MINUTE));
		this.forecastDialog.show();
		this.forecastDialogView.startAnimation(this.fadeInAnim);
	}

	private void createForecastTimeDialog() {
		// The dialog checks the chosen start time and, if it falls in range, continues the paid
		// submit. Cancel only closes it.
		this.forecastDialog = new Dialog(this.context, R.style.loading_dialog);
		this.forecastDialogView = LayoutInflater.from(this.context).inflate(R.layout.dialog_datetime_layout, null);
		this.forecastDialog.addContentView(forecastDialogView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		this.forecastDatePicker = (DatePicker) this.forecastDialog.findViewById(R.id.datePicker);
		this.forecastTimePicker = (TimePicker) this.forecastDialog.findViewById(R.id.timePiker);
		this.forecastPositiveButton = (Button) this.forecastDialog.findViewById(R.id.positiveButton);
		this.forecastNegativeButton = (Button) this.forecastDialog.findViewById(R.id.negativeButton);
		this.forecastPositiveButton.setText("发布");
		this.forecastNegativeButton.setText("取消");

		this.forecastPositiveButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Date and time text is parsed as "yyyy-MM-dd HH:mm"; a parse failure leaves date
				// null and shows the prompt.
				String forecastDateTimeStr = forecastDatePicker.getDateStr() + " " + forecastTimePicker.getTimeStr();
				Date date = null;
				Date nowDate = DateUtil.now();
				try {
					date = DateUtil.parse("yyyy-MM-dd HH:mm", forecastDateTimeStr);
				}
				catch (ParseException e) {
				}

				if (date == null) {
					ToastUtils.show(context, "请选择开场时间");
				}
				else {
					long forecastDifference = date.getTime() - nowDate.getTime();
					// The start must be 15 minutes to 12 hours away: the limits are 900,000 ms and
					// 43,200,000 ms, both within int range.
					if (forecastDifference < 1000 * 60 * 15) {
						ToastUtils.show(context, "距开场低于15分钟");
					}
					else if (forecastDifference > 1000 * 60 * 60 * 12) {
						ToastUtils.show(context, "预告超过12小时");
					}
					else {
						// forecasttime joins the shared param, then the same image check as in
						// submitArticle decides between upload and price step.
						param.put("forecasttime", forecastDateTimeStr);
						if (StrUtil.isNotEmpty(imagePath) && !imagePath.equals(backupPicUrl)) {
							uploadPicture();
						}
						else {
							submitWithPayCheck(articleId);
						}

						forecastDialog.dismiss();
						forecastDialogView.startAnimation(fadeOutAnim);
					}
				}
			}
		});

		this.forecastNegativeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				forecastDialog.dismiss();
				forecastDialogView.startAnimation(fadeOutAnim);
			}
		});

		this.forecastDialog.setContentView(this.forecastDialogView);
		this.forecastDialog.setCancelable(false);
	}

	private void createBallChooseDialog() {
		// Builds the shared ball dialog for the current game; refreshGameLayout nulls it on a game
		// change, so each game gets a dialog with its own ball counts and rules.
		this.ballChooseDialog = new Dialog(this.context, R.style.loading_dialog);
		this.ballChooseDialogView = LayoutInflater.from(this.context).inflate(R.layout.dialog_ball_choose_layout, null);
		this.ballChooseDialog.addContentView(ballChooseDialogView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		this.ballChooseTitle = (TextView) this.ballChooseDialogView.findViewById(R.id.titleTv);
		this.ballChooseContent = (FrameLayout) this.ballChooseDialogView.findViewById(R.id.ballChooseContent);
		this.ballPositiveButton = (Button) this.ballChooseDialogView.findViewById(R.id.positiveButton);
		this.ballNegativeButton = (Button) this.ballChooseDialogView.findViewById(R.id.negativeButton);
		this.ballPositiveButton.setText("确认");
		this.ballNegativeButton.setText("取消");

		// Other games get no part view, so only these two game families can open the chooser.
		if ("ChaoJiDaLeTou".equals(currentGame.gameCode) || "ssq".equals(currentGame.gameCode)) {
			setupSsqBallChooser();
		}
		else if ("3d".equals(currentGame.gameCode) || "PaiLieSan".equals(currentGame.gameCode)) {
			setup3dBallChooser();
		}

		this.ballNegativeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ballChooseDialog.dismiss();
				ballChooseDialogView.startAnimation(fadeOutAnim);
			}
		});

		this.ballChooseDialog.setContentView(this.ballChooseDialogView);
		this.ballChooseDialog.setCancelable(false);
		// The dialog can't be dismissed by back or outside taps; only its two buttons close it.
		DialogUtil.setGravity(this.ballChooseDialog, Gravity.CENTER);
	}

	private void setupSsqBallChooser() {
		// One two-zone view serves every mode: zone 0 for reds (33 for ssq, 35 otherwise) and zone
		// 1 for blues (16 or 12). Listeners read ballChooseMode at tap time.
		this.ballChoosePart = new BuyChoosePartView(this.context, 2);
		this.ballChoosePart.setTag(this.currentGame.gameCode);
		this.ballChoosePart.getPart(0).initBalls("ssq".equals(currentGame.gameCode) ? 33 : 35, true, false);
		this.ballChoosePart.getPart(1).initBalls("ssq".equals(currentGame.gameCode) ? 16 : 12, false, false);
		this.ballChoosePart.getPart(0).setTitle(null, null);
		this.ballChoosePart.getPart(1).setTitle(null, null);
		this.ballChoosePart.getPart(0).getBallChooseView().setOnBallClickListener(new BallClickListener() {
			@Override
			public void onBallClicked(BallChooseItemModel ballItem) {
			}

			@Override
			public boolean canSelectBall(BallChooseItemModel ballItem) {
				boolean flag = true;
				// selCount is the red count before this tap, and ballItem.isSel is true when the
				// tap would unpick the ball.
				int selCount = currentPartView().getPart(0).getBallChooseView().getSelectedNum().size();
				if (ballChooseMode == 0) {
					// Mode 0 blocks a 21st pick; the tip shows the count after the tap, so 19
					// picked plus a new ball reads "已选20".
					if (selCount > 20 || (selCount == 20 && !ballItem.isSel)) {
						ToastUtils.show(context, "定红码不能超20个");
						flag = false;
					}
					else {
						ballChoosePart.getPart(0).setTip("请选择20码 已选" + (ballItem.isSel ? (selCount - 1) : (selCount + 1)), Gravity.CENTER);
						flag = true;
					}
				}
				else if (ballChooseMode == 1) { // 金胆
					// Gold and silver are single picks: picking a new ball clears the zone first,
					// so the tapped ball is the only one left.
					if (!ballItem.isSel) {
						currentPartView().getPart(0).getBallChooseView().clearSelected();
					}
					flag = true;
				}
				else if (ballChooseMode == 2) { // 银胆
					if (!ballItem.isSel) {
						currentPartView().getPart(0).getBallChooseView().clearSelected();
					}
					flag = true;
				}
				else if (ballChooseMode == 3) { // 红杀三
					// Killed reds stop at 3 and refined at 12, with the same rule: unpicking is
					// always allowed.
					if (selCount > 3 || (selCount == 3 && !ballItem.isSel)) {
						ToastUtils.show(context, "红杀三不能超过3个");
						flag = false;
					}
					else {
						flag = true;
					}
				}
				else if (ballChooseMode == 5) { // 精选12码
					if (selCount > 12 || (selCount == 12 && !ballItem.isSel)) {
						ToastUtils.show(context, "精选12码不能超12个");
						flag = false;
					}
					else {
						ballChoosePart.getPart(0).setTip("请选择12码 已选" + (ballItem.isSel ? (selCount - 1) : (selCount + 1)), Gravity.CENTER);
						flag = true;
					}
				}

				return flag;
			}
		});

		// The blue zone is used only in mode 4 and holds at most 4 picks.
		this.ballChoosePart.getPart(1).getBallChooseView().setOnBallClickListener(new BallClickListener() {
			@Override
			public void onBallClicked(BallChooseItemModel ballItem) {
			}

			@Override
			public boolean canSelectBall(BallChooseItemModel ballItem) {
				boolean flag = true;
				int selCount = currentPartView().getPart(1).getBallChooseView().getSelectedNum().size();
				if (selCount > 4 || (selCount == 4 && !ballItem.isSel)) {
					ToastUtils.show(context, "蓝4码不能超过4个");
					flag = false;
				}
				return flag;
			}
		});

		// Starts empty; showBallChooser clears it again and preselects the saved picks on every
		// open.
		this.ballChoosePart.clearAll();
		this.ballChooseContent.removeAllViews();
		this.ballChooseContent.addView(this.ballChoosePart);
		// Confirm needs the exact count for the mode (20, 1, 1, 3, 4 or 12), then stores the
		// joined numbers in that mode's field; refreshBallSummary then reconciles the fields and
		// redraws.
		this.ballPositiveButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				BallChooseView ballChooseView1 = currentPartView().getPart(0).getBallChooseView();
				BallChooseView ballChooseView2 = currentPartView().getPart(1).getBallChooseView();
				int selCount1 = ballChooseView1.getSelectedNum().size();
				int selCount2 = ballChooseView2.getSelectedNum().size();

				if (ballChooseMode == 0) {
					if (selCount1 != 20) {
						ToastUtils.show(context, "定红码需选择20个号码");
						return;
					}
					mainPicks = StrUtil.joinNumbers(ballChooseView1.getSelectedNum());
				}
				else if (ballChooseMode == 1) { // 金胆
					if (selCount1 != 1) {
						ToastUtils.show(context, "红金胆需选择1个号码");
						return;
					}
					goldPicks = StrUtil.joinNumbers(ballChooseView1.getSelectedNum());
				}
				else if (ballChooseMode == 2) { // 银胆
					if (selCount1 != 1) {
						ToastUtils.show(context, "红银胆需选择1个号码");
						return;
					}
					silverPicks = StrUtil.joinNumbers(ballChooseView1.getSelectedNum());
				}
				else if (ballChooseMode == 3) { // 杀码三
					if (selCount1 != 3) {
						ToastUtils.show(context, "红杀三需选择3个号码");
						return;
					}
					killPicks = StrUtil.joinNumbers(ballChooseView1.getSelectedNum());
				}
				else if (ballChooseMode == 4) { // 蓝四码
					if (selCount2 != 4) {
						ToastUtils.show(context, "蓝4码需选择4个号码");
						return;
					}
					bluePicks = StrUtil.joinNumbers(ballChooseView2.getSelectedNum());
				}
				else if (ballChooseMode == 5) { // 精选12码
					if (selCount1 != 12) {
						ToastUtils.show(context, "精选12码需选择12个号码");
						return;
					}
					refinedPicks = StrUtil.joinNumbers(ballChooseView1.getSelectedNum());
				}

				refreshBallSummary();
				ballChooseDialog.dismiss();
				ballChooseDialogView.startAnimation(fadeOutAnim);
			}
		});
	}

	private void setup3dBallChooser() {
		// Three position rows; mode 0 uses all three, capped at 5 each, and every other mode shows
		// only row 0, with limits set by mode.
		this.ballChoosePart = new BuyChoosePartView(context, 3);
		this.ballChoosePart.setTag(this.currentGame.gameCode);
		this.ballChoosePart.getPart(0).initBalls(9, true, true);
		this.ballChoosePart.getPart(0).setTitle("百位 请选择5码", "");
		this.ballChoosePart.getPart(0).getBallChooseView().setOnBallClickListener(new BallClickListener() {
			@Override
			public void onBallClicked(BallChooseItemModel ballItem) {
			}

			@Override
			public boolean canSelectBall(BallChooseItemModel ballItem) {
				boolean flag = true;
				int selCount = currentPartView().getPart(0).getBallChooseView().getSelectedNum().size();
				if (ballChooseMode == 0) {
					// Row 0 in mode 0 stops at 5 picks; modes 1 and 2 are single picks, mode 3
					// stops at 2 and mode 4 at 6.
					if (selCount > 5 || (selCount == 5 && !ballItem.isSel)) {
						ToastUtils.show(context, "百位不能超过5个");
						flag = false;
					}
					else {
						flag = true;
					}
				}
				else if (ballChooseMode == 1) { // 金胆
					if (!ballItem.isSel) {
						currentPartView().getPart(0).getBallChooseView().clearSelected();
					}
					flag = true;
				}
				else if (ballChooseMode == 2) { // 银胆
					if (!ballItem.isSel) {
						currentPartView().getPart(0).getBallChooseView().clearSelected();
					}
					flag = true;
				}
				else if (ballChooseMode == 3) { // 杀码二
					if (selCount > 2 || (selCount == 2 && !ballItem.isSel)) {
						ToastUtils.show(context, killLabel + "不能超过2个");
						flag = false;
					}
					else {
						flag = true;
					}
				}
				else if (ballChooseMode == 4) { // 六码组选
					if (selCount > 6 || (selCount == 6 && !ballItem.isSel)) {
						ToastUtils.show(context, groupLabel + "不能超过6个");
						flag = false;
					}
					else {
						flag = true;
					}
				}
				return flag;
			}
		});

		// Rows 1 and 2 are only shown in mode 0, each limited to 5 picks.
		this.ballChoosePart.getPart(1).initBalls(9, true, true);
		this.ballChoosePart.getPart(1).setTitle("十位 请选择5码", "");
		this.ballChoosePart.getPart(1).getBallChooseView().setOnBallClickListener(new BallClickListener() {
			@Override
			public void onBallClicked(BallChooseItemModel ballItem) {
			}

			@Override
			public boolean canSelectBall(BallChooseItemModel ballItem) {
				boolean flag = true;
				int selCount = currentPartView().getPart(1).getBallChooseView().getSelectedNum().size();
				if (selCount > 5 || (selCount == 5 && !ballItem.isSel)) {
					ToastUtils.show(context, "十位不能超过5个");
					flag = false;
				}
				return flag;
			}
		});

		this.ballChoosePart.getPart(2).initBalls(9, true, true);
		this.ballChoosePart.getPart(2).setTitle("个位 请选择5码", "");
		this.ballChoosePart.getPart(2).getBallChooseView().setOnBallClickListener(new BallClickListener() {
			@Override
			public void onBallClicked(BallChooseItemModel ballItem) {
			}

			@Override
			public boolean canSelectBall(BallChooseItemModel ballItem) {
				boolean flag = true;
				int selCount = currentPartView().getPart(2).getBallChooseView().getSelectedNum().size();
				if (selCount > 5 || (selCount == 5 && !ballItem.isSel)) {
					ToastUtils.show(context, "个位不能超过5个");
					flag = false;
				}
				return flag;
			}
		});

		this.ballChoosePart.clearAll();
		this.ballChooseContent.removeAllViews();
		this.ballChooseContent.addView(this.ballChoosePart);
		// Confirm follows the 3D field roles: mode 0 writes the three rows as "a|b|c" into
		// mainPicks; modes 1, 2, 3 and 4 write silverPicks, killPicks, bluePicks and goldPicks,
		// matching the labels shown.
		this.ballPositiveButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				BallChooseView ballChooseView1 = currentPartView().getPart(0).getBallChooseView();
				int selCount1 = ballChooseView1.getSelectedNum().size();

				// Every row must hold exactly 5; the first row that falls short names its position
				// in the toast.
				if (ballChooseMode == 0) { // 定位
					BallChooseView ballChooseView2 = currentPartView().getPart(1).getBallChooseView();
					BallChooseView ballChooseView3 = currentPartView().getPart(2).getBallChooseView();
					int selCount2 = ballChooseView2.getSelectedNum().size();
					int selCount3 = ballChooseView3.getSelectedNum().size();

					if (selCount1 != 5) {
						ToastUtils.show(context, "百位需选择5个号码");
						return;
					}
					else if (selCount2 != 5) {
						ToastUtils.show(context, "十位需选择5个号码");
						return;
					}
					else if (selCount3 != 5) {
						ToastUtils.show(context, "个位需选择5个号码");
						return;
					}
					mainPicks = StrUtil.joinNumbers(ballChooseView1.getSelectedNum()) + "|" + StrUtil.joinNumbers(ballChooseView2.getSelectedNum()) + "|" + StrUtil.joinNumbers(ballChooseView3.getSelectedNum());
				}
				else if (ballChooseMode == 1) { // 金胆
					if (selCount1 != 1) {
						ToastUtils.show(context, goldLabel +"需选择1个号码");
						return;
					}
					silverPicks = StrUtil.joinNumbers(ballChooseView1.getSelectedNum());
				}
				else if (ballChooseMode == 2) { // 银胆
					if (selCount1 != 1) {
						ToastUtils.show(context, silverLabel + "需选择1个号码");
						return;
					}
					killPicks = StrUtil.joinNumbers(ballChooseView1.getSelectedNum());
				}
				else if (ballChooseMode == 3) { // 杀二码
					if (selCount1 != 2) {
						ToastUtils.show(context, killLabel + "需选择2个号码");
						return;
					}
					bluePicks = StrUtil.joinNumbers(ballChooseView1.getSelectedNum());
				}
				else if (ballChooseMode == 4) { // 组六
					if (selCount1 != 6) {
						ToastUtils.show(context, groupLabel + "需选择6个号码");
						return;
					}
					goldPicks = StrUtil.joinNumbers(ballChooseView1.getSelectedNum());
				}

				// Reconciles picks before closing, so a full group can drop gold or silver picks
				// that fall outside it.
				refreshBallSummary();
				ballChooseDialog.dismiss();
				ballChooseDialogView.startAnimation(fadeOutAnim);
			}
		});
	}

	private void showBallChooser() {
		// Opens the chooser for ballChooseMode. It sets the visible zones and titles, preselects
		// the saved picks, and passes a second list of numbers to setSelection built from the
		// other picks.
		if (this.ballChooseDialog == null) {
			createBallChooseDialog();
		}

		// Wipes leftover ticks from the last open before the saved picks are applied.
		this.ballChoosePart.clearAll();
		String tmpBallText = "";
		String tmpOtherBallText = "";
		String title = "";

		if ("3d".equals(currentGame.gameCode) || "PaiLieSan".equals(currentGame.gameCode)) {
			// Mode 0 shows all three rows with their five-code titles; other modes show only row
			// 0, titled only for the six-code group.
			if (ballChooseMode == 0) { // 定位码
				this.ballChoosePart.getPart(0).setTitle("百位 请选择5码", "");
				this.ballChoosePart.getPart(1).setTitle("十位 请选择5码", "");
				this.ballChoosePart.getPart(2).setTitle("个位 请选择5码", "");
				currentPartView().getPart(0).setVisibility(View.VISIBLE);
				currentPartView().getPart(1).setVisibility(View.VISIBLE);
				currentPartView().getPart(2).setVisibility(View.VISIBLE);
			}
			else {
				if (ballChooseMode == 4) {// 组选号码
					this.ballChoosePart.getPart(0).setTitle("请选择6码", "");
				}
				else {
					this.ballChoosePart.getPart(0).setTitle(null, null);
				}
				this.ballChoosePart.getPart(1).setTitle(null, null);
				this.ballChoosePart.getPart(2).setTitle(null, null);
				currentPartView().getPart(0).setVisibility(View.VISIBLE);
				currentPartView().getPart(1).setVisibility(View.GONE);
				currentPartView().getPart(2).setVisibility(View.GONE);
			}
			this.ballChoosePart.getPart(0).setTip("", Gravity.CENTER);

			BallChooseView ballChooseView1 = currentPartView().getPart(0).getBallChooseView();
			BallChooseView ballChooseView2 = currentPartView().getPart(1).getBallChooseView();
			BallChooseView ballChooseView3 = currentPartView().getPart(2).getBallChooseView();

			if (ballChooseMode == 0) { // 定位码
				tmpOtherBallText = "";
				tmpBallText = mainPicks;
				title = mainLabel; // 五码定位
			}
			else if (ballChooseMode == 1 || ballChooseMode == 2) { // 金胆,银胆
				//组选已选满时，组选以外的码不可选
				String[] goldSels = StrUtil.splitNumbers(goldPicks);

				// Gold and silver picks: with a full group of 6, the second list is every ball
				// outside the group. Otherwise it is the killed codes. The other pick is then
				// added, so gold and silver can't be the same code.
				if (goldSels != null && goldSels.length == 6) {
					for (BallChooseItemModel ball : ballChooseView1.getItemList()) {
						tmpOtherBallText = goldPicks.contains(ball.textStr) ? tmpOtherBallText : (tmpOtherBallText + "," + ball.textStr);
					}
				}
				else {
					// 杀二码
					tmpOtherBallText = StrUtil.isNotEmpty(bluePicks) ? "," : "";
					// A leading comma is added only when bluePicks is not empty, and is stripped
					// again below.
					tmpOtherBallText += bluePicks;
				}

				tmpOtherBallText += (ballChooseMode == 1) ? (StrUtil.isNotEmpty(killPicks) ? "," : "") + killPicks : (StrUtil.isNotEmpty(silverPicks) ? "," : "") + silverPicks;
				// The fields follow the 3D roles: gold reads silverPicks and silver reads
				// killPicks.
				tmpBallText = (ballChooseMode == 1) ? silverPicks : killPicks;
				title = (ballChooseMode == 1) ? goldLabel : silverLabel;
				// Every piece was added with a leading comma, so one character is dropped.
				tmpOtherBallText = (StrUtil.isNotEmpty(tmpOtherBallText) ? tmpOtherBallText.substring(1) : "");
			}
			else if (ballChooseMode == 3) { // 杀二码
				// Killed codes open against the group as the second list, and the group against
				// the killed codes.
				tmpBallText = bluePicks;
				tmpOtherBallText = goldPicks;
				title = killLabel;
			}
			else if (ballChooseMode == 4) { // 组六
				tmpBallText = goldPicks;
				tmpOtherBallText = bluePicks;
				title = groupLabel;
			}

			// Saved position groups are split on '|' and applied row by row; without exactly three
			// groups every row starts empty.
			if (ballChooseMode == 0) { // 定位码
				// 定位码需要单独显示之前选择了的
				String[] ballNumberChooses = StrUtil.splitBy(mainPicks, "\\|");
				if (ballNumberChooses != null && ballNumberChooses.length == 3) {
					ballChooseView1.setSelection(StrUtil.splitNumbers(ballNumberChooses[0]), StrUtil.splitNumbers(tmpOtherBallText));
					ballChooseView2.setSelection(StrUtil.splitNumbers(ballNumberChooses[1]), StrUtil.splitNumbers(tmpOtherBallText));
					ballChooseView3.setSelection(StrUtil.splitNumbers(ballNumberChooses[2]), StrUtil.splitNumbers(tmpOtherBallText));
				}
				else {
					ballChooseView1.setSelection(StrUtil.splitNumbers(""), StrUtil.splitNumbers(tmpOtherBallText));
					ballChooseView2.setSelection(StrUtil.splitNumbers(""), StrUtil.splitNumbers(tmpOtherBallText));
					ballChooseView3.setSelection(StrUtil.splitNumbers(""), StrUtil.splitNumbers(tmpOtherBallText));
				}
			}
			else {
				// Non-position modes use only row 0.
				ballChooseView1.setSelection(StrUtil.splitNumbers(tmpBallText), StrUtil.splitNumbers(tmpOtherBallText));
			}

			this.ballChooseTitle.setText(title);
			this.ballChooseDialog.show();
			this.ballChooseDialogView.startAnimation(fadeInAnim);
		}
		else if ("ssq".equals(currentGame.gameCode) || "ChaoJiDaLeTou".equals(currentGame.gameCode)) {
			// Red/blue games: mode 4 shows only the blue zone, and every other mode only the red
			// zone.
			this.ballChoosePart.getPart(0).setTip("", Gravity.CENTER);
			currentPartView().getPart(0).setVisibility(ballChooseMode == 4 ? View.GONE : View.VISIBLE);
			currentPartView().getPart(1).setVisibility(ballChooseMode == 4 ? View.VISIBLE : View.GONE);
			BallChooseView ballChooseView1 = currentPartView().getPart((ballChooseMode == 4) ? 1 : 0).getBallChooseView();

			if (ballChooseMode == 0) { // 主码
				// The main red pick is listed against the killed reds, and its tip shows how many
				// are already saved.
				tmpOtherBallText = killPicks;
				tmpBallText = mainPicks;
				title = mainLabel;
				String[] ss = StrUtil.splitNumbers(mainPicks);
				this.ballChoosePart.getPart(0).setTip("请选择20码 已选" + ((ss != null) ? ss.length : 0), Gravity.CENTER);
			}
			else if (ballChooseMode == 1 || ballChooseMode == 2 || ballChooseMode == 5) { // 金胆,银胆,精选12码
				//定红码已选满时，定红码以外的码不可选
				String[] mainSelChooses = StrUtil.splitNumbers(mainPicks);

				// Gold, silver and refined picks: a full main of 20 puts every other ball in the
				// second list; otherwise the killed reds go there.
				if (mainSelChooses != null && mainSelChooses.length == 20) {
					for (BallChooseItemModel ball : ballChooseView1.getItemList()) {
						tmpOtherBallText = mainPicks.contains(ball.textStr) ? tmpOtherBallText : (tmpOtherBallText + "," + ball.textStr);
					}
				}
				else {
					tmpOtherBallText = StrUtil.isNotEmpty(killPicks) ? "," : "";
					tmpOtherBallText += killPicks;
				}

				// Gold also lists silver, and silver lists gold, so the two single picks can't be
				// the same number.
				if (ballChooseMode == 1) {
					tmpOtherBallText += (StrUtil.isNotEmpty(silverPicks) ? "," : "") + silverPicks;
				}
				else if (ballChooseMode == 2) {
					tmpOtherBallText += (StrUtil.isNotEmpty(goldPicks) ? "," : "") + goldPicks;
				}
				// The preselected picks and the title follow the mode: 1 gold, 2 silver, 5
				// refined.
				tmpBallText = (ballChooseMode == 1) ? goldPicks : ((ballChooseMode == 2) ? silverPicks : refinedPicks);
				title = (ballChooseMode == 1) ? goldLabel : ((ballChooseMode == 2) ? silverLabel : refinedLabel);
				if (ballChooseMode == 5) {
					this.ballChoosePart.getPart(0).setTip("请选择12码 已选" + ((mainSelChooses != null) ? mainSelChooses.length : 0), Gravity.CENTER);
				}
				tmpOtherBallText = (StrUtil.isNotEmpty(tmpOtherBallText) ? tmpOtherBallText.substring(1) : "");
			}
			else if (ballChooseMode == 3) { // 杀码
				// Killed reds open with the main picks as the second list.
				tmpBallText = killPicks;
				tmpOtherBallText = mainPicks;
				title = killLabel;
			}
			else if (ballChooseMode == 4) { // 蓝4码
				// Blue opens with no second list, so setSelection gets an empty or null array for
				// it.
				tmpBallText = bluePicks;
				title = groupLabel;
			}

			// The blue zone is used only in mode 4, so the same setSelection call covers both
			// zones.
			ballChooseView1.setSelection(StrUtil.splitNumbers(tmpBallText), StrUtil.splitNumbers(tmpOtherBallText));

			this.ballChooseTitle.setText(title);
			this.ballChooseDialog.show();
			this.ballChooseDialogView.startAnimation(fadeInAnim);
		}
	}

	/**
	 * Returns a comma-led list: mainBall, then silverBall if not already inside mainBall, then
	 * killBall if not inside it, but only when silverBall is set. Checks are substring tests; e.g.
	 * ("01,02", "03", "01") gives ",01,02,03". An empty mainBall gives "".
	 */
	private String joinBallParts(String mainBall, String silverBall, String killBall) {
		String result = "";
		if (StrUtil.isNotEmpty(mainBall)) {
			result = "," + mainBall;
			if (StrUtil.isNotEmpty(silverBall)) {
				result += (mainBall.contains(silverBall)) ? "" : ("," + silverBall);
				result += (mainBall.contains(killBall)) ? "" : ("," + killBall);
			}
		}
		return result;
	}

	/**
	 * True only if every part appears inside mainBall as a substring; an empty parts array gives
	 * true. The caller only calls it for a non-empty string.
	 */
	private boolean containsAllParts(String mainBall, String[] parts) {
		boolean result = false;
		for (int i = 0; i < parts.length; i++) {
			if (!mainBall.contains(parts[i])) {
				return result;
			}
		}
		result = true;
		return result;
	}

	/**
	 * Reconciles the pick fields with each other, then redraws the summary labels. It runs after
	 * every chooser confirm and after fillNumbers.
	 */
	private void refreshBallSummary() {
		String tmpVal = "";
		
		if("ssq".equals(currentGame.gameCode) || "ChaoJiDaLeTou".equals(currentGame.gameCode)){
			String[] mainNumberChooses = StrUtil.splitNumbers(this.mainPicks);
			
			// A full main pick of 20 is the reference: gold and silver not found in it, and
			// refined picks not all in it, are dropped.
			if (mainNumberChooses != null && mainNumberChooses.length == 20) {
				this.goldPicks = this.mainPicks.contains(this.goldPicks) ? this.goldPicks : "";
				// The checks are substring tests on the comma-joined text, so a pick counts as
				// inside when its text appears anywhere in mainPicks.
				this.silverPicks = this.mainPicks.contains(this.silverPicks) ? this.silverPicks : "";
				//精选12码须全部包含在定红码中
				this.refinedPicks = (StrUtil.isNotEmpty(this.refinedPicks) 
						&& !containsAllParts(this.mainPicks, StrUtil.splitNumbers(this.refinedPicks))) ? "" : this.refinedPicks;
			}
			else {
				//拼成定红码，精选12码不空时以其为主
				mainPicks = StrUtil.isNotEmpty(this.refinedPicks) 
						? joinBallParts(this.refinedPicks, this.goldPicks, this.silverPicks) 
							: ((StrUtil.isNotEmpty(this.goldPicks) ? ("," + this.goldPicks) : "")
									+ (StrUtil.isNotEmpty(this.silverPicks) ? ("," + this.silverPicks) : ""));
				// Otherwise mainPicks is derived from the other picks: refined, gold and silver
				// via joinBallParts, or just gold and silver. For example gold "05" and silver
				// "09" with no refined give "05,09".
				this.mainPicks = StrUtil.isNotEmpty(this.mainPicks) ? this.mainPicks.substring(1) : "";
			}

			// 定红码
			if (StrUtil.isEmpty(this.mainPicks)) {
				// The plain caption shows while mainPicks is empty; once numbers exist it is
				// swapped for the header and number lines.
				ballText2.setVisibility(View.GONE);
				ballText1.setVisibility(View.VISIBLE);
			}
			else {
				ballText1.setVisibility(View.GONE);
				ballText2.setVisibility(View.VISIBLE);
			}
			
			String finalText = this.mainPicks;
			if (mainNumberChooses != null && mainNumberChooses.length == 20) { //定红码20个时分两行显示
				// Twenty numbers are split around the tenth comma into two HTML lines, and commas
				// become spaces.
				int index = StrUtil.indexOfNth(this.mainPicks, ",", 10);
				finalText = this.mainPicks.substring(0, index - 1).replace(",", " ") + "<br/>" + this.mainPicks.substring(index).replace(",", " ");
			}
			ballText3.setText(Html.fromHtml(finalText.replace(",", " ")));

			// 金胆
			redBallText1.setText(goldLabel + " " + this.goldPicks.replace(",", " "));

			// 银胆
			redBallText2.setText(silverLabel + " " + this.silverPicks.replace(",", " "));
			
			// 杀三
			redBallText3.setText(killLabel + " " + this.killPicks.replace(",", " "));

			// 蓝4码
			blueBallText.setText(groupLabel + " " + this.bluePicks.replace(",", " "));
			
			//精选12码
			redBallText4.setText(refinedLabel + " " + this.refinedPicks.replace(",", " "));
		}
		else if("3d".equals(currentGame.gameCode) || "PaiLieSan".equals(currentGame.gameCode)){
			// 3D type: a full group of 6 keeps gold and silver only if they appear in it;
			// otherwise the group is rebuilt from those two, e.g. "3" and "7" give "3,7".
			String[] allChooses = StrUtil.splitNumbers(this.goldPicks);
			if (allChooses != null && allChooses.length == 6) {
				tmpVal = this.goldPicks;
				this.silverPicks = tmpVal.contains(this.silverPicks) ? this.silverPicks : "";
				this.killPicks = tmpVal.contains(this.killPicks) ? this.killPicks : "";
			}
			else {
				//由金胆、银胆拼成组选号码
				tmpVal = (StrUtil.isNotEmpty(this.silverPicks) ? ("," + this.silverPicks) : "")
						+ (StrUtil.isNotEmpty(this.killPicks) ? ("," + this.killPicks) : "");
				// Each piece was added with a leading comma, so one character is dropped.
				tmpVal = StrUtil.isNotEmpty(tmpVal) ? tmpVal.substring(1) : "";
				this.goldPicks = tmpVal;
			}

			// 定位码赋值
			this.ballText1.setText(mainLabel + " " + this.mainPicks.replace(",", " ").replace("|", " | "));
			// 金胆
			this.redBallText1.setText(goldLabel + " " + silverPicks.replace(",", " "));
			// 银胆
			this.redBallText2.setText(silverLabel + " " + killPicks.replace(",", " "));
			// 杀二码
			this.redBallText3.setText(killLabel + " " + this.bluePicks.replace(",", " "));
			// 组选
			this.redBallText4.setText(groupLabel + " " + this.goldPicks.replace(",", " "));
		}
	}

	private void selectOption(int optionIndex) {
		// Records a tap on the football panel. Indexes 0–2 are win/draw/lose (list 2), 3–5 the
		// handicap options (list 1), 7 and 9 Asian (list 6) and 10 and 12 totals (list 7).
		// Switching family clears the other lists.
		if (currentMatch == null) {
			return;
		}

		// A family keeps up to two picks in selectedOptions. Tapping a third drops the oldest:
		// with "0,1," tapping 2 gives "1,2,". Tapping a picked index removes it again.
		if (optionIndex >= 0 && optionIndex <= 2) {
			// Coming from a non-0–2 family wipes the old picks; from -1 the string is already
			// empty.
			if (selectedOptionIndex > 2) {
				selectedOptions = "";
			}

			if (!selectedOptions.contains(optionIndex + ",")) {
				selectedOptions = (selectedOptions.length() > 2 ? selectedOptions.substring(2) : selectedOptions) + (optionIndex + ",");
			}
			else {
				selectedOptions = selectedOptions.replace(optionIndex + ",", "");
			}

			// Each flag in list 2 is true exactly when its index is in selectedOptions.
			for (int i = 0; i < currentMatch.chooseItemList2.length; i++) {
				currentMatch.chooseItemList2[i] = selectedOptions.contains(i + ",");
			}

			resetOtherOptions(1);

			// With two picks the first stays the match's main choice; with one or none it is -1.
			// "0,1," gives 0, while "0," gives -1.
			if (StrUtil.isNotEmpty(selectedOptions) && selectedOptions.length() > 2) {
				String[] ballNumberChooses = selectedOptions.split(",");
				currentMatch.tmpMainChooseItemPos = Integer.valueOf(ballNumberChooses[0]);
			}
			else {
				currentMatch.tmpMainChooseItemPos = -1;
			}
			jcBet7opt.setData(currentMatch);
		} 
		else if (optionIndex >= 3 && optionIndex <= 5) {
			// Same two-pick rule for the handicap options, stored 0–2 after subtracting 3, so
			// option 4 is saved as "1,".
			if (selectedOptionIndex < 3 || selectedOptionIndex > 5) {
				selectedOptions = "";
			}

			int index = optionIndex - 3;
			if (!selectedOptions.contains(index + ",")) {
				selectedOptions = (selectedOptions.length() > 2 ? selectedOptions.substring(2) : selectedOptions) + (index + ",");
			}
			else {
				selectedOptions = selectedOptions.replace(index + ",", "");
			}

			for (int i = 0; i < currentMatch.chooseItemList1.length; i++) {
				currentMatch.chooseItemList1[i] = selectedOptions.contains(i + ",");
			}

			// Keeps list 1 and clears the rest, as resetOtherOptions(1) did for list 2.
			resetOtherOptions(2);
			if (StrUtil.isNotEmpty(selectedOptions) && selectedOptions.length() > 2) {
				String[] ballNumberChooses = selectedOptions.split(",");
				currentMatch.tmpMainChooseItemPos = Integer.valueOf(ballNumberChooses[0]);
			}
			else {
				currentMatch.tmpMainChooseItemPos = -1;
			}
			jcBet7opt.setData(currentMatch);
		}
		else if (optionIndex == 7 || optionIndex == 9) {
			// Asian and totals are single picks: 7 or 9 becomes "0," or "2,", and 10 or 12 becomes
			// "0," or "2,", setting flag 0 or 2.
			selectedOptions = (optionIndex - 7) + ",";

			for (int i = 0; i < currentMatch.chooseItemList6.length; i++) {
				currentMatch.chooseItemList6[i] = selectedOptions.contains(i + ",");
			}

			resetOtherOptions(6);
			jcBet7opt.setData(currentMatch);
		}
		else if (optionIndex == 10 || optionIndex == 12) {
			selectedOptions = (optionIndex - 10) + ",";

			for (int i = 0; i < currentMatch.chooseItemList7.length; i++) {
				currentMatch.chooseItemList7[i] = selectedOptions.contains(i + ",");
			}
			resetOtherOptions(7);
			jcBet7opt.setData(currentMatch);
		}

		// Recorded even when no branch ran, so the next call compares against this index.
		selectedOptionIndex = optionIndex;
	}

	/**
	 * Clears the first three flags of every option list except the one named by chooseType: 1
	 * keeps list 2, 2 keeps list 1, 6 keeps list 6 and 7 keeps list 7. Only one football family
	 * stays picked.
	 */
	private void resetOtherOptions(int chooseType) {
		if (chooseType != 1) {
			currentMatch.chooseItemList2[0] = false;
			currentMatch.chooseItemList2[1] = false;
			currentMatch.chooseItemList2[2] = false;
		}
		if (chooseType != 2) {
			currentMatch.chooseItemList1[0] = false;
			currentMatch.chooseItemList1[1] = false;
			currentMatch.chooseItemList1[2] = false;
		}
		if (chooseType != 6) {
			currentMatch.chooseItemList6[0] = false;
			currentMatch.chooseItemList6[1] = false;
			currentMatch.chooseItemList6[2] = false;
		}
		if (chooseType != 7) {
			currentMatch.chooseItemList7[0] = false;
			currentMatch.chooseItemList7[1] = false;
			currentMatch.chooseItemList7[2] = false;
		}
	}

	// 处理两选项面板的选择
	private void toggleOption(int groupNum, int index) {
		// Toggles one of the two options in basketball group 1, 2 or 3 (lists 1, 2, 3). The other
		// option in the group is cleared, as are both options of every other group, so at most one
		// option stays picked overall.
		if (currentMatch == null) {
			return;
		}

		if (groupNum == 1) {
			currentMatch.chooseItemList1[index] = !currentMatch.chooseItemList1[index];
			// The two options in a group exclude each other: switching on index 0 clears index 1,
			// and the reverse.
			currentMatch.chooseItemList1[index == 0 ? 1 : 0] = false;
		}
		else if (groupNum == 2) {
			currentMatch.chooseItemList2[index] = !currentMatch.chooseItemList2[index];
			currentMatch.chooseItemList2[index == 0 ? 1 : 0] = false;
		}
		else if(groupNum == 3) {
			currentMatch.chooseItemList3[index] = !currentMatch.chooseItemList3[index];
			currentMatch.chooseItemList3[index == 0 ? 1 : 0] = false;
		}

		if(groupNum != 1){
			currentMatch.chooseItemList1[0] = false;
			currentMatch.chooseItemList1[1] = false;
		}
		if(groupNum != 2){
			currentMatch.chooseItemList2[0] = false;
			currentMatch.chooseItemList2[1] = false;
		}
		if(groupNum != 3){
			currentMatch.chooseItemList3[0] = false;
			currentMatch.chooseItemList3[1] = false;
		}

		// Rebinds all three panels in the same group order as the match spinner uses, so their
		// display follows the flags.
		jcBet2optFirst.bindMatch(currentMatch, 2);
		jcBet2optSecond.bindMatch(currentMatch, 1);
		jcBet2optThird.bindMatch(currentMatch, 3);
		
	}

	private void createPayMoneyDialog() {
		// Builds the price dialog once: a three-column grid of amounts with one pick at a time.
		// Confirm needs an amount, puts it in paymoney and saves; cancel only clears the amount.
		this.payMoneyView = LayoutInflater.from(this.context).inflate(R.layout.dialog_layout, null);
		this.payMoneyContent = (LinearLayout) payMoneyView.findViewById(R.id.content);
		TextView dialogTitleTv = (TextView) payMoneyView.findViewById(R.id.title);
		Button positiveBtn = (Button) payMoneyView.findViewById(R.id.positiveButton);
		Button negativeBtn = (Button) payMoneyView.findViewById(R.id.negativeButton);

		dialogTitleTv.setText("选择查看赏金");
		dialogTitleTv.setVisibility(View.VISIBLE);
		positiveBtn.setText("确认");
		negativeBtn.setText("取消");
		this.payMoneyContent.removeAllViews();

		// Each amount cell gets a fixed width and height with a small top and end margin; the grid
		// puts twice that margin between rows.
		int margin = context.getResources().getDimensionPixelOffset(R.dimen.view_margin_5dp);
		payItemLayoutParams = new RelativeLayout.LayoutParams(context.getResources().getDimensionPixelOffset(R.dimen.view_height_90dp), context.getResources().getDimensionPixelOffset(
				R.dimen.btnHeight_40dp));
		payItemLayoutParams.setMargins(0, margin, margin, 0);

		GridView gridView = new GridView(context);
		gridView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		gridView.setNumColumns(3);
		gridView.setBackgroundResource(R.color.alpha);// transparent
		gridView.setCacheColorHint(getResources().getColor(R.color.alpha));// 设置拖动时gridview的背景
		gridView.setSelector(R.color.alpha);// 设置选中时的背景
		gridView.setVerticalSpacing(margin * 2);// 行间距
		gridView.setColumnWidth(context.getResources().getDimensionPixelOffset(R.dimen.view_height_90dp));
		// The adapter is kept in payMoneyAdapter so the tap handler and showPayMoneyDialog can
		// reach its items.
		gridView.setAdapter(this.payMoneyAdapter = new BindingListAdapter<BallChooseItemModel>(this.context, R.layout.view_text_view) {
			@Override
			public void bindItem(ViewHolder vh, BallChooseItemModel item) {
				TextView payTv = (TextView) vh.getView(R.id.infoTv);
				ImageView moneyIcon = (ImageView) vh.getView(R.id.tuiJianIv);

				payTv.setLayoutParams(payItemLayoutParams);
				payTv.setText(item.textStr + EditArticleActivity.this.context.getString(R.string.currency_name));

				// 已选标志
				if (item.isSel) {
					payTv.setTextColor(EditArticleActivity.this.context.getResources().getColor(R.color.color_red_e03e3f));
					payTv.setBackgroundResource(R.drawable.btn_round_orange_unsel_2);
				}
				else {
					payTv.setTextColor(EditArticleActivity.this.context.getResources().getColor(R.color.color_gray_898989));
					payTv.setBackgroundResource(R.drawable.btn_round_gray_unsel);
				}

				// 推荐金额标志
				moneyIcon.setVisibility(item.isTempBestPay ? View.VISIBLE : View.INVISIBLE);
				// A tap toggles this amount and unpicks every other, so selectedPayMoney is either
				// this amount's display text or "".
				final String text = item.textStr;
				payTv.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {
						for (BallChooseItemModel payItem : payMoneyAdapter.getItems()) {
							if (payItem.textStr.equals(text)) {
								payItem.isSel = !payItem.isSel;
								selectedPayMoney = payItem.isSel ? payItem.textStr : "";
							}
							else {
								payItem.isSel = false;
							}
						}
						payMoneyAdapter.notifyDataSetChanged();
					}
				});
			}
		});

		this.payMoneyContent.addView(gridView);
		positiveBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Without a picked amount the dialog stays open; with one, the save starts before
				// the dialog closes.
				if (StrUtil.isEmpty(selectedPayMoney)) {
					ToastUtils.show(context, "请选择查看赏金!");
				}
				else {
					param.put("paymoney", selectedPayMoney);
					saveArticle(articleId);
					payMoneyDialog.dismiss();
					payMoneyView.startAnimation(fadeOutAnim);
				}
			}
		});

		// Cancel drops the amount and leaves the post unsent.
		negativeBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				selectedPayMoney = "";
				payMoneyDialog.dismiss();
				payMoneyView.startAnimation(fadeOutAnim);
			}
		});

		// The dialog can't be dismissed by back or outside taps, so one of the two buttons must
		// close it.
		this.payMoneyDialog = new Dialog(this.context, R.style.loading_dialog);
		this.payMoneyDialog.addContentView(payMoneyView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		this.payMoneyDialog.setContentView(payMoneyView);
		this.payMoneyDialog.setCancelable(false);
	}

	private void showPayMoneyDialog() {
		// Cleared first, then set again by buildPayMoneyItems to the last amount.
		selectedPayMoney = "";

		if (payMoneyDialog == null) {
			createPayMoneyDialog();
		}

		// Items are rebuilt on each open, so a price list replaced by loadMasterInfo shows up the
		// next time.
		payMoneyAdapter.setItems(buildPayMoneyItems());
		payMoneyDialog.show();
		payMoneyView.startAnimation(fadeInAnim);
	}

	/**
	 * Turns the game's price list into grid items. The last amount is picked and marked as the
	 * suggested price, and selectedPayMoney is set to it; a missing or empty list gives no items.
	 */
	private ArrayList<BallChooseItemModel> buildPayMoneyItems() {
		ArrayList<BallChooseItemModel> itemList = new ArrayList<BallChooseItemModel>();
		ArrayList<Double> payList = payMoneyByGame != null ? payMoneyByGame.get(currentGame.gameName) : null;
		
		if (payList != null && payList.size() > 0) {
			for (int i = 0; i < payList.size(); i++) {
				BallChooseItemModel item = new BallChooseItemModel();
				// Cells show the amount after StrUtil.formatMoney, and a tap stores that display
				// text. The preselect below stores the plain Double text instead, such as "10.0"
				// for the last entry of [2.0, 5.0, 10.0].
				item.textStr = StrUtil.formatMoney(payList.get(i)+"");
				
				// Only the last amount gets the picked and suggested flags; every earlier amount
				// starts unpicked.
				if(i == payList.size() - 1){
					item.isSel = true;
					item.isTempBestPay = true;
					selectedPayMoney = payList.get(i) + "";
				}
				else{
					item.isSel = false;
					item.isTempBestPay = false;
				}
				
				itemList.add(item);
			}
		}
		return itemList;
	}
}
