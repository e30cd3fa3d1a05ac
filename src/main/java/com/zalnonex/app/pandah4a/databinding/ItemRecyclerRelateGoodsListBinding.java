/*
 * Holds direct, typed references to every view in the related-goods list item layout, so callers
 * can reach them without repeated ID lookups. The two inflate overloads create
 * R.layout.item_recycler_relate_goods_list and pass the new root to bind. A caller that already
 * has an inflated root can call bind directly. bind looks up each required child in a fixed order
 * and either builds the binding with all eight references or throws, naming the first ID it could
 * not find. All references are set once in the private constructor and never change.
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
import com.zalnonex.app.pandah4a.widget.flex.MaxLineFlexboxLayout;
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView;

public final class ItemRecyclerRelateGoodsListBinding implements ViewBinding {
  /**
   * getRoot returns the same object bind received, so it is the view to hand to a list adapter or
   * add to a parent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and never null after construction, because bind throws instead
   * of passing a missing view to the constructor.
   */
  @NonNull
  public final MaxLineFlexboxLayout flGoodsLabel;

  @NonNull
  public final GoodsCountControllerView gccvCartCount;

  @NonNull
  public final Guideline guidelineSalePrice;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final ImageView ivGoodsPropertyLabel;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsOriginalPrice;

  @NonNull
  public final TextView tvGoodsPrice;

  private ItemRecyclerRelateGoodsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaxLineFlexboxLayout flGoodsLabel,
      @NonNull GoodsCountControllerView gccvCartCount, @NonNull Guideline guidelineSalePrice,
      @NonNull ImageView ivGoods, @NonNull ImageView ivGoodsPropertyLabel,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsOriginalPrice,
      @NonNull TextView tvGoodsPrice) {
    this.rootView = rootView;
    this.flGoodsLabel = flGoodsLabel;
    this.gccvCartCount = gccvCartCount;
    this.guidelineSalePrice = guidelineSalePrice;
    this.ivGoods = ivGoods;
    this.ivGoodsPropertyLabel = ivGoodsPropertyLabel;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsOriginalPrice = tvGoodsOriginalPrice;
    this.tvGoodsPrice = tvGoodsPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerRelateGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent means layout_ attributes on the layout's root are not resolved
    // against any parent; use the three-argument overload when the eventual parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerRelateGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the parent only supplies layout params and inflate
    // returns the item view itself rather than the parent; attaching is done by hand below. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_recycler_relate_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerRelateGoodsListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so after a break it still holds the ID that failed. For
    // example, if fl_goods_label and gccv_cart_count are found but guideline_sale_price is not, id
    // is R.id.guideline_sale_price and the five later views are never searched.
    missingId: {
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

      id = R.id.guideline_sale_price;
      Guideline guidelineSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (guidelineSalePrice == null) {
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

      id = R.id.tv_goods_original_price;
      TextView tvGoodsOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      // This cast runs only after all eight lookups succeed, so a root that is not a
      // ConstraintLayout fails with ClassCastException rather than the missing-view error.
      return new ItemRecyclerRelateGoodsListBinding((ConstraintLayout) rootView, flGoodsLabel,
          gccvCartCount, guidelineSalePrice, ivGoods, ivGoodsPropertyLabel, tvGoodsName,
          tvGoodsOriginalPrice, tvGoodsPrice);
    }
    // getResourceName gives the package-qualified "package:type/entry" form, so the message ends
    // in something like "id/tv_goods_price" and identifies the exact entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
