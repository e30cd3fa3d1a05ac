/*
 * Extension accessors that give NewcomerErrorTipDialogFragment its tip and close text views. Both
 * properties read from the binding that getHolder() gets from the shared view binding factory.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.dialog

import com.zalnonex.app.pandah4a.databinding.FragmentDialogCheckOutNewcomerErrorTipBinding
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * BindingViewIdMainNewcomerErrorTipDialogFragment
 * view binding accessors for NewcomerErrorTipDialogFragment
 */
fun NewcomerErrorTipDialogFragment.getHolder(): FragmentDialogCheckOutNewcomerErrorTipBinding {
    // The factory is handed an inflate lambda that creates the layout without attaching it to the
    // container, so the caller decides where the root view goes.
    return DefaultViewBindingFactory.getInstance().getBindingHolder(this) { inflater, container ->
        FragmentDialogCheckOutNewcomerErrorTipBinding.inflate(inflater, container, false)
    }
}

val NewcomerErrorTipDialogFragment.tvTip: CustomSpaceTextView
    get() = getHolder().tvTip

val NewcomerErrorTipDialogFragment.tvClose: CustomSpaceTextView
    get() = getHolder().tvClose
