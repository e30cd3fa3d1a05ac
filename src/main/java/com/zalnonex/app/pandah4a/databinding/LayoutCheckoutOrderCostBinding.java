/*
 * Binds an already inflated checkout cost layout whose root is a ConstraintLayout, resolving
 * sixteen child views by id into public final fields. The constructor is private, so the static
 * bind method is the only way to get an instance. bind looks each id up in turn, and the first id
 * that cannot be found stops the search and is named in the thrown exception. Callers read the
 * fields directly and use getRoot for the root, so the view tree must contain every id below
 * before bind is called.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.ViewIds;

public final class LayoutCheckoutOrderCostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView amountList;

  @NonNull
  public final RecyclerView discountList;

  @NonNull
  public final TextView tvCheckoutCoupon;

  @NonNull
  public final TextView tvCheckoutCouponCount;

  @NonNull
  public final TextView tvCheckoutCouponTitle;

  @NonNull
  public final TextView tvCheckoutFavorCoupon;

  @NonNull
  public final TextView tvCheckoutFavorCouponCount;

  @NonNull
  public final TextView tvCheckoutFavorCouponTitle;

  @NonNull
  public final TextView tvCheckoutTips;

  @NonNull
  public final TextView tvCheckoutTipsTitle;

  @NonNull
  public final View vTipsDivider;

  @NonNull
  public final ImageView ivCheckoutCouponMore;

  @NonNull
  public final ImageView ivCheckoutFavorCouponMore;

  @NonNull
  public final Layer layerCheckoutCoupon;

  @NonNull
  public final Layer layerCheckoutFavorCoupon;

  @NonNull
  public final Layer layerCheckoutTips;

  /**
   * Only assigns references and performs no lookup or check. Many parameters share the TextView
   * type, so swapping two arguments still compiles but crosses the fields.
   */
  private LayoutCheckoutOrderCostBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView amountList, @NonNull RecyclerView discountList,
      @NonNull TextView tvCheckoutCoupon, @NonNull TextView tvCheckoutCouponCount,
      @NonNull TextView tvCheckoutCouponTitle, @NonNull TextView tvCheckoutFavorCoupon,
      @NonNull TextView tvCheckoutFavorCouponCount, @NonNull TextView tvCheckoutFavorCouponTitle,
      @NonNull TextView tvCheckoutTips, @NonNull TextView tvCheckoutTipsTitle,
      @NonNull View vTipsDivider, @NonNull ImageView ivCheckoutCouponMore,
      @NonNull ImageView ivCheckoutFavorCouponMore, @NonNull Layer layerCheckoutCoupon,
      @NonNull Layer layerCheckoutFavorCoupon, @NonNull Layer layerCheckoutTips) {
    this.rootView = rootView;
    this.amountList = amountList;
    this.discountList = discountList;
    this.tvCheckoutCoupon = tvCheckoutCoupon;
    this.tvCheckoutCouponCount = tvCheckoutCouponCount;
    this.tvCheckoutCouponTitle = tvCheckoutCouponTitle;
    this.tvCheckoutFavorCoupon = tvCheckoutFavorCoupon;
    this.tvCheckoutFavorCouponCount = tvCheckoutFavorCouponCount;
    this.tvCheckoutFavorCouponTitle = tvCheckoutFavorCouponTitle;
    this.tvCheckoutTips = tvCheckoutTips;
    this.tvCheckoutTipsTitle = tvCheckoutTipsTitle;
    this.vTipsDivider = vTipsDivider;
    this.ivCheckoutCouponMore = ivCheckoutCouponMore;
    this.ivCheckoutFavorCouponMore = ivCheckoutFavorCouponMore;
    this.layerCheckoutCoupon = layerCheckoutCoupon;
    this.layerCheckoutFavorCoupon = layerCheckoutFavorCoupon;
    this.layerCheckoutTips = layerCheckoutTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCheckoutOrderCostBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = ViewIds.iv_checkout_coupon_more;
      ImageView ivCheckoutCouponMore = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckoutCouponMore == null) {
        break missingId;
      }

      id = ViewIds.iv_checkout_favor_coupon_more;
      ImageView ivCheckoutFavorCouponMore = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckoutFavorCouponMore == null) {
        break missingId;
      }

      id = ViewIds.layer_checkout_coupon;
      Layer layerCheckoutCoupon = ViewBindings.findChildViewById(rootView, id);
      if (layerCheckoutCoupon == null) {
        break missingId;
      }

      id = ViewIds.layer_checkout_favor_coupon;
      Layer layerCheckoutFavorCoupon = ViewBindings.findChildViewById(rootView, id);
      if (layerCheckoutFavorCoupon == null) {
        break missingId;
      }

      id = ViewIds.layer_checkout_tips;
      Layer layerCheckoutTips = ViewBindings.findChildViewById(rootView, id);
      if (layerCheckoutTips == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of the ids rather than in constructor order, which is
      // why the list ids come after the image and layer ids.
      id = ViewIds.rv_checkout_amount;
      RecyclerView amountList = ViewBindings.findChildViewById(rootView, id);
      if (amountList == null) {
        break missingId;
      }

      id = ViewIds.rv_checkout_discount;
      RecyclerView discountList = ViewBindings.findChildViewById(rootView, id);
      if (discountList == null) {
        break missingId;
      }

      id = ViewIds.tv_checkout_coupon;
      TextView tvCheckoutCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutCoupon == null) {
        break missingId;
      }

      id = ViewIds.tv_checkout_coupon_count;
      TextView tvCheckoutCouponCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutCouponCount == null) {
        break missingId;
      }

      id = ViewIds.tv_checkout_coupon_title;
      TextView tvCheckoutCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutCouponTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_checkout_favor_coupon;
      TextView tvCheckoutFavorCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutFavorCoupon == null) {
        break missingId;
      }

      id = ViewIds.tv_checkout_favor_coupon_count;
      TextView tvCheckoutFavorCouponCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutFavorCouponCount == null) {
        break missingId;
      }

      id = ViewIds.tv_checkout_favor_coupon_title;
      TextView tvCheckoutFavorCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutFavorCouponTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_checkout_tips;
      TextView tvCheckoutTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutTips == null) {
        break missingId;
      }

      id = ViewIds.tv_checkout_tips_title;
      TextView tvCheckoutTipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutTipsTitle == null) {
        break missingId;
      }

      id = ViewIds.v_tips_divider;
      View vTipsDivider = ViewBindings.findChildViewById(rootView, id);
      if (vTipsDivider == null) {
        break missingId;
      }

      // The cast runs only after all sixteen lookups succeed, so a root that is not a
      // ConstraintLayout fails with ClassCastException rather than with the missing-view
      // exception.
      return new LayoutCheckoutOrderCostBinding((ConstraintLayout) rootView, amountList,
          discountList, tvCheckoutCoupon, tvCheckoutCouponCount, tvCheckoutCouponTitle,
          tvCheckoutFavorCoupon, tvCheckoutFavorCouponCount, tvCheckoutFavorCouponTitle,
          tvCheckoutTips, tvCheckoutTipsTitle, vTipsDivider, ivCheckoutCouponMore,
          ivCheckoutFavorCouponMore, layerCheckoutCoupon, layerCheckoutFavorCoupon,
          layerCheckoutTips);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name so the message names the view, and it throws Resources.NotFoundException itself if the
    // id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
