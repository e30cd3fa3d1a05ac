/*
 * Gives BoughtStoreListActivity its view binding from ViewBindingHelper's holder, passing a lambda
 * that inflates the layout without attaching it. The result is cast, and the cast throws if the
 * holder returns a different binding type.
 */
package com.zalnonex.app.pandah4a.ui.order.bought

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.zalnonex.app.pandah4a.databinding.ActivityBoughtStoreListBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

fun BoughtStoreListActivity.getBinding(): ActivityBoughtStoreListBinding {
    val binding: ViewBinding = ViewBindingHelper.getInstanceLazy().getBindingHolder(this) { inflater: LayoutInflater, group: ViewGroup? ->
        ActivityBoughtStoreListBinding.inflate(inflater, group, false)
    }
    return binding as ActivityBoughtStoreListBinding
}
