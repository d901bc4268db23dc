/*
 * Binds the item_match_horizontal_issue layout, a LinearLayout with one text view, to typed
 * fields. inflate creates the views and calls bind. bind uses the root as llRoot and looks up
 * tv_issue, throwing a NullPointerException carrying that id's resource name if it is absent.
 */
package com.brarevio.lotteryman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevio.lotteryman.R;

public final class ItemMatchHorizontalIssueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same instance as rootView; bind passes the cast root for both arguments.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvIssue;

  private ItemMatchHorizontalIssueBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRoot, @NonNull TextView tvIssue) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.tvIssue = tvIssue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchHorizontalIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchHorizontalIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets it supply layout parameters. When
    // attachToParent is true the parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.item_match_horizontal_issue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchHorizontalIssueBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_issue;
      TextView tvIssue = ViewBindings.findChildViewById(rootView, id);
      if (tvIssue == null) {
        break missingId;
      }

      return new ItemMatchHorizontalIssueBinding((LinearLayout) rootView, llRoot, tvIssue);
    }
    // Reached only when tv_issue is missing; id still holds its value, so the resource name
    // identifies that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
