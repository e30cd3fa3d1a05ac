/*
 * Each access fetches from ViewBindingHelper the binding held for this fragment, passing a factory
 * that inflates FragmentDialogHomeSkyRedBinding without attaching it to the parent.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.popwindow.theme

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.FragmentDialogHomeSkyRedBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

val HomeSkyDescendsRedDialogFragment.binding: FragmentDialogHomeSkyRedBinding
    get() = ViewBindingHelper.getInstance()
        .getBindingHolder(this) { inflater: LayoutInflater, group: ViewGroup? ->
            FragmentDialogHomeSkyRedBinding.inflate(inflater, group, false)
        }
