/*
 * Binds the main bottom-navigation layout: a FrameLayout root, a RadioGroup and six RadioButtons,
 * each reachable as a typed field. inflate inflates layout_main_radio_group and delegates to bind.
 * bind takes the root itself as frRgsRoot, then resolves the buttons and the group by id, throwing
 * on the first one that is missing. Each field of a returned binding is non-null.
 */
package com.pririrex.daren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevio.lotteryman.R;

public final class LayoutMainRadioGroupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * frRgsRoot is the same object as rootView, so getRoot() and frRgsRoot refer to one view.
   */
  @NonNull
  public final FrameLayout frRgsRoot;

  @NonNull
  public final RadioButton rbAward;

  @NonNull
  public final RadioButton rbExpert;

  @NonNull
  public final RadioButton rbHome;

  @NonNull
  public final RadioButton rbMatch;

  @NonNull
  public final RadioButton rbMine;

  @NonNull
  public final RadioButton rbTrend;

  @NonNull
  public final RadioGroup rgs;

  private LayoutMainRadioGroupBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frRgsRoot, @NonNull RadioButton rbAward, @NonNull RadioButton rbExpert,
      @NonNull RadioButton rbHome, @NonNull RadioButton rbMatch, @NonNull RadioButton rbMine,
      @NonNull RadioButton rbTrend, @NonNull RadioGroup rgs) {
    this.rootView = rootView;
    this.frRgsRoot = frRgsRoot;
    this.rbAward = rbAward;
    this.rbExpert = rbExpert;
    this.rbHome = rbHome;
    this.rbMatch = rbMatch;
    this.rbMine = rbMine;
    this.rbTrend = rbTrend;
    this.rgs = rgs;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainRadioGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is built without parent layout params and is not attached.
    // The caller adds getRoot() where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainRadioGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_main_radio_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainRadioGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is taken directly, with no lookup, so this field can never trigger the
      // missing-view exception. Only a root of another class fails, with ClassCastException.
      FrameLayout frRgsRoot = (FrameLayout) rootView;

      // findChildViewById searches the subtrees of the root's children, so each button is found
      // even when it is nested inside rgs rather than sitting directly under the root.
      id = R.id.rb_award;
      RadioButton rbAward = ViewBindings.findChildViewById(rootView, id);
      if (rbAward == null) {
        break missingId;
      }

      id = R.id.rb_expert;
      RadioButton rbExpert = ViewBindings.findChildViewById(rootView, id);
      if (rbExpert == null) {
        break missingId;
      }

      id = R.id.rb_home;
      RadioButton rbHome = ViewBindings.findChildViewById(rootView, id);
      if (rbHome == null) {
        break missingId;
      }

      id = R.id.rb_match;
      RadioButton rbMatch = ViewBindings.findChildViewById(rootView, id);
      if (rbMatch == null) {
        break missingId;
      }

      id = R.id.rb_mine;
      RadioButton rbMine = ViewBindings.findChildViewById(rootView, id);
      if (rbMine == null) {
        break missingId;
      }

      id = R.id.rb_trend;
      RadioButton rbTrend = ViewBindings.findChildViewById(rootView, id);
      if (rbTrend == null) {
        break missingId;
      }

      // rgs is looked up last. If the group and a button are both absent, the message names the
      // button, because its lookup runs first.
      id = R.id.rgs;
      RadioGroup rgs = ViewBindings.findChildViewById(rootView, id);
      if (rgs == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as frRgsRoot, to match the two
      // separate constructor parameters.
      return new LayoutMainRadioGroupBinding((FrameLayout) rootView, frRgsRoot, rbAward, rbExpert,
          rbHome, rbMatch, rbMine, rbTrend, rgs);
    }
    // Reached only after a break. For example, a layout missing rb_trend reports rb_trend, and rgs
    // is then never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
