/*
 * Hosts four guess-result panels in one dialog layout and shows at most one at a time, chosen by a
 * type code. A caller creates and shows the dialog through showGuessDialog, then passes a type and
 * its model to setArg, which hides every panel, reveals the chosen one, fills it and wires its
 * buttons. The type and data stay in fields that the click handlers read later. Confirming a
 * successful guess posts a request and, when the reply carries gifts, switches this same dialog
 * over to the expand panel.
 */
package com.brarevio.lotterymanNew.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import cn.pririrex.www.data.NetworkService;

import com.brarevio.lottery.model.AppGuessedExpandActivityModel;
import com.brarevio.lottery.model.BaseDataModel;
import com.brarevio.lottery.model.GuessActivityModel;
import com.brarevio.lottery.model.GuessedExpandActivityModel;
import com.brarevio.lottery.model.GuessedExpandResponeModel;
import com.brarevio.lottery.model.GuessedSucceedModel;
import com.brarevio.lottery.uitl.CommonOpenBrowserUtil;
import com.brarevio.lottery.uitl.MyRetrofitCallback;
import com.brarevio.lotteryman.R;
import com.brarevio.lotterymanNew.dialog.view.GuessSucceedView;
import com.brarevio.lotterymanNew.dialog.view.GuessView;
import com.brarevio.lotterymanNew.dialog.view.GuessWrongView;
import com.brarevio.lotterymanNew.dialog.view.GuessedExpandView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import retrofit2.Response;

