/*
 * Binds the expert tag layout: a ConstraintLayout root holding an on-sale checkbox, a tag
 * container, a tab strip and a pager. bind finds each child by ID in a fixed order and throws with
 * the first missing ID; the root itself is also exposed as containerLayout. The inflate overloads
 * inflate unattached, optionally add the root to a parent, and then call bind.
 */
package com.pririrex.daren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.brarevio.lotteryman.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentExpertTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkboxOnSale;

  /**
   * Same object as rootView; bind fills it by casting the root, not by looking it up.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  /**
   * Distinct from containerLayout: found by the ly_tag ID under the root.
   */
  @NonNull
  public final ConstraintLayout lyTag;

  @NonNull
  public final TabLayout tabLayoutTag;

  @NonNull
  public final ViewPager2 viewPagerTag;

  private FragmentExpertTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkboxOnSale, @NonNull ConstraintLayout containerLayout,
      @NonNull ConstraintLayout lyTag, @NonNull TabLayout tabLayoutTag,
      @NonNull ViewPager2 viewPagerTag) {
    this.rootView = rootView;
    this.checkboxOnSale = checkboxOnSale;
    this.containerLayout = containerLayout;
    this.lyTag = lyTag;
    this.tabLayoutTag = tabLayoutTag;
    this.viewPagerTag = viewPagerTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExpertTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExpertTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns this layout's root, which is what bind needs; the
    // optional addView afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_expert_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExpertTagBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Every lookup sets id before searching, so a break leaves id at the failed lookup; e.g. if
    // ly_tag is missing, checkbox_on_sale was already found and the exception names ly_tag.
    missingId: {
      id = R.id.checkbox_on_sale;
      AppCompatCheckBox checkboxOnSale = ViewBindings.findChildViewById(rootView, id);
      if (checkboxOnSale == null) {
        break missingId;
      }

      // The cast comes after the checkbox check, so a missing checkbox is reported before a wrong
      // root type could fail with ClassCastException.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.ly_tag;
      ConstraintLayout lyTag = ViewBindings.findChildViewById(rootView, id);
      if (lyTag == null) {
        break missingId;
      }

      id = R.id.tabLayout_tag;
      TabLayout tabLayoutTag = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutTag == null) {
        break missingId;
      }

      id = R.id.viewPager_tag;
      ViewPager2 viewPagerTag = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerTag == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded, so every view passed in is non-null.
      return new FragmentExpertTagBinding((ConstraintLayout) rootView, checkboxOnSale,
          containerLayout, lyTag, tabLayoutTag, viewPagerTag);
    }
    // Resolves the stored ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
