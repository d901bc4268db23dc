/*
 * Gives typed access to a tab layout whose root is a ConstraintLayout holding an ImageView named
 * line and a tab-name text view. Both inflate overloads inflate the layout and hand the root to
 * bind. bind can also be called directly on a view inflated elsewhere. It finds each child by ID
 * in turn and builds the binding only after every lookup succeeds, so the public fields are never
 * null once an instance exists.
 */
package com.pririrex.daren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevio.lotteryman.R;

public final class LayoutRedLineShadowTabBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView line;

    @NonNull
    public final AppCompatTextView tvTabName;

    private LayoutRedLineShadowTabBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView line, @NonNull AppCompatTextView tvTabName) {
        this.rootView = rootView;
        this.line = line;
        this.tvTabName = tvTabName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutRedLineShadowTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRedLineShadowTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root, and
        // attaching is always left off here. If the inflater attached, it would return parent
        // rather than the new root, and bind would then search the wrong view. When attachToParent
        // is true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.layout_red_line_shadow_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRedLineShadowTabBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block to report its ID.
        int id;
        missingId: {
            id = R.id.line;
            ImageView line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.tv_tab_name;
            AppCompatTextView tvTabName = ViewBindings.findChildViewById(rootView, id);
            if (tvTabName == null) {
                break missingId;
            }

            return new LayoutRedLineShadowTabBinding((ConstraintLayout) rootView, line,
                    tvTabName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
