/*
 * Gives typed access to the views of the item_combo layout. The inflate methods build the tree
 * from that layout and delegate to bind. bind looks up ten required children by id, in order, and
 * reuses the root view as the root field. The first child not found ends the lookup with a
 * NullPointerException naming it. No state is kept beyond the view references.
 */
package com.pririrex.daren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevio.lotteryman.R;

public final class ItemComboBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivExpertBg;

  @NonNull
  public final ImageFilterView ivIcon;

  @NonNull
  public final LinearLayout lyIssue;

  /**
   * This is the same object as rootView. bind casts the root view for it instead of looking up a
   * child.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvCombo;

  /**
   * This field holds an ImageView, so only image APIs apply to it. The same is true of
   * tvIssueLeft.
   */
  @NonNull
  public final ImageView tvComboMore;

  @NonNull
  public final TextView tvComboTags;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvIssue;

  @NonNull
  public final ImageView tvIssueLeft;

  @NonNull
  public final TextView tvName;

  private ItemComboBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivExpertBg,
      @NonNull ImageFilterView ivIcon, @NonNull LinearLayout lyIssue,
      @NonNull ConstraintLayout root, @NonNull TextView tvCombo, @NonNull ImageView tvComboMore,
      @NonNull TextView tvComboTags, @NonNull TextView tvDes, @NonNull TextView tvIssue,
      @NonNull ImageView tvIssueLeft, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivExpertBg = ivExpertBg;
    this.ivIcon = ivIcon;
    this.lyIssue = lyIssue;
    this.root = root;
    this.tvCombo = tvCombo;
    this.tvComboMore = tvComboMore;
    this.tvComboTags = tvComboTags;
    this.tvDes = tvDes;
    this.tvIssue = tvIssue;
    this.tvIssueLeft = tvIssueLeft;
    this.tvName = tvName;
  }

  /**
   * The return type is narrowed to ConstraintLayout for callers.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the new view is detached and gets no parent layout params.
   */
  @NonNull
  public static ItemComboBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation; attaching happens through addView. A
   * true attachToParent therefore requires a non-null parent.
   */
  @NonNull
  public static ItemComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_combo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, and every listed id must exist among its descendants.
   */
  @NonNull
  public static ItemComboBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is set before each search, so when the block is left it holds the failing child's id.
      // For example, a missing ly_issue stops the checks after iv_icon.
      id = R.id.iv_expert_bg;
      ImageView ivExpertBg = ViewBindings.findChildViewById(rootView, id);
      if (ivExpertBg == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageFilterView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ly_issue;
      LinearLayout lyIssue = ViewBindings.findChildViewById(rootView, id);
      if (lyIssue == null) {
        break missingId;
      }

      // This cast comes after three lookups. A wrong-type root that also lacks iv_expert_bg
      // therefore reports the missing id, not a ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_combo;
      TextView tvCombo = ViewBindings.findChildViewById(rootView, id);
      if (tvCombo == null) {
        break missingId;
      }

      id = R.id.tv_combo_more;
      ImageView tvComboMore = ViewBindings.findChildViewById(rootView, id);
      if (tvComboMore == null) {
        break missingId;
      }

      id = R.id.tv_combo_tags;
      TextView tvComboTags = ViewBindings.findChildViewById(rootView, id);
      if (tvComboTags == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_issue;
      TextView tvIssue = ViewBindings.findChildViewById(rootView, id);
      if (tvIssue == null) {
        break missingId;
      }

      id = R.id.tv_issue_left;
      ImageView tvIssueLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvIssueLeft == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast root is passed both as rootView and as root.
      return new ItemComboBinding((ConstraintLayout) rootView, ivExpertBg, ivIcon, lyIssue, root,
          tvCombo, tvComboMore, tvComboTags, tvDes, tvIssue, tvIssueLeft, tvName);
    }
    // The numeric id is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
