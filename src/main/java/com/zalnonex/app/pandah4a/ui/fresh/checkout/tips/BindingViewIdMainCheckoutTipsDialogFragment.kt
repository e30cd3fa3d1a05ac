/*
 * Gives CheckoutTipsDialogFragment property-style access to the views of its
 * FragmentDialogCheckoutTipsBinding. Every view property reads through holder, so all of them come
 * from the one binding obtained from DefaultViewBindingFactory for this fragment rather than from
 * separate view lookups.
 */
package com.zalnonex.app.pandah4a.ui.fresh.checkout.tips

import android.view.View
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.zalnonex.app.pandah4a.databinding.FragmentDialogCheckoutTipsBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * Each access goes through the factory with this fragment as key. The lambda inflates without
 * attaching to the parent, and the factory uses it to build the binding.
 */
val CheckoutTipsDialogFragment.holder: FragmentDialogCheckoutTipsBinding
  get() = DefaultViewBindingFactory.getInstance().getBindingHolder(this) { inflater, viewGroup -> FragmentDialogCheckoutTipsBinding.inflate(inflater, viewGroup, false)
}

val CheckoutTipsDialogFragment.etCheckoutTips: EditText
  get() = holder.etCheckoutTips

val CheckoutTipsDialogFragment.rgCheckoutTips: RadioGroup
  get() = holder.rgCheckoutTips

val CheckoutTipsDialogFragment.rlCheckoutTips: RelativeLayout
  get() = holder.rlCheckoutTips

val CheckoutTipsDialogFragment.tvCheckoutTips: TextView
  get() = holder.tvCheckoutTips

val CheckoutTipsDialogFragment.tvCheckoutTipsCurrency: TextView
  get() = holder.tvCheckoutTipsCurrency

val CheckoutTipsDialogFragment.tvCheckoutTipsNegative: TextView
  get() = holder.tvCheckoutTipsNegative

val CheckoutTipsDialogFragment.tvCheckoutTipsPositive: TextView
  get() = holder.tvCheckoutTipsPositive

val CheckoutTipsDialogFragment.tvCheckoutTipsTitle: TextView
  get() = holder.tvCheckoutTipsTitle

val CheckoutTipsDialogFragment.vDividerHorizontal: View
  get() = holder.vDividerHorizontal

val CheckoutTipsDialogFragment.vDividerVertical: View
  get() = holder.vDividerVertical
