/*
 * Binds the fragment_home_sport layout: a ConstraintLayout root with a TabLayout and a ViewPager2
 * under it. The inflate overloads feed bind, which checks the two children in order and builds the
 * binding only when both are found; otherwise it throws a NullPointerException naming the first id
 * missing.
 */
package com.pririrex.daren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.brarevio.lotteryman.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentHomeSportBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TabLayout tabLayoutExpert;

    @NonNull
    public final ViewPager2 viewPagerExpert;

    /**
     * Private, so bind is the only path that creates a binding, and it passes only views it has
     * checked for null.
     */
    private FragmentHomeSportBinding(@NonNull ConstraintLayout rootView,
            @NonNull TabLayout tabLayoutExpert, @NonNull ViewPager2 viewPagerExpert) {
        this.rootView = rootView;
        this.tabLayoutExpert = tabLayoutExpert;
        this.viewPagerExpert = viewPagerExpert;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeSportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeSportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given for layout params only; attachToRoot stays false so that the
        // attachToParent flag below alone decides whether root is added.
        View root = inflater.inflate(R.layout.fragment_home_sport, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeSportBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so a missing view is reported by its resource name.
        int id;
        missingId: {
            id = R.id.tabLayout_expert;
            TabLayout tabLayoutExpert = ViewBindings.findChildViewById(rootView, id);
            if (tabLayoutExpert == null) {
                break missingId;
            }

            // Reached only after the TabLayout is found; if both views are absent the error names
            // tabLayout_expert.
            id = R.id.viewPager_expert;
            ViewPager2 viewPagerExpert = ViewBindings.findChildViewById(rootView, id);
            if (viewPagerExpert == null) {
                break missingId;
            }

            return new FragmentHomeSportBinding((ConstraintLayout) rootView, tabLayoutExpert,
                    viewPagerExpert);
        }
        // getResourceName turns the int id into its full package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
