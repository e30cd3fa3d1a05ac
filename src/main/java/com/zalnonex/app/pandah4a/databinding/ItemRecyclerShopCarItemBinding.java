/*
 * Gives typed access to the views of the item_recycler_shop_car_item layout, whose root is a
 * ConstraintLayout. The inflate overloads create the tree and pass its root to bind. bind takes
 * the root itself as clItemProductView, then resolves eleven children by ID. It builds the binding
 * only if none of them is missing; otherwise it throws an exception naming the first absent ID.
 * All fields are final, so a binding always points at the single tree it was built from.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.InvalidationTextView;

public final class ItemRecyclerShopCarItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a separate child: bind stores the root view here, so this field and getRoot return the
   * same object.
   */
  @NonNull
  public final ConstraintLayout clItemProductView;

  @NonNull
  public final FrameLayout flItemProductRemovedView;

  @NonNull
  public final ImageView ivItemProductPicture;

  @NonNull
  public final ImageView ivShopCarItemSaleTypeLabel;

  @NonNull
  public final TextView tvItemHasBeanRemoved;

  /**
   * Declared as InvalidationTextView, so the view found under tv_item_origin_price must be of that
   * type for the assignment in bind to succeed.
   */
  @NonNull
  public final InvalidationTextView tvItemOriginPrice;

  @NonNull
  public final TextView tvItemProductName;

  @NonNull
  public final TextView tvItemProductNumber;

  @NonNull
  public final TextView tvItemProductPrice;

  @NonNull
  public final TextView tvItemProductSkuName;

  @NonNull
  public final TextView tvItemShopCarOutDiscountTip;

  @NonNull
  public final TextView tvShopCarDiscountFlag;

  /**
   * The root arrives twice, as rootView and as clItemProductView, both produced by casting the
   * same view in bind.
   */
  private ItemRecyclerShopCarItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemProductView,
      @NonNull FrameLayout flItemProductRemovedView, @NonNull ImageView ivItemProductPicture,
      @NonNull ImageView ivShopCarItemSaleTypeLabel, @NonNull TextView tvItemHasBeanRemoved,
      @NonNull InvalidationTextView tvItemOriginPrice, @NonNull TextView tvItemProductName,
      @NonNull TextView tvItemProductNumber, @NonNull TextView tvItemProductPrice,
      @NonNull TextView tvItemProductSkuName, @NonNull TextView tvItemShopCarOutDiscountTip,
      @NonNull TextView tvShopCarDiscountFlag) {
    this.rootView = rootView;
    this.clItemProductView = clItemProductView;
    this.flItemProductRemovedView = flItemProductRemovedView;
    this.ivItemProductPicture = ivItemProductPicture;
    this.ivShopCarItemSaleTypeLabel = ivShopCarItemSaleTypeLabel;
    this.tvItemHasBeanRemoved = tvItemHasBeanRemoved;
    this.tvItemOriginPrice = tvItemOriginPrice;
    this.tvItemProductName = tvItemProductName;
    this.tvItemProductNumber = tvItemProductNumber;
    this.tvItemProductPrice = tvItemProductPrice;
    this.tvItemProductSkuName = tvItemProductSkuName;
    this.tvItemShopCarOutDiscountTip = tvItemShopCarOutDiscountTip;
    this.tvShopCarDiscountFlag = tvShopCarDiscountFlag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerShopCarItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and its layout_ attributes are not resolved against
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerShopCarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching by hand means root is always the item view itself, even
    // when attachToParent is true; passing true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.item_recycler_shop_car_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerShopCarItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so when a lookup returns null and breaks out here, id still
    // holds the ID that failed. Lookups run in field order: if tv_item_product_price is missing,
    // seven lookups succeed first, the eighth breaks, and the three after it are never tried.
    missingId: {
      // The root itself is cast here, before any lookup, so a root that is not a ConstraintLayout
      // throws ClassCastException at once instead of producing the missing-ID error.
      ConstraintLayout clItemProductView = (ConstraintLayout) rootView;

      id = R.id.fl_item_product_removed_view;
      FrameLayout flItemProductRemovedView = ViewBindings.findChildViewById(rootView, id);
      if (flItemProductRemovedView == null) {
        break missingId;
      }

      id = R.id.iv_item_product_picture;
      ImageView ivItemProductPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivItemProductPicture == null) {
        break missingId;
      }

      id = R.id.iv_shop_car_item_sale_type_label;
      ImageView ivShopCarItemSaleTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivShopCarItemSaleTypeLabel == null) {
        break missingId;
      }

      id = R.id.tv_item_has_bean_removed;
      TextView tvItemHasBeanRemoved = ViewBindings.findChildViewById(rootView, id);
      if (tvItemHasBeanRemoved == null) {
        break missingId;
      }

      id = R.id.tv_item_origin_price;
      InvalidationTextView tvItemOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemOriginPrice == null) {
        break missingId;
      }

      id = R.id.tv_item_product_name;
      TextView tvItemProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemProductName == null) {
        break missingId;
      }

      id = R.id.tv_item_product_number;
      TextView tvItemProductNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvItemProductNumber == null) {
        break missingId;
      }

      id = R.id.tv_item_product_price;
      TextView tvItemProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_item_product_sku_name;
      TextView tvItemProductSkuName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemProductSkuName == null) {
        break missingId;
      }

      id = R.id.tv_item_shop_car_out_discount_tip;
      TextView tvItemShopCarOutDiscountTip = ViewBindings.findChildViewById(rootView, id);
      if (tvItemShopCarOutDiscountTip == null) {
        break missingId;
      }

      id = R.id.tv_shop_car_discount_flag;
      TextView tvShopCarDiscountFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvShopCarDiscountFlag == null) {
        break missingId;
      }

      return new ItemRecyclerShopCarItemBinding((ConstraintLayout) rootView, clItemProductView,
          flItemProductRemovedView, ivItemProductPicture, ivShopCarItemSaleTypeLabel,
          tvItemHasBeanRemoved, tvItemOriginPrice, tvItemProductName, tvItemProductNumber,
          tvItemProductPrice, tvItemProductSkuName, tvItemShopCarOutDiscountTip,
          tvShopCarDiscountFlag);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
