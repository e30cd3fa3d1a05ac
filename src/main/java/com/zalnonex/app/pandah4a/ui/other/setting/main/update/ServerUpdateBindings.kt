package com.zalnonex.app.pandah4a.ui.other.setting.main.update

import com.zalnonex.app.pandah4a.databinding.FragmentDialogServerUpdateBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

/**
 * Inflated without attaching to the parent; createContentView hands this root to the dialog.
 */
val ServerUpdateDialogFragment.viewBinding: FragmentDialogServerUpdateBinding
    get() = ViewBindingHelper.getInstanceLazy()
        .getBindingHolder(this) { inflater, group ->
            FragmentDialogServerUpdateBinding.inflate(inflater, group, false)
        }
