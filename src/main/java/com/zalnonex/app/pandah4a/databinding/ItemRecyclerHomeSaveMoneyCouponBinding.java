/*
 * Gives typed access to the six required children of item_recycler_home_save_money_coupon: a
 * Guideline and five text views under a ConstraintLayout root. The inflate overloads create the
 * layout and delegate to bind. bind resolves each child by id and either returns a holder of final
 * references or throws NullPointerException naming the first id it could not find.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class ItemRecyclerHomeSaveMoneyCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as Guideline, so the view found under guideline_coupon in this layout must be one, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Guideline guidelineCoupon;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final TextView tvCouponTitle;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvTime;

  private ItemRecyclerHomeSaveMoneyCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineCoupon, @NonNull TextView tvCondition,
      @NonNull TextView tvCouponPrice, @NonNull TextView tvCouponTitle,
      @NonNull TextView tvQuantity, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.guidelineCoupon = guidelineCoupon;
    this.tvCondition = tvCondition;
    this.tvCouponPrice = tvCouponPrice;
    this.tvCouponTitle = tvCouponTitle;
    this.tvQuantity = tvQuantity;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerHomeSaveMoneyCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerHomeSaveMoneyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, and a given parent only shapes layout params.
    // addView attaches afterwards, so a non-null parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recycler_home_save_money_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerHomeSaveMoneyCouponBinding bind(@NonNull View rootView) {
    // On a missing child view, id still holds the id that could not be found.
    int id;
    // Checks follow field order, with id set before each search. For example, if tv_quantity and
    // tv_time are both absent, the exception names tv_quantity.
    missingId: {
      id = R.id.guideline_coupon;
      Guideline guidelineCoupon = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCoupon == null) {
        break missingId;
      }

      id = R.id.tv_condition;
      TextView tvCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvCondition == null) {
        break missingId;
      }

      id = R.id.tv_coupon_price;
      TextView tvCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = R.id.tv_coupon_title;
      TextView tvCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTitle == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes last, after all six children are found, so a root of
      // another type fails with ClassCastException only then.
      return new ItemRecyclerHomeSaveMoneyCouponBinding((ConstraintLayout) rootView, guidelineCoupon,
          tvCondition, tvCouponPrice, tvCouponTitle, tvQuantity, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
