/*
 * Binds fragment_match_data, whose ConstraintLayout root holds a StickyListHeadersListView and an
 * included empty-state layout. bind checks both ids in order and wraps the included subtree in its
 * own LayoutEmptyViewBinding. It returns a holder exposing the list and that nested binding, and a
 * missing id ends in an exception that names it.
 */
package com.brarevio.lotteryman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevio.lotteryman.R;
import com.pririrex.daren.databinding.LayoutEmptyViewBinding;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public final class FragmentMatchDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StickyListHeadersListView listView;

  /**
   * Holds a nested binding rather than a plain view, so callers reach the empty-state children
   * through lyEmpty's own members.
   */
  @NonNull
  public final LayoutEmptyViewBinding lyEmpty;

  private FragmentMatchDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull StickyListHeadersListView listView, @NonNull LayoutEmptyViewBinding lyEmpty) {
    this.rootView = rootView;
    this.listView = listView;
    this.lyEmpty = lyEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_match_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.listView;
      StickyListHeadersListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.ly_empty;
      // The included layout is fetched as a plain View; at this level only its presence is checked
      // before its contents are bound.
      View lyEmpty = ViewBindings.findChildViewById(rootView, id);
      if (lyEmpty == null) {
        break missingId;
      }
      // Binding of the included subtree is delegated, so the views inside it are resolved by
      // LayoutEmptyViewBinding.bind rather than here, and any failure there surfaces from this
      // call.
      LayoutEmptyViewBinding binding_lyEmpty = LayoutEmptyViewBinding.bind(lyEmpty);

      // Both the list and the nested binding come from the same rootView tree. The cast requires
      // that tree's root element to be a ConstraintLayout.
      return new FragmentMatchDataBinding((ConstraintLayout) rootView, listView, binding_lyEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
