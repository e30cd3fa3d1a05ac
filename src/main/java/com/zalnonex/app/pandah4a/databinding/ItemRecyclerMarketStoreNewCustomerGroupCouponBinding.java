/*
 * Binds the coupon entry layout of a new-customer group, holding one image and three text views as
 * final fields. Both inflate overloads build the view tree and pass it to bind. bind finds the
 * four children in order and throws on the first absent one, naming its id.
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

public final class ItemRecyclerMarketStoreNewCustomerGroupCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCouponGot;

  @NonNull
  public final TextView tvCouponName;

  /**
   * Must be an AppCompatTextView or a subclass, or the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvCouponPrice;

  @NonNull
  public final TextView tvCouponValidTimes;

  /**
   * Private, so bind is the only way to obtain an instance, and every field is non-null.
   */
  private ItemRecyclerMarketStoreNewCustomerGroupCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCouponGot, @NonNull TextView tvCouponName,
      @NonNull AppCompatTextView tvCouponPrice, @NonNull TextView tvCouponValidTimes) {
    this.rootView = rootView;
    this.ivCouponGot = ivCouponGot;
    this.tvCouponName = tvCouponName;
    this.tvCouponPrice = tvCouponPrice;
    this.tvCouponValidTimes = tvCouponValidTimes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerMarketStoreNewCustomerGroupCouponBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerMarketStoreNewCustomerGroupCouponBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, comes back for bind. With
    // attachToParent true and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_recycler_market_store_new_customer_group_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerMarketStoreNewCustomerGroupCouponBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    // Checked from iv_coupon_got to tv_coupon_valid_times. The first missing id stops the search
    // and is the one reported.
    missingId: {
      id = R.id.iv_coupon_got;
      ImageView ivCouponGot = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponGot == null) {
        break missingId;
      }

      id = R.id.tv_coupon_name;
      TextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tv_coupon_price;
      AppCompatTextView tvCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = R.id.tv_coupon_valid_times;
      TextView tvCouponValidTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponValidTimes == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws a ClassCastException after
      // all children were found.
      return new ItemRecyclerMarketStoreNewCustomerGroupCouponBinding((ConstraintLayout) rootView,
          ivCouponGot, tvCouponName, tvCouponPrice, tvCouponValidTimes);
    }
    // Example: with tv_coupon_price absent, id holds R.id.tv_coupon_price, and the message ends
    // with its package:id/tv_coupon_price resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
