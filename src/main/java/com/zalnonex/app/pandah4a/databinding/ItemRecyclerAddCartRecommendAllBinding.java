/*
 * Gives typed access to the views of the item_recycler_add_cart_recommend_all layout. inflate
 * builds the tree and passes its root to bind. bind looks up seven required children by id, in a
 * fixed order, and stores them in final fields through the private constructor. A missing child
 * aborts binding with a NullPointerException naming the first absent id, so a half-filled binding
 * never exists.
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

public final class ItemRecyclerAddCartRecommendAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind only requires a view of this class at fl_goods_label and does not configure it.
   */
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

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private ItemRecyclerAddCartRecommendAllBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemRecyclerAddCartRecommendAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes produce no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerAddCartRecommendAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the item root and not the parent.
    View root = inflater.inflate(R.layout.item_recycler_add_cart_recommend_all, parent, false);
    // Attaching is done by hand, so a true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerAddCartRecommendAllBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // Each id is recorded before its lookup, so a break exits with the failing id. For example, if
    // iv_goods_property_label is absent, fl_goods_label, gccv_cart_count and iv_goods are found
    // first. id then equals R.id.iv_goods_property_label, and the message names that entry.
    missingId: {
      id = R.id.fl_goods_label;
      // The lookup is generic, so a view of a different class at this id fails with
      // ClassCastException on assignment rather than returning null.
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

      // Reached only when all seven views are present. The root must be a ConstraintLayout or the
      // cast throws.
      return new ItemRecyclerAddCartRecommendAllBinding((ConstraintLayout) rootView, flGoodsLabel,
          gccvCartCount, ivGoods, ivGoodsPropertyLabel, tvGoodsName, tvSalePrice,
          tvStrikeThroughPrice);
    }
    // Reached only through a break. getResourceName gives the readable name of the id left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
