/*
 * Looks up the toolbar and the voucher-count text view in the given root view and stores them in
 * the activity's fields. unbind() later sets those fields back to null. The constructor must run
 * first, and unbind() may run only once.
 */
package com.zalnonex.app.pandah4a.ui.order.create.voucher;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hungrypanda.waimai.R;

public class OrderChooseVoucherActivity_ViewBinding implements Unbinder {
    private OrderChooseVoucherActivity target;

    @UiThread
    public OrderChooseVoucherActivity_ViewBinding(OrderChooseVoucherActivity target, View source) {
        this.target = target;

        // Both ids must exist in the layout and have the expected types. Otherwise the lookup
        // throws, and the quoted field name appears in the error message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvVoucherChooseNum = Utils.findRequiredViewAsType(source, R.id.tv_voucher_choose_num, "field 'tvVoucherChooseNum'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderChooseVoucherActivity target = this.target;
        // The first unbind() sets target to null, so a second call throws here before touching any
        // field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tvVoucherChooseNum = null;
    }
}
