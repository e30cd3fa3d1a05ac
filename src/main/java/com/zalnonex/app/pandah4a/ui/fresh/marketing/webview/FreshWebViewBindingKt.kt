/*
 * Defines an extension that gets the activity's ActivityFreshWebviewBinding from a shared binding
 * helper, which inflates it without attaching it to a parent.
 */
package com.zalnonex.app.pandah4a.ui.fresh.marketing.webview

import com.zalnonex.app.pandah4a.databinding.ActivityFreshWebviewBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

fun FreshWebViewActivity.getWebViewBinding(): ActivityFreshWebviewBinding {
    return ViewBindingHelper.Holder.getInstanceLazy().getBindingHolder(this) { inflater, container ->
        ActivityFreshWebviewBinding.inflate(inflater, container, false)
    }
}
