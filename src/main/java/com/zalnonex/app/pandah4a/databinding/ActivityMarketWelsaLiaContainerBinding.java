/*
 * Builds a typed holder for a store topic container screen whose root is a CoordinatorLayout with
 * an app bar, collapsing toolbar, tab strip and ViewPager2. inflate creates the tree from the
 * activity_market_store_topic_container layout and passes it to bind. bind resolves each required
 * child by ID in a fixed order and throws on the first one missing, naming its resource. The root
 * itself fills two fields, so no lookup exists for it and it can never be reported missing.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class ActivityMarketWelsaLiaContainerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout ablWelsaLia;

  /**
   * Not looked up by ID: bind fills it with the root cast to CoordinatorLayout, so it and
   * getRoot() return one view.
   */
  @NonNull
  public final CoordinatorLayout clWelsaLiaContainer;

  @NonNull
  public final ConstraintLayout clWelsaLiaHeader;

  @NonNull
  public final CollapsingToolbarLayout ctlWelsaLia;

  /**
   * Filled from the fl_store_shop_bag ID, the same ID name that the category screen binding uses
   * for its cylaRaContainer field.
   */
  @NonNull
  public final FrameLayout flStoreCylaRa;

  @NonNull
  public final FrameLayout flTopicBenefit;

  @NonNull
  public final ImageView ivTitleBack;

  @NonNull
  public final ImageView ivTopicBenefit;

  @NonNull
  public final ImageView ivTopicName;

  @NonNull
  public final TabLayout tlWelsaLia;

  @NonNull
  public final Toolbar tlWelsaLiaTitle;

  @NonNull
  public final TextView tvTitleCenter;

  @NonNull
  public final TextView tvTopicBenefit;

  @NonNull
  public final ViewPager2 vpWelsaLia;

  /**
   * Private, reached only from bind, which passes the root twice: as rootView and as
   * clWelsaLiaContainer.
   */
  private ActivityMarketWelsaLiaContainerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout ablWelsaLia, @NonNull CoordinatorLayout clWelsaLiaContainer,
      @NonNull ConstraintLayout clWelsaLiaHeader,
      @NonNull CollapsingToolbarLayout ctlWelsaLia,
      @NonNull FrameLayout flStoreCylaRa, @NonNull FrameLayout flTopicBenefit,
      @NonNull ImageView ivTitleBack, @NonNull ImageView ivTopicBenefit,
      @NonNull ImageView ivTopicName, @NonNull TabLayout tlWelsaLia,
      @NonNull Toolbar tlWelsaLiaTitle, @NonNull TextView tvTitleCenter,
      @NonNull TextView tvTopicBenefit, @NonNull ViewPager2 vpWelsaLia) {
    this.rootView = rootView;
    this.ablWelsaLia = ablWelsaLia;
    this.clWelsaLiaContainer = clWelsaLiaContainer;
    this.clWelsaLiaHeader = clWelsaLiaHeader;
    this.ctlWelsaLia = ctlWelsaLia;
    this.flStoreCylaRa = flStoreCylaRa;
    this.flTopicBenefit = flTopicBenefit;
    this.ivTitleBack = ivTitleBack;
    this.ivTopicBenefit = ivTopicBenefit;
    this.ivTopicName = ivTopicName;
    this.tlWelsaLia = tlWelsaLia;
    this.tlWelsaLiaTitle = tlWelsaLiaTitle;
    this.tvTitleCenter = tvTitleCenter;
    this.tvTopicBenefit = tvTopicBenefit;
    this.vpWelsaLia = vpWelsaLia;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarketWelsaLiaContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout name is activity_market_store_topic_container, not one matching the class name,
    // and child IDs use store_topic where fields use WelsaLia.
    View root = inflater.inflate(LayoutIds.activity_market_store_topic_container, parent, false);
    // Needs a non-null parent when true, since addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarketWelsaLiaContainerBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its ID for the error message.
    int id;
    missingId: {
      // The first lookup; if abl_store_topic is missing the error names it before the root cast
      // below is ever tried.
      id = ViewIds.abl_store_topic;
      AppBarLayout ablWelsaLia = ViewBindings.findChildViewById(rootView, id);
      if (ablWelsaLia == null) {
        break missingId;
      }

      // The root cast sits inside the block, so a root that is not a CoordinatorLayout throws
      // ClassCastException here, but only after the app bar lookup has succeeded.
      CoordinatorLayout clWelsaLiaContainer = (CoordinatorLayout) rootView;

      id = ViewIds.cl_store_topic_header;
      ConstraintLayout clWelsaLiaHeader = ViewBindings.findChildViewById(rootView, id);
      if (clWelsaLiaHeader == null) {
        break missingId;
      }

      id = ViewIds.ctl_store_topic;
      CollapsingToolbarLayout ctlWelsaLia = ViewBindings.findChildViewById(rootView, id);
      if (ctlWelsaLia == null) {
        break missingId;
      }

      id = ViewIds.fl_store_shop_bag;
      FrameLayout flStoreCylaRa = ViewBindings.findChildViewById(rootView, id);
      if (flStoreCylaRa == null) {
        break missingId;
      }

      id = ViewIds.fl_topic_benefit;
      FrameLayout flTopicBenefit = ViewBindings.findChildViewById(rootView, id);
      if (flTopicBenefit == null) {
        break missingId;
      }

      id = ViewIds.iv_title_back;
      ImageView ivTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBack == null) {
        break missingId;
      }

      id = ViewIds.iv_topic_benefit;
      ImageView ivTopicBenefit = ViewBindings.findChildViewById(rootView, id);
      if (ivTopicBenefit == null) {
        break missingId;
      }

      id = ViewIds.iv_topic_name;
      ImageView ivTopicName = ViewBindings.findChildViewById(rootView, id);
      if (ivTopicName == null) {
        break missingId;
      }

      id = ViewIds.tl_store_topic;
      // TabLayout and the Toolbar below have similar ID names, tl_store_topic and
      // tl_store_topic_title, and are separate views of different classes.
      TabLayout tlWelsaLia = ViewBindings.findChildViewById(rootView, id);
      if (tlWelsaLia == null) {
        break missingId;
      }

      id = ViewIds.tl_store_topic_title;
      Toolbar tlWelsaLiaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tlWelsaLiaTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_title_center;
      TextView tvTitleCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCenter == null) {
        break missingId;
      }

      id = ViewIds.tv_topic_benefit;
      TextView tvTopicBenefit = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicBenefit == null) {
        break missingId;
      }

      id = ViewIds.vp_store_topic;
      ViewPager2 vpWelsaLia = ViewBindings.findChildViewById(rootView, id);
      if (vpWelsaLia == null) {
        break missingId;
      }

      // Casts the root a second time for rootView; both casts yield the same object.
      return new ActivityMarketWelsaLiaContainerBinding((CoordinatorLayout) rootView, ablWelsaLia,
          clWelsaLiaContainer, clWelsaLiaHeader, ctlWelsaLia, flStoreCylaRa,
          flTopicBenefit, ivTitleBack, ivTopicBenefit, ivTopicName, tlWelsaLia,
          tlWelsaLiaTitle, tvTitleCenter, tvTopicBenefit, vpWelsaLia);
    }
    // Reached only by a break, with id holding the ID that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
