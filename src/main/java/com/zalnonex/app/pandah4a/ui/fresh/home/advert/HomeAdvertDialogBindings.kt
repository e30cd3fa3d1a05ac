/*
 * Supplies HomeAdvertDialogFragment with its view binding through the shared ViewBindingHelper,
 * inflating the layout without attaching it to the container.
 */
package com.zalnonex.app.pandah4a.ui.fresh.home.advert

import com.zalnonex.app.pandah4a.databinding.FragmentDialogHomeAdvertBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

fun HomeAdvertDialogFragment.getBinding(): FragmentDialogHomeAdvertBinding {
    val viewBindingUtil = ViewBindingHelper.getInstance()
    return viewBindingUtil.createBinding(this) { inflater, container ->
        FragmentDialogHomeAdvertBinding.inflate(inflater, container, false)
    }
}
