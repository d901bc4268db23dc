/*
 * Centered popup that shows one cover image loaded from imageUrl, plus a close icon. Tapping the
 * image runs confirmListener, and tapping the close icon runs cancelListener. Either runnable may
 * be null. Both paths call dismiss() after the runnable, so the callback runs before the dismiss
 * is requested.
 */
package com.brarevio.lotteryman.popup;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarevio.lotteryman.R;
import com.lxj.xpopup.core.CenterPopupView;

import app.common.ImageLoader;

public class HomeUserActivityFullPopupView extends CenterPopupView {
    private final String imageUrl;
    @Nullable
    private final Runnable confirmListener;
    @Nullable private final Runnable cancelListener;

    public HomeUserActivityFullPopupView(@NonNull Context context, String imageUrl, @Nullable Runnable confirmListener, @Nullable Runnable cancelListener) {
        super(context);
        this.imageUrl = imageUrl;
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
    }

    @Override
    protected int getImplLayoutId() {
        return (R.layout.dialog_home_user_activity_full_popup);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ImageView iv_cover = findViewById(R.id.iv_cover);
        ImageView iv_close = findViewById(R.id.iv_close);
        // The image is loaded once, in onCreate, from the URL given to the constructor; a later
        // change of URL has no way in.
        ImageLoader.loadCoverImage(getContext(), imageUrl, iv_cover);
        iv_cover.setOnClickListener(v -> {
            if (confirmListener != null) confirmListener.run();
            dismiss();
        });
        iv_close.setOnClickListener(v -> {
            if (cancelListener != null) cancelListener.run();
            dismiss();
        });
    }
}
