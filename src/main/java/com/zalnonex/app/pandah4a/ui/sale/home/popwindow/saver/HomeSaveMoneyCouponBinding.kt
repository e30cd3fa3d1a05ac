/*
 * Exposes the dialog's view binding as an extension property: ViewBindingHelper creates it for
 * this dialog, inflating the layout without attaching it to the container.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.popwindow.saver

import com.zalnonex.app.pandah4a.databinding.DialogHomeSaveMoneyCouponBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

val HomeSaveMoneyCouponDialog.binding: DialogHomeSaveMoneyCouponBinding
    get() =
        ViewBindingHelper.getInstanceLazy().createBinding(this) { inflater, container ->
            DialogHomeSaveMoneyCouponBinding.inflate(
                inflater, container, false
            )
        }
