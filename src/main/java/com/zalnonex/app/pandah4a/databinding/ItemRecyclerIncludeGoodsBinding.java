/*
 * Holds references to seven views of one row under a ConstraintLayout root: a
 * MaxLineFlexboxLayout, a GoodsCountControllerView, two ImageViews and three TextViews. Either
 * inflate overload inflates the layout and hands the root to bind. bind looks each view up by id,
 * breaks out at the first null and throws with that id's resource name, so a returned binding
 * always has every field set.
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

public final class ItemRecyclerIncludeGoodsBinding implements ViewBinding {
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
  public final TextView tvGoodsSalePrice;

  @NonNull
  public final TextView tvGoodsStrikeThroughPrice;

  /**
   * Argument order in bind's constructor call must match this list. The two ImageViews and the
   * three TextViews share types, so swapping two of them would compile and bind the wrong views.
   */
  private ItemRecyclerIncludeGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaxLineFlexboxLayout flGoodsLabel,
      @NonNull GoodsCountControllerView gccvCartCount, @NonNull ImageView ivGoods,
      @NonNull ImageView ivGoodsPropertyLabel, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsSalePrice, @NonNull TextView tvGoodsStrikeThroughPrice) {
    this.rootView = rootView;
    this.flGoodsLabel = flGoodsLabel;
    this.gccvCartCount = gccvCartCount;
    this.ivGoods = ivGoods;
    this.ivGoodsPropertyLabel = ivGoodsPropertyLabel;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsSalePrice = tvGoodsSalePrice;
    this.tvGoodsStrikeThroughPrice = tvGoodsStrikeThroughPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerIncludeGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no parent-built layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerIncludeGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; when attachToParent is true the parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_recycler_include_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerIncludeGoodsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The seven lookups run in this order. If iv_goods is the first absent view, the break
      // leaves id at iv_goods, and iv_goods_property_label and the TextViews are never searched.
      id = R.id.fl_goods_label;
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

      id = R.id.tv_goods_sale_price;
      TextView tvGoodsSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSalePrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_strike_through_price;
      TextView tvGoodsStrikeThroughPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsStrikeThroughPrice == null) {
        break missingId;
      }

      // Assumes the layout's root is a ConstraintLayout; any other root throws ClassCastException
      // here.
      return new ItemRecyclerIncludeGoodsBinding((ConstraintLayout) rootView, flGoodsLabel,
          gccvCartCount, ivGoods, ivGoodsPropertyLabel, tvGoodsName, tvGoodsSalePrice,
          tvGoodsStrikeThroughPrice);
    }
    // Only reached through a break; id names the first missing view, and getResourceName turns it
    // into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
