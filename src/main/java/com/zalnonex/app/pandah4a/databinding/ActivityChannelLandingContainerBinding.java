package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.youth.banner.Banner;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

/**
 * Binding for the channel landing container, rooted at a CoordinatorLayout. It holds the app bar,
 * banner, search bars, category list, pager and an empty-state group, and all of them are
 * required.
 */
public final class ActivityChannelLandingContainerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final ConstraintLayout emptyContainer;

  @NonNull
  public final ImageView emptyBackButton;

  @NonNull
  public final ImageView emptyHintIcon;

  @NonNull
  public final ImageView titleBackButton;

  @NonNull
  public final ConstraintLayout channelContainerLayout;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final RelativeLayout searchTitleLayout;

  @NonNull
  public final RecyclerView channelCategoryList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView emptyActionText;

  @NonNull
  public final TextView emptyHintText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager2 channelPager;

  private ActivityChannelLandingContainerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Banner banner, @NonNull CoordinatorLayout container,
      @NonNull ConstraintLayout emptyContainer, @NonNull ImageView emptyBackButton,
      @NonNull ImageView emptyHintIcon, @NonNull ImageView titleBackButton,
      @NonNull ConstraintLayout channelContainerLayout, @NonNull RelativeLayout searchLayout,
      @NonNull RelativeLayout searchTitleLayout, @NonNull RecyclerView channelCategoryList,
      @NonNull Toolbar toolbar, @NonNull TextView emptyActionText, @NonNull TextView emptyHintText,
      @NonNull TextView titleText, @NonNull ViewPager2 channelPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.banner = banner;
    this.container = container;
    this.emptyContainer = emptyContainer;
    this.emptyBackButton = emptyBackButton;
    this.emptyHintIcon = emptyHintIcon;
    this.titleBackButton = titleBackButton;
    this.channelContainerLayout = channelContainerLayout;
    this.searchLayout = searchLayout;
    this.searchTitleLayout = searchTitleLayout;
    this.channelCategoryList = channelCategoryList;
    this.toolbar = toolbar;
    this.emptyActionText = emptyActionText;
    this.emptyHintText = emptyHintText;
    this.titleText = titleText;
    this.channelPager = channelPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChannelLandingContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null. Either way the root is inflated with
    // parent's layout params.
    View root = inflater.inflate(LayoutIds.activity_channel_landing_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChannelLandingContainerBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out and is reported by its id.
    int id;
    // Sixteen views are resolved in this order. The first missing one is the only id reported.
    missingId: {
      id = ViewIds.abl_channel_container;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = ViewIds.banner_channel_container;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the container is taken from the root
      // itself. It is the same object as rootView and needs no null check.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      // The empty-state views and the channel views are both required. A layout that omits either
      // group fails bind.
      id = ViewIds.cl_empty;
      ConstraintLayout emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = ViewIds.iv_empty_back;
      ImageView emptyBackButton = ViewBindings.findChildViewById(rootView, id);
      if (emptyBackButton == null) {
        break missingId;
      }

      id = ViewIds.iv_empty_hint;
      ImageView emptyHintIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyHintIcon == null) {
        break missingId;
      }

      id = ViewIds.iv_title_back;
      ImageView titleBackButton = ViewBindings.findChildViewById(rootView, id);
      if (titleBackButton == null) {
        break missingId;
      }

      id = ViewIds.ml_channel_container;
      ConstraintLayout channelContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (channelContainerLayout == null) {
        break missingId;
      }

      id = ViewIds.rl_search;
      RelativeLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = ViewIds.rl_search_title;
      RelativeLayout searchTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchTitleLayout == null) {
        break missingId;
      }

      id = ViewIds.rv_channel_category;
      RecyclerView channelCategoryList = ViewBindings.findChildViewById(rootView, id);
      if (channelCategoryList == null) {
        break missingId;
      }

      // This field is the appcompat Toolbar, not the ToolbarExt used by the other bindings for
      // toolbar_ext_main_view.
      id = ViewIds.tl_channel_container;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.tv_empty_action;
      TextView emptyActionText = ViewBindings.findChildViewById(rootView, id);
      if (emptyActionText == null) {
        break missingId;
      }

      id = ViewIds.tv_empty_hint;
      TextView emptyHintText = ViewBindings.findChildViewById(rootView, id);
      if (emptyHintText == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.vp_channel;
      ViewPager2 channelPager = ViewBindings.findChildViewById(rootView, id);
      if (channelPager == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, the same cast already made for container.
      return new ActivityChannelLandingContainerBinding((CoordinatorLayout) rootView, appBar,
          banner, container, emptyContainer, emptyBackButton, emptyHintIcon, titleBackButton,
          channelContainerLayout, searchLayout, searchTitleLayout, channelCategoryList, toolbar,
          emptyActionText, emptyHintText, titleText, channelPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
