/*
 * Binds a hot-area tile whose root is a ConstraintLayout holding one image and one text view.
 * inflate builds the layout against parent without attaching it, adds it only when attachToParent
 * is true, and passes the new root to bind. bind requires both child views and throws naming the
 * first missing id.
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

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class LayoutFreshHomeHotAreaBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, exposed as a public field so the root is reachable without
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView hotAreaImage;

  @NonNull
  public final TextView hotAreaText;

  private LayoutFreshHomeHotAreaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull ImageView hotAreaImage,
      @NonNull TextView hotAreaText) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.hotAreaImage = hotAreaImage;
    this.hotAreaText = hotAreaText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFreshHomeHotAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use parent's layout parameters
    // while leaving the add to the next step; when attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(LayoutIds.layout_fresh_home_hot_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFreshHomeHotAreaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup and throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = ViewIds.iv_home_hot_area;
      ImageView hotAreaImage = ViewBindings.findChildViewById(rootView, id);
      if (hotAreaImage == null) {
        break missingId;
      }

      id = ViewIds.tv_home_hot_area;
      TextView hotAreaText = ViewBindings.findChildViewById(rootView, id);
      if (hotAreaText == null) {
        break missingId;
      }

      return new LayoutFreshHomeHotAreaBinding((ConstraintLayout) rootView, rootLayout, hotAreaImage,
          hotAreaText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
