/*
 * Holds references to twelve views of one row under a ConstraintLayout root: a
 * GoodsCountControllerView, an EstimatedPriceView, an ImageView, six CustomSpaceTextView views, a
 * TextView and two plain Views. Callers inflate through either overload, and both end in bind.
 * bind finds each view by id in a fixed order, stops at the first one that is missing and throws
 * with its resource name. Once built, every reference is final and non-null, so callers can read
 * the fields directly without null checks.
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
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;
import com.zalnonex.app.pandah4a.widget.EstimatedPriceView;
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView;

public final class ItemRecyclerHotSaleMenuGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field types fix what bind expects under each id; the lookup is generic, so a view of another
   * class under that id fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final GoodsCountControllerView cvItemStoreProductAdd;

  @NonNull
  public final EstimatedPriceView epvEstimated;

  @NonNull
  public final ImageView ivItemStoreProductImg;

  @NonNull
  public final CustomSpaceTextView tvItemStoreProductBuyLimit;

  @NonNull
  public final CustomSpaceTextView tvItemStoreProductContentTip;

  @NonNull
  public final TextView tvItemStoreProductName;

  @NonNull
  public final CustomSpaceTextView tvRecommendTip;

  @NonNull
  public final CustomSpaceTextView tvSalePrice;

  @NonNull
  public final CustomSpaceTextView tvSalesTag;

  @NonNull
  public final CustomSpaceTextView tvTopLabel;

  /**
   * Typed as plain View, so only the View API is available on vIconBorder and vSpace without a
   * cast.
   */
  @NonNull
  public final View vIconBorder;

  @NonNull
  public final View vSpace;

  /**
   * Parameter order must match the argument order in bind's constructor call. Six parameters share
   * the type CustomSpaceTextView, so a swapped pair would still compile and silently bind the
   * wrong views.
   */
  private ItemRecyclerHotSaleMenuGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull GoodsCountControllerView cvItemStoreProductAdd,
      @NonNull EstimatedPriceView epvEstimated, @NonNull ImageView ivItemStoreProductImg,
      @NonNull CustomSpaceTextView tvItemStoreProductBuyLimit,
      @NonNull CustomSpaceTextView tvItemStoreProductContentTip,
      @NonNull TextView tvItemStoreProductName, @NonNull CustomSpaceTextView tvRecommendTip,
      @NonNull CustomSpaceTextView tvSalePrice, @NonNull CustomSpaceTextView tvSalesTag,
      @NonNull CustomSpaceTextView tvTopLabel, @NonNull View vIconBorder, @NonNull View vSpace) {
    this.rootView = rootView;
    this.cvItemStoreProductAdd = cvItemStoreProductAdd;
    this.epvEstimated = epvEstimated;
    this.ivItemStoreProductImg = ivItemStoreProductImg;
    this.tvItemStoreProductBuyLimit = tvItemStoreProductBuyLimit;
    this.tvItemStoreProductContentTip = tvItemStoreProductContentTip;
    this.tvItemStoreProductName = tvItemStoreProductName;
    this.tvRecommendTip = tvRecommendTip;
    this.tvSalePrice = tvSalePrice;
    this.tvSalesTag = tvSalesTag;
    this.tvTopLabel = tvTopLabel;
    this.vIconBorder = vIconBorder;
    this.vSpace = vSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerHotSaleMenuGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent-built layout params and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerHotSaleMenuGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching happens below; a true attachToParent
    // requires a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_recycler_hot_sale_menu_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerHotSaleMenuGoodsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are missing. For example, with both
      // tv_sale_price and v_space absent, the break comes at tv_sale_price, and v_space is never
      // searched.
      id = R.id.cv_item_store_product_add;
      GoodsCountControllerView cvItemStoreProductAdd = ViewBindings.findChildViewById(rootView, id);
      if (cvItemStoreProductAdd == null) {
        break missingId;
      }

      id = R.id.epv_estimated;
      EstimatedPriceView epvEstimated = ViewBindings.findChildViewById(rootView, id);
      if (epvEstimated == null) {
        break missingId;
      }

      id = R.id.iv_item_store_product_img;
      ImageView ivItemStoreProductImg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemStoreProductImg == null) {
        break missingId;
      }

      id = R.id.tv_item_store_product_buy_limit;
      CustomSpaceTextView tvItemStoreProductBuyLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStoreProductBuyLimit == null) {
        break missingId;
      }

      id = R.id.tv_item_store_product_content_tip;
      CustomSpaceTextView tvItemStoreProductContentTip = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStoreProductContentTip == null) {
        break missingId;
      }

      id = R.id.tv_item_store_product_name;
      TextView tvItemStoreProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStoreProductName == null) {
        break missingId;
      }

      id = R.id.tv_recommend_tip;
      CustomSpaceTextView tvRecommendTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendTip == null) {
        break missingId;
      }

      id = R.id.tv_sale_price;
      CustomSpaceTextView tvSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSalePrice == null) {
        break missingId;
      }

      id = R.id.tv_sales_tag;
      CustomSpaceTextView tvSalesTag = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesTag == null) {
        break missingId;
      }

      id = R.id.tv_top_label;
      CustomSpaceTextView tvTopLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTopLabel == null) {
        break missingId;
      }

      id = R.id.v_icon_border;
      View vIconBorder = ViewBindings.findChildViewById(rootView, id);
      if (vIconBorder == null) {
        break missingId;
      }

      id = R.id.v_space;
      View vSpace = ViewBindings.findChildViewById(rootView, id);
      if (vSpace == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; otherwise ClassCastException
      // is thrown instead of the missing-view error.
      return new ItemRecyclerHotSaleMenuGoodsBinding((ConstraintLayout) rootView,
          cvItemStoreProductAdd, epvEstimated, ivItemStoreProductImg, tvItemStoreProductBuyLimit,
          tvItemStoreProductContentTip, tvItemStoreProductName, tvRecommendTip, tvSalePrice,
          tvSalesTag, tvTopLabel, vIconBorder, vSpace);
    }
    // getResourceName gives the full package:type/entry form of the id left by the failing lookup,
    // which makes the message name the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
