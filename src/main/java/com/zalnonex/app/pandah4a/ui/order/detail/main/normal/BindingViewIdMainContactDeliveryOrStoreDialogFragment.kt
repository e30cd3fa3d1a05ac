/*
 * Extension properties that give ContactDeliveryOrStoreDialogFragment its view binding and typed
 * child views. The holder asks DefaultViewBindingFactory for a binding holder and passes it a
 * lambda that inflates FragmentDialogContactDeliveryOrStoreBinding. Each view property reads the
 * matching field from that holder. So every view access goes through getBindingHolder first.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.normal

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.zalnonex.app.pandah4a.databinding.FragmentDialogContactDeliveryOrStoreBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * The inflate lambda passes false for attachToRoot, so the inflated root is not added to the given
 * parent here.
 */
val ContactDeliveryOrStoreDialogFragment.holder: FragmentDialogContactDeliveryOrStoreBinding
	get() = DefaultViewBindingFactory.instance.getBindingHolder(this) { inflater: LayoutInflater, root: ViewGroup? ->
		FragmentDialogContactDeliveryOrStoreBinding.inflate(inflater, root, false)
	}

/**
 * These getters are computed on every read and store nothing, so each read repeats the holder
 * lookup.
 */
val ContactDeliveryOrStoreDialogFragment.tvTitle: TextView
	get() = holder.tvTitle

val ContactDeliveryOrStoreDialogFragment.ivClose: ImageView
	get() = holder.ivClose

val ContactDeliveryOrStoreDialogFragment.tvOnlineConcat: TextView
	get() = holder.tvOnlineConcat

val ContactDeliveryOrStoreDialogFragment.clCallPhone: ConstraintLayout
	get() = holder.clCallPhone

val ContactDeliveryOrStoreDialogFragment.tvCallPhone: TextView
	get() = holder.tvCallPhone

val ContactDeliveryOrStoreDialogFragment.ivCallPhone: ImageView
	get() = holder.ivCallPhone

val ContactDeliveryOrStoreDialogFragment.tvCallPhoneTip: TextView
	get() = holder.tvCallPhoneTip

val ContactDeliveryOrStoreDialogFragment.tvCallPhoneExtension: TextView
	get() = holder.tvCallPhoneExtension

val ContactDeliveryOrStoreDialogFragment.tvCallPhoneExtensionHint: TextView
	get() = holder.tvCallPhoneExtensionHint

val ContactDeliveryOrStoreDialogFragment.tvCallPhoneExtensionTitle: TextView
	get() = holder.tvCallPhoneExtensionTitle

val ContactDeliveryOrStoreDialogFragment.ivNewMsgFlag: ImageView
	get() = holder.ivNewMsgFlag
