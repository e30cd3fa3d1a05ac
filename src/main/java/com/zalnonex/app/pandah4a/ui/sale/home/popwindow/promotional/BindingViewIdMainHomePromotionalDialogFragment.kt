/*
 * Extension properties that give HomePromotionalDialogFragment typed access to its promotional
 * dialog binding and the four text views inside it.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.popwindow.promotional

import android.widget.TextView

import com.zalnonex.app.pandah4a.databinding.DialogFragmentHomePromotionalBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * Asks the shared factory for the binding held for this fragment, passing a lambda that inflates
 * it without attaching it to the root; every view property below reads through this.
 */
val HomePromotionalDialogFragment.holder: DialogFragmentHomePromotionalBinding
    get() = DefaultViewBindingFactory.getInstance().getBindingHolder(this) { inflater, root ->
        DialogFragmentHomePromotionalBinding.inflate(inflater, root, false)
    }

val HomePromotionalDialogFragment.tvTip: TextView
    get() = holder.tvTip

val HomePromotionalDialogFragment.tvReceived: TextView
    get() = holder.tvReceived

val HomePromotionalDialogFragment.tvStopSubscribe: TextView
    get() = holder.tvStopSubscribe

val HomePromotionalDialogFragment.tvQuit: TextView
    get() = holder.tvQuit
