/*
 * Binds a member-benefit shop-coupon row, with its guideline, its text views and a coupon price
 * view, to typed fields. inflate builds the row and passes it to bind. bind finds each child in a
 * fixed order and throws a NullPointerException naming the first id it cannot find, so an instance
 * always has every field set. Nothing else is stored.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class ItemRecyclerMemberBenefitShopCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Guideline is an invisible positioning aid. Having it here lets code change
   * its position at runtime.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView tvBenefitContent;

  @NonNull
  public final TextView tvBenefitDesc;

  /**
   * Typed as AppCompatTextView, unlike the other text fields, so the AppCompat methods can be used
   * on it without a cast.
   */
  @NonNull
  public final AppCompatTextView tvCouponPrice;

  @NonNull
  public final TextView tvMemberBenefitName;

  private ItemRecyclerMemberBenefitShopCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull TextView tvBenefitContent,
      @NonNull TextView tvBenefitDesc, @NonNull AppCompatTextView tvCouponPrice,
      @NonNull TextView tvMemberBenefitName) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.tvBenefitContent = tvBenefitContent;
    this.tvBenefitDesc = tvBenefitDesc;
    this.tvCouponPrice = tvCouponPrice;
    this.tvMemberBenefitName = tvMemberBenefitName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root has no container layout params until the caller attaches it.
   */
  @NonNull
  public static ItemRecyclerMemberBenefitShopCouponBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerMemberBenefitShopCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so that the new row, not the parent, is returned and bound;
    // attachToParent true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_recycler_member_benefit_shop_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerMemberBenefitShopCouponBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Order matters for the message: guideline is checked first, so if it and tv_coupon_price are
    // both absent, only guideline is named.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.tv_benefit_content;
      TextView tvBenefitContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitContent == null) {
        break missingId;
      }

      id = R.id.tv_benefit_desc;
      TextView tvBenefitDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitDesc == null) {
        break missingId;
      }

      id = R.id.tv_coupon_price;
      // findChildViewById returns the view with the requested type, so a view with this id that is
      // not an AppCompatTextView would fail at this assignment.
      AppCompatTextView tvCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = R.id.tv_member_benefit_name;
      TextView tvMemberBenefitName = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberBenefitName == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root must be a ConstraintLayout for the
      // cast.
      return new ItemRecyclerMemberBenefitShopCouponBinding((ConstraintLayout) rootView, guideline,
          tvBenefitContent, tvBenefitDesc, tvCouponPrice, tvMemberBenefitName);
    }
    // getResourceName converts the failed id into package:type/name text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
