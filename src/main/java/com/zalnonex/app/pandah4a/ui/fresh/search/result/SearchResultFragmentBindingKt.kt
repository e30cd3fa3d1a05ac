/*
 * Gives SearchResultFragment a binding() extension that returns its FragmentSearchResultBinding
 * through ViewBindingHelper's holder, handing the helper the inflate step to call with an inflater
 * and container.
 */
package com.zalnonex.app.pandah4a.ui.fresh.search.result

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.FragmentSearchResultBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

/**
 * @description SearchResultFragment 关联的 xml 布局实体类
 */
private fun inflateSearchResultBinding(
    inflater: LayoutInflater,
    container: ViewGroup?,
): FragmentSearchResultBinding {
    // Passing false inflates the layout without adding it to the container.
    return FragmentSearchResultBinding.inflate(inflater, container, false)
}

/**
 * 快速取出关联 xml 的实体类
 */
fun SearchResultFragment.binding(): FragmentSearchResultBinding =
    ViewBindingHelper.Holder.getInstance().getBindingHolder(this) { inflater, container ->
        inflateSearchResultBinding(inflater, container)
    }
