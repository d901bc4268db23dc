/*
 * A floating image with a close button: tapping either one runs its optional callback and then
 * hides the whole view with GONE. show makes it visible again. slideOut and slideIn shift it
 * sideways by half its width and back, and the collapsed flag keeps repeated calls from restarting
 * the animation. The image is loaded by URL through the shared image loader.
 */
package com.brarevio.lotteryman.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarevio.lotteryman.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.common.ImageLoader;

public class HomeUserActivityFloatView extends ConstraintLayout {

    private final ImageView image;
    private final ImageView closeButton;
    private Runnable closeClickListener;
    private Runnable imageClickListener;

    /**
     * True while the view is shifted out; both slide methods check it, so only the first call in
     * each direction starts an animation.
     */
    private boolean collapsed = false;

    public HomeUserActivityFloatView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeUserActivityFloatView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.home_user_activity_float_view, this, true);
        image = findViewById(R.id.image);
        closeButton = findViewById(R.id.close_button);
        bindClicks();
    }

    private void bindClicks() {
        image.setOnClickListener(v -> {
            if (imageClickListener != null) {
                imageClickListener.run();
            }
            // Hiding comes after the callback, so the callback still sees the view as visible.
            setVisibility(GONE);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        closeButton.setOnClickListener(v -> {
            if (closeClickListener != null) {
                closeClickListener.run();
            }
            setVisibility(GONE);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public void show() {
        // Changes only the visibility; translation and collapsed are kept, so a view hidden while
        // shifted out reappears still shifted until slideIn runs.
        setVisibility(VISIBLE);
    }

    // Moves half of the view out to the side
    public void slideOut() {
        // Views that are not visible neither slide nor change the collapsed flag.
        if (getVisibility() != VISIBLE) {
            return;
        }

        if (collapsed) {
            return;
        }
        collapsed = true;
        // A positive translation moves the view right: a view 120 px wide moves 60 px over 200 ms.
        // The width is read now, so before layout it is 0 and the view stays put even though
        // collapsed becomes true.
        animate().translationX(getWidth() / 2f).setDuration(200).start();
    }

    public void slideIn() {
        if (getVisibility() != VISIBLE) {
            return;
        }

        if (!collapsed) {
            return;
        }
        collapsed = false;
        // Returns to translation 0 over the same 200 ms.
        animate().translationX(0).setDuration(200).start();
    }

    public void setImageUrl(String url) {
        ImageLoader.loadImageWithCache(getContext(), url, image);
    }

    public void setOnCloseClick(Runnable closeClickListener) {
        this.closeClickListener = closeClickListener;
    }

    public void setOnImageClick(Runnable imageClickListener) {
        this.imageClickListener = imageClickListener;
    }
}
