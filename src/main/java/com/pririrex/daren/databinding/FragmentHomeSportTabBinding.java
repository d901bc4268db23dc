/*
 * Binds the fragment_home_sport_tab layout, whose root is a SmartRefreshLayout wrapping a
 * NestedParentRecyclerView. bind looks up only the recycler by id and takes the refresh layout
 * straight from the root, so rootView and refreshLayout refer to the same view.
 */
package com.pririrex.daren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevio.lotteryman.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tory.nestedceiling.widget.NestedParentRecyclerView;

public final class FragmentHomeSportTabBinding implements ViewBinding {
    @NonNull
    private final SmartRefreshLayout rootView;

    /**
     * Found under the root by R.id.recycler_view; never null once a binding exists, since bind
     * throws instead.
     */
    @NonNull
    public final NestedParentRecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    private FragmentHomeSportTabBinding(@NonNull SmartRefreshLayout rootView,
            @NonNull NestedParentRecyclerView recyclerView,
            @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeSportTabBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeSportTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_home_sport_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeSportTabBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so a missing view is reported by its resource name.
        int id;
        missingId: {
            id = R.id.recycler_view;
            NestedParentRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The cast covers a root of the wrong type; it is not a lookup, so it never leads to
            // the missing-view error below.
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

            return new FragmentHomeSportTabBinding((SmartRefreshLayout) rootView, recyclerView,
                    refreshLayout);
        }
        // Only one break exists, so this path reports recycler_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
