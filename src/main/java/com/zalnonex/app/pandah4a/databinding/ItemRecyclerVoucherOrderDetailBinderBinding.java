/*
 * Holds references to the views of the voucher order detail item, which show goods, voucher price
 * and count, a validity time and a refund text. The inflate overloads always pass through bind.
 * bind treats the root ConstraintLayout as the container field and then looks up ten more required
 * children in a fixed order. It returns a binding only when all are present; otherwise it throws,
 * naming the first missing id. After construction every field is final and non-null.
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

public final class ItemRecyclerVoucherOrderDetailBinderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, because bind casts the root itself into this field. Changing it
   * changes the item's root.
   */
  @NonNull
  public final ConstraintLayout clItemTakeawayVoucherOrderDetailContainer;

  @NonNull
  public final ImageView ivGoodsImg;

  @NonNull
  public final ImageView ivX;

  @NonNull
  public final TextView tvGoodsCount;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvItemVoucherOrderDetailInfoRefund;

  @NonNull
  public final TextView tvValidTime;

  @NonNull
  public final TextView tvVoucherFlagName;

  @NonNull
  public final TextView tvVoucherNum;

  @NonNull
  public final TextView tvVoucherPrice;

  @NonNull
  public final TextView tvVoucherSinglePrice;

  /**
   * Private, so only bind creates instances. The first two arguments are always the same
   * ConstraintLayout.
   */
  private ItemRecyclerVoucherOrderDetailBinderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemTakeawayVoucherOrderDetailContainer,
      @NonNull ImageView ivGoodsImg, @NonNull ImageView ivX, @NonNull TextView tvGoodsCount,
      @NonNull TextView tvGoodsPrice, @NonNull TextView tvItemVoucherOrderDetailInfoRefund,
      @NonNull TextView tvValidTime, @NonNull TextView tvVoucherFlagName,
      @NonNull TextView tvVoucherNum, @NonNull TextView tvVoucherPrice,
      @NonNull TextView tvVoucherSinglePrice) {
    this.rootView = rootView;
    this.clItemTakeawayVoucherOrderDetailContainer = clItemTakeawayVoucherOrderDetailContainer;
    this.ivGoodsImg = ivGoodsImg;
    this.ivX = ivX;
    this.tvGoodsCount = tvGoodsCount;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvItemVoucherOrderDetailInfoRefund = tvItemVoucherOrderDetailInfoRefund;
    this.tvValidTime = tvValidTime;
    this.tvVoucherFlagName = tvVoucherFlagName;
    this.tvVoucherNum = tvVoucherNum;
    this.tvVoucherPrice = tvVoucherPrice;
    this.tvVoucherSinglePrice = tvVoucherSinglePrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerVoucherOrderDetailBinderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerVoucherOrderDetailBinderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only uses the parent for layout parameters. The view
    // is added below when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_recycler_voucher_order_detail_binder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerVoucherOrderDetailBinderBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException before any missing-id check.
    ConstraintLayout clItemTakeawayVoucherOrderDetailContainer = (ConstraintLayout) rootView;

    int id;
    // Every step writes id before searching, so a break leaves id naming the view that was not
    // found. Only the first absent view in this order is reported.
    missingId: {
      id = R.id.iv_goods_img;
      ImageView ivGoodsImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsImg == null) {
        break missingId;
      }

      id = R.id.iv_x;
      // A view found by id but of another class fails the inferred cast with ClassCastException
      // instead of taking the break.
      ImageView ivX = ViewBindings.findChildViewById(rootView, id);
      if (ivX == null) {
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

      id = R.id.tv_item_voucher_order_detail_info_refund;
      TextView tvItemVoucherOrderDetailInfoRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvItemVoucherOrderDetailInfoRefund == null) {
        break missingId;
      }

      id = R.id.tv_valid_time;
      TextView tvValidTime = ViewBindings.findChildViewById(rootView, id);
      if (tvValidTime == null) {
        break missingId;
      }

      id = R.id.tv_voucher_flag_name;
      TextView tvVoucherFlagName = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherFlagName == null) {
        break missingId;
      }

      id = R.id.tv_voucher_num;
      TextView tvVoucherNum = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherNum == null) {
        break missingId;
      }

      id = R.id.tv_voucher_price;
      TextView tvVoucherPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherPrice == null) {
        break missingId;
      }

      id = R.id.tv_voucher_single_price;
      TextView tvVoucherSinglePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherSinglePrice == null) {
        break missingId;
      }

      // rootView is cast a second time here. It succeeds for any root that passed the cast at the
      // top of the method.
      return new ItemRecyclerVoucherOrderDetailBinderBinding((ConstraintLayout) rootView,
          clItemTakeawayVoucherOrderDetailContainer, ivGoodsImg, ivX, tvGoodsCount, tvGoodsPrice,
          tvItemVoucherOrderDetailInfoRefund, tvValidTime, tvVoucherFlagName, tvVoucherNum,
          tvVoucherPrice, tvVoucherSinglePrice);
    }
    // Only a break reaches this line. The resource name replaces the raw integer in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
