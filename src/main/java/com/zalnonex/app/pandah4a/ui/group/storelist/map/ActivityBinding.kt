/*
 * Returns the map activity's ActivityGroupStoreListWithMapBinding through ViewBindingHelper's
 * holder, which inflates the layout without attaching it to the parent when it needs a new
 * binding.
 */
package com.zalnonex.app.pandah4a.ui.group.storelist.map

import com.zalnonex.app.pandah4a.databinding.ActivityGroupStoreListWithMapBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

fun GroupStoreListWithMapActivity.activityBinding(): ActivityGroupStoreListWithMapBinding =
    ViewBindingHelper.Holder.getInstance().getBindingHolder(this) { inflater, parent ->
        ActivityGroupStoreListWithMapBinding.inflate(inflater, parent, false)
    }
