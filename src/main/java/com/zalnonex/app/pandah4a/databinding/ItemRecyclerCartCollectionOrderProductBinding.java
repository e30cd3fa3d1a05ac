/*
 * Binds the item_recycler_cart_collection_order_product layout: a ConstraintLayout root and
 * eighteen required descendants, including description and tag containers, price, limit and market
 * texts, a count controller, a Space and a border view. The inflate overloads create the root and
 * hand it to bind. bind resolves every child by ID in a fixed order and passes them to the private
 * constructor, and the resulting object only holds those references. Every lookup is required, so
 * a layout that drops any of these IDs makes bind throw instead of returning a partial binding.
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
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;
import com.zalnonex.app.pandah4a.widget.flex.MaxLineFlexboxLayout;
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView;

public final class ItemRecyclerCartCollectionOrderProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItemStoreProductContent;

  @NonNull
  public final ConstraintLayout clProductDesc;

  @NonNull
  public final MaxLineFlexboxLayout flItemStoreProductContentMarketing;

  @NonNull
  public final FlexboxLayout flItemStoreProductContentTag;

  @NonNull
  public final ImageView ivItemStoreProductContentIcon;

  @NonNull
  public final ImageView ivItemStoreProductContentSaleTypeLabel;

  @NonNull
  public final GoodsCountControllerView numItemStoreProductContentAdd;

  @NonNull
  public final Space spacePrice;

  @NonNull
  public final CustomSpaceTextView tvItemStoreProductContentDelivery;

  @NonNull
  public final CustomSpaceTextView tvItemStoreProductContentDesc;

  @NonNull
  public final CustomSpaceTextView tvItemStoreProductContentLabel;

  @NonNull
  public final CustomSpaceTextView tvItemStoreProductContentLimit;

  @NonNull
  public final CustomSpaceTextView tvItemStoreProductContentMarket;

  @NonNull
  public final CustomSpaceTextView tvItemStoreProductContentName;

  @NonNull
  public final CustomSpaceTextView tvItemStoreProductContentOriginPrice;

  @NonNull
  public final CustomSpaceTextView tvItemStoreProductContentSalePrice;

  @NonNull
  public final CustomSpaceTextView tvItemStoreProductContentTip;

  @NonNull
  public final TextView tvItemStoreProductContentUserMarket;

  @NonNull
  public final View vIconBorder;

  /**
   * The constructor is private, so instances come only from bind, which supplies non-null views
   * from one inflated tree. The parameter order must match the call at the end of bind exactly.
   * Many neighbouring parameters share the CustomSpaceTextView type, so a swapped pair would still
   * compile and bind the wrong views.
   */
  private ItemRecyclerCartCollectionOrderProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemStoreProductContent, @NonNull ConstraintLayout clProductDesc,
      @NonNull MaxLineFlexboxLayout flItemStoreProductContentMarketing,
      @NonNull FlexboxLayout flItemStoreProductContentTag,
      @NonNull ImageView ivItemStoreProductContentIcon,
      @NonNull ImageView ivItemStoreProductContentSaleTypeLabel,
      @NonNull GoodsCountControllerView numItemStoreProductContentAdd, @NonNull Space spacePrice,
      @NonNull CustomSpaceTextView tvItemStoreProductContentDelivery,
      @NonNull CustomSpaceTextView tvItemStoreProductContentDesc,
      @NonNull CustomSpaceTextView tvItemStoreProductContentLabel,
      @NonNull CustomSpaceTextView tvItemStoreProductContentLimit,
      @NonNull CustomSpaceTextView tvItemStoreProductContentMarket,
      @NonNull CustomSpaceTextView tvItemStoreProductContentName,
      @NonNull CustomSpaceTextView tvItemStoreProductContentOriginPrice,
      @NonNull CustomSpaceTextView tvItemStoreProductContentSalePrice,
      @NonNull CustomSpaceTextView tvItemStoreProductContentTip,
      @NonNull TextView tvItemStoreProductContentUserMarket, @NonNull View vIconBorder) {
    this.rootView = rootView;
    this.clItemStoreProductContent = clItemStoreProductContent;
    this.clProductDesc = clProductDesc;
    this.flItemStoreProductContentMarketing = flItemStoreProductContentMarketing;
    this.flItemStoreProductContentTag = flItemStoreProductContentTag;
    this.ivItemStoreProductContentIcon = ivItemStoreProductContentIcon;
    this.ivItemStoreProductContentSaleTypeLabel = ivItemStoreProductContentSaleTypeLabel;
    this.numItemStoreProductContentAdd = numItemStoreProductContentAdd;
    this.spacePrice = spacePrice;
    this.tvItemStoreProductContentDelivery = tvItemStoreProductContentDelivery;
    this.tvItemStoreProductContentDesc = tvItemStoreProductContentDesc;
    this.tvItemStoreProductContentLabel = tvItemStoreProductContentLabel;
    this.tvItemStoreProductContentLimit = tvItemStoreProductContentLimit;
    this.tvItemStoreProductContentMarket = tvItemStoreProductContentMarket;
    this.tvItemStoreProductContentName = tvItemStoreProductContentName;
    this.tvItemStoreProductContentOriginPrice = tvItemStoreProductContentOriginPrice;
    this.tvItemStoreProductContentSalePrice = tvItemStoreProductContentSalePrice;
    this.tvItemStoreProductContentTip = tvItemStoreProductContentTip;
    this.tvItemStoreProductContentUserMarket = tvItemStoreProductContentUserMarket;
    this.vIconBorder = vIconBorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerCartCollectionOrderProductBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no LayoutParams built from its layout attributes
    // and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerCartCollectionOrderProductBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so LayoutInflater can build LayoutParams for the root. attachToRoot
    // stays false so the returned view is this item's root rather than parent.
    View root = inflater.inflate(R.layout.item_recycler_cart_collection_order_product, parent, false);
    // Attaching is done by hand. It requires a non-null parent whenever attachToParent is true, or
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerCartCollectionOrderProductBinding bind(@NonNull View rootView) {
    // The cast runs first, so a root of another type throws ClassCastException before any child is
    // searched.
    ConstraintLayout clItemStoreProductContent = (ConstraintLayout) rootView;

    int id;
    // Each step writes the ID into id before searching, so a break out of missingId leaves id
    // naming the first absent view and skips the rest. For example, if space_price is missing, the
    // six lookups before it succeed, the seventh breaks, and the message names space_price.
    missingId: {
      id = R.id.cl_product_desc;
      // findChildViewById searches only the root's descendants and returns null when none matches.
      // Its result is cast to the declared type at assignment, so a view of the wrong class throws
      // ClassCastException here rather than reaching the missing-ID message.
      ConstraintLayout clProductDesc = ViewBindings.findChildViewById(rootView, id);
      if (clProductDesc == null) {
        break missingId;
      }

      id = R.id.fl_item_store_product_content_marketing;
      MaxLineFlexboxLayout flItemStoreProductContentMarketing = ViewBindings.findChildViewById(rootView, id);
      if (flItemStoreProductContentMarketing == null) {
        break missingId;
      }

      id = R.id.fl_item_store_product_content_tag;
      FlexboxLayout flItemStoreProductContentTag = ViewBindings.findChildViewById(rootView, id);
      if (flItemStoreProductContentTag == null) {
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

      id = R.id.space_price;
      Space spacePrice = ViewBindings.findChildViewById(rootView, id);
      if (spacePrice == null) {
        break missingId;
      }

      id = R.id.tv_item_store_product_content_delivery;
      CustomSpaceTextView tvItemStoreProductContentDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStoreProductContentDelivery == null) {
        break missingId;
      }

      id = R.id.tv_item_store_product_content_desc;
      CustomSpaceTextView tvItemStoreProductContentDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStoreProductContentDesc == null) {
        break missingId;
      }

      id = R.id.tv_item_store_product_content_label;
      CustomSpaceTextView tvItemStoreProductContentLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStoreProductContentLabel == null) {
        break missingId;
      }

      id = R.id.tv_item_store_product_content_limit;
      CustomSpaceTextView tvItemStoreProductContentLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStoreProductContentLimit == null) {
        break missingId;
      }

      id = R.id.tv_item_store_product_content_market;
      CustomSpaceTextView tvItemStoreProductContentMarket = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStoreProductContentMarket == null) {
        break missingId;
      }

      id = R.id.tv_item_store_product_content_name;
      CustomSpaceTextView tvItemStoreProductContentName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStoreProductContentName == null) {
        break missingId;
      }

      id = R.id.tv_item_store_product_content_origin_price;
      CustomSpaceTextView tvItemStoreProductContentOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStoreProductContentOriginPrice == null) {
        break missingId;
      }

      id = R.id.tv_item_store_product_content_sale_price;
      CustomSpaceTextView tvItemStoreProductContentSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStoreProductContentSalePrice == null) {
        break missingId;
      }

      id = R.id.tv_item_store_product_content_tip;
      CustomSpaceTextView tvItemStoreProductContentTip = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStoreProductContentTip == null) {
        break missingId;
      }

      id = R.id.tv_item_store_product_content_user_market;
      TextView tvItemStoreProductContentUserMarket = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStoreProductContentUserMarket == null) {
        break missingId;
      }

      id = R.id.v_icon_border;
      View vIconBorder = ViewBindings.findChildViewById(rootView, id);
      if (vIconBorder == null) {
        break missingId;
      }

      // This is reached only when all eighteen lookups succeed. The root goes in twice, as
      // rootView and as clItemStoreProductContent.
      return new ItemRecyclerCartCollectionOrderProductBinding((ConstraintLayout) rootView,
          clItemStoreProductContent, clProductDesc, flItemStoreProductContentMarketing,
          flItemStoreProductContentTag, ivItemStoreProductContentIcon,
          ivItemStoreProductContentSaleTypeLabel, numItemStoreProductContentAdd, spacePrice,
          tvItemStoreProductContentDelivery, tvItemStoreProductContentDesc,
          tvItemStoreProductContentLabel, tvItemStoreProductContentLimit,
          tvItemStoreProductContentMarket, tvItemStoreProductContentName,
          tvItemStoreProductContentOriginPrice, tvItemStoreProductContentSalePrice,
          tvItemStoreProductContentTip, tvItemStoreProductContentUserMarket, vIconBorder);
    }
    // This is reached only through a break, with id still holding the failing ID. getResourceName
    // turns that ID into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
