/*
 * Wraps a layout whose root is a RefreshLayoutFooterView holding one tv_more text view. It matches
 * LayoutRefreshMoreViewBinding in fields and lookups and differs only in inflating
 * layout_refresh_more_view2. Both inflate overloads end in bind, which throws if tv_more is
 * missing.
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

public final class LayoutRefreshMoreView2Binding implements ViewBinding {
    @NonNull
    private final RefreshLayoutFooterView rootView;

    @NonNull
    public final AppCompatTextView tvMore;

    private LayoutRefreshMoreView2Binding(@NonNull RefreshLayoutFooterView rootView,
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
    public static LayoutRefreshMoreView2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRefreshMoreView2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater uses parent only for layout params. The addView below does the attaching so
        // that bind receives the inflated root, not parent. Passing attachToParent true with a
        // null parent fails at addView.
        View root = inflater.inflate(R.layout.layout_refresh_more_view2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRefreshMoreView2Binding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block to report its ID.
        int id;
        missingId: {
            id = R.id.tv_more;
            AppCompatTextView tvMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }

            return new LayoutRefreshMoreView2Binding((RefreshLayoutFooterView) rootView, tvMore);
        }
        // Only tv_more is checked, so it is the only ID this message can name; getResourceName
        // gives its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
