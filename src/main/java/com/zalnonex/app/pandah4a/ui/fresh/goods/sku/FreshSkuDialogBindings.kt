/*
 * Supplies FreshSkuDialogFragment with its view binding through the shared ViewBindingHelper,
 * inflating the layout without attaching it to the container.
 */
package com.zalnonex.app.pandah4a.ui.fresh.goods.sku

import com.zalnonex.app.pandah4a.databinding.FragmentDialogFreshGoodsSkuBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

fun FreshSkuDialogFragment.getBinding(): FragmentDialogFreshGoodsSkuBinding {
    val viewBindingUtil = ViewBindingHelper.getInstance()
    return viewBindingUtil.createBinding(this) { inflater, container ->
        FragmentDialogFreshGoodsSkuBinding.inflate(inflater, container, false)
    }
}
