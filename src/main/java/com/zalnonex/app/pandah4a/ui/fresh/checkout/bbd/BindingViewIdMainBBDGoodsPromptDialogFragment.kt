/*
 * Exposes the views of the FragmentDialogBbdGoodsPromptBinding layout as extension properties on
 * BBDGoodsPromptDialogFragment. Each property reads through holder, which asks
 * DefaultViewBindingFactory for the fragment's binding and supplies an inflate lambda for when one
 * must be created, so callers reach views without findViewById.
 */
package com.zalnonex.app.pandah4a.ui.fresh.checkout.bbd

import com.zalnonex.app.pandah4a.databinding.FragmentDialogBbdGoodsPromptBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

val BBDGoodsPromptDialogFragment.holder: FragmentDialogBbdGoodsPromptBinding get() =
    DefaultViewBindingFactory.getInstance().getBindingHolder(this) {
        // The false argument keeps inflation from attaching the root to viewGroup here; attaching
        // is left to whoever receives the binding.
        layoutInflater, viewGroup ->
        FragmentDialogBbdGoodsPromptBinding.inflate(layoutInflater, viewGroup, false)
    }

val BBDGoodsPromptDialogFragment.rvBbdGoods: androidx.recyclerview.widget.RecyclerView get() = holder.rvBbdGoods

val BBDGoodsPromptDialogFragment.tvNormalPromptNegative: android.widget.TextView get() = holder.tvNormalPromptNegative

val BBDGoodsPromptDialogFragment.tvNormalPromptPositive: android.widget.TextView get() = holder.tvNormalPromptPositive

val BBDGoodsPromptDialogFragment.tvTitle: android.widget.TextView get() = holder.tvTitle

val BBDGoodsPromptDialogFragment.vDividerHorizontal: android.view.View get() = holder.vDividerHorizontal

val BBDGoodsPromptDialogFragment.vDividerVertical: android.view.View get() = holder.vDividerVertical
