/*
 * Gives OrderDetailActivity its ActivityOrderDetailBinding through ViewBindingHelper's binding
 * holder, passing an inflate lambda that does not attach the layout to the parent.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.normal

import com.zalnonex.app.pandah4a.databinding.ActivityOrderDetailBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

fun OrderDetailActivity.getOrderDetailBinding(): ActivityOrderDetailBinding {
    return ViewBindingHelper.getInstanceLazy().getBindingHolder(this) { inflater, group ->
        ActivityOrderDetailBinding.inflate(inflater, group, false)
    }
}
