/*
 * Wraps a tag layout whose LinearLayoutCompat root holds a ConstraintLayout lv_aim_2 and four text
 * views, two AppCompatTextView and two plain TextView. Both inflate overloads end in bind, which
 * resolves the five children in field order. It builds the binding only when all exist and
 * otherwise throws with the first missing ID.
 */
package com.pririrex.daren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevio.lotteryman.R;

public final class LayoutStreakTagBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ConstraintLayout lvAim2;

    @NonNull
    public final AppCompatTextView tvAim1;

    @NonNull
    public final AppCompatTextView tvAim3;

    @NonNull
    public final TextView tvAimLeft;

    @NonNull
    public final TextView tvAimRight;

    private LayoutStreakTagBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull ConstraintLayout lvAim2, @NonNull AppCompatTextView tvAim1,
            @NonNull AppCompatTextView tvAim3, @NonNull TextView tvAimLeft,
            @NonNull TextView tvAimRight) {
        this.rootView = rootView;
        this.lvAim2 = lvAim2;
        this.tvAim1 = tvAim1;
        this.tvAim3 = tvAim3;
        this.tvAimLeft = tvAimLeft;
        this.tvAimRight = tvAimRight;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutStreakTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutStreakTagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done below with addView rather than by the inflater, because an attaching
        // inflate returns parent and bind would then cast parent to LinearLayoutCompat. The
        // addView call needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_streak_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutStreakTagBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block to report its ID.
        int id;
        missingId: {
            id = R.id.lv_aim_2;
            ConstraintLayout lvAim2 = ViewBindings.findChildViewById(rootView, id);
            if (lvAim2 == null) {
                break missingId;
            }

            id = R.id.tv_aim_1;
            // tv_aim_1 and tv_aim_3 must be AppCompatTextView, while tv_aim_left and tv_aim_right
            // only need to be TextView. A view of the wrong class at any of these IDs throws
            // ClassCastException at its assignment.
            AppCompatTextView tvAim1 = ViewBindings.findChildViewById(rootView, id);
            if (tvAim1 == null) {
                break missingId;
            }

            id = R.id.tv_aim_3;
            AppCompatTextView tvAim3 = ViewBindings.findChildViewById(rootView, id);
            if (tvAim3 == null) {
                break missingId;
            }

            id = R.id.tv_aim_left;
            TextView tvAimLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvAimLeft == null) {
                break missingId;
            }

            id = R.id.tv_aim_right;
            TextView tvAimRight = ViewBindings.findChildViewById(rootView, id);
            if (tvAimRight == null) {
                break missingId;
            }

            // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
            return new LayoutStreakTagBinding((LinearLayoutCompat) rootView, lvAim2, tvAim1, tvAim3,
                    tvAimLeft, tvAimRight);
        }
        // If, say, tv_aim_3 and tv_aim_right are both missing, lv_aim_2 and tv_aim_1 pass, the
        // block breaks at tv_aim_3, and the message names only tv_aim_3.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
