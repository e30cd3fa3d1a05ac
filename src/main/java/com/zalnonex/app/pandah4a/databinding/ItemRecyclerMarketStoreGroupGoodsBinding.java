/*
 * Binds the ten required child views of the item_recycler_market_store_group_goods layout, whose
 * root is a ConstraintLayout, to final fields so that code filling a row can reach them directly.
 * The inflate(inflater) overload delegates to inflate(inflater, null, false), which inflates
 * without attaching, optionally adds the root to a parent, and then calls bind. bind is also
 * usable on its own with a recycled view. It walks the ids in a fixed order and either returns a
 * fully populated binding or throws a NullPointerException naming the first absent id, never a
 * binding with null fields.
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

public final class ItemRecyclerMarketStoreGroupGoodsBinding implements ViewBinding {
  /**
   * Private, with getRoot as the only accessor, so the root cannot be swapped after construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GoodsCountControllerView cvGoodsCart;

  @NonNull
  public final FlexboxLayout flGoodsDiscount;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final ImageView ivGoodsType;

  @NonNull
  public final TextView tvGoodsContentLabel;

  @NonNull
  public final TextView tvGoodsDiscountTips;

  @NonNull
  public final TextView tvGoodsDiscountValue;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsOriginPrice;

  @NonNull
  public final TextView tvGoodsSalePrice;

  private ItemRecyclerMarketStoreGroupGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull GoodsCountControllerView cvGoodsCart, @NonNull FlexboxLayout flGoodsDiscount,
      @NonNull ImageView ivGoods, @NonNull ImageView ivGoodsType,
      @NonNull TextView tvGoodsContentLabel, @NonNull TextView tvGoodsDiscountTips,
      @NonNull TextView tvGoodsDiscountValue, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsOriginPrice, @NonNull TextView tvGoodsSalePrice) {
    this.rootView = rootView;
    this.cvGoodsCart = cvGoodsCart;
    this.flGoodsDiscount = flGoodsDiscount;
    this.ivGoods = ivGoods;
    this.ivGoodsType = ivGoodsType;
    this.tvGoodsContentLabel = tvGoodsContentLabel;
    this.tvGoodsDiscountTips = tvGoodsDiscountTips;
    this.tvGoodsDiscountValue = tvGoodsDiscountValue;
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
  public static ItemRecyclerMarketStoreGroupGoodsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerMarketStoreGroupGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater so the returned view is the layout root, the only
    // view bind can accept.
    View root = inflater.inflate(R.layout.item_recycler_market_store_group_goods, parent, false);
    // Manual attach happens only after inflation; with attachToParent true, parent has to be
    // non-null or this line throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerMarketStoreGroupGoodsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Breaking out of this block skips the return and falls through to the shared throw, with id
    // set to the view that was not found.
    missingId: {
      id = R.id.cv_goods_cart;
      // The custom controller view is looked up only by id; its type is checked by the cast into
      // this variable.
      GoodsCountControllerView cvGoodsCart = ViewBindings.findChildViewById(rootView, id);
      if (cvGoodsCart == null) {
        break missingId;
      }

      id = R.id.fl_goods_discount;
      // A FlexboxLayout from the Google flexbox library; it must be present under this id like the
      // plain views.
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

      id = R.id.tv_goods_content_label;
      TextView tvGoodsContentLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsContentLabel == null) {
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

      // This is the last lookup, so passing this check means every required view exists.
      id = R.id.tv_goods_sale_price;
      TextView tvGoodsSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSalePrice == null) {
        break missingId;
      }

      // The constructor takes the views positionally, so this argument list must follow the
      // constructor's parameter order.
      return new ItemRecyclerMarketStoreGroupGoodsBinding((ConstraintLayout) rootView, cvGoodsCart,
          flGoodsDiscount, ivGoods, ivGoodsType, tvGoodsContentLabel, tvGoodsDiscountTips,
          tvGoodsDiscountValue, tvGoodsName, tvGoodsOriginPrice, tvGoodsSalePrice);
    }
    // Only the breaks above lead here; getResourceName gives the symbolic name of id for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
