/*
 * Shows gift coupons in a horizontal row over a spinning flash background, with a confirm button
 * and a cancel icon exposed through getters. init wires the list to an ExpandCouponAdapter once.
 * setData replaces the list's items and rebuilds the rotation animator, which the window callbacks
 * cancel on detach and start again on attach.
 */
package com.brarevio.lotterymanNew.dialog.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarevio.lottery.model.GuessedExpandActivityModel;
import com.brarevio.lotteryman.R;
import com.brarevio.lotterymanNew.dialog.adapter.ExpandCouponAdapter;

public class GuessedExpandView extends ConstraintLayout {

    private ConstraintLayout rootView;
    private TextView tv_confirm_btn;
    private AppCompatImageView iv_cancel;
    private AppCompatImageView iv_flash_bg;
    private ObjectAnimator animator;
    private ExpandCouponAdapter expandCouponAdapter;

    public GuessedExpandView(Context context) {
        super(context);
        init(context);
    }

    public GuessedExpandView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GuessedExpandView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with attachToRoot true returns this view, so the cast holds and the layout's
        // views become its children.
        rootView = (ConstraintLayout) inflater.inflate(R.layout.layout_guessed_expand_view, this, true);
        tv_confirm_btn = rootView.findViewById(R.id.tv_confirm_btn);
        iv_cancel = rootView.findViewById(R.id.iv_cancel);
        iv_flash_bg = rootView.findViewById(R.id.iv_flash_bg);
        RecyclerView rv = rootView.findViewById(R.id.rv_coupon);
        rv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        expandCouponAdapter = new ExpandCouponAdapter();
        rv.setAdapter(expandCouponAdapter);
    }

    /**
     * Replaces the adapter's list with getGiftList(), so the model must be non-null. Each call
     * replaces the background's rotation.
     */
    public void setData(GuessedExpandActivityModel guessedExpandActivityModel) {
        expandCouponAdapter.setNewInstance(guessedExpandActivityModel.getGiftList());
        // Cancelling first stops the previous endless rotation from running alongside the new one.
        if (animator != null) {
            animator.cancel();
        }
        animator = ObjectAnimator.ofFloat(iv_flash_bg, "rotation", 0, 360);
        animator.setDuration(3000);//执行时间
        animator.setRepeatCount(ObjectAnimator.INFINITE);//循环次数
        // Linear timing keeps the spin even: 360 degrees every 3000 ms, or 120 degrees per second.
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // After a detach cancels it, the animator reports not started, so it begins again from 0
        // degrees.
        if (animator != null && !animator.isStarted()) {
            animator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The rotation repeats forever, so it stops while the view is off the window.
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    public TextView getTv_confirm_btn() {
        return tv_confirm_btn;
    }

    public AppCompatImageView getIv_cancel() {
        return iv_cancel;
    }
}
