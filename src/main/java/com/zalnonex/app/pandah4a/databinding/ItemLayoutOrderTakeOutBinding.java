/*
 * Binds the take-out order item layout, inflated directly into a required parent that then serves
 * as the binding's root. inflate rejects a null parent, adds the layout's views to it and calls
 * bind on the parent. bind resolves the shop icon, four text views and a plain View by ID in
 * order. It returns a populated binding or throws with the first missing ID's resource name.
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

public final class ItemLayoutOrderTakeOutBinding implements ViewBinding {
  /**
   * Holds the view passed to bind. When created through inflate this is the caller's parent, so
   * getRoot does not return a freshly inflated view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivShopIcon;

  @NonNull
  public final TextView tvGoodsCountPrice;

  @NonNull
  public final TextView tvOrderEndTime;

  @NonNull
  public final TextView tvOrderGoodsJoinName;

  @NonNull
  public final TextView tvShopStatus;

  @NonNull
  public final View vStoreIconMantle;

  /**
   * Private constructor, so instances come only from bind after all six lookups have succeeded.
   */
  private ItemLayoutOrderTakeOutBinding(@NonNull View rootView, @NonNull ImageView ivShopIcon,
      @NonNull TextView tvGoodsCountPrice, @NonNull TextView tvOrderEndTime,
      @NonNull TextView tvOrderGoodsJoinName, @NonNull TextView tvShopStatus,
      @NonNull View vStoreIconMantle) {
    this.rootView = rootView;
    this.ivShopIcon = ivShopIcon;
    this.tvGoodsCountPrice = tvGoodsCountPrice;
    this.tvOrderEndTime = tvOrderEndTime;
    this.tvOrderGoodsJoinName = tvOrderGoodsJoinName;
    this.tvShopStatus = tvShopStatus;
    this.vStoreIconMantle = vStoreIconMantle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutOrderTakeOutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit runtime check, since the annotation alone does not stop a null argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Giving a non-null root without an attach flag attaches the views to parent. The returned
    // view is not needed.
    inflater.inflate(LayoutIds.item_layout_order_take_out, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemLayoutOrderTakeOutBinding bind(@NonNull View rootView) {
    // Set before each lookup, so it always names the ID being tried when a break exits the block.
    int id;
    missingId: {
      id = ViewIds.iv_shop_icon;
      ImageView ivShopIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivShopIcon == null) {
        break missingId;
      }

      id = ViewIds.tv_goods_count_price;
      TextView tvGoodsCountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsCountPrice == null) {
        break missingId;
      }

      id = ViewIds.tv_order_end_time;
      TextView tvOrderEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderEndTime == null) {
        break missingId;
      }

      id = ViewIds.tv_order_goods_join_name;
      TextView tvOrderGoodsJoinName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderGoodsJoinName == null) {
        break missingId;
      }

      id = ViewIds.tv_shop_status;
      TextView tvShopStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvShopStatus == null) {
        break missingId;
      }

      id = ViewIds.v_store_icon_mantle;
      View vStoreIconMantle = ViewBindings.findChildViewById(rootView, id);
      if (vStoreIconMantle == null) {
        break missingId;
      }

      return new ItemLayoutOrderTakeOutBinding(rootView, ivShopIcon, tvGoodsCountPrice,
          tvOrderEndTime, tvOrderGoodsJoinName, tvShopStatus, vStoreIconMantle);
    }
    // For example, if v_store_icon_mantle is the only missing view, all earlier lookups pass and
    // the message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
