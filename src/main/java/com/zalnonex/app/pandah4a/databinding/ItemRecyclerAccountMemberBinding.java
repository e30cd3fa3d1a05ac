/*
 * Gives typed access to the views of the item_recycler_account_member layout: a Group, two image
 * views, three text views (one of them a CustomSpaceTextView) and a background view. inflate
 * builds the tree, attaches it only on request and hands it to bind. bind resolves the seven
 * children in a fixed order and returns a binding only when all exist. If one is missing it throws
 * a NullPointerException carrying that view's resource name. The result is valid only if the root
 * is a ConstraintLayout.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;

public final class ItemRecyclerAccountMemberBinding implements ViewBinding {
  /**
   * The layout's top view, exposed through getRoot and cast to ConstraintLayout in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so those
   * views can be shown or hidden with one call.
   */
  @NonNull
  public final Group gMemberLimitedTimePrice;

  @NonNull
  public final ImageView ivMemberLimitedTimePriceTipArrow;

  @NonNull
  public final ImageView ivVipLogo;

  @NonNull
  public final CustomSpaceTextView tvMemberLimitedTimePriceTip;

  @NonNull
  public final TextView tvMemberTip;

  @NonNull
  public final TextView tvMemberUse;

  @NonNull
  public final View vMemberBg;

  private ItemRecyclerAccountMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group gMemberLimitedTimePrice, @NonNull ImageView ivMemberLimitedTimePriceTipArrow,
      @NonNull ImageView ivVipLogo, @NonNull CustomSpaceTextView tvMemberLimitedTimePriceTip,
      @NonNull TextView tvMemberTip, @NonNull TextView tvMemberUse, @NonNull View vMemberBg) {
    this.rootView = rootView;
    this.gMemberLimitedTimePrice = gMemberLimitedTimePrice;
    this.ivMemberLimitedTimePriceTipArrow = ivMemberLimitedTimePriceTipArrow;
    this.ivVipLogo = ivVipLogo;
    this.tvMemberLimitedTimePriceTip = tvMemberLimitedTimePriceTip;
    this.tvMemberTip = tvMemberTip;
    this.tvMemberUse = tvMemberUse;
    this.vMemberBg = vMemberBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerAccountMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root has no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerAccountMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build fitting layout params; addView below does the
    // attaching, so attachToParent true with a null parent is not allowed.
    View root = inflater.inflate(R.layout.item_recycler_account_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerAccountMemberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup so that after a break it names the view that failed;
      // lookups run in this order, so if both iv_vip_logo and tv_member_tip are missing, only
      // iv_vip_logo is reported.
      id = R.id.g_member_limited_time_price;
      Group gMemberLimitedTimePrice = ViewBindings.findChildViewById(rootView, id);
      if (gMemberLimitedTimePrice == null) {
        break missingId;
      }

      id = R.id.iv_member_limited_time_price_tip_arrow;
      ImageView ivMemberLimitedTimePriceTipArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberLimitedTimePriceTipArrow == null) {
        break missingId;
      }

      id = R.id.iv_vip_logo;
      ImageView ivVipLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivVipLogo == null) {
        break missingId;
      }

      id = R.id.tv_member_limited_time_price_tip;
      // The generic lookup is cast to CustomSpaceTextView at assignment, so a view with this id
      // but another class throws ClassCastException here, not a missing-view error.
      CustomSpaceTextView tvMemberLimitedTimePriceTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberLimitedTimePriceTip == null) {
        break missingId;
      }

      id = R.id.tv_member_tip;
      TextView tvMemberTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberTip == null) {
        break missingId;
      }

      id = R.id.tv_member_use;
      TextView tvMemberUse = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberUse == null) {
        break missingId;
      }

      id = R.id.v_member_bg;
      View vMemberBg = ViewBindings.findChildViewById(rootView, id);
      if (vMemberBg == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast fails if the root is not a
      // ConstraintLayout.
      return new ItemRecyclerAccountMemberBinding((ConstraintLayout) rootView,
          gMemberLimitedTimePrice, ivMemberLimitedTimePriceTipArrow, ivVipLogo,
          tvMemberLimitedTimePriceTip, tvMemberTip, tvMemberUse, vMemberBg);
    }
    // getResourceName turns the numeric id left by the break into its readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
