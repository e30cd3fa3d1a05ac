/*
 * Exposes the newcomer prompt layout's binding on the dialog fragment. The binding comes from the
 * shared helper, which is given an inflate lambda that does not attach to the container.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.popwindow.newcomer

import com.zalnonex.app.pandah4a.databinding.FragmentDialogNewcomerRedPromptBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

val BaseHomeNewcomerDialogFragment.binding: FragmentDialogNewcomerRedPromptBinding
    get() = ViewBindingHelper.getInstance().getBindingHolder(this) { inflater, container ->
        FragmentDialogNewcomerRedPromptBinding.inflate(inflater, container, false)
    }
