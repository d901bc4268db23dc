/*
 * Binds the fragment_home_digit_tab layout, whose root is itself the SmartRefreshLayout, so the
 * binding exposes that root twice: once through getRoot and once as refreshLayout. Inflation flows
 * into bind, which needs only one child lookup, for the NestedParentRecyclerView, and throws
 * naming its id when it is absent.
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

public final class FragmentHomeDigitTabBinding implements ViewBinding {
    @NonNull
    private final SmartRefreshLayout rootView;

    @NonNull
    public final NestedParentRecyclerView recyclerView;

    /**
     * Same object as rootView; bind fills it from the root rather than by an id lookup.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    private FragmentHomeDigitTabBinding(@NonNull SmartRefreshLayout rootView,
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
    public static FragmentHomeDigitTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeDigitTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only shapes root's layout params here; adding it is left to the
        // attachToParent check.
        View root = inflater.inflate(R.layout.fragment_home_digit_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeDigitTabBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so a missing view is reported by its resource name.
        int id;
        missingId: {
            id = R.id.recycler_view;
            NestedParentRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // No lookup is needed for the refresh layout, since it is the root; a root of any
            // other type fails this cast with a ClassCastException.
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

            return new FragmentHomeDigitTabBinding((SmartRefreshLayout) rootView, recyclerView,
                    refreshLayout);
        }
        // Only the recycler_view lookup can break here, so this message always names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
