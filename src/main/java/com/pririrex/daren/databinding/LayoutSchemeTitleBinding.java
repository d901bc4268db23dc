/*
 * Holds typed references into a title layout whose ConstraintLayout root holds one tv_scheme_title
 * text view. Both inflate overloads pass the inflated root to bind, which builds the binding when
 * that view is found and throws otherwise.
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

public final class LayoutSchemeTitleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView tvSchemeTitle;

    private LayoutSchemeTitleBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView tvSchemeTitle) {
        this.rootView = rootView;
        this.tvSchemeTitle = tvSchemeTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSchemeTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSchemeTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params here. Attaching happens through
        // addView below so that bind gets the inflated root, and that call needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.layout_scheme_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSchemeTitleBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block to report its ID.
        int id;
        missingId: {
            id = R.id.tv_scheme_title;
            AppCompatTextView tvSchemeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSchemeTitle == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
            return new LayoutSchemeTitleBinding((ConstraintLayout) rootView, tvSchemeTitle);
        }
        // With a single lookup, the message can only name tv_scheme_title, given as its full
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
