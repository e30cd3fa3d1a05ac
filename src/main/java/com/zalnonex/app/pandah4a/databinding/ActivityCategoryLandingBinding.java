/*
 * Gives typed access to the views of the category landing layout, either by inflating that layout
 * or by wrapping a root that is already inflated. inflate creates the root detached, attaches it
 * by hand only when asked, and then hands it to bind. bind looks up each required child by id and
 * builds the binding only once every child is found. The root must be a ConstraintLayout, and the
 * included empty-state layout is exposed through its own binding rather than as a plain view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class ActivityCategoryLandingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout ablCategory;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LayoutCategoryStoreEmptyBinding layoutEmpty;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvCategoryIcon;

  @NonNull
  public final SmartRefreshLayout srlContent;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final View vStatusBar;

  @NonNull
  public final ViewPager2 vpContent;

  private ActivityCategoryLandingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout ablCategory, @NonNull ImageView ivBack,
      @NonNull LayoutCategoryStoreEmptyBinding layoutEmpty, @NonNull RecyclerView rvCategory,
      @NonNull RecyclerView rvCategoryIcon, @NonNull SmartRefreshLayout srlContent,
      @NonNull TextView tvSearch, @NonNull View vStatusBar,
      @NonNull ViewPager2 vpContent) {
    this.rootView = rootView;
    this.ablCategory = ablCategory;
    this.ivBack = ivBack;
    this.layoutEmpty = layoutEmpty;
    this.rvCategory = rvCategory;
    this.rvCategoryIcon = rvCategoryIcon;
    this.srlContent = srlContent;
    this.tvSearch = tvSearch;
    this.vStatusBar = vStatusBar;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoryLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the parent supply layout parameters for the root
    // without adding it. The addView call below is then the only attach, so the root is never
    // added twice. If attachToParent is true, parent must not be null, because addView is called
    // on it.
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
    // Lookups run in field order and stop at the first absent view, so id always holds the id that
    // failed. If both iv_back and tv_search were absent, only iv_back would be named.
    missingId: {
      id = ViewIds.abl_category;
      AppBarLayout ablCategory = ViewBindings.findChildViewById(rootView, id);
      if (ablCategory == null) {
        break missingId;
      }

      id = ViewIds.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = ViewIds.layout_empty;
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // The included layout is first checked for presence, then wrapped in its own binding, so
      // callers reach its children through layoutEmpty instead of searching again.
      LayoutCategoryStoreEmptyBinding binding_emptyLayout = LayoutCategoryStoreEmptyBinding.bind(layoutEmpty);

      id = ViewIds.rv_category;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = ViewIds.rv_category_icon;
      RecyclerView rvCategoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (rvCategoryIcon == null) {
        break missingId;
      }

      id = ViewIds.srl_content;
      SmartRefreshLayout srlContent = ViewBindings.findChildViewById(rootView, id);
      if (srlContent == null) {
        break missingId;
      }

      id = ViewIds.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = ViewIds.v_status_bar;
      View vStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (vStatusBar == null) {
        break missingId;
      }

      id = ViewIds.vp_content;
      ViewPager2 vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout; any other root type throws a
      // ClassCastException here instead of the missing-view error.
      return new ActivityCategoryLandingBinding((ConstraintLayout) rootView, ablCategory, ivBack,
          binding_emptyLayout, rvCategory, rvCategoryIcon, srlContent, tvSearch,
          vStatusBar, vpContent);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view in readable form rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
