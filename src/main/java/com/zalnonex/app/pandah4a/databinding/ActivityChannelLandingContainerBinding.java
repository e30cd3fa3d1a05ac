/*
 * Binds the channel landing container layout. That layout combines an app bar holding a banner and
 * search header, a category list, a pager for channel pages and an empty-state panel. inflate
 * creates the root detached, attaches it only when attachToParent is set, and passes it to bind.
 * bind looks up fifteen children by id in a fixed order, stopping at the first absent one and
 * throwing a NullPointerException that names it. The root is a CoordinatorLayout and is also
 * exposed as the container field.
 */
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

public final class ActivityChannelLandingContainerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout ablChannelContainer;

  /**
   * Looked up by the banner_channel_container id.
   */
  @NonNull
  public final Banner banner;

  /**
   * Same object as rootView and getRoot(). It is never looked up, so it can never be the reported
   * missing view.
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ImageView ivEmptyBack;

  @NonNull
  public final ImageView ivEmptyHint;

  @NonNull
  public final ImageView ivTitleBack;

  @NonNull
  public final ConstraintLayout mlChannelContainer;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RelativeLayout rlSearchTitle;

  @NonNull
  public final RecyclerView rvChannelCategory;

  @NonNull
  public final Toolbar tlChannelContainer;

  @NonNull
  public final TextView tvEmptyAction;

  @NonNull
  public final TextView tvEmptyHint;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 vpChannel;

  /**
   * Stores each view as given. The constructor is private, so instances come only from bind, after
   * every lookup has succeeded.
   */
  private ActivityChannelLandingContainerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout ablChannelContainer, @NonNull Banner banner, @NonNull CoordinatorLayout container,
      @NonNull ConstraintLayout clEmpty, @NonNull ImageView ivEmptyBack,
      @NonNull ImageView ivEmptyHint, @NonNull ImageView ivTitleBack,
      @NonNull ConstraintLayout mlChannelContainer, @NonNull RelativeLayout rlSearch,
      @NonNull RelativeLayout rlSearchTitle, @NonNull RecyclerView rvChannelCategory,
      @NonNull Toolbar tlChannelContainer, @NonNull TextView tvEmptyAction, @NonNull TextView tvEmptyHint,
      @NonNull TextView tvTitle, @NonNull ViewPager2 vpChannel) {
    this.rootView = rootView;
    this.ablChannelContainer = ablChannelContainer;
    this.banner = banner;
    this.container = container;
    this.clEmpty = clEmpty;
    this.ivEmptyBack = ivEmptyBack;
    this.ivEmptyHint = ivEmptyHint;
    this.ivTitleBack = ivTitleBack;
    this.mlChannelContainer = mlChannelContainer;
    this.rlSearch = rlSearch;
    this.rlSearchTitle = rlSearchTitle;
    this.rvChannelCategory = rvChannelCategory;
    this.tlChannelContainer = tlChannelContainer;
    this.tvEmptyAction = tvEmptyAction;
    this.tvEmptyHint = tvEmptyHint;
    this.tvTitle = tvTitle;
    this.vpChannel = vpChannel;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChannelLandingContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false gives the root the parent's layout parameters without
    // adding it. parent must be non-null when attachToParent is true, because addView is called on
    // it.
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
    missingId: {
      id = ViewIds.abl_channel_container;
      AppBarLayout ablChannelContainer = ViewBindings.findChildViewById(rootView, id);
      if (ablChannelContainer == null) {
        break missingId;
      }

      // The lookup assigns to Banner, so the view with this id must be a Banner or a subclass, or
      // the implicit cast throws a ClassCastException.
      id = ViewIds.banner_channel_container;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // The root itself fills container through a cast rather than a search, so this step cannot
      // report a missing view and leaves id unchanged. A root that is not a CoordinatorLayout
      // throws a ClassCastException here.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      // The empty-state views are checked after the app bar and banner. A layout that has the
      // header but no empty panel therefore reports cl_empty.
      id = ViewIds.cl_empty;
      ConstraintLayout clEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clEmpty == null) {
        break missingId;
      }

      id = ViewIds.iv_empty_back;
      ImageView ivEmptyBack = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyBack == null) {
        break missingId;
      }

      id = ViewIds.iv_empty_hint;
      ImageView ivEmptyHint = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyHint == null) {
        break missingId;
      }

      id = ViewIds.iv_title_back;
      ImageView ivTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBack == null) {
        break missingId;
      }

      id = ViewIds.ml_channel_container;
      ConstraintLayout mlChannelContainer = ViewBindings.findChildViewById(rootView, id);
      if (mlChannelContainer == null) {
        break missingId;
      }

      id = ViewIds.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = ViewIds.rl_search_title;
      RelativeLayout rlSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchTitle == null) {
        break missingId;
      }

      id = ViewIds.rv_channel_category;
      RecyclerView rvChannelCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvChannelCategory == null) {
        break missingId;
      }

      // The field is the androidx.appcompat Toolbar, so a platform Toolbar under this id would
      // fail the implicit cast.
      id = ViewIds.tl_channel_container;
      Toolbar tlChannelContainer = ViewBindings.findChildViewById(rootView, id);
      if (tlChannelContainer == null) {
        break missingId;
      }

      id = ViewIds.tv_empty_action;
      TextView tvEmptyAction = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyAction == null) {
        break missingId;
      }

      id = ViewIds.tv_empty_hint;
      TextView tvEmptyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyHint == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds.vp_channel;
      ViewPager2 vpChannel = ViewBindings.findChildViewById(rootView, id);
      if (vpChannel == null) {
        break missingId;
      }

      return new ActivityChannelLandingContainerBinding((CoordinatorLayout) rootView, ablChannelContainer,
          banner, container, clEmpty, ivEmptyBack, ivEmptyHint, ivTitleBack,
          mlChannelContainer, rlSearch, rlSearchTitle, rvChannelCategory, tlChannelContainer,
          tvEmptyAction, tvEmptyHint, tvTitle, vpChannel);
    }
    // id still holds the failed step's id, because the container step never assigns it.
    // getResourceName turns that id into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
