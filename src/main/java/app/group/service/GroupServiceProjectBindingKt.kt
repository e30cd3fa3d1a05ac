/*
 * Extension that gets this activity's ActivityGroupServiceProjectBinding from ViewBindingHelper's
 * binding holder, whose factory inflates it without attaching to the parent.
 */
package app.group.service

import com.zalnonex.app.pandah4a.databinding.ActivityGroupServiceProjectBinding
import com.zalnonex.app.pandah4a.ui.group.services.GroupServiceProjectActivity
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

fun GroupServiceProjectActivity.getGroupServiceProjectBinding(): ActivityGroupServiceProjectBinding =
    ViewBindingHelper.getInstanceLazy().getBindingHolder(this) { inflater, viewGroup ->
        ActivityGroupServiceProjectBinding.inflate(inflater, viewGroup, false)
    }
