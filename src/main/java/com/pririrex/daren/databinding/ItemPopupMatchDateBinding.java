/*
 * Binds item_popup_match_date, a LinearLayout holding one required TextView. inflate creates the
 * view and hands it to bind, which fails fast if the TextView is absent.
 */
package com.pririrex.daren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevio.lotteryman.R;

public final class ItemPopupMatchDateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvText;

    /**
     * Only bind calls this, and only after tvText was found.
     */
    private ItemPopupMatchDateBinding(@NonNull LinearLayout rootView, @NonNull TextView tvText) {
        this.rootView = rootView;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPopupMatchDateBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so root layout_ attributes are dropped; pass the list as
        // parent to keep them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPopupMatchDateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for LayoutParams only, and attaching happens afterwards so that root
        // stays the inflated item for bind. attachToParent true with a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_popup_match_date, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPopupMatchDateBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // With a single lookup, any failure leaves id as R.id.tvText, and the exception names that
        // id.
        missingId: {
            id = R.id.tvText;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            // The root must be a LinearLayout; a ConstraintLayout or other root throws
            // ClassCastException here.
            return new ItemPopupMatchDateBinding((LinearLayout) rootView, tvText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
