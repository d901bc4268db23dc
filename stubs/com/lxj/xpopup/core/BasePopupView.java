package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.animator.PopupAnimator;

/**
 * Stand-in for XPopup's popup base (XPopup is not available here). A popup is a view shown in its
 * own platform dialog: {@link #show()} inflates {@link #getImplLayoutId()} into it once, runs
 * {@link #onCreate()} and opens the dialog over a dimmed screen; {@link #dismiss()} closes it.
 * The settings made on {@link XPopup.Builder} (back key, outside touch, maximum height, destroy on
 * dismiss) apply.
 */
public class BasePopupView extends FrameLayout {

    /** Where the dialog window sits: centred unless a subclass says otherwise. */
    protected int popupGravity = Gravity.CENTER;
    /** Settings from {@link XPopup.Builder}, or the defaults for a popup shown directly. */
    public PopupInfo popupInfo = new PopupInfo();
    private Dialog dialog;

    public BasePopupView(@NonNull Context context) {
        super(context);
    }

    /**
     * The popup's content layout.
     */
    protected int getImplLayoutId() {
        return 0;
    }

    /**
     * Runs once the content is inflated, before the popup first shows; subclasses find their
     * views and set listeners here.
     */
    protected void onCreate() {
    }

    /** Widest the content may be, in px; 0 for no limit (the stand-in sets none). */
    protected int getMaxWidth() {
        return 0;
    }

    /** Tallest the content may be, in px; 0 for no limit. */
    protected int getMaxHeight() {
        return popupInfo.maxHeight;
    }

    /** Fixed width in px, or MATCH_PARENT; 0 to fit the content. */
    protected int getPopupWidth() {
        return 0;
    }

    /** Fixed height in px, or MATCH_PARENT; 0 to fit the content. */
    protected int getPopupHeight() {
        return 0;
    }

    /** The show/dismiss animation; none by default. */
    protected PopupAnimator getPopupAnimator() {
        return null;
    }

    /** The screen the popup was made for. */
    public Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public BasePopupView show() {
        if (dialog == null) {
            if (getChildCount() == 0 && getImplLayoutId() != 0) {
                LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            }
            dialog = new Dialog(getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            if (getParent() instanceof ViewGroup) {
                ((ViewGroup) getParent()).removeView(this);
            }
            dialog.setContentView(this);
            dialog.setCancelable(popupInfo.dismissOnBackPressed);
            dialog.setCanceledOnTouchOutside(popupInfo.dismissOnTouchOutside);
            dialog.setOnDismissListener(d -> onDismissed());
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setGravity(popupGravity);
                int width = getPopupWidth() != 0 ? getPopupWidth()
                        : popupGravity == Gravity.CENTER ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : ViewGroup.LayoutParams.MATCH_PARENT;
                int height = getPopupHeight() != 0 ? getPopupHeight() : ViewGroup.LayoutParams.WRAP_CONTENT;
                window.setLayout(width, height);
            }
            onCreate();
        }
        dialog.show();
        return this;
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private void onDismissed() {
        if (popupInfo.isDestroyOnDismiss) {
            // A later show() builds the popup anew, running onCreate() again.
            dialog = null;
            removeAllViews();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(limit(widthMeasureSpec, getMaxWidth()), limit(heightMeasureSpec, getMaxHeight()));
    }

    private static int limit(int measureSpec, int max) {
        int mode = MeasureSpec.getMode(measureSpec);
        if (max <= 0 || (mode != MeasureSpec.UNSPECIFIED && MeasureSpec.getSize(measureSpec) <= max)) {
            return measureSpec;
        }
        return MeasureSpec.makeMeasureSpec(max, mode == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
    }
}
