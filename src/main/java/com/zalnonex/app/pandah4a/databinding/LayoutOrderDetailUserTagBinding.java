/*
 * Inflates and binds the order-detail user tag layout, exposing a background container and two
 * images. Both inflate overloads lead into bind, which resolves iv_bg, iv_location and iv_status
 * in that order and throws on the first one that is absent. getIvStatus returns the same ImageView
 * as the public status field.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class LayoutOrderDetailUserTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by iv_bg but typed as ConstraintLayout, so the view behind that id must be a
   * ConstraintLayout or bind fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final ImageView location;

  @NonNull
  public final ImageView status;

  private LayoutOrderDetailUserTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout background, @NonNull ImageView location, @NonNull ImageView status) {
    this.rootView = rootView;
    this.background = background;
    this.location = location;
    this.status = status;
  }

  /**
   * The status image under its id's name (iv_status), as the order-detail map helper reads it.
   */
  @NonNull
  public ImageView getIvStatus() {
    return status;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderDetailUserTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderDetailUserTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent size the root through its LayoutParams. If
    // attachToParent is true and parent is null, the call fails at addView.
    View root = inflater.inflate(LayoutIds.layout_order_detail_user_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderDetailUserTagBinding bind(@NonNull View rootView) {
    // The first missing required child breaks out with its id.
    int id;
    missingId: {
      id = ViewIds.iv_bg;
      ConstraintLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = ViewIds.iv_location;
      ImageView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = ViewIds.iv_status;
      ImageView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // rootView is cast only after the three children resolve, and a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new LayoutOrderDetailUserTagBinding((ConstraintLayout) rootView, background, location,
          status);
    }
    // Example: if iv_bg and iv_location are found but iv_status is absent, id still equals
    // iv_status and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
