/*
 * Holds typed references into a tab layout whose ConstraintLayout root holds a plain View used as
 * the line and a tab-name text view. Each inflate overload ends in bind, which resolves both
 * children by ID and either returns a full binding or throws.
 */
package com.pririrex.daren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevio.lotteryman.R;

public final class LayoutRedLineTabBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View line;

    @NonNull
    public final AppCompatTextView tvTabName;

    private LayoutRedLineTabBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
            @NonNull AppCompatTextView tvTabName) {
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
    public static LayoutRedLineTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRedLineTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_red_line_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRedLineTabBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block to report its ID.
        int id;
        missingId: {
            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.tv_tab_name;
            AppCompatTextView tvTabName = ViewBindings.findChildViewById(rootView, id);
            if (tvTabName == null) {
                break missingId;
            }

            // The cast to ConstraintLayout throws ClassCastException if bind is given a root view
            // of another type.
            return new LayoutRedLineTabBinding((ConstraintLayout) rootView, line, tvTabName);
        }
        // id still holds the ID whose lookup failed, since every check assigns id before
        // searching. If both children are missing, the message names line because it is checked
        // first. getResourceName turns the numeric ID into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
