/*
 * Gives MainSearchResultContainerFragment a containerBinding property obtained from the
 * ViewBindingHelper holder. The lambda inflates FragmentMainSearchContainerBinding without
 * attaching it to the parent.
 */
package com.zalnonex.app.pandah4a.ui.sale.search.main.result

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.FragmentMainSearchContainerBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

val MainSearchResultContainerFragment.containerBinding: FragmentMainSearchContainerBinding
    get() = ViewBindingHelper.Holder.getInstance()
        .getBindingHolder(this) { inflater: LayoutInflater, group: ViewGroup? ->
            FragmentMainSearchContainerBinding.inflate(inflater, group, false)
        }
