/*
 * Start-up screen that sizes a banner image, may fade in a promotional image, and then decides
 * where to go next. Until the privacy screen has been shown, it starts that screen with request
 * 10010 and continues only after a non-zero result. It then rebuilds the saved login and fetches
 * remote config into static flags on LotteryManApplication. On a successful or a failed response
 * it waits 1.5 s, then opens the main screen or a hobby-selection screen. Separately, DataInit
 * asks for activity images, and every key press is swallowed while the screen is up.
 */
package com.brarevio.lotteryman;

import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import cn.pririrex.www.data.NetworkService;

import com.brarevio.lotteryman.BaseActivity;
import com.brarevio.lottery.function.help.PrivacyActivity;
import com.brarevio.lottery.model.BaseDataModel;
import com.brarevio.lottery.model.ConfigModel;
import com.brarevio.lottery.model.HuodongImgModel;
import com.brarevio.lottery.model.VipcLoginUserModel;
import com.brarevio.lottery.uitl.ApiAddressHelper;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.HttpHelper;
import com.brarevio.lottery.uitl.MyRetrofitCallback;
import com.brarevio.lottery.uitl.PasswordHelp;
import com.brarevio.lottery.uitl.SpUtil;
import com.brarevio.lottery.uitl.StrUtil;
import com.brarevio.lottery.uitl.TimeHelper;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.Date;

import retrofit2.Response;

public class BlankActivity extends BaseActivity implements View.OnClickListener {
    private ImageView adIv;
    private Animation fadeIn;
    /**
     * Set to false when initData starts and to true in finish.
     */
    public boolean isFinish = false;

    @Override
    protected void AppInit() {
        DataBindingUtil.setContentView(this, R.layout.activity_blank);
        showStart();
        if (!Common.hasShowPrivacy(context)){
            // The result arrives in onActivityResult, which either closes this screen or calls
            // initData.
            startActivityForResult(new Intent(getApplicationContext(), PrivacyActivity.class), 10010);
        }else {
            initData();
        }
    }

    private void initData() {
        isFinish = false;
        String[] ss = PasswordHelp.readPassword(context);
        // Slots 3 and 4 must both be non-blank before a login model is built. Slot 5 is passed
        // along as it is.
        if (StrUtil.isNotBlank(ss[3]) && StrUtil.isNotBlank(ss[4])){
            LotteryManApplication.vipcLoginUserModel = new VipcLoginUserModel(ss[3], ss[4],ss[5]);
        }
        NetworkService.INSTANCE.getDomainServiceInterface()
                .getConfig(LotteryManApplication.channelId,"" + Common.getTyid(),Common.getVesionName(context))
                .enqueue(new MyRetrofitCallback<BaseDataModel<ConfigModel>>(){
                    @Override
                    protected void responseSuccessful(Response<BaseDataModel<ConfigModel>> response) {
                        super.responseSuccessful(response);
                        if (response.body()!=null){
                            // The config flag is inverted, so hideShuziCai is true when number
                            // lotteries are not to be shown.
                            LotteryManApplication.hideShuziCai = !response.body().model.isNumberLotteryIsShow();
                            LotteryManApplication.kl8IsShow = response.body().model.isKl8IsShow();
                            LotteryManApplication.zuCai14IsShow = response.body().model.isZuCai14IsShow();
                        }
                        toSelectHobbyActivity();
                    }
                    @Override
                    protected void responseFail(Response<BaseDataModel<ConfigModel>> response) {
                        super.responseFail(response);
                        // A failed response moves on as well, using whatever flags were already
                        // set.
                        toSelectHobbyActivity();
                    }
                });
    }

    /**
     * 如果需要选择爱好界面
     */
    private void toSelectHobbyActivity(){
        Handler mHandler = new Handler() {
            @Override
            public void handleMessage(Message message) {
                // Hobby selection is skipped when number lotteries are hidden or when the stored
                // is_select_hobby flag is true. The 1500 ms delay keeps the start screen visible
                // first.
                if (LotteryManApplication.hideShuziCai
                        || SpUtil.getBoolean(getActivity(), "is_select_hobby", false)){
                    toMainActivity();
                }else {
                    SelectHobbyActivity.start(BlankActivity.this, true);
                    finish();
                }
            }
        };
        mHandler.sendEmptyMessageDelayed(0, 1500);
    }

