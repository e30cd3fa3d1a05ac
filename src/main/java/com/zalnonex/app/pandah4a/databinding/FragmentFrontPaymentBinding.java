/*
 * Gives typed, non-null references to every view of the fragment_front_payment layout. Either
 * inflate overload builds the view tree and hands it to bind. bind looks up each required child by
 * ID and fails fast, naming the first one that is absent. The resulting instance only holds those
 * references, so callers read its public fields and use getRoot as the fragment's content view.
 * Nothing is cached, so each call to bind or inflate builds a fresh holder.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class FragmentFrontPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFrontPaymentContainer;

  @NonNull
  public final ConstraintLayout clPay;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPayTips;

  @NonNull
  public final RecyclerView rvPay;

  @NonNull
  public final TextView tvBalancePay;

  @NonNull
  public final TextView tvCombined;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPayTimeDesc;

  @NonNull
  public final TextView tvSafePay;

  @NonNull
  public final View vFrontPayStatusBar;

  @NonNull
  public final View vPaymentMask;

  /**
   * Private so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentFrontPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFrontPaymentContainer, @NonNull ConstraintLayout clPay,
      @NonNull ImageView ivClose, @NonNull ImageView ivPayTips, @NonNull RecyclerView rvPay,
      @NonNull TextView tvBalancePay, @NonNull TextView tvCombined, @NonNull TextView tvCommit,
      @NonNull TextView tvPayMoney, @NonNull TextView tvPayTime, @NonNull TextView tvPayTimeDesc,
      @NonNull TextView tvSafePay, @NonNull View vFrontPayStatusBar,
      @NonNull View vPaymentMask) {
    this.rootView = rootView;
    this.clFrontPaymentContainer = clFrontPaymentContainer;
    this.clPay = clPay;
    this.ivClose = ivClose;
    this.ivPayTips = ivPayTips;
    this.rvPay = rvPay;
    this.tvBalancePay = tvBalancePay;
    this.tvCombined = tvCombined;
    this.tvCommit = tvCommit;
    this.tvPayMoney = tvPayMoney;
    this.tvPayTime = tvPayTime;
    this.tvPayTimeDesc = tvPayTimeDesc;
    this.tvSafePay = tvSafePay;
    this.vFrontPayStatusBar = vFrontPayStatusBar;
    this.vPaymentMask = vPaymentMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFrontPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the tree is left detached, and the layout root's layout_ attributes have
    // no parent to generate params from; the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFrontPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout root rather than parent,
    // while parent still supplies layout params. When attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_front_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFrontPaymentBinding bind(@NonNull View rootView) {
    // Each step sets id before its lookup, so a break leaves id naming exactly the view that was
    // missing.
    int id;
    missingId: {
      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException before any lookup runs.
      ConstraintLayout clFrontPaymentContainer = (ConstraintLayout) rootView;

      id = R.id.cl_pay;
      // findChildViewById infers its return type from the assignment, so a view with this ID but
      // of another class fails with a ClassCastException rather than reaching the null check.
      ConstraintLayout clPay = ViewBindings.findChildViewById(rootView, id);
      if (clPay == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_pay_tips;
      ImageView ivPayTips = ViewBindings.findChildViewById(rootView, id);
      if (ivPayTips == null) {
        break missingId;
      }

      id = R.id.rv_pay;
      RecyclerView rvPay = ViewBindings.findChildViewById(rootView, id);
      if (rvPay == null) {
        break missingId;
      }

      id = R.id.tv_balance_pay;
      TextView tvBalancePay = ViewBindings.findChildViewById(rootView, id);
      if (tvBalancePay == null) {
        break missingId;
      }

      id = R.id.tv_combined;
      TextView tvCombined = ViewBindings.findChildViewById(rootView, id);
      if (tvCombined == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      TextView tvPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_pay_time;
      TextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_pay_time_desc;
      TextView tvPayTimeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTimeDesc == null) {
        break missingId;
      }

      id = R.id.tv_safe_pay;
      TextView tvSafePay = ViewBindings.findChildViewById(rootView, id);
      if (tvSafePay == null) {
        break missingId;
      }

      id = R.id.v_front_pay_status_bar;
      View vFrontPayStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (vFrontPayStatusBar == null) {
        break missingId;
      }

      id = R.id.v_payment_mask;
      View vPaymentMask = ViewBindings.findChildViewById(rootView, id);
      if (vPaymentMask == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view, so every field of the new instance is
      // non-null as annotated.
      return new FragmentFrontPaymentBinding((ConstraintLayout) rootView, clFrontPaymentContainer,
          clPay, ivClose, ivPayTips, rvPay, tvBalancePay, tvCombined, tvCommit, tvPayMoney,
          tvPayTime, tvPayTimeDesc, tvSafePay, vFrontPayStatusBar, vPaymentMask);
    }
    // Reached only via break. Checks run in field order, so if both iv_close and tv_commit were
    // absent, id still holds R.id.iv_close and the message names only that resource, in the
    // package:id/iv_close form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
