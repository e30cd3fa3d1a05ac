/*
 * Binds a member-benefit app bar whose root is a Material AppBarLayout. The root is stored twice,
 * as rootView for getRoot() and as the public appBarLayout field. bind first casts the root, then
 * resolves twelve required children in a fixed order: a notice container, three images and eight
 * text views, plus a status-bar spacer view. If any lookup returns null, bind throws a
 * NullPointerException that names the missing resource. It builds the binding only when every
 * child has been found.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.ViewIds;

public final class LayoutMemberBenefitAppbarBinding implements ViewBinding {
  @NonNull
  private final com.google.android.material.appbar.AppBarLayout rootView;

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clVipNotice;

  @NonNull
  public final ImageView ivBgMemberCardVip;

  @NonNull
  public final ImageView ivMemberVipAvatar;

  @NonNull
  public final ImageView ivVipNoticeIcon;

  @NonNull
  public final TextView tvAutoVipOrManger;

  @NonNull
  public final TextView tvCumulativeSave;

  @NonNull
  public final TextView tvMemberBenefitExplain;

  @NonNull
  public final TextView tvMemberBenefitLocation;

  @NonNull
  public final TextView tvMemberVipInvalidDate;

  @NonNull
  public final TextView tvMemberVipName;

  @NonNull
  public final TextView tvVipNotice;

  @NonNull
  public final View vMemberBenefitStatusBarAppBar;

  private LayoutMemberBenefitAppbarBinding(
      @NonNull com.google.android.material.appbar.AppBarLayout rootView,
      @NonNull com.google.android.material.appbar.AppBarLayout appBarLayout,
      @NonNull ConstraintLayout clVipNotice, @NonNull ImageView ivBgMemberCardVip,
      @NonNull ImageView ivMemberVipAvatar, @NonNull ImageView ivVipNoticeIcon,
      @NonNull TextView tvAutoVipOrManger, @NonNull TextView tvCumulativeSave,
      @NonNull TextView tvMemberBenefitExplain, @NonNull TextView tvMemberBenefitLocation,
      @NonNull TextView tvMemberVipInvalidDate, @NonNull TextView tvMemberVipName,
      @NonNull TextView tvVipNotice, @NonNull View vMemberBenefitStatusBarAppBar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clVipNotice = clVipNotice;
    this.ivBgMemberCardVip = ivBgMemberCardVip;
    this.ivMemberVipAvatar = ivMemberVipAvatar;
    this.ivVipNoticeIcon = ivVipNoticeIcon;
    this.tvAutoVipOrManger = tvAutoVipOrManger;
    this.tvCumulativeSave = tvCumulativeSave;
    this.tvMemberBenefitExplain = tvMemberBenefitExplain;
    this.tvMemberBenefitLocation = tvMemberBenefitLocation;
    this.tvMemberVipInvalidDate = tvMemberVipInvalidDate;
    this.tvMemberVipName = tvMemberVipName;
    this.tvVipNotice = tvVipNotice;
    this.vMemberBenefitStatusBarAppBar = vMemberBenefitStatusBarAppBar;
  }

  @Override
  @NonNull
  public com.google.android.material.appbar.AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMemberBenefitAppbarBinding bind(@NonNull View view) {
    // The cast runs before any lookup. A root that is not an AppBarLayout fails here with
    // ClassCastException, even if some children are also missing.
    com.google.android.material.appbar.AppBarLayout appBarLayout = (com.google.android.material.appbar.AppBarLayout) view;

    // id tracks the lookup in progress. After a break it holds exactly the ID that returned null,
    // and the error message below relies on that.
    int id;
    // The checks follow the order of the fields. The first null breaks out, so later views are not
    // searched for once one is missing.
    missingId: {
      id = ViewIds.cl_vip_notice;
      ConstraintLayout clVipNotice = ViewBindings.findChildViewById(view, id);
      if (clVipNotice == null) {
        break missingId;
      }

      id = ViewIds.iv_bg_member_card_vip;
      ImageView ivBgMemberCardVip = ViewBindings.findChildViewById(view, id);
      if (ivBgMemberCardVip == null) {
        break missingId;
      }

      id = ViewIds.iv_member_vip_avatar;
      ImageView ivMemberVipAvatar = ViewBindings.findChildViewById(view, id);
      if (ivMemberVipAvatar == null) {
        break missingId;
      }

      id = ViewIds.iv_vip_notice_icon;
      ImageView ivVipNoticeIcon = ViewBindings.findChildViewById(view, id);
      if (ivVipNoticeIcon == null) {
        break missingId;
      }

      id = ViewIds.tv_auto_vip_or_manger;
      TextView tvAutoVipOrManger = ViewBindings.findChildViewById(view, id);
      if (tvAutoVipOrManger == null) {
        break missingId;
      }

      id = ViewIds.tv_cumulative_save;
      TextView tvCumulativeSave = ViewBindings.findChildViewById(view, id);
      if (tvCumulativeSave == null) {
        break missingId;
      }

      id = ViewIds.tv_member_benefit_explain;
      TextView tvMemberBenefitExplain = ViewBindings.findChildViewById(view, id);
      if (tvMemberBenefitExplain == null) {
        break missingId;
      }

      id = ViewIds.tv_member_benefit_location;
      TextView tvMemberBenefitLocation = ViewBindings.findChildViewById(view, id);
      if (tvMemberBenefitLocation == null) {
        break missingId;
      }

      id = ViewIds.tv_member_vip_invalid_date;
      TextView tvMemberVipInvalidDate = ViewBindings.findChildViewById(view, id);
      if (tvMemberVipInvalidDate == null) {
        break missingId;
      }

      id = ViewIds.tv_member_vip_name;
      TextView tvMemberVipName = ViewBindings.findChildViewById(view, id);
      if (tvMemberVipName == null) {
        break missingId;
      }

      id = ViewIds.tv_vip_notice;
      TextView tvVipNotice = ViewBindings.findChildViewById(view, id);
      if (tvVipNotice == null) {
        break missingId;
      }

      // The status-bar spacer is requested as a plain View, so any widget type with this ID
      // satisfies the lookup.
      id = ViewIds.v_member_benefit_status_bar_app_bar;
      View vMemberBenefitStatusBarAppBar = ViewBindings.findChildViewById(view, id);
      if (vMemberBenefitStatusBarAppBar == null) {
        break missingId;
      }

      // The root is cast a second time here. This yields the same object as appBarLayout, so the
      // two fields always refer to one view.
      return new LayoutMemberBenefitAppbarBinding((com.google.android.material.appbar.AppBarLayout) view, appBarLayout, clVipNotice, ivBgMemberCardVip, ivMemberVipAvatar, ivVipNoticeIcon, tvAutoVipOrManger, tvCumulativeSave, tvMemberBenefitExplain, tvMemberBenefitLocation, tvMemberVipInvalidDate, tvMemberVipName, tvVipNotice, vMemberBenefitStatusBarAppBar);
    }
    // This code runs only after a break, so the block's return cannot skip it. The message names
    // the view that was missing, for example tv_vip_notice when only that lookup fails.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