    private void toMainActivity() {
        Intent intent = new Intent(getActivity(), MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        Common.toActivity(getActivity(), intent);
        // Finishing here removes the start screen from the back stack.
        finish();
    }

    @Override
    protected void ViewInit() {

    }

    @Override
    protected void DataInit() {
        getactives();
    }

    @Override
    protected void ViewListen() {

    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Returning true consumes every key, back included, so the user cannot leave this screen with
     * a key.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 拦截所有按键
        return true;
    }

    @Override
    protected void Destroy() {

    }

    private void showStart()
    {
        adIv = findViewById(R.id.adIv);
        ImageView mStartImageView = findViewById(R.id.startTv);
        ViewGroup.LayoutParams ll = mStartImageView.getLayoutParams();
        ll.width = Common.GetW(this);
        // The height keeps a 960:280 ratio to the screen width; for example, a width of 1080 gives
        // (int) 315.0 = 315.
        ll.height = (int) (ll.width * 280.0f / 960);
        mStartImageView.setLayoutParams(ll);
        // The click goes to this activity's onClick, which does nothing.
        mStartImageView.setOnClickListener(this);

        // getactives uses adIv and fadeIn, so showStart has to have run before its response
        // arrives.
        fadeIn = AnimationUtils.loadAnimation(this, R.anim.fade_in);
    }

    public void getactives()
    {
        // The shared param map is cleared so entries from earlier requests are not sent again.
        param.clear();
        param.put("ty", "" + Common.getTyid());
        param.put("tid", "" + LotteryManApplication.channelId);
        param.put("position","彩票达人启动页");
        // Runs with an empty pre-step, posts in the background, and passes the response string to
        // the last lambda.
        doAsync(() -> {
        }, () -> HttpHelper.getInstance(context).Post(ApiAddressHelper.getactives(), param), r -> {
            // A blank response, or JSON that fails to parse, ends the handler quietly after
            // logging.
            if (StrUtil.isBlank(r)) return;

            BaseDataModel<ArrayList<HuodongImgModel>> json = null;
            try {
                json = gson.fromJson(r, new TypeToken<BaseDataModel<ArrayList<HuodongImgModel>>>() {
                }.getType());
            } catch (JsonSyntaxException e) {
                Log.e("iws", "getactives json转换错误 e:" + e);
            }
            if (json == null) return;

            // All processing after parsing is wrapped, so any runtime exception here is only
            // logged.
            try {

                if (json.addition != null) {
                    // The token is refreshed whenever addition is present, whatever the status.
                    Common.updateToken(json.addition);
                }

                if (json.status == 0) {
                    // Server time from the response, not the device clock, decides which items are
                    // still running.
                    Date systime = TimeHelper.getUTCStringToDate(json.addition.systime);

                    //筛选掉不是彩票达人页的
                    ArrayList<HuodongImgModel> tmp = new ArrayList<>();
                    if (json.model != null && !json.model.isEmpty())
                        for (HuodongImgModel h : json.model) {
                            // Keeps only the items whose position equals the value sent in the
                            // request.
                            if (h.position.equals("彩票达人启动页")) {
                                tmp.add(h);
                            }
                        }

                    for (int i = 0; i < tmp.size(); i++) {
                        HuodongImgModel it = tmp.get(i);
                        Date end = TimeHelper.CommonStrToDate(it.end, "yyyy-MM-dd HH:mm");
                        // Picks the first kept item whose end time is after server time and whose
                        // image is non-blank. The break stops after one image is shown, and items
                        // that are expired or have no image are skipped.
                        if (end.after(systime)) {
                            if (StrUtil.isNotBlank(it.img)) {
                                adIv.setVisibility(View.VISIBLE);
                                // Caps the displayed image at 800 wide by 1280 high.
                                adIv.setMaxHeight(1280);
                                adIv.setMaxWidth(800);
                                DisplayImageOptions avatarImageOptions = Common.getDefaultImageOptions(R.drawable.color_bg_white);
                                ImageLoader.getInstance().displayImage(it.img, adIv, avatarImageOptions);
                                fadeIn.setDuration(1000);
                                adIv.startAnimation(fadeIn);
                                break;
                            }
                        }
                    }
                }
            } catch (Exception e) {
                Log.e("iws", "acountdeatil e:" + e);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case 10010:
                // Result code 0, which Android uses for RESULT_CANCELED, closes the start screen.
                // Any other result continues start-up.
                if (resultCode == 0) {
                    finish();
                }else {
                    initData();
                }
                break;
        }
    }

    @Override
    public void finish() {
        // The flag is set before the activity actually finishes.
        isFinish = true;
        super.finish();
    }
}
