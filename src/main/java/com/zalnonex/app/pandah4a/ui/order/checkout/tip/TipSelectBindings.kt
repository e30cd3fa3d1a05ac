/*
 * Inflates the tip dialog layout without attaching it to a parent, and gives it to the fragment
 * through the binding helper.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.tip

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.DialogFragmentTipSelectBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

private fun inflate(inflater: LayoutInflater, parent: ViewGroup?) =
    DialogFragmentTipSelectBinding.inflate(inflater, parent, false)

/**
 * Called many times by the fragment; each call passes the fragment and inflate to
 * getBindingHolder.
 */
fun bind(fragment: TipSelectDialogFragment): DialogFragmentTipSelectBinding =
    ViewBindingHelper.getInstanceLazy()
        .getBindingHolder(fragment, ::inflate)
