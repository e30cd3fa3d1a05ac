/*
 * Binds the fragment's two annotated views and releases them. The constructor finds the list and
 * progress bar in the inflated root and fails if either id is missing or has the wrong type;
 * unbind sets both fields to null.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.detail;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hungrypanda.waimai.R;

public class VoucherDetailFragment_ViewBinding implements Unbinder {
    private VoucherDetailFragment target;

    @UiThread
    public VoucherDetailFragment_ViewBinding(VoucherDetailFragment target, View source) {
        this.target = target;

        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_voucher_detail, "field 'rvContent'", RecyclerView.class);
        target.pbLoading = Utils.findRequiredViewAsType(source, R.id.m_base_pb_loading, "field 'pbLoading'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VoucherDetailFragment target = this.target;
        // Calling unbind twice fails, because the first call cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rvContent = null;
        target.pbLoading = null;
    }
}
