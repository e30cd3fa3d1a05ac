/*
 * Supplies the activity's ActivityGroupStoreListBinding through ViewBindingHelper. The lambda
 * inflates the layout with attachToParent false, so createContentView has to place the root.
 */
package com.zalnonex.app.pandah4a.ui.group.storelist

import com.zalnonex.app.pandah4a.databinding.ActivityGroupStoreListBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

val GroupStoreListActivity.activityBinding: ActivityGroupStoreListBinding
    get() {
        return ViewBindingHelper.getInstance().getBindingHolder(this) { inflater, group ->
            ActivityGroupStoreListBinding.inflate(inflater, group, false)
        }
    }
