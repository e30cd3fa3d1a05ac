/*
 * Extension properties expose the checkout prompt dialog's views to CheckoutPromptDialogFragment
 * through one binding holder. The holder getter asks the shared factory, keyed by the fragment,
 * for a FragmentDialogCheckoutPromptBinding. The list, title, button and divider properties each
 * read one field from that binding.
 */
package com.zalnonex.app.pandah4a.ui.fresh.checkout.prompt

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zalnonex.app.pandah4a.databinding.FragmentDialogCheckoutPromptBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * Inflation passes false, so the binding root comes back without being added to the container.
 */
val CheckoutPromptDialogFragment.holder: FragmentDialogCheckoutPromptBinding
    get() = DefaultViewBindingFactory.getInstance().getBindingHolder(this) { inflater, container ->
                FragmentDialogCheckoutPromptBinding.inflate(inflater, container, false)
            }

val CheckoutPromptDialogFragment.rvCheckoutPrompt: RecyclerView
    get() = holder.rvCheckoutPrompt

val CheckoutPromptDialogFragment.tvCheckoutPromptNegative: TextView
    get() = holder.tvCheckoutPromptNegative

val CheckoutPromptDialogFragment.tvCheckoutPromptPositive: TextView
    get() = holder.tvCheckoutPromptPositive

val CheckoutPromptDialogFragment.tvCheckoutPromptTitle: TextView
    get() = holder.tvCheckoutPromptTitle

val CheckoutPromptDialogFragment.vDividerHorizontal: View
    get() = holder.vDividerHorizontal

val CheckoutPromptDialogFragment.vDividerVertical: View
    get() = holder.vDividerVertical
