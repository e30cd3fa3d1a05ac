/*
 * Exposes the fragment's view binding: FirstCategoryFragment.binding asks ViewBindingHelper's
 * holder for this fragment and passes it a factory that inflates FragmentFreshFirstCategoryBinding
 * without attaching it to the container.
 */
package com.zalnonex.app.pandah4a.ui.fresh.category.goods

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.FragmentFreshFirstCategoryBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

internal inline val FirstCategoryFragment.binding: FragmentFreshFirstCategoryBinding
    get() = ViewBindingHelper.getInstanceLazy().getBindingHolder(this) { inflater: LayoutInflater, container: ViewGroup? ->
        FragmentFreshFirstCategoryBinding.inflate(
            inflater,
            container,
            false
        )
    }
