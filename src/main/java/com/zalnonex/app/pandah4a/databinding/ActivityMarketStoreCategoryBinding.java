/*
 * Builds a typed holder for a market-store category screen whose root is a ConstraintLayout
 * holding title, search, category list, pager, grid and mask views. A caller either inflates the
 * layout through inflate, which hands the new tree to bind, or passes an already inflated tree
 * straight to bind. bind looks up each required child by ID in a fixed order and stops at the
 * first one that is absent, so a returned object always has every view field set. The result only
 * reads views at creation time and keeps no other state.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class ActivityMarketStoreCategoryBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object that bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCategoryGrid;

  @NonNull
  public final ConstraintLayout clGridContent;

  @NonNull
  public final ConstraintLayout clMarketStoreTitle;

  /**
   * Filled from the view whose ID is fl_store_shop_bag, so the field name and the layout ID do not
   * match; search by the ID when tracing this view in the layout.
   */
  @NonNull
  public final FrameLayout cylaRaContainer;

  @NonNull
  public final ImageView ivCategoryClose;

  @NonNull
  public final ImageView ivMarketStoreCollect;

  @NonNull
  public final ImageView ivTitleBack;

  @NonNull
  public final RecyclerView rvFirstCategory;

  @NonNull
  public final RecyclerView rvFirstCategoryGrid;

  @NonNull
  public final TextView tvAllCategory;

  @NonNull
  public final TextView tvCategoryExpand;

  @NonNull
  public final TextView tvMarketStoreReserveTip;

  @NonNull
  public final TextView tvMarketStoreSearch;

  @NonNull
  public final View vMask;

  @NonNull
  public final ViewPager2 vpFirstCategory;

  /**
   * Private, so bind is the only way to get an instance, and it only calls this after every lookup
   * has returned a non-null view.
   */
  private ActivityMarketStoreCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCategoryGrid, @NonNull ConstraintLayout clGridContent,
      @NonNull ConstraintLayout clMarketStoreTitle, @NonNull FrameLayout cylaRaContainer,
      @NonNull ImageView ivCategoryClose, @NonNull ImageView ivMarketStoreCollect,
      @NonNull ImageView ivTitleBack, @NonNull RecyclerView rvFirstCategory,
      @NonNull RecyclerView rvFirstCategoryGrid, @NonNull TextView tvAllCategory,
      @NonNull TextView tvCategoryExpand, @NonNull TextView tvMarketStoreReserveTip,
      @NonNull TextView tvMarketStoreSearch, @NonNull View vMask,
      @NonNull ViewPager2 vpFirstCategory) {
    this.rootView = rootView;
    this.clCategoryGrid = clCategoryGrid;
    this.clGridContent = clGridContent;
    this.clMarketStoreTitle = clMarketStoreTitle;
    this.cylaRaContainer = cylaRaContainer;
    this.ivCategoryClose = ivCategoryClose;
    this.ivMarketStoreCollect = ivMarketStoreCollect;
    this.ivTitleBack = ivTitleBack;
    this.rvFirstCategory = rvFirstCategory;
    this.rvFirstCategoryGrid = rvFirstCategoryGrid;
    this.tvAllCategory = tvAllCategory;
    this.tvCategoryExpand = tvCategoryExpand;
    this.tvMarketStoreReserveTip = tvMarketStoreReserveTip;
    this.tvMarketStoreSearch = tvMarketStoreSearch;
    this.vMask = vMask;
    this.vpFirstCategory = vpFirstCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Gives back the tree root, which is what a caller hands to setContentView or adds to a
    // container.
    return rootView;
  }

  @NonNull
  public static ActivityMarketStoreCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the returned view is the layout root itself and not
    // the parent, which bind needs to cast and search.
    View root = inflater.inflate(LayoutIds.activity_market_store_category, parent, false);
    // When this is true the parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child ID still throws even though the view is
    // already in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMarketStoreCategoryBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its ID for the error message.
    int id;
    // Falling off the end of this block only happens through a break, so the code after it runs
    // only when a lookup failed and id still holds the ID that failed.
    missingId: {
      // The lookup order decides which ID the error names when several are missing: with both
      // tv_all_category and v_mask absent, the message names tv_all_category.
      id = ViewIds.cl_category_grid;
      // A view of a different class under this ID throws ClassCastException at this assignment
      // instead of being reported as missing.
      ConstraintLayout clCategoryGrid = ViewBindings.findChildViewById(rootView, id);
      if (clCategoryGrid == null) {
        break missingId;
      }

      id = ViewIds.cl_grid_content;
      ConstraintLayout clGridContent = ViewBindings.findChildViewById(rootView, id);
      if (clGridContent == null) {
        break missingId;
      }

      id = ViewIds.cl_market_store_title;
      ConstraintLayout clMarketStoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (clMarketStoreTitle == null) {
        break missingId;
      }

      id = ViewIds.fl_store_shop_bag;
      FrameLayout cylaRaContainer = ViewBindings.findChildViewById(rootView, id);
      if (cylaRaContainer == null) {
        break missingId;
      }

      id = ViewIds.iv_category_close;
      ImageView ivCategoryClose = ViewBindings.findChildViewById(rootView, id);
      if (ivCategoryClose == null) {
        break missingId;
      }

      id = ViewIds.iv_market_store_collect;
      ImageView ivMarketStoreCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivMarketStoreCollect == null) {
        break missingId;
      }

      id = ViewIds.iv_title_back;
      ImageView ivTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBack == null) {
        break missingId;
      }

      id = ViewIds.rv_first_category;
      RecyclerView rvFirstCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvFirstCategory == null) {
        break missingId;
      }

      id = ViewIds.rv_first_category_grid;
      RecyclerView rvFirstCategoryGrid = ViewBindings.findChildViewById(rootView, id);
      if (rvFirstCategoryGrid == null) {
        break missingId;
      }

      id = ViewIds.tv_all_category;
      TextView tvAllCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvAllCategory == null) {
        break missingId;
      }

      id = ViewIds.tv_category_expand;
      TextView tvCategoryExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryExpand == null) {
        break missingId;
      }

      id = ViewIds.tv_market_store_reserve_tip;
      TextView tvMarketStoreReserveTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketStoreReserveTip == null) {
        break missingId;
      }

      id = ViewIds.tv_market_store_search;
      TextView tvMarketStoreSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketStoreSearch == null) {
        break missingId;
      }

      id = ViewIds.v_mask;
      View vMask = ViewBindings.findChildViewById(rootView, id);
      if (vMask == null) {
        break missingId;
      }

      id = ViewIds.vp_first_category;
      ViewPager2 vpFirstCategory = ViewBindings.findChildViewById(rootView, id);
      if (vpFirstCategory == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // lookups have succeeded.
      return new ActivityMarketStoreCategoryBinding((ConstraintLayout) rootView, clCategoryGrid,
          clGridContent, clMarketStoreTitle, cylaRaContainer, ivCategoryClose,
          ivMarketStoreCollect, ivTitleBack, rvFirstCategory, rvFirstCategoryGrid,
          tvAllCategory, tvCategoryExpand, tvMarketStoreReserveTip, tvMarketStoreSearch, vMask,
          vpFirstCategory);
    }
    // Turns the numeric ID into its full resource name, so the message reads as a package, type
    // and entry name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
