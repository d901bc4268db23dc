/*
 * Binds item_trend, a ConstraintLayout with an ImageFilterView, a RecyclerView and a TextView, to
 * public fields. It also exposes the root as containerLayout. inflate builds the view and always
 * ends in bind, which casts the root before any lookup. It then searches the three children in
 * order and throws on the first one missing. The ids come from two R classes: icon from the
 * imported one, rv_list and tv_title from the qualified one.
 */
package com.pririrex.daren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.R;

/**
 * Binding for com.brarevio.lotteryman.R.layout.item_trend. containerLayout is the root view itself,
 * so it and getRoot() return the same object.
 */
public final class ItemTrendBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout containerLayout;

    @NonNull
    public final ImageFilterView icon;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private; bind passes the same cast view as both rootView and containerLayout.
     */
    private ItemTrendBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout containerLayout, @NonNull ImageFilterView icon,
            @NonNull RecyclerView rvList, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.containerLayout = containerLayout;
        this.icon = icon;
        this.rvList = rvList;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTrendBinding inflate(@NonNull LayoutInflater inflater) {
        // The parent is null, so the XML root's layout_ attributes are not turned into
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTrendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is qualified with com.brarevio.lotteryman.R because the imported R is
        // com.youth.banner.R.
        View root = inflater.inflate(com.brarevio.lotteryman.R.layout.item_trend, parent, false);
        // The view was inflated detached so that root is the item itself; adding it here requires
        // a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Because the cast runs before the labeled block, a root that is not a ConstraintLayout throws
     * ClassCastException before any id is checked.
     */
    @NonNull
    public static ItemTrendBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        ConstraintLayout containerLayout = (ConstraintLayout) rootView;

        // id is set before each search and left unchanged on a break. For example, if rv_list is
        // missing, id is the qualified rv_list id and tv_title is skipped.
        int id;
        missingId: {
            id = R.id.icon;
            ImageFilterView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = com.brarevio.lotteryman.R.id.rv_list;
            // bind only finds rvList and does not give it an adapter or layout manager.
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = com.brarevio.lotteryman.R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemTrendBinding((ConstraintLayout) rootView, containerLayout, icon, rvList,
                    tvTitle);
        }
        // Reached only by a break, so id is always the lookup that returned null; its resource
        // name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
