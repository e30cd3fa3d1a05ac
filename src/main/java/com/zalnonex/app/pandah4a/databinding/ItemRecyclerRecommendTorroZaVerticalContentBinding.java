/*
 * Inflates the vertical recommended meal-deal content item and binds eight children: a count
 * controller, a discount group, an image and five text views. It has the same set of ids as the
 * horizontal item minus v_line, and it is resolved in the same order. inflate delegates to bind,
 * which returns the binding only when every id is found and otherwise throws naming the first
 * absent one. All fields are final and point into the single tree bind was given.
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

public final class ItemRecyclerRecommendTorroZaVerticalContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GoodsCountControllerView gccvCartCount;

  /**
   * Being a ConstraintLayout Group, this only references other views. Changing its visibility
   * changes all of those views together.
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

  /**
   * Argument order must match the call in bind. Five parameters are TextView, so swapping two of
   * them would still compile and would bind the wrong views.
   */
  private ItemRecyclerRecommendTorroZaVerticalContentBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemRecyclerRecommendTorroZaVerticalContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerRecommendTorroZaVerticalContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params because attachToRoot is false; the view is attached below
    // when asked. A null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.item_recycler_recommend_meal_deal_vertical_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerRecommendTorroZaVerticalContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // Lookups run top to bottom and stop at the first null. If tv_discount_title and
      // tv_sale_price are both absent, only tv_discount_title is reported.
      id = R.id.gccv_cart_count;
      // The generic result is cast on assignment, so a different view class under gccv_cart_count
      // throws ClassCastException here.
      GoodsCountControllerView gccvCartCount = ViewBindings.findChildViewById(rootView, id);
      if (gccvCartCount == null) {
        break missingId;
      }

      id = R.id.group_discount;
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

      // The root cast runs only after all eight lookups succeed, so missing-child errors always
      // come before a ClassCastException for the root.
      return new ItemRecyclerRecommendTorroZaVerticalContentBinding((ConstraintLayout) rootView,
          gccvCartCount, groupDiscount, ivTorroZa, tvDiscountContent, tvDiscountTitle,
          tvTorroZaName, tvSalePrice, tvStrikeThroughPrice);
    }
    // For example, with tv_strike_through_price missing, id holds that id and the message ends in
    // a name like package:id/tv_strike_through_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
