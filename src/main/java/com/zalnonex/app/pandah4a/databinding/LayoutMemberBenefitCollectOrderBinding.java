/*
 * Binds the member-benefit order-collection layout. inflate builds
 * R.layout.layout_member_benefit_collect_order, optionally adds it to a parent, and calls bind.
 * bind resolves a CollectOrderTaskView, an icon, an expand row with its text, a RecyclerView and
 * two TextViews, then builds the binding. The icon, expand row and expand text ids are the same
 * ids the coupon binding looks up, so both layouts declare those three children.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.CollectOrderTaskView;

public final class LayoutMemberBenefitCollectOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's CollectOrderTaskView, so the view in the layout under cotv_progress must be
   * that class or a subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final CollectOrderTaskView cotvProgress;

  @NonNull
  public final ImageView ivMemberBenefitCouponIc;

  @NonNull
  public final LinearLayout llMemberBenefitCouponExpand;

  @NonNull
  public final RecyclerView rvMemberBenefitCollectOrder;

  @NonNull
  public final TextView tvMemberBenefitCollectCount;

  @NonNull
  public final TextView tvMemberBenefitCouponExpand;

  @NonNull
  public final TextView tvMemberBenefitOrderName;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of the seven fields can be
   * null.
   */
  private LayoutMemberBenefitCollectOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CollectOrderTaskView cotvProgress, @NonNull ImageView ivMemberBenefitCouponIc,
      @NonNull LinearLayout llMemberBenefitCouponExpand,
      @NonNull RecyclerView rvMemberBenefitCollectOrder,
      @NonNull TextView tvMemberBenefitCollectCount, @NonNull TextView tvMemberBenefitCouponExpand,
      @NonNull TextView tvMemberBenefitOrderName) {
    this.rootView = rootView;
    this.cotvProgress = cotvProgress;
    this.ivMemberBenefitCouponIc = ivMemberBenefitCouponIc;
    this.llMemberBenefitCouponExpand = llMemberBenefitCouponExpand;
    this.rvMemberBenefitCollectOrder = rvMemberBenefitCollectOrder;
    this.tvMemberBenefitCollectCount = tvMemberBenefitCollectCount;
    this.tvMemberBenefitCouponExpand = tvMemberBenefitCouponExpand;
    this.tvMemberBenefitOrderName = tvMemberBenefitOrderName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMemberBenefitCollectOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Calling with no parent leaves the root's XML layout_ attributes unresolved; attaching it
    // later needs explicit layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMemberBenefitCollectOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the view returned is the layout root that bind expects, not
    // the parent.
    View root = inflater.inflate(R.layout.layout_member_benefit_collect_order, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMemberBenefitCollectOrderBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    // Checks run from cotv_progress down to tv_member_benefit_order_name. Any null breaks to the
    // throw with id naming that child, so with both cotv_progress and the RecyclerView absent only
    // cotv_progress is reported.
    missingId: {
      id = R.id.cotv_progress;
      CollectOrderTaskView cotvProgress = ViewBindings.findChildViewById(rootView, id);
      if (cotvProgress == null) {
        break missingId;
      }

      id = R.id.iv_member_benefit_coupon_ic;
      ImageView ivMemberBenefitCouponIc = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberBenefitCouponIc == null) {
        break missingId;
      }

      id = R.id.ll_member_benefit_coupon_expand;
      LinearLayout llMemberBenefitCouponExpand = ViewBindings.findChildViewById(rootView, id);
      if (llMemberBenefitCouponExpand == null) {
        break missingId;
      }

      id = R.id.rv_member_benefit_collect_order;
      RecyclerView rvMemberBenefitCollectOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvMemberBenefitCollectOrder == null) {
        break missingId;
      }

      id = R.id.tv_member_benefit_collect_count;
      TextView tvMemberBenefitCollectCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberBenefitCollectCount == null) {
        break missingId;
      }

      id = R.id.tv_member_benefit_coupon_expand;
      TextView tvMemberBenefitCouponExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberBenefitCouponExpand == null) {
        break missingId;
      }

      id = R.id.tv_member_benefit_order_name;
      TextView tvMemberBenefitOrderName = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberBenefitOrderName == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a ConstraintLayout.
      return new LayoutMemberBenefitCollectOrderBinding((ConstraintLayout) rootView, cotvProgress,
          ivMemberBenefitCouponIc, llMemberBenefitCouponExpand, rvMemberBenefitCollectOrder,
          tvMemberBenefitCollectCount, tvMemberBenefitCouponExpand, tvMemberBenefitOrderName);
    }
    // Converts the int id to its package:type/entry name so the exception names the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
