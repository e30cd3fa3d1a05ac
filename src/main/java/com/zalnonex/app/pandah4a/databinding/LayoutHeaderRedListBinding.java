/*
 * Wraps a layout rooted at a ConstraintLayout that holds a coupon-count row, an icon, count text,
 * more text and a takeout coupon title. Either inflate overload inflates the layout, optionally
 * adds it to a parent, and passes the new root to bind. bind resolves the five children by ID in
 * order and casts the root to ConstraintLayout. Unlike a binding inflated straight into its
 * parent, the root here is the layout's own top view.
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

public final class LayoutHeaderRedListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout freshCouponCountLayout;

  @NonNull
  public final ImageView freshCouponIcon;

  @NonNull
  public final TextView freshCouponCount;

  @NonNull
  public final TextView freshCouponMore;

  @NonNull
  public final TextView takeoutCouponTitle;

  private LayoutHeaderRedListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout freshCouponCountLayout, @NonNull ImageView freshCouponIcon,
      @NonNull TextView freshCouponCount, @NonNull TextView freshCouponMore,
      @NonNull TextView takeoutCouponTitle) {
    this.rootView = rootView;
    this.freshCouponCountLayout = freshCouponCountLayout;
    this.freshCouponIcon = freshCouponIcon;
    this.freshCouponCount = freshCouponCount;
    this.freshCouponMore = freshCouponMore;
    this.takeoutCouponTitle = takeoutCouponTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderRedListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderRedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout params and attaching is done by
    // addView below; passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(LayoutIds.layout_header_red_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderRedListBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so the first absent view is the one reported; if
    // iv_fresh_coupon is missing, the three text views after it are never searched.
    missingId: {
      id = ViewIds.cl_fresh_coupon_count;
      ConstraintLayout freshCouponCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (freshCouponCountLayout == null) {
        break missingId;
      }

      id = ViewIds.iv_fresh_coupon;
      ImageView freshCouponIcon = ViewBindings.findChildViewById(rootView, id);
      if (freshCouponIcon == null) {
        break missingId;
      }

      id = ViewIds.tv_fresh_coupon_count;
      TextView freshCouponCount = ViewBindings.findChildViewById(rootView, id);
      if (freshCouponCount == null) {
        break missingId;
      }

      id = ViewIds.tv_fresh_coupon_more;
      TextView freshCouponMore = ViewBindings.findChildViewById(rootView, id);
      if (freshCouponMore == null) {
        break missingId;
      }

      id = ViewIds.tv_takeout_coupon_title;
      TextView takeoutCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (takeoutCouponTitle == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout; any other view type
      // throws ClassCastException here.
      return new LayoutHeaderRedListBinding((ConstraintLayout) rootView, freshCouponCountLayout,
          freshCouponIcon, freshCouponCount, freshCouponMore, takeoutCouponTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
