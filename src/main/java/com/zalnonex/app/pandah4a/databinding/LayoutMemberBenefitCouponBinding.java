/*
 * Binds the member-benefit coupon layout. inflate builds R.layout.layout_member_benefit_coupon,
 * adds it to a parent when asked, and calls bind. bind requires an icon, an expand row with its
 * text, a RecyclerView, and name, total-count and valid-count TextViews. It stores them in public
 * final fields with the ConstraintLayout root. The icon and the two expand ids are the same ones
 * the collect-order binding looks up, so a change to them in one layout has to be matched in the
 * other.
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

public final class LayoutMemberBenefitCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMemberBenefitCouponIc;

  @NonNull
  public final LinearLayout llMemberBenefitCouponExpand;

  /**
   * Held as a RecyclerView; the view found under rv_member_benefit_coupon must be a RecyclerView,
   * or bind fails with ClassCastException.
   */
  @NonNull
  public final RecyclerView rvMemberBenefitCoupon;

  @NonNull
  public final TextView tvMemberBenefitCouponExpand;

  @NonNull
  public final TextView tvMemberBenefitCouponName;

  @NonNull
  public final TextView tvMemberBenefitCouponTotalCount;

  @NonNull
  public final TextView tvMemberBenefitCouponValidCount;

  /**
   * Reached only from bind once all seven lookups have returned views, which keeps every field
   * non-null.
   */
  private LayoutMemberBenefitCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMemberBenefitCouponIc,
      @NonNull LinearLayout llMemberBenefitCouponExpand, @NonNull RecyclerView rvMemberBenefitCoupon,
      @NonNull TextView tvMemberBenefitCouponExpand, @NonNull TextView tvMemberBenefitCouponName,
      @NonNull TextView tvMemberBenefitCouponTotalCount,
      @NonNull TextView tvMemberBenefitCouponValidCount) {
    this.rootView = rootView;
    this.ivMemberBenefitCouponIc = ivMemberBenefitCouponIc;
    this.llMemberBenefitCouponExpand = llMemberBenefitCouponExpand;
    this.rvMemberBenefitCoupon = rvMemberBenefitCoupon;
    this.tvMemberBenefitCouponExpand = tvMemberBenefitCouponExpand;
    this.tvMemberBenefitCouponName = tvMemberBenefitCouponName;
    this.tvMemberBenefitCouponTotalCount = tvMemberBenefitCouponTotalCount;
    this.tvMemberBenefitCouponValidCount = tvMemberBenefitCouponValidCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMemberBenefitCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached, with no container-based
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMemberBenefitCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater, which keeps the return value the layout root;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_member_benefit_coupon, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMemberBenefitCouponBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    // Children are checked in the declared order, ending with
    // tv_member_benefit_coupon_valid_count. The first null breaks here with id left on that child,
    // so a layout lacking both count views reports the total-count one.
    missingId: {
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

      id = R.id.rv_member_benefit_coupon;
      RecyclerView rvMemberBenefitCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rvMemberBenefitCoupon == null) {
        break missingId;
      }

      id = R.id.tv_member_benefit_coupon_expand;
      TextView tvMemberBenefitCouponExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberBenefitCouponExpand == null) {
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

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new LayoutMemberBenefitCouponBinding((ConstraintLayout) rootView,
          ivMemberBenefitCouponIc, llMemberBenefitCouponExpand, rvMemberBenefitCoupon,
          tvMemberBenefitCouponExpand, tvMemberBenefitCouponName, tvMemberBenefitCouponTotalCount,
          tvMemberBenefitCouponValidCount);
    }
    // getResourceName gives the package:type/entry name used in the message; an id these resources
    // do not know would throw Resources.NotFoundException first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
