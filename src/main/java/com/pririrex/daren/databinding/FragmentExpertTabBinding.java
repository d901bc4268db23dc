/*
 * Binds the expert tab layout, whose root is a SmartRefreshLayout holding a
 * NestedParentRecyclerView. bind looks up the list by ID and reuses the root itself as
 * refreshLayout, so getRoot and refreshLayout return the same object. Both inflate overloads
 * inflate without attaching and then pass the view to bind.
 */
package com.pririrex.daren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevio.lotteryman.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tory.nestedceiling.widget.NestedParentRecyclerView;

public final class FragmentExpertTabBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final NestedParentRecyclerView recyclerView;

  /**
   * Not a child view: bind assigns the root view here, so it equals getRoot().
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentExpertTabBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull NestedParentRecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExpertTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExpertTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return this layout's root; when attachToParent is true the root
    // is added to parent by hand, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_expert_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExpertTabBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id holds the ID being looked up when the block is left, so the message below names the
    // missing view; here only recycler_view can be absent.
    missingId: {
      id = R.id.recycler_view;
      NestedParentRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast involves no lookup, so it can throw ClassCastException but never breaks out; it
      // runs only after the list was found.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new FragmentExpertTabBinding((SmartRefreshLayout) rootView, recyclerView,
          refreshLayout);
    }
    // Builds the message from the package-qualified resource name of recycler_view so the failure
    // points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
