/*
 * Finds five views in the order list container's root view and stores them in the fragment. These
 * are the waiting and finished tab containers, a Group for the list content, a Group for the
 * not-logged-in tip, and the voucher-order entrance text. unbind() releases the fragment and
 * clears all five fields, and it throws if it is called twice.
 */
package com.zalnonex.app.pandah4a.ui.order.list;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hungrypanda.waimai.R;

public class OrderListContainerFragment_ViewBinding implements Unbinder {
    private OrderListContainerFragment target;

    @UiThread
    public OrderListContainerFragment_ViewBinding(OrderListContainerFragment target, View source) {
        this.target = target;

        // findRequiredView does no type cast, so the two tab fields accept any View, but the id
        // must still be present.
        target.vTabWait = Utils.findRequiredView(source, R.id.fl_order_list_tab_wait, "field 'vTabWait'");
        target.vTabFinish = Utils.findRequiredView(source, R.id.fl_order_list_tab_finish, "field 'vTabFinish'");
        // The two Group fields hold ConstraintLayout Groups, which show or hide all the views they
        // reference together.
        target.gContent = Utils.findRequiredViewAsType(source, R.id.g_order_list_content, "field 'gContent'", Group.class);
        target.gUnLoginTip = Utils.findRequiredViewAsType(source, R.id.g_order_list_un_login_tip, "field 'gUnLoginTip'", Group.class);
        target.tvVoucherOrderEntrance = Utils.findRequiredViewAsType(source, R.id.tv_voucher_order_entrance, "field 'tvVoucherOrderEntrance'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderListContainerFragment target = this.target;
        // A repeated unbind() throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vTabWait = null;
        target.vTabFinish = null;
        target.gContent = null;
        target.gUnLoginTip = null;
        target.tvVoucherOrderEntrance = null;
    }
}
