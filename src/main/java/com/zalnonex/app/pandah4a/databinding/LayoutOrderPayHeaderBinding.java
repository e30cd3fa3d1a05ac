/*
 * Holds the root ConstraintLayout and eight child views of the order payment header, so callers
 * can set them directly. Inflation always goes through bind, which looks up each child by ID in a
 * fixed order inside a labeled block. The first lookup that returns null jumps out of the block,
 * and the saved ID becomes a resource name in the exception message. A binding therefore exists
 * only when all eight children are present.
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

import com.zalnonex.app.pandah4a.R;

/**
 * A view binding class for the layout {@code R.layout.layout_order_pay_header}.
 */
public final class LayoutOrderPayHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPayTips;

  @NonNull
  public final TextView tvBalancePay;

  @NonNull
  public final TextView tvCombined;

  @NonNull
  public final TextView tvOrderSn;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPayTimeCount;

  @NonNull
  public final TextView tvSelectPayWay;

  /**
   * Private, so an instance can only come from inflate or bind, which have already found every
   * argument.
   */
  private LayoutOrderPayHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPayTips, @NonNull TextView tvBalancePay, @NonNull TextView tvCombined,
      @NonNull TextView tvOrderSn, @NonNull TextView tvPayMoney, @NonNull TextView tvPayTime,
      @NonNull TextView tvPayTimeCount, @NonNull TextView tvSelectPayWay) {
    this.rootView = rootView;
    this.ivPayTips = ivPayTips;
    this.tvBalancePay = tvBalancePay;
    this.tvCombined = tvCombined;
    this.tvOrderSn = tvOrderSn;
    this.tvPayMoney = tvPayMoney;
    this.tvPayTime = tvPayTime;
    this.tvPayTimeCount = tvPayTimeCount;
    this.tvSelectPayWay = tvSelectPayWay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderPayHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so nothing is attached and no parent takes part in
    // building the root's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderPayHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, with parent used only for layout parameters, and then added
    // explicitly when attachToParent is true. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_order_pay_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderPayHeaderBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the ID that was not found.
    int id;
    missingId: {
      // Example: if tv_order_sn is absent, the first three lookups succeed, id is set to
      // tv_order_sn, the break skips the rest and the message names tv_order_sn.
      id = R.id.iv_pay_tips;
      ImageView ivPayTips = ViewBindings.findChildViewById(rootView, id);
      if (ivPayTips == null) {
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

      id = R.id.tv_order_sn;
      TextView tvOrderSn = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSn == null) {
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

      id = R.id.tv_pay_time_count;
      TextView tvPayTimeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTimeCount == null) {
        break missingId;
      }

      id = R.id.tv_select_pay_way;
      TextView tvSelectPayWay = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPayWay == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null. The cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new LayoutOrderPayHeaderBinding((ConstraintLayout) rootView, ivPayTips, tvBalancePay,
          tvCombined, tvOrderSn, tvPayMoney, tvPayTime, tvPayTimeCount, tvSelectPayWay);
    }
    // getResourceName converts the numeric ID into a readable resource name. Only the first
    // missing view is ever reported, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
