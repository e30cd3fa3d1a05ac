/*
 * Base for view-binding checkout binders. Convert always runs convertFirst first, then exactly one
 * of convertCalsaTec or convertDelivery, chosen by whether BusinessCheckOutOrder.isCalsaTec holds
 * for the model's orderBean. Shared binding belongs in convertFirst and mode-specific binding in
 * the other two.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.binder

import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.zalnonex.app.pandah4a.ui.order.checkout.common.BusinessCheckOutOrder
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.BaseBinderModel

abstract class BaseCheckOutItemBinder<T : BaseBinderModel, VB : ViewBinding> : QuickViewBindingItemBinder<T, VB>() {

    override fun convert(holder: BinderVBHolder<VB>, data: T) {
        convertFirst(holder, data)
        val orderBean = data.orderBean
        if (BusinessCheckOutOrder.isCalsaTec(orderBean)) {
            convertCalsaTec(holder, data)
        } else {
            convertDelivery(holder, data)
        }
    }

    abstract fun convertFirst(holder: BinderVBHolder<VB>, data: T)

    abstract fun convertCalsaTec(holder: BinderVBHolder<VB>, data: T)

    abstract fun convertDelivery(holder: BinderVBHolder<VB>, data: T)
}
