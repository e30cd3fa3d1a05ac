/*
 * Gives typed access to the ten child views of the item_recycler_market_store_recommend_goods
 * layout, among them a GoodsCountControllerView and two ImageViews under a ConstraintLayout root.
 * Callers either inflate, which builds the tree and passes its root to bind, or call bind on a
 * tree they already hold. bind resolves every id before calling the private constructor, so all
 * fields of a finished instance refer to views inside getRoot.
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

/**
 * Holds no state besides final view references, so an instance stays tied to the one tree it was
 * bound to.
 */
public final class ItemRecyclerMarketStoreRecommendGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GoodsCountControllerView gccvCartCount;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final ImageView ivGoodsType;

  @NonNull
  public final TextView tvGoodsContentMarket;

  @NonNull
  public final TextView tvGoodsDesc;

  @NonNull
  public final TextView tvGoodsLabel;

  @NonNull
  public final TextView tvGoodsLimitDesc;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsOriginPrice;

  @NonNull
  public final TextView tvGoodsSalePrice;

  /**
   * Private, so bind is the only way in and its checks always run first; arguments arrive in the
   * same order as the lookups.
   */
  private ItemRecyclerMarketStoreRecommendGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull GoodsCountControllerView gccvCartCount, @NonNull ImageView ivGoods,
      @NonNull ImageView ivGoodsType, @NonNull TextView tvGoodsContentMarket,
      @NonNull TextView tvGoodsDesc, @NonNull TextView tvGoodsLabel,
      @NonNull TextView tvGoodsLimitDesc, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsOriginPrice, @NonNull TextView tvGoodsSalePrice) {
    this.rootView = rootView;
    this.gccvCartCount = gccvCartCount;
    this.ivGoods = ivGoods;
    this.ivGoodsType = ivGoodsType;
    this.tvGoodsContentMarket = tvGoodsContentMarket;
    this.tvGoodsDesc = tvGoodsDesc;
    this.tvGoodsLabel = tvGoodsLabel;
    this.tvGoodsLimitDesc = tvGoodsLimitDesc;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsOriginPrice = tvGoodsOriginPrice;
    this.tvGoodsSalePrice = tvGoodsSalePrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerMarketStoreRecommendGoodsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it without
   * a check.
   */
  @NonNull
  public static ItemRecyclerMarketStoreRecommendGoodsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root rather than parent,
    // and bind gets the same kind of input whichever way the flag is set.
    View root = inflater.inflate(R.layout.item_recycler_market_store_recommend_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if only tv_goods_name is missing, the seven lookups before it succeed, the break
   * leaves id at R.id.tv_goods_name, and the two price lookups after it never run.
   */
  @NonNull
  public static ItemRecyclerMarketStoreRecommendGoodsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // The block ends in a return, so control leaves it without returning only through a break on a
    // missing view.
    missingId: {
      // The id is stored before the lookup so that the error path can still read it after the
      // break.
      id = R.id.gccv_cart_count;
      GoodsCountControllerView gccvCartCount = ViewBindings.findChildViewById(rootView, id);
      if (gccvCartCount == null) {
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

      id = R.id.tv_goods_content_market;
      TextView tvGoodsContentMarket = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsContentMarket == null) {
        break missingId;
      }

      id = R.id.tv_goods_desc;
      TextView tvGoodsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDesc == null) {
        break missingId;
      }

      id = R.id.tv_goods_label;
      TextView tvGoodsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsLabel == null) {
        break missingId;
      }

      id = R.id.tv_goods_limit_desc;
      TextView tvGoodsLimitDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsLimitDesc == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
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

      // Throws ClassCastException here if the root passed in is not a ConstraintLayout; the ten
      // views are passed in lookup order.
      return new ItemRecyclerMarketStoreRecommendGoodsBinding((ConstraintLayout) rootView,
          gccvCartCount, ivGoods, ivGoodsType, tvGoodsContentMarket, tvGoodsDesc, tvGoodsLabel,
          tvGoodsLimitDesc, tvGoodsName, tvGoodsOriginPrice, tvGoodsSalePrice);
    }
    // Converts the numeric id into its resource name, so the thrown message names the view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
