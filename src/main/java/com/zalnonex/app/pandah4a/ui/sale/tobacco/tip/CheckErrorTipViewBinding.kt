/*
 * Supplies the error-tip dialog's view binding. ViewBindingHelper is handed this fragment and a
 * factory that inflates the layout without attaching it to the container, because
 * createContentView hands the root over as the dialog content itself.
 */
package com.zalnonex.app.pandah4a.ui.sale.tobacco.tip

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.FragmentDialogCheckErrorTipBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

fun CheckErrorTipDialogFragment.getBinding(): FragmentDialogCheckErrorTipBinding {
    return ViewBindingHelper.getInstanceLazy().getBindingHolder(this) { inflater: LayoutInflater, container: ViewGroup? ->
        FragmentDialogCheckErrorTipBinding.inflate(
            inflater,
            container,
            false
        )
    }
}
