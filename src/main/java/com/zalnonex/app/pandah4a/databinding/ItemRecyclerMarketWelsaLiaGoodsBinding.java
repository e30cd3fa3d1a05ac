/*
 * Holds typed references to the views of the item_recycler_market_store_topic_goods layout, so
 * callers can reach them without repeated lookups. Both inflate overloads build the view tree and
 * pass its root to bind. bind resolves seven child views by id in a fixed order and builds the
 * holder only when every one is found. Otherwise it throws, naming the first absent id. The fields
 * are final and set once in the private constructor, so a holder always points at one inflated
 * tree.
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
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView;

public final class ItemRecyclerMarketWelsaLiaGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GoodsCountControllerView cvProductAdd;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final ImageView ivTopSale;

  @NonNull
  public final TextView tvDiscountAmount;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvOriginPrice;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ItemRecyclerMarketWelsaLiaGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull GoodsCountControllerView cvProductAdd, @NonNull ImageView ivGoods,
      @NonNull ImageView ivTopSale, @NonNull TextView tvDiscountAmount,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsPrice,
      @NonNull TextView tvOriginPrice) {
    this.rootView = rootView;
    this.cvProductAdd = cvProductAdd;
    this.ivGoods = ivGoods;
    this.ivTopSale = ivTopSale;
    this.tvDiscountAmount = tvDiscountAmount;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvOriginPrice = tvOriginPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerMarketWelsaLiaGoodsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container, and attaching
    // is fixed at false because there is nothing to add to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerMarketWelsaLiaGoodsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // kept false and done by hand below, so bind always receives the layout's own root rather than
    // the parent. When attachToParent is true, parent must be non-null or addView fails with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_recycler_market_store_topic_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerMarketWelsaLiaGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cv_product_add;
      // Lookups run in this order. With cv_product_add and iv_goods present but iv_top_sale
      // absent, the break leaves id at R.id.iv_top_sale, and the message names that view rather
      // than any later one.
      GoodsCountControllerView cvProductAdd = ViewBindings.findChildViewById(rootView, id);
      if (cvProductAdd == null) {
        break missingId;
      }

      id = R.id.iv_goods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.iv_top_sale;
      ImageView ivTopSale = ViewBindings.findChildViewById(rootView, id);
      if (ivTopSale == null) {
        break missingId;
      }

      id = R.id.tv_discount_amount;
      TextView tvDiscountAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountAmount == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_origin_price;
      TextView tvOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, even when
      // all the children were found.
      return new ItemRecyclerMarketWelsaLiaGoodsBinding((ConstraintLayout) rootView, cvProductAdd,
          ivGoods, ivTopSale, tvDiscountAmount, tvGoodsName, tvGoodsPrice, tvOriginPrice);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
