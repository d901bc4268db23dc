/*
 * Binds the fragment_match_sfc layout, a ConstraintLayout root holding two ImageViews, a
 * RecyclerView and a TextView. inflate creates the tree and, if asked, adds it to a parent before
 * calling bind. bind finds each child by id in turn and either builds the binding or throws with
 * the name of the first id missing.
 */
package com.pririrex.daren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevio.lotteryman.R;

/**
 * Final class with a private constructor, so instances come only from the static factories.
 */
public final class FragmentMatchSfcBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivSlideLeft;

    @NonNull
    public final ImageView ivSlideRight;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView tvStage;

    private FragmentMatchSfcBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivSlideLeft, @NonNull ImageView ivSlideRight,
            @NonNull RecyclerView rv, @NonNull TextView tvStage) {
        this.rootView = rootView;
        this.ivSlideLeft = ivSlideLeft;
        this.ivSlideRight = ivSlideRight;
        this.rv = rv;
        this.tvStage = tvStage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMatchSfcBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMatchSfcBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is passed only so the inflater can build layout params for root; attachToRoot
        // stays false.
        View root = inflater.inflate(R.layout.fragment_match_sfc, parent, false);
        if (attachToParent) {
            // Root is added before bind runs, so if bind then throws, the view stays in parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMatchSfcBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so a missing view is reported by its resource name.
        int id;
        missingId: {
            id = R.id.ivSlideLeft;
            ImageView ivSlideLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivSlideLeft == null) {
                break missingId;
            }

            id = R.id.ivSlideRight;
            ImageView ivSlideRight = ViewBindings.findChildViewById(rootView, id);
            if (ivSlideRight == null) {
                break missingId;
            }

            // The RecyclerView is checked after both ImageViews; if it and an ImageView are both
            // absent, the ImageView's id is reported.
            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.tvStage;
            TextView tvStage = ViewBindings.findChildViewById(rootView, id);
            if (tvStage == null) {
                break missingId;
            }

            // The root is cast without a check, so it must be a ConstraintLayout.
            return new FragmentMatchSfcBinding((ConstraintLayout) rootView, ivSlideLeft,
                    ivSlideRight, rv, tvStage);
        }
        // With tvStage alone missing, the first three lookups pass, id ends at R.id.tvStage, and
        // that name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
