/*
 * Supplies the newcomer error tip dialog's view binding by handing ViewBindingHelper, for that
 * fragment, a lambda that inflates the layout.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.dialog

import com.zalnonex.app.pandah4a.databinding.FragmentDialogCheckOutNewcomerErrorTipBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

/**
 * Both the dialog's content view and its countdown label go through this function; the lambda
 * inflates without attaching to the container.
 */
fun bindingFor(fragment: NewcomerErrorTipDialogFragment):
        FragmentDialogCheckOutNewcomerErrorTipBinding =
    ViewBindingHelper
        .getInstanceLazy()
        .getBindingHolder(fragment) { inflater, container ->
            FragmentDialogCheckOutNewcomerErrorTipBinding
                .inflate(inflater, container, false)
        }
