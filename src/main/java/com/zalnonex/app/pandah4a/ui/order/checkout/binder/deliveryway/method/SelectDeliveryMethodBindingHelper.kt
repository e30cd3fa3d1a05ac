/*
 * Supplies the view binding for the delivery-method selection dialog fragment: getBinding hands
 * ViewBindingHelper a factory lambda that calls the private inflater below.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.binder.deliveryway.method

import android.view.LayoutInflater
import android.view.ViewGroup

import com.zalnonex.app.pandah4a.databinding.DialogSelectDeliveryMethodRevisionBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

private fun createBinding(
    inflater: LayoutInflater,
    container: ViewGroup?
): DialogSelectDeliveryMethodRevisionBinding {
    // With attachToParent set to false, the root comes back detached and the caller decides where
    // it is attached.
    return DialogSelectDeliveryMethodRevisionBinding.inflate(inflater, container, false)
}

/**
 * 配送方式选择 弹窗[SelectDeliveryMethodRevisionDialogFragment]视图绑定助手类
 */
fun SelectDeliveryMethodRevisionDialogFragment.getBinding(): DialogSelectDeliveryMethodRevisionBinding {
    return ViewBindingHelper.getInstanceLazy().createBinding(this) { inflater, container ->
        createBinding(inflater, container)
    }
}
