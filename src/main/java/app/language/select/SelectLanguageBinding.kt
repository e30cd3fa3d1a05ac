/*
 * Extension that gives SelectLanguageActivity its ActivitySelectLanguageBinding from the shared
 * ViewBindingHelper.
 */
package app.language.select

import com.zalnonex.app.pandah4a.databinding.ActivitySelectLanguageBinding
import com.zalnonex.app.pandah4a.ui.other.start.language.SelectLanguageActivity
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

fun SelectLanguageActivity.selectLanguageBinding(): ActivitySelectLanguageBinding {
    // The inflate call passes false, so the inflated layout is not attached to group at this
    // point.
    return ViewBindingHelper.getInstanceLazy().getBindingHolder(this) { inflater, group ->
        ActivitySelectLanguageBinding.inflate(inflater, group, false)
    }
}
