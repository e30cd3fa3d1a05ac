/*
 * Exposes the bottom prompt dialog's view binding as an extension property: the getter asks the
 * shared lazy helper for this fragment's binding and hands it an inflating factory.
 */
package com.zalnonex.app.pandah4a.ui.other.prompt.normal

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.FragmentDialogNormalPromptBottomBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

private fun inflateBinding(inflater: LayoutInflater, group: ViewGroup?): FragmentDialogNormalPromptBottomBinding {
    // Passing false inflates without attaching the root to the parent group.
    return FragmentDialogNormalPromptBottomBinding.inflate(inflater, group, false)
}

val NormalBottomPromptDialogFragment.binding: FragmentDialogNormalPromptBottomBinding
    get() = ViewBindingHelper.getInstanceLazy()
        .createBinding(this) { inflater, group -> inflateBinding(inflater, group) }
