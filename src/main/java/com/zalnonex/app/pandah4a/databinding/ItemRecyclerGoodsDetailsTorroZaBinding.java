/*
 * Binds the meal-deal row layout, exposing its cart counter, discount group, image and five text
 * views as typed fields. The inflate overloads create the views and delegate to bind. bind looks
 * up each id in turn and stops at the first one not found, reporting its resource name in a
 * NullPointerException. Only a fully resolved set of views reaches the private constructor, so
 * every public field is non-null once a binding exists.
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
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView;

public final class ItemRecyclerGoodsDetailsTorroZaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GoodsCountControllerView gccvCartCount;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so toggling this
   * field shows or hides the whole discount block at once; bind still requires it to be present
   * like any other child.
   */
  @NonNull
  public final Group groupDiscount;

  @NonNull
  public final ImageView ivTorroZa;

  @NonNull
  public final TextView tvDiscountContent;

  @NonNull
  public final TextView tvDiscountTitle;

  @NonNull
  public final TextView tvTorroZaName;

  @NonNull
  public final TextView tvSalePrice;

  @NonNull
  public final TextView tvStrikeThroughPrice;

  private ItemRecyclerGoodsDetailsTorroZaBinding(@NonNull ConstraintLayout rootView,
      @NonNull GoodsCountControllerView gccvCartCount, @NonNull Group groupDiscount,
      @NonNull ImageView ivTorroZa, @NonNull TextView tvDiscountContent,
      @NonNull TextView tvDiscountTitle, @NonNull TextView tvTorroZaName,
      @NonNull TextView tvSalePrice, @NonNull TextView tvStrikeThroughPrice) {
    this.rootView = rootView;
    this.gccvCartCount = gccvCartCount;
    this.groupDiscount = groupDiscount;
    this.ivTorroZa = ivTorroZa;
    this.tvDiscountContent = tvDiscountContent;
    this.tvDiscountTitle = tvDiscountTitle;
    this.tvTorroZaName = tvTorroZaName;
    this.tvSalePrice = tvSalePrice;
    this.tvStrikeThroughPrice = tvStrikeThroughPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerGoodsDetailsTorroZaBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the row detached and without parent layout params, which suits callers that add or
    // measure the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerGoodsDetailsTorroZaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching, while the non-null parent still supplies
    // layout params; the explicit addView below is the only attaching step.
    View root = inflater.inflate(R.layout.item_recycler_goods_details_meal_deal, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null, so attaching
      // requires a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerGoodsDetailsTorroZaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    missingId: {
      id = R.id.gccv_cart_count;
      // The cart counter is checked first, so when it and any later view are both missing, only
      // gccv_cart_count is named in the exception.
      GoodsCountControllerView gccvCartCount = ViewBindings.findChildViewById(rootView, id);
      if (gccvCartCount == null) {
        break missingId;
      }

      id = R.id.group_discount;
      // The generic lookup result is cast to Group at this assignment, so a view of another type
      // under group_discount throws ClassCastException rather than breaking out.
      Group groupDiscount = ViewBindings.findChildViewById(rootView, id);
      if (groupDiscount == null) {
        break missingId;
      }

      id = R.id.iv_meal_deal;
      ImageView ivTorroZa = ViewBindings.findChildViewById(rootView, id);
      if (ivTorroZa == null) {
        break missingId;
      }

      id = R.id.tv_discount_content;
      TextView tvDiscountContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountContent == null) {
        break missingId;
      }

      id = R.id.tv_discount_title;
      TextView tvDiscountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountTitle == null) {
        break missingId;
      }

      id = R.id.tv_meal_deal_name;
      TextView tvTorroZaName = ViewBindings.findChildViewById(rootView, id);
      if (tvTorroZaName == null) {
        break missingId;
      }

      id = R.id.tv_sale_price;
      TextView tvSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSalePrice == null) {
        break missingId;
      }

      id = R.id.tv_strike_through_price;
      TextView tvStrikeThroughPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvStrikeThroughPrice == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order, since several parameters
      // share the TextView type and a swap would still compile.
      return new ItemRecyclerGoodsDetailsTorroZaBinding((ConstraintLayout) rootView,
          gccvCartCount, groupDiscount, ivTorroZa, tvDiscountContent, tvDiscountTitle,
          tvTorroZaName, tvSalePrice, tvStrikeThroughPrice);
    }
    // For example, with gcccv_cart_count, group_discount, iv_meal_deal and tv_discount_content
    // present but tv_discount_title absent, id ends as R.id.tv_discount_title and the message
    // names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
