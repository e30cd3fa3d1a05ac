/*
 * Binds the voucher item layout, whose root is a ConstraintLayout and is also exposed as
 * clVoucher. bind casts the root first, then finds six children in order, and either builds the
 * binding or throws NullPointerException naming the first missing id. inflate always ends in bind,
 * so it shares that failure.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;

public final class LayoutGroupStoreItemVoucherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView and as getRoot(), taken by cast rather than by id lookup.
   */
  @NonNull
  public final ConstraintLayout clVoucher;

  @NonNull
  public final CustomSpaceTextView tvDiscount;

  @NonNull
  public final CustomSpaceTextView tvName;

  @NonNull
  public final CustomSpaceTextView tvPrice;

  @NonNull
  public final TextView tvSoldNum;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final CustomSpaceTextView tvVoucherBuy;

  private LayoutGroupStoreItemVoucherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clVoucher, @NonNull CustomSpaceTextView tvDiscount,
      @NonNull CustomSpaceTextView tvName, @NonNull CustomSpaceTextView tvPrice,
      @NonNull TextView tvSoldNum, @NonNull TextView tvTip,
      @NonNull CustomSpaceTextView tvVoucherBuy) {
    this.rootView = rootView;
    this.clVoucher = clVoucher;
    this.tvDiscount = tvDiscount;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSoldNum = tvSoldNum;
    this.tvTip = tvTip;
    this.tvVoucherBuy = tvVoucherBuy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGroupStoreItemVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so container layout params are not applied and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGroupStoreItemVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the voucher root rather than parent. Attaching
    // happens only through the addView below.
    View root = inflater.inflate(R.layout.layout_group_store_item_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree that contains these ids below a ConstraintLayout root. All lookups
   * complete before the constructor runs.
   */
  @NonNull
  public static LayoutGroupStoreItemVoucherBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Cast first. A root of any other type throws ClassCastException before a single child is
      // looked up.
      ConstraintLayout clVoucher = (ConstraintLayout) rootView;

      // The first absent id ends the search. If tv_discount and tv_tip are both missing, only
      // tv_discount is reported.
      id = R.id.tv_discount;
      CustomSpaceTextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      CustomSpaceTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      CustomSpaceTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sold_num;
      TextView tvSoldNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSoldNum == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_voucher_buy;
      CustomSpaceTextView tvVoucherBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherBuy == null) {
        break missingId;
      }

      return new LayoutGroupStoreItemVoucherBinding((ConstraintLayout) rootView, clVoucher,
          tvDiscount, tvName, tvPrice, tvSoldNum, tvTip, tvVoucherBuy);
    }
    // With attachToParent true, the voucher root has already been added to parent when this runs,
    // and it is not removed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
