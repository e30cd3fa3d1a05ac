/*
 * Wraps one inflated cart goods row so callers reach its sixteen child views through final typed
 * fields instead of repeated id lookups. Control runs from either inflate overload into bind,
 * which resolves every required child under the root and only then calls the private constructor,
 * so a returned binding never holds a null field. A layout lacking any listed id, or whose root is
 * not a ConstraintLayout, fails inside bind rather than later when a field is used. The binding
 * keeps no state beyond these references and the root.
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

import com.google.android.flexbox.FlexboxLayout;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView;

public final class ItemRecyclerCartNormalGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout clLimitNumCanBuy;

  @NonNull
  public final FlexboxLayout flGoodsLabel;

  @NonNull
  public final GoodsCountControllerView gccvCartCount;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final CustomSpaceTextView preSaleLabel;

  @NonNull
  public final TextView tvBbdHint;

  @NonNull
  public final TextView tvEstimatedPrice;

  @NonNull
  public final TextView tvGoodsLabel;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsOriginalPrice;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsSku;

  @NonNull
  public final TextView tvLimitCanBuy;

  @NonNull
  public final TextView tvPreSaleTime;

  @NonNull
  public final TextView tvPromotionLimit;

  @NonNull
  public final View vLineBottom;

  /**
   * Private so that bind is the only way to get an instance; it stores the references without
   * checking them and relies on bind having already rejected every null.
   */
  private ItemRecyclerCartNormalGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout clLimitNumCanBuy, @NonNull FlexboxLayout flGoodsLabel,
      @NonNull GoodsCountControllerView gccvCartCount, @NonNull ImageView ivGoods,
      @NonNull CustomSpaceTextView preSaleLabel, @NonNull TextView tvBbdHint,
      @NonNull TextView tvEstimatedPrice, @NonNull TextView tvGoodsLabel,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsOriginalPrice,
      @NonNull TextView tvGoodsPrice, @NonNull TextView tvGoodsSku, @NonNull TextView tvLimitCanBuy,
      @NonNull TextView tvPreSaleTime, @NonNull TextView tvPromotionLimit,
      @NonNull View vLineBottom) {
    this.rootView = rootView;
    this.clLimitNumCanBuy = clLimitNumCanBuy;
    this.flGoodsLabel = flGoodsLabel;
    this.gccvCartCount = gccvCartCount;
    this.ivGoods = ivGoods;
    this.preSaleLabel = preSaleLabel;
    this.tvBbdHint = tvBbdHint;
    this.tvEstimatedPrice = tvEstimatedPrice;
    this.tvGoodsLabel = tvGoodsLabel;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsOriginalPrice = tvGoodsOriginalPrice;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsSku = tvGoodsSku;
    this.tvLimitCanBuy = tvLimitCanBuy;
    this.tvPreSaleTime = tvPreSaleTime;
    this.tvPromotionLimit = tvPromotionLimit;
    this.vLineBottom = vLineBottom;
  }

  /**
   * Returns the same view bind received and cast, typed as ConstraintLayout so callers need no
   * further cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout parameters from XML are not
   * resolved against any parent, and the caller must add getRoot to a container itself.
   */
  @NonNull
  public static ItemRecyclerCartNormalGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerCartNormalGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the inflater returns the layout root itself rather
    // than parent, while a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.item_recycler_cart_normal_goods, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing id throws only once the root is already inside
    // parent.
    return bind(root);
  }

  /**
   * Resolves each required id under rootView in a fixed order and builds the binding only if all
   * are found; the first null stops the search, and id then still holds that view's id for the
   * exception message.
   */
  @NonNull
  public static ItemRecyclerCartNormalGoodsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Success leaves this block only through the return at its end, so any code reached after the
    // block means a lookup failed.
    missingId: {
      // The order here decides which name is reported: if both cl_limit_num_can_buy and
      // tv_goods_name were absent, the message names cl_limit_num_can_buy, because the search
      // stops at the first null.
      id = R.id.cl_limit_num_can_buy;
      RelativeLayout clLimitNumCanBuy = ViewBindings.findChildViewById(rootView, id);
      if (clLimitNumCanBuy == null) {
        break missingId;
      }

      id = R.id.fl_goods_label;
      FlexboxLayout flGoodsLabel = ViewBindings.findChildViewById(rootView, id);
      if (flGoodsLabel == null) {
        break missingId;
      }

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

      id = R.id.pre_sale_label;
      CustomSpaceTextView preSaleLabel = ViewBindings.findChildViewById(rootView, id);
      if (preSaleLabel == null) {
        break missingId;
      }

      id = R.id.tv_bbd_hint;
      TextView tvBbdHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBbdHint == null) {
        break missingId;
      }

      id = R.id.tv_estimated_price;
      TextView tvEstimatedPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatedPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_label;
      TextView tvGoodsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsLabel == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_original_price;
      TextView tvGoodsOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_sku;
      TextView tvGoodsSku = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSku == null) {
        break missingId;
      }

      id = R.id.tv_limit_can_buy;
      TextView tvLimitCanBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitCanBuy == null) {
        break missingId;
      }

      id = R.id.tv_pre_sale_time;
      TextView tvPreSaleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPreSaleTime == null) {
        break missingId;
      }

      id = R.id.tv_promotion_limit;
      TextView tvPromotionLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionLimit == null) {
        break missingId;
      }

      id = R.id.v_line_bottom;
      View vLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (vLineBottom == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; another root type throws
      // ClassCastException here even when every child id was found.
      return new ItemRecyclerCartNormalGoodsBinding((ConstraintLayout) rootView, clLimitNumCanBuy,
          flGoodsLabel, gccvCartCount, ivGoods, preSaleLabel, tvBbdHint, tvEstimatedPrice,
          tvGoodsLabel, tvGoodsName, tvGoodsOriginalPrice, tvGoodsPrice, tvGoodsSku, tvLimitCanBuy,
          tvPreSaleTime, tvPromotionLimit, vLineBottom);
    }
    // getResourceName yields the package:type/entry form, so for a missing tv_goods_sku the
    // message ends with id/tv_goods_sku.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
