/*
 * Binds item_online_msg_left, a ConstraintLayout row with three ImageViews and two TextViews, to
 * public final fields that row-filling code writes into. Both inflate overloads funnel into bind,
 * which also serves views inflated elsewhere. bind finds the five children in field order and
 * stops at the first one absent, so a binding exists only when the layout has all five.
 */
package com.pririrex.daren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevio.lotteryman.R;

public final class ItemOnlineMsgLeftBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivCustomerImg;

    @NonNull
    public final ImageView ivMsg;

    @NonNull
    public final ImageView ivPic;

    @NonNull
    public final TextView tvMsg;

    @NonNull
    public final TextView tvTime;

    private ItemOnlineMsgLeftBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivCustomerImg, @NonNull ImageView ivMsg, @NonNull ImageView ivPic,
            @NonNull TextView tvMsg, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.ivCustomerImg = ivCustomerImg;
        this.ivMsg = ivMsg;
        this.ivPic = ivPic;
        this.tvMsg = tvMsg;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOnlineMsgLeftBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes get no LayoutParams; use the
        // overload with a parent when the row goes into a list.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOnlineMsgLeftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false and then calling addView still lets the parent shape the
        // LayoutParams, while root remains the row itself and can be passed straight to bind.
        View root = inflater.inflate(R.layout.item_online_msg_left, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOnlineMsgLeftBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Lookups run in the order ivCustomerImg, ivMsg, ivPic, tvMsg, tvTime. If the first two
        // are found but ivPic is not, the break leaves id as R.id.ivPic and the last two lookups
        // never run.
        missingId: {
            id = R.id.ivCustomerImg;
            ImageView ivCustomerImg = ViewBindings.findChildViewById(rootView, id);
            if (ivCustomerImg == null) {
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

            // The cast needs the view given to bind to be a ConstraintLayout; any other root type
            // throws ClassCastException.
            return new ItemOnlineMsgLeftBinding((ConstraintLayout) rootView, ivCustomerImg, ivMsg,
                    ivPic, tvMsg, tvTime);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message; an
        // id unknown to these Resources would throw Resources.NotFoundException here instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
