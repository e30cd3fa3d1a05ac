/*
 * Binds one shop car row: two image views, a GoodsCountControllerView, a RelativeLayout tag
 * container and seven text views. Some of the text views are CustomSpaceTextView or
 * InvalidationTextView. inflate loads item_recycler_store_shop_car and hands the root to bind.
 * bind finds the eleven required children by id in a fixed order and throws NullPointerException
 * naming the first absent one. The root ConstraintLayout is reachable only through getRoot, and
 * all references stay fixed after construction.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;
import com.zalnonex.app.pandah4a.widget.InvalidationTextView;
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView;

public final class ItemRecyclerStoreShopCarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemStoreShopCarIcon;

  @NonNull
  public final ImageView ivItemStoreShopCarTypeLabel;

  /**
   * Found by id like the text views; the view with num_item_store_shop_car must be a
   * GoodsCountControllerView, or the lookup's cast throws.
   */
  @NonNull
  public final GoodsCountControllerView numItemStoreShopCar;

  /**
   * Only the container is bound; any views inside it get no fields here and must be reached
   * through this layout.
   */
  @NonNull
  public final RelativeLayout rlItemStoreShopCarSkuTag;

  @NonNull
  public final CustomSpaceTextView tvItemStoreShopCarDeliveryLimitedFlag;

  @NonNull
  public final CustomSpaceTextView tvItemStoreShopCarDiscountFlag;

  @NonNull
  public final CustomSpaceTextView tvItemStoreShopCarName;

  /**
   * Typed as InvalidationTextView rather than TextView, so callers can use that subclass's members
   * without casting.
   */
  @NonNull
  public final InvalidationTextView tvItemStoreShopCarOriginPrice;

  @NonNull
  public final TextView tvItemStoreShopCarSalePrice;

  @NonNull
  public final TextView tvItemStoreShopCarSkuName;

  @NonNull
  public final TextView tvStoreShopCarOutDiscountNumTip;

  /**
   * Private, so instances come only from bind, which passes the views in this parameter order. A
   * new view needs a field, a parameter here and a lookup in bind.
   */
  private ItemRecyclerStoreShopCarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemStoreShopCarIcon, @NonNull ImageView ivItemStoreShopCarTypeLabel,
      @NonNull GoodsCountControllerView numItemStoreShopCar,
      @NonNull RelativeLayout rlItemStoreShopCarSkuTag,
      @NonNull CustomSpaceTextView tvItemStoreShopCarDeliveryLimitedFlag,
      @NonNull CustomSpaceTextView tvItemStoreShopCarDiscountFlag,
      @NonNull CustomSpaceTextView tvItemStoreShopCarName,
      @NonNull InvalidationTextView tvItemStoreShopCarOriginPrice,
      @NonNull TextView tvItemStoreShopCarSalePrice, @NonNull TextView tvItemStoreShopCarSkuName,
      @NonNull TextView tvStoreShopCarOutDiscountNumTip) {
    this.rootView = rootView;
    this.ivItemStoreShopCarIcon = ivItemStoreShopCarIcon;
    this.ivItemStoreShopCarTypeLabel = ivItemStoreShopCarTypeLabel;
    this.numItemStoreShopCar = numItemStoreShopCar;
    this.rlItemStoreShopCarSkuTag = rlItemStoreShopCarSkuTag;
    this.tvItemStoreShopCarDeliveryLimitedFlag = tvItemStoreShopCarDeliveryLimitedFlag;
    this.tvItemStoreShopCarDiscountFlag = tvItemStoreShopCarDiscountFlag;
    this.tvItemStoreShopCarName = tvItemStoreShopCarName;
    this.tvItemStoreShopCarOriginPrice = tvItemStoreShopCarOriginPrice;
    this.tvItemStoreShopCarSalePrice = tvItemStoreShopCarSalePrice;
    this.tvItemStoreShopCarSkuName = tvItemStoreShopCarSkuName;
    this.tvStoreShopCarOutDiscountNumTip = tvStoreShopCarOutDiscountNumTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerStoreShopCarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container layout params apply and the row is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerStoreShopCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the parent only shapes layout params. The addView below attaches, and
    // it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_recycler_store_shop_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerStoreShopCarBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes its id before searching, so a break leaves id naming the failing view. For
    // example, if only the sale price view is missing, eight lookups succeed and the message names
    // tv_item_store_shop_car_sale_price.
    missingId: {
      id = R.id.iv_item_store_shop_car_icon;
      ImageView ivItemStoreShopCarIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemStoreShopCarIcon == null) {
        break missingId;
      }

      id = R.id.iv_item_store_shop_car_type_label;
      ImageView ivItemStoreShopCarTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivItemStoreShopCarTypeLabel == null) {
        break missingId;
      }

      id = R.id.num_item_store_shop_car;
      GoodsCountControllerView numItemStoreShopCar = ViewBindings.findChildViewById(rootView, id);
      if (numItemStoreShopCar == null) {
        break missingId;
      }

      id = R.id.rl_item_store_shop_car_sku_tag;
      RelativeLayout rlItemStoreShopCarSkuTag = ViewBindings.findChildViewById(rootView, id);
      if (rlItemStoreShopCarSkuTag == null) {
        break missingId;
      }

      id = R.id.tv_item_store_shop_car_delivery_limited_flag;
      // A view with this id that is not a CustomSpaceTextView fails the assignment's cast with
      // ClassCastException rather than the missing-view error.
      CustomSpaceTextView tvItemStoreShopCarDeliveryLimitedFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStoreShopCarDeliveryLimitedFlag == null) {
        break missingId;
      }

      id = R.id.tv_item_store_shop_car_discount_flag;
      CustomSpaceTextView tvItemStoreShopCarDiscountFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStoreShopCarDiscountFlag == null) {
        break missingId;
      }

      id = R.id.tv_item_store_shop_car_name;
      CustomSpaceTextView tvItemStoreShopCarName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStoreShopCarName == null) {
        break missingId;
      }

      id = R.id.tv_item_store_shop_car_origin_price;
      InvalidationTextView tvItemStoreShopCarOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStoreShopCarOriginPrice == null) {
        break missingId;
      }

      id = R.id.tv_item_store_shop_car_sale_price;
      TextView tvItemStoreShopCarSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStoreShopCarSalePrice == null) {
        break missingId;
      }

      id = R.id.tv_item_store_shop_car_sku_name;
      TextView tvItemStoreShopCarSkuName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStoreShopCarSkuName == null) {
        break missingId;
      }

      id = R.id.tv_store_shop_car_out_discount_num_tip;
      TextView tvStoreShopCarOutDiscountNumTip = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreShopCarOutDiscountNumTip == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all eleven lookups succeed; any other root
      // type throws ClassCastException here.
      return new ItemRecyclerStoreShopCarBinding((ConstraintLayout) rootView, ivItemStoreShopCarIcon,
          ivItemStoreShopCarTypeLabel, numItemStoreShopCar, rlItemStoreShopCarSkuTag,
          tvItemStoreShopCarDeliveryLimitedFlag, tvItemStoreShopCarDiscountFlag,
          tvItemStoreShopCarName, tvItemStoreShopCarOriginPrice, tvItemStoreShopCarSalePrice,
          tvItemStoreShopCarSkuName, tvStoreShopCarOutDiscountNumTip);
    }
    // getResourceName converts the id that caused the break into its resource name so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
