/*
 * Supplies the view binding for the checkout stay dialog. getBinding asks ViewBindingHelper's lazy
 * instance for the holder tied to the given fragment, passing inflateBinding. That inflater builds
 * the layout without attaching it to the parent, and the dialog returns its root as its content
 * view.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.stay

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.DialogFragmentCheckoutStayBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

object CheckoutStayBindings {

    private fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): DialogFragmentCheckoutStayBinding {
        return DialogFragmentCheckoutStayBinding.inflate(inflater, parent, false)
    }

    fun getBinding(fragment: CheckoutStayDialogFragment): DialogFragmentCheckoutStayBinding {
        return ViewBindingHelper.getInstanceLazy()
            .getBindingHolder(fragment, CheckoutStayBindings::inflateBinding)
    }
}
