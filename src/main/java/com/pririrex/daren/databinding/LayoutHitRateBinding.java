/*
 * Holds typed references to the three text views of the hit-rate layout, so callers can reach them
 * without findViewById. Both inflate overloads end in bind, and bind is the only code that calls
 * the private constructor. Because bind either finds every required child or throws, each public
 * field of a returned binding is non-null.
 */
package com.pririrex.daren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevio.lotteryman.R;

public final class LayoutHitRateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvHitRate;

  @NonNull
  public final AppCompatTextView tvPercent;

  @NonNull
  public final AppCompatTextView tvRight;

  private LayoutHitRateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvHitRate, @NonNull AppCompatTextView tvPercent,
      @NonNull AppCompatTextView tvRight) {
    this.rootView = rootView;
    this.tvHitRate = tvHitRate;
    this.tvPercent = tvPercent;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHitRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHitRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false because the explicit addView below does the attaching; the
    // parent is used only for the root's layout params. So attachToParent true with a null parent
    // throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_hit_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHitRateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing view breaks out of this block with id still holding the failed lookup, so only the
    // first missing view in lookup order is reported. For example, if tv_hit_rate is found but
    // tvPercent is not, the exception names tvPercent, and tv_right is never searched.
    missingId: {
      id = R.id.tv_hit_rate;
      AppCompatTextView tvHitRate = ViewBindings.findChildViewById(rootView, id);
      if (tvHitRate == null) {
        break missingId;
      }

      id = R.id.tvPercent;
      AppCompatTextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tv_right;
      AppCompatTextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      return new LayoutHitRateBinding((ConstraintLayout) rootView, tvHitRate, tvPercent, tvRight);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into a name
    // of the form package:id/tvPercent for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
