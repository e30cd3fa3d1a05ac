/*
 * Ties the activity_fresh_store_category layout to typed references for its nine required child
 * views and its ConstraintLayout root. Callers either call inflate, which builds the view tree and
 * hands it to bind, or pass an existing view straight to bind. bind looks up every required child
 * by ID and builds the holder only when all of them are found. The resulting object holds no other
 * state: its fields are final and set once in the private constructor, so each view reference
 * stays fixed for the binding's lifetime.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;
import com.zalnonex.app.pandah4a.widget.EnStoreCartLayout;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class ActivityFreshStoreCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the cl_simple_shop_bag ID in bind, not from an ID matching this field's name, so
   * trace it in the layout by that ID.
   */
  @NonNull
  public final EnStoreCartLayout clSimpleCylaRa;

  @NonNull
  public final ComposeView composeCategory;

  @NonNull
  public final ComposeView composeProductGrid;

  @NonNull
  public final FrameLayout flShopCar;

  @NonNull
  public final ImageView ivTitleBack;

  @NonNull
  public final CustomSpaceTextView tvSearch;

  @NonNull
  public final View vProductSkeleton;

  @NonNull
  public final View vSkeleton;

  @NonNull
  public final View vStatusBar;

  private ActivityFreshStoreCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull EnStoreCartLayout clSimpleCylaRa, @NonNull ComposeView composeCategory,
      @NonNull ComposeView composeProductGrid, @NonNull FrameLayout flShopCar,
      @NonNull ImageView ivTitleBack, @NonNull CustomSpaceTextView tvSearch,
      @NonNull View vProductSkeleton, @NonNull View vSkeleton, @NonNull View vStatusBar) {
    this.rootView = rootView;
    this.clSimpleCylaRa = clSimpleCylaRa;
    this.composeCategory = composeCategory;
    this.composeProductGrid = composeProductGrid;
    this.flShopCar = flShopCar;
    this.ivTitleBack = ivTitleBack;
    this.tvSearch = tvSearch;
    this.vProductSkeleton = vProductSkeleton;
    this.vSkeleton = vSkeleton;
    this.vStatusBar = vStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFreshStoreCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets the parent supply layout params without attaching, so bind
    // always receives the layout's own root rather than the parent; attaching happens separately
    // below, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutIds.activity_fresh_store_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFreshStoreCategoryBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming exactly the view that
    // failed; because the checks run in this fixed order, only the first missing view in the
    // sequence is reported when several are absent.
    missingId: {
      id = ViewIds.cl_simple_shop_bag;
      // findChildViewById searches the views beneath rootView, so a required view must be a
      // descendant of the root, not the root itself.
      EnStoreCartLayout clSimpleCylaRa = ViewBindings.findChildViewById(rootView, id);
      if (clSimpleCylaRa == null) {
        break missingId;
      }

      id = ViewIds.compose_category;
      ComposeView composeCategory = ViewBindings.findChildViewById(rootView, id);
      if (composeCategory == null) {
        break missingId;
      }

      id = ViewIds.compose_product_grid;
      ComposeView composeProductGrid = ViewBindings.findChildViewById(rootView, id);
      if (composeProductGrid == null) {
        break missingId;
      }

      id = ViewIds.fl_shop_car;
      FrameLayout flShopCar = ViewBindings.findChildViewById(rootView, id);
      if (flShopCar == null) {
        break missingId;
      }

      id = ViewIds.iv_title_back;
      ImageView ivTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBack == null) {
        break missingId;
      }

      id = ViewIds.tv_search;
      CustomSpaceTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = ViewIds.v_product_skeleton;
      View vProductSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (vProductSkeleton == null) {
        break missingId;
      }

      id = ViewIds.v_skeleton;
      View vSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (vSkeleton == null) {
        break missingId;
      }

      id = ViewIds.v_status_bar;
      View vStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (vStatusBar == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast assumes the layout's root is a
      // ConstraintLayout, and any other root type fails here with a ClassCastException.
      return new ActivityFreshStoreCategoryBinding((ConstraintLayout) rootView, clSimpleCylaRa,
          composeCategory, composeProductGrid, flShopCar, ivTitleBack, tvSearch, vProductSkeleton,
          vSkeleton, vStatusBar);
    }
    // Turns the numeric ID into its resource name, of the form package:id/tv_search, so the
    // exception says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
