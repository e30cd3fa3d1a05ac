/*
 * Supplies the terms dialog's view binding. ViewBindingHelper is given this fragment and a factory
 * that inflates the layout unattached, because createContentView returns that root for the dialog
 * to place as its content.
 */
package com.zalnonex.app.pandah4a.ui.sale.tobacco.tip

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.FragmentDialogTobaccoAlcoholCheckTipBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

fun TobaccoAlcoholCheckTipDialogFragment.getBinding(): FragmentDialogTobaccoAlcoholCheckTipBinding {
    return ViewBindingHelper.getInstanceLazy()
        .getBindingHolder(this) { inflater: LayoutInflater, container: ViewGroup? ->
            FragmentDialogTobaccoAlcoholCheckTipBinding.inflate(
                inflater,
                container,
                false,
            )
        }
}
