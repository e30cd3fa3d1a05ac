/*
 * Binds a selectable goods item: a status ConstraintLayout, a goods image, and name, price and
 * struck-price text views. inflate adds the layout's views directly under parent and binds parent
 * itself, so the root is whatever container the caller passed. bind checks the five ids in order
 * and throws naming the first one missing.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class LayoutFreshHomeNewUserSelectGoodsBinding implements ViewBinding {

  /**
   * A plain View rather than a ConstraintLayout, because after inflate it is the caller's parent,
   * whose type is not fixed.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout clSelectGoodsStatus;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView strikeThroughPriceText;

  private LayoutFreshHomeNewUserSelectGoodsBinding(@NonNull View rootView,
      @NonNull ConstraintLayout clSelectGoodsStatus, @NonNull ImageView ivGoods,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsPrice,
      @NonNull TextView strikeThroughPriceText) {
    this.rootView = rootView;
    this.clSelectGoodsStatus = clSelectGoodsStatus;
    this.ivGoods = ivGoods;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.strikeThroughPriceText = strikeThroughPriceText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFreshHomeNewUserSelectGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The two-argument inflate attaches to the given parent; null is rejected first with the
    // message parent, since bind would otherwise have no container to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(LayoutIds.layout_fresh_home_new_user_select_goods, parent);
    // Binding parent means the lookups search every child of parent, including views that were
    // there before this inflate.
    return LayoutFreshHomeNewUserSelectGoodsBinding.bind(parent);
  }

  @NonNull
  public static LayoutFreshHomeNewUserSelectGoodsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.cl_select_goods_status;
      ConstraintLayout clSelectGoodsStatus = ViewBindings.findChildViewById(rootView, id);
      if (clSelectGoodsStatus == null) {
        break missingId;
      }

      id = ViewIds.iv_goods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = ViewIds.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = ViewIds.tv_goods_price;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = ViewIds.tv_strike_through_price;
      TextView strikeThroughPriceText = ViewBindings.findChildViewById(rootView, id);
      if (strikeThroughPriceText == null) {
        break missingId;
      }

      // No root cast is made, so any View type is accepted as the root.
      return new LayoutFreshHomeNewUserSelectGoodsBinding(rootView, clSelectGoodsStatus, ivGoods,
          tvGoodsName, tvGoodsPrice, strikeThroughPriceText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
