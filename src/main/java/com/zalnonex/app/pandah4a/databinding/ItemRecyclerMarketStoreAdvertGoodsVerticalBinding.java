/*
 * Holds direct references to a goods card's views: the root ConstraintLayout, a
 * GoodsCountControllerView, two ImageViews and three TextViews. inflate turns the card layout into
 * views and passes the root to bind. bind looks each required child up once, so later code can set
 * text and images through the fields without searching again. If any child is missing from the
 * layout, bind throws instead of returning a partly filled binding.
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

public final class ItemRecyclerMarketStoreAdvertGoodsVerticalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a custom widget found by R.id.cv_product_add. bind requires it to exist, like every
   * other field.
   */
  @NonNull
  public final GoodsCountControllerView cvProductAdd;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final ImageView ivTopSale;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvOriginPrice;

  private ItemRecyclerMarketStoreAdvertGoodsVerticalBinding(@NonNull ConstraintLayout rootView,
      @NonNull GoodsCountControllerView cvProductAdd, @NonNull ImageView ivGoods,
      @NonNull ImageView ivTopSale, @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsPrice,
      @NonNull TextView tvOriginPrice) {
    this.rootView = rootView;
    this.cvProductAdd = cvProductAdd;
    this.ivGoods = ivGoods;
    this.ivTopSale = ivTopSale;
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
  public static ItemRecyclerMarketStoreAdvertGoodsVerticalBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This is the same as passing a null parent and false: the root gets no parent layout params
    // and stays detached until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerMarketStoreAdvertGoodsVerticalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. attachToParent true needs a non-null parent,
    // or addView below throws.
    View root = inflater.inflate(R.layout.item_recycler_market_store_advert_goods_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerMarketStoreAdvertGoodsVerticalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Six lookups run in a fixed order, and the first missing one decides the id named in the
    // error. For example, with iv_top_sale absent, cv_product_add and iv_goods are found, id
    // becomes R.id.iv_top_sale, and the three text lookups are skipped.
    missingId: {
      id = R.id.cv_product_add;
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

      // Reached only when all six lookups succeed, and only if rootView is a ConstraintLayout.
      return new ItemRecyclerMarketStoreAdvertGoodsVerticalBinding((ConstraintLayout) rootView,
          cvProductAdd, ivGoods, ivTopSale, tvGoodsName, tvGoodsPrice, tvOriginPrice);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // needs that id to exist in rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
