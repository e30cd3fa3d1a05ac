/*
 * Butter Knife binder for the order list fragment. The constructor assigns the refresh layout and
 * recycler view from the given root by id, throwing if either is missing or of another type.
 * unbind nulls both fields and works only once: a second call throws IllegalStateException because
 * target is already cleared.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.order.list;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hungrypanda.waimai.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class VoucherOrderListFragment_ViewBinding implements Unbinder {
  private VoucherOrderListFragment target;

  @UiThread
  public VoucherOrderListFragment_ViewBinding(VoucherOrderListFragment target, View source) {
    this.target = target;

    target.srlVoucherOrderList = Utils.findRequiredViewAsType(source, R.id.srl_voucher_order_list, "field 'srlVoucherOrderList'", SmartRefreshLayout.class);
    target.rvVoucherOrderList = Utils.findRequiredViewAsType(source, R.id.rv_voucher_order_list, "field 'rvVoucherOrderList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VoucherOrderListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srlVoucherOrderList = null;
    target.rvVoucherOrderList = null;
  }
}
