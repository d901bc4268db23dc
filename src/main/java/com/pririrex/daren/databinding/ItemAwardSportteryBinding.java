/*
 * Wraps the item_award_sporttery layout so callers get its child views as typed fields instead of
 * doing id lookups themselves. Both inflate methods build the view tree from that layout and pass
 * its root to bind. bind casts the root, looks up each required child by id in a fixed order, and
 * hands them all to the private constructor. The resulting object only holds these references and
 * changes none of the views.
 */
package com.pririrex.daren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.page.award.vm.MyTouchConstraintLayout;

public final class ItemAwardSportteryBinding implements ViewBinding {
  /**
   * getRoot returns this. It is the same object as containerLayout, because bind passes the cast
   * root for both.
   */
  @NonNull
  private final MyTouchConstraintLayout rootView;

  /**
   * This is not a separate child. bind takes it from the root itself, so anything set on it
   * applies to the whole item.
   */
  @NonNull
  public final MyTouchConstraintLayout containerLayout;

  @NonNull
  public final ImageFilterView ivIcon;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSfcMore;

  @NonNull
  public final ConstraintLayout lyBall;

  @NonNull
  public final ConstraintLayout lySfc;

  /**
   * This class only finds the RecyclerView by id and sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvNumber;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSfcDate;

  @NonNull
  public final TextView tvSfcName;

  private ItemAwardSportteryBinding(@NonNull MyTouchConstraintLayout rootView,
      @NonNull MyTouchConstraintLayout containerLayout, @NonNull ImageFilterView ivIcon,
      @NonNull ImageView ivMore, @NonNull ImageView ivSfcMore, @NonNull ConstraintLayout lyBall,
      @NonNull ConstraintLayout lySfc, @NonNull RecyclerView rvNumber, @NonNull TextView tvContent,
      @NonNull TextView tvDate, @NonNull TextView tvName, @NonNull TextView tvSfcDate,
      @NonNull TextView tvSfcName) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.ivIcon = ivIcon;
    this.ivMore = ivMore;
    this.ivSfcMore = ivSfcMore;
    this.lyBall = lyBall;
    this.lySfc = lySfc;
    this.rvNumber = rvNumber;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvSfcDate = tvSfcDate;
    this.tvSfcName = tvSfcName;
  }

  /**
   * The return type is narrowed from View to MyTouchConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public MyTouchConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ItemAwardSportteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, the inflater only uses it for layout params. Attaching is done
   * separately with addView, so passing attachToParent as true needs a non-null parent.
   */
  @NonNull
  public static ItemAwardSportteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_award_sporttery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView. With attachToParent true, the view is therefore already in the
    // parent if bind throws.
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout. The root must be a
   * MyTouchConstraintLayout; otherwise the first cast throws ClassCastException before any child
   * is looked up.
   */
  @NonNull
  public static ItemAwardSportteryBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      MyTouchConstraintLayout containerLayout = (MyTouchConstraintLayout) rootView;

      // Each lookup stores its id before searching, so after a break id names the first child not
      // found. For example, if tv_date is absent, the five checks before it pass and the exception
      // names tv_date.
      id = R.id.iv_icon;
      ImageFilterView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_sfc_more;
      ImageView ivSfcMore = ViewBindings.findChildViewById(rootView, id);
      if (ivSfcMore == null) {
        break missingId;
      }

      id = R.id.ly_ball;
      ConstraintLayout lyBall = ViewBindings.findChildViewById(rootView, id);
      if (lyBall == null) {
        break missingId;
      }

      id = R.id.ly_sfc;
      ConstraintLayout lySfc = ViewBindings.findChildViewById(rootView, id);
      if (lySfc == null) {
        break missingId;
      }

      id = R.id.rv_number;
      RecyclerView rvNumber = ViewBindings.findChildViewById(rootView, id);
      if (rvNumber == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sfc_date;
      TextView tvSfcDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSfcDate == null) {
        break missingId;
      }

      id = R.id.tv_sfc_name;
      TextView tvSfcName = ViewBindings.findChildViewById(rootView, id);
      if (tvSfcName == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as containerLayout.
      return new ItemAwardSportteryBinding((MyTouchConstraintLayout) rootView, containerLayout,
          ivIcon, ivMore, ivSfcMore, lyBall, lySfc, rvNumber, tvContent, tvDate, tvName, tvSfcDate,
          tvSfcName);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows which
    // child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
