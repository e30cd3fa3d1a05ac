/*
 * Gives EnAddressListActivity typed access to its layout views as extension properties. getHolder
 * gets the activity's ActivityEnAddressListBinding from the default binding factory and passes a
 * lambda that inflates the layout. Each property then returns one field of that binding. These
 * extensions share names such as getHolder and rvContent with the other address list screen, but
 * they resolve by receiver type, so the two sets do not clash.
 */
package com.zalnonex.app.pandah4a.ui.account.address.list.english

import com.zalnonex.app.pandah4a.databinding.ActivityEnAddressListBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/** ViewBinding accessor. */
fun EnAddressListActivity.getHolder(): ActivityEnAddressListBinding {
	// The lambda inflates ActivityEnAddressListBinding with attachToParent false, so the root is
	// not added to parent here.
	return DefaultViewBindingFactory.getInstance().getBindingHolder(this) { 
		layoutInflater, parent -> ActivityEnAddressListBinding.inflate(layoutInflater, parent, false)
	}
}

/** View accessor for "@+id/iv_search". Class type is "android.widget.ImageView". */
val EnAddressListActivity.ivSearch get() = this.getHolder().ivSearch

/** View accessor for "@+id/rv_content". Class type is "androidx.recyclerview.widget.RecyclerView". */
val EnAddressListActivity.rvContent get() = this.getHolder().rvContent

/** View accessor for "@+id/srl_content". Class type is "com.ixrotix.panda.android.lib.refresh.preloading.SmartRefreshLayout4PreLoad". */
val EnAddressListActivity.srlContent get() = this.getHolder().srlContent

/** View accessor for "@+id/toolbar_ext_main_view". Class type is "com.ixrotix.panda.android.lib.toolbar.ToolbarExt". */
val EnAddressListActivity.toolbarExtMainView get() = this.getHolder().toolbar

/** View accessor for "@+id/tv_saved_title". Class type is "com.zalnonex.app.pandah4a.widget.CustomSpaceTextView". */
val EnAddressListActivity.tvSavedTitle get() = this.getHolder().tvSavedTitle

/** View accessor for "@+id/tv_search". Class type is "com.zalnonex.app.pandah4a.widget.CustomSpaceTextView". */
val EnAddressListActivity.tvSearch get() = this.getHolder().tvSearch
