/*
 * Binds the home child layout that shows an expert list and a match list with their header images,
 * plus an included section wrapped in FragmentHomeSfcExpertBinding. bind looks up six children by
 * ID in a fixed order, turns the included view into its own nested binding, and throws with the
 * name of the first ID not found. Both inflate overloads inflate unattached and then call bind, so
 * every path to an instance goes through bind's checks.
 */
package com.pririrex.daren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevio.lotteryman.R;

public final class FragmentHomeChildExpertAndMatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAll;

  @NonNull
  public final ImageView ivTitle;

  /**
   * Container found by ly_match_all under the root.
   */
  @NonNull
  public final ConstraintLayout lyMatchAll;

  @NonNull
  public final RecyclerView rvExpert;

  @NonNull
  public final RecyclerView rvMatch;

  /**
   * Nested binding for the included section, built from the view under R.id.sfcExpert rather than
   * held as a raw View.
   */
  @NonNull
  public final FragmentHomeSfcExpertBinding sfcExpert;

  private FragmentHomeChildExpertAndMatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAll, @NonNull ImageView ivTitle,
      @NonNull ConstraintLayout lyMatchAll, @NonNull RecyclerView rvExpert,
      @NonNull RecyclerView rvMatch, @NonNull FragmentHomeSfcExpertBinding sfcExpert) {
    this.rootView = rootView;
    this.ivAll = ivAll;
    this.ivTitle = ivTitle;
    this.lyMatchAll = lyMatchAll;
    this.rvExpert = rvExpert;
    this.rvMatch = rvMatch;
    this.sfcExpert = sfcExpert;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeChildExpertAndMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeChildExpertAndMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the returned view as this layout's root; the manual addView below runs
    // only when asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_child_expert_and_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeChildExpertAndMatchBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each step writes id before searching, so whichever lookup returns null leaves its ID behind;
    // e.g. if rv_match is missing, iv_all, iv_title, ly_match_all and rv_expert were found and the
    // message names rv_match.
    missingId: {
      id = R.id.iv_all;
      ImageView ivAll = ViewBindings.findChildViewById(rootView, id);
      if (ivAll == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.ly_match_all;
      ConstraintLayout lyMatchAll = ViewBindings.findChildViewById(rootView, id);
      if (lyMatchAll == null) {
        break missingId;
      }

      id = R.id.rv_expert;
      RecyclerView rvExpert = ViewBindings.findChildViewById(rootView, id);
      if (rvExpert == null) {
        break missingId;
      }

      id = R.id.rv_match;
      RecyclerView rvMatch = ViewBindings.findChildViewById(rootView, id);
      if (rvMatch == null) {
        break missingId;
      }

      id = R.id.sfcExpert;
      // Looked up as a plain View first so its absence is reported here; only then is it handed to
      // the nested bind.
      View sfcExpert = ViewBindings.findChildViewById(rootView, id);
      if (sfcExpert == null) {
        break missingId;
      }
      // An exception thrown inside the nested bind propagates from this call rather than through
      // the missing-ID path of this method.
      FragmentHomeSfcExpertBinding binding_sfcExpert = FragmentHomeSfcExpertBinding.bind(sfcExpert);

      // The cast assumes a ConstraintLayout root; another root type throws ClassCastException.
      return new FragmentHomeChildExpertAndMatchBinding((ConstraintLayout) rootView, ivAll, ivTitle,
          lyMatchAll, rvExpert, rvMatch, binding_sfcExpert);
    }
    // Resource name of the failed ID, used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
