/*
 * Binds item_trend_list, a ConstraintLayout holding one required TextView, to public fields. It
 * also exposes the root as containerLayout. inflate produces the view and always calls bind, which
 * casts the root and then checks for the TextView.
 */
package com.pririrex.daren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevio.lotteryman.R;

public final class ItemTrendListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The same object as rootView, since bind casts the bound view and passes it as both.
     */
    @NonNull
    public final ConstraintLayout containerLayout;

    @NonNull
    public final TextView tvName;

    /**
     * Private, so instances come only from bind after tvName was found.
     */
    private ItemTrendListBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout containerLayout, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.containerLayout = containerLayout;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTrendListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so root layout_ attributes are dropped; use the parent overload
        // inside a list.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTrendListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached keeps root as the item view; attachToParent true with a null parent
        // throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_trend_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTrendListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        ConstraintLayout containerLayout = (ConstraintLayout) rootView;

        // The root cast above runs first, so a root that is not a ConstraintLayout throws
        // ClassCastException before tv_name is checked.
        int id;
        missingId: {
            // The only lookup; if it fails, id is R.id.tv_name when the exception is built.
            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new ItemTrendListBinding((ConstraintLayout) rootView, containerLayout, tvName);
        }
        // getResourceName expands the numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
