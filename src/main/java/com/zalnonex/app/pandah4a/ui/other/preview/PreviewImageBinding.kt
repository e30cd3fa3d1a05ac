/*
 * Exposes the preview dialog's view binding as an extension property: the getter asks the shared
 * lazy helper for this fragment's binding and hands it a factory that inflates the layout.
 */
package com.zalnonex.app.pandah4a.ui.other.preview

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.DialogFragmentPreviewImageBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

private fun inflateBinding(inflater: LayoutInflater, group: ViewGroup?): DialogFragmentPreviewImageBinding {
    // Passing false inflates without attaching the root to the parent group.
    return DialogFragmentPreviewImageBinding.inflate(inflater, group, false)
}

val PreviewImageDialogFragment.binding: DialogFragmentPreviewImageBinding
    get() = ViewBindingHelper.getInstanceLazy()
        .createBinding(this) { inflater, group -> inflateBinding(inflater, group) }
