/*
 * Wraps the payment-method row layout. Its root ConstraintLayout holds a nested ConstraintLayout,
 * a Barrier, a FlexboxLayout, four ImageViews, ten TextViews and one plain View. inflate builds
 * the tree from the layout resource and hands it to bind, which resolves all eighteen child IDs in
 * a fixed order. The immutable binding is constructed only when every lookup succeeds. The first
 * absent ID stops the chain and is reported by resource name in a NullPointerException. Callers
 * then read the public final fields directly.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class ItemRecyclerPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout helper that positions against the outer edge of the views it references. It
   * is bound like any other view so code can reach it.
   */
  @NonNull
  public final Barrier barrierContentBottom;

  /**
   * A nested ConstraintLayout found by ID below the root. It is distinct from rootView, which is
   * the root of the inflated tree itself.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivAmexSupport;

  @NonNull
  public final ImageView ivCardSupport;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Typed as FlexboxLayout from the Flexbox library, so bind requires the view under
   * ll_pay_way_tag to be of that class.
   */
  @NonNull
  public final FlexboxLayout llPayWayTag;

  @NonNull
  public final TextView tvBalanceDesc;

  @NonNull
  public final TextView tvCardSwitch;

  @NonNull
  public final TextView tvMarketingDiscountHint;

  @NonNull
  public final TextView tvMarketingDiscountValue;

  @NonNull
  public final TextView tvMemberAutoRenewPayDesc;

  @NonNull
  public final TextView tvPayOffer;

  @NonNull
  public final TextView tvPayWayName;

  @NonNull
  public final TextView tvRechargeBalance;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvSymbol;

  /**
   * Declared as a plain View, so any view class placed under v_line satisfies the lookup.
   */
  @NonNull
  public final View vLine;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private ItemRecyclerPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierContentBottom, @NonNull ConstraintLayout clContent,
      @NonNull ImageView ivAmexSupport, @NonNull ImageView ivCardSupport,
      @NonNull ImageView ivCheck, @NonNull ImageView ivLogo, @NonNull FlexboxLayout llPayWayTag,
      @NonNull TextView tvBalanceDesc, @NonNull TextView tvCardSwitch,
      @NonNull TextView tvMarketingDiscountHint, @NonNull TextView tvMarketingDiscountValue,
      @NonNull TextView tvMemberAutoRenewPayDesc, @NonNull TextView tvPayOffer,
      @NonNull TextView tvPayWayName, @NonNull TextView tvRechargeBalance,
      @NonNull TextView tvRecommend, @NonNull TextView tvSymbol, @NonNull View vLine) {
    this.rootView = rootView;
    this.barrierContentBottom = barrierContentBottom;
    this.clContent = clContent;
    this.ivAmexSupport = ivAmexSupport;
    this.ivCardSupport = ivCardSupport;
    this.ivCheck = ivCheck;
    this.ivLogo = ivLogo;
    this.llPayWayTag = llPayWayTag;
    this.tvBalanceDesc = tvBalanceDesc;
    this.tvCardSwitch = tvCardSwitch;
    this.tvMarketingDiscountHint = tvMarketingDiscountHint;
    this.tvMarketingDiscountValue = tvMarketingDiscountValue;
    this.tvMemberAutoRenewPayDesc = tvMemberAutoRenewPayDesc;
    this.tvPayOffer = tvPayOffer;
    this.tvPayWayName = tvPayWayName;
    this.tvRechargeBalance = tvRechargeBalance;
    this.tvRecommend = tvRecommend;
    this.tvSymbol = tvSymbol;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only supplies layout parameters. Attaching is done
    // manually below, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.item_recycler_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerPayBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, and a break jumps past the return with id still
    // naming the failed lookup. Example: if the first six views are found and ll_pay_way_tag is
    // absent, the remaining eleven lookups never run and the message names ll_pay_way_tag.
    missingId: {
      id = ViewIds.barrier_content_bottom;
      // Barrier extends View, so it is found like any other view. A view of another class under
      // this ID throws ClassCastException at this assignment.
      Barrier barrierContentBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierContentBottom == null) {
        break missingId;
      }

      id = ViewIds.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = ViewIds.iv_amex_support;
      ImageView ivAmexSupport = ViewBindings.findChildViewById(rootView, id);
      if (ivAmexSupport == null) {
        break missingId;
      }

      id = ViewIds.iv_card_support;
      ImageView ivCardSupport = ViewBindings.findChildViewById(rootView, id);
      if (ivCardSupport == null) {
        break missingId;
      }

      id = ViewIds.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = ViewIds.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = ViewIds.ll_pay_way_tag;
      FlexboxLayout llPayWayTag = ViewBindings.findChildViewById(rootView, id);
      if (llPayWayTag == null) {
        break missingId;
      }

      id = ViewIds.tv_balance_desc;
      TextView tvBalanceDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceDesc == null) {
        break missingId;
      }

      id = ViewIds.tv_card_switch;
      TextView tvCardSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvCardSwitch == null) {
        break missingId;
      }

      id = ViewIds.tv_marketing_discount_hint;
      TextView tvMarketingDiscountHint = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketingDiscountHint == null) {
        break missingId;
      }

      id = ViewIds.tv_marketing_discount_value;
      TextView tvMarketingDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketingDiscountValue == null) {
        break missingId;
      }

      id = ViewIds.tv_member_auto_renew_pay_desc;
      TextView tvMemberAutoRenewPayDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberAutoRenewPayDesc == null) {
        break missingId;
      }

      id = ViewIds.tv_pay_offer;
      TextView tvPayOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvPayOffer == null) {
        break missingId;
      }

      id = ViewIds.tv_pay_way_name;
      TextView tvPayWayName = ViewBindings.findChildViewById(rootView, id);
      if (tvPayWayName == null) {
        break missingId;
      }

      id = ViewIds.tv_recharge_balance;
      TextView tvRechargeBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeBalance == null) {
        break missingId;
      }

      id = ViewIds.tv_recommend;
      TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = ViewIds.tv_symbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = ViewIds.v_line;
      // Declared as View, so this lookup can fail only on absence, never on class.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root cast assumes the layout's root element is a ConstraintLayout; another root type
      // throws ClassCastException here after all lookups passed.
      return new ItemRecyclerPayBinding((ConstraintLayout) rootView, barrierContentBottom, clContent,
          ivAmexSupport, ivCardSupport, ivCheck, ivLogo, llPayWayTag, tvBalanceDesc, tvCardSwitch,
          tvMarketingDiscountHint, tvMarketingDiscountValue, tvMemberAutoRenewPayDesc, tvPayOffer,
          tvPayWayName, tvRechargeBalance, tvRecommend, tvSymbol, vLine);
    }
    // getResourceName resolves the numeric ID to its resource name; it can itself throw if these
    // resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
