/*
 * Shows a match result with its score, team names and logos, a horizontal list of won coupons and
 * a description built from getRewardMaxSwell(). init inflates the layout and wires the list to a
 * CouponAdapter once. setData fills every field, then rebuilds three endless animations: a
 * rotating flash background, a pulsing confirm button and a hand that floats up and down. The
 * three animators live in fields shared by setData, cancelAnimators and the window callbacks,
 * which cancel them on detach and start any that are not running on attach.
 */
package com.brarevio.lotterymanNew.dialog.view;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarevio.lottery.model.GuessedSucceedModel;
import com.brarevio.lotteryman.R;
import com.brarevio.lotterymanNew.dialog.adapter.CouponAdapter;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import util.DensityUtil;

import de.hdodenhof.circleimageview.CircleImageView;

public class GuessSucceedView extends ConstraintLayout {

    private ConstraintLayout rootView;
    private TextView tv_team_left;
    private TextView tv_team_right;
    private CircleImageView iv_team_left;
    private CircleImageView iv_team_right;
    private TextView tv_score;
    private TextView tv_desc;
    private TextView tv_confirm_btn;
    private TextView tv_cancel_btn;
    private AppCompatImageView iv_flash_bg;
    private ImageView iv_hand;
    private CouponAdapter couponAdapter;

    public GuessSucceedView(Context context) {
        super(context);
        init(context);
    }

    public GuessSucceedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GuessSucceedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot true, inflate returns the root passed in, this view itself, which is
        // why the cast to ConstraintLayout holds.
        rootView = (ConstraintLayout) inflater.inflate(R.layout.layout_guess_succeed_view, this, true);

        TextView cancelBtn = rootView.findViewById(R.id.tv_cancel_btn);
        // setFlags replaces all paint flags with the underline flag alone, dropping anti-aliasing,
        // so anti-aliasing has to be turned back on after this call.
        cancelBtn.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        cancelBtn.getPaint().setAntiAlias(true);

        tv_team_left = rootView.findViewById(R.id.tv_team_left);
        tv_team_right = rootView.findViewById(R.id.tv_team_right);

        iv_team_left = rootView.findViewById(R.id.iv_team_left);
        iv_team_right = rootView.findViewById(R.id.iv_team_right);

        tv_score = rootView.findViewById(R.id.tv_score);
        tv_desc = rootView.findViewById(R.id.tv_desc);
        tv_confirm_btn = rootView.findViewById(R.id.tv_confirm_btn);
        tv_cancel_btn = rootView.findViewById(R.id.tv_cancel_btn);
        iv_flash_bg = rootView.findViewById(R.id.iv_flash_bg);
        iv_hand = rootView.findViewById(R.id.iv_hand);
        RecyclerView rv = rootView.findViewById(R.id.rv_coupon);
        rv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        couponAdapter = new CouponAdapter();
        rv.setAdapter(couponAdapter);
    }

    /**
     * The model and its getMatch() must be non-null. The score is home then away, so 2 and 1
     * become "2:1".
     */
    public void setData(GuessedSucceedModel guessedSucceedModel) {
        tv_team_left.setText(guessedSucceedModel.getMatch().getHome());
        tv_team_right.setText(guessedSucceedModel.getMatch().getAway());
        String score = guessedSucceedModel.getMatch().getHomeScore() + ":" + guessedSucceedModel.getMatch().getAwayScore();
        tv_score.setText(score);
        // Each logo path is appended to a fixed image host prefix and loaded with the library's
        // default options.
        ImageLoader.getInstance().displayImage("https://img.cdn.example/" + guessedSucceedModel.getMatch().getHomeLogo(), iv_team_left, (DisplayImageOptions) null);
        ImageLoader.getInstance().displayImage("https://img.cdn.example/" + guessedSucceedModel.getMatch().getAwayLogo(), iv_team_right, (DisplayImageOptions) null);
        couponAdapter.setNewInstance(guessedSucceedModel.getGift());
        String desc = "最高膨胀" + guessedSucceedModel.getRewardMaxSwell() + "倍，膨胀后不能提现";
        tv_desc.setText(desc);
        // Without this, calling setData again would leave the previous endless animators running
        // alongside the new ones on the same views.
        cancelAnimators();
        animator = ObjectAnimator.ofFloat(iv_flash_bg, "rotation", 0, 360);
        animator.setDuration(3000);//执行时间
        animator.setRepeatCount(ObjectAnimator.INFINITE);//循环次数
        // Linear timing keeps the spin even, one full turn every 3000 ms with no slow-down at each
        // lap.
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
        
        objectAnimator = ObjectAnimator.ofPropertyValuesHolder(tv_confirm_btn, // target
                PropertyValuesHolder.ofFloat("scaleX", 0.9f, 1f),// X轴拉伸
                PropertyValuesHolder.ofFloat("scaleY", 0.9f, 1f)// Y轴拉伸
        );
        objectAnimator.setDuration(1000);// 动画时间
        objectAnimator.setRepeatCount(ObjectAnimator.INFINITE);// 无限循环
        // REVERSE makes each cycle grow from 0.9 to full size and then shrink back, 2000 ms in
        // all.
        objectAnimator.setRepeatMode(ValueAnimator.REVERSE);
        objectAnimator.start();

        // new Handler() binds to the calling thread's Looper, so setData must run on a thread that
        // has one. Posting defers reading iv_hand's top to a later turn of that looper; if the
        // view has not been laid out by then, top is 0.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                final int top = iv_hand.getTop();
                final int floatHeight = DensityUtil.dp2px(20);
                if (animatorOffset != null) {
                    animatorOffset.cancel();
                }
                // y is the view's top within its parent, so the hand moves up by 20 dp from its
                // laid-out top and back; with a top of 300 px and 20 dp equal to 60 px, it runs
                // between 300 and 240.
                animatorOffset = ObjectAnimator.ofFloat(iv_hand, "y", top, top - floatHeight);
                animatorOffset.setDuration(1000);// 动画时间
                animatorOffset.setRepeatCount(ObjectAnimator.INFINITE);// 无限循环
                animatorOffset.setRepeatMode(ValueAnimator.REVERSE);
                // Without a window the animator is left unstarted, and onAttachedToWindow starts
                // it later.
                if (getWindowToken() != null) {
                    animatorOffset.start();
                }
            }
        });
    }

    private ObjectAnimator animatorOffset;
    private ObjectAnimator animator;
    private ObjectAnimator objectAnimator;

    /**
     * Cancelling leaves each animator in its field, so onAttachedToWindow can start it again.
     */
    private void cancelAnimators() {
        if (animator != null) {
            animator.cancel();
        }
        if (objectAnimator != null) {
            objectAnimator.cancel();
        }
        if (animatorOffset != null) {
            animatorOffset.cancel();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Any animator that exists but is not running, whether cancelled on detach or built while
        // detached, starts again from its start values.
        if (animator != null && !animator.isStarted()) {
            animator.start();
        }
        if (objectAnimator != null && !objectAnimator.isStarted()) {
            objectAnimator.start();
        }
        if (animatorOffset != null && !animatorOffset.isStarted()) {
            animatorOffset.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The animators repeat forever, so they are stopped while the view is off the window.
        cancelAnimators();
        super.onDetachedFromWindow();
    }

    public TextView getTv_confirm_btn() {
        return tv_confirm_btn;
    }

    public TextView getTv_cancel_btn() {
        return tv_cancel_btn;
    }
}
