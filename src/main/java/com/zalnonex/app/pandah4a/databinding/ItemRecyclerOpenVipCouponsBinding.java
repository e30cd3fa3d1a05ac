/*
 * Wraps one inflated item_recycler_open_vip_coupons layout and exposes its named views as typed
 * final fields, so callers do not have to repeat lookups. Both inflate overloads lead into bind.
 * bind walks the required IDs in a fixed order and either builds the binding through the private
 * constructor or throws, naming the first ID it could not find. Nothing is changed after
 * construction; an instance only holds references into one view tree, so it stays tied to the root
 * it was built from.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class ItemRecyclerOpenVipCouponsBinding implements ViewBinding {
  /**
   * Root of the inflated tree; in this layout it is the same object as clOpenVipCoupons, because
   * bind passes the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clOpenVipCoupons;

  @NonNull
  public final Guideline glOpenVipCoupons;

  @NonNull
  public final ImageView ivMemberCouponInflateArrow;

  @NonNull
  public final ImageView ivOpenVipCouponsBg;

  @NonNull
  public final ImageView ivOpenVipCouponsProduct;

  @NonNull
  public final ImageView ivOpenVipCouponsX;

  @NonNull
  public final LinearLayout llOpenVipCouponsProductPrice;

  @NonNull
  public final TextView tvOpenVipCouponsCount;

  @NonNull
  public final TextView tvOpenVipCouponsMoney;

  @NonNull
  public final TextView tvOpenVipCouponsType;

  @NonNull
  public final TextView tvOpenVipCouponsUsedRule;

  @NonNull
  public final TextView tvSalePrice;

  @NonNull
  public final TextView tvStrikeThroughPrice;

  /**
   * Private so that instances only come from bind, which has already checked that every argument
   * is non-null.
   */
  private ItemRecyclerOpenVipCouponsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOpenVipCoupons, @NonNull Guideline glOpenVipCoupons,
      @NonNull ImageView ivMemberCouponInflateArrow, @NonNull ImageView ivOpenVipCouponsBg,
      @NonNull ImageView ivOpenVipCouponsProduct, @NonNull ImageView ivOpenVipCouponsX,
      @NonNull LinearLayout llOpenVipCouponsProductPrice,
      @NonNull TextView tvOpenVipCouponsCount, @NonNull TextView tvOpenVipCouponsMoney,
      @NonNull TextView tvOpenVipCouponsType, @NonNull TextView tvOpenVipCouponsUsedRule,
      @NonNull TextView tvSalePrice, @NonNull TextView tvStrikeThroughPrice) {
    this.rootView = rootView;
    this.clOpenVipCoupons = clOpenVipCoupons;
    this.glOpenVipCoupons = glOpenVipCoupons;
    this.ivMemberCouponInflateArrow = ivMemberCouponInflateArrow;
    this.ivOpenVipCouponsBg = ivOpenVipCouponsBg;
    this.ivOpenVipCouponsProduct = ivOpenVipCouponsProduct;
    this.ivOpenVipCouponsX = ivOpenVipCouponsX;
    this.llOpenVipCouponsProductPrice = llOpenVipCouponsProductPrice;
    this.tvOpenVipCouponsCount = tvOpenVipCouponsCount;
    this.tvOpenVipCouponsMoney = tvOpenVipCouponsMoney;
    this.tvOpenVipCouponsType = tvOpenVipCouponsType;
    this.tvOpenVipCouponsUsedRule = tvOpenVipCouponsUsedRule;
    this.tvSalePrice = tvSalePrice;
    this.tvStrikeThroughPrice = tvStrikeThroughPrice;
  }

  /**
   * Returns the top-level ConstraintLayout, the same view that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root's LayoutParams are not resolved against a parent,
   * and the view is left detached.
   */
  @NonNull
  public static ItemRecyclerOpenVipCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with the parent so the root gets LayoutParams from it, but always passes attachToRoot
   * as false and adds the view itself; when attachToParent is true, parent must be non-null or
   * addView throws NullPointerException.
   */
  @NonNull
  public static ItemRecyclerOpenVipCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recycler_open_vip_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerOpenVipCouponsBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so when the block is left early it still names the
    // view that was not found.
    int id;
    missingId: {
      // The root itself serves as clOpenVipCoupons; this cast throws ClassCastException before any
      // ID lookup if the root is not a ConstraintLayout.
      ConstraintLayout clOpenVipCoupons = (ConstraintLayout) rootView;

      id = R.id.gl_open_vip_coupons;
      // findChildViewById searches the views under rootView; null means the layout lacks this ID,
      // and the break skips every remaining lookup.
      Guideline glOpenVipCoupons = ViewBindings.findChildViewById(rootView, id);
      if (glOpenVipCoupons == null) {
        break missingId;
      }

      id = R.id.iv_member_coupon_inflate_arrow;
      ImageView ivMemberCouponInflateArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberCouponInflateArrow == null) {
        break missingId;
      }

      id = R.id.iv_open_vip_coupons_bg;
      ImageView ivOpenVipCouponsBg = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenVipCouponsBg == null) {
        break missingId;
      }

      id = R.id.iv_open_vip_coupons_product;
      ImageView ivOpenVipCouponsProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenVipCouponsProduct == null) {
        break missingId;
      }

      id = R.id.iv_open_vip_coupons_x;
      ImageView ivOpenVipCouponsX = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenVipCouponsX == null) {
        break missingId;
      }

      id = R.id.ll_open_vip_coupons_product_price;
      LinearLayout llOpenVipCouponsProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (llOpenVipCouponsProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_open_vip_coupons_count;
      TextView tvOpenVipCouponsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenVipCouponsCount == null) {
        break missingId;
      }

      id = R.id.tv_open_vip_coupons_money;
      TextView tvOpenVipCouponsMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenVipCouponsMoney == null) {
        break missingId;
      }

      id = R.id.tv_open_vip_coupons_type;
      TextView tvOpenVipCouponsType = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenVipCouponsType == null) {
        break missingId;
      }

      id = R.id.tv_open_vip_coupons_used_rule;
      TextView tvOpenVipCouponsUsedRule = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenVipCouponsUsedRule == null) {
        break missingId;
      }

      id = R.id.tv_sale_price;
      TextView tvSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSalePrice == null) {
        break missingId;
      }

      id = R.id.tv_strike_through_price;
      TextView tvStrikeThroughPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvStrikeThroughPrice == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded, so every constructor argument meets its
      // @NonNull contract.
      return new ItemRecyclerOpenVipCouponsBinding((ConstraintLayout) rootView, clOpenVipCoupons,
          glOpenVipCoupons, ivMemberCouponInflateArrow, ivOpenVipCouponsBg, ivOpenVipCouponsProduct,
          ivOpenVipCouponsX, llOpenVipCouponsProductPrice, tvOpenVipCouponsCount, tvOpenVipCouponsMoney,
          tvOpenVipCouponsType, tvOpenVipCouponsUsedRule, tvSalePrice, tvStrikeThroughPrice);
    }
    // Turns the numeric ID into its full resource name; for example, a missing tv_sale_price
    // leaves id equal to R.id.tv_sale_price, and the message ends with that name in the
    // package:id/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID is reported, because lookups run in the order above and stop at
    // the first failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
