/*
 * Gives typed access to the views of the activity_edit_head_pic_dialog layout: a ConstraintLayout
 * root holding an inner ConstraintLayout, an ImageView, two AppCompatTextViews and three plain
 * TextViews. inflate creates the tree and calls bind, which looks up the seven children in order
 * and throws a NullPointerException naming the first id it cannot find. No nested binding is built
 * here, so every field is a plain view reference.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevio.lotteryman.R;

public final class ActivityEditHeadPicDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTes;

  /**
   * The inner ConstraintLayout, which is a separate view from the private root.
   */
  @NonNull
  public final ConstraintLayout lyTop;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final TextView tvSelectAlbum;

  @NonNull
  public final TextView tvTakePhoto;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private and only called from bind, once every lookup has returned a view.
   */
  private ActivityEditHeadPicDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTes, @NonNull ConstraintLayout lyTop, @NonNull TextView tvCancle,
      @NonNull AppCompatTextView tvContent, @NonNull TextView tvSelectAlbum,
      @NonNull TextView tvTakePhoto, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivTes = ivTes;
    this.lyTop = lyTop;
    this.tvCancle = tvCancle;
    this.tvContent = tvContent;
    this.tvSelectAlbum = tvSelectAlbum;
    this.tvTakePhoto = tvTakePhoto;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditHeadPicDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditHeadPicDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, and the lines below attach only on request, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_head_pic_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditHeadPicDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step records its id before looking it up. For example, if tv_content is missing, ivTes,
    // ly_top and tvCancle are found first, the message names tv_content, and the later ids go
    // unchecked.
    missingId: {
      id = R.id.ivTes;
      ImageView ivTes = ViewBindings.findChildViewById(rootView, id);
      if (ivTes == null) {
        break missingId;
      }

      id = R.id.ly_top;
      ConstraintLayout lyTop = ViewBindings.findChildViewById(rootView, id);
      if (lyTop == null) {
        break missingId;
      }

      id = R.id.tvCancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvSelectAlbum;
      TextView tvSelectAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAlbum == null) {
        break missingId;
      }

      id = R.id.tvTakePhoto;
      TextView tvTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvTakePhoto == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root element of the layout to be a ConstraintLayout.
      return new ActivityEditHeadPicDialogBinding((ConstraintLayout) rootView, ivTes, lyTop,
          tvCancle, tvContent, tvSelectAlbum, tvTakePhoto, tvTitle);
    }
    // Turns the id of the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
