/*
 * Gives HomePromotionalDialogFragment a binding property for its promotional layout, obtained per
 * fragment through ViewBindingHelper's binding holder.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.popwindow.promotional

import android.view.LayoutInflater
import android.view.ViewGroup

import com.zalnonex.app.pandah4a.databinding.DialogFragmentHomePromotionalBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

/**
 * The layout is inflated without attaching it to the parent, because the fragment returns the root
 * itself.
 */
private fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?) =
    DialogFragmentHomePromotionalBinding.inflate(inflater, parent, false)

val HomePromotionalDialogFragment.binding: DialogFragmentHomePromotionalBinding
    get() = ViewBindingHelper.getInstanceLazy().getBindingHolder(this, ::inflateBinding)
