/*
 * Extension properties on CheckoutGoodsListActivity read the list RecyclerView and the ToolbarExt
 * from an ActivityCheckoutListBinding obtained through DefaultViewBindingFactory, going through
 * holder on every access.
 */
package com.zalnonex.app.pandah4a.ui.fresh.checkout.list

import androidx.recyclerview.widget.RecyclerView

import com.zalnonex.app.pandah4a.databinding.ActivityCheckoutListBinding
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * The binding is inflated without attaching to the container, and the result is cast to
 * ActivityCheckoutListBinding.
 */
val CheckoutGoodsListActivity.holder: ActivityCheckoutListBinding
	get() {
		return DefaultViewBindingFactory.instance
				.getBindingHolder(this) { inflater, container ->
					ActivityCheckoutListBinding.inflate(inflater, container, false)
				}
	}

val CheckoutGoodsListActivity.rvCheckoutList: RecyclerView
   get() {
      return  holder.rvCheckoutList
   }

val CheckoutGoodsListActivity.toolbarExtMainView: ToolbarExt
   get() {
      return  holder.toolbarExtMainView
   }
