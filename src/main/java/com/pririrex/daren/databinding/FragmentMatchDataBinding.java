/*
 * Binds the fragment_match_data layout: a ConstraintLayout root with a StickyListHeadersListView,
 * two TextViews and an included empty-view section. bind checks each child by id in order and
 * throws naming the first absent one. The included section is found as a plain View and then
 * wrapped by LayoutEmptyViewBinding.bind, so the binding holds a nested binding for it rather than
 * a View.
 */
package com.pririrex.daren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevio.lotteryman.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public final class FragmentMatchDataBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final StickyListHeadersListView listView;

    /**
     * A nested binding built from the view with id ly_empty, not the View itself.
     */
    @NonNull
    public final LayoutEmptyViewBinding lyEmpty;

    @NonNull
    public final TextView tvDatePopup;

    @NonNull
    public final TextView tvRightMenu;

    private FragmentMatchDataBinding(@NonNull ConstraintLayout rootView,
            @NonNull StickyListHeadersListView listView, @NonNull LayoutEmptyViewBinding lyEmpty,
            @NonNull TextView tvDatePopup, @NonNull TextView tvRightMenu) {
        this.rootView = rootView;
        this.listView = listView;
        this.lyEmpty = lyEmpty;
        this.tvDatePopup = tvDatePopup;
        this.tvRightMenu = tvRightMenu;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMatchDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMatchDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent shapes layout params only; attaching waits for the flag below.
        View root = inflater.inflate(R.layout.fragment_match_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMatchDataBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so a missing view is reported by its resource name.
        int id;
        missingId: {
            id = R.id.listView;
            StickyListHeadersListView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.ly_empty;
            // Held as a plain View: the null check only confirms ly_empty exists before it is
            // handed on.
            View lyEmpty = ViewBindings.findChildViewById(rootView, id);
            if (lyEmpty == null) {
                break missingId;
            }
            // This call sits between lookups, so it runs before tvDatePopup and tvRightMenu are
            // searched, and it does not go through the missingId label.
            LayoutEmptyViewBinding binding_lyEmpty = LayoutEmptyViewBinding.bind(lyEmpty);

            id = R.id.tvDatePopup;
            TextView tvDatePopup = ViewBindings.findChildViewById(rootView, id);
            if (tvDatePopup == null) {
                break missingId;
            }

            id = R.id.tvRightMenu;
            TextView tvRightMenu = ViewBindings.findChildViewById(rootView, id);
            if (tvRightMenu == null) {
                break missingId;
            }

            // The nested binding, not the raw ly_empty view, is what the constructor receives.
            return new FragmentMatchDataBinding((ConstraintLayout) rootView, listView,
                    binding_lyEmpty, tvDatePopup, tvRightMenu);
        }
        // Any of the four lookups can break here; id names the first absent in the order listView,
        // ly_empty, tvDatePopup, tvRightMenu.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
