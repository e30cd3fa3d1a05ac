/*
 * Gets the search result fragment's view binding from the shared helper, with an inflate lambda
 * that creates it without attaching it to the parent.
 */
package com.zalnonex.app.pandah4a.ui.sale.search.main.result

import com.zalnonex.app.pandah4a.databinding.FragmentMainSearchResultBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

fun MainSearchResultFragment.getBinding(): FragmentMainSearchResultBinding =
    ViewBindingHelper.instanceLazy.getBindingHolder(this) { inflater, group ->
        FragmentMainSearchResultBinding.inflate(inflater, group, false)
    }
