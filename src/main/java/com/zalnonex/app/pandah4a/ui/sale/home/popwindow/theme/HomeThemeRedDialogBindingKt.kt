/*
 * Supplies HomeThemeRedDialogFragment's view binding from ViewBindingHelper's holder, whose lambda
 * inflates the layout without attaching it to the parent.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.popwindow.theme

import com.zalnonex.app.pandah4a.databinding.FragmentDialogHomeThemeRedBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

fun HomeThemeRedDialogFragment.getBinding(): FragmentDialogHomeThemeRedBinding {
    return ViewBindingHelper.getInstanceLazy().getBindingHolder(this) { inflater, parent ->
        FragmentDialogHomeThemeRedBinding.inflate(inflater, parent, false)
    }
}
