/*
 * ButterKnife binding that fills the balance text and the transaction-details container of a
 * RechargeListAdapter.TopViewHolder and nulls them on unbind. It is created by the holder's
 * ButterKnife.bind call, and a second unbind throws because target is already null.
 */
package com.zalnonex.app.pandah4a.ui.pay.balance.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hungrypanda.waimai.R;

public class RechargeListAdapter$TopViewHolder_ViewBinding implements Unbinder {
  private RechargeListAdapter.TopViewHolder target;

  @UiThread
  public RechargeListAdapter$TopViewHolder_ViewBinding(RechargeListAdapter.TopViewHolder target,
      View source) {
    this.target = target;

    // Fails with an error naming the field if the id is absent or the view is of another type.
    target.tvBalanceAmount = Utils.findRequiredViewAsType(source, R.id.tv_balance_amount, "field 'tvBalanceAmount'", TextView.class);
    target.rlTransactionDetails = Utils.findRequiredViewAsType(source, R.id.rl_transaction_details, "field 'rlTransactionDetails'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeListAdapter.TopViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so a later unbind is rejected by the check above.
    this.target = null;

    target.tvBalanceAmount = null;
    target.rlTransactionDetails = null;
  }
}
