/*
 * Binds an order-info item layout: a root LinearLayout, two FrameLayouts, an ImageView and eleven
 * TextViews, all held as public final fields for callers to fill in. Either inflate overload
 * builds the tree and calls bind. bind looks up all fourteen children in a fixed order and
 * constructs the binding only when every one is found. The first missing id stops the search and
 * is reported in the exception, so a returned instance never carries a null view.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class ItemRecyclerGroupVoucherOrderDetailOrderInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flGroupMax;

  @NonNull
  public final FrameLayout flPayTime;

  @NonNull
  public final ImageView ivCpyOrderSn;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvGoodsCount;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGroupWaitPay;

  @NonNull
  public final TextView tvItemPhone;

  @NonNull
  public final TextView tvItemVoucherOrderDetailInfoLabel;

  @NonNull
  public final TextView tvItemVoucherOrderDetailInfoSn;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvOriginPay;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvPayTime;

  /**
   * The parameters follow the order of the field declarations and of the lookups in bind. The
   * constructor is private, so instances come only from bind, after every child has been found.
   */
  private ItemRecyclerGroupVoucherOrderDetailOrderInfoBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flGroupMax, @NonNull FrameLayout flPayTime,
      @NonNull ImageView ivCpyOrderSn, @NonNull TextView tvCreateTime,
      @NonNull TextView tvGoodsCount, @NonNull TextView tvGoodsPrice,
      @NonNull TextView tvGroupWaitPay, @NonNull TextView tvItemPhone,
      @NonNull TextView tvItemVoucherOrderDetailInfoLabel,
      @NonNull TextView tvItemVoucherOrderDetailInfoSn, @NonNull TextView tvMax,
      @NonNull TextView tvOriginPay, @NonNull TextView tvPayPrice, @NonNull TextView tvPayTime) {
    this.rootView = rootView;
    this.flGroupMax = flGroupMax;
    this.flPayTime = flPayTime;
    this.ivCpyOrderSn = ivCpyOrderSn;
    this.tvCreateTime = tvCreateTime;
    this.tvGoodsCount = tvGoodsCount;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGroupWaitPay = tvGroupWaitPay;
    this.tvItemPhone = tvItemPhone;
    this.tvItemVoucherOrderDetailInfoLabel = tvItemVoucherOrderDetailInfoLabel;
    this.tvItemVoucherOrderDetailInfoSn = tvItemVoucherOrderDetailInfoSn;
    this.tvMax = tvMax;
    this.tvOriginPay = tvOriginPay;
    this.tvPayPrice = tvPayPrice;
    this.tvPayTime = tvPayTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerGroupVoucherOrderDetailOrderInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerGroupVoucherOrderDetailOrderInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below and only on request.
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recycler_group_voucher_order_detail_order_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerGroupVoucherOrderDetailOrderInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Children are looked up one at a time, in alphabetical order of their id names. id is
    // overwritten before each search, so when a search returns null, the break leaves id holding
    // exactly that child's id.
    missingId: {
      id = R.id.fl_group_max;
      FrameLayout flGroupMax = ViewBindings.findChildViewById(rootView, id);
      if (flGroupMax == null) {
        break missingId;
      }

      id = R.id.fl_pay_time;
      FrameLayout flPayTime = ViewBindings.findChildViewById(rootView, id);
      if (flPayTime == null) {
        break missingId;
      }

      // Example: if fl_group_max and fl_pay_time are found but iv_cpy_order_sn is absent, the
      // method stops here. The remaining lookups are skipped and the message names
      // iv_cpy_order_sn.
      id = R.id.iv_cpy_order_sn;
      ImageView ivCpyOrderSn = ViewBindings.findChildViewById(rootView, id);
      if (ivCpyOrderSn == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_goods_count;
      TextView tvGoodsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsCount == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_group_wait_pay;
      TextView tvGroupWaitPay = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupWaitPay == null) {
        break missingId;
      }

      id = R.id.tv_item_phone;
      TextView tvItemPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPhone == null) {
        break missingId;
      }

      id = R.id.tv_item_voucher_order_detail_info_label;
      TextView tvItemVoucherOrderDetailInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvItemVoucherOrderDetailInfoLabel == null) {
        break missingId;
      }

      id = R.id.tv_item_voucher_order_detail_info_sn;
      TextView tvItemVoucherOrderDetailInfoSn = ViewBindings.findChildViewById(rootView, id);
      if (tvItemVoucherOrderDetailInfoSn == null) {
        break missingId;
      }

      id = R.id.tv_max;
      TextView tvMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tv_origin_pay;
      TextView tvOriginPay = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginPay == null) {
        break missingId;
      }

      id = R.id.tv_pay_price;
      TextView tvPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPrice == null) {
        break missingId;
      }

      // This is the last required child. Control reaches the return only after this lookup
      // succeeds, with all fourteen views non-null.
      id = R.id.tv_pay_time;
      TextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTime == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other class fails
      // with a ClassCastException.
      return new ItemRecyclerGroupVoucherOrderDetailOrderInfoBinding((LinearLayout) rootView,
          flGroupMax, flPayTime, ivCpyOrderSn, tvCreateTime, tvGoodsCount, tvGoodsPrice,
          tvGroupWaitPay, tvItemPhone, tvItemVoucherOrderDetailInfoLabel,
          tvItemVoucherOrderDetailInfoSn, tvMax, tvOriginPay, tvPayPrice, tvPayTime);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name,
    // which is appended to "Missing required view with ID: ".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
