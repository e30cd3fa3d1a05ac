/*
 * Gives the goods details activity a lazily created view binding, inflated through
 * ViewBindingHelper without attaching to a parent. The activity calls binding() to obtain it.
 */
package com.zalnonex.app.pandah4a.ui.fresh.goods.details

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.ActivityGoodsDetailsBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

private fun GoodsDetailsActivity.inflateBinding(
    inflater: LayoutInflater,
    parent: ViewGroup?
) =
    ActivityGoodsDetailsBinding.inflate(inflater, parent, false)

fun GoodsDetailsActivity.binding() = ViewBindingHelper.getInstanceLazy()
    .createBinding<ActivityGoodsDetailsBinding>(this) { inflater, parent ->
        inflateBinding(inflater, parent)
    }
