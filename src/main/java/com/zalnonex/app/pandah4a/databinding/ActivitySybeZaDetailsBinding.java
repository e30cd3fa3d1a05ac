/*
 * Gives typed access to the views of the activity_product_coupon_details layout. inflate builds
 * the view tree and passes its root to bind, which looks up ten required child IDs in a fixed
 * order and passes the views to the private constructor. A missing ID stops bind with an exception
 * naming that ID, so a returned instance never holds a null field. getRoot returns the root
 * ConstraintLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class ActivitySybeZaDetailsBinding implements ViewBinding {
  /**
   * Set by casting the view given to bind, so the layout's top element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCoupon;

  @NonNull
  public final ImageView ivDesc;

  @NonNull
  public final ImageView ivSybeZa;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final ToolbarExt toolbarExtMainView;

  @NonNull
  public final TextView tvCouponTitle;

  @NonNull
  public final TextView tvGoCart;

  @NonNull
  public final TextView tvSalePrice;

  @NonNull
  public final TextView tvStrikeThroughPrice;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this, after null-checking each view it passes.
   */
  private ActivitySybeZaDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCoupon, @NonNull ImageView ivDesc,
      @NonNull ImageView ivSybeZa, @NonNull RecyclerView rvGoods,
      @NonNull ToolbarExt toolbarExtMainView, @NonNull TextView tvCouponTitle,
      @NonNull TextView tvGoCart, @NonNull TextView tvSalePrice,
      @NonNull TextView tvStrikeThroughPrice, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clCoupon = clCoupon;
    this.ivDesc = ivDesc;
    this.ivSybeZa = ivSybeZa;
    this.rvGoods = rvGoods;
    this.toolbarExtMainView = toolbarExtMainView;
    this.tvCouponTitle = tvCouponTitle;
    this.tvGoCart = tvGoCart;
    this.tvSalePrice = tvSalePrice;
    this.tvStrikeThroughPrice = tvStrikeThroughPrice;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating without attaching and then calling addView keeps the parent's layout parameters
   * while handing bind the same root either way.
   */
  @NonNull
  public static ActivitySybeZaDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.activity_product_coupon_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySybeZaDetailsBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so when a view is missing the exception names the first
    // absent ID in the order below.
    int id;
    missingId: {
      id = ViewIds.cl_coupon;
      ConstraintLayout clCoupon = ViewBindings.findChildViewById(rootView, id);
      if (clCoupon == null) {
        break missingId;
      }

      id = ViewIds.iv_desc;
      ImageView ivDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivDesc == null) {
        break missingId;
      }

      // The field ivSybeZa is filled from the view with ID iv_product_coupon, so renaming either
      // the field or the ID must keep this pairing.
      id = ViewIds.iv_product_coupon;
      ImageView ivSybeZa = ViewBindings.findChildViewById(rootView, id);
      if (ivSybeZa == null) {
        break missingId;
      }

      id = ViewIds.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = ViewIds.toolbar_ext_main_view;
      ToolbarExt toolbarExtMainView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarExtMainView == null) {
        break missingId;
      }

      id = ViewIds.tv_coupon_title;
      TextView tvCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_go_cart;
      TextView tvGoCart = ViewBindings.findChildViewById(rootView, id);
      if (tvGoCart == null) {
        break missingId;
      }

      id = ViewIds.tv_sale_price;
      TextView tvSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSalePrice == null) {
        break missingId;
      }

      id = ViewIds.tv_strike_through_price;
      TextView tvStrikeThroughPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvStrikeThroughPrice == null) {
        break missingId;
      }

      id = ViewIds.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast fails with ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivitySybeZaDetailsBinding((ConstraintLayout) rootView, clCoupon, ivDesc,
          ivSybeZa, rvGoods, toolbarExtMainView, tvCouponTitle, tvGoCart, tvSalePrice,
          tvStrikeThroughPrice, tvTime);
    }
    // Only a break from the block above leads here, so id holds the first missing ID, converted to
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
