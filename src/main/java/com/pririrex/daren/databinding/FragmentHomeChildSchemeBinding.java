/*
 * Wraps the home scheme child layout, whose root is a NestedChildRecyclerView, so bind does no
 * lookup. It rejects null, casts the root, and stores it as both the root and recyclerView, and
 * both inflate overloads end in bind.
 */
package com.pririrex.daren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brarevio.lotteryman.R;
import com.tory.nestedceiling.widget.NestedChildRecyclerView;

public final class FragmentHomeChildSchemeBinding implements ViewBinding {
  @NonNull
  private final NestedChildRecyclerView rootView;

  /**
   * The same object getRoot returns, since the list is the layout's root.
   */
  @NonNull
  public final NestedChildRecyclerView recyclerView;

  private FragmentHomeChildSchemeBinding(@NonNull NestedChildRecyclerView rootView,
      @NonNull NestedChildRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public NestedChildRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeChildSchemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeChildSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false returns this layout's root rather than the parent; the manual addView requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_child_scheme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeChildSchemeBinding bind(@NonNull View rootView) {
    // Null input throws NullPointerException with the message "rootView" before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any view other than a NestedChildRecyclerView throws ClassCastException here.
    NestedChildRecyclerView recyclerView = (NestedChildRecyclerView) rootView;

    return new FragmentHomeChildSchemeBinding((NestedChildRecyclerView) rootView, recyclerView);
  }
}
