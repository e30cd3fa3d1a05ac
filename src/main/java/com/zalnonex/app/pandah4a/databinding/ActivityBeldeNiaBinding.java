/*
 * Binds the views of one screen's layout to typed, final fields, so callers read views directly
 * instead of looking them up again. The usual path is inflate, which inflates the layout resource,
 * optionally attaches it, and hands the root to bind. bind can also be called on a root inflated
 * elsewhere. bind looks up each required child id in a fixed order, stops at the first one that is
 * absent and throws naming it, and otherwise passes every found view to the private constructor.
 * Once built, a binding never changes, because all of its fields are final and set once.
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
import androidx.constraintlayout.widget.Barrier;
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

/**
 * An instance is a fixed set of references taken at bind time, so a view later removed or replaced
 * in the hierarchy is not reflected in these fields.
 */
public final class ActivityBeldeNiaBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it already typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout ablBeldeNia;

  /**
   * A Barrier is a ConstraintLayout helper whose position follows the views it references, yet it
   * is looked up and required like any visible view.
   */
  @NonNull
  public final Barrier barrierScoreAndMarketingTag;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ConstraintLayout clFloatAd;

  @NonNull
  public final CoordinatorLayout clBeldeNia;

  @NonNull
  public final ConstraintLayout clBeldeNiaHeader;

  @NonNull
  public final ConstraintLayout clInviteAd;

  @NonNull
  public final CollapsingToolbarLayout ctlBeldeNia;

  @NonNull
  public final FrameLayout flDiscountContainer;

  @NonNull
  public final FrameLayout flLanvaRio;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivFloatAdvert;

  @NonNull
  public final ImageView ivInviteAd;

  @NonNull
  public final ImageView ivTitleBack;

  @NonNull
  public final TabLayout tlBeldeNia;

  @NonNull
  public final Toolbar tlBeldeNiaHeader;

  @NonNull
  public final TextView tvEmptyAction;

  @NonNull
  public final TextView tvEmptyHint;

  @NonNull
  public final TextView tvBeldeNiaSearch;

  @NonNull
  public final TextView tvInviteAdSubtitle;

  @NonNull
  public final TextView tvInviteAdTitle;

  @NonNull
  public final TextView tvMarketingTag;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final ViewPager2 vpBeldeNia;

  /**
   * Private, so instances come only from bind, which reaches this call only after every lookup
   * returned a non-null view.
   */
  private ActivityBeldeNiaBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout ablBeldeNia, @NonNull Barrier barrierScoreAndMarketingTag,
      @NonNull ConstraintLayout clEmpty, @NonNull ConstraintLayout clFloatAd,
      @NonNull CoordinatorLayout clBeldeNia, @NonNull ConstraintLayout clBeldeNiaHeader,
      @NonNull ConstraintLayout clInviteAd, @NonNull CollapsingToolbarLayout ctlBeldeNia,
      @NonNull FrameLayout flDiscountContainer, @NonNull FrameLayout flLanvaRio,
      @NonNull ImageView ivEmpty, @NonNull ImageView ivFloatAdvert, @NonNull ImageView ivInviteAd,
      @NonNull ImageView ivTitleBack, @NonNull TabLayout tlBeldeNia,
      @NonNull Toolbar tlBeldeNiaHeader, @NonNull TextView tvEmptyAction,
      @NonNull TextView tvEmptyHint, @NonNull TextView tvBeldeNiaSearch,
      @NonNull TextView tvInviteAdSubtitle, @NonNull TextView tvInviteAdTitle,
      @NonNull TextView tvMarketingTag, @NonNull TextView tvNotice, @NonNull TextView tvScore,
      @NonNull TextView tvStoreName, @NonNull ViewPager2 vpBeldeNia) {
    this.rootView = rootView;
    this.ablBeldeNia = ablBeldeNia;
    this.barrierScoreAndMarketingTag = barrierScoreAndMarketingTag;
    this.clEmpty = clEmpty;
    this.clFloatAd = clFloatAd;
    this.clBeldeNia = clBeldeNia;
    this.clBeldeNiaHeader = clBeldeNiaHeader;
    this.clInviteAd = clInviteAd;
    this.ctlBeldeNia = ctlBeldeNia;
    this.flDiscountContainer = flDiscountContainer;
    this.flLanvaRio = flLanvaRio;
    this.ivEmpty = ivEmpty;
    this.ivFloatAdvert = ivFloatAdvert;
    this.ivInviteAd = ivInviteAd;
    this.ivTitleBack = ivTitleBack;
    this.tlBeldeNia = tlBeldeNia;
    this.tlBeldeNiaHeader = tlBeldeNiaHeader;
    this.tvEmptyAction = tvEmptyAction;
    this.tvEmptyHint = tvEmptyHint;
    this.tvBeldeNiaSearch = tvBeldeNiaSearch;
    this.tvInviteAdSubtitle = tvInviteAdSubtitle;
    this.tvInviteAdTitle = tvInviteAdTitle;
    this.tvMarketingTag = tvMarketingTag;
    this.tvNotice = tvNotice;
    this.tvScore = tvScore;
    this.tvStoreName = tvStoreName;
    this.vpBeldeNia = vpBeldeNia;
  }

  /**
   * The return type is narrowed from View to ConstraintLayout, so callers can use layout-specific
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The only inflate entry point here, so callers always state the parent and whether to attach.
   */
  @NonNull
  public static ActivityBeldeNiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a non-null parent only supplies layout params for the root and the
    // attach, if any, happens explicitly below.
    View root = inflater.inflate(LayoutIds.activity_fresh_main, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so a missing id throws only once the root is already inside
    // parent.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ConstraintLayout, because the constructor call casts it. Any
   * other root type fails with ClassCastException, but only after all lookups succeed.
   */
  @NonNull
  public static ActivityBeldeNiaBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    // id is reassigned before each lookup, so at a break it still holds the id that returned null.
    // For example, if abl_fresh_main and barrier_score_and_marketing_tag are found but cl_empty is
    // not, the block exits with id = ViewIds.cl_empty.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the first in this
      // order is reported.
      id = ViewIds.abl_fresh_main;
      AppBarLayout ablBeldeNia = ViewBindings.findChildViewById(rootView, id);
      if (ablBeldeNia == null) {
        break missingId;
      }

      id = ViewIds.barrier_score_and_marketing_tag;
      Barrier barrierScoreAndMarketingTag = ViewBindings.findChildViewById(rootView, id);
      if (barrierScoreAndMarketingTag == null) {
        break missingId;
      }

      id = ViewIds.cl_empty;
      ConstraintLayout clEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clEmpty == null) {
        break missingId;
      }

      id = ViewIds.cl_float_ad;
      ConstraintLayout clFloatAd = ViewBindings.findChildViewById(rootView, id);
      if (clFloatAd == null) {
        break missingId;
      }

      id = ViewIds.cl_fresh_main;
      CoordinatorLayout clBeldeNia = ViewBindings.findChildViewById(rootView, id);
      if (clBeldeNia == null) {
        break missingId;
      }

      id = ViewIds.cl_fresh_main_header;
      ConstraintLayout clBeldeNiaHeader = ViewBindings.findChildViewById(rootView, id);
      if (clBeldeNiaHeader == null) {
        break missingId;
      }

      id = ViewIds.cl_invite_ad;
      ConstraintLayout clInviteAd = ViewBindings.findChildViewById(rootView, id);
      if (clInviteAd == null) {
        break missingId;
      }

      id = ViewIds.ctl_fresh_main;
      CollapsingToolbarLayout ctlBeldeNia = ViewBindings.findChildViewById(rootView, id);
      if (ctlBeldeNia == null) {
        break missingId;
      }

      id = ViewIds.fl_discount_container;
      FrameLayout flDiscountContainer = ViewBindings.findChildViewById(rootView, id);
      if (flDiscountContainer == null) {
        break missingId;
      }

      id = ViewIds.fl_fresh_cart;
      FrameLayout flLanvaRio = ViewBindings.findChildViewById(rootView, id);
      if (flLanvaRio == null) {
        break missingId;
      }

      id = ViewIds.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = ViewIds.iv_float_advert;
      ImageView ivFloatAdvert = ViewBindings.findChildViewById(rootView, id);
      if (ivFloatAdvert == null) {
        break missingId;
      }

      id = ViewIds.iv_invite_ad;
      ImageView ivInviteAd = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteAd == null) {
        break missingId;
      }

      id = ViewIds.iv_title_back;
      ImageView ivTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBack == null) {
        break missingId;
      }

      id = ViewIds.tl_fresh_main;
      TabLayout tlBeldeNia = ViewBindings.findChildViewById(rootView, id);
      if (tlBeldeNia == null) {
        break missingId;
      }

      id = ViewIds.tl_fresh_main_header;
      Toolbar tlBeldeNiaHeader = ViewBindings.findChildViewById(rootView, id);
      if (tlBeldeNiaHeader == null) {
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

      id = ViewIds.tv_fresh_main_search;
      TextView tvBeldeNiaSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvBeldeNiaSearch == null) {
        break missingId;
      }

      id = ViewIds.tv_invite_ad_subtitle;
      TextView tvInviteAdSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteAdSubtitle == null) {
        break missingId;
      }

      id = ViewIds.tv_invite_ad_title;
      TextView tvInviteAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteAdTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_marketing_tag;
      TextView tvMarketingTag = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketingTag == null) {
        break missingId;
      }

      id = ViewIds.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = ViewIds.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = ViewIds.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = ViewIds.vp_fresh_main;
      ViewPager2 vpBeldeNia = ViewBindings.findChildViewById(rootView, id);
      if (vpBeldeNia == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeeded, which is why every constructor argument can be
      // non-null.
      return new ActivityBeldeNiaBinding((ConstraintLayout) rootView, ablBeldeNia,
          barrierScoreAndMarketingTag, clEmpty, clFloatAd, clBeldeNia, clBeldeNiaHeader,
          clInviteAd, ctlBeldeNia, flDiscountContainer, flLanvaRio, ivEmpty, ivFloatAdvert,
          ivInviteAd, ivTitleBack, tlBeldeNia, tlBeldeNiaHeader, tvEmptyAction, tvEmptyHint,
          tvBeldeNiaSearch, tvInviteAdSubtitle, tvInviteAdTitle, tvMarketingTag, tvNotice, tvScore,
          tvStoreName, vpBeldeNia);
    }
    // Reachable only through a break, so id is the missing view's id. getResourceName turns it
    // into the readable package:type/entry form, and throwing here means no partly bound object is
    // ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
