package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

/**
 * Typed handles to the views of the category landing layout. Every field is non-null once built,
 * because bind throws rather than return a partial binding.
 */
public final class ActivityCategoryLandingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LayoutCategoryStoreEmptyBinding emptyLayout;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final RecyclerView categoryIconList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView searchText;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final ViewPager2 contentPager;

  private ActivityCategoryLandingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView backButton,
      @NonNull LayoutCategoryStoreEmptyBinding emptyLayout, @NonNull RecyclerView categoryList,
      @NonNull RecyclerView categoryIconList, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView searchText, @NonNull View statusBarView,
      @NonNull ViewPager2 contentPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.backButton = backButton;
    this.emptyLayout = emptyLayout;
    this.categoryList = categoryList;
    this.categoryIconList = categoryIconList;
    this.refreshLayout = refreshLayout;
    this.searchText = searchText;
    this.statusBarView = statusBarView;
    this.contentPager = contentPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoryLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still gives the root the parent's layout params, and
    // attaching is done separately below. When attachToParent is true, parent must not be null, or
    // addView throws.
    View root = inflater.inflate(LayoutIds.activity_category_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoryLandingBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out and is reported by its id.
    int id;
    // Lookups run in a fixed order and id always holds the last id tried. If several views are
    // missing, the exception names only the first one.
    missingId: {
      id = ViewIds.abl_category;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = ViewIds.iv_back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = ViewIds.layout_empty;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // The nested binding is built at once, so a view missing inside the empty layout throws from
      // its own bind before the later ids here are checked.
      LayoutCategoryStoreEmptyBinding binding_emptyLayout = LayoutCategoryStoreEmptyBinding.bind(emptyLayout);

      id = ViewIds.rv_category;
      RecyclerView categoryList = ViewBindings.findChildViewById(rootView, id);
      if (categoryList == null) {
        break missingId;
      }

      id = ViewIds.rv_category_icon;
      RecyclerView categoryIconList = ViewBindings.findChildViewById(rootView, id);
      if (categoryIconList == null) {
        break missingId;
      }

      id = ViewIds.srl_content;
      // The view under srl_content must be a SmartRefreshLayout or a subclass. Any other type
      // fails with ClassCastException rather than a null break.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = ViewIds.tv_search;
      TextView searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = ViewIds.v_status_bar;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = ViewIds.vp_content;
      ViewPager2 contentPager = ViewBindings.findChildViewById(rootView, id);
      if (contentPager == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout. Any other root type throws
      // ClassCastException.
      return new ActivityCategoryLandingBinding((ConstraintLayout) rootView, appBar, backButton,
          binding_emptyLayout, categoryList, categoryIconList, refreshLayout, searchText,
          statusBarView, contentPager);
    }
    // Reached only through a break, so id is the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
