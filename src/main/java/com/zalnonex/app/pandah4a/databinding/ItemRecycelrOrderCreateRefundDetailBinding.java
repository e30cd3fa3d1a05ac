package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

/**
 * Typed handles to the views of item_recycelr_order_create_refund_detail, one shop's block on the
 * create-refund page: the select-all tick, the goods list, the refund explanation, the selected
 * amount and the shop name.
 */
public final class ItemRecycelrOrderCreateRefundDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheckAll;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView tvRefundExplain;

  @NonNull
  public final TextView tvRefundSelectedPrice;

  @NonNull
  public final TextView tvShopName;

  private ItemRecycelrOrderCreateRefundDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCheckAll, @NonNull RecyclerView rvGoods, @NonNull TextView tvRefundExplain, @NonNull TextView tvRefundSelectedPrice, @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.ivCheckAll = ivCheckAll;
    this.rvGoods = rvGoods;
    this.tvRefundExplain = tvRefundExplain;
    this.tvRefundSelectedPrice = tvRefundSelectedPrice;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecycelrOrderCreateRefundDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecycelrOrderCreateRefundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.item_recycelr_order_create_refund_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecycelrOrderCreateRefundDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.iv_check_all;
      ImageView ivCheckAll = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckAll == null) {
        break missingId;
      }

      id = ViewIds.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.tv_refund_explain;
      TextView tvRefundExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundExplain == null) {
        break missingId;
      }

      id = ViewIds.tv_refund_selected_price;
      TextView tvRefundSelectedPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundSelectedPrice == null) {
        break missingId;
      }

      id = ViewIds.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      return new ItemRecycelrOrderCreateRefundDetailBinding((ConstraintLayout) rootView, ivCheckAll, rvGoods, tvRefundExplain, tvRefundSelectedPrice, tvShopName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
