/*
 * Binds the fragment_home_sfc_expert layout, a ConstraintLayout root holding one RecyclerView.
 * Inflation always ends in bind, which looks up that RecyclerView by id and either wraps both
 * views or throws naming the id.
 */
package com.pririrex.daren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevio.lotteryman.R;

public final class FragmentHomeSfcExpertBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Set once in the constructor and non-null by the check in bind, so callers may use it without
     * a null test.
     */
    @NonNull
    public final RecyclerView rvExpert;

    private FragmentHomeSfcExpertBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvExpert) {
        this.rootView = rootView;
        this.rvExpert = rvExpert;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeSfcExpertBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeSfcExpertBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_home_sfc_expert, parent, false);
        // Attaching requires a non-null parent; with false the view is returned unattached for the
        // caller to place.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeSfcExpertBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so a missing view is reported by its resource name.
        int id;
        missingId: {
            id = R.id.rv_expert;
            RecyclerView rvExpert = ViewBindings.findChildViewById(rootView, id);
            if (rvExpert == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast to succeed.
            return new FragmentHomeSfcExpertBinding((ConstraintLayout) rootView, rvExpert);
        }
        // The only break comes from the rv_expert lookup, so that is the id reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
