/*
 * Holds typed references to the views of the activity_about_us layout, so callers avoid repeated
 * id lookups. A caller either inflates the layout through an inflate overload, which then calls
 * bind, or passes an already inflated root straight to bind. bind resolves each required child by
 * id in a fixed order and throws a NullPointerException naming the first id it cannot find, so an
 * instance that is returned has every field set. The app bar is wrapped in its own
 * LayoutCommonAppbarBinding instead of being kept as a raw view, and getRoot hands back the
 * ConstraintLayout at the top of the tree.
 */
package com.pririrex.daren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevio.lotteryman.R;

public final class ActivityAboutUsBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is private, so callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding built from the app bar view, so the bar's own children are reached through
   * this object rather than by a second lookup.
   */
  @NonNull
  public final LayoutCommonAppbarBinding appBarLayout;

  @NonNull
  public final CardView cvIcon;

  @NonNull
  public final ImageView ivArrows;

  @NonNull
  public final TextView tvProductIntroduce;

  @NonNull
  public final TextView tvProductIntroduceDetail;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvSiteAddress;

  @NonNull
  public final TextView tvSiteAddressTittle;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  /**
   * Private, so instances come only from bind, which has already checked every reference before
   * calling this.
   */
  private ActivityAboutUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutCommonAppbarBinding appBarLayout, @NonNull CardView cvIcon,
      @NonNull ImageView ivArrows, @NonNull TextView tvProductIntroduce,
      @NonNull TextView tvProductIntroduceDetail, @NonNull TextView tvProductName,
      @NonNull TextView tvSiteAddress, @NonNull TextView tvSiteAddressTittle,
      @NonNull TextView tvVersion, @NonNull View v1, @NonNull View v2) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.cvIcon = cvIcon;
    this.ivArrows = ivArrows;
    this.tvProductIntroduce = tvProductIntroduce;
    this.tvProductIntroduceDetail = tvProductIntroduceDetail;
    this.tvProductName = tvProductName;
    this.tvSiteAddress = tvSiteAddress;
    this.tvSiteAddressTittle = tvSiteAddressTittle;
    this.tvVersion = tvVersion;
    this.v1 = v1;
    this.v2 = v2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root can take its layout params from it, while false stops the
    // inflater from attaching it; attaching happens below only on request, and a caller passing
    // true must supply a non-null parent.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null and the block is
    // left, id still holds the id that failed. For example, if tvVersion is absent, the checks
    // from appBarLayout through tvSiteAddressTittle pass, the message names tvVersion, and v1 and
    // v2 are never looked up.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches the root's descendants, not the root view itself.
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      LayoutCommonAppbarBinding binding_appBarLayout = LayoutCommonAppbarBinding.bind(appBarLayout);

      id = R.id.cvIcon;
      CardView cvIcon = ViewBindings.findChildViewById(rootView, id);
      if (cvIcon == null) {
        break missingId;
      }

      id = R.id.ivArrows;
      ImageView ivArrows = ViewBindings.findChildViewById(rootView, id);
      if (ivArrows == null) {
        break missingId;
      }

      id = R.id.tvProductIntroduce;
      TextView tvProductIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvProductIntroduce == null) {
        break missingId;
      }

      id = R.id.tvProductIntroduceDetail;
      TextView tvProductIntroduceDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvProductIntroduceDetail == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvSiteAddress;
      TextView tvSiteAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSiteAddress == null) {
        break missingId;
      }

      id = R.id.tvSiteAddressTittle;
      TextView tvSiteAddressTittle = ViewBindings.findChildViewById(rootView, id);
      if (tvSiteAddressTittle == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // would raise ClassCastException here.
      return new ActivityAboutUsBinding((ConstraintLayout) rootView, binding_appBarLayout, cvIcon,
          ivArrows, tvProductIntroduce, tvProductIntroduceDetail, tvProductName, tvSiteAddress,
          tvSiteAddressTittle, tvVersion, v1, v2);
    }
    // Reached only through a break; the numeric id is turned into its resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
