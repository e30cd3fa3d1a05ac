/*
 * Gives typed access to the five required children of item_recycler_home_new_user_coupon, which
 * sit under a ConstraintLayout root. Both inflate overloads build the layout and pass the root to
 * bind. bind looks up every child by id and returns a holder of final references only when all
 * five are present. Otherwise it throws NullPointerException naming the first missing id.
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

import com.zalnonex.app.pandah4a.R;

public final class ItemRecyclerHomeNewUserCouponBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to ConstraintLayout only after all five
   * children are found, so a root of another type throws ClassCastException at that point.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View guidelineCoupon;

  @NonNull
  public final ImageView ivCouponStatus;

  @NonNull
  public final TextView tvCouponCondition;

  @NonNull
  public final TextView tvCouponConditionLimit;

  @NonNull
  public final TextView tvCouponPrice;

  private ItemRecyclerHomeNewUserCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull View guidelineCoupon, @NonNull ImageView ivCouponStatus,
      @NonNull TextView tvCouponCondition, @NonNull TextView tvCouponConditionLimit,
      @NonNull TextView tvCouponPrice) {
    this.rootView = rootView;
    this.guidelineCoupon = guidelineCoupon;
    this.ivCouponStatus = ivCouponStatus;
    this.tvCouponCondition = tvCouponCondition;
    this.tvCouponConditionLimit = tvCouponConditionLimit;
    this.tvCouponPrice = tvCouponPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerHomeNewUserCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerHomeNewUserCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, while a non-null parent still shapes the
    // root's layout params. Attachment is done by addView instead, so attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_recycler_home_new_user_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerHomeNewUserCouponBinding bind(@NonNull View rootView) {
    // On a missing child view, id still holds the id that could not be found.
    int id;
    // Lookups run in field order and each sets id first. For example, with guideline_coupon
    // present but iv_coupon_status absent, the block exits at the second check and the later three
    // ids are never searched.
    missingId: {
      id = R.id.guideline_coupon;
      View guidelineCoupon = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCoupon == null) {
        break missingId;
      }

      id = R.id.iv_coupon_status;
      ImageView ivCouponStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponStatus == null) {
        break missingId;
      }

      id = R.id.tv_coupon_condition;
      TextView tvCouponCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCondition == null) {
        break missingId;
      }

      id = R.id.tv_coupon_condition_limit;
      TextView tvCouponConditionLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponConditionLimit == null) {
        break missingId;
      }

      id = R.id.tv_coupon_price;
      TextView tvCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      return new ItemRecyclerHomeNewUserCouponBinding((ConstraintLayout) rootView,
          guidelineCoupon, ivCouponStatus, tvCouponCondition, tvCouponConditionLimit,
          tvCouponPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
