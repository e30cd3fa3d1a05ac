/*
 * Holds an inflated layout's root ConstraintLayout together with nineteen required children: one
 * Group, thirteen TextViews and five plain Views, most of them in label and amount pairs such as
 * tvOrder and tvOrderAmount. The inflate overloads create the tree and hand it to bind, which
 * resolves every id beneath the root and builds the instance only when all nineteen are found.
 * Nothing is looked up again afterwards, and callers read the final fields directly.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class FragmentDialogOrderPayAmountDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so setting it can
   * hide several children of this layout together without touching their own fields.
   */
  @NonNull
  public final Group groupPayDiscount;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceAmount;

  @NonNull
  public final TextView tvDialogSure;

  @NonNull
  public final TextView tvFeeMsg;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvOrderAmount;

  @NonNull
  public final TextView tvOtherPay;

  @NonNull
  public final TextView tvOtherPayAmount;

  @NonNull
  public final TextView tvPayDiscount;

  @NonNull
  public final TextView tvPayDiscountAmount;

  @NonNull
  public final TextView tvRealPay;

  @NonNull
  public final TextView tvRealPayAmount;

  @NonNull
  public final TextView tvTitle;

  /**
   * This field and the four other v-prefixed fields are typed as plain View, so bind accepts any
   * widget found under those ids.
   */
  @NonNull
  public final View vBalance;

  @NonNull
  public final View vOrder;

  @NonNull
  public final View vOtherPay;

  @NonNull
  public final View vPayDiscount;

  @NonNull
  public final View vRealPay;

  /**
   * The parameter order must match the call at the end of bind. Because many parameters share the
   * TextView type, swapping two in that call would still compile and wire the wrong views to the
   * fields.
   */
  private FragmentDialogOrderPayAmountDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupPayDiscount, @NonNull TextView tvBalance,
      @NonNull TextView tvBalanceAmount, @NonNull TextView tvDialogSure,
      @NonNull TextView tvFeeMsg, @NonNull TextView tvOrder, @NonNull TextView tvOrderAmount,
      @NonNull TextView tvOtherPay, @NonNull TextView tvOtherPayAmount,
      @NonNull TextView tvPayDiscount, @NonNull TextView tvPayDiscountAmount,
      @NonNull TextView tvRealPay, @NonNull TextView tvRealPayAmount, @NonNull TextView tvTitle,
      @NonNull View vBalance, @NonNull View vOrder, @NonNull View vOtherPay,
      @NonNull View vPayDiscount, @NonNull View vRealPay) {
    this.rootView = rootView;
    this.groupPayDiscount = groupPayDiscount;
    this.tvBalance = tvBalance;
    this.tvBalanceAmount = tvBalanceAmount;
    this.tvDialogSure = tvDialogSure;
    this.tvFeeMsg = tvFeeMsg;
    this.tvOrder = tvOrder;
    this.tvOrderAmount = tvOrderAmount;
    this.tvOtherPay = tvOtherPay;
    this.tvOtherPayAmount = tvOtherPayAmount;
    this.tvPayDiscount = tvPayDiscount;
    this.tvPayDiscountAmount = tvPayDiscountAmount;
    this.tvRealPay = tvRealPay;
    this.tvRealPayAmount = tvRealPayAmount;
    this.tvTitle = tvTitle;
    this.vBalance = vBalance;
    this.vOrder = vOrder;
    this.vOtherPay = vOtherPay;
    this.vPayDiscount = vPayDiscount;
    this.vRealPay = vRealPay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes from the layout file are not resolved against any
   * container.
   */
  @NonNull
  public static FragmentDialogOrderPayAmountDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogOrderPayAmountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params, and attachment is done by the addView that follows,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dialog_order_pay_amount_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogOrderPayAmountDetailBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order and each failing check leaves id on that child. For example, a
    // layout missing both tv_fee_msg and v_real_pay reports tv_fee_msg.
    missingId: {
      id = R.id.group_pay_discount;
      // The lookup result is cast to the declared type, so a view under group_pay_discount that is
      // not a Group fails with ClassCastException rather than with the missing-view message.
      Group groupPayDiscount = ViewBindings.findChildViewById(rootView, id);
      if (groupPayDiscount == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_balance_amount;
      TextView tvBalanceAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceAmount == null) {
        break missingId;
      }

      id = R.id.tv_dialog_sure;
      TextView tvDialogSure = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSure == null) {
        break missingId;
      }

      id = R.id.tv_fee_msg;
      TextView tvFeeMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeMsg == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_order_amount;
      TextView tvOrderAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAmount == null) {
        break missingId;
      }

      id = R.id.tv_other_pay;
      TextView tvOtherPay = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherPay == null) {
        break missingId;
      }

      id = R.id.tv_other_pay_amount;
      TextView tvOtherPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherPayAmount == null) {
        break missingId;
      }

      id = R.id.tv_pay_discount;
      TextView tvPayDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayDiscount == null) {
        break missingId;
      }

      id = R.id.tv_pay_discount_amount;
      TextView tvPayDiscountAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayDiscountAmount == null) {
        break missingId;
      }

      id = R.id.tv_real_pay;
      TextView tvRealPay = ViewBindings.findChildViewById(rootView, id);
      if (tvRealPay == null) {
        break missingId;
      }

      id = R.id.tv_real_pay_amount;
      TextView tvRealPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRealPayAmount == null) {
        break missingId;
      }

      // tv_title is a shared id constant, but the search is scoped to rootView, so a tv_title in
      // another inflated layout is never picked up here.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_balance;
      View vBalance = ViewBindings.findChildViewById(rootView, id);
      if (vBalance == null) {
        break missingId;
      }

      id = R.id.v_order;
      View vOrder = ViewBindings.findChildViewById(rootView, id);
      if (vOrder == null) {
        break missingId;
      }

      id = R.id.v_other_pay;
      View vOtherPay = ViewBindings.findChildViewById(rootView, id);
      if (vOtherPay == null) {
        break missingId;
      }

      id = R.id.v_pay_discount;
      View vPayDiscount = ViewBindings.findChildViewById(rootView, id);
      if (vPayDiscount == null) {
        break missingId;
      }

      id = R.id.v_real_pay;
      View vRealPay = ViewBindings.findChildViewById(rootView, id);
      if (vRealPay == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout; otherwise this
      // throws ClassCastException even after all nineteen lookups succeed.
      return new FragmentDialogOrderPayAmountDetailBinding((ConstraintLayout) rootView,
          groupPayDiscount, tvBalance, tvBalanceAmount, tvDialogSure, tvFeeMsg, tvOrder,
          tvOrderAmount, tvOtherPay, tvOtherPayAmount, tvPayDiscount, tvPayDiscountAmount,
          tvRealPay, tvRealPayAmount, tvTitle, vBalance, vOrder, vOtherPay, vPayDiscount, vRealPay);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view rather than showing a bare number. An id with no matching resource would make this
    // throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
