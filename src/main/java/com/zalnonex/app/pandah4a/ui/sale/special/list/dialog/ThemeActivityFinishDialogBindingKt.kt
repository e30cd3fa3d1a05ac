/*
 * Supplies the theme-activity finish dialog's view binding through ViewBindingHelper's holder for
 * this fragment, whose lambda inflates the layout without attaching it to the parent.
 */
package com.zalnonex.app.pandah4a.ui.sale.special.list.dialog

import com.zalnonex.app.pandah4a.databinding.FragmentDialogThemeActivityFinishHintBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

@JvmName("getBinding")
fun ThemeActivityFinishDialogFragment.getBinding(): FragmentDialogThemeActivityFinishHintBinding =
    ViewBindingHelper.getInstanceLazy().getBindingHolder(this) { inflater, group ->
        FragmentDialogThemeActivityFinishHintBinding.inflate(inflater, group, false)
    }
