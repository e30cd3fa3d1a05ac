/*
 * Binds the item_recycler_store_product_content layout, whose root is a FrameLayout, to one object
 * holding typed references to its required child views. The inflate overloads turn the layout
 * resource into a view tree and pass its root to bind. bind looks up each required child by id in
 * a fixed order and builds the holder only after every lookup succeeds. The first absent child
 * ends the search and raises a NullPointerException naming that id. After construction the
 * references never change, so callers can read the public fields without null checks.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;
import com.zalnonex.app.pandah4a.widget.EstimatedPriceView;
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView;

/**
 * Implements ViewBinding so generic callers can reach the root through getRoot. Every field is
 * final and assigned only in the private constructor, which only bind calls.
 */
public final class ItemRecyclerStoreProductContentBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot. It is the same object bind received, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by id among the views inside the root, so it is a separate view from rootView, not the
   * root itself.
   */
  @NonNull
  public final ConstraintLayout clItemStoreProductContent;

  @NonNull
  public final ConstraintLayout clProductDesc;

  @NonNull
  public final EstimatedPriceView epvEstimated;

  @NonNull
  public final FlexboxLayout flItemStoreProductContentTag;

  @NonNull
  public final ImageView ivAddRecommendUp;

  @NonNull
  public final ImageView ivItemStoreProductContentIcon;

  @NonNull
  public final ImageView ivItemStoreProductContentSaleTypeLabel;

  @NonNull
  public final GoodsCountControllerView numItemStoreProductContentAdd;

  @NonNull
  public final TextView tvBoughtCount;

  @NonNull
  public final TextView tvItemStoreProductContentDesc;

  @NonNull
  public final TextView tvItemStoreProductContentLabel;

  @NonNull
  public final TextView tvItemStoreProductContentMarket;

  @NonNull
  public final TextView tvItemStoreProductContentName;

  @NonNull
  public final TextView tvItemStoreProductContentOriginPrice;

  @NonNull
  public final TextView tvItemStoreProductContentSalePrice;

  @NonNull
  public final CustomSpaceTextView tvItemStoreProductContentTip;

  @NonNull
  public final TextView tvSalesTag;

  /**
   * Private, so instances exist only through bind, which checks every argument for null before
   * calling it.
   */
  private ItemRecyclerStoreProductContentBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clItemStoreProductContent,
      @NonNull ConstraintLayout clProductDesc, @NonNull EstimatedPriceView epvEstimated,
      @NonNull FlexboxLayout flItemStoreProductContentTag, @NonNull ImageView ivAddRecommendUp,
      @NonNull ImageView ivItemStoreProductContentIcon,
      @NonNull ImageView ivItemStoreProductContentSaleTypeLabel,
      @NonNull GoodsCountControllerView numItemStoreProductContentAdd,
      @NonNull TextView tvBoughtCount, @NonNull TextView tvItemStoreProductContentDesc,
      @NonNull TextView tvItemStoreProductContentLabel,
      @NonNull TextView tvItemStoreProductContentMarket,
      @NonNull TextView tvItemStoreProductContentName,
      @NonNull TextView tvItemStoreProductContentOriginPrice,
      @NonNull TextView tvItemStoreProductContentSalePrice,
      @NonNull CustomSpaceTextView tvItemStoreProductContentTip, @NonNull TextView tvSalesTag) {
    this.rootView = rootView;
    this.clItemStoreProductContent = clItemStoreProductContent;
    this.clProductDesc = clProductDesc;
    this.epvEstimated = epvEstimated;
    this.flItemStoreProductContentTag = flItemStoreProductContentTag;
    this.ivAddRecommendUp = ivAddRecommendUp;
    this.ivItemStoreProductContentIcon = ivItemStoreProductContentIcon;
    this.ivItemStoreProductContentSaleTypeLabel = ivItemStoreProductContentSaleTypeLabel;
    this.numItemStoreProductContentAdd = numItemStoreProductContentAdd;
    this.tvBoughtCount = tvBoughtCount;
    this.tvItemStoreProductContentDesc = tvItemStoreProductContentDesc;
    this.tvItemStoreProductContentLabel = tvItemStoreProductContentLabel;
    this.tvItemStoreProductContentMarket = tvItemStoreProductContentMarket;
    this.tvItemStoreProductContentName = tvItemStoreProductContentName;
    this.tvItemStoreProductContentOriginPrice = tvItemStoreProductContentOriginPrice;
    this.tvItemStoreProductContentSalePrice = tvItemStoreProductContentSalePrice;
    this.tvItemStoreProductContentTip = tvItemStoreProductContentTip;
    this.tvSalesTag = tvSalesTag;
  }

  /**
   * Returns the FrameLayout that inflate produced or that bind was given, so callers can add it to
   * a hierarchy or hand it to a RecyclerView holder.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has no container to build LayoutParams from, so the root's
   * layout_ attributes in the layout file are not applied. Callers inside a list should use the
   * three-argument overload with the parent.
   */
  @NonNull
  public static ItemRecyclerStoreProductContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerStoreProductContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so the parent is used only to build LayoutParams for
    // the root. Any attaching happens in the next step.
    View root = inflater.inflate(R.layout.item_recycler_store_product_content, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches only under root, so it gives the same result whether or not root was just
    // attached.
    return bind(root);
  }

  /**
   * rootView must be the FrameLayout root of this layout. A root of any other type passes every
   * lookup and then fails the cast in the constructor call with ClassCastException.
   */
  @NonNull
  public static ItemRecyclerStoreProductContentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id for the error message.
    int id;
    // Each step stores its id before searching, so the reported id always matches the check that
    // failed. For example, if cl_item_store_product_content is found but cl_product_desc is not,
    // control leaves with id equal to R.id.cl_product_desc, and the later views are never
    // searched.
    missingId: {
      id = R.id.cl_item_store_product_content;
      // findChildViewById looks among the views inside rootView and returns null when none has the
      // id. Its result is cast to the declared type, so a view of another class under this id
      // fails with ClassCastException instead of reporting it as missing.
      ConstraintLayout clItemStoreProductContent = ViewBindings.findChildViewById(rootView, id);
      if (clItemStoreProductContent == null) {
        break missingId;
      }

      id = R.id.cl_product_desc;
      ConstraintLayout clProductDesc = ViewBindings.findChildViewById(rootView, id);
      if (clProductDesc == null) {
        break missingId;
      }

      id = R.id.epv_estimated;
      EstimatedPriceView epvEstimated = ViewBindings.findChildViewById(rootView, id);
      if (epvEstimated == null) {
        break missingId;
      }

      id = R.id.fl_item_store_product_content_tag;
      FlexboxLayout flItemStoreProductContentTag = ViewBindings.findChildViewById(rootView, id);
      if (flItemStoreProductContentTag == null) {
        break missingId;
      }

      id = R.id.iv_add_recommend_up;
      ImageView ivAddRecommendUp = ViewBindings.findChildViewById(rootView, id);
      if (ivAddRecommendUp == null) {
        break missingId;
      }

      id = R.id.iv_item_store_product_content_icon;
      ImageView ivItemStoreProductContentIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemStoreProductContentIcon == null) {
        break missingId;
      }

      id = R.id.iv_item_store_product_content_sale_type_label;
      ImageView ivItemStoreProductContentSaleTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivItemStoreProductContentSaleTypeLabel == null) {
        break missingId;
      }

      id = R.id.num_item_store_product_content_add;
      GoodsCountControllerView numItemStoreProductContentAdd = ViewBindings.findChildViewById(rootView, id);
      if (numItemStoreProductContentAdd == null) {
        break missingId;
      }

      id = R.id.tv_bought_count;
      TextView tvBoughtCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBoughtCount == null) {
        break missingId;
      }

      id = R.id.tv_item_store_product_content_desc;
      TextView tvItemStoreProductContentDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStoreProductContentDesc == null) {
        break missingId;
      }

      id = R.id.tv_item_store_product_content_label;
      TextView tvItemStoreProductContentLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStoreProductContentLabel == null) {
        break missingId;
      }

      id = R.id.tv_item_store_product_content_market;
      TextView tvItemStoreProductContentMarket = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStoreProductContentMarket == null) {
        break missingId;
      }

      id = R.id.tv_item_store_product_content_name;
      TextView tvItemStoreProductContentName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStoreProductContentName == null) {
        break missingId;
      }

      id = R.id.tv_item_store_product_content_origin_price;
      TextView tvItemStoreProductContentOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStoreProductContentOriginPrice == null) {
        break missingId;
      }

      id = R.id.tv_item_store_product_content_sale_price;
      TextView tvItemStoreProductContentSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStoreProductContentSalePrice == null) {
        break missingId;
      }

      id = R.id.tv_item_store_product_content_tip;
      CustomSpaceTextView tvItemStoreProductContentTip = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStoreProductContentTip == null) {
        break missingId;
      }

      id = R.id.tv_sales_tag;
      TextView tvSalesTag = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesTag == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups found a view, so every constructor argument is
      // non-null.
      return new ItemRecyclerStoreProductContentBinding((FrameLayout) rootView,
          clItemStoreProductContent, clProductDesc, epvEstimated, flItemStoreProductContentTag,
          ivAddRecommendUp, ivItemStoreProductContentIcon, ivItemStoreProductContentSaleTypeLabel,
          numItemStoreProductContentAdd, tvBoughtCount, tvItemStoreProductContentDesc,
          tvItemStoreProductContentLabel, tvItemStoreProductContentMarket,
          tvItemStoreProductContentName, tvItemStoreProductContentOriginPrice,
          tvItemStoreProductContentSalePrice, tvItemStoreProductContentTip, tvSalesTag);
    }
    // getResourceName gives the package:type/entry form of the id, such as one ending in
    // id/tv_sales_tag when tv_sales_tag was the first view missing. It throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind never hands back a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
