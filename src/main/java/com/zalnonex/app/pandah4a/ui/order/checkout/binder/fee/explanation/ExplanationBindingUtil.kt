/*
 * Supplies the explanation dialog fragment's view binding through an extension, handing the
 * binding helper an inflater that builds the layout without attaching it to the container.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.binder.fee.explanation

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.DialogFragmentExplanationBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

object ExplanationBindingUtil {
    private fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogFragmentExplanationBinding {
        // Passing false keeps the inflated root detached; the fragment returns it from
        // createContentView.
        return DialogFragmentExplanationBinding.inflate(inflater, container, false)
    }

    fun ExplanationDialogFragment.getBinding(): DialogFragmentExplanationBinding {
        return ViewBindingHelper.Holder.getInstanceLazy()
            .getBindingHolder(this, ::inflateBinding)
    }
}
