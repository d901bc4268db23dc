/*
 * Binds the expert tab layout, whose root is a SmartRefreshLayout that also serves as
 * refreshLayout. Below the root, it holds a NestedParentRecyclerView found by id. inflate builds
 * R.layout.fragment_expert_tab and calls bind. bind throws a NullPointerException naming
 * recyclerView if that id is absent.
 */
package com.brarevio.lotteryman.databinding;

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
  /**
   * Same object as refreshLayout; only recyclerView is located below it.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final NestedParentRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentExpertTabBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull NestedParentRecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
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
    // Inflates without attaching so the SmartRefreshLayout root itself is returned; attaching
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_expert_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExpertTabBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // recyclerView is the only lookup, so any failure reported here names recyclerView.
    missingId: {
      id = R.id.recyclerView;
      NestedParentRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast only after the lookup, so a missing recyclerView is reported before any
      // type mismatch; a non-SmartRefreshLayout root then fails with a ClassCastException.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new FragmentExpertTabBinding((SmartRefreshLayout) rootView, recyclerView,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
