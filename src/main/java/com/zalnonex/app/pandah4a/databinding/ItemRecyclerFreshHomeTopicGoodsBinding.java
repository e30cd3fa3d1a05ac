/*
 * Connects the item_recycler_fresh_home_topic_goods layout to typed fields, including a
 * GoodsCountControllerView and a Guideline. inflate builds the view tree and passes its root to
 * bind. bind looks up each child in a fixed order. It either returns a binding that holds all
 * eight children or throws a NullPointerException naming the first id it could not find.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView;

public final class ItemRecyclerFreshHomeTopicGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GoodsCountControllerView gccvCartCount;

  @NonNull
  public final Guideline guidelineFlashSalePrice;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final ImageView ivGoodsPropertyLabel;

  @NonNull
  public final TextView tvDiscountMark;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvSalePrice;

  @NonNull
  public final TextView tvStrikeThroughPrice;

  /**
   * Private so that instances come only from bind, which has already checked each argument against
   * null.
   */
  private ItemRecyclerFreshHomeTopicGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull GoodsCountControllerView gccvCartCount,
      @NonNull Guideline guidelineFlashSalePrice, @NonNull ImageView ivGoods,
      @NonNull ImageView ivGoodsPropertyLabel, @NonNull TextView tvDiscountMark,
      @NonNull TextView tvGoodsName, @NonNull TextView tvSalePrice,
      @NonNull TextView tvStrikeThroughPrice) {
    this.rootView = rootView;
    this.gccvCartCount = gccvCartCount;
    this.guidelineFlashSalePrice = guidelineFlashSalePrice;
    this.ivGoods = ivGoods;
    this.ivGoodsPropertyLabel = ivGoodsPropertyLabel;
    this.tvDiscountMark = tvDiscountMark;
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
  public static ItemRecyclerFreshHomeTopicGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerFreshHomeTopicGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not parent, is returned and handed to bind;
    // when attachToParent is true the root is added to parent on the next line, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_recycler_fresh_home_topic_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerFreshHomeTopicGoodsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Every failed check breaks here with id set, so the return at the end of the block is reached
    // only when all eight lookups succeeded.
    missingId: {
      // If gccv_cart_count and iv_goods are both absent, the exception names gccv_cart_count,
      // because it is checked first.
      id = R.id.gccv_cart_count;
      GoodsCountControllerView gccvCartCount = ViewBindings.findChildViewById(rootView, id);
      if (gccvCartCount == null) {
        break missingId;
      }

      id = R.id.guideline_flash_sale_price;
      // A Guideline found by id must really be a Guideline; the implicit cast on assignment throws
      // ClassCastException for any other class.
      Guideline guidelineFlashSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (guidelineFlashSalePrice == null) {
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

      id = R.id.tv_discount_mark;
      TextView tvDiscountMark = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountMark == null) {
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

      // Throws ClassCastException if the root view is not a ConstraintLayout, even though every
      // child was found.
      return new ItemRecyclerFreshHomeTopicGoodsBinding((ConstraintLayout) rootView, gccvCartCount,
          guidelineFlashSalePrice, ivGoods, ivGoodsPropertyLabel, tvDiscountMark, tvGoodsName,
          tvSalePrice, tvStrikeThroughPrice);
    }
    // getResourceName resolves id, the id of the first missing view, into its full resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
