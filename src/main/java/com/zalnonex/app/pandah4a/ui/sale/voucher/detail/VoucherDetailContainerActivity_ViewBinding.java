/*
 * Binds the pager, tab row, error container and progress bar of the voucher detail screen into a
 * VoucherDetailContainerActivity. Each view is looked up by id in the given root and checked for
 * type before it is stored, so a layout lacking any of them fails at construction. unbind nulls
 * all four fields and may be called only once.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.detail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.hungrypanda.waimai.R;

public class VoucherDetailContainerActivity_ViewBinding implements Unbinder {
  private VoucherDetailContainerActivity target;

  @UiThread
  public VoucherDetailContainerActivity_ViewBinding(VoucherDetailContainerActivity target,
      View source) {
    this.target = target;

    target.vpContainer = Utils.findRequiredViewAsType(source, R.id.vp_voucher_detail_container, "field 'vpContainer'", ViewPager.class);
    target.tlTab = Utils.findRequiredViewAsType(source, R.id.tl_voucher_detail_container, "field 'tlTab'", TabLayout.class);
    target.llNetError = Utils.findRequiredViewAsType(source, R.id.ll_loading_fail_container, "field 'llNetError'", LinearLayout.class);
    // The progress bar id belongs to the shared base layout; getMsgBox in the activity toggles
    // this view for loading.
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.m_base_pb_loading, "field 'pbLoading'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VoucherDetailContainerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before releasing the fields makes any further unbind throw instead of
    // running twice.
    this.target = null;

    target.vpContainer = null;
    target.tlTab = null;
    target.llNetError = null;
    target.pbLoading = null;
  }
}
