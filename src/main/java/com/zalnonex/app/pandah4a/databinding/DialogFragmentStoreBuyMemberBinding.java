/*
 * Binds the dialog_fragment_store_buy_member layout. bind looks up six required views, several of
 * them app widget types such as MemberCombinedOrderView and InvalidationTextView, and hands them
 * with the ConstraintLayout root to a private constructor. inflate is the entry point when no tree
 * exists yet, while bind alone wraps a tree built elsewhere. A missing view aborts binding with a
 * NullPointerException that names the first absent ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.ui.order.checkout.binder.member.widget.MemberCombinedOrderView;
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;
import com.zalnonex.app.pandah4a.widget.InvalidationTextView;
import com.zalnonex.app.pandah4a.widget.NotLongClickTextView;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class DialogFragmentStoreBuyMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MemberCombinedOrderView flMemberBenefitContent;

  @NonNull
  public final ImageView ivOpenVipBottom;

  @NonNull
  public final CustomSpaceTextView tvMemberLimitedTimePriceTip;

  @NonNull
  public final NotLongClickTextView tvMemberRule;

  @NonNull
  public final InvalidationTextView tvOpenOriginPrice;

  @NonNull
  public final TextView tvOpenPrice;

  /**
   * Private, so the only way in is bind, which has already proven each argument non-null.
   */
  private DialogFragmentStoreBuyMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull MemberCombinedOrderView flMemberBenefitContent, @NonNull ImageView ivOpenVipBottom,
      @NonNull CustomSpaceTextView tvMemberLimitedTimePriceTip,
      @NonNull NotLongClickTextView tvMemberRule, @NonNull InvalidationTextView tvOpenOriginPrice,
      @NonNull TextView tvOpenPrice) {
    this.rootView = rootView;
    this.flMemberBenefitContent = flMemberBenefitContent;
    this.ivOpenVipBottom = ivOpenVipBottom;
    this.tvMemberLimitedTimePriceTip = tvMemberLimitedTimePriceTip;
    this.tvMemberRule = tvMemberRule;
    this.tvOpenOriginPrice = tvOpenOriginPrice;
    this.tvOpenPrice = tvOpenPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentStoreBuyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent only supplies layout params for the root. With it true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(LayoutIds.dialog_fragment_store_buy_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentStoreBuyMemberBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each failed lookup breaks to the code after it, where id still holds the ID
    // just tried.
    missingId: {
      id = ViewIds.fl_member_benefit_content;
      // The declared widget type is the cast target. A different view class under this ID throws
      // ClassCastException, which the missing-ID path below does not handle.
      MemberCombinedOrderView flMemberBenefitContent = ViewBindings.findChildViewById(rootView, id);
      if (flMemberBenefitContent == null) {
        break missingId;
      }

      id = ViewIds.iv_open_vip_bottom;
      ImageView ivOpenVipBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenVipBottom == null) {
        break missingId;
      }

      id = ViewIds.tv_member_limited_time_price_tip;
      CustomSpaceTextView tvMemberLimitedTimePriceTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberLimitedTimePriceTip == null) {
        break missingId;
      }

      id = ViewIds.tv_member_rule;
      NotLongClickTextView tvMemberRule = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberRule == null) {
        break missingId;
      }

      id = ViewIds.tv_open_origin_price;
      InvalidationTextView tvOpenOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenOriginPrice == null) {
        break missingId;
      }

      id = ViewIds.tv_open_price;
      TextView tvOpenPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenPrice == null) {
        break missingId;
      }

      // Reached only when all six views exist. The root must be a ConstraintLayout for this cast
      // to succeed.
      return new DialogFragmentStoreBuyMemberBinding((ConstraintLayout) rootView,
          flMemberBenefitContent, ivOpenVipBottom, tvMemberLimitedTimePriceTip, tvMemberRule,
          tvOpenOriginPrice, tvOpenPrice);
    }
    // Only the first absent view, in the order above, is reported; the views after it are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
