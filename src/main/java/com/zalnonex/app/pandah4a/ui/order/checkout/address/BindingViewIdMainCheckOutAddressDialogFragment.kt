/*
 * Extension properties that expose the views of FragmentDialogCheckOutAddressBinding on
 * CheckOutAddressDialogFragment. Every view accessor goes through holder, which asks
 * DefaultViewBindingFactory for this fragment's binding.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.address

import com.zalnonex.app.pandah4a.databinding.FragmentDialogCheckOutAddressBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * view holder for view binding
 */
inline val CheckOutAddressDialogFragment.holder
    get() = DefaultViewBindingFactory.getInstance().getBindingHolder(this) { inflater, container ->
        FragmentDialogCheckOutAddressBinding.inflate(inflater, container, false)
    }

/**
 * Being inline, this getter stores no view, and each read goes through holder again.
 */
inline val CheckOutAddressDialogFragment.ivClose
    get() = holder.ivClose

inline val CheckOutAddressDialogFragment.rvContent
    get() = holder.rvContent

inline val CheckOutAddressDialogFragment.tvAdd
    get() = holder.tvAdd

inline val CheckOutAddressDialogFragment.tvTitle
    get() = holder.tvTitle
