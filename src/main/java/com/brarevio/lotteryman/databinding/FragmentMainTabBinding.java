/*
 * Binds the single-list tab layout as a data binding with no variables, so executeBindings has
 * nothing to do and the list view is the only field. Both bind and inflate wrap a root view in a
 * new binding; inflate attaches that root to the parent only when asked.
 */
package com.brarevio.lotteryman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lotteryman.R;
import com.jude.easyrecyclerview.EasyRecyclerView;

/**
 * Data binding of fragment_main_tab, a list page: the list ({@code ervRoot}).
 */
public class FragmentMainTabBinding extends ViewDataBinding {
  @NonNull
  public final EasyRecyclerView ervRoot;

  private FragmentMainTabBinding(View root) {
    super(root);
    ervRoot = root.findViewById(R.id.erv_root);
  }

  @Override
  protected void executeBindings() {
  }

  @NonNull
  public static FragmentMainTabBinding bind(@NonNull View root) {
    return new FragmentMainTabBinding(root);
  }

  @NonNull
  public static FragmentMainTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
