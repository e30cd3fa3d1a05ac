/*
 * ButterKnife binding that fills the four view fields of a RechargeListAdapter.BodyViewHolder from
 * its item view and nulls them on unbind. It is created when the holder calls ButterKnife.bind.
 * unbind can succeed only once, because a second call finds target already null and throws.
 */
package com.zalnonex.app.pandah4a.ui.pay.balance.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hungrypanda.waimai.R;

public class RechargeListAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  private RechargeListAdapter.BodyViewHolder target;

  @UiThread
  public RechargeListAdapter$BodyViewHolder_ViewBinding(RechargeListAdapter.BodyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another type; the quoted field
    // name goes into that error message.
    target.tvSymbol = Utils.findRequiredViewAsType(source, R.id.tv_symbol, "field 'tvSymbol'", TextView.class);
    target.tvRechargeAmount = Utils.findRequiredViewAsType(source, R.id.tv_recharge_amount, "field 'tvRechargeAmount'", TextView.class);
    target.tvRechargeHint = Utils.findRequiredViewAsType(source, R.id.tv_recharge_hint, "field 'tvRechargeHint'", TextView.class);
    target.clRechargeItem = Utils.findRequiredViewAsType(source, R.id.cl_recharge_item, "field 'clRechargeItem'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeListAdapter.BodyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated unbind hits the check above instead of running
    // twice.
    this.target = null;

    target.tvSymbol = null;
    target.tvRechargeAmount = null;
    target.tvRechargeHint = null;
    target.clRechargeItem = null;
  }
}
