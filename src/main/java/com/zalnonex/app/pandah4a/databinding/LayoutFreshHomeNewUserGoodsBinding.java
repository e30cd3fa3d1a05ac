/*
 * Binds a goods card for the new-user section: image, property label, discount mark, name, sale
 * price, struck price, a cart count controller and a price guideline, under a ConstraintLayout
 * root. inflate inflates against parent without attaching, adds the root to parent only when
 * asked, and binds the result. bind needs all eight child views and otherwise throws, naming the
 * first id in its lookup order that was not found. Callers receive only fully populated instances.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class LayoutFreshHomeNewUserGoodsBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GoodsCountControllerView countController;

  /**
   * Required like the others: a layout without guideline_flash_sale_price fails to bind, even
   * though a Guideline only positions other views and draws nothing.
   */
  @NonNull
  public final Guideline priceGuideline;

  @NonNull
  public final ImageView goodsImage;

  @NonNull
  public final ImageView propertyLabelImage;

  /**
   * Typed AppCompatTextView rather than TextView, so the view with tv_discount_mark must be that
   * class or a subclass.
   */
  @NonNull
  public final AppCompatTextView discountMarkText;

  @NonNull
  public final TextView goodsNameText;

  @NonNull
  public final TextView salePriceText;

  @NonNull
  public final TextView strikeThroughPriceText;

  private LayoutFreshHomeNewUserGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull GoodsCountControllerView countController, @NonNull Guideline priceGuideline,
      @NonNull ImageView goodsImage, @NonNull ImageView propertyLabelImage,
      @NonNull AppCompatTextView discountMarkText, @NonNull TextView goodsNameText,
      @NonNull TextView salePriceText, @NonNull TextView strikeThroughPriceText) {
    this.rootView = rootView;
    this.countController = countController;
    this.priceGuideline = priceGuideline;
    this.goodsImage = goodsImage;
    this.propertyLabelImage = propertyLabelImage;
    this.discountMarkText = discountMarkText;
    this.goodsNameText = goodsNameText;
    this.salePriceText = salePriceText;
    this.strikeThroughPriceText = strikeThroughPriceText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFreshHomeNewUserGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created with parent's layout parameters but unattached; when attachToParent is
    // true, parent must be non-null for the add below.
    View root = inflater.inflate(LayoutIds.layout_fresh_home_new_user_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFreshHomeNewUserGoodsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the failed id; for example,
      // if only tv_sale_price is missing, the six earlier lookups succeed and the message names
      // tv_sale_price.
      id = ViewIds.gccv_cart_count;
      GoodsCountControllerView countController = ViewBindings.findChildViewById(rootView, id);
      if (countController == null) {
        break missingId;
      }

      id = ViewIds.guideline_flash_sale_price;
      Guideline priceGuideline = ViewBindings.findChildViewById(rootView, id);
      if (priceGuideline == null) {
        break missingId;
      }

      id = ViewIds.iv_goods;
      ImageView goodsImage = ViewBindings.findChildViewById(rootView, id);
      if (goodsImage == null) {
        break missingId;
      }

      id = ViewIds.iv_goods_property_label;
      ImageView propertyLabelImage = ViewBindings.findChildViewById(rootView, id);
      if (propertyLabelImage == null) {
        break missingId;
      }

      id = ViewIds.tv_discount_mark;
      AppCompatTextView discountMarkText = ViewBindings.findChildViewById(rootView, id);
      if (discountMarkText == null) {
        break missingId;
      }

      id = ViewIds.tv_goods_name;
      TextView goodsNameText = ViewBindings.findChildViewById(rootView, id);
      if (goodsNameText == null) {
        break missingId;
      }

      id = ViewIds.tv_sale_price;
      TextView salePriceText = ViewBindings.findChildViewById(rootView, id);
      if (salePriceText == null) {
        break missingId;
      }

      id = ViewIds.tv_strike_through_price;
      TextView strikeThroughPriceText = ViewBindings.findChildViewById(rootView, id);
      if (strikeThroughPriceText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all eight lookups pass, so any other
      // root type throws ClassCastException.
      return new LayoutFreshHomeNewUserGoodsBinding((ConstraintLayout) rootView, countController,
          priceGuideline, goodsImage, propertyLabelImage, discountMarkText, goodsNameText,
          salePriceText, strikeThroughPriceText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
