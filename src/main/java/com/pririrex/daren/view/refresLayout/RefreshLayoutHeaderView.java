/*
 * Header for pull-to-refresh that shows a status text and an image through a SmartRefreshLayout
 * refresh cycle. onStateChanged updates the text for each pull phase and records the latest state.
 * onStartAnimator loads gif_loading into the image through ImageLoader. onFinish shows the success
 * or failure text, stops a running GifDrawable and asks for a 500 ms hold before closing. Both
 * child views come from onFinishInflate, so the header must be inflated from XML that contains
 * tv_status and iv_refresh.
 */
package com.pririrex.daren.view.refresLayout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.common.ImageLoader;

import com.brarevio.lotteryman.R;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.bumptech.glide.load.resource.gif.GifDrawable;

public class RefreshLayoutHeaderView extends ConstraintLayout implements RefreshHeader {

    public static String REFRESH_HEADER_PULLING = "下拉可以刷新";
    public static String REFRESH_HEADER_RELEASE = "释放立即刷新";
    public static String REFRESH_HEADER_LOADING = "正在加载";
    public static String REFRESH_HEADER_FINISH = "刷新成功";
    public static String REFRESH_HEADER_FAILED = "刷新失败";


    private AppCompatTextView tvStatus;
    private AppCompatImageView ivRefresh;
    /**
     * Holds the last state passed to onStateChanged. The public setter can overwrite it outside
     * the layout's own callbacks.
     */
    private RefreshState refreshState;

    public RefreshLayoutHeaderView(Context context) {
        super(context);
    }

    public RefreshLayoutHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RefreshLayoutHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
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
        // Called as the refresh animation starts, so the image loaded by ImageLoader plays only
        // while refreshing. Between refreshes the image holds the resource set in onStateChanged
        // for None.
        ImageLoader.loadResImage(getContext(), com.brarevio.lotteryman.R.mipmap.gif_loading, ivRefresh);//刷新图片
    }

    @SuppressLint("RestrictedApi")
    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean b) {
        // b is true when the refresh succeeded, which selects REFRESH_HEADER_FINISH; otherwise
        // REFRESH_HEADER_FAILED is shown.
        tvStatus.setText(b ? REFRESH_HEADER_FINISH : REFRESH_HEADER_FAILED);

        // If the image is a running GifDrawable, stop it so it holds still while the header closes.
        Drawable drawable = ivRefresh.getDrawable();
        if (drawable instanceof GifDrawable) {
            GifDrawable gifDrawable = ((GifDrawable) drawable);
            if (gifDrawable.isRunning()) {
                gifDrawable.stop();
            }
        }


        // The layout waits this many milliseconds before closing the header, which keeps the
        // result text readable for half a second.
        return 500;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        tvStatus = findViewById(com.brarevio.lotteryman.R.id.tv_status);
        ivRefresh = findViewById(com.brarevio.lotteryman.R.id.iv_refresh);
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
        // The state is stored before the switch, so states without a case (for example
        // RefreshReleased) are still recorded.
        this.refreshState = newState;
        switch (newState) {
            // A typical cycle runs PullDownToRefresh, then ReleaseToRefresh once the pull passes
            // the threshold, then Refreshing, then onFinish, and finally None once the header is
            // closed.
            case None:
                // Clearing through ImageLoader first cancels what it loaded. setImageResource then
                // restores the plain resource for the next pull.
                ImageLoader.clearImage(getContext(),ivRefresh);
                ivRefresh.setImageResource(com.brarevio.lotteryman.R.mipmap.gif_loading);
                break;
            case PullDownToRefresh:
                tvStatus.setText(REFRESH_HEADER_PULLING);
                break;
            case Refreshing:
                tvStatus.setText(REFRESH_HEADER_LOADING);
                break;
            case ReleaseToRefresh:
                tvStatus.setText(REFRESH_HEADER_RELEASE);
                break;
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

    public void setRefreshState(RefreshState refreshState) {
        this.refreshState = refreshState;
    }

    public RefreshState getRefreshState() {
        return refreshState;
    }
}
