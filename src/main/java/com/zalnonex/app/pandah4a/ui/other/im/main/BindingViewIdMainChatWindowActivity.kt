/*
 * Extension properties give ChatWindowActivity typed access to the views of
 * ActivityChatWindowBinding. Each view property reads through holder, which gets the activity's
 * binding from DefaultViewBindingFactory and passes it an inflate lambda.
 */
package com.zalnonex.app.pandah4a.ui.other.im.main

import android.view.View
import android.widget.FrameLayout
import com.zalnonex.app.pandah4a.databinding.ActivityChatWindowBinding
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * 帮助获取ViewBinding中的View
 */

val ChatWindowActivity.holder: ActivityChatWindowBinding
    get() {
        // The lambda passes false for attachToParent, so the root it inflates is not added to
        // viewGroup here.
        return DefaultViewBindingFactory.getInstance().getBindingHolder(this) { layoutInflater, viewGroup ->
            ActivityChatWindowBinding.inflate(layoutInflater, viewGroup, false)
        }
    }

val ChatWindowActivity.flContent: FrameLayout
    get() {
        return holder.flContent
    }

val ChatWindowActivity.toolbarExtMainView: ToolbarExt
    get() {
        return holder.toolbarExtMainView
    }

val ChatWindowActivity.vLine: View
    get() {
        return holder.vLine
    }
