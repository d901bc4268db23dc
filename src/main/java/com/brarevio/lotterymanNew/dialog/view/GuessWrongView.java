/*
 * Shows the next round's prompt after a missed guess. It has the same coloured round title, team
 * names and logos, countdown to getStopTime() and pulsing GIF button as GuessView, plus a second
 * line naming the previous round, round minus one. setData builds all of it and replaces the one
 * pulse animator. The window callbacks cancel that animator on detach and restart it on attach,
 * and the getters expose the button and the cancel icon.
 */
package com.brarevio.lotterymanNew.dialog.view;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import cn.iwgang.countdownview.CountdownView;

import com.brarevio.lottery.model.GuessActivityModel;
import com.brarevio.lottery.uitl.ImageLoaderUtil;
import com.brarevio.lotteryman.R;
import com.brarevio.lotterymanNew.utils.DateUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import de.hdodenhof.circleimageview.CircleImageView;

public class GuessWrongView extends ConstraintLayout {

    private ConstraintLayout rootView;
    private TextView tv_title;
    private TextView tv_second_title;
    private TextView tv_team_left;
    private TextView tv_team_right;
    private CircleImageView iv_team_left;
    private CircleImageView iv_team_right;
    private CountdownView countdownView;
    private ImageView iv_btn;
    private AppCompatImageView iv_cancel;
    private ObjectAnimator objectAnimator;

    public GuessWrongView(Context context) {
        super(context);
        init(context);
    }

    public GuessWrongView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GuessWrongView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = (ConstraintLayout) inflater.inflate(R.layout.layout_guess_wrong_view, this, true);
        tv_title = rootView.findViewById(R.id.tv_title);
        tv_second_title = rootView.findViewById(R.id.tv_second_title);
        
        tv_team_left = rootView.findViewById(R.id.tv_team_left);
        iv_team_left = rootView.findViewById(R.id.iv_team_left);
        tv_team_right = rootView.findViewById(R.id.tv_team_right);
        iv_team_right = rootView.findViewById(R.id.iv_team_right);
        countdownView = rootView.findViewById(R.id.cdv_time);
        iv_btn = rootView.findViewById(R.id.iv_btn);
        iv_cancel = rootView.findViewById(R.id.iv_cancel);
    }

    public void setData(GuessActivityModel guessActivityModel) {
        // A null model returns before any view changes.
        if(guessActivityModel == null){
            return;
        }
        String topTitle = "第" + guessActivityModel.getRound() + "轮瓜分";
        String midTitle = guessActivityModel.getText();
        String endTitle = "红包";
        String titleStr = topTitle + midTitle + endTitle;
        SpannableString sb = new SpannableString(titleStr);
        // The coloured span covers [first index of the text, first index of the suffix). With
        // round 12 the prefix is six characters, so the text "AB" spans [6, 8). The range is exact
        // only when the text is absent from the prefix and does not contain the suffix.
        int millIndex = titleStr.indexOf(midTitle);
        ForegroundColorSpan fColor = new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.color_FFFFFC4A));
        sb.setSpan(fColor, millIndex, titleStr.indexOf(endTitle), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_title.setText(sb);
        // getRound() must be a decimal integer string, or parseInt throws NumberFormatException.
        // Round "3" names round 2 here, and round "1" names round 0.
        int lastRound = Integer.parseInt(guessActivityModel.getRound()) - 1;
        String secondTitle = "第" + lastRound + "轮未猜中，继续加油吧！";
        tv_second_title.setText(secondTitle);
        tv_team_left.setText(guessActivityModel.getHome());
        tv_team_right.setText(guessActivityModel.getAway());
        ImageLoader.getInstance().displayImage("https://img.cdn.example/" + guessActivityModel.getHomeLogo(), iv_team_left, (DisplayImageOptions) null);
        ImageLoader.getInstance().displayImage("https://img.cdn.example/" + guessActivityModel.getAwayLogo(), iv_team_right, (DisplayImageOptions) null);
        // The long from DateUtils.getDataDifference is the value the countdown starts from.
        long millions = DateUtils.getDataDifference(guessActivityModel.getStopTime());
        countdownView.start(millions);
        // The GIF is loaded into iv_btn, the same view the pulse animator scales.
        ImageLoaderUtil.loadGif(getContext(),R.drawable.icon_guess_flash_gif,iv_btn);

        // Without this cancel, each setData call would add another endless animator on iv_btn.
        if (objectAnimator != null) {
            objectAnimator.cancel();
        }
        objectAnimator = ObjectAnimator.ofPropertyValuesHolder(iv_btn, // target
                PropertyValuesHolder.ofFloat("scaleX", 0.9f, 1f),// X轴拉伸
                PropertyValuesHolder.ofFloat("scaleY", 0.9f, 1f)// Y轴拉伸
        );
        objectAnimator.setDuration(1000);// 动画时间
        objectAnimator.setRepeatCount(ObjectAnimator.INFINITE);// 无限循环
        // REVERSE swings the button between 0.9 and full size, one 2000 ms cycle.
        objectAnimator.setRepeatMode(ValueAnimator.REVERSE);
        objectAnimator.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A cancelled animator reports not started, so reattaching resumes the pulse.
        if (objectAnimator != null && !objectAnimator.isStarted()) {
            objectAnimator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stopped while off the window because it repeats forever.
        if (objectAnimator != null) {
            objectAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    public AppCompatImageView getIv_cancel() {
        return iv_cancel;
    }

    public ImageView getIv_btn() {
        return iv_btn;
    }
}
