/*
 * Binds a slider captcha layout whose LinearLayout root holds LinearLayouts named accessFailed and
 * accessRight, text views accessFailedText and accessText, a refresh image, a TextSeekbar and a
 * PictureVertifyView. Inflation always passes through bind, which looks up all seven children by
 * ID in a fixed order. It builds the binding only when every one is found. Callers reach the views
 * through the public fields, and the binding holds no other state.
 */
package com.pririrex.daren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevio.lotteryman.R;
import com.pririrex.daren.page.login.captcha.PictureVertifyView;
import com.pririrex.daren.page.login.captcha.TextSeekbar;

public final class LayoutSliderCaptchaContainerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout accessFailed;

    @NonNull
    public final TextView accessFailedText;

    @NonNull
    public final LinearLayout accessRight;

    @NonNull
    public final TextView accessText;

    @NonNull
    public final ImageView refresh;

    @NonNull
    public final TextSeekbar seekbar;

    @NonNull
    public final PictureVertifyView vertifyView;

    /**
     * The constructor only stores views that bind has already found and checked. It is private, so
     * bind is the only way to obtain an instance with all fields set.
     */
    private LayoutSliderCaptchaContainerBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout accessFailed, @NonNull TextView accessFailedText,
            @NonNull LinearLayout accessRight, @NonNull TextView accessText,
            @NonNull ImageView refresh, @NonNull TextSeekbar seekbar,
            @NonNull PictureVertifyView vertifyView) {
        this.rootView = rootView;
        this.accessFailed = accessFailed;
        this.accessFailedText = accessFailedText;
        this.accessRight = accessRight;
        this.accessText = accessText;
        this.refresh = refresh;
        this.seekbar = seekbar;
        this.vertifyView = vertifyView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSliderCaptchaContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSliderCaptchaContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater receives parent just for layout params. Attaching is done by addView below,
        // since attaching in the inflater would return parent and bind would look for the captcha
        // views under it. attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_slider_captcha_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSliderCaptchaContainerBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block to report its ID.
        int id;
        missingId: {
            // Lookups run in this order: accessFailed, accessFailedText, accessRight, accessText,
            // refresh, seekbar, vertifyView. If both seekbar and vertifyView are missing, the
            // block breaks at seekbar with id set to R.id.seekbar, so only that ID is reported.
            id = R.id.accessFailed;
            LinearLayout accessFailed = ViewBindings.findChildViewById(rootView, id);
            if (accessFailed == null) {
                break missingId;
            }

            id = R.id.accessFailedText;
            TextView accessFailedText = ViewBindings.findChildViewById(rootView, id);
            if (accessFailedText == null) {
                break missingId;
            }

            id = R.id.accessRight;
            LinearLayout accessRight = ViewBindings.findChildViewById(rootView, id);
            if (accessRight == null) {
                break missingId;
            }

            id = R.id.accessText;
            TextView accessText = ViewBindings.findChildViewById(rootView, id);
            if (accessText == null) {
                break missingId;
            }

            id = R.id.refresh;
            ImageView refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }

            id = R.id.seekbar;
            // findChildViewById returns the found view typed to the variable. A view with this ID
            // that is not a TextSeekbar throws ClassCastException here rather than breaking out as
            // missing.
            TextSeekbar seekbar = ViewBindings.findChildViewById(rootView, id);
            if (seekbar == null) {
                break missingId;
            }

            id = R.id.vertifyView;
            PictureVertifyView vertifyView = ViewBindings.findChildViewById(rootView, id);
            if (vertifyView == null) {
                break missingId;
            }

            return new LayoutSliderCaptchaContainerBinding((LinearLayout) rootView, accessFailed,
                    accessFailedText, accessRight, accessText, refresh, seekbar, vertifyView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
