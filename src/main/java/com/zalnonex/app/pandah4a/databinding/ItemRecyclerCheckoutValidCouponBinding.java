/*
 * Builds the view holder for a selectable coupon entry at checkout: a selection image, amount,
 * title, label, condition, validity text, product-coupon hint and price views, laid out inside a
 * `ConstraintLayout`. `inflate` creates the tree from
 * `R.layout.item_recycler_checkout_valid_coupon`, and `bind` looks up seventeen child views in a
 * fixed order before building the holder. Every lookup must succeed, so the layout and this class
 * must list the same ids with matching types. After binding, the fields never change, so one
 * instance serves one inflated tree for its whole life.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class ItemRecyclerCheckoutValidCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A `Barrier` is a `ConstraintLayout` helper that positions other views by their edges and draws
   * nothing. It is still found by id like any child, so removing it from the layout breaks `bind`.
   */
  @NonNull
  public final Barrier barrierCheckoutCoupon;

  @NonNull
  public final ImageView cbCheckoutCoupon;

  /**
   * A `Group`'s visibility is applied to the views it references. Showing or hiding this field
   * therefore toggles a whole set of product-coupon views at once, and setting those views one by
   * one can be overridden by the group.
   */
  @NonNull
  public final Group groupSybeZa;

  /**
   * A `Guideline` is an invisible positioning helper. It is kept here only because `bind` requires
   * it to exist.
   */
  @NonNull
  public final Guideline guideCheckoutCoupon;

  @NonNull
  public final ImageView ivSybeZa;

  @NonNull
  public final LinearLayout llCheckoutCoupon;

  @NonNull
  public final LinearLayout llSybeZaPrice;

  @NonNull
  public final AppCompatTextView tvCheckoutCouponAmount;

  @NonNull
  public final TextView tvCheckoutCouponCondition;

  @NonNull
  public final TextView tvCheckoutCouponLabel;

  @NonNull
  public final TextView tvCheckoutCouponTitle;

  @NonNull
  public final TextView tvCheckoutCouponValidPeriod;

  @NonNull
  public final TextView tvCheckoutSybeZaHint;

  @NonNull
  public final TextView tvPartGoodsAvailable;

  @NonNull
  public final TextView tvSalePrice;

  @NonNull
  public final TextView tvStrikeThroughPrice;

  @NonNull
  public final View vDividerCheckoutCoupon;

  /**
   * Private, so the only way to obtain an instance is through `bind`, which guarantees that every
   * argument is non-null.
   */
  private ItemRecyclerCheckoutValidCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierCheckoutCoupon, @NonNull ImageView cbCheckoutCoupon,
      @NonNull Group groupSybeZa, @NonNull Guideline guideCheckoutCoupon,
      @NonNull ImageView ivSybeZa, @NonNull LinearLayout llCheckoutCoupon,
      @NonNull LinearLayout llSybeZaPrice,
      @NonNull AppCompatTextView tvCheckoutCouponAmount,
      @NonNull TextView tvCheckoutCouponCondition, @NonNull TextView tvCheckoutCouponLabel,
      @NonNull TextView tvCheckoutCouponTitle, @NonNull TextView tvCheckoutCouponValidPeriod,
      @NonNull TextView tvCheckoutSybeZaHint, @NonNull TextView tvPartGoodsAvailable,
      @NonNull TextView tvSalePrice, @NonNull TextView tvStrikeThroughPrice,
      @NonNull View vDividerCheckoutCoupon) {
    this.rootView = rootView;
    this.barrierCheckoutCoupon = barrierCheckoutCoupon;
    this.cbCheckoutCoupon = cbCheckoutCoupon;
    this.groupSybeZa = groupSybeZa;
    this.guideCheckoutCoupon = guideCheckoutCoupon;
    this.ivSybeZa = ivSybeZa;
    this.llCheckoutCoupon = llCheckoutCoupon;
    this.llSybeZaPrice = llSybeZaPrice;
    this.tvCheckoutCouponAmount = tvCheckoutCouponAmount;
    this.tvCheckoutCouponCondition = tvCheckoutCouponCondition;
    this.tvCheckoutCouponLabel = tvCheckoutCouponLabel;
    this.tvCheckoutCouponTitle = tvCheckoutCouponTitle;
    this.tvCheckoutCouponValidPeriod = tvCheckoutCouponValidPeriod;
    this.tvCheckoutSybeZaHint = tvCheckoutSybeZaHint;
    this.tvPartGoodsAvailable = tvPartGoodsAvailable;
    this.tvSalePrice = tvSalePrice;
    this.tvStrikeThroughPrice = tvStrikeThroughPrice;
    this.vDividerCheckoutCoupon = vDividerCheckoutCoupon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerCheckoutValidCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach: the root gets no layout params from a container and must be
    // added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerCheckoutValidCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `parent`, when given, supplies layout params only. Attaching is left to the check below, so
    // a true `attachToParent` with a null parent throws `NullPointerException` at `addView`.
    View root = inflater.inflate(R.layout.item_recycler_checkout_valid_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerCheckoutValidCouponBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the id of the first missing one is reported.
    int id;
    // Each lookup sets `id` before searching. A null result breaks to the lines after this block
    // while `id` still names the view that failed, and later lookups are skipped.
    missingId: {
      // Lookups run in field order, which decides which view is reported when several are missing.
      // For example, with both `iv_product_coupon` and `tv_sale_price` absent, only
      // `iv_product_coupon` is named.
      id = R.id.barrier_checkout_coupon;
      Barrier barrierCheckoutCoupon = ViewBindings.findChildViewById(rootView, id);
      if (barrierCheckoutCoupon == null) {
        break missingId;
      }

      id = R.id.cb_checkout_coupon;
      ImageView cbCheckoutCoupon = ViewBindings.findChildViewById(rootView, id);
      if (cbCheckoutCoupon == null) {
        break missingId;
      }

      id = R.id.group_product_coupon;
      Group groupSybeZa = ViewBindings.findChildViewById(rootView, id);
      if (groupSybeZa == null) {
        break missingId;
      }

      id = R.id.guide_checkout_coupon;
      Guideline guideCheckoutCoupon = ViewBindings.findChildViewById(rootView, id);
      if (guideCheckoutCoupon == null) {
        break missingId;
      }

      id = R.id.iv_product_coupon;
      ImageView ivSybeZa = ViewBindings.findChildViewById(rootView, id);
      if (ivSybeZa == null) {
        break missingId;
      }

      id = R.id.ll_checkout_coupon;
      LinearLayout llCheckoutCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llCheckoutCoupon == null) {
        break missingId;
      }

      id = R.id.ll_product_coupon_price;
      LinearLayout llSybeZaPrice = ViewBindings.findChildViewById(rootView, id);
      if (llSybeZaPrice == null) {
        break missingId;
      }

      id = R.id.tv_checkout_coupon_amount;
      // The declared type must match the view in the layout. The result is cast to
      // `AppCompatTextView` on assignment, so a plain view of another class at this id throws
      // `ClassCastException`, not the missing-view error.
      AppCompatTextView tvCheckoutCouponAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutCouponAmount == null) {
        break missingId;
      }

      id = R.id.tv_checkout_coupon_condition;
      TextView tvCheckoutCouponCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutCouponCondition == null) {
        break missingId;
      }

      id = R.id.tv_checkout_coupon_label;
      TextView tvCheckoutCouponLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutCouponLabel == null) {
        break missingId;
      }

      id = R.id.tv_checkout_coupon_title;
      TextView tvCheckoutCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutCouponTitle == null) {
        break missingId;
      }

      id = R.id.tv_checkout_coupon_valid_period;
      TextView tvCheckoutCouponValidPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutCouponValidPeriod == null) {
        break missingId;
      }

      id = R.id.tv_checkout_product_coupon_hint;
      TextView tvCheckoutSybeZaHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutSybeZaHint == null) {
        break missingId;
      }

      id = R.id.tv_part_goods_available;
      TextView tvPartGoodsAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvPartGoodsAvailable == null) {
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

      id = R.id.v_divider_checkout_coupon;
      View vDividerCheckoutCoupon = ViewBindings.findChildViewById(rootView, id);
      if (vDividerCheckoutCoupon == null) {
        break missingId;
      }

      // The root must be a `ConstraintLayout` for this cast to pass. The found children are passed
      // in the same order the constructor declares.
      return new ItemRecyclerCheckoutValidCouponBinding((ConstraintLayout) rootView,
          barrierCheckoutCoupon, cbCheckoutCoupon, groupSybeZa, guideCheckoutCoupon,
          ivSybeZa, llCheckoutCoupon, llSybeZaPrice, tvCheckoutCouponAmount,
          tvCheckoutCouponCondition, tvCheckoutCouponLabel, tvCheckoutCouponTitle,
          tvCheckoutCouponValidPeriod, tvCheckoutSybeZaHint, tvPartGoodsAvailable,
          tvSalePrice, tvStrikeThroughPrice, vDividerCheckoutCoupon);
    }
    // Reached only through a `break`. `getResources().getResourceName(id)` turns the numeric id
    // into a readable name of the form `package:id/name`, so the message identifies the layout
    // entry without a lookup table.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
