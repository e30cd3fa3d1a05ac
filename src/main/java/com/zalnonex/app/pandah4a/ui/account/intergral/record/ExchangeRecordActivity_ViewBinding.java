/*
 * Binds the refresh layout and the RecyclerView of ExchangeRecordActivity's layout to its fields
 * with ButterKnife, and unbind sets both back to null. Each id must be present under source and
 * have the expected type, or the lookup throws.
 */
package com.zalnonex.app.pandah4a.ui.account.intergral.record;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hungrypanda.waimai.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ExchangeRecordActivity_ViewBinding implements Unbinder {
    private ExchangeRecordActivity target;

    @UiThread
    public ExchangeRecordActivity_ViewBinding(ExchangeRecordActivity target, View source) {
        this.target = target;

        target.srlExchangeRecord = Utils.findRequiredViewAsType(source, R.id.srl_exchange_record, "field 'srlExchangeRecord'", SmartRefreshLayout.class);
        target.rvExchangeRecord = Utils.findRequiredViewAsType(source, R.id.rv_exchange_record, "field 'rvExchangeRecord'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExchangeRecordActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields makes any repeated unbind hit the exception above.
        this.target = null;

        target.srlExchangeRecord = null;
        target.rvExchangeRecord = null;
    }
}
