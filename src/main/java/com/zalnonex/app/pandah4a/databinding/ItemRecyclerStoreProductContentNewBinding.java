/*
 * Binds the item_recycler_store_product_content_new layout, whose root is a ConstraintLayout, to
 * one object holding typed references to its required child views. The inflate overloads create
 * the view tree and pass its root to bind. bind casts the root, then looks up each remaining child
 * by id in a fixed order. The first absent child stops the search and raises a
 * NullPointerException naming that id. A holder exists only when every reference is present, and
 * its references never change afterwards. The root itself fills one of the public fields, so that
 * field and getRoot return the same view.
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
import androidx.constraintlayout.widget.Group;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;
import com.zalnonex.app.pandah4a.widget.EstimatedPriceView;
import com.zalnonex.app.pandah4a.widget.StoreProductCountDownTimeView;
import com.zalnonex.app.pandah4a.widget.flex.MaxLineFlexboxLayout;
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView;

/**
 * Implements ViewBinding, so holders written against that interface can reach the root through
 * getRoot. Every field is final and set only by the private constructor, which only bind calls.
 */
public final class ItemRecyclerStoreProductContentNewBinding implements ViewBinding {
  /**
   * The ConstraintLayout that bind received. It is returned by getRoot and is also stored in
   * clItemStoreProductContent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind assigns it from the root instead of searching by id.
   * Changes made through this field affect the whole item view.
   */
  @NonNull
  public final ConstraintLayout clItemStoreProductContent;

  @NonNull
  public final ConstraintLayout clProductDesc;

  @NonNull
  public final StoreProductCountDownTimeView ctvTime;

  @NonNull
  public final EstimatedPriceView epvEstimated;

  @NonNull
  public final MaxLineFlexboxLayout flItemStoreProductContentMarketing;

  @NonNull
  public final FrameLayout flItemStoreProductContentRank;

  @NonNull
  public final MaxLineFlexboxLayout flItemStoreProductDiscountTip;

  /**
   * Group is a View subclass that sits in the tree like other children, so bind finds it by id in
   * the same way.
   */
  @NonNull
  public final Group gTime;

  @NonNull
  public final ImageView ivItemStoreProductContentIcon;

  @NonNull
  public final ImageView ivItemStoreProductContentSaleTypeLabel;

  @NonNull
  public final GoodsCountControllerView numItemStoreProductContentAdd;

  /**
   * Typed as the androidx.legacy Space, so the view with this id must be that class, or the cast
   * in bind throws ClassCastException.
   */
  @NonNull
  public final Space spacePrice;

  @NonNull
  public final CustomSpaceTextView tvItemStoreProductContentDesc;

  @NonNull
  public final TextView tvItemStoreProductContentDiscountTip;

  @NonNull
  public final CustomSpaceTextView tvItemStoreProductContentLabel;

  @NonNull
  public final CustomSpaceTextView tvItemStoreProductContentName;

  @NonNull
  public final TextView tvItemStoreProductContentOriginPrice;

  @NonNull
  public final TextView tvItemStoreProductContentSalePrice;

  @NonNull
  public final CustomSpaceTextView tvItemStoreProductContentTop;

  /**
   * Declared as plain View, so any view class under this id satisfies the lookup without a cast
   * failure. The same holds for vPriceMask and vTimeBg.
   */
  @NonNull
  public final View vIconBorder;

  @NonNull
  public final View vPriceMask;

  @NonNull
  public final View vTimeBg;

