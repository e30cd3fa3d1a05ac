/*
 * Defines the activityBinding extension property, which gets the UnionChannelActivity layout
 * binding through ViewBindingHelper's per-owner holder.
 */
package com.zalnonex.app.pandah4a.ui.sale.union

import com.zalnonex.app.pandah4a.databinding.ActivityUnionChannelBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

val UnionChannelActivity.activityBinding: ActivityUnionChannelBinding
    get() = ViewBindingHelper.instanceLazy().getBindingHolder(this){ inflater, container ->
        ActivityUnionChannelBinding.inflate(inflater, container, false)
    }
