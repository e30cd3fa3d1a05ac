/*
 * Extension properties give DefaultDeepLinkActivity its layout binding and the views in it. holder
 * asks ViewBindingHelper for a binding tied to the activity, inflating
 * ActivityDefaultDeepLinkBinding without attaching it to the parent. Each view property reads
 * through holder.
 */
package com.zalnonex.app.pandah4a.ui.other.deeplink.defaults

import android.widget.ImageView
import android.widget.TextView
import com.zalnonex.app.pandah4a.databinding.ActivityDefaultDeepLinkBinding
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

val DefaultDeepLinkActivity.holder: ActivityDefaultDeepLinkBinding
    get() = ViewBindingHelper.getInstanceLazy().getBindingHolder(this) { inflater, parent ->
        ActivityDefaultDeepLinkBinding.inflate(inflater, parent, false)
    }

val DefaultDeepLinkActivity.ivDefaultDeeplink: ImageView
    get() = holder.ivDefaultDeeplink

val DefaultDeepLinkActivity.toolbarExtMainView: ToolbarExt
    get() = holder.toolbarExtMainView

val DefaultDeepLinkActivity.tvDefaultDeeplinkAction: TextView
    get() = holder.tvDefaultDeeplinkAction

val DefaultDeepLinkActivity.tvDefaultDeeplinkContent: TextView
    get() = holder.tvDefaultDeeplinkContent
