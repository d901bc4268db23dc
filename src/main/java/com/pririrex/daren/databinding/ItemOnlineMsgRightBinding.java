/*
 * Binds item_online_msg_right, a ConstraintLayout row with eight required children, to typed
 * fields. These children are an ImageFilterView, two AppCompatImageViews, two ImageViews, a
 * LinearLayout and two TextViews. Views come from inflate, which delegates to bind, or from a
 * caller passing an existing view to bind. bind checks the children one at a time in field order
 * and throws on the first missing id, so a returned binding always has every field set.
 */
package com.pririrex.daren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevio.lotteryman.R;

public final class ItemOnlineMsgRightBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageFilterView ivCustomerImg;

    @NonNull
    public final AppCompatImageView ivLoad;

    @NonNull
    public final ImageView ivMsg;

    @NonNull
    public final ImageView ivPic;

    @NonNull
    public final AppCompatImageView ivSendFail;

    @NonNull
    public final LinearLayout llMsg;

    @NonNull
    public final TextView tvMsg;

    @NonNull
    public final TextView tvTime;

    /**
     * Private; instances come only from bind, once all eight lookups have succeeded.
     */
    private ItemOnlineMsgRightBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageFilterView ivCustomerImg, @NonNull AppCompatImageView ivLoad,
            @NonNull ImageView ivMsg, @NonNull ImageView ivPic,
            @NonNull AppCompatImageView ivSendFail, @NonNull LinearLayout llMsg,
            @NonNull TextView tvMsg, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.ivCustomerImg = ivCustomerImg;
        this.ivLoad = ivLoad;
        this.ivMsg = ivMsg;
        this.ivPic = ivPic;
        this.ivSendFail = ivSendFail;
        this.llMsg = llMsg;
        this.tvMsg = tvMsg;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOnlineMsgRightBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is supplied, so the XML root's layout_ attributes are not turned into
        // LayoutParams; inside a list, use the three-argument overload.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOnlineMsgRightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached and adding the view manually gives the parent control of LayoutParams
        // and keeps root as the row view that bind expects. If attachToParent is true, parent must
        // be non-null or addView throws.
        View root = inflater.inflate(R.layout.item_online_msg_right, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOnlineMsgRightBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each step stores the id before searching, so a break carries the id that failed. For
        // example, if ivSendFail is missing, id is R.id.ivSendFail when control reaches the throw,
        // and llMsg, tvMsg and tvTime are not searched.
        missingId: {
            id = R.id.ivCustomerImg;
            // findChildViewById returns a generic view cast to the declared type. If the view
            // under this id is of another class, the assignment throws ClassCastException rather
            // than yielding null.
            ImageFilterView ivCustomerImg = ViewBindings.findChildViewById(rootView, id);
            if (ivCustomerImg == null) {
                break missingId;
            }

            id = R.id.ivLoad;
            AppCompatImageView ivLoad = ViewBindings.findChildViewById(rootView, id);
            if (ivLoad == null) {
                break missingId;
            }

            id = R.id.ivMsg;
            ImageView ivMsg = ViewBindings.findChildViewById(rootView, id);
            if (ivMsg == null) {
                break missingId;
            }

            id = R.id.ivPic;
            ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.ivSendFail;
            AppCompatImageView ivSendFail = ViewBindings.findChildViewById(rootView, id);
            if (ivSendFail == null) {
                break missingId;
            }

            id = R.id.llMsg;
            // llMsg is found like any leaf view. Its own children are not bound here and must be
            // reached through llMsg itself.
            LinearLayout llMsg = ViewBindings.findChildViewById(rootView, id);
            if (llMsg == null) {
                break missingId;
            }

            id = R.id.tvMsg;
            TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvMsg == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless the root passed to bind is a
            // ConstraintLayout.
            return new ItemOnlineMsgRightBinding((ConstraintLayout) rootView, ivCustomerImg, ivLoad,
                    ivMsg, ivPic, ivSendFail, llMsg, tvMsg, tvTime);
        }
        // Reached only by a break, so id is always the one lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
