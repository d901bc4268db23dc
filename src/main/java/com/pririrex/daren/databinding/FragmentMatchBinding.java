/*
 * Binds the fragment_match layout, a ConstraintLayout root with five required child views of
 * ConstraintLayout, ImageView, TabLayout and ViewPager2 types. inflate produces the tree and hands
 * its root to bind, which looks up the children in a fixed order. bind stops at the first child
 * that is absent and throws with that id's name. Only a complete set yields a binding, whose
 * fields then never change.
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

public final class FragmentMatchBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout nested under the root, distinct from rootView; bind finds it by
     * R.id.constraint_tab.
     */
    @NonNull
    public final ConstraintLayout constraintTab;

    @NonNull
    public final ImageView ivRefreshBtn;

    @NonNull
    public final ImageView ivSetting;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    private FragmentMatchBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintTab, @NonNull ImageView ivRefreshBtn,
            @NonNull ImageView ivSetting, @NonNull TabLayout tabLayout,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.constraintTab = constraintTab;
        this.ivRefreshBtn = ivRefreshBtn;
        this.ivSetting = ivSetting;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMatchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMatchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent, if given, only supplies layout params at this point; whether root joins parent
        // is decided just below.
        View root = inflater.inflate(R.layout.fragment_match, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMatchBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so a missing view is reported by its resource name.
        int id;
        missingId: {
            // Lookups run in this order, which is also the order that decides which id an error
            // names when several are absent.
            id = R.id.constraint_tab;
            ConstraintLayout constraintTab = ViewBindings.findChildViewById(rootView, id);
            if (constraintTab == null) {
                break missingId;
            }

            id = R.id.ivRefreshBtn;
            ImageView ivRefreshBtn = ViewBindings.findChildViewById(rootView, id);
            if (ivRefreshBtn == null) {
                break missingId;
            }

            id = R.id.ivSetting;
            ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
            if (ivSetting == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            // Last lookup: a break here means the other four views were all found.
            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new FragmentMatchBinding((ConstraintLayout) rootView, constraintTab,
                    ivRefreshBtn, ivSetting, tabLayout, viewPager);
        }
        // For example, with ivSetting absent the block breaks after ivRefreshBtn succeeds, id
        // holds R.id.ivSetting, and the tabLayout and viewPager lookups are skipped.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
