/*
 * Binds the service fee reduction layout, whose root is a ConstraintLayout holding a barrier, nine
 * text views and a divider view. Either inflate overload builds the layout and passes its root to
 * bind. bind finds each required child by id, then either returns a binding with every field set
 * or throws naming the first id not found. The one-argument inflate creates a detached view that
 * the caller must add to a hierarchy itself.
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

public final class LayoutServiceFeeReduceBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as ConstraintLayout rather
   * than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Barrier is looked up like any other child, so removing it from the layout makes bind fail
   * even though it draws nothing itself.
   */
  @NonNull
  public final Barrier barrierTotal;

  @NonNull
  public final TextView tvDeliveryUsedNum;

  @NonNull
  public final TextView tvMemberBenefitCouponName;

  @NonNull
  public final TextView tvMemberBenefitCouponTotalCount;

  @NonNull
  public final TextView tvMemberBenefitCouponValidCount;

  @NonNull
  public final TextView tvRemainNum;

  @NonNull
  public final TextView tvRemainTxt;

  @NonNull
  public final TextView tvSaved;

  @NonNull
  public final TextView tvSavedTxt;

  @NonNull
  public final TextView tvValidCountFlag;

  @NonNull
  public final View vSplit;

  private LayoutServiceFeeReduceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierTotal, @NonNull TextView tvDeliveryUsedNum,
      @NonNull TextView tvMemberBenefitCouponName,
      @NonNull TextView tvMemberBenefitCouponTotalCount,
      @NonNull TextView tvMemberBenefitCouponValidCount, @NonNull TextView tvRemainNum,
      @NonNull TextView tvRemainTxt, @NonNull TextView tvSaved, @NonNull TextView tvSavedTxt,
      @NonNull TextView tvValidCountFlag, @NonNull View vSplit) {
    this.rootView = rootView;
    this.barrierTotal = barrierTotal;
    this.tvDeliveryUsedNum = tvDeliveryUsedNum;
    this.tvMemberBenefitCouponName = tvMemberBenefitCouponName;
    this.tvMemberBenefitCouponTotalCount = tvMemberBenefitCouponTotalCount;
    this.tvMemberBenefitCouponValidCount = tvMemberBenefitCouponValidCount;
    this.tvRemainNum = tvRemainNum;
    this.tvRemainTxt = tvRemainTxt;
    this.tvSaved = tvSaved;
    this.tvSavedTxt = tvSavedTxt;
    this.tvValidCountFlag = tvValidCountFlag;
    this.vSplit = vSplit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServiceFeeReduceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServiceFeeReduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent. A non-null parent still supplies layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.layout_service_fee_reduce, parent, false);
    // When attachToParent is true the parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServiceFeeReduceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step records the id before its lookup, so breaking out leaves id pointing at the
    // missing view. If tv_remain_num were absent, the first five lookups pass, id is
    // R.id.tv_remain_num, and the message names it. The binding is built only after all eleven
    // lookups succeed.
    missingId: {
      id = R.id.barrier_total;
      Barrier barrierTotal = ViewBindings.findChildViewById(rootView, id);
      if (barrierTotal == null) {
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

      id = R.id.tv_remain_num;
      TextView tvRemainNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainNum == null) {
        break missingId;
      }

      id = R.id.tv_remain_txt;
      TextView tvRemainTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainTxt == null) {
        break missingId;
      }

      id = R.id.tv_saved;
      TextView tvSaved = ViewBindings.findChildViewById(rootView, id);
      if (tvSaved == null) {
        break missingId;
      }

      id = R.id.tv_saved_txt;
      TextView tvSavedTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvSavedTxt == null) {
        break missingId;
      }

      id = R.id.tv_valid_count_flag;
      TextView tvValidCountFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvValidCountFlag == null) {
        break missingId;
      }

      id = R.id.v_split;
      View vSplit = ViewBindings.findChildViewById(rootView, id);
      if (vSplit == null) {
        break missingId;
      }

      // The cast comes after the lookups, so a root that is not a ConstraintLayout still fails,
      // but with a ClassCastException rather than the missing-view error.
      return new LayoutServiceFeeReduceBinding((ConstraintLayout) rootView, barrierTotal,
          tvDeliveryUsedNum, tvMemberBenefitCouponName, tvMemberBenefitCouponTotalCount,
          tvMemberBenefitCouponValidCount, tvRemainNum, tvRemainTxt, tvSaved, tvSavedTxt,
          tvValidCountFlag, vSplit);
    }
    // This is reached only through a break. getResourceName gives the recorded id's
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
