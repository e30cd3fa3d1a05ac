/*
 * Binds layout_freight_discount, a ConstraintLayout holding a Barrier, nine TextViews and a plain
 * View, into one object with a field per child. inflate builds the tree and bind finds all eleven
 * children by ID before building the binding. A caller either gets every field filled or an
 * exception naming the first absent child. getRoot returns the same ConstraintLayout that bind
 * cast from its argument.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class LayoutFreightDiscountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Barrier is a ConstraintLayout helper that is found like any other child and kept as a
   * field alongside the visible views.
   */
  @NonNull
  public final Barrier barrierTotal;

  @NonNull
  public final TextView tvDeliveryRemainNum;

  @NonNull
  public final TextView tvDeliveryRemainTxt;

  @NonNull
  public final TextView tvDeliverySaved;

  @NonNull
  public final TextView tvDeliverySavedTxt;

  @NonNull
  public final TextView tvDeliveryUsedNum;

  @NonNull
  public final TextView tvMemberBenefitCouponName;

  @NonNull
  public final TextView tvMemberBenefitCouponTotalCount;

  @NonNull
  public final TextView tvMemberBenefitCouponValidCount;

  @NonNull
  public final TextView tvValidCountFlag;

  @NonNull
  public final View vFreightDiscountSplit;

  /**
   * Takes the children in the order bind finds them. Every parameter but the first and last is a
   * TextView, so swapping two of them would still compile but bind the wrong views.
   */
  private LayoutFreightDiscountBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierTotal, @NonNull TextView tvDeliveryRemainNum,
      @NonNull TextView tvDeliveryRemainTxt, @NonNull TextView tvDeliverySaved,
      @NonNull TextView tvDeliverySavedTxt, @NonNull TextView tvDeliveryUsedNum,
      @NonNull TextView tvMemberBenefitCouponName,
      @NonNull TextView tvMemberBenefitCouponTotalCount,
      @NonNull TextView tvMemberBenefitCouponValidCount, @NonNull TextView tvValidCountFlag,
      @NonNull View vFreightDiscountSplit) {
    this.rootView = rootView;
    this.barrierTotal = barrierTotal;
    this.tvDeliveryRemainNum = tvDeliveryRemainNum;
    this.tvDeliveryRemainTxt = tvDeliveryRemainTxt;
    this.tvDeliverySaved = tvDeliverySaved;
    this.tvDeliverySavedTxt = tvDeliverySavedTxt;
    this.tvDeliveryUsedNum = tvDeliveryUsedNum;
    this.tvMemberBenefitCouponName = tvMemberBenefitCouponName;
    this.tvMemberBenefitCouponTotalCount = tvMemberBenefitCouponTotalCount;
    this.tvMemberBenefitCouponValidCount = tvMemberBenefitCouponValidCount;
    this.tvValidCountFlag = tvValidCountFlag;
    this.vFreightDiscountSplit = vFreightDiscountSplit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFreightDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): nothing is attached and the root has no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFreightDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this returns the layout root, which is what bind casts. addView
    // below is the only attach step and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_freight_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFreightDiscountBinding bind(@NonNull View rootView) {
    int id;
    // Eleven lookups run top to bottom, each storing its ID in id first, and a null result breaks
    // out past the constructor call. For example, if only tv_member_benefit_coupon_valid_count
    // were absent, the eight lookups before it succeed and the message names that ID.
    missingId: {
      id = R.id.barrier_total;
      // The generic result is cast to Barrier on assignment, so another view type under
      // barrier_total throws ClassCastException instead of the missing-view error.
      Barrier barrierTotal = ViewBindings.findChildViewById(rootView, id);
      if (barrierTotal == null) {
        break missingId;
      }

      id = R.id.tv_delivery_remain_num;
      TextView tvDeliveryRemainNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryRemainNum == null) {
        break missingId;
      }

      id = R.id.tv_delivery_remain_txt;
      TextView tvDeliveryRemainTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryRemainTxt == null) {
        break missingId;
      }

      id = R.id.tv_delivery_saved;
      TextView tvDeliverySaved = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliverySaved == null) {
        break missingId;
      }

      id = R.id.tv_delivery_saved_txt;
      TextView tvDeliverySavedTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliverySavedTxt == null) {
        break missingId;
      }

      id = R.id.tv_delivery_used_num;
      TextView tvDeliveryUsedNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryUsedNum == null) {
        break missingId;
      }

      id = R.id.tv_member_benefit_coupon_name;
      TextView tvMemberBenefitCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberBenefitCouponName == null) {
        break missingId;
      }

      id = R.id.tv_member_benefit_coupon_total_count;
      TextView tvMemberBenefitCouponTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberBenefitCouponTotalCount == null) {
        break missingId;
      }

      id = R.id.tv_member_benefit_coupon_valid_count;
      TextView tvMemberBenefitCouponValidCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberBenefitCouponValidCount == null) {
        break missingId;
      }

      id = R.id.tv_valid_count_flag;
      TextView tvValidCountFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvValidCountFlag == null) {
        break missingId;
      }

      // This is the last lookup, so it runs only once all ten earlier children exist.
      id = R.id.v_freight_discount_split;
      View vFreightDiscountSplit = ViewBindings.findChildViewById(rootView, id);
      if (vFreightDiscountSplit == null) {
        break missingId;
      }

      // Casting rootView assumes the layout root is a ConstraintLayout. That holds for roots made
      // by inflate, and any view passed to bind directly must meet it too.
      return new LayoutFreightDiscountBinding((ConstraintLayout) rootView, barrierTotal,
          tvDeliveryRemainNum, tvDeliveryRemainTxt, tvDeliverySaved, tvDeliverySavedTxt,
          tvDeliveryUsedNum, tvMemberBenefitCouponName, tvMemberBenefitCouponTotalCount,
          tvMemberBenefitCouponValidCount, tvValidCountFlag, vFreightDiscountSplit);
    }
    // getResourceName turns id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
