/*
 * Fills six view fields of the pay-list screen from the inflated layout, then nulls them all in
 * unbind. There are no click listeners here, so unbinding only drops field references. Each lookup
 * fails with an exception that names the field if its id is missing from the layout.
 */
package com.zalnonex.app.pandah4a.ui.pay.balance.actvity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hungrypanda.waimai.R;

public class BalancePayListActivity_ViewBinding implements Unbinder {
    private BalancePayListActivity target;

    @UiThread
    public BalancePayListActivity_ViewBinding(BalancePayListActivity target,
                                              View source) {
        this.target = target;

        // Bound as a plain View, so its type is not checked.
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.titlebar_tv_title, "field 'tvTitle'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.bp_recycle, "field 'recyclerView'", RecyclerView.class);
        target.bpAmount = Utils.findRequiredViewAsType(source, R.id.bp_amount, "field 'bpAmount'", TextView.class);
        target.bpSymbol = Utils.findRequiredViewAsType(source, R.id.bp_symbol, "field 'bpSymbol'", TextView.class);
        target.bpHint = Utils.findRequiredViewAsType(source, R.id.bp_hint, "field 'bpHint'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BalancePayListActivity target = this.target;
        // A second unbind call throws because target is already null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Drops the activity reference first, then nulls each field it filled.
        this.target = null;

        target.view = null;
        target.tvTitle = null;
        target.recyclerView = null;
        target.bpAmount = null;
        target.bpSymbol = null;
        target.bpHint = null;
    }
}
