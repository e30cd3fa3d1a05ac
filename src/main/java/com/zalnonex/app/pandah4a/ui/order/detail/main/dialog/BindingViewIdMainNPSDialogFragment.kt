/*
 * Exposes the NPS dialog's view-binding views as extension properties on the fragment. Each getter
 * goes through holder, which gets the binding from the shared factory.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.dialog

import com.zalnonex.app.pandah4a.databinding.DialogFragmentNpsBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * The layout is inflated with attachToParent false.
 */
val NPSDialogFragment.holder: DialogFragmentNpsBinding
    get() = DefaultViewBindingFactory.getInstance().getBindingHolder(this) { layoutInflater, container ->
        DialogFragmentNpsBinding.inflate(layoutInflater, container, false)
    }

val NPSDialogFragment.ivClose
    get() = holder.ivClose
val NPSDialogFragment.llContainer
    get() = holder.llContainer
val NPSDialogFragment.tvMustNo
    get() = holder.tvMustNo
val NPSDialogFragment.tvTitleTip
    get() = holder.tvTitleTip
val NPSDialogFragment.tvToWant
    get() = holder.tvToWant
val NPSDialogFragment.vBottomBg
    get() = holder.vBottomBg
val NPSDialogFragment.vTopBg
    get() = holder.vTopBg
