/*
 * Wraps the recommended-goods row layout so callers reach its seven child views through typed
 * final fields instead of repeated id lookups. Both inflate overloads build the view tree and pass
 * it to bind. bind finds each child in a fixed order and either returns a complete binding or
 * throws, naming the first child that is absent. The constructor only stores views that bind has
 * already checked, and the root is kept private and handed out through getRoot.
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
import com.zalnonex.app.pandah4a.widget.flex.MaxLineFlexboxLayout;
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView;

public final class ItemRecyclerGoodsDetailsAddCartRecommendBinding implements ViewBinding {
  /**
   * getRoot returns this field typed as ConstraintLayout, so a binding exists only when the
   * inflated root really is one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaxLineFlexboxLayout flGoodsLabel;

  @NonNull
  public final GoodsCountControllerView gccvCartCount;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final ImageView ivGoodsPropertyLabel;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvSalePrice;

  @NonNull
  public final TextView tvStrikeThroughPrice;

  private ItemRecyclerGoodsDetailsAddCartRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaxLineFlexboxLayout flGoodsLabel,
      @NonNull GoodsCountControllerView gccvCartCount, @NonNull ImageView ivGoods,
      @NonNull ImageView ivGoodsPropertyLabel, @NonNull TextView tvGoodsName,
      @NonNull TextView tvSalePrice, @NonNull TextView tvStrikeThroughPrice) {
    this.rootView = rootView;
    this.flGoodsLabel = flGoodsLabel;
    this.gccvCartCount = gccvCartCount;
    this.ivGoods = ivGoods;
    this.ivGoodsPropertyLabel = ivGoodsPropertyLabel;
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
  public static ItemRecyclerGoodsDetailsAddCartRecommendBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the inflater has no parent from which to build layout params, so layout_
    // attributes on the row's root tag are not applied to the returned view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerGoodsDetailsAddCartRecommendBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always refused here and done by hand below, but the parent is still passed so
    // the root receives layout params built from it.
    View root = inflater.inflate(R.layout.item_recycler_goods_details_add_cart_recommend, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, otherwise this call throws a
      // NullPointerException before bind ever runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerGoodsDetailsAddCartRecommendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    missingId: {
      id = R.id.fl_goods_label;
      // findChildViewById searches the views below rootView, so a match at any depth counts; null
      // means no descendant carries this id.
      MaxLineFlexboxLayout flGoodsLabel = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.iv_goods_property_label;
      ImageView ivGoodsPropertyLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsPropertyLabel == null) {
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

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ItemRecyclerGoodsDetailsAddCartRecommendBinding((ConstraintLayout) rootView,
          flGoodsLabel, gccvCartCount, ivGoods, ivGoodsPropertyLabel, tvGoodsName, tvSalePrice,
          tvStrikeThroughPrice);
    }
    // For example, if the first four views exist but tv_goods_name does not, id still holds
    // R.id.tv_goods_name, and getResourceName turns it into its full package:id/tv_goods_name name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
