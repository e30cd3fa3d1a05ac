/*
 * Gives FreshWebViewActivity view accessors backed by a single ActivityFreshWebviewBinding. The
 * factory inflates the binding against the activity's root on first use, and each view property
 * then reads its view from that binding.
 */
package com.zalnonex.app.pandah4a.ui.fresh.marketing.webview

import android.widget.FrameLayout
import com.zalnonex.app.pandah4a.base.common.webview.view.DefaultWebView
import com.zalnonex.app.pandah4a.databinding.ActivityFreshWebviewBinding
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * The binding is created without attaching to the root.
 */
val FreshWebViewActivity.holder: ActivityFreshWebviewBinding get() = DefaultViewBindingFactory.getInstance().getBindingHolder(this) { inflater, root ->
    ActivityFreshWebviewBinding.inflate(inflater, root, false)
}

val FreshWebViewActivity.flLanvaRio: FrameLayout get() = holder.flLanvaRio

val FreshWebViewActivity.flWebViewLoading: FrameLayout get() = holder.flWebViewLoading

val FreshWebViewActivity.toolbarExtMainView: ToolbarExt get() = holder.toolbarExtMainView

val FreshWebViewActivity.wvWebViewContent: DefaultWebView get() = holder.wvWebViewContent
