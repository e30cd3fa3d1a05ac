/*
 * Gives typed access to the nineteen child views of the item_recycler_market_store_product_content
 * layout, so callers need no lookups of their own. Either inflate overload builds the view tree
 * and passes its root to bind, or a caller can call bind directly on a tree it already holds. bind
 * looks up every child id in a fixed order and calls the private constructor only when all are
 * present, so an instance exists only with every field set. Beyond these references, which are set
 * once and never change, the class keeps no state.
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
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView;

/**
 * Instances come only from bind, because the constructor is private; keep one per inflated tree
 * and read its fields instead of calling findViewById again.
 */
public final class ItemRecyclerMarketStoreProductContentBinding implements ViewBinding {
  /**
   * This is the layout's top view, typed as FrameLayout because bind casts to that type; getRoot
   * returns this exact object.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field points at a view inside rootView, found by bind under the id matching its
   * name; none can be null, because bind throws before construction when a lookup fails.
   */
  @NonNull
  public final ConstraintLayout clItemStoreProductContent;

  @NonNull
  public final ConstraintLayout clProductDesc;

  @NonNull
  public final FlexboxLayout flItemStoreProductContentTag;

  @NonNull
  public final ImageView ivAddRecommendUp;

  @NonNull
  public final ImageView ivEstimatedPriceSplice;

  @NonNull
  public final ImageView ivItemStoreProductContentIcon;

  @NonNull
  public final ImageView ivItemStoreProductContentSaleTypeLabel;

  @NonNull
  public final GoodsCountControllerView numItemStoreProductContentAdd;

  @NonNull
  public final TextView tvBoughtCount;

  @NonNull
  public final TextView tvEstimatedPrice;

  @NonNull
  public final TextView tvEstimatedPriceFlag;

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
  public final TextView tvItemStoreProductContentTip;

  @NonNull
  public final TextView tvSalesTag;

  /**
   * Only stores the references in the order bind passes them and does no checks itself, so the
   * non-null guarantee rests entirely on bind.
   */
  private ItemRecyclerMarketStoreProductContentBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clItemStoreProductContent, @NonNull ConstraintLayout clProductDesc,
      @NonNull FlexboxLayout flItemStoreProductContentTag, @NonNull ImageView ivAddRecommendUp,
      @NonNull ImageView ivEstimatedPriceSplice,
      @NonNull ImageView ivItemStoreProductContentIcon,
      @NonNull ImageView ivItemStoreProductContentSaleTypeLabel,
      @NonNull GoodsCountControllerView numItemStoreProductContentAdd,
      @NonNull TextView tvBoughtCount, @NonNull TextView tvEstimatedPrice,
      @NonNull TextView tvEstimatedPriceFlag, @NonNull TextView tvItemStoreProductContentDesc,
      @NonNull TextView tvItemStoreProductContentLabel,
      @NonNull TextView tvItemStoreProductContentMarket,
      @NonNull TextView tvItemStoreProductContentName,
      @NonNull TextView tvItemStoreProductContentOriginPrice,
      @NonNull TextView tvItemStoreProductContentSalePrice,
      @NonNull TextView tvItemStoreProductContentTip, @NonNull TextView tvSalesTag) {
    this.rootView = rootView;
    this.clItemStoreProductContent = clItemStoreProductContent;
    this.clProductDesc = clProductDesc;
    this.flItemStoreProductContentTag = flItemStoreProductContentTag;
    this.ivAddRecommendUp = ivAddRecommendUp;
    this.ivEstimatedPriceSplice = ivEstimatedPriceSplice;
    this.ivItemStoreProductContentIcon = ivItemStoreProductContentIcon;
    this.ivItemStoreProductContentSaleTypeLabel = ivItemStoreProductContentSaleTypeLabel;
    this.numItemStoreProductContentAdd = numItemStoreProductContentAdd;
    this.tvBoughtCount = tvBoughtCount;
    this.tvEstimatedPrice = tvEstimatedPrice;
    this.tvEstimatedPriceFlag = tvEstimatedPriceFlag;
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
   * Returns the same root on every call, which lets code that handles any ViewBinding get at the
   * tree.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller must add getRoot to a container itself.
   */
  @NonNull
  public static ItemRecyclerMarketStoreProductContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because addView is called
   * on it directly.
   */
  @NonNull
  public static ItemRecyclerMarketStoreProductContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which is what
    // bind needs; a non-null parent still supplies the layout params for that root.
    View root = inflater.inflate(R.layout.item_recycler_market_store_product_content, parent, false);
    // Attaching by hand after inflation keeps the returned view the layout root whatever the flag;
    // when the flag is false, the caller attaches the root later.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the child ids one after another and stops at the first missing one, so views after it
   * are never looked up. Example: if cl_product_desc is absent, the cl_item_store_product_content
   * lookup has already succeeded, id is left holding R.id.cl_product_desc, and the exception names
   * that id. rootView must also be a FrameLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static ItemRecyclerMarketStoreProductContentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // The only normal way out of this block is the return at its end, so reaching the code after
    // the block means a lookup failed.
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the id that was not
      // found.
      id = R.id.cl_item_store_product_content;
      // The lookup searches the views under rootView and yields null when none has this id; the
      // result type comes from the variable, so a view of another class under this id fails with
      // ClassCastException instead.
      ConstraintLayout clItemStoreProductContent = ViewBindings.findChildViewById(rootView, id);
      if (clItemStoreProductContent == null) {
        break missingId;
      }

      id = R.id.cl_product_desc;
      ConstraintLayout clProductDesc = ViewBindings.findChildViewById(rootView, id);
      if (clProductDesc == null) {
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

      id = R.id.iv_estimated_price_splice;
      ImageView ivEstimatedPriceSplice = ViewBindings.findChildViewById(rootView, id);
      if (ivEstimatedPriceSplice == null) {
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

      // This id must belong to a GoodsCountControllerView or a subclass of it in the layout, or
      // the assignment fails.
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

      id = R.id.tv_estimated_price;
      TextView tvEstimatedPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatedPrice == null) {
        break missingId;
      }

      id = R.id.tv_estimated_price_flag;
      TextView tvEstimatedPriceFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatedPriceFlag == null) {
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
      TextView tvItemStoreProductContentTip = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStoreProductContentTip == null) {
        break missingId;
      }

      id = R.id.tv_sales_tag;
      TextView tvSalesTag = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesTag == null) {
        break missingId;
      }

      return new ItemRecyclerMarketStoreProductContentBinding((FrameLayout) rootView,
          clItemStoreProductContent, clProductDesc, flItemStoreProductContentTag, ivAddRecommendUp,
          ivEstimatedPriceSplice, ivItemStoreProductContentIcon,
          ivItemStoreProductContentSaleTypeLabel, numItemStoreProductContentAdd, tvBoughtCount,
          tvEstimatedPrice, tvEstimatedPriceFlag, tvItemStoreProductContentDesc,
          tvItemStoreProductContentLabel, tvItemStoreProductContentMarket,
          tvItemStoreProductContentName, tvItemStoreProductContentOriginPrice,
          tvItemStoreProductContentSalePrice, tvItemStoreProductContentTip, tvSalesTag);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows the
    // id as the layout declares it.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
