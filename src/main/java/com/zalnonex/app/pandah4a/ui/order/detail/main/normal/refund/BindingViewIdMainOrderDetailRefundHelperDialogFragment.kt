/*
 * Extension properties give OrderDetailRefundHelperDialogFragment typed access to its
 * FragmentDialogOrderDetailHelpBinding and to the close icon, help list and title view inside it.
 * Every view accessor reads holder, so each access goes back through the binding factory.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.normal.refund

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zalnonex.app.pandah4a.databinding.FragmentDialogOrderDetailHelpBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * The lambda inflates without attaching to root, and the factory result is cast, so a binding of
 * another type throws.
 */
val OrderDetailRefundHelperDialogFragment.holder: FragmentDialogOrderDetailHelpBinding
    get() = DefaultViewBindingFactory.getInstance().getBindingHolder(this) { inflater: LayoutInflater, root: ViewGroup? -> FragmentDialogOrderDetailHelpBinding.inflate(inflater, root, false) }

val OrderDetailRefundHelperDialogFragment.ivClose: ImageView get() = holder.ivClose

val OrderDetailRefundHelperDialogFragment.rvHelp: RecyclerView get() = holder.rvHelp

val OrderDetailRefundHelperDialogFragment.tvTitle: TextView get() = holder.tvTitle
