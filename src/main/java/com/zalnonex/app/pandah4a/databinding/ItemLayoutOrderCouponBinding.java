/*
 * Binds a coupon item layout whose views are inflated straight into a caller-supplied parent
 * rather than under their own root. inflate requires the parent, inflates the layout into it, and
 * then binds using the parent as the root, so getRoot returns the parent the caller passed in.
 * bind finds the icon and five text views by ID in declaration order and throws naming the first
 * absent ID.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.ViewIds;
import app.resources3.LayoutIds;

public final class ItemLayoutOrderCouponBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever view bind receives. After inflate, it is the
   * parent ViewGroup.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivCouponIcon;

  @NonNull
  public final TextView tvCouponCountPrice;

  @NonNull
  public final TextView tvCouponFaceValue;

  @NonNull
  public final TextView tvCouponFaceValueAndNameSheet;

  @NonNull
  public final TextView tvCouponThreshold;

  @NonNull
  public final TextView tvCouponTypeName;

  private ItemLayoutOrderCouponBinding(@NonNull View rootView, @NonNull ImageView ivCouponIcon,
      @NonNull TextView tvCouponCountPrice, @NonNull TextView tvCouponFaceValue,
      @NonNull TextView tvCouponFaceValueAndNameSheet, @NonNull TextView tvCouponThreshold,
      @NonNull TextView tvCouponTypeName) {
    this.rootView = rootView;
    this.ivCouponIcon = ivCouponIcon;
    this.tvCouponCountPrice = tvCouponCountPrice;
    this.tvCouponFaceValue = tvCouponFaceValue;
    this.tvCouponFaceValueAndNameSheet = tvCouponFaceValueAndNameSheet;
    this.tvCouponThreshold = tvCouponThreshold;
    this.tvCouponTypeName = tvCouponTypeName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no attach flag: the layout is always added to parent.
   */
  @NonNull
  public static ItemLayoutOrderCouponBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The NonNull annotation is not enforced at runtime. This check makes a null parent fail at
    // once with the message "parent", rather than inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated views to parent. Its
    // return value is ignored because bind is given parent directly.
    inflater.inflate(LayoutIds.item_layout_order_coupon, parent);
    // Binding against parent means the lookups search all of parent's descendants, not just the
    // views inflated a moment ago.
    return bind(parent);
  }

  @NonNull
  public static ItemLayoutOrderCouponBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.iv_coupon_icon;
      ImageView ivCouponIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponIcon == null) {
        break missingId;
      }

      id = ViewIds.tv_coupon_count_price;
      TextView tvCouponCountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCountPrice == null) {
        break missingId;
      }

      id = ViewIds.tv_coupon_face_value;
      TextView tvCouponFaceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponFaceValue == null) {
        break missingId;
      }

      id = ViewIds.tv_coupon_face_value_and_name_sheet;
      TextView tvCouponFaceValueAndNameSheet = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponFaceValueAndNameSheet == null) {
        break missingId;
      }

      id = ViewIds.tv_coupon_threshold;
      TextView tvCouponThreshold = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponThreshold == null) {
        break missingId;
      }

      id = ViewIds.tv_coupon_type_name;
      TextView tvCouponTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTypeName == null) {
        break missingId;
      }

      return new ItemLayoutOrderCouponBinding(rootView, ivCouponIcon, tvCouponCountPrice,
          tvCouponFaceValue, tvCouponFaceValueAndNameSheet, tvCouponThreshold, tvCouponTypeName);
    }
    // Reached only after a break, with id naming the first of the six views that was missing. For
    // example, it is tv_coupon_threshold when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
