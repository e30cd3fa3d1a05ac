/*
 * Connects the address dialog's list, refresh layout, empty view and spinner to the views of its
 * inflated layout, and later disconnects them. The constructor finds each view by id, failing if
 * any is missing or of the wrong type, and stores it in the dialog's field. unbind nulls all four
 * fields and the stored target, so a second call throws IllegalStateException.
 */
package com.zalnonex.app.pandah4a.ui.account.address.list.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hungrypanda.waimai.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AddressListDialogFragment_ViewBinding implements Unbinder {

	private AddressListDialogFragment target;

	@UiThread
	public AddressListDialogFragment_ViewBinding(AddressListDialogFragment target, View source) {
		this.target = target;

        target.rvAddress = Utils.findRequiredViewAsType(source, R.id.rv_address, "field 'rvAddress'",
                RecyclerView.class);
        target.srlAddress = Utils.findRequiredViewAsType(source, R.id.srl_address, "field 'srlAddress'",
                SmartRefreshLayout.class);
        target.llEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_empty_address, "field 'llEmptyView'",
                LinearLayout.class);
        target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'",
                ProgressBar.class);
    }

	@Override
	@CallSuper
	public void unbind() {
		AddressListDialogFragment target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

        target.rvAddress = null;
        target.srlAddress = null;
        target.llEmptyView = null;
        target.pbLoading = null;
    }

}
