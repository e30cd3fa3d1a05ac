/*
 * Binds the integer item of the checkout list, which shows a single summary line built from the
 * checkout_list_count string with that number.
 */
package com.zalnonex.app.pandah4a.ui.fresh.checkout.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R

class CheckoutGoodsListCountBinder : BaseItemBinder<Int, BaseViewHolder>() {

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
		val view = LayoutInflater.from(context)
			.inflate(R.layout.item_recycler_checkout_list_count, parent, false)
		return BaseViewHolder(view)
	}

	/**
	 * The Int item is passed straight in as the format argument of checkout_list_count. No range
	 * or zero check is done before formatting.
	 */
	override fun convert(holder: BaseViewHolder, data: Int) {
		holder.setText(R.id.tv_checkout_list_count,context.getString(R.string.checkout_list_count,data))
	}
}
