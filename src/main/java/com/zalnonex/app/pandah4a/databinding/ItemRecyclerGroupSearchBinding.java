/*
 * Binds a search-result row to twenty-two typed child views plus its ConstraintLayout root.
 * inflate loads the layout, optionally attaches it, and hands the root to bind. bind looks up each
 * view by id in alphabetical id order and stops at the first missing one, throwing with that id's
 * resource name. On success every field is non-null, and the three constraint Group fields change
 * the visibility of the views they reference as one unit.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;
import com.zalnonex.app.pandah4a.widget.flex.MaxLineFlexboxLayout;
import com.zalnonex.app.pandah4a.widget.ratingbar.BaseRatingBar;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class ItemRecyclerGroupSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies its own visibility to each view it references during layout.
   * Setting those views' visibility one by one can therefore be overridden by the group.
   */
  @NonNull
  public final Group cashBackGroup;

  /**
   * Bound from g_navigate; the same Group visibility rule as cashBackGroup applies.
   */
  @NonNull
  public final Group gNavigate;

  @NonNull
  public final Group gPhone;

  /**
   * Typed as the custom MaxLineFlexboxLayout, so a view of another class carrying fl_label would
   * fail the cast in bind.
   */
  @NonNull
  public final MaxLineFlexboxLayout flLabel;

  @NonNull
  public final ImageView callPhoneIcon;

  @NonNull
  public final ImageView cashBackLabelIcon;

  @NonNull
  public final ImageView ivGoodsIcon;

  @NonNull
  public final ImageView navigateIcon;

  @NonNull
  public final LinearLayout llDiscount;

  /**
   * rb_eval_rating must resolve to the custom BaseRatingBar type; a stock RatingBar with that id
   * would fail the cast in bind.
   */
  @NonNull
  public final BaseRatingBar evalRatingBar;

  /**
   * All nine text fields use CustomSpaceTextView. bind assigns each from a tv_ id, in the same
   * order as they are declared here.
   */
  @NonNull
  public final CustomSpaceTextView businessTipText;

  @NonNull
  public final CustomSpaceTextView callPhoneText;

  @NonNull
  public final CustomSpaceTextView cashBackText;

  @NonNull
  public final CustomSpaceTextView distanceText;

  @NonNull
  public final CustomSpaceTextView evalNumText;

  @NonNull
  public final CustomSpaceTextView infoTipText;

  @NonNull
  public final CustomSpaceTextView navigateText;

  @NonNull
  public final CustomSpaceTextView scoreText;

  @NonNull
  public final CustomSpaceTextView shopNameText;

  /**
   * Three plain View fields, bound from v_border, v_call_phone and v_navigate. They are typed
   * View, so any widget class with those ids is accepted.
   */
  @NonNull
  public final View borderView;

  @NonNull
  public final View callPhoneDivider;

  @NonNull
  public final View navigateDivider;

  /**
   * Parameters follow lookup order in bind, not field declaration order, so flLabel comes
   * before the three groups. Nine CustomSpaceTextView and three View parameters sit in a row, so a
   * swapped pair still compiles. Keep the call below aligned with this signature.
   */
  private ItemRecyclerGroupSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaxLineFlexboxLayout flLabel, @NonNull Group cashBackGroup,
      @NonNull Group gNavigate, @NonNull Group gPhone, @NonNull ImageView callPhoneIcon,
      @NonNull ImageView cashBackLabelIcon, @NonNull ImageView ivGoodsIcon,
      @NonNull ImageView navigateIcon, @NonNull LinearLayout llDiscount,
      @NonNull BaseRatingBar evalRatingBar, @NonNull CustomSpaceTextView businessTipText,
      @NonNull CustomSpaceTextView callPhoneText, @NonNull CustomSpaceTextView cashBackText,
      @NonNull CustomSpaceTextView distanceText, @NonNull CustomSpaceTextView evalNumText,
      @NonNull CustomSpaceTextView infoTipText, @NonNull CustomSpaceTextView navigateText,
      @NonNull CustomSpaceTextView scoreText, @NonNull CustomSpaceTextView shopNameText,
      @NonNull View borderView, @NonNull View callPhoneDivider, @NonNull View navigateDivider) {
    this.rootView = rootView;
    this.cashBackGroup = cashBackGroup;
    this.gNavigate = gNavigate;
    this.gPhone = gPhone;
    this.flLabel = flLabel;
    this.callPhoneIcon = callPhoneIcon;
    this.cashBackLabelIcon = cashBackLabelIcon;
    this.ivGoodsIcon = ivGoodsIcon;
    this.navigateIcon = navigateIcon;
    this.llDiscount = llDiscount;
    this.evalRatingBar = evalRatingBar;
    this.businessTipText = businessTipText;
    this.callPhoneText = callPhoneText;
    this.cashBackText = cashBackText;
    this.distanceText = distanceText;
    this.evalNumText = evalNumText;
    this.infoTipText = infoTipText;
    this.navigateText = navigateText;
    this.scoreText = scoreText;
    this.shopNameText = shopNameText;
    this.borderView = borderView;
    this.callPhoneDivider = callPhoneDivider;
    this.navigateDivider = navigateDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerGroupSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params. The explicit addView
    // afterwards does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.item_recycler_group_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerGroupSearchBinding bind(@NonNull View rootView) {
    // id always holds the latest lookup target, so the throw after the block reports whichever of
    // the 22 lookups first returned null.
    int id;
    missingId: {
      id = ViewIds.fl_label;
      // findChildViewById is generic, so each assignment casts to the declared type. A view with
      // the right id but the wrong class throws ClassCastException here, not the missing-id error.
      MaxLineFlexboxLayout flLabel = ViewBindings.findChildViewById(rootView, id);
      if (flLabel == null) {
        break missingId;
      }

      // A Group is itself a view in the hierarchy, so it is found by id like the others.
      id = ViewIds.g_cash_back;
      Group cashBackGroup = ViewBindings.findChildViewById(rootView, id);
      if (cashBackGroup == null) {
        break missingId;
      }

      id = ViewIds.g_navigate;
      Group gNavigate = ViewBindings.findChildViewById(rootView, id);
      if (gNavigate == null) {
        break missingId;
      }

      id = ViewIds.g_phone;
      Group gPhone = ViewBindings.findChildViewById(rootView, id);
      if (gPhone == null) {
        break missingId;
      }

      id = ViewIds.iv_call_phone;
      ImageView callPhoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (callPhoneIcon == null) {
        break missingId;
      }

      id = ViewIds.iv_cash_back_label;
      ImageView cashBackLabelIcon = ViewBindings.findChildViewById(rootView, id);
      if (cashBackLabelIcon == null) {
        break missingId;
      }

      id = ViewIds.iv_goods_icon;
      ImageView ivGoodsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsIcon == null) {
        break missingId;
      }

      id = ViewIds.iv_navigate;
      ImageView navigateIcon = ViewBindings.findChildViewById(rootView, id);
      if (navigateIcon == null) {
        break missingId;
      }

      // Example: if every view except ll_discount is present, the eight earlier lookups succeed
      // and the error names ll_discount. rb_eval_rating and every later id are never searched.
      id = ViewIds.ll_discount;
      LinearLayout llDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llDiscount == null) {
        break missingId;
      }

      id = ViewIds.rb_eval_rating;
      BaseRatingBar evalRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (evalRatingBar == null) {
        break missingId;
      }

      id = ViewIds.tv_business_tip;
      CustomSpaceTextView businessTipText = ViewBindings.findChildViewById(rootView, id);
      if (businessTipText == null) {
        break missingId;
      }

      id = ViewIds.tv_call_phone;
      CustomSpaceTextView callPhoneText = ViewBindings.findChildViewById(rootView, id);
      if (callPhoneText == null) {
        break missingId;
      }

      id = ViewIds.tv_cash_back;
      CustomSpaceTextView cashBackText = ViewBindings.findChildViewById(rootView, id);
      if (cashBackText == null) {
        break missingId;
      }

      id = ViewIds.tv_distance;
      CustomSpaceTextView distanceText = ViewBindings.findChildViewById(rootView, id);
      if (distanceText == null) {
        break missingId;
      }

      id = ViewIds.tv_eval_num;
      CustomSpaceTextView evalNumText = ViewBindings.findChildViewById(rootView, id);
      if (evalNumText == null) {
        break missingId;
      }

      id = ViewIds.tv_info_tip;
      CustomSpaceTextView infoTipText = ViewBindings.findChildViewById(rootView, id);
      if (infoTipText == null) {
        break missingId;
      }

      id = ViewIds.tv_navigate;
      CustomSpaceTextView navigateText = ViewBindings.findChildViewById(rootView, id);
      if (navigateText == null) {
        break missingId;
      }

      id = ViewIds.tv_score;
      CustomSpaceTextView scoreText = ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      id = ViewIds.tv_shop_name;
      CustomSpaceTextView shopNameText = ViewBindings.findChildViewById(rootView, id);
      if (shopNameText == null) {
        break missingId;
      }

      // The last three lookups are typed View, so only a missing id can stop them, never a type
      // mismatch.
      id = ViewIds.v_border;
      View borderView = ViewBindings.findChildViewById(rootView, id);
      if (borderView == null) {
        break missingId;
      }

      id = ViewIds.v_call_phone;
      View callPhoneDivider = ViewBindings.findChildViewById(rootView, id);
      if (callPhoneDivider == null) {
        break missingId;
      }

      id = ViewIds.v_navigate;
      View navigateDivider = ViewBindings.findChildViewById(rootView, id);
      if (navigateDivider == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after all 22 lookups have succeeded. A
      // wrong root type therefore surfaces as ClassCastException only once every child has been
      // found.
      return new ItemRecyclerGroupSearchBinding((ConstraintLayout) rootView, flLabel,
          cashBackGroup, gNavigate, gPhone, callPhoneIcon, cashBackLabelIcon, ivGoodsIcon,
          navigateIcon, llDiscount, evalRatingBar, businessTipText, callPhoneText, cashBackText,
          distanceText, evalNumText, infoTipText, navigateText, scoreText, shopNameText, borderView,
          callPhoneDivider, navigateDivider);
    }
    // Reached only through a break. getResourceName expands id into its package:type/name form,
    // and that name is appended to the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
