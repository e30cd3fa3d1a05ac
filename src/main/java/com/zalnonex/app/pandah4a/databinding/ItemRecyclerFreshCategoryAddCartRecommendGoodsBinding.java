/*
 * Binds one goods card of the add-to-cart recommendation list. The card holds a
 * GoodsCountControllerView, an image and four text views in a ConstraintLayout root. Creation
 * always runs through bind, whether from inflate or an existing view. bind resolves the six ids in
 * order and throws on the first that is absent. The returned object only exposes these final
 * references; filling prices, labels and the count is left to the caller.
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

public final class ItemRecyclerFreshCategoryAddCartRecommendGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's GoodsCountControllerView, so the view under gccv_cart_count in the layout
   * must be that class or a subclass, or the lookup's implicit cast fails.
   */
  @NonNull
  public final GoodsCountControllerView gccvCartCount;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final TextView tvDiscountLabel;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvSalePrice;

  @NonNull
  public final TextView tvStrikeThroughPrice;

  /**
   * Arguments arrive in the same order bind looks them up. The first is the root, which bind has
   * already cast.
   */
  private ItemRecyclerFreshCategoryAddCartRecommendGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull GoodsCountControllerView gccvCartCount, @NonNull ImageView ivGoods,
      @NonNull TextView tvDiscountLabel, @NonNull TextView tvGoodsName,
      @NonNull TextView tvSalePrice, @NonNull TextView tvStrikeThroughPrice) {
    this.rootView = rootView;
    this.gccvCartCount = gccvCartCount;
    this.ivGoods = ivGoods;
    this.tvDiscountLabel = tvDiscountLabel;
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
  public static ItemRecyclerFreshCategoryAddCartRecommendGoodsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent means no layout params are generated from the root's layout_ attributes, and the
    // view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerFreshCategoryAddCartRecommendGoodsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. An add to parent, if any, happens just below, so the returned
    // binding's root is the same view either way.
    View root = inflater.inflate(R.layout.item_recycler_fresh_category_add_cart_recommend_goods, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, since addView is called without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerFreshCategoryAddCartRecommendGoodsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run cart count, image, discount label, name, sale price, then strike-through price.
    // When several are missing, the error names the earliest in this order; for example, missing
    // tv_discount_label and tv_sale_price reports tv_discount_label.
    missingId: {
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

      id = R.id.tv_discount_label;
      TextView tvDiscountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountLabel == null) {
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

      // Only reached after all six checks passed, so every field of the new binding is non-null.
      // The cast requires a ConstraintLayout root.
      return new ItemRecyclerFreshCategoryAddCartRecommendGoodsBinding((ConstraintLayout) rootView,
          gccvCartCount, ivGoods, tvDiscountLabel, tvGoodsName, tvSalePrice, tvStrikeThroughPrice);
    }
    // id still holds the failed lookup's value. getResourceName maps it to a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
