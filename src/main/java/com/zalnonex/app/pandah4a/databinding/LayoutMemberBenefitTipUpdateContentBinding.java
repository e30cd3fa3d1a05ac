/*
 * Binds the views of the layout_member_benefit_tip_update_content layout, whose children are added
 * straight into a parent that the caller supplies. inflate puts the layout into that parent and
 * hands the same parent to bind, so the parent becomes the root that getRoot returns. bind looks
 * up thirteen required views in a fixed order, among them a ConstraintLayout Group, a RecyclerView
 * and a Space. It either builds the holder or throws, naming the first missing id.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class LayoutMemberBenefitTipUpdateContentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout clMemberBenefitDetail;

  @NonNull
  public final FrameLayout flMemberBenefitContent;

  /**
   * A ConstraintLayout Group helper: visibility set on it applies to every view it references. It
   * is still found by id like any other child, so it is required.
   */
  @NonNull
  public final Group gMemberBenefitTip;

  @NonNull
  public final ImageView ivCoupon;

  @NonNull
  public final ImageView ivDelivery;

  @NonNull
  public final ImageView ivUpUpdate;

  @NonNull
  public final RecyclerView rvItemRedContainer;

  @NonNull
  public final Space spaceMember;

  @NonNull
  public final TextView tvBenefitValue;

  @NonNull
  public final TextView tvTipUpdateValue;

  @NonNull
  public final View vBeforeBenefit;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vShadow;

  private LayoutMemberBenefitTipUpdateContentBinding(@NonNull View rootView,
      @NonNull ConstraintLayout clMemberBenefitDetail, @NonNull FrameLayout flMemberBenefitContent,
      @NonNull Group gMemberBenefitTip, @NonNull ImageView ivCoupon, @NonNull ImageView ivDelivery,
      @NonNull ImageView ivUpUpdate, @NonNull RecyclerView rvItemRedContainer,
      @NonNull Space spaceMember, @NonNull TextView tvBenefitValue,
      @NonNull TextView tvTipUpdateValue, @NonNull View vBeforeBenefit, @NonNull View vLine,
      @NonNull View vShadow) {
    this.rootView = rootView;
    this.clMemberBenefitDetail = clMemberBenefitDetail;
    this.flMemberBenefitContent = flMemberBenefitContent;
    this.gMemberBenefitTip = gMemberBenefitTip;
    this.ivCoupon = ivCoupon;
    this.ivDelivery = ivDelivery;
    this.ivUpUpdate = ivUpUpdate;
    this.rvItemRedContainer = rvItemRedContainer;
    this.spaceMember = spaceMember;
    this.tvBenefitValue = tvBenefitValue;
    this.tvTipUpdateValue = tvTipUpdateValue;
    this.vBeforeBenefit = vBeforeBenefit;
    this.vLine = vLine;
    this.vShadow = vShadow;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMemberBenefitTipUpdateContentBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so a null parent is rejected here, before any
    // inflation, with a NullPointerException whose message is parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the layout's children are added into parent.
    // The returned view is ignored and parent itself is bound.
    inflater.inflate(R.layout.layout_member_benefit_tip_update_content, parent);
    // Lookups search the whole parent, so if parent already holds a view with one of these ids,
    // that view may be found instead of the newly added one.
    return bind(parent);
  }

  @NonNull
  public static LayoutMemberBenefitTipUpdateContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of the lookups decides which id is reported. If both iv_coupon and v_line are
      // absent, the block is left at iv_coupon and only that name appears in the message.
      id = R.id.cl_member_benefit_detail;
      ConstraintLayout clMemberBenefitDetail = ViewBindings.findChildViewById(rootView, id);
      if (clMemberBenefitDetail == null) {
        break missingId;
      }

      id = R.id.fl_member_benefit_content;
      FrameLayout flMemberBenefitContent = ViewBindings.findChildViewById(rootView, id);
      if (flMemberBenefitContent == null) {
        break missingId;
      }

      id = R.id.g_member_benefit_tip;
      Group gMemberBenefitTip = ViewBindings.findChildViewById(rootView, id);
      if (gMemberBenefitTip == null) {
        break missingId;
      }

      id = R.id.iv_coupon;
      ImageView ivCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivCoupon == null) {
        break missingId;
      }

      id = R.id.iv_delivery;
      ImageView ivDelivery = ViewBindings.findChildViewById(rootView, id);
      if (ivDelivery == null) {
        break missingId;
      }

      id = R.id.iv_up_update;
      ImageView ivUpUpdate = ViewBindings.findChildViewById(rootView, id);
      if (ivUpUpdate == null) {
        break missingId;
      }

      id = R.id.rv_item_red_container;
      RecyclerView rvItemRedContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvItemRedContainer == null) {
        break missingId;
      }

      id = R.id.space_member;
      Space spaceMember = ViewBindings.findChildViewById(rootView, id);
      if (spaceMember == null) {
        break missingId;
      }

      id = R.id.tv_benefit_value;
      TextView tvBenefitValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitValue == null) {
        break missingId;
      }

      id = R.id.tv_tip_update_value;
      TextView tvTipUpdateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTipUpdateValue == null) {
        break missingId;
      }

      id = R.id.v_before_benefit;
      View vBeforeBenefit = ViewBindings.findChildViewById(rootView, id);
      if (vBeforeBenefit == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_shadow;
      View vShadow = ViewBindings.findChildViewById(rootView, id);
      if (vShadow == null) {
        break missingId;
      }

      // rootView is passed without a cast, so any view that holds all thirteen ids can be bound.
      return new LayoutMemberBenefitTipUpdateContentBinding(rootView, clMemberBenefitDetail,
          flMemberBenefitContent, gMemberBenefitTip, ivCoupon, ivDelivery, ivUpUpdate,
          rvItemRedContainer, spaceMember, tvBenefitValue, tvTipUpdateValue, vBeforeBenefit, vLine,
          vShadow);
    }
    // Reached only by a break. id then holds the id of the failing lookup, which getResourceName
    // resolves to its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
