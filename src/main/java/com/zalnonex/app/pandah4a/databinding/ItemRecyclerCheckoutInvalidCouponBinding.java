/*
 * Binds the views of the layout item_recycler_checkout_invalid_coupon to typed public fields, so a
 * caller can reach each one without its own lookups. There are two ways in: a caller either calls
 * inflate, which builds the view tree from the layout and hands it to bind, or calls bind directly
 * on a view tree it already has. bind looks up every required view by id and builds an instance
 * only when all of them are found. Otherwise it throws an exception that names the first id it
 * could not find. Every field is final and is set once by the private constructor, so nothing else
 * can create or change an instance.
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

public final class ItemRecyclerCheckoutInvalidCouponBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind casts the view it is given to
   * ConstraintLayout, so the layout's root has to be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierCheckoutCoupon;

  /**
   * ConstraintLayout Group: a visibility change on it applies to every view it references, so the
   * views it covers can be shown or hidden in one call.
   */
  @NonNull
  public final Group groupSybeZa;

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
  public final TextView tvCheckoutInvalidReason;

  @NonNull
  public final TextView tvNonActiveTag;

  @NonNull
  public final TextView tvPartGoodsAvailable;

  @NonNull
  public final TextView tvSalePrice;

  @NonNull
  public final TextView tvStrikeThroughPrice;

  @NonNull
  public final View vDividerCheckoutCoupon;

  /**
   * Private, so bind is the only way to get an instance; it just stores references that bind has
   * already checked for null, which is what makes the NonNull annotations on the public fields
   * hold.
   */
  private ItemRecyclerCheckoutInvalidCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierCheckoutCoupon, @NonNull Group groupSybeZa,
      @NonNull Guideline guideCheckoutCoupon, @NonNull ImageView ivSybeZa,
      @NonNull LinearLayout llCheckoutCoupon, @NonNull LinearLayout llSybeZaPrice,
      @NonNull AppCompatTextView tvCheckoutCouponAmount,
      @NonNull TextView tvCheckoutCouponCondition, @NonNull TextView tvCheckoutCouponLabel,
      @NonNull TextView tvCheckoutCouponTitle, @NonNull TextView tvCheckoutCouponValidPeriod,
      @NonNull TextView tvCheckoutInvalidReason, @NonNull TextView tvNonActiveTag,
      @NonNull TextView tvPartGoodsAvailable, @NonNull TextView tvSalePrice,
      @NonNull TextView tvStrikeThroughPrice, @NonNull View vDividerCheckoutCoupon) {
    this.rootView = rootView;
    this.barrierCheckoutCoupon = barrierCheckoutCoupon;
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
    this.tvCheckoutInvalidReason = tvCheckoutInvalidReason;
    this.tvNonActiveTag = tvNonActiveTag;
    this.tvPartGoodsAvailable = tvPartGoodsAvailable;
    this.tvSalePrice = tvSalePrice;
    this.tvStrikeThroughPrice = tvStrikeThroughPrice;
    this.vDividerCheckoutCoupon = vDividerCheckoutCoupon;
  }

  /**
   * Returns the same view that was passed to bind, typed as ConstraintLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so layout attributes on the root that depend on a
   * parent are not applied and the view comes back detached.
   */
  @NonNull
  public static ItemRecyclerCheckoutInvalidCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to LayoutInflater, so parent is used only to build matching layout params,
   * and then adds the view by hand when attachToParent is true; this keeps the returned view the
   * inflated item rather than the parent, which is what bind needs. parent must be non-null
   * whenever attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static ItemRecyclerCheckoutInvalidCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recycler_checkout_invalid_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required view by id, in the order the fields are declared, and returns a binding
   * only when all seventeen are present. The first missing view ends the search at once, so a
   * layout lacking both tv_sale_price and tv_strike_through_price reports only tv_sale_price.
   */
  @NonNull
  public static ItemRecyclerCheckoutInvalidCouponBinding bind(@NonNull View rootView) {
    // Holds the id being searched for; it is set before every lookup so that, when the block is
    // left early, it still names the view that was not found.
    int id;
    // Labelled block: break leaves it and falls through to the error below, while the successful
    // path returns from inside it, so the throw runs only when a view is missing.
    missingId: {
      id = R.id.barrier_checkout_coupon;
      Barrier barrierCheckoutCoupon = ViewBindings.findChildViewById(rootView, id);
      if (barrierCheckoutCoupon == null) {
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

      id = R.id.tv_checkout_invalid_reason;
      TextView tvCheckoutInvalidReason = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutInvalidReason == null) {
        break missingId;
      }

      id = R.id.tv_non_active_tag;
      TextView tvNonActiveTag = ViewBindings.findChildViewById(rootView, id);
      if (tvNonActiveTag == null) {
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

      // Casts the root: a layout whose top view is not a ConstraintLayout fails here with a
      // ClassCastException even though every child was found.
      return new ItemRecyclerCheckoutInvalidCouponBinding((ConstraintLayout) rootView,
          barrierCheckoutCoupon, groupSybeZa, guideCheckoutCoupon, ivSybeZa,
          llCheckoutCoupon, llSybeZaPrice, tvCheckoutCouponAmount, tvCheckoutCouponCondition,
          tvCheckoutCouponLabel, tvCheckoutCouponTitle, tvCheckoutCouponValidPeriod,
          tvCheckoutInvalidReason, tvNonActiveTag, tvPartGoodsAvailable, tvSalePrice,
          tvStrikeThroughPrice, vDividerCheckoutCoupon);
    }
    // getResourceName turns the numeric id into its full resource name (package, type and entry)
    // so the message says which view is missing; the local may reuse the label's name because Java
    // keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a layout that no longer matches this binding fails when
    // bind is called rather than later, when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
