/*
 * Exposes the address list screen's views as extension properties on AddressListActivity.
 * getHolder asks the shared binding factory for this activity's ActivityAddressListBinding and
 * supplies an inflate lambda. Each property reads one view from that binding, so all accessors go
 * through the same holder.
 */
package com.zalnonex.app.pandah4a.ui.account.address.list

import com.zalnonex.app.pandah4a.databinding.ActivityAddressListBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/** ViewBinding accessor. */
fun AddressListActivity.getHolder(): ActivityAddressListBinding {
	// attachToParent is false, so inflate itself does not add the new root to parent.
	return DefaultViewBindingFactory.getInstance().getBindingHolder(this) { 
		layoutInflater, parent -> ActivityAddressListBinding.inflate(layoutInflater, parent, false)
	}
}

/** View accessor for "@+id/rv_content". Class type is "androidx.recyclerview.widget.RecyclerView". */
val AddressListActivity.rvContent get() = this.getHolder().rvContent

/** View accessor for "@+id/srl_refresh". Class type is "com.ixrotix.panda.android.lib.refresh.preloading.SmartRefreshLayout4PreLoad". */
val AddressListActivity.srlRefresh get() = this.getHolder().srlRefresh

/** View accessor for "@+id/toolbar_ext_main_view". Class type is "com.ixrotix.panda.android.lib.toolbar.ToolbarExt". */
val AddressListActivity.toolbarExtMainView get() = this.getHolder().toolbarExtMainView

/** View accessor for "@+id/tv_add". Class type is "android.widget.TextView". */
val AddressListActivity.tvAdd get() = this.getHolder().tvAdd
