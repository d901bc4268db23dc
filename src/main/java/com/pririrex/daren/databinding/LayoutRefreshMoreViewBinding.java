/*
 * Exposes a layout whose root is a RefreshLayoutFooterView containing a single tv_more text view,
 * the same shape LayoutRefreshMoreView2Binding binds from layout_refresh_more_view2. Either
 * inflate overload inflates layout_refresh_more_view and passes the root to bind.
 */
package com.pririrex.daren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevio.lotteryman.R;
import com.pririrex.daren.view.refresLayout.RefreshLayoutFooterView;

public final class LayoutRefreshMoreViewBinding implements ViewBinding {
    @NonNull
    private final RefreshLayoutFooterView rootView;

    @NonNull
    public final AppCompatTextView tvMore;

    private LayoutRefreshMoreViewBinding(@NonNull RefreshLayoutFooterView rootView,
            @NonNull AppCompatTextView tvMore) {
        this.rootView = rootView;
        this.tvMore = tvMore;
    }

    @Override
    @NonNull
    public RefreshLayoutFooterView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutRefreshMoreViewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is left detached and the inflater builds no layout
        // params for it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRefreshMoreViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_refresh_more_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRefreshMoreViewBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block to report its ID.
        int id;
        missingId: {
            id = R.id.tv_more;
            // A view with this ID that is not an AppCompatTextView throws ClassCastException at
            // this assignment instead of taking the missing-view path.
            AppCompatTextView tvMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }

            // The root is cast to RefreshLayoutFooterView, and a root of any other class throws
            // ClassCastException.
            return new LayoutRefreshMoreViewBinding((RefreshLayoutFooterView) rootView, tvMore);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
