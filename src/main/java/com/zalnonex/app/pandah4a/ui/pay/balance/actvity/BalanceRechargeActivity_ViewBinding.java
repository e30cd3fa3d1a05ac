/*
 * Connects BalanceRechargeActivity's view fields to the views of an inflated layout and clears
 * them later. The constructor looks up each view by id, checks its type and assigns it to the
 * activity. unbind drops the activity reference and nulls the same seven fields, and it may run
 * only once.
 */
package com.zalnonex.app.pandah4a.ui.pay.balance.actvity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hungrypanda.waimai.R;

public class BalanceRechargeActivity_ViewBinding implements Unbinder {
    private BalanceRechargeActivity target;

    @UiThread
    public BalanceRechargeActivity_ViewBinding(BalanceRechargeActivity target, View source) {
        this.target = target;
        // Each lookup is required. A missing view, or one of another type, makes the lookup fail,
        // and the quoted field name appears in that error.
        target.ivReturn = Utils.findRequiredViewAsType(source, R.id.iv_return, "field 'ivReturn'", ImageView.class);
        target.ivSetting = Utils.findRequiredViewAsType(source, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
        target.rvBalanceRecharge = Utils.findRequiredViewAsType(source, R.id.rv_balance_recharge, "field 'rvBalanceRecharge'", RecyclerView.class);
        target.tvActivityDesc = Utils.findRequiredViewAsType(source, R.id.tv_activity_desc, "field 'tvActivityDesc'", TextView.class);
        target.llActivityDesc = Utils.findRequiredViewAsType(source, R.id.ll_activity_desc, "field 'llActivityDesc'", LinearLayout.class);
        target.tvRechargeDescription = Utils.findRequiredViewAsType(source, R.id.tv_recharge_description, "field 'tvRechargeDescription'", TextView.class);
        target.tvRechargePay = Utils.findRequiredViewAsType(source, R.id.tv_recharge_pay, "field 'tvRechargePay'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BalanceRechargeActivity target = this.target;
        // target is cleared before the fields are nulled, so a second unbind call throws instead
        // of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivReturn = null;
        target.ivSetting = null;
        target.rvBalanceRecharge = null;
        target.tvActivityDesc = null;
        target.llActivityDesc = null;
        target.tvRechargeDescription = null;
        target.tvRechargePay = null;
    }
}
