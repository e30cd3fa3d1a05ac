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

/**
 * Typed handle to every view in the activity_market_store_category layout. Instances come only
 * from inflate or bind, and bind builds one only when every listed view is found, so no public
 * field is ever null.
 */
public final class ActivityMarketStoreCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout categoryGrid;

  @NonNull
  public final ConstraintLayout gridContent;

  @NonNull
  public final ConstraintLayout marketStoreTitle;

  @NonNull
  public final FrameLayout cylaRaContainer;

  @NonNull
  public final ImageView categoryCloseIcon;

  @NonNull
  public final ImageView marketStoreCollectIcon;

  @NonNull
  public final ImageView titleBackIcon;

  @NonNull
  public final RecyclerView firstCategoryList;

  @NonNull
  public final RecyclerView firstCategoryGrid;

  @NonNull
  public final TextView allCategoryText;

  @NonNull
  public final TextView categoryExpandText;

  @NonNull
  public final TextView reserveTipText;

  @NonNull
  public final TextView marketStoreSearchText;

  @NonNull
  public final View maskView;

  @NonNull
  public final ViewPager2 firstCategoryPager;

  /**
   * Private so the lookups in bind cannot be bypassed. The arguments are stored as given, with no
   * checks of their own.
   */
  private ActivityMarketStoreCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout categoryGrid, @NonNull ConstraintLayout gridContent,
      @NonNull ConstraintLayout marketStoreTitle, @NonNull FrameLayout cylaRaContainer,
      @NonNull ImageView categoryCloseIcon, @NonNull ImageView marketStoreCollectIcon,
      @NonNull ImageView titleBackIcon, @NonNull RecyclerView firstCategoryList,
      @NonNull RecyclerView firstCategoryGrid, @NonNull TextView allCategoryText,
      @NonNull TextView categoryExpandText, @NonNull TextView reserveTipText,
      @NonNull TextView marketStoreSearchText, @NonNull View maskView,
      @NonNull ViewPager2 firstCategoryPager) {
    this.rootView = rootView;
    this.categoryGrid = categoryGrid;
    this.gridContent = gridContent;
    this.marketStoreTitle = marketStoreTitle;
    this.cylaRaContainer = cylaRaContainer;
    this.categoryCloseIcon = categoryCloseIcon;
    this.marketStoreCollectIcon = marketStoreCollectIcon;
    this.titleBackIcon = titleBackIcon;
    this.firstCategoryList = firstCategoryList;
    this.firstCategoryGrid = firstCategoryGrid;
    this.allCategoryText = allCategoryText;
    this.categoryExpandText = categoryExpandText;
    this.reserveTipText = reserveTipText;
    this.marketStoreSearchText = marketStoreSearchText;
    this.maskView = maskView;
    this.firstCategoryPager = firstCategoryPager;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind as rootView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false even when attaching. The parent still supplies the layout
   * params that the root's layout_* attributes resolve against, and the explicit addView then
   * attaches it. A null parent is allowed only when attachToParent is false; otherwise addView
   * throws NullPointerException.
   */
  @NonNull
  public static ActivityMarketStoreCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.activity_market_store_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated tree. Lookups run in the order below, and the first absent view ends
   * the search, so when several are missing only the earliest is named. Each result is cast to its
   * declared type, so a view of another class under a matching ID throws ClassCastException.
   */
  @NonNull
  public static ActivityMarketStoreCategoryBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its ID for the error message.
    int id;
    // The labelled block is left either by the return or by a break. Falling out of it therefore
    // always means id holds the missing view's ID.
    missingId: {
      id = ViewIds.cl_category_grid;
      ConstraintLayout categoryGrid = ViewBindings.findChildViewById(rootView, id);
      if (categoryGrid == null) {
        break missingId;
      }

      id = ViewIds.cl_grid_content;
      ConstraintLayout gridContent = ViewBindings.findChildViewById(rootView, id);
      if (gridContent == null) {
        break missingId;
      }

      id = ViewIds.cl_market_store_title;
      ConstraintLayout marketStoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (marketStoreTitle == null) {
        break missingId;
      }

      id = ViewIds.fl_store_shop_bag;
      FrameLayout cylaRaContainer = ViewBindings.findChildViewById(rootView, id);
      if (cylaRaContainer == null) {
        break missingId;
      }

      id = ViewIds.iv_category_close;
      ImageView categoryCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (categoryCloseIcon == null) {
        break missingId;
      }

      id = ViewIds.iv_market_store_collect;
      ImageView marketStoreCollectIcon = ViewBindings.findChildViewById(rootView, id);
      if (marketStoreCollectIcon == null) {
        break missingId;
      }

      id = ViewIds.iv_title_back;
      ImageView titleBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleBackIcon == null) {
        break missingId;
      }

      id = ViewIds.rv_first_category;
      RecyclerView firstCategoryList = ViewBindings.findChildViewById(rootView, id);
      if (firstCategoryList == null) {
        break missingId;
      }

      id = ViewIds.rv_first_category_grid;
      RecyclerView firstCategoryGrid = ViewBindings.findChildViewById(rootView, id);
      if (firstCategoryGrid == null) {
        break missingId;
      }

      id = ViewIds.tv_all_category;
      TextView allCategoryText = ViewBindings.findChildViewById(rootView, id);
      if (allCategoryText == null) {
        break missingId;
      }

      id = ViewIds.tv_category_expand;
      TextView categoryExpandText = ViewBindings.findChildViewById(rootView, id);
      if (categoryExpandText == null) {
        break missingId;
      }

      id = ViewIds.tv_market_store_reserve_tip;
      TextView reserveTipText = ViewBindings.findChildViewById(rootView, id);
      if (reserveTipText == null) {
        break missingId;
      }

      id = ViewIds.tv_market_store_search;
      TextView marketStoreSearchText = ViewBindings.findChildViewById(rootView, id);
      if (marketStoreSearchText == null) {
        break missingId;
      }

      id = ViewIds.v_mask;
      View maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = ViewIds.vp_first_category;
      ViewPager2 firstCategoryPager = ViewBindings.findChildViewById(rootView, id);
      if (firstCategoryPager == null) {
        break missingId;
      }

      // The root is cast only after all fourteen children were found. A root that is not a
      // ConstraintLayout fails here with ClassCastException, not with the missing-view message.
      return new ActivityMarketStoreCategoryBinding((ConstraintLayout) rootView, categoryGrid,
          gridContent, marketStoreTitle, cylaRaContainer, categoryCloseIcon,
          marketStoreCollectIcon, titleBackIcon, firstCategoryList, firstCategoryGrid,
          allCategoryText, categoryExpandText, reserveTipText, marketStoreSearchText, maskView,
          firstCategoryPager);
    }
    // getResourceName gives the full name. With the mask view absent, for example, the message
    // ends in "<package>:id/v_mask".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
