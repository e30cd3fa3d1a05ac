/*
 * Gives direct access to the views of a refund model list item. These are a title, a recommend
 * flag, a divider, and two parallel option rows, balance and pay account. Each row has a group, a
 * check icon, a text, an explanation text and a click area view. inflate builds the item and may
 * attach it. bind resolves all thirteen children by id in a fixed order, then either hands them
 * with the root to the private constructor or throws naming the first absent id.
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

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class ItemRecyclerOrderCreateRefundModelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * A ConstraintLayout Group applies its visibility to the views listed for it in the layout, so
   * toggling this group shows or hides that set together; balanceGroup works the same way.
   */
  @NonNull
  public final Group payAccountGroup;

  @NonNull
  public final Group balanceGroup;

  @NonNull
  public final ImageView checkBalanceIcon;

  @NonNull
  public final ImageView checkPayAccountIcon;

  @NonNull
  public final TextView myBalanceText;

  @NonNull
  public final TextView myBalanceExplainText;

  @NonNull
  public final TextView myPayAccountText;

  @NonNull
  public final TextView myPayAccountExplainText;

  @NonNull
  public final TextView recommendFlagText;

  @NonNull
  public final TextView refundModelTitle;

  @NonNull
  public final View dividerLine;

  /**
   * Typed as a plain View, so any view class carrying this id satisfies the lookup; the same holds
   * for dividerLine and payAccountClickArea.
   */
  @NonNull
  public final View myBalanceClickArea;

  @NonNull
  public final View payAccountClickArea;

  /**
   * Private, so every instance comes from bind, which has already null-checked each of the
   * thirteen views.
   */
  private ItemRecyclerOrderCreateRefundModelBinding(@NonNull ConstraintLayout root,
      @NonNull Group payAccountGroup, @NonNull Group balanceGroup,
      @NonNull ImageView checkBalanceIcon, @NonNull ImageView checkPayAccountIcon,
      @NonNull TextView myBalanceText, @NonNull TextView myBalanceExplainText,
      @NonNull TextView myPayAccountText, @NonNull TextView myPayAccountExplainText,
      @NonNull TextView recommendFlagText, @NonNull TextView refundModelTitle,
      @NonNull View dividerLine, @NonNull View myBalanceClickArea,
      @NonNull View payAccountClickArea) {
    this.root = root;
    this.payAccountGroup = payAccountGroup;
    this.balanceGroup = balanceGroup;
    this.checkBalanceIcon = checkBalanceIcon;
    this.checkPayAccountIcon = checkPayAccountIcon;
    this.myBalanceText = myBalanceText;
    this.myBalanceExplainText = myBalanceExplainText;
    this.myPayAccountText = myPayAccountText;
    this.myPayAccountExplainText = myPayAccountExplainText;
    this.recommendFlagText = recommendFlagText;
    this.refundModelTitle = refundModelTitle;
    this.dividerLine = dividerLine;
    this.myBalanceClickArea = myBalanceClickArea;
    this.payAccountClickArea = payAccountClickArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemRecyclerOrderCreateRefundModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the inflater build layout params for
    // parent without adding the view; the lines below decide attachment.
    View root = inflater.inflate(LayoutIds.item_recycler_order_create_refund_model, parent, false);
    // Precondition: a true attachToParent needs a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerOrderCreateRefundModelBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    // Lookups stop at the first null. If tv_my_pay_account is absent, the two groups, both check
    // icons and both balance texts are found, id becomes tv_my_pay_account, and the six later
    // views are never searched.
    missingId: {
      id = ViewIds.g_pay_my_account;
      // The generic result is cast to the declared type on assignment, so a view with this id but
      // of another class throws ClassCastException here instead of reaching the missing-view
      // message.
      Group payAccountGroup = ViewBindings.findChildViewById(rootView, id);
      if (payAccountGroup == null) {
        break missingId;
      }

      id = ViewIds.g_pay_my_balance;
      Group balanceGroup = ViewBindings.findChildViewById(rootView, id);
      if (balanceGroup == null) {
        break missingId;
      }

      id = ViewIds.iv_check_my_balance;
      ImageView checkBalanceIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkBalanceIcon == null) {
        break missingId;
      }

      id = ViewIds.iv_check_pay_account;
      ImageView checkPayAccountIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkPayAccountIcon == null) {
        break missingId;
      }

      id = ViewIds.tv_my_balance;
      TextView myBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (myBalanceText == null) {
        break missingId;
      }

      id = ViewIds.tv_my_balance_explain;
      TextView myBalanceExplainText = ViewBindings.findChildViewById(rootView, id);
      if (myBalanceExplainText == null) {
        break missingId;
      }

      id = ViewIds.tv_my_pay_account;
      TextView myPayAccountText = ViewBindings.findChildViewById(rootView, id);
      if (myPayAccountText == null) {
        break missingId;
      }

      id = ViewIds.tv_my_pay_account_explain;
      TextView myPayAccountExplainText = ViewBindings.findChildViewById(rootView, id);
      if (myPayAccountExplainText == null) {
        break missingId;
      }

      id = ViewIds.tv_recommend_flag;
      TextView recommendFlagText = ViewBindings.findChildViewById(rootView, id);
      if (recommendFlagText == null) {
        break missingId;
      }

      id = ViewIds.tv_refund_model_title;
      TextView refundModelTitle = ViewBindings.findChildViewById(rootView, id);
      if (refundModelTitle == null) {
        break missingId;
      }

      id = ViewIds.v_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = ViewIds.v_my_balance_click;
      View myBalanceClickArea = ViewBindings.findChildViewById(rootView, id);
      if (myBalanceClickArea == null) {
        break missingId;
      }

      id = ViewIds.v_pay_account_click;
      View payAccountClickArea = ViewBindings.findChildViewById(rootView, id);
      if (payAccountClickArea == null) {
        break missingId;
      }

      // The root cast comes last, after all thirteen lookups, so a root of another type throws
      // ClassCastException only when every child was found.
      return new ItemRecyclerOrderCreateRefundModelBinding((ConstraintLayout) rootView,
          payAccountGroup, balanceGroup, checkBalanceIcon, checkPayAccountIcon, myBalanceText,
          myBalanceExplainText, myPayAccountText, myPayAccountExplainText, recommendFlagText,
          refundModelTitle, dividerLine, myBalanceClickArea, payAccountClickArea);
    }
    // Reached only by a break, with id holding the first absent view's id; getResourceName gives
    // the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
