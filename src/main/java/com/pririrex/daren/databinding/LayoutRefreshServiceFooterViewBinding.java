/*
 * Binds a footer layout whose root is a RefreshLayoutServiceFooterView holding a refresh icon and
 * a status text, the same two IDs the header binding uses. inflate hands the root to bind, which
 * finds iv_refresh and then tv_status and builds the binding only when both are present. Otherwise
 * it throws, naming the first absent ID.
 */
package com.pririrex.daren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevio.lotteryman.R;
import com.pririrex.daren.view.refresLayout.RefreshLayoutServiceFooterView;

public final class LayoutRefreshServiceFooterViewBinding implements ViewBinding {
    @NonNull
    private final RefreshLayoutServiceFooterView rootView;

    @NonNull
    public final AppCompatImageView ivRefresh;

    @NonNull
    public final AppCompatTextView tvStatus;

    private LayoutRefreshServiceFooterViewBinding(@NonNull RefreshLayoutServiceFooterView rootView,
            @NonNull AppCompatImageView ivRefresh, @NonNull AppCompatTextView tvStatus) {
        this.rootView = rootView;
        this.ivRefresh = ivRefresh;
        this.tvStatus = tvStatus;
    }

    @Override
    @NonNull
    public RefreshLayoutServiceFooterView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutRefreshServiceFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRefreshServiceFooterViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is kept out of the inflater because with attach on it returns parent instead
        // of the new root. The addView below attaches instead and needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_refresh_service_footer_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRefreshServiceFooterViewBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block to report its ID.
        int id;
        missingId: {
            id = R.id.iv_refresh;
            AppCompatImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
            if (ivRefresh == null) {
                break missingId;
            }

            // id is reassigned before each lookup so that, after a break, it names exactly the
            // view that was not found.
            id = R.id.tv_status;
            AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            // The cast requires the root to be a RefreshLayoutServiceFooterView; any other root
            // type throws ClassCastException.
            return new LayoutRefreshServiceFooterViewBinding((RefreshLayoutServiceFooterView) rootView,
                    ivRefresh, tvStatus);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
