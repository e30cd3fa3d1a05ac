/*
 * Gives OrderRedListActivity a binding property, fetched from ViewBindingHelper's holder for that
 * activity. inflateBinding creates the binding without attaching it to the container.
 */
package com.zalnonex.app.pandah4a.ui.order.red

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.ActivityOrderRedListBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

private fun inflateBinding(layoutInflater: LayoutInflater, container: ViewGroup?): ActivityOrderRedListBinding {
    return ActivityOrderRedListBinding.inflate(layoutInflater, container, false)
}

val OrderRedListActivity.orderRedListBinding: ActivityOrderRedListBinding
    get() = ViewBindingHelper.instanceLazy.getBindingHolder(this, ::inflateBinding)
