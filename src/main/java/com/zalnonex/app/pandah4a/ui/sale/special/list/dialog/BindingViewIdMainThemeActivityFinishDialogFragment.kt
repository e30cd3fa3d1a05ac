/*
 * Extension functions give ThemeActivityFinishDialogFragment typed access to its confirm button
 * and content text through getHolder, which requests the fragment's binding from the shared
 * DefaultViewBindingFactory with an inflate lambda.
 */
package com.zalnonex.app.pandah4a.ui.sale.special.list.dialog

import com.zalnonex.app.pandah4a.databinding.FragmentDialogThemeActivityFinishHintBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

fun ThemeActivityFinishDialogFragment.getHolder(): FragmentDialogThemeActivityFinishHintBinding {
    return DefaultViewBindingFactory.getInstance().getBindingHolder(this) { inflater, parent ->
        FragmentDialogThemeActivityFinishHintBinding.inflate(inflater, parent, false)
    }
}

fun ThemeActivityFinishDialogFragment.getBtnSure() = getHolder().btnSure

fun ThemeActivityFinishDialogFragment.getTvContent() = getHolder().tvContent
