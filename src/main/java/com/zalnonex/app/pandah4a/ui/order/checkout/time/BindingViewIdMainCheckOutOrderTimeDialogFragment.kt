/*
 * Exposes the views of the order-time dialog layout as extension properties on
 * CheckOutOrderTimeDialogFragment. Each one reads its view from the binding returned by holder.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.time

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.zalnonex.app.pandah4a.databinding.FragmentDialogCheckoutOrderTimeBinding
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * The lambda passes false for attaching, so root only supplies layout params. The cast throws
 * ClassCastException if the factory returns a binding of another type.
 */
val CheckOutOrderTimeDialogFragment.holder: FragmentDialogCheckoutOrderTimeBinding
	get() = DefaultViewBindingFactory.getInstance().getBindingHolder(this) { inflater, root ->
		FragmentDialogCheckoutOrderTimeBinding.inflate(
			inflater,
			root,
			false
		) }
/**
 * These getters have no backing field, so every read goes back through holder and the factory.
 */
val CheckOutOrderTimeDialogFragment.ivClose: ImageView get() = holder.ivClose
val CheckOutOrderTimeDialogFragment.rvDayContent: RecyclerView get() = holder.rvDayContent
val CheckOutOrderTimeDialogFragment.rvTimeContent: RecyclerView get() = holder.rvTimeContent
val CheckOutOrderTimeDialogFragment.tvSure: CustomSpaceTextView get() = holder.tvSure
val CheckOutOrderTimeDialogFragment.tvTitle: CustomSpaceTextView get() = holder.tvTitle
