/*
 * Builds the ActivityGroupSearchBinding for a GroupSearchActivity by handing an inflating lambda
 * to the shared ViewBindingHelper instance.
 */
package app.binding2

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.ActivityGroupSearchBinding
import com.zalnonex.app.pandah4a.ui.group.search.GroupSearchActivity
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

fun GroupSearchActivity.getBinding(): ActivityGroupSearchBinding {
  // The lambda passes false, so the inflated root is not attached to the given parent.
  return ViewBindingHelper.getInstanceLazy().createBinding(this) { inflater: LayoutInflater, group: ViewGroup? ->
    ActivityGroupSearchBinding.inflate(inflater, group, false)
  }
}
