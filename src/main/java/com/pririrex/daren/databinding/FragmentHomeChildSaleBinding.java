/*
 * Binds the home sale child layout, a ConstraintLayout root with one list. bind casts the root,
 * holding it both privately and as root, then looks up rv_main and throws naming that ID if it is
 * absent. Both inflate overloads inflate unattached and then call bind.
 */
package com.pririrex.daren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevio.lotteryman.R;

public final class FragmentHomeChildSaleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, filled by casting rather than lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvMain;

  private FragmentHomeChildSaleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull RecyclerView rvMain) {
    this.rootView = rootView;
    this.root = root;
    this.rvMain = rvMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeChildSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeChildSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false makes inflate return this layout's root; attaching afterwards needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_home_child_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeChildSaleBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The cast runs before any ID is stored, so a wrong root type throws ClassCastException
      // instead of reaching the missing-ID message.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // rv_main is the only lookup, so it is the only name the exception below can report.
      id = R.id.rv_main;
      RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      return new FragmentHomeChildSaleBinding((ConstraintLayout) rootView, root, rvMain);
    }
    // Resource name of rv_main for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
