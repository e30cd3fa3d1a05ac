/*
 * Binds the bargain-product container layout's views to typed fields, so callers never look up ids
 * themselves. inflate builds the layout and passes its root to bind. bind can also wrap a root
 * that is already inflated. Either way, bind is the only caller of the private constructor. It
 * checks each required view in a fixed order, stops at the first one that is absent and throws an
 * exception naming it. The empty-state include is wrapped in its own nested binding. A finished
 * instance only holds view references and keeps no other state.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

/**
 * Every field is final and set once in the private constructor, so an instance always refers to
 * the same views that bind found.
 */
@SuppressWarnings("all")
public final class ActivityBargainProductContainerBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as ConstraintLayout to match the cast
   * applied in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout ablBargainProduct;

  @NonNull
  public final Barrier barrierTitle;

  @NonNull
  public final ConstraintLayout clBrand;

  @NonNull
  public final ConstraintLayout clTitleContainer;

  @NonNull
  public final CollapsingToolbarLayout ctlBargainProduct;

  @NonNull
  public final Group gBrand;

  /**
   * Holds a nested binding rather than a raw View, so the included layout's children are reached
   * through that binding's own fields.
   */
  @NonNull
  public final LayoutEmptyStoreListBinding includeEmpty;

  @NonNull
  public final ImageView ivBargainProductTopic;

  @NonNull
  public final ImageView ivBrandTitle;

  @NonNull
  public final ImageView ivTitleBack;

  @NonNull
  public final ImageView ivTopicRule;

  @NonNull
  public final ImageView ivTopicTitleDefault;

  @NonNull
  public final ImageView ivTopicTitleSticky;

  @NonNull
  public final RecyclerView rvBrandLogoList;

  @NonNull
  public final TabLayout tlBargainProduct;

  @NonNull
  public final Toolbar toolbarBargainProduct;

  @NonNull
  public final CustomSpaceTextView tvBrandSubTitle;

  @NonNull
  public final CustomSpaceTextView tvBrandTitle;

  /**
   * Typed as plain View, so the layout may declare any view class under this id.
   */
  @NonNull
  public final View vTopBg;

  @NonNull
  public final ViewPager2 vpBargainProduct;

  @NonNull
  public final ViewPager2 vpBrandProductList;

  /**
   * Reached only from bind, after every lookup has returned a view, so none of these arguments is
   * null there.
   */
  private ActivityBargainProductContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout ablBargainProduct, @NonNull Barrier barrierTitle,
      @NonNull ConstraintLayout clBrand, @NonNull ConstraintLayout clTitleContainer,
      @NonNull CollapsingToolbarLayout ctlBargainProduct, @NonNull Group gBrand,
      @NonNull LayoutEmptyStoreListBinding includeEmpty,
      @NonNull ImageView ivBargainProductTopic, @NonNull ImageView ivBrandTitle,
      @NonNull ImageView ivTitleBack, @NonNull ImageView ivTopicRule,
      @NonNull ImageView ivTopicTitleDefault, @NonNull ImageView ivTopicTitleSticky,
      @NonNull RecyclerView rvBrandLogoList, @NonNull TabLayout tlBargainProduct,
      @NonNull Toolbar toolbarBargainProduct, @NonNull CustomSpaceTextView tvBrandSubTitle,
      @NonNull CustomSpaceTextView tvBrandTitle, @NonNull View vTopBg,
      @NonNull ViewPager2 vpBargainProduct, @NonNull ViewPager2 vpBrandProductList) {
    this.rootView = rootView;
    this.ablBargainProduct = ablBargainProduct;
    this.barrierTitle = barrierTitle;
    this.clBrand = clBrand;
    this.clTitleContainer = clTitleContainer;
    this.ctlBargainProduct = ctlBargainProduct;
    this.gBrand = gBrand;
    this.includeEmpty = includeEmpty;
    this.ivBargainProductTopic = ivBargainProductTopic;
    this.ivBrandTitle = ivBrandTitle;
    this.ivTitleBack = ivTitleBack;
    this.ivTopicRule = ivTopicRule;
    this.ivTopicTitleDefault = ivTopicTitleDefault;
    this.ivTopicTitleSticky = ivTopicTitleSticky;
    this.rvBrandLogoList = rvBrandLogoList;
    this.tlBargainProduct = tlBargainProduct;
    this.toolbarBargainProduct = toolbarBargainProduct;
    this.tvBrandSubTitle = tvBrandSubTitle;
    this.tvBrandTitle = tvBrandTitle;
    this.vTopBg = vTopBg;
    this.vpBargainProduct = vpBargainProduct;
    this.vpBrandProductList = vpBrandProductList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object on every call; the binding never swaps it.
    return rootView;
  }

  @NonNull
  public static ActivityBargainProductContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size layout params for that parent
    // while leaving the attach decision to the next step.
    View root = inflater.inflate(LayoutIds.activity_bargain_product_container, parent, false);
    // When attachToParent is true, parent must not be null despite its annotation, or addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // A freshly inflated tree goes through the same checks as a root handed in from outside.
    return bind(root);
  }

  @NonNull
  public static ActivityBargainProductContainerBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    // A full run returns from inside this block, so the code after it runs only after a break,
    // with id naming the failed view.
    missingId: {
      // Lookups run in field order, and only the first missing view is reported; if both cl_brand
      // and g_brand were absent, the message would name cl_brand.
      id = ViewIds.abl_bargain_product;
      // findChildViewById searches the root's descendants, so a view with a matching id elsewhere
      // in the window is not picked up.
      AppBarLayout ablBargainProduct = ViewBindings.findChildViewById(rootView, id);
      if (ablBargainProduct == null) {
        break missingId;
      }

      id = ViewIds.barrier_title;
      Barrier barrierTitle = ViewBindings.findChildViewById(rootView, id);
      if (barrierTitle == null) {
        break missingId;
      }

      id = ViewIds.cl_brand;
      ConstraintLayout clBrand = ViewBindings.findChildViewById(rootView, id);
      if (clBrand == null) {
        break missingId;
      }

      id = ViewIds.cl_title_container;
      ConstraintLayout clTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (clTitleContainer == null) {
        break missingId;
      }

      id = ViewIds.ctl_bargain_product;
      CollapsingToolbarLayout ctlBargainProduct = ViewBindings.findChildViewById(rootView, id);
      if (ctlBargainProduct == null) {
        break missingId;
      }

      id = ViewIds.g_brand;
      Group gBrand = ViewBindings.findChildViewById(rootView, id);
      if (gBrand == null) {
        break missingId;
      }

      id = ViewIds.include_empty;
      View includeEmpty = ViewBindings.findChildViewById(rootView, id);
      if (includeEmpty == null) {
        break missingId;
      }
      // The included view's own binding is built straight away, before the later lookups; anything
      // its bind throws leaves this method directly rather than through the missingId path.
      LayoutEmptyStoreListBinding binding_includeEmpty = LayoutEmptyStoreListBinding.bind(includeEmpty);

      id = ViewIds.iv_bargain_product_topic;
      ImageView ivBargainProductTopic = ViewBindings.findChildViewById(rootView, id);
      if (ivBargainProductTopic == null) {
        break missingId;
      }

      id = ViewIds.iv_brand_title;
      ImageView ivBrandTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivBrandTitle == null) {
        break missingId;
      }

      id = ViewIds.iv_title_back;
      ImageView ivTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBack == null) {
        break missingId;
      }

      id = ViewIds.iv_topic_rule;
      ImageView ivTopicRule = ViewBindings.findChildViewById(rootView, id);
      if (ivTopicRule == null) {
        break missingId;
      }

      id = ViewIds.iv_topic_title_default;
      ImageView ivTopicTitleDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivTopicTitleDefault == null) {
        break missingId;
      }

      id = ViewIds.iv_topic_title_sticky;
      ImageView ivTopicTitleSticky = ViewBindings.findChildViewById(rootView, id);
      if (ivTopicTitleSticky == null) {
        break missingId;
      }

      id = ViewIds.rv_brand_logo_list;
      RecyclerView rvBrandLogoList = ViewBindings.findChildViewById(rootView, id);
      if (rvBrandLogoList == null) {
        break missingId;
      }

      id = ViewIds.tl_bargain_product;
      TabLayout tlBargainProduct = ViewBindings.findChildViewById(rootView, id);
      if (tlBargainProduct == null) {
        break missingId;
      }

      id = ViewIds.toolbar_bargain_product;
      Toolbar toolbarBargainProduct = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBargainProduct == null) {
        break missingId;
      }

      id = ViewIds.tv_brand_sub_title;
      CustomSpaceTextView tvBrandSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandSubTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_brand_title;
      CustomSpaceTextView tvBrandTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandTitle == null) {
        break missingId;
      }

      id = ViewIds.v_top_bg;
      View vTopBg = ViewBindings.findChildViewById(rootView, id);
      if (vTopBg == null) {
        break missingId;
      }

      id = ViewIds.vp_bargain_product;
      ViewPager2 vpBargainProduct = ViewBindings.findChildViewById(rootView, id);
      if (vpBargainProduct == null) {
        break missingId;
      }

      id = ViewIds.vp_brand_product_list;
      ViewPager2 vpBrandProductList = ViewBindings.findChildViewById(rootView, id);
      if (vpBrandProductList == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException, after every lookup has passed.
      return new ActivityBargainProductContainerBinding((ConstraintLayout) rootView, ablBargainProduct,
          barrierTitle, clBrand, clTitleContainer, ctlBargainProduct, gBrand,
          binding_includeEmpty, ivBargainProductTopic, ivBrandTitle, ivTitleBack, ivTopicRule,
          ivTopicTitleDefault, ivTopicTitleSticky, rvBrandLogoList, tlBargainProduct,
          toolbarBargainProduct, tvBrandSubTitle, tvBrandTitle, vTopBg, vpBargainProduct,
          vpBrandProductList);
    }
    // Turns the numeric id into its full resource name in the form package:id/entry, so the
    // message names the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind yields either a complete binding or nothing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
