/*
 * Binds the favourite-coupon row layout, holding its status image, six text views and a plain view
 * as typed fields. inflate creates the tree, and bind resolves every child by id in declaration
 * order. bind returns a binding only if all children resolve, and otherwise throws with the name
 * of the first missing id. The root stays private and is returned through getRoot.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class ItemRecyclerGoodsFavorCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCouponStatus;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvCouponName;

  /**
   * This is the only text field typed as AppCompatTextView. The lookup result is cast to that type
   * when assigned, so a view under tv_coupon_num that is not an AppCompatTextView makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvCouponNum;

  @NonNull
  public final TextView tvCouponValidPeriod;

  @NonNull
  public final TextView tvPartGoodsAvailable;

  /**
   * Typed as plain View, so any kind of view carrying v_coupon satisfies bind.
   */
  @NonNull
  public final View vCoupon;

  private ItemRecyclerGoodsFavorCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCouponStatus, @NonNull TextView tvAction,
      @NonNull TextView tvCondition, @NonNull TextView tvCouponName,
      @NonNull AppCompatTextView tvCouponNum, @NonNull TextView tvCouponValidPeriod,
      @NonNull TextView tvPartGoodsAvailable, @NonNull View vCoupon) {
    this.rootView = rootView;
    this.ivCouponStatus = ivCouponStatus;
    this.tvAction = tvAction;
    this.tvCondition = tvCondition;
    this.tvCouponName = tvCouponName;
    this.tvCouponNum = tvCouponNum;
    this.tvCouponValidPeriod = tvCouponValidPeriod;
    this.tvPartGoodsAvailable = tvPartGoodsAvailable;
    this.vCoupon = vCoupon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerGoodsFavorCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerGoodsFavorCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; passing parent here only lets it build
    // matching layout params for the root.
    View root = inflater.inflate(R.layout.item_recycler_goods_favor_coupon, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerGoodsFavorCouponBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    missingId: {
      id = R.id.iv_coupon_status;
      // findChildViewById looks only below rootView, so rootView itself is never matched even if
      // it carries one of these ids.
      ImageView ivCouponStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponStatus == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_condition;
      TextView tvCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvCondition == null) {
        break missingId;
      }

      id = R.id.tv_coupon_name;
      TextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tv_coupon_num;
      AppCompatTextView tvCouponNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponNum == null) {
        break missingId;
      }

      id = R.id.tv_coupon_valid_period;
      TextView tvCouponValidPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponValidPeriod == null) {
        break missingId;
      }

      id = R.id.tv_part_goods_available;
      TextView tvPartGoodsAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvPartGoodsAvailable == null) {
        break missingId;
      }

      id = R.id.v_coupon;
      View vCoupon = ViewBindings.findChildViewById(rootView, id);
      if (vCoupon == null) {
        break missingId;
      }

      // Only reachable after all eight lookups returned views; casting rootView fails with
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemRecyclerGoodsFavorCouponBinding((ConstraintLayout) rootView, ivCouponStatus,
          tvAction, tvCondition, tvCouponName, tvCouponNum, tvCouponValidPeriod,
          tvPartGoodsAvailable, vCoupon);
    }
    // Lookups stop at the first failure, so if tv_condition and v_coupon are both missing, id
    // holds R.id.tv_condition and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
