/*
 * Exposes the update dialog's view binding as an extension property, taken from
 * ViewBindingHelper's holder for this fragment and inflated without attaching to the parent group.
 */
package com.zalnonex.app.pandah4a.ui.other.setting.main.update

import com.zalnonex.app.pandah4a.databinding.FragmentDialogUpdateVersioinBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

val UpdateVersionDialogFragment.binding: FragmentDialogUpdateVersioinBinding
    get() = ViewBindingHelper.getInstanceLazy()
        .getBindingHolder(this) { inflater, group ->
            FragmentDialogUpdateVersioinBinding.inflate(inflater, group, false)
        }
