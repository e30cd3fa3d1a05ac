/*
 * Gives CalsaTecFilterDialogFragment a binding extension property, obtained from ViewBindingHelper
 * with a factory that inflates the filter dialog layout.
 */
package com.zalnonex.app.pandah4a.ui.calsatec.main.dailog

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.DialogFragmentCalsaTecFilterBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

private fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): DialogFragmentCalsaTecFilterBinding {
    // With attachToParent false, the root stays unattached, and the fragment returns it from
    // createContentView.
    return DialogFragmentCalsaTecFilterBinding.inflate(inflater, parent, false)
}

val CalsaTecFilterDialogFragment.binding: DialogFragmentCalsaTecFilterBinding
    get() = ViewBindingHelper
        .getInstanceLazy()
        .getBindingHolder(this) { inflater, parent ->
            inflateBinding(inflater, parent)
        }
