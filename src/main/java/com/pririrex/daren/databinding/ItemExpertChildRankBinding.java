/*
 * Binds the item_expert_child_rank layout to typed fields. inflate builds the tree and calls bind.
 * bind finds eight required children in a fixed order and uses the root view itself as the root
 * field. A lookup that finds nothing stops the sequence with a NullPointerException naming that
 * id. The object only holds references and sets nothing on the views.
 */
package com.pririrex.daren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevio.lotteryman.R;

public final class ItemExpertChildRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView ivHeadPic;

  /**
   * This is the same object as rootView, cast from the root rather than looked up.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * This field holds an ImageView, so it takes images, not text.
   */
  @NonNull
  public final ImageView tvFocus;

  /**
   * The AppCompatTextView fields require views of that type, or a subclass, at their ids. The
   * generic findChildViewById result is cast on assignment, so a plain TextView there throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPercent;

  @NonNull
  public final AppCompatTextView tvPercentCount;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final AppCompatTextView tvRecord;

  @NonNull
  public final TextView tvSaleCount;

  private ItemExpertChildRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView ivHeadPic, @NonNull ConstraintLayout root, @NonNull ImageView tvFocus,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvPercent,
      @NonNull AppCompatTextView tvPercentCount, @NonNull TextView tvRank,
      @NonNull AppCompatTextView tvRecord, @NonNull TextView tvSaleCount) {
    this.rootView = rootView;
    this.ivHeadPic = ivHeadPic;
    this.root = root;
    this.tvFocus = tvFocus;
    this.tvName = tvName;
    this.tvPercent = tvPercent;
    this.tvPercentCount = tvPercentCount;
    this.tvRank = tvRank;
    this.tvRecord = tvRecord;
    this.tvSaleCount = tvSaleCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the view detached.
   */
  @NonNull
  public static ItemExpertChildRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params; attaching uses addView. A true attachToParent needs a
   * non-null parent.
   */
  @NonNull
  public static ItemExpertChildRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_expert_child_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, and every child must match its declared type.
   */
  @NonNull
  public static ItemExpertChildRankBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The ids mix camelCase and snake_case forms. Each lookup uses the exact R.id name, so
      // renaming an id in the layout must be matched here.
      id = R.id.ivHeadPic;
      ImageFilterView ivHeadPic = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadPic == null) {
        break missingId;
      }

      // This cast runs after the ivHeadPic check. A missing ivHeadPic is therefore reported before
      // a wrong root type.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_focus;
      ImageView tvFocus = ViewBindings.findChildViewById(rootView, id);
      if (tvFocus == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPercent;
      AppCompatTextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tvPercentCount;
      AppCompatTextView tvPercentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentCount == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvRecord;
      AppCompatTextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tvSaleCount;
      TextView tvSaleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleCount == null) {
        break missingId;
      }

      // The cast root fills both rootView and root.
      return new ItemExpertChildRankBinding((ConstraintLayout) rootView, ivHeadPic, root, tvFocus,
          tvName, tvPercent, tvPercentCount, tvRank, tvRecord, tvSaleCount);
    }
    // id holds the first id whose view was not found, resolved here to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
