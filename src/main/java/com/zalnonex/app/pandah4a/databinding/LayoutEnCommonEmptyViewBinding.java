/*
 * Wraps R.layout.layout_en_common_empty_view, exposing the ivEnEmptyIcon image and the
 * tvEnEmptyHint text view as public final fields and the root through getRoot. inflate builds the
 * tree and passes its root to bind. bind looks up both children by id in turn. It stops with a
 * NullPointerException naming the first missing id, and otherwise returns a new holder.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class LayoutEnCommonEmptyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEnEmptyIcon;

  @NonNull
  public final TextView tvEnEmptyHint;

  /**
   * Private, so only bind creates instances, and only after both lookups succeed.
   */
  private LayoutEnCommonEmptyViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEnEmptyIcon, @NonNull TextView tvEnEmptyHint) {
    this.rootView = rootView;
    this.ivEnEmptyIcon = ivEnEmptyIcon;
    this.tvEnEmptyHint = tvEnEmptyHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEnCommonEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEnCommonEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind receives the layout root and not the parent. The parent
    // only shapes layout params.
    View root = inflater.inflate(R.layout.layout_en_common_empty_view, parent, false);
    // Needs a non-null parent when true, since addView is called without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEnCommonEmptyViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Looked up first, so if both views are missing the exception names iv_en_empty_icon.
      id = R.id.iv_en_empty_icon;
      ImageView ivEnEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEnEmptyIcon == null) {
        break missingId;
      }

      id = R.id.tv_en_empty_hint;
      TextView tvEnEmptyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEnEmptyHint == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutEnCommonEmptyViewBinding((ConstraintLayout) rootView, ivEnEmptyIcon,
          tvEnEmptyHint);
    }
    // Turns the id left at the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
