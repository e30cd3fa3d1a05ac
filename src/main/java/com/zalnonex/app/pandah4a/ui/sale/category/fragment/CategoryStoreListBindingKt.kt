/*
 * Extension giving the category store list fragment its view binding through ViewBindingHelper's
 * binding holder, inflating the layout against the supplied parent without attaching it.
 */
package com.zalnonex.app.pandah4a.ui.sale.category.fragment

import com.zalnonex.app.pandah4a.databinding.FragmentCategoryStoreListBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

fun CategoryStoreListFragment.getCategoryStoreListBinding(): FragmentCategoryStoreListBinding {
    return ViewBindingHelper
        .getInstanceLazy()
        .getBindingHolder(this) { inflater, parent ->
            FragmentCategoryStoreListBinding.inflate(
                inflater,
                parent,
                false
            )
        }
}
