/*
 * Connects the item_recycler_fresh_new_user_third_coupon layout to typed fields for one guideline
 * view and four text views. inflate builds the view tree and passes its root to bind. bind checks
 * the five ids in a fixed order. It returns a binding only when all five were found, and otherwise
 * throws an exception naming the first absent one.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class ItemRecyclerFreshNewUserThirdCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View rather than a specific class, so whatever view type carries
   * guideline_coupon in the layout binds without a cast failure.
   */
  @NonNull
  public final View guidelineCoupon;

  @NonNull
  public final TextView tvCouponCondition;

  @NonNull
  public final TextView tvCouponConditionLimit;

  @NonNull
  public final AppCompatTextView tvCouponPrice;

  @NonNull
  public final TextView tvCouponStatus;

  private ItemRecyclerFreshNewUserThirdCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull View guidelineCoupon, @NonNull TextView tvCouponCondition,
      @NonNull TextView tvCouponConditionLimit, @NonNull AppCompatTextView tvCouponPrice,
      @NonNull TextView tvCouponStatus) {
    this.rootView = rootView;
    this.guidelineCoupon = guidelineCoupon;
    this.tvCouponCondition = tvCouponCondition;
    this.tvCouponConditionLimit = tvCouponConditionLimit;
    this.tvCouponPrice = tvCouponPrice;
    this.tvCouponStatus = tvCouponStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerFreshNewUserThirdCouponBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerFreshNewUserThirdCouponBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the return value is the layout root that bind casts; parent
    // only provides layout params here, and attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.item_recycler_fresh_new_user_third_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerFreshNewUserThirdCouponBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Checked first, so a layout missing both guideline_coupon and tv_coupon_status reports
      // guideline_coupon.
      id = R.id.guideline_coupon;
      View guidelineCoupon = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCoupon == null) {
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
      // The found view must be an AppCompatTextView or a subclass of it, otherwise the implicit
      // cast on assignment throws ClassCastException.
      AppCompatTextView tvCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = R.id.tv_coupon_status;
      TextView tvCouponStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponStatus == null) {
        break missingId;
      }

      // Reached only after all five lookups succeeded; the root must be a ConstraintLayout for
      // this cast to succeed.
      return new ItemRecyclerFreshNewUserThirdCouponBinding((ConstraintLayout) rootView,
          guidelineCoupon, tvCouponCondition, tvCouponConditionLimit, tvCouponPrice,
          tvCouponStatus);
    }
    // id still holds the id of the failed lookup, and getResourceName turns it into the readable
    // name used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
