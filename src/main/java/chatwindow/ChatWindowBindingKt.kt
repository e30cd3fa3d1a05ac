package chatwindow

import com.zalnonex.app.pandah4a.databinding.ActivityChatWindowBinding
import com.zalnonex.app.pandah4a.ui.other.im.main.ChatWindowActivity
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

/**
 * Creates an instance for current view which inflates binding from xml.
 * @return a binding instance
 */

val ChatWindowActivity.binding: ActivityChatWindowBinding
    get() = ViewBindingHelper.Holder.getInstance()
            .getBindingHolder(this) { inflater, group -> ActivityChatWindowBinding.inflate(inflater, group, false) }
