/*
 * Wraps one inflated row: inflate creates it from its layout, adds it to a parent only when asked,
 * and passes it to bind. bind looks up a Barrier, an ImageView, three TextViews and a divider View
 * in a fixed order. It builds the binding only when all six are present; the first absent one
 * aborts with an exception naming its id.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class ItemRecyclerRefundDetailFoodGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout helper that other constraints can anchor to. It draws nothing, but it is
   * looked up like any child, so its id must exist in the layout.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView ivGoodsIcon;

  @NonNull
  public final TextView tvGoodsCount;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsSku;

  @NonNull
  public final View vLine;

  private ItemRecyclerRefundDetailFoodGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull ImageView ivGoodsIcon, @NonNull TextView tvGoodsCount,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsSku, @NonNull View vLine) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.ivGoodsIcon = ivGoodsIcon;
    this.tvGoodsCount = tvGoodsCount;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsSku = tvGoodsSku;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerRefundDetailFoodGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated against parent without attaching, so it gets parent-based LayoutParams.
    // The addView below attaches it only when asked, and a true flag with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(LayoutIds.item_recycler_refund_detail_food_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerRefundDetailFoodGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = ViewIds.barrier;
      // Lookups run in this order, so when several ids are absent the exception names the
      // earliest: with both barrier and v_line gone, the message names barrier.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = ViewIds.iv_goods_icon;
      ImageView ivGoodsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsIcon == null) {
        break missingId;
      }

      id = ViewIds.tv_goods_count;
      TextView tvGoodsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsCount == null) {
        break missingId;
      }

      id = ViewIds.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = ViewIds.tv_goods_sku;
      TextView tvGoodsSku = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSku == null) {
        break missingId;
      }

      id = ViewIds.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new ItemRecyclerRefundDetailFoodGoodsBinding((ConstraintLayout) rootView, barrier,
          ivGoodsIcon, tvGoodsCount, tvGoodsName, tvGoodsSku, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
