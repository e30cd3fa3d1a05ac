/*
 * Adds an extension that gets the forum activity's view binding from ViewBindingHelper's holder,
 * supplying a lambda that inflates the layout unattached.
 */
package forum

import com.zalnonex.app.pandah4a.databinding.ActivityForumWebviewBinding
import com.zalnonex.app.pandah4a.ui.other.webview.ForumWebViewActivity
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

fun ForumWebViewActivity.getForumBinding(): ActivityForumWebviewBinding =
    ViewBindingHelper.getInstanceLazy().getBindingHolder(this) { inflater, group ->
        ActivityForumWebviewBinding.inflate(inflater, group, false)
    }