  /**
   * Private, so the non-null guarantee rests on bind, which calls it only after every lookup has
   * succeeded.
   */
  private ItemRecyclerStoreProductContentNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemStoreProductContent,
      @NonNull ConstraintLayout clProductDesc, @NonNull StoreProductCountDownTimeView ctvTime,
      @NonNull EstimatedPriceView epvEstimated,
      @NonNull MaxLineFlexboxLayout flItemStoreProductContentMarketing,
      @NonNull FrameLayout flItemStoreProductContentRank,
      @NonNull MaxLineFlexboxLayout flItemStoreProductDiscountTip, @NonNull Group gTime,
      @NonNull ImageView ivItemStoreProductContentIcon,
      @NonNull ImageView ivItemStoreProductContentSaleTypeLabel,
      @NonNull GoodsCountControllerView numItemStoreProductContentAdd, @NonNull Space spacePrice,
      @NonNull CustomSpaceTextView tvItemStoreProductContentDesc,
      @NonNull TextView tvItemStoreProductContentDiscountTip,
      @NonNull CustomSpaceTextView tvItemStoreProductContentLabel,
      @NonNull CustomSpaceTextView tvItemStoreProductContentName,
      @NonNull TextView tvItemStoreProductContentOriginPrice,
      @NonNull TextView tvItemStoreProductContentSalePrice,
      @NonNull CustomSpaceTextView tvItemStoreProductContentTop, @NonNull View vIconBorder,
      @NonNull View vPriceMask, @NonNull View vTimeBg) {
    this.rootView = rootView;
    this.clItemStoreProductContent = clItemStoreProductContent;
    this.clProductDesc = clProductDesc;
    this.ctvTime = ctvTime;
    this.epvEstimated = epvEstimated;
    this.flItemStoreProductContentMarketing = flItemStoreProductContentMarketing;
    this.flItemStoreProductContentRank = flItemStoreProductContentRank;
    this.flItemStoreProductDiscountTip = flItemStoreProductDiscountTip;
    this.gTime = gTime;
    this.ivItemStoreProductContentIcon = ivItemStoreProductContentIcon;
    this.ivItemStoreProductContentSaleTypeLabel = ivItemStoreProductContentSaleTypeLabel;
    this.numItemStoreProductContentAdd = numItemStoreProductContentAdd;
    this.spacePrice = spacePrice;
    this.tvItemStoreProductContentDesc = tvItemStoreProductContentDesc;
    this.tvItemStoreProductContentDiscountTip = tvItemStoreProductContentDiscountTip;
    this.tvItemStoreProductContentLabel = tvItemStoreProductContentLabel;
    this.tvItemStoreProductContentName = tvItemStoreProductContentName;
    this.tvItemStoreProductContentOriginPrice = tvItemStoreProductContentOriginPrice;
    this.tvItemStoreProductContentSalePrice = tvItemStoreProductContentSalePrice;
    this.tvItemStoreProductContentTop = tvItemStoreProductContentTop;
    this.vIconBorder = vIconBorder;
    this.vPriceMask = vPriceMask;
    this.vTimeBg = vTimeBg;
  }

  /**
   * Returns the ConstraintLayout root, so callers can attach it or use it as a list item view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes in the layout file are not turned
   * into LayoutParams. Use the three-argument overload when a container's params are needed.
   */
  @NonNull
  public static ItemRecyclerStoreProductContentNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerStoreProductContentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching, so the parent only supplies
    // LayoutParams for the new root.
    View root = inflater.inflate(R.layout.item_recycler_store_product_content_new, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches only under root, so attaching first does not change which views it finds.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout root of this layout. The cast is the first step, so a root
   * of another type fails with ClassCastException before any lookup runs.
   */
  @NonNull
  public static ItemRecyclerStoreProductContentNewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id for the error message.
    int id;
    // Example: if ctv_time is absent while cl_product_desc is present, id is R.id.ctv_time when
    // control leaves the block, and the views after it are never searched.
    missingId: {
      // No id is stored for this step, so the root can never be the id named in the missing-view
      // message.
      ConstraintLayout clItemStoreProductContent = (ConstraintLayout) rootView;

      id = R.id.cl_product_desc;
      // findChildViewById looks only among the views inside rootView, which is why the root needed
      // the cast above instead of a lookup. A view of the wrong class under a found id fails this
      // assignment with ClassCastException, not with the missing-view error.
      ConstraintLayout clProductDesc = ViewBindings.findChildViewById(rootView, id);
      if (clProductDesc == null) {
        break missingId;
      }

      id = R.id.ctv_time;
      StoreProductCountDownTimeView ctvTime = ViewBindings.findChildViewById(rootView, id);
      if (ctvTime == null) {
        break missingId;
      }

      id = R.id.epv_estimated;
      EstimatedPriceView epvEstimated = ViewBindings.findChildViewById(rootView, id);
      if (epvEstimated == null) {
        break missingId;
      }

      id = R.id.fl_item_store_product_content_marketing;
      MaxLineFlexboxLayout flItemStoreProductContentMarketing = ViewBindings.findChildViewById(rootView, id);
      if (flItemStoreProductContentMarketing == null) {
        break missingId;
      }

      id = R.id.fl_item_store_product_content_rank;
      FrameLayout flItemStoreProductContentRank = ViewBindings.findChildViewById(rootView, id);
      if (flItemStoreProductContentRank == null) {
        break missingId;
      }

      id = R.id.fl_item_store_product_discount_tip;
      MaxLineFlexboxLayout flItemStoreProductDiscountTip = ViewBindings.findChildViewById(rootView, id);
      if (flItemStoreProductDiscountTip == null) {
        break missingId;
      }

      id = R.id.g_time;
      // The result is assigned to Group, so if the view with this id is another class,
      // ClassCastException is thrown here before the null check.
      Group gTime = ViewBindings.findChildViewById(rootView, id);
      if (gTime == null) {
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

      id = R.id.tv_item_store_product_content_desc;
      CustomSpaceTextView tvItemStoreProductContentDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStoreProductContentDesc == null) {
        break missingId;
      }

      id = R.id.tv_item_store_product_content_discount_tip;
      TextView tvItemStoreProductContentDiscountTip = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStoreProductContentDiscountTip == null) {
        break missingId;
      }

      id = R.id.tv_item_store_product_content_label;
      CustomSpaceTextView tvItemStoreProductContentLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStoreProductContentLabel == null) {
        break missingId;
      }

      id = R.id.tv_item_store_product_content_name;
      CustomSpaceTextView tvItemStoreProductContentName = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_item_store_product_content_top;
      CustomSpaceTextView tvItemStoreProductContentTop = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStoreProductContentTop == null) {
        break missingId;
      }

      id = R.id.v_icon_border;
      // Plain View means only absence can stop the build at this step, because no narrower cast is
      // applied.
      View vIconBorder = ViewBindings.findChildViewById(rootView, id);
      if (vIconBorder == null) {
        break missingId;
      }

      id = R.id.v_price_mask;
      View vPriceMask = ViewBindings.findChildViewById(rootView, id);
      if (vPriceMask == null) {
        break missingId;
      }

      id = R.id.v_time_bg;
      View vTimeBg = ViewBindings.findChildViewById(rootView, id);
      if (vTimeBg == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups found their views. The root is passed both as
      // rootView and as clItemStoreProductContent, so the two fields hold the same object.
      return new ItemRecyclerStoreProductContentNewBinding((ConstraintLayout) rootView,
          clItemStoreProductContent, clProductDesc, ctvTime, epvEstimated,
          flItemStoreProductContentMarketing, flItemStoreProductContentRank,
          flItemStoreProductDiscountTip, gTime, ivItemStoreProductContentIcon,
          ivItemStoreProductContentSaleTypeLabel, numItemStoreProductContentAdd, spacePrice,
          tvItemStoreProductContentDesc, tvItemStoreProductContentDiscountTip,
          tvItemStoreProductContentLabel, tvItemStoreProductContentName,
          tvItemStoreProductContentOriginPrice, tvItemStoreProductContentSalePrice,
          tvItemStoreProductContentTop, vIconBorder, vPriceMask, vTimeBg);
    }
    // getResourceName turns the stored id into a package:type/entry string, such as one ending in
    // id/v_time_bg if v_time_bg was the first view missing. It throws Resources.NotFoundException
    // for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never see a binding with unfilled fields,
    // and the message names the first failing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
