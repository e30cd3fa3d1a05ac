/*
 * Returns the ActivityMainSearchBinding that ViewBindingHelper holds for a MainSearchActivity,
 * supplying a lambda that inflates it without attaching it to the parent.
 */
package search

import com.zalnonex.app.pandah4a.databinding.ActivityMainSearchBinding
import com.zalnonex.app.pandah4a.ui.sale.search.main.MainSearchActivity
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

fun MainSearchActivity.searchBinding(): ActivityMainSearchBinding = ViewBindingHelper.getInstanceLazy().getBindingHolder(this) { inflater, group ->
    ActivityMainSearchBinding.inflate(inflater, group, false)
}