public class GuessActivityDialog
    extends BaseDialog
{
    /**
     * Type codes accepted by setArg and showViewVisibility; each selects one panel and, in
     * updateDialog, the model class that mData is cast to.
     */
    public static final int SHOW_GUESS_SUCCEED = 0;//竞猜成功
    public static final int SHOW_GUESS_WRONG = 1;//竞猜失败
    public static final int SHOW_GUESS = 2;//竞猜补贴
    public static final int SHOW_GUESSED_EXPAND = 3;//竞猜成功优惠弹窗
    public static final String TEAM_LOGO_BASEURL = "https://static.img.cdn.example/";

    private GuessView guessView;
    private GuessWrongView guessWrongView;
    private GuessSucceedView guessSucceedView;
    private GuessedExpandView guessExpandView;

    /**
     * Set only by setArg; the success panel's handlers read mData again at click time, so a later
     * setArg changes what they send.
     */
    private int mType;
    private Object mData;


    public GuessActivityDialog(Context context) {
        super(context);
    }

    /**
     * show() runs before returning because Dialog calls onCreate on its first show, and only then
     * are the panel fields bound; setArg called earlier would find them null.
     */
    public static GuessActivityDialog showGuessDialog(Context context){
        GuessActivityDialog dialog = new GuessActivityDialog(context);
        dialog.show();
        return dialog;
    }

    /**
     * Replaces the stored type and data and redraws at once; calling it again re-sets the
     * listeners on the chosen panel, replacing the earlier ones.
     */
    public void setArg(int type, Object data){
        mType = type;
        mData = data;
        updateDialog();
    }

    /**
     * For SHOW_GUESS and SHOW_GUESS_WRONG mData must be a GuessActivityModel, and for
     * SHOW_GUESS_SUCCEED a GuessedSucceedModel, or the cast throws ClassCastException; a type
     * outside the four constants leaves every panel hidden and wires nothing.
     */
    private void updateDialog() {
        showViewVisibility(mType);
        switch (mType){
            // The expand panel is filled only from the confirm reply below, so selecting it here
            // just makes it visible without data or listeners.
            case SHOW_GUESSED_EXPAND:
                break;
            case SHOW_GUESS:
                guessView.setData((GuessActivityModel) mData);
                guessView.getIv_cancel().setOnClickListener(v -> {
                    dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                guessView.getIv_btn().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //跳转竞猜列表
                        CommonOpenBrowserUtil.toJoinGuessActivity(getContext());
                        dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                break;
            case SHOW_GUESS_WRONG:
                guessWrongView.setData((GuessActivityModel) mData);
                guessWrongView.getIv_cancel().setOnClickListener(v -> {
                    dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                guessWrongView.getIv_btn().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //跳转竞猜列表
                        CommonOpenBrowserUtil.toJoinGuessActivity(getContext());
                        dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                break;
            case SHOW_GUESS_SUCCEED:
                guessSucceedView.setData((GuessedSucceedModel) mData);
                guessSucceedView.getTv_confirm_btn().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // roundId is read when the button is tapped, from whatever mData holds at
                        // that moment.
                        int roundId = ((GuessedSucceedModel) mData).getRoundId();
                        //竞猜成功确定接口
                        GuessedExpandResponeModel model = new GuessedExpandResponeModel(roundId,true,1);
                        NetworkService.INSTANCE.getDrService().getGuessedExpandData(model).enqueue(new MyRetrofitCallback<BaseDataModel<AppGuessedExpandActivityModel>>() {
                            @Override
                            protected void responseSuccessful(Response<BaseDataModel<AppGuessedExpandActivityModel>> response) {
                                BaseDataModel<AppGuessedExpandActivityModel> baseModel = (BaseDataModel) response.body();
                                // Every check must pass: a body exists, status is 0, the inner
                                // model reports success and carries data; if any fails, the
                                // success panel stays shown and the dialog stays open.
                                if(baseModel != null && baseModel.status == 0 && baseModel.model.getSuccess() && baseModel.model.getData() != null){
                                    GuessedExpandActivityModel data = baseModel.model.getData();
                                    // Only a non-empty gift list switches panels; with a null or
                                    // empty list the dialog also stays on the success panel.
                                    if(data != null && data.getGiftList() != null && data.getGiftList().size() > 0){
                                        // Visibility is switched directly rather than through
                                        // setArg, so mType and mData still describe the success
                                        // panel.
                                        showViewVisibility(SHOW_GUESSED_EXPAND);
                                        guessExpandView.setData(data);
                                        guessExpandView.getTv_confirm_btn().setOnClickListener(new View.OnClickListener() {
                                                   @Override
                                                   public void onClick(View v) {
                                                       dismiss();
                                                       //跳转 使用优惠券列表
                                                       CommonOpenBrowserUtil.toUseGuessActivityCoupon(getContext());
                                                       SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                                   }
                                               });
                                        guessExpandView.getIv_cancel().setOnClickListener(v -> {
                                            dismiss();
                                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                        });
                                    }
                                }
                            }
                        });
                        // Tracking runs right after the request is queued, not after its reply, so
                        // the tap is recorded whatever the request's outcome.
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                guessSucceedView.getTv_cancel_btn().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int roundId = ((GuessedSucceedModel) mData).getRoundId();
                        //竞猜成功取消接口
                        GuessedExpandResponeModel model = new GuessedExpandResponeModel(roundId,false,1);
                        NetworkService.INSTANCE.getDrService().getGuessedExpandData(model).enqueue(new MyRetrofitCallback<BaseDataModel<AppGuessedExpandActivityModel>>() {
                            @Override
                            protected void responseSuccessful(Response<BaseDataModel<AppGuessedExpandActivityModel>> response) {
                                // Dismissal happens only inside responseSuccessful, so the dialog
                                // stays open until a reply reaches that path.
                                dismiss();
                            }
                        });
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                break;
        }
    }

    /**
     * The four ids must exist in dialog_guess_activity, since every later step uses these fields
     * without null checks.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_guess_activity);
        guessView = findViewById(R.id.guessView);
        guessWrongView = findViewById(R.id.guessWrongView);
        guessSucceedView = findViewById(R.id.guessSucceedView);
        guessExpandView = findViewById(R.id.guessExpandView);
    }


    /**
     * Hides all four panels first so switching type never leaves two visible; a type code outside
     * the four constants leaves them all hidden.
     */
    public void showViewVisibility( int type ){
        guessView.setVisibility(View.GONE);
        guessWrongView.setVisibility(View.GONE);
        guessSucceedView.setVisibility(View.GONE);
        guessExpandView.setVisibility(View.GONE);
        switch (type){
            case SHOW_GUESSED_EXPAND:
                guessExpandView.setVisibility(View.VISIBLE);
                break;
            case SHOW_GUESS:
                guessView.setVisibility(View.VISIBLE);
                break;
            case SHOW_GUESS_WRONG:
                guessWrongView.setVisibility(View.VISIBLE);
                break;
            case SHOW_GUESS_SUCCEED:
                guessSucceedView.setVisibility(View.VISIBLE);
                break;
        }
    }


}
