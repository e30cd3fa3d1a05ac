/*
 * Holds typed references to the member coupon item layout: a ConstraintLayout root, a guideline,
 * two images, a price row container and six text views. inflate builds the view tree from the
 * layout resource and passes it to bind. bind treats the root as clCouponRoot, looks up ten
 * children in a fixed order and calls the private constructor only if all of them are present.
 * getRoot and clCouponRoot return the same instance. The first child that cannot be found stops
 * binding with a NullPointerException naming that child's resource.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class ItemRecyclerMemberCouponBinding implements ViewBinding {
  /**
   * Set from the view given to bind and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, because bind uses the cast root rather than looking up a child.
   */
  @NonNull
  public final ConstraintLayout clCouponRoot;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivCouponUsed;

  @NonNull
  public final ImageView ivCouponsProduct;

  @NonNull
  public final LinearLayout llCouponsProductPrice;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final AppCompatTextView tvCouponPrice;

  @NonNull
  public final TextView tvCouponThreshold;

  @NonNull
  public final TextView tvCouponToUse;

  @NonNull
  public final TextView tvSalePrice;

  @NonNull
  public final TextView tvStrikeThroughPrice;

  private ItemRecyclerMemberCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCouponRoot, @NonNull Guideline guideline,
      @NonNull ImageView ivCouponUsed, @NonNull ImageView ivCouponsProduct,
      @NonNull LinearLayout llCouponsProductPrice, @NonNull TextView tvCouponName,
      @NonNull AppCompatTextView tvCouponPrice, @NonNull TextView tvCouponThreshold,
      @NonNull TextView tvCouponToUse, @NonNull TextView tvSalePrice,
      @NonNull TextView tvStrikeThroughPrice) {
    // Plain field assignment with no checks; bind has already rejected any null view, so only bind
    // should create instances.
    this.rootView = rootView;
    this.clCouponRoot = clCouponRoot;
    this.guideline = guideline;
    this.ivCouponUsed = ivCouponUsed;
    this.ivCouponsProduct = ivCouponsProduct;
    this.llCouponsProductPrice = llCouponsProductPrice;
    this.tvCouponName = tvCouponName;
    this.tvCouponPrice = tvCouponPrice;
    this.tvCouponThreshold = tvCouponThreshold;
    this.tvCouponToUse = tvCouponToUse;
    this.tvSalePrice = tvSalePrice;
    this.tvStrikeThroughPrice = tvStrikeThroughPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerMemberCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater does not apply the root's layout_ attributes; they take
    // effect only once some later code adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerMemberCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params matching that parent, while
    // attaching is done explicitly below; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_recycler_member_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerMemberCouponBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Casting the argument up front means a root of another type throws ClassCastException
      // before any id is searched.
      ConstraintLayout clCouponRoot = (ConstraintLayout) rootView;

      // Each step sets id first, so a break leaves id on the failing view. For example, if
      // guideline is present but iv_coupon_used is missing, id ends as R.id.iv_coupon_used.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_coupon_used;
      ImageView ivCouponUsed = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponUsed == null) {
        break missingId;
      }

      id = R.id.iv_coupons_product;
      ImageView ivCouponsProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponsProduct == null) {
        break missingId;
      }

      id = R.id.ll_coupons_product_price;
      // The container is requested as LinearLayout, so a view with this id of another class fails
      // at the assignment's cast rather than with the missing-view message.
      LinearLayout llCouponsProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (llCouponsProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_coupon_name;
      TextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tv_coupon_price;
      // Same cast rule: the view with id tv_coupon_price must be an AppCompatTextView.
      AppCompatTextView tvCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = R.id.tv_coupon_threshold;
      TextView tvCouponThreshold = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponThreshold == null) {
        break missingId;
      }

      id = R.id.tv_coupon_to_use;
      TextView tvCouponToUse = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponToUse == null) {
        break missingId;
      }

      id = R.id.tv_sale_price;
      TextView tvSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSalePrice == null) {
        break missingId;
      }

      // This is the last of the ten lookups. Passing it is the only way to reach the constructor,
      // so every field built below is non-null.
      id = R.id.tv_strike_through_price;
      TextView tvStrikeThroughPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvStrikeThroughPrice == null) {
        break missingId;
      }

      return new ItemRecyclerMemberCouponBinding((ConstraintLayout) rootView, clCouponRoot,
          guideline, ivCouponUsed, ivCouponsProduct, llCouponsProductPrice, tvCouponName,
          tvCouponPrice, tvCouponThreshold, tvCouponToUse, tvSalePrice, tvStrikeThroughPrice);
    }
    // getResourceName maps the saved int id to its package:type/entry name. When the
    // strike-through lookup fails, the message ends in id/tv_strike_through_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
