/*
 * Binds the goods entry layout of a new-customer group to final fields: a product image, a type
 * image, four text views for prices and discount, a flexbox discount container and a cart count
 * control. The inflate overloads create the tree and hand it to bind. bind resolves the eight
 * children in field order and either returns a fully populated binding or throws, naming the first
 * id it could not find.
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

import com.google.android.flexbox.FlexboxLayout;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView;

public final class ItemRecyclerMarketStoreNewCustomerGroupGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Custom widget type from the app's goods package. bind requires it, but this class only stores
   * the reference.
   */
  @NonNull
  public final GoodsCountControllerView cvGoodsCart;

  /**
   * FlexboxLayout comes from the Google flexbox library, so the view under this id must be that
   * class or a subclass.
   */
  @NonNull
  public final FlexboxLayout flGoodsDiscount;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final ImageView ivGoodsType;

  @NonNull
  public final TextView tvGoodsDiscountTips;

  @NonNull
  public final TextView tvGoodsDiscountValue;

  @NonNull
  public final TextView tvGoodsOriginPrice;

  @NonNull
  public final TextView tvGoodsSalePrice;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ItemRecyclerMarketStoreNewCustomerGroupGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull GoodsCountControllerView cvGoodsCart, @NonNull FlexboxLayout flGoodsDiscount,
      @NonNull ImageView ivGoods, @NonNull ImageView ivGoodsType,
      @NonNull TextView tvGoodsDiscountTips, @NonNull TextView tvGoodsDiscountValue,
      @NonNull TextView tvGoodsOriginPrice, @NonNull TextView tvGoodsSalePrice) {
    this.rootView = rootView;
    this.cvGoodsCart = cvGoodsCart;
    this.flGoodsDiscount = flGoodsDiscount;
    this.ivGoods = ivGoods;
    this.ivGoodsType = ivGoodsType;
    this.tvGoodsDiscountTips = tvGoodsDiscountTips;
    this.tvGoodsDiscountValue = tvGoodsDiscountValue;
    this.tvGoodsOriginPrice = tvGoodsOriginPrice;
    this.tvGoodsSalePrice = tvGoodsSalePrice;
  }

  /**
   * Narrowed to ConstraintLayout, so callers get the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerMarketStoreNewCustomerGroupGoodsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Give a non-null parent whenever attachToParent is true, because addView is called on it
   * directly.
   */
  @NonNull
  public static ItemRecyclerMarketStoreNewCustomerGroupGoodsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root is returned and can be bound. The parent
    // only supplies layout params here.
    View root = inflater.inflate(R.layout.item_recycler_market_store_new_customer_group_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerMarketStoreNewCustomerGroupGoodsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    // Order of lookups decides which id is reported when several are missing. cv_goods_cart is
    // checked first and tv_goods_sale_price last.
    missingId: {
      id = R.id.cv_goods_cart;
      // The generic result is cast to GoodsCountControllerView on assignment, so a view of another
      // type under this id throws a ClassCastException.
      GoodsCountControllerView cvGoodsCart = ViewBindings.findChildViewById(rootView, id);
      if (cvGoodsCart == null) {
        break missingId;
      }

      id = R.id.fl_goods_discount;
      FlexboxLayout flGoodsDiscount = ViewBindings.findChildViewById(rootView, id);
      if (flGoodsDiscount == null) {
        break missingId;
      }

      id = R.id.iv_goods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.iv_goods_type;
      ImageView ivGoodsType = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsType == null) {
        break missingId;
      }

      id = R.id.tv_goods_discount_tips;
      TextView tvGoodsDiscountTips = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDiscountTips == null) {
        break missingId;
      }

      id = R.id.tv_goods_discount_value;
      TextView tvGoodsDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDiscountValue == null) {
        break missingId;
      }

      id = R.id.tv_goods_origin_price;
      TextView tvGoodsOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsOriginPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_sale_price;
      TextView tvGoodsSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSalePrice == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast still fails with a
      // ClassCastException if the root is not a ConstraintLayout.
      return new ItemRecyclerMarketStoreNewCustomerGroupGoodsBinding((ConstraintLayout) rootView,
          cvGoodsCart, flGoodsDiscount, ivGoods, ivGoodsType, tvGoodsDiscountTips,
          tvGoodsDiscountValue, tvGoodsOriginPrice, tvGoodsSalePrice);
    }
    // Example: if only tv_goods_origin_price is absent, id still holds its value at the break, and
    // the message ends with package:id/tv_goods_origin_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
