/*
 * Holds typed references to the views of the item_recycler_en_store_home_product layout, so code
 * that fills this row needs no repeated lookups. Both inflate overloads create the view tree and
 * hand its root to bind, which finds all thirteen required children by id and fails fast if any is
 * absent. bind can also be called directly on a view inflated elsewhere. Every field is set once
 * in the private constructor, and getRoot returns the same root that was bound.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;
import com.zalnonex.app.pandah4a.widget.goods.EnGoodsCountControllerView;

public final class ItemRecyclerEnStoreHomeProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clProductContainer;

  @NonNull
  public final EnGoodsCountControllerView gccvCount;

  @NonNull
  public final View ivBorder;

  @NonNull
  public final ImageView ivProductIcon;

  @NonNull
  public final ImageView ivProductSaleTypeLabel;

  @NonNull
  public final CustomSpaceTextView tvDesc;

  @NonNull
  public final CustomSpaceTextView tvExclusiveLabel;

  @NonNull
  public final CustomSpaceTextView tvName;

  @NonNull
  public final CustomSpaceTextView tvOrgPrice;

  @NonNull
  public final CustomSpaceTextView tvPickUpType;

  @NonNull
  public final CustomSpaceTextView tvSalePrice;

  @NonNull
  public final CustomSpaceTextView tvTip;

  @NonNull
  public final View vLine;

  private ItemRecyclerEnStoreHomeProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clProductContainer, @NonNull EnGoodsCountControllerView gccvCount,
      @NonNull View ivBorder, @NonNull ImageView ivProductIcon,
      @NonNull ImageView ivProductSaleTypeLabel, @NonNull CustomSpaceTextView tvDesc,
      @NonNull CustomSpaceTextView tvExclusiveLabel, @NonNull CustomSpaceTextView tvName,
      @NonNull CustomSpaceTextView tvOrgPrice, @NonNull CustomSpaceTextView tvPickUpType,
      @NonNull CustomSpaceTextView tvSalePrice, @NonNull CustomSpaceTextView tvTip,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.clProductContainer = clProductContainer;
    this.gccvCount = gccvCount;
    this.ivBorder = ivBorder;
    this.ivProductIcon = ivProductIcon;
    this.ivProductSaleTypeLabel = ivProductSaleTypeLabel;
    this.tvDesc = tvDesc;
    this.tvExclusiveLabel = tvExclusiveLabel;
    this.tvName = tvName;
    this.tvOrgPrice = tvOrgPrice;
    this.tvPickUpType = tvPickUpType;
    this.tvSalePrice = tvSalePrice;
    this.tvTip = tvTip;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerEnStoreHomeProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params computed from a parent; use the
    // three-argument form when those are needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerEnStoreHomeProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attaching is
    // done separately below. A null parent is therefore allowed only when attachToParent is false;
    // otherwise addView throws.
    View root = inflater.inflate(R.layout.item_recycler_en_store_home_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerEnStoreHomeProductBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. When a lookup fails, the code breaks out of the labelled block
    // with this variable still naming that id, and the error message is built from it.
    int id;
    missingId: {
      id = R.id.cl_product_container;
      // Lookups run in a fixed order and stop at the first absence. If both cl_product_container
      // and v_line were missing, only cl_product_container would be reported.
      ConstraintLayout clProductContainer = ViewBindings.findChildViewById(rootView, id);
      if (clProductContainer == null) {
        break missingId;
      }

      id = R.id.gccv_count;
      EnGoodsCountControllerView gccvCount = ViewBindings.findChildViewById(rootView, id);
      if (gccvCount == null) {
        break missingId;
      }

      id = R.id.iv_border;
      View ivBorder = ViewBindings.findChildViewById(rootView, id);
      if (ivBorder == null) {
        break missingId;
      }

      id = R.id.iv_product_icon;
      ImageView ivProductIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivProductIcon == null) {
        break missingId;
      }

      id = R.id.iv_product_sale_type_label;
      ImageView ivProductSaleTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivProductSaleTypeLabel == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      CustomSpaceTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_exclusive_label;
      CustomSpaceTextView tvExclusiveLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvExclusiveLabel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      CustomSpaceTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_org_price;
      CustomSpaceTextView tvOrgPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgPrice == null) {
        break missingId;
      }

      id = R.id.tv_pick_up_type;
      CustomSpaceTextView tvPickUpType = ViewBindings.findChildViewById(rootView, id);
      if (tvPickUpType == null) {
        break missingId;
      }

      id = R.id.tv_sale_price;
      CustomSpaceTextView tvSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSalePrice == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      CustomSpaceTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; leaving the block any other way leads to
      // the exception below.
      return new ItemRecyclerEnStoreHomeProductBinding((ConstraintLayout) rootView,
          clProductContainer, gccvCount, ivBorder, ivProductIcon, ivProductSaleTypeLabel, tvDesc,
          tvExclusiveLabel, tvName, tvOrgPrice, tvPickUpType, tvSalePrice, tvTip, vLine);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing view instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
