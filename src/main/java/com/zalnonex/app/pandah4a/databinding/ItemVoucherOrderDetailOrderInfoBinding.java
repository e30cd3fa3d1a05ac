/*
 * Wraps the R.layout.item_voucher_order_detail_order_info layout, one image and seven text views
 * under a ConstraintLayout root, in a binding with one final field per child. inflate creates the
 * views and passes the root to bind, which resolves the children one by one and constructs the
 * binding only when every lookup succeeds. Unlike the basic-info binding, the root has no separate
 * public field and is reached only through getRoot.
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

public final class ItemVoucherOrderDetailOrderInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCpyOrderSn;

  @NonNull
  public final TextView tvItemVoucherOrderDetailInfoGoodsPrice;

  @NonNull
  public final TextView tvItemVoucherOrderDetailInfoLabel;

  @NonNull
  public final TextView tvItemVoucherOrderDetailInfoMobile;

  @NonNull
  public final TextView tvItemVoucherOrderDetailInfoMobileTitle;

  @NonNull
  public final TextView tvItemVoucherOrderDetailInfoOrderPrice;

  @NonNull
  public final TextView tvItemVoucherOrderDetailInfoSn;

  @NonNull
  public final TextView tvItemVoucherOrderDetailInfoTime;

  private ItemVoucherOrderDetailOrderInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCpyOrderSn, @NonNull TextView tvItemVoucherOrderDetailInfoGoodsPrice,
      @NonNull TextView tvItemVoucherOrderDetailInfoLabel,
      @NonNull TextView tvItemVoucherOrderDetailInfoMobile,
      @NonNull TextView tvItemVoucherOrderDetailInfoMobileTitle,
      @NonNull TextView tvItemVoucherOrderDetailInfoOrderPrice,
      @NonNull TextView tvItemVoucherOrderDetailInfoSn,
      @NonNull TextView tvItemVoucherOrderDetailInfoTime) {
    this.rootView = rootView;
    this.ivCpyOrderSn = ivCpyOrderSn;
    this.tvItemVoucherOrderDetailInfoGoodsPrice = tvItemVoucherOrderDetailInfoGoodsPrice;
    this.tvItemVoucherOrderDetailInfoLabel = tvItemVoucherOrderDetailInfoLabel;
    this.tvItemVoucherOrderDetailInfoMobile = tvItemVoucherOrderDetailInfoMobile;
    this.tvItemVoucherOrderDetailInfoMobileTitle = tvItemVoucherOrderDetailInfoMobileTitle;
    this.tvItemVoucherOrderDetailInfoOrderPrice = tvItemVoucherOrderDetailInfoOrderPrice;
    this.tvItemVoucherOrderDetailInfoSn = tvItemVoucherOrderDetailInfoSn;
    this.tvItemVoucherOrderDetailInfoTime = tvItemVoucherOrderDetailInfoTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind received, the same view inflate produced, so this is
    // the view a caller adds to a container or hands to a list holder.
    return rootView;
  }

  @NonNull
  public static ItemVoucherOrderDetailOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so layout_ attributes on the layout's root element
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoucherOrderDetailOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives correct layout params while still returning
    // the item root, not the parent, for bind.
    View root = inflater.inflate(R.layout.item_voucher_order_detail_order_info, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoucherOrderDetailOrderInfoBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to report the id that was not found.
    int id;
    missingId: {
      id = R.id.iv_cpy_order_sn;
      // The generic lookup casts on assignment, so a view of another class under this id throws
      // ClassCastException here rather than breaking out.
      ImageView ivCpyOrderSn = ViewBindings.findChildViewById(rootView, id);
      if (ivCpyOrderSn == null) {
        break missingId;
      }

      id = R.id.tv_item_voucher_order_detail_info_goods_price;
      TextView tvItemVoucherOrderDetailInfoGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemVoucherOrderDetailInfoGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_item_voucher_order_detail_info_label;
      TextView tvItemVoucherOrderDetailInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvItemVoucherOrderDetailInfoLabel == null) {
        break missingId;
      }

      id = R.id.tv_item_voucher_order_detail_info_mobile;
      TextView tvItemVoucherOrderDetailInfoMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvItemVoucherOrderDetailInfoMobile == null) {
        break missingId;
      }

      id = R.id.tv_item_voucher_order_detail_info_mobile_title;
      TextView tvItemVoucherOrderDetailInfoMobileTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemVoucherOrderDetailInfoMobileTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_voucher_order_detail_info_order_price;
      TextView tvItemVoucherOrderDetailInfoOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemVoucherOrderDetailInfoOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_item_voucher_order_detail_info_sn;
      TextView tvItemVoucherOrderDetailInfoSn = ViewBindings.findChildViewById(rootView, id);
      if (tvItemVoucherOrderDetailInfoSn == null) {
        break missingId;
      }

      id = R.id.tv_item_voucher_order_detail_info_time;
      TextView tvItemVoucherOrderDetailInfoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemVoucherOrderDetailInfoTime == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every lookup, so a root of another
      // class is reported only when all ids were found; an absent id is reported first.
      return new ItemVoucherOrderDetailOrderInfoBinding((ConstraintLayout) rootView, ivCpyOrderSn,
          tvItemVoucherOrderDetailInfoGoodsPrice, tvItemVoucherOrderDetailInfoLabel,
          tvItemVoucherOrderDetailInfoMobile, tvItemVoucherOrderDetailInfoMobileTitle,
          tvItemVoucherOrderDetailInfoOrderPrice, tvItemVoucherOrderDetailInfoSn,
          tvItemVoucherOrderDetailInfoTime);
    }
    // id is the first unresolved id; getResourceName gives its full resource name, which is
    // appended to the message of the NullPointerException thrown below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
