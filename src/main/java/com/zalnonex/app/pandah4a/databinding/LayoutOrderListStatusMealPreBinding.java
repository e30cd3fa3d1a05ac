/*
 * Inflates and binds an order-list status row layout made of a background container, location and
 * status images, and two status text views. The inflate overloads delegate to bind, which checks
 * iv_bg, iv_location, iv_status, tv_status_desc and tv_status_subtitle in that order. A binding is
 * returned only when all five are present. Otherwise a NullPointerException names the first id
 * that is missing.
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

import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class LayoutOrderListStatusMealPreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Resolved from iv_bg even though it is typed ConstraintLayout. A view of another class under
   * that id makes bind fail with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final ImageView location;

  @NonNull
  public final ImageView status;

  @NonNull
  public final CustomSpaceTextView statusDesc;

  @NonNull
  public final CustomSpaceTextView tvStatusSubtitle;

  private LayoutOrderListStatusMealPreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout background, @NonNull ImageView location, @NonNull ImageView status,
      @NonNull CustomSpaceTextView statusDesc, @NonNull CustomSpaceTextView tvStatusSubtitle) {
    this.rootView = rootView;
    this.background = background;
    this.location = location;
    this.status = status;
    this.statusDesc = statusDesc;
    this.tvStatusSubtitle = tvStatusSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderListStatusMealPreBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderListStatusMealPreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets parent's LayoutParams but is not attached here. Attaching is done by the
    // addView step, which requires a parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.layout_order_list_status_meal_pre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderListStatusMealPreBinding bind(@NonNull View rootView) {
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

      id = ViewIds.tv_status_desc;
      CustomSpaceTextView statusDesc = ViewBindings.findChildViewById(rootView, id);
      if (statusDesc == null) {
        break missingId;
      }

      id = ViewIds.tv_status_subtitle;
      CustomSpaceTextView tvStatusSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusSubtitle == null) {
        break missingId;
      }

      // Every child is non-null at this point, matching the @NonNull fields; the root cast is the
      // final check.
      return new LayoutOrderListStatusMealPreBinding((ConstraintLayout) rootView, background,
          location, status, statusDesc, tvStatusSubtitle);
    }
    // Example: a layout lacking only tv_status_subtitle passes four lookups, leaves id at
    // tv_status_subtitle and fails with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
