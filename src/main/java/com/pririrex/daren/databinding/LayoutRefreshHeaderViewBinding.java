/*
 * Binds the refresh header layout, whose root is a RefreshLayoutHeaderView holding a refresh icon
 * and a status text. Both inflate overloads finish in bind, which looks up iv_refresh and then
 * tv_status and builds the binding only when both are found.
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
import com.pririrex.daren.view.refresLayout.RefreshLayoutHeaderView;

public final class LayoutRefreshHeaderViewBinding implements ViewBinding {
    @NonNull
    private final RefreshLayoutHeaderView rootView;

    @NonNull
    public final AppCompatImageView ivRefresh;

    @NonNull
    public final AppCompatTextView tvStatus;

    private LayoutRefreshHeaderViewBinding(@NonNull RefreshLayoutHeaderView rootView,
            @NonNull AppCompatImageView ivRefresh, @NonNull AppCompatTextView tvStatus) {
        this.rootView = rootView;
        this.ivRefresh = ivRefresh;
        this.tvStatus = tvStatus;
    }

    @Override
    @NonNull
    public RefreshLayoutHeaderView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutRefreshHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRefreshHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never forwarded to the inflater, because attaching there would make it
        // return parent, not the header root that bind needs. The explicit addView below does the
        // attaching instead and requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_refresh_header_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRefreshHeaderViewBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block to report its ID.
        int id;
        missingId: {
            id = R.id.iv_refresh;
            // findChildViewById returns the match already typed to this variable. If the view with
            // this ID is not an AppCompatImageView, the assignment throws ClassCastException
            // rather than reaching the null check.
            AppCompatImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
            if (ivRefresh == null) {
                break missingId;
            }

            id = R.id.tv_status;
            AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            return new LayoutRefreshHeaderViewBinding((RefreshLayoutHeaderView) rootView, ivRefresh,
                    tvStatus);
        }
        // Because iv_refresh is checked first, a layout missing both children reports iv_refresh.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
