/*
 * Gives ExplanationDialogFragment extension properties for the fee explanation dialog's views.
 * Each property reads through holder, which gets the fragment's DialogFragmentExplanationBinding
 * from DefaultViewBindingFactory and hands over an inflate lambda for building it when needed.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.binder.fee.explanation

import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zalnonex.app.pandah4a.databinding.DialogFragmentExplanationBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * Inflation passes attachToParent false, leaving the attachment to whoever receives the view.
 */
val ExplanationDialogFragment.holder: DialogFragmentExplanationBinding
    get() = DefaultViewBindingFactory.getInstance().getBindingHolder<DialogFragmentExplanationBinding>(this) { inflater, root -> DialogFragmentExplanationBinding.inflate(inflater, root, false) }

val ExplanationDialogFragment.btnSure: TextView get() = holder.btnSure

val ExplanationDialogFragment.ivClose: ImageView get() = holder.ivClose

val ExplanationDialogFragment.rvCheckoutFeeExplanations: RecyclerView get() = holder.rvCheckoutFeeExplanations

val ExplanationDialogFragment.tvCheckoutFeeDialogTitle: TextView get() = holder.tvCheckoutFeeDialogTitle
