/*
 * Exposes the refresh footer layout, whose root is a RefreshLayoutFooterView holding one status
 * text view. Inflation always funnels through bind, which returns a complete binding or throws
 * when tv_status is absent.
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

public final class LayoutRefreshFooterViewBinding implements ViewBinding {
    @NonNull
    private final RefreshLayoutFooterView rootView;

    @NonNull
    public final AppCompatTextView tvStatus;

    private LayoutRefreshFooterViewBinding(@NonNull RefreshLayoutFooterView rootView,
            @NonNull AppCompatTextView tvStatus) {
        this.rootView = rootView;
        this.tvStatus = tvStatus;
    }

    @Override
    @NonNull
    public RefreshLayoutFooterView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutRefreshFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build layout params from, so this
        // call does not turn the root's layout attributes into params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRefreshFooterViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the addView below rather than to the inflater, which would
        // otherwise return parent instead of this layout's root. parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.layout_refresh_footer_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRefreshFooterViewBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block to report its ID.
        int id;
        missingId: {
            id = R.id.tv_status;
            AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            // The root is cast to RefreshLayoutFooterView, so passing bind a view of another class
            // throws ClassCastException before any binding is built.
            return new LayoutRefreshFooterViewBinding((RefreshLayoutFooterView) rootView,
                    tvStatus);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
