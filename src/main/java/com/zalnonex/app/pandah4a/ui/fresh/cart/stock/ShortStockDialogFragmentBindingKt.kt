/*
 * Gives the short-stock dialog its layout binding through ViewBindingHelper, with a factory that
 * inflates the layout without attaching it to a parent.
 */
package com.zalnonex.app.pandah4a.ui.fresh.cart.stock

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.FragmentDialogShortStockBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

val ShortStockDialogFragment.binding: FragmentDialogShortStockBinding
    get() = ViewBindingHelper.getInstance().getBindingHolder(this) { inflater: LayoutInflater, root: ViewGroup? ->
        FragmentDialogShortStockBinding.inflate(inflater, root, false)
    }
