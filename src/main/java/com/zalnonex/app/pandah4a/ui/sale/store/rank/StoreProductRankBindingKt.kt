/*
 * Adds a viewBinding property to StoreProductRankActivity that gets its
 * ActivityStoreProductRankBinding through ViewBindingHelper's binding holder, inflated without
 * attaching to a parent.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.rank

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.ActivityStoreProductRankBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

private inline fun inflateBinding(
    inflater: LayoutInflater,
    root: ViewGroup?,
): ActivityStoreProductRankBinding {
    // Passing false leaves it to the caller to attach the root view.
    return ActivityStoreProductRankBinding.inflate(inflater, root, false)
}

val StoreProductRankActivity.viewBinding: ActivityStoreProductRankBinding
    get() = ViewBindingHelper.Companion.getInstance().getBindingHolder(
        this,
        ::inflateBinding
    )
