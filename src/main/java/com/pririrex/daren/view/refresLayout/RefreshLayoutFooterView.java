/*
 * Shows a single line of load-more status text for a SmartRefreshLayout footer. The layout drives
 * it through onStateChanged while a load runs, onFinish when the load ends, and setNoMoreData when
 * the list is exhausted. The text view is looked up only in onFinishInflate, so the view must be
 * inflated from XML containing tv_status before any callback runs. mNoMoreData is shared by
 * setNoMoreData and onStateChanged: while it is true, state changes leave the no-more-data text in
 * place.
 */
package com.pririrex.daren.view.refresLayout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarevio.lotteryman.R;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

public class RefreshLayoutFooterView extends ConstraintLayout implements RefreshFooter {
    /**
     * These status texts are static and non-final, so reassigning one changes it for every
     * instance. RefreshLayoutServiceFooterView also reads LOADING_FOOTER_FAIL.
     */
    public static String LOADING_FOOTER_LOADING = "加载中";
    public static String LOADING_FOOTER_NO_MORE = "哇塞，一不小心被你看完啦！";
    public static String LOADING_FOOTER_FAIL = "加载失败";


    /**
     * Set only through setNoMoreData and read by onStateChanged to stop state changes from
     * replacing the no-more-data text.
     */
    protected boolean mNoMoreData = false;
    private AppCompatTextView tvStatus;


    public RefreshLayoutFooterView(Context context) {
        super(context);
    }

    public RefreshLayoutFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RefreshLayoutFooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onInitialized(@NonNull RefreshKernel refreshKernel, int i, int i1) {

    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onMoving(boolean b, float v, int i, int i1, int i2) {

    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onHorizontalDrag(float v, int i, int i1) {

    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int i, int i1) {

    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int i, int i1) {

    }

    @SuppressLint("RestrictedApi")
    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean b) {

        // Only a failed load changes the text here. A successful load keeps the loading text until
        // the next change to None.
        if (!b) {
            tvStatus.setText(LOADING_FOOTER_FAIL);
        }

        // Returning 0 asks the layout to close the footer with no extra delay, unlike the 500
        // returned by the header.
        return 0;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        tvStatus = findViewById(com.brarevio.lotteryman.R.id.tv_status);
    }

    @Override
    public void onStopNestedScroll(@NonNull View target) {
        super.onStopNestedScroll(target);
    }


    @SuppressLint("RestrictedApi")
    @Override
    public void setPrimaryColors(int... ints) {

    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // For example, after setNoMoreData(true) a later change to None is skipped, so the
        // no-more-data text stays visible.
        if (!mNoMoreData) {
            switch (newState) {
                // None is the idle state. Resetting to the loading text here also replaces a
                // failure text left by onFinish.
                case None:
                    tvStatus.setVisibility(View.VISIBLE);
                    tvStatus.setText(LOADING_FOOTER_LOADING);
                    break;

                case LoadReleased:
                case Loading:
                    tvStatus.setText(LOADING_FOOTER_LOADING);
                    break;

            }
        }
    }

    @Override
    public boolean autoOpen(int i, float v, boolean b) {
        return false;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // The text changes only when the flag actually flips. Repeating the same value leaves the
        // current text, including a failure text, untouched.
        if (mNoMoreData != noMoreData) {
            mNoMoreData = noMoreData;
            if (noMoreData) {
                tvStatus.setText(LOADING_FOOTER_NO_MORE);
            } else {
                tvStatus.setText(LOADING_FOOTER_LOADING);
            }
        }
        // Returning true tells the layout that this footer displays the no-more-data state itself.
        return true;
    }
}
