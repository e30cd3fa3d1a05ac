/*
 * Binds the combined-order benefit item layout, which has a ConstraintLayout root and three text
 * views, into a single object with typed fields. inflate builds the view tree and hands it to
 * bind. bind looks up each child by id and throws an exception naming the first one it cannot
 * find. Unlike the other item bindings here, the root is not also published as a public field.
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

public final class ItemRecyclerMemberCombinedOrderBenefitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCouponCount;

  @NonNull
  public final AppCompatTextView tvCouponPrice;

  @NonNull
  public final TextView tvCouponThreshold;

  private ItemRecyclerMemberCombinedOrderBenefitBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCouponCount, @NonNull AppCompatTextView tvCouponPrice,
      @NonNull TextView tvCouponThreshold) {
    this.rootView = rootView;
    this.tvCouponCount = tvCouponCount;
    this.tvCouponPrice = tvCouponPrice;
    this.tvCouponThreshold = tvCouponThreshold;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerMemberCombinedOrderBenefitBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into layout params at this
    // point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerMemberCombinedOrderBenefitBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; adding to it is done separately, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_recycler_member_combined_order_benefit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerMemberCombinedOrderBenefitBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the order count, price, threshold, so when several are missing the message
      // names only the earliest.
      id = R.id.tv_coupon_count;
      TextView tvCouponCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCount == null) {
        break missingId;
      }

      id = R.id.tv_coupon_price;
      // The generic result is cast to the variable's type here, so a view with this id that is not
      // an AppCompatTextView fails with ClassCastException rather than the missing-view message.
      AppCompatTextView tvCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = R.id.tv_coupon_threshold;
      TextView tvCouponThreshold = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponThreshold == null) {
        break missingId;
      }

      // The root is cast only here, after all three children were found, so a root of another type
      // fails at this line with ClassCastException.
      return new ItemRecyclerMemberCombinedOrderBenefitBinding((ConstraintLayout) rootView,
          tvCouponCount, tvCouponPrice, tvCouponThreshold);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
