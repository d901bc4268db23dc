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
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.bumptech.glide.load.resource.gif.GifDrawable;

/**
 * Footer for a service list that shows an animated image and a status text during load-more,
 * without a loading caption. onStartAnimator loads gif_refresh into the image through ImageLoader.
 * onFinish shows RefreshLayoutFooterView's failure text when a load fails, stops a running
 * GifDrawable and asks for a 500 ms hold. A change to None resets the image and clears the text
 * unless setNoMoreData has set mNoMoreData. Both child views come from onFinishInflate, so XML
 * inflation with iv_refresh and tv_status must happen before any callback.
 */
public class RefreshLayoutServiceFooterView extends ConstraintLayout implements RefreshFooter {

    private AppCompatImageView ivRefresh;
    /**
     * Written only by setNoMoreData and read only by onStateChanged. While it is true, the None
     * reset of image and text is skipped.
     */
    protected boolean mNoMoreData = false;
    private AppCompatTextView tvStatus;


    public RefreshLayoutServiceFooterView(Context context) {
        super(context);
    }

    public RefreshLayoutServiceFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RefreshLayoutServiceFooterView(Context context, AttributeSet attrs, int defStyleAttr) {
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
        // Loading starts when the footer's animation begins, so the image plays only while a load
        // is running.
        ImageLoader.loadResImage(getContext(), R.mipmap.gif_refresh, ivRefresh);//刷新图片

    }

    @SuppressLint("RestrictedApi")
    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean b) {
        // The failure text is borrowed from RefreshLayoutFooterView, so reassigning that static
        // field changes it here too. A successful load sets no text.
        if (!b) {
            tvStatus.setText(RefreshLayoutFooterView.LOADING_FOOTER_FAIL);
        }

        // If the image is a running GifDrawable, stop it so it holds still during the close delay.
        Drawable drawable = ivRefresh.getDrawable();
        if (drawable instanceof GifDrawable) {
            GifDrawable gifDrawable = ((GifDrawable) drawable);
            if (gifDrawable.isRunning()) {
                gifDrawable.stop();
            }
        }

        // The layout waits 500 ms before closing, matching the header, so a failure text stays
        // visible briefly.
        return 500;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        ivRefresh = findViewById(R.id.iv_refresh);
        tvStatus = findViewById(R.id.tv_status);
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
        if (!mNoMoreData) {
            switch (newState) {
                // When returning to idle, clearing through ImageLoader cancels the loaded image.
                // The plain resource is then restored, and the empty text removes any failure
                // message.
                case None:
                    ImageLoader.clearImage(getContext(),ivRefresh);
                    ivRefresh.setImageResource(R.mipmap.gif_refresh);

                    tvStatus.setText("");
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

        // Only the flag is stored here, with no text change, unlike RefreshLayoutFooterView. The
        // effect shows at the next None state, where the reset is skipped while the flag is true.
        if (mNoMoreData != noMoreData) {
            mNoMoreData = noMoreData;
        }
        // Returning true tells the layout that this footer handles the no-more-data state itself,
        // even though only the flag changes here.
        return true;
    }
}
