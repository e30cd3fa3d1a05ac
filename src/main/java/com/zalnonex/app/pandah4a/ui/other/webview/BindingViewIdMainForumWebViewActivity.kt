/*
 * Gives ForumWebViewActivity typed access to its view binding: holder asks
 * DefaultViewBindingFactory for the binding and supplies a lambda that inflates
 * ActivityForumWebviewBinding, and the two view properties read their fields through holder on
 * every access.
 */
package com.zalnonex.app.pandah4a.ui.other.webview

import android.view.LayoutInflater
import android.view.ViewGroup

import com.zalnonex.app.pandah4a.base.common.webview.view.DefaultWebView
import com.zalnonex.app.pandah4a.databinding.ActivityForumWebviewBinding
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * The inflater lambda passes attachToParent as false, so attaching the inflated root is left to
 * the caller.
 */
val ForumWebViewActivity.holder: ActivityForumWebviewBinding
    get() = DefaultViewBindingFactory.getInstance().getBindingHolder(this) { inflater: LayoutInflater, root: ViewGroup? ->
        ActivityForumWebviewBinding.inflate(inflater, root, false)
    }

val ForumWebViewActivity.toolbarExtMainView: ToolbarExt get() = holder.toolbarExtMainView
val ForumWebViewActivity.wvWebViewContent: DefaultWebView get() = holder.wvWebViewContent
