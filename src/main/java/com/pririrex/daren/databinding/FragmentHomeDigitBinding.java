/*
 * Gives typed access to the views of the fragment_home_digit layout. Both inflate overloads
 * inflate the layout and pass its root to bind, which finds the TabLayout, ImageView and
 * ViewPager2 under it and builds the binding. If one is absent, bind throws for the first one it
 * misses. The fields are fixed at construction, so a binding always matches the tree it was built
 * from.
 */
package com.pririrex.daren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.brarevio.lotteryman.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentHomeDigitBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TabLayout tabLayoutExpert;

    @NonNull
    public final ImageView tabfilter;

    @NonNull
    public final ViewPager2 viewPagerExpert;

    private FragmentHomeDigitBinding(@NonNull ConstraintLayout rootView,
            @NonNull TabLayout tabLayoutExpert, @NonNull ImageView tabfilter,
            @NonNull ViewPager2 viewPagerExpert) {
        this.rootView = rootView;
        this.tabLayoutExpert = tabLayoutExpert;
        this.tabfilter = tabfilter;
        this.viewPagerExpert = viewPagerExpert;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeDigitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeDigitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater give root layout params suited
        // to parent without adding it; adding happens below, and only when asked.
        View root = inflater.inflate(R.layout.fragment_home_digit, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent; the one-argument overload passes null
            // with false and never gets here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeDigitBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so a missing view is reported by its resource name.
        int id;
        missingId: {
            id = R.id.tabLayout_expert;
            TabLayout tabLayoutExpert = ViewBindings.findChildViewById(rootView, id);
            if (tabLayoutExpert == null) {
                break missingId;
            }

            id = R.id.tabfilter;
            ImageView tabfilter = ViewBindings.findChildViewById(rootView, id);
            if (tabfilter == null) {
                break missingId;
            }

            id = R.id.viewPager_expert;
            ViewPager2 viewPagerExpert = ViewBindings.findChildViewById(rootView, id);
            if (viewPagerExpert == null) {
                break missingId;
            }

            return new FragmentHomeDigitBinding((ConstraintLayout) rootView, tabLayoutExpert,
                    tabfilter, viewPagerExpert);
        }
        // Reached only by a break, with id left at the failed lookup: if the TabLayout is found
        // but tabfilter is not, the message names tabfilter and the ViewPager2 is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
