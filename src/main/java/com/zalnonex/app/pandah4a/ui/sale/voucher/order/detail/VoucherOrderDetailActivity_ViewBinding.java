/*
 * Butter Knife view binder that looks up the order detail page's views by id, stores them in the
 * activity's fields, and clears them on unbind. Each lookup is required: a missing id or a view of
 * another type makes findRequiredViewAsType throw, with the quoted field name in the message.
 * unbind works only once, because the target reference is nulled first and a second call then
 * throws IllegalStateException. Subclasses that override unbind must call it, as @CallSuper marks.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.order.detail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.hungrypanda.waimai.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class VoucherOrderDetailActivity_ViewBinding implements Unbinder {
  private VoucherOrderDetailActivity target;

  @UiThread
  public VoucherOrderDetailActivity_ViewBinding(VoucherOrderDetailActivity target, View source) {
    this.target = target;

    target.ablTitle = Utils.findRequiredViewAsType(source, R.id.abl_voucher_order_detail_title, "field 'ablTitle'", AppBarLayout.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_voucher_order_detail_content, "field 'rvContent'", RecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_voucher_order_detail, "field 'srlRefresh'", SmartRefreshLayout.class);
    // tlTitle and tvTitleCenter come from the shared m_base title bar ids, not from ids specific
    // to this page.
    target.tlTitle = Utils.findRequiredViewAsType(source, R.id.m_base_tb_title_container, "field 'tlTitle'", Toolbar.class);
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.m_base_tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.tvCountDown = Utils.findRequiredViewAsType(source, R.id.tv_voucher_order_detail_count_down, "field 'tvCountDown'", TextView.class);
    target.clTopContainer = Utils.findRequiredViewAsType(source, R.id.cl_voucher_order_detail_top, "field 'clTopContainer'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VoucherOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target before nulling the fields means the binder no longer holds the activity
    // once unbind returns.
    this.target = null;

    target.ablTitle = null;
    target.rvContent = null;
    target.srlRefresh = null;
    target.tlTitle = null;
    target.tvTitleCenter = null;
    target.tvCountDown = null;
    target.clTopContainer = null;
  }
}
