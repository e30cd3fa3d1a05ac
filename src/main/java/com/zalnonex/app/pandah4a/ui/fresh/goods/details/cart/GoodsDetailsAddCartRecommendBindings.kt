/*
 * Gives the recommendation dialog fragment a `binding` property that asks ViewBindingHelper for
 * the binding held for this fragment, supplying a factory that inflates the dialog layout.
 */
package com.zalnonex.app.pandah4a.ui.fresh.goods.details.cart

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.FragmentDialogGoodsDetailsAddCartRecommendBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

private fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): FragmentDialogGoodsDetailsAddCartRecommendBinding {
    // Passing false uses the parent only for layout params; the fragment returns the root as its
    // content view instead of attaching it here.
    return FragmentDialogGoodsDetailsAddCartRecommendBinding.inflate(inflater, parent, false)
}

val GoodsDetailsAddCartRecommendDialogFragment.binding: FragmentDialogGoodsDetailsAddCartRecommendBinding
    get() = ViewBindingHelper.getInstance().getBindingHolder(this) { inflater, parent ->
        inflateBinding(inflater, parent)
    }
