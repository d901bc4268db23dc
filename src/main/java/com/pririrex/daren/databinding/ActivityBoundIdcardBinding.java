/*
 * Gives typed access to the views of the activity_bound_idcard layout, which has an app bar, an
 * EditText and a TextView under a LinearLayout root. inflate creates the tree and hands it to
 * bind, which resolves the three children in order and throws a NullPointerException naming the
 * first id it cannot find.
 */
package com.pririrex.daren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevio.lotteryman.R;

public final class ActivityBoundIdcardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutCommonAppbarBinding appBarLayout;

  @NonNull
  public final EditText editIdCard;

  @NonNull
  public final TextView tvBound;

  private ActivityBoundIdcardBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutCommonAppbarBinding appBarLayout, @NonNull EditText editIdCard,
      @NonNull TextView tvBound) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.editIdCard = editIdCard;
    this.tvBound = tvBound;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBoundIdcardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBoundIdcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next lines, so with attachToParent true the parent must not be
    // null.
    View root = inflater.inflate(R.layout.activity_bound_idcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBoundIdcardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      // The app bar view is wrapped in its own binding before the other lookups, and that binding
      // becomes the stored appBarLayout field.
      LayoutCommonAppbarBinding binding_appBarLayout = LayoutCommonAppbarBinding.bind(appBarLayout);

      // The layout id is edit_idCard while the field is editIdCard, so only the id side has to
      // match the layout.
      id = R.id.edit_idCard;
      EditText editIdCard = ViewBindings.findChildViewById(rootView, id);
      if (editIdCard == null) {
        break missingId;
      }

      id = R.id.tvBound;
      TextView tvBound = ViewBindings.findChildViewById(rootView, id);
      if (tvBound == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityBoundIdcardBinding((LinearLayout) rootView, binding_appBarLayout,
          editIdCard, tvBound);
    }
    // The id left by the failed step is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
