/*
 * Binds an order-detail goods row, the largest of these holders. Its eleven children include a
 * Barrier and a Group (ConstraintLayout helpers), a RelativeLayout header, two ImageViews, and
 * text views for name, count, SKU names and prices. inflate loads
 * item_recycler_point_order_detail_goods, and bind resolves the eleven IDs one after another,
 * stopping at the first absent view with a NullPointerException that names it. Only a complete set
 * produces a binding, so code holding one can use every field without null checks.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.InvalidationTextView;

public final class ItemRecyclerPointOrderDetailGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier bPrice;

  /**
   * A ConstraintLayout Group sets visibility for all the views it references at once, so toggling
   * gGoods can hide several row children together.
   */
  @NonNull
  public final Group gGoods;

  @NonNull
  public final ImageView ivGoodsFlag;

  @NonNull
  public final ImageView ivGoodsIcon;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextView stallName;

  @NonNull
  public final TextView tvGoodsCount;

  @NonNull
  public final TextView tvGoodsName;

  /**
   * Declared as InvalidationTextView rather than TextView; if tv_origin_price in the layout is a
   * plain TextView, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final InvalidationTextView tvOriginPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSkuNames;

  private ItemRecyclerPointOrderDetailGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier bPrice, @NonNull Group gGoods, @NonNull ImageView ivGoodsFlag,
      @NonNull ImageView ivGoodsIcon, @NonNull RelativeLayout rlHeader, @NonNull TextView stallName,
      @NonNull TextView tvGoodsCount, @NonNull TextView tvGoodsName,
      @NonNull InvalidationTextView tvOriginPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvSkuNames) {
    this.rootView = rootView;
    this.bPrice = bPrice;
    this.gGoods = gGoods;
    this.ivGoodsFlag = ivGoodsFlag;
    this.ivGoodsIcon = ivGoodsIcon;
    this.rlHeader = rlHeader;
    this.stallName = stallName;
    this.tvGoodsCount = tvGoodsCount;
    this.tvGoodsName = tvGoodsName;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPrice = tvPrice;
    this.tvSkuNames = tvSkuNames;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerPointOrderDetailGoodsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerPointOrderDetailGoodsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true, addView below attaches the
    // view instead, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_recycler_point_order_detail_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerPointOrderDetailGoodsBinding bind(@NonNull View rootView) {
    int id;
    // Eleven checks in sequence share one exit: any null lookup breaks here with id still set to
    // that view's ID. For example, a missing tv_goods_count stops binding before tv_goods_name,
    // tv_origin_price, tv_price and tv_sku_names are looked up.
    missingId: {
      id = R.id.b_price;
      Barrier bPrice = ViewBindings.findChildViewById(rootView, id);
      if (bPrice == null) {
        break missingId;
      }

      id = R.id.g_goods;
      // Group and Barrier are Views, so findChildViewById resolves them the same way as visible
      // widgets.
      Group gGoods = ViewBindings.findChildViewById(rootView, id);
      if (gGoods == null) {
        break missingId;
      }

      id = R.id.iv_goods_flag;
      ImageView ivGoodsFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsFlag == null) {
        break missingId;
      }

      id = R.id.iv_goods_icon;
      ImageView ivGoodsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsIcon == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.stall_name;
      // stallName lacks the tv prefix the other text views use, but it is bound the same way, from
      // R.id.stall_name.
      TextView stallName = ViewBindings.findChildViewById(rootView, id);
      if (stallName == null) {
        break missingId;
      }

      id = R.id.tv_goods_count;
      TextView tvGoodsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsCount == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_origin_price;
      InvalidationTextView tvOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sku_names;
      TextView tvSkuNames = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuNames == null) {
        break missingId;
      }

      // The root cast requires the layout root to be a ConstraintLayout; a different root class
      // throws ClassCastException here, after all lookups have succeeded.
      return new ItemRecyclerPointOrderDetailGoodsBinding((ConstraintLayout) rootView, bPrice,
          gGoods, ivGoodsFlag, ivGoodsIcon, rlHeader, stallName, tvGoodsCount, tvGoodsName,
          tvOriginPrice, tvPrice, tvSkuNames);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
