/*
 * Supplies LookConvertCodeDialogFragment with its view binding by asking ViewBindingHelper for a
 * binding holder tied to the fragment and passing a factory that inflates the layout.
 */
package com.zalnonex.app.pandah4a.ui.account.member.dialog.convert

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.FragmentDialogLookConvertCodeBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

private fun inflate(inflater: LayoutInflater, container: ViewGroup?): FragmentDialogLookConvertCodeBinding {
    // Passing false leaves the inflated root unattached to the container.
    return FragmentDialogLookConvertCodeBinding.inflate(inflater, container, false)
}

val LookConvertCodeDialogFragment.binding: FragmentDialogLookConvertCodeBinding
     get() = ViewBindingHelper.getInstance().getBindingHolder(this) { inflater, container ->
        inflate(inflater, container)
      }
