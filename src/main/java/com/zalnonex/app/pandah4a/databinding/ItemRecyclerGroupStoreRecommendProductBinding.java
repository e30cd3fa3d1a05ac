/*
 * Binds a recommended-product item layout to its root and three child views. inflate creates the
 * item detached from its parent and passes it to bind. bind takes the root itself as
 * productLayout, then finds the image and two text views by ID. A missing child aborts bind with a
 * NullPointerException that names the absent resource.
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

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class ItemRecyclerGroupStoreRecommendProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout productLayout;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView tvProductDesc;

  @NonNull
  public final TextView tvProductName;

  private ItemRecyclerGroupStoreRecommendProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout productLayout, @NonNull ImageView ivProduct,
      @NonNull TextView tvProductDesc, @NonNull TextView tvProductName) {
    this.rootView = rootView;
    this.productLayout = productLayout;
    this.ivProduct = ivProduct;
    this.tvProductDesc = tvProductDesc;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerGroupStoreRecommendProductBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the call returns the item root rather than the parent.
    // Attachment happens below only on request, and then parent must be non-null.
    View root = inflater.inflate(LayoutIds.item_recycler_group_store_recommend_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerGroupStoreRecommendProductBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Assigned directly rather than searched, because findChildViewById looks only through the
      // root's descendants and would never match the root itself.
      ConstraintLayout productLayout = (ConstraintLayout) rootView;

      id = ViewIds.iv_product;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = ViewIds.tv_product_desc;
      TextView tvProductDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDesc == null) {
        break missingId;
      }

      id = ViewIds.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      return new ItemRecyclerGroupStoreRecommendProductBinding((ConstraintLayout) rootView,
          productLayout, ivProduct, tvProductDesc, tvProductName);
    }
    // Reached only through a break, so id holds the first child ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
