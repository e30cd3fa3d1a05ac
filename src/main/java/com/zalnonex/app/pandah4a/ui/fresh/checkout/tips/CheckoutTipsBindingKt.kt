/*
 * Adds a binding property to CheckoutTipsDialogFragment with no backing field, so its getter runs
 * on every read and asks ViewBindingHelper for the binding.
 */
package com.zalnonex.app.pandah4a.ui.fresh.checkout.tips

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.FragmentDialogCheckoutTipsBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

val CheckoutTipsDialogFragment.binding: FragmentDialogCheckoutTipsBinding
  get() {
    // The inflate lambda passes false, so the layout is not attached to group while it is
    // inflated.
    val viewBinding = ViewBindingHelper.getInstanceLazy().createBinding(this) { inflater: LayoutInflater, group: ViewGroup? ->
          FragmentDialogCheckoutTipsBinding.inflate(inflater, group, false)
        }
    return viewBinding
  }
