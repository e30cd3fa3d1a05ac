/*
 * Exposes the edit dialog's view binding as an extension property: ViewBindingHelper supplies the
 * binding holder for the fragment and is given a lambda that inflates the layout without attaching
 * it to the parent.
 */
package com.zalnonex.app.pandah4a.ui.sale.tobacco.edit

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.FragmentDialogEditAuthenticationInfoBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

val EditAuthenticationInfoDialogFragment.binding: FragmentDialogEditAuthenticationInfoBinding
    get() = ViewBindingHelper.instance.getBindingHolder(this) { inflater, viewGroup ->
        inflateBinding(inflater, viewGroup)
    }

private fun inflateBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): FragmentDialogEditAuthenticationInfoBinding {
    return FragmentDialogEditAuthenticationInfoBinding.inflate(inflater, viewGroup, false)
}
