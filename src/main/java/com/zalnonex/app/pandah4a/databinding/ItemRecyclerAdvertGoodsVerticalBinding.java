/*
 * Binds R.layout.item_recycler_advert_goods_vertical: a GoodsCountControllerView, two images and
 * three text views under a ConstraintLayout root. inflate builds the tree, and bind fills the six
 * final fields in declaration order before calling the private constructor. No field is ever null,
 * because bind throws NullPointerException with the view's resource name as soon as one lookup
 * fails. The binding holds references only and applies no data, so the caller fills in values.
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

public final class ItemRecyclerAdvertGoodsVerticalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GoodsCountControllerView gccvCartCount;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final ImageView ivSerialNumber;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvSalePrice;

  @NonNull
  public final TextView tvStrikeThroughPrice;

  private ItemRecyclerAdvertGoodsVerticalBinding(@NonNull ConstraintLayout rootView,
      @NonNull GoodsCountControllerView gccvCartCount, @NonNull ImageView ivGoods,
      @NonNull ImageView ivSerialNumber, @NonNull TextView tvGoodsName,
      @NonNull TextView tvSalePrice, @NonNull TextView tvStrikeThroughPrice) {
    this.rootView = rootView;
    this.gccvCartCount = gccvCartCount;
    this.ivGoods = ivGoods;
    this.ivSerialNumber = ivSerialNumber;
    this.tvGoodsName = tvGoodsName;
    this.tvSalePrice = tvSalePrice;
    this.tvStrikeThroughPrice = tvStrikeThroughPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerAdvertGoodsVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerAdvertGoodsVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand keeps the return value the inflated row,
    // which bind needs as its root.
    View root = inflater.inflate(R.layout.item_recycler_advert_goods_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerAdvertGoodsVerticalBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // id is reassigned before each search, so the break leaves it on the failed one. For example,
    // a missing tv_sale_price after four successful lookups reports tv_sale_price.
    missingId: {
      id = R.id.gccv_cart_count;
      // findChildViewById returns its result through an unchecked generic cast. If gccv_cart_count
      // is not a GoodsCountControllerView or a subclass, the ClassCastException is thrown at this
      // assignment.
      GoodsCountControllerView gccvCartCount = ViewBindings.findChildViewById(rootView, id);
      if (gccvCartCount == null) {
        break missingId;
      }

      id = R.id.iv_goods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.iv_serial_number;
      ImageView ivSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivSerialNumber == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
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

      return new ItemRecyclerAdvertGoodsVerticalBinding((ConstraintLayout) rootView, gccvCartCount,
          ivGoods, ivSerialNumber, tvGoodsName, tvSalePrice, tvStrikeThroughPrice);
    }
    // Only the first missing id is reported, so another may still be missing behind it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
