/*
 * Exposes the card holder dialog's view binding as an extension property, obtained from
 * ViewBindingHelper's binding holder for the fragment.
 */
package com.zalnonex.app.pandah4a.ui.pay.card.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.DialogFragmentCardHolderInfoBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

private fun inflateBinding(inflater: LayoutInflater, group: ViewGroup?) :DialogFragmentCardHolderInfoBinding{
    // Passing false leaves the inflated root detached from group.
    return DialogFragmentCardHolderInfoBinding.inflate(inflater, group, false)
}

val CardHolderInfoDialogFragment.binding: DialogFragmentCardHolderInfoBinding
    get() = ViewBindingHelper.getInstanceLazy().getBindingHolder(this) { inflater, group ->
        inflateBinding(inflater, group)
    }
