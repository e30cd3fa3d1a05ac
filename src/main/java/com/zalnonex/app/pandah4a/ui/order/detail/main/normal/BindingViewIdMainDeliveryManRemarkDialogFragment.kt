package com.zalnonex.app.pandah4a.ui.order.detail.main.normal

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.zalnonex.app.pandah4a.databinding.FragmentDeliveryManRemarkBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * Extension properties that give DeliveryManRemarkDialogFragment its view binding and views. Each
 * view property goes through this holder. The holder gets the binding from
 * DefaultViewBindingFactory.getBindingHolder, passing a lambda that inflates
 * FragmentDeliveryManRemarkBinding without attaching it to the parent.
 */
val DeliveryManRemarkDialogFragment.holder: FragmentDeliveryManRemarkBinding
	get() = DefaultViewBindingFactory.instance.getBindingHolder(this) { inflater: LayoutInflater, root: ViewGroup? ->
		FragmentDeliveryManRemarkBinding.inflate(inflater, root, false)
	}

val DeliveryManRemarkDialogFragment.ivClose: ImageView
	get() = holder.ivClose

val DeliveryManRemarkDialogFragment.ivPhoto: ImageView
	get() = holder.ivPhoto

val DeliveryManRemarkDialogFragment.tvTitle: TextView
	get() = holder.tvTitle

val DeliveryManRemarkDialogFragment.tvRemark: TextView
	get() = holder.tvRemark
