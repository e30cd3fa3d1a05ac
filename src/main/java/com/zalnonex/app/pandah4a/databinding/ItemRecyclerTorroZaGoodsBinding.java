/*
 * Gives typed access to the views of one meal-deal goods row so callers need not look them up each
 * time. An instance comes either from inflate, which builds the row layout and then binds it, or
 * from bind on a row view that already exists. bind looks up every required child by id and fails
 * with a NullPointerException naming the first id it cannot find, so each field is non-null once
 * an instance exists. The instance holds only these view references and keeps no other state.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

/**
 * Keeps one reference per required child of the row; the two Group fields are ConstraintLayout
 * groups, which apply their visibility to all the views they reference at once.
 */
public final class ItemRecyclerTorroZaGoodsBinding implements ViewBinding {
  /**
   * The inflated row itself. It is private and is reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group groupPremiumPrice;

  @NonNull
  public final Group groupReduceCart;

  @NonNull
  public final ImageView ivAddCart;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final ImageView ivReduceCart;

  @NonNull
  public final TextView tvCartNum;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsOriginalPrice;

  @NonNull
  public final TextView tvPremiumPrice;

  @NonNull
  public final TextView tvPremiumPriceSignal;

  @NonNull
  public final View vCartBg;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * the layout before it is stored here.
   */
  private ItemRecyclerTorroZaGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupPremiumPrice, @NonNull Group groupReduceCart,
      @NonNull ImageView ivAddCart, @NonNull ImageView ivGoods, @NonNull ImageView ivReduceCart,
      @NonNull TextView tvCartNum, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsOriginalPrice, @NonNull TextView tvPremiumPrice,
      @NonNull TextView tvPremiumPriceSignal, @NonNull View vCartBg) {
    this.rootView = rootView;
    this.groupPremiumPrice = groupPremiumPrice;
    this.groupReduceCart = groupReduceCart;
    this.ivAddCart = ivAddCart;
    this.ivGoods = ivGoods;
    this.ivReduceCart = ivReduceCart;
    this.tvCartNum = tvCartNum;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsOriginalPrice = tvGoodsOriginalPrice;
    this.tvPremiumPrice = tvPremiumPrice;
    this.tvPremiumPriceSignal = tvPremiumPriceSignal;
    this.vCartBg = vCartBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerTorroZaGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerTorroZaGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attachToParent is true. The parent still
    // supplies layout params, and the inflater then returns the new root rather than the parent,
    // which is the view bind needs.
    View root = inflater.inflate(R.layout.item_recycler_meal_deal_goods, parent, false);
    if (attachToParent) {
      // Attaches by hand only when asked, so a true attachToParent needs a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a row that is already inflated; rootView must be the ConstraintLayout root of this
   * layout, or the cast when building the result fails.
   */
  @NonNull
  public static ItemRecyclerTorroZaGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup sets id before searching, so if both iv_goods and tv_cart_num are absent, the
    // iv_goods check breaks first and only iv_goods is reported.
    missingId: {
      id = R.id.group_premium_price;
      // findChildViewById searches the descendants of rootView, not rootView itself.
      Group groupPremiumPrice = ViewBindings.findChildViewById(rootView, id);
      if (groupPremiumPrice == null) {
        break missingId;
      }

      id = R.id.group_reduce_cart;
      Group groupReduceCart = ViewBindings.findChildViewById(rootView, id);
      if (groupReduceCart == null) {
        break missingId;
      }

      id = R.id.iv_add_cart;
      ImageView ivAddCart = ViewBindings.findChildViewById(rootView, id);
      if (ivAddCart == null) {
        break missingId;
      }

      id = R.id.iv_goods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.iv_reduce_cart;
      ImageView ivReduceCart = ViewBindings.findChildViewById(rootView, id);
      if (ivReduceCart == null) {
        break missingId;
      }

      id = R.id.tv_cart_num;
      TextView tvCartNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCartNum == null) {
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

      id = R.id.tv_premium_price;
      TextView tvPremiumPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumPrice == null) {
        break missingId;
      }

      id = R.id.tv_premium_price_signal;
      TextView tvPremiumPriceSignal = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumPriceSignal == null) {
        break missingId;
      }

      id = R.id.v_cart_bg;
      View vCartBg = ViewBindings.findChildViewById(rootView, id);
      if (vCartBg == null) {
        break missingId;
      }

      // Reached only when all eleven lookups have found their views.
      return new ItemRecyclerTorroZaGoodsBinding((ConstraintLayout) rootView, groupPremiumPrice,
          groupReduceCart, ivAddCart, ivGoods, ivReduceCart, tvCartNum, tvGoodsName,
          tvGoodsOriginalPrice, tvPremiumPrice, tvPremiumPriceSignal, vCartBg);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
