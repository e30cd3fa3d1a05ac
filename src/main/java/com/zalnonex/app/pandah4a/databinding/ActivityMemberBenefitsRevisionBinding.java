/*
 * Binds the revised member benefits layout, whose root is a CoordinatorLayout, to public typed
 * view fields. inflate creates the tree and hands its root to bind. bind resolves each view by id
 * in declaration order, each step overwriting the shared local id, and calls the private
 * constructor only when no view is missing. The first absent view ends the labeled block early,
 * and bind throws a NullPointerException naming it. clMemberBenefit is not looked up at all; it is
 * the root itself, so it and getRoot return the same object.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class ActivityMemberBenefitsRevisionBinding implements ViewBinding {
  /**
   * Private root behind getRoot; bind passes this same object again as the public clMemberBenefit.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout ablMemberBenefit;

  @NonNull
  public final CoordinatorLayout clMemberBenefit;

  @NonNull
  public final ConstraintLayout clMemberBenefitNotice;

  @NonNull
  public final CollapsingToolbarLayout ctlMemberBenefit;

  @NonNull
  public final View ivMemberBenefitHeadContentBackground;

  @NonNull
  public final ImageView ivMemberBenefitHeaderBackground;

  @NonNull
  public final ImageView ivMemberBenefitNoticeIcon;

  @NonNull
  public final ImageView ivMemberBenefitTitleBackground;

  @NonNull
  public final ImageView ivMemberBenefitUserAvatar;

  @NonNull
  public final ImageView ivTitleBack;

  @NonNull
  public final LinearLayout llMemberBenefitExpiration;

  @NonNull
  public final RecyclerView rvMemberBenefit;

  @NonNull
  public final RecyclerView rvMemberBenefitIcon;

  @NonNull
  public final Space spaceMemberBenefitTitle;

  @NonNull
  public final Toolbar tlMemberBenefit;

  @NonNull
  public final TextView tvMemberBenefitBenefitCount;

  @NonNull
  public final TextView tvMemberBenefitExpiration;

  @NonNull
  public final TextView tvMemberBenefitManageAction;

  @NonNull
  public final TextView tvMemberBenefitNotice;

  @NonNull
  public final TextView tvMemberBenefitSaveHint;

  @NonNull
  public final TextView tvMemberBenefitUserNickname;

  @NonNull
  public final TextView tvTitleCenter;

  @NonNull
  public final View vMemberBenefitHeadContentDivide;

  @NonNull
  public final View vOpenVipBenefitCountBg;

  /**
   * Private, so bind is the only way to build an instance, and every looked-up argument has
   * already passed its null check there.
   */
  private ActivityMemberBenefitsRevisionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout ablMemberBenefit, @NonNull CoordinatorLayout clMemberBenefit,
      @NonNull ConstraintLayout clMemberBenefitNotice,
      @NonNull CollapsingToolbarLayout ctlMemberBenefit,
      @NonNull View ivMemberBenefitHeadContentBackground,
      @NonNull ImageView ivMemberBenefitHeaderBackground,
      @NonNull ImageView ivMemberBenefitNoticeIcon,
      @NonNull ImageView ivMemberBenefitTitleBackground,
      @NonNull ImageView ivMemberBenefitUserAvatar, @NonNull ImageView ivTitleBack,
      @NonNull LinearLayout llMemberBenefitExpiration, @NonNull RecyclerView rvMemberBenefit,
      @NonNull RecyclerView rvMemberBenefitIcon, @NonNull Space spaceMemberBenefitTitle,
      @NonNull Toolbar tlMemberBenefit, @NonNull TextView tvMemberBenefitBenefitCount,
      @NonNull TextView tvMemberBenefitExpiration, @NonNull TextView tvMemberBenefitManageAction,
      @NonNull TextView tvMemberBenefitNotice, @NonNull TextView tvMemberBenefitSaveHint,
      @NonNull TextView tvMemberBenefitUserNickname, @NonNull TextView tvTitleCenter,
      @NonNull View vMemberBenefitHeadContentDivide, @NonNull View vOpenVipBenefitCountBg) {
    this.rootView = rootView;
    this.ablMemberBenefit = ablMemberBenefit;
    this.clMemberBenefit = clMemberBenefit;
    this.clMemberBenefitNotice = clMemberBenefitNotice;
    this.ctlMemberBenefit = ctlMemberBenefit;
    this.ivMemberBenefitHeadContentBackground = ivMemberBenefitHeadContentBackground;
    this.ivMemberBenefitHeaderBackground = ivMemberBenefitHeaderBackground;
    this.ivMemberBenefitNoticeIcon = ivMemberBenefitNoticeIcon;
    this.ivMemberBenefitTitleBackground = ivMemberBenefitTitleBackground;
    this.ivMemberBenefitUserAvatar = ivMemberBenefitUserAvatar;
    this.ivTitleBack = ivTitleBack;
    this.llMemberBenefitExpiration = llMemberBenefitExpiration;
    this.rvMemberBenefit = rvMemberBenefit;
    this.rvMemberBenefitIcon = rvMemberBenefitIcon;
    this.spaceMemberBenefitTitle = spaceMemberBenefitTitle;
    this.tlMemberBenefit = tlMemberBenefit;
    this.tvMemberBenefitBenefitCount = tvMemberBenefitBenefitCount;
    this.tvMemberBenefitExpiration = tvMemberBenefitExpiration;
    this.tvMemberBenefitManageAction = tvMemberBenefitManageAction;
    this.tvMemberBenefitNotice = tvMemberBenefitNotice;
    this.tvMemberBenefitSaveHint = tvMemberBenefitSaveHint;
    this.tvMemberBenefitUserNickname = tvMemberBenefitUserNickname;
    this.tvTitleCenter = tvTitleCenter;
    this.vMemberBenefitHeadContentDivide = vMemberBenefitHeadContentDivide;
    this.vOpenVipBenefitCountBg = vOpenVipBenefitCountBg;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * This class offers only this three-argument form; a null parent with false gives a detached
   * root.
   */
  @NonNull
  public static ActivityMemberBenefitsRevisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root even when parent is given; parent
    // then only supplies layout params.
    View root = inflater.inflate(LayoutIds.activity_member_benefits_revision, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation, so a null parent with attachToParent true throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberBenefitsRevisionBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with id still holding that view's id.
    int id;
    // Each step sets id before its lookup, so a null result breaks out with that id ready for the
    // message below.
    missingId: {
      id = ViewIds.abl_member_benefit;
      // findChildViewById searches below the root and returns null when no view carries the id.
      // The app bar is checked first, so a layout missing it reports abl_member_benefit even if
      // later views are absent too.
      AppBarLayout ablMemberBenefit = ViewBindings.findChildViewById(rootView, id);
      if (ablMemberBenefit == null) {
        break missingId;
      }

      // No lookup for this field: it is the root itself. findChildViewById never matches the root
      // view, so the root is cast and reused, and a root that is not a CoordinatorLayout throws
      // ClassCastException here.
      CoordinatorLayout clMemberBenefit = (CoordinatorLayout) rootView;

      // Lookups below run one after another; a failure at any step skips all later ones, so later
      // views are never inspected.
      id = ViewIds.cl_member_benefit_notice;
      ConstraintLayout clMemberBenefitNotice = ViewBindings.findChildViewById(rootView, id);
      if (clMemberBenefitNotice == null) {
        break missingId;
      }

      id = ViewIds.ctl_member_benefit;
      CollapsingToolbarLayout ctlMemberBenefit = ViewBindings.findChildViewById(rootView, id);
      if (ctlMemberBenefit == null) {
        break missingId;
      }

      id = ViewIds.iv_member_benefit_head_content_background;
      // Typed as plain View, so any view class carrying this id is accepted and only the null
      // check applies.
      View ivMemberBenefitHeadContentBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberBenefitHeadContentBackground == null) {
        break missingId;
      }

      id = ViewIds.iv_member_benefit_header_background;
      // The generic lookup is cast at this assignment, so a view with this id that is not an
      // ImageView throws ClassCastException instead of taking the missing-view path.
      ImageView ivMemberBenefitHeaderBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberBenefitHeaderBackground == null) {
        break missingId;
      }

      id = ViewIds.iv_member_benefit_notice_icon;
      ImageView ivMemberBenefitNoticeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberBenefitNoticeIcon == null) {
        break missingId;
      }

      id = ViewIds.iv_member_benefit_title_background;
      ImageView ivMemberBenefitTitleBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberBenefitTitleBackground == null) {
        break missingId;
      }

      id = ViewIds.iv_member_benefit_user_avatar;
      ImageView ivMemberBenefitUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberBenefitUserAvatar == null) {
        break missingId;
      }

      id = ViewIds.iv_title_back;
      ImageView ivTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBack == null) {
        break missingId;
      }

      id = ViewIds.ll_member_benefit_expiration;
      LinearLayout llMemberBenefitExpiration = ViewBindings.findChildViewById(rootView, id);
      if (llMemberBenefitExpiration == null) {
        break missingId;
      }

      id = ViewIds.rv_member_benefit;
      // Checked separately from rv_member_benefit_icon below; one RecyclerView being present says
      // nothing about the other.
      RecyclerView rvMemberBenefit = ViewBindings.findChildViewById(rootView, id);
      if (rvMemberBenefit == null) {
        break missingId;
      }

      id = ViewIds.rv_member_benefit_icon;
      RecyclerView rvMemberBenefitIcon = ViewBindings.findChildViewById(rootView, id);
      if (rvMemberBenefitIcon == null) {
        break missingId;
      }

      id = ViewIds.space_member_benefit_title;
      // Must be androidx.legacy.widget.Space as imported; a framework android.widget.Space with
      // this id fails the cast.
      Space spaceMemberBenefitTitle = ViewBindings.findChildViewById(rootView, id);
      if (spaceMemberBenefitTitle == null) {
        break missingId;
      }

      id = ViewIds.tl_member_benefit;
      // Typed as the AppCompat Toolbar, so the view with this id must be that class or a subclass,
      // not android.widget.Toolbar.
      Toolbar tlMemberBenefit = ViewBindings.findChildViewById(rootView, id);
      if (tlMemberBenefit == null) {
        break missingId;
      }

      id = ViewIds.tv_member_benefit_benefit_count;
      TextView tvMemberBenefitBenefitCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberBenefitBenefitCount == null) {
        break missingId;
      }

      id = ViewIds.tv_member_benefit_expiration;
      TextView tvMemberBenefitExpiration = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberBenefitExpiration == null) {
        break missingId;
      }

      id = ViewIds.tv_member_benefit_manage_action;
      TextView tvMemberBenefitManageAction = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberBenefitManageAction == null) {
        break missingId;
      }

      // If this notice text and tv_title_center were both absent, the exception would name only
      // tv_member_benefit_notice, since the block exits at the first null.
      id = ViewIds.tv_member_benefit_notice;
      TextView tvMemberBenefitNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberBenefitNotice == null) {
        break missingId;
      }

      id = ViewIds.tv_member_benefit_save_hint;
      TextView tvMemberBenefitSaveHint = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberBenefitSaveHint == null) {
        break missingId;
      }

      id = ViewIds.tv_member_benefit_user_nickname;
      TextView tvMemberBenefitUserNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberBenefitUserNickname == null) {
        break missingId;
      }

      id = ViewIds.tv_title_center;
      TextView tvTitleCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCenter == null) {
        break missingId;
      }

      id = ViewIds.v_member_benefit_head_content_divide;
      View vMemberBenefitHeadContentDivide = ViewBindings.findChildViewById(rootView, id);
      if (vMemberBenefitHeadContentDivide == null) {
        break missingId;
      }

      // Last lookup; passing it means every required view was found and id is no longer read.
      id = ViewIds.v_open_vip_benefit_count_bg;
      View vOpenVipBenefitCountBg = ViewBindings.findChildViewById(rootView, id);
      if (vOpenVipBenefitCountBg == null) {
        break missingId;
      }

      // rootView is cast again for the root parameter, so the constructor receives the same
      // CoordinatorLayout for rootView and clMemberBenefit.
      return new ActivityMemberBenefitsRevisionBinding((CoordinatorLayout) rootView, ablMemberBenefit,
          clMemberBenefit, clMemberBenefitNotice, ctlMemberBenefit,
          ivMemberBenefitHeadContentBackground, ivMemberBenefitHeaderBackground,
          ivMemberBenefitNoticeIcon, ivMemberBenefitTitleBackground, ivMemberBenefitUserAvatar,
          ivTitleBack, llMemberBenefitExpiration, rvMemberBenefit, rvMemberBenefitIcon,
          spaceMemberBenefitTitle, tlMemberBenefit, tvMemberBenefitBenefitCount,
          tvMemberBenefitExpiration, tvMemberBenefitManageAction, tvMemberBenefitNotice,
          tvMemberBenefitSaveHint, tvMemberBenefitUserNickname, tvTitleCenter,
          vMemberBenefitHeadContentDivide, vOpenVipBenefitCountBg);
    }
    // Reached only through a break. For example, an absent back icon gives ...:id/iv_title_back.
    // getResourceName throws Resources.NotFoundException instead if these resources do not know
    // the id.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers need not catch it and a layout missing a view
    // fails at bind time rather than on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
