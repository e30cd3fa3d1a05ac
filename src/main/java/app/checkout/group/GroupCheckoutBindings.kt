/*
 * Gives GroupCheckoutContainerActivity its view binding through ViewBindingHelper, which is handed
 * an inflater lambda for the generated binding class.
 */
package app.checkout.group

import android.view.LayoutInflater
import android.view.ViewGroup

import com.zalnonex.app.pandah4a.databinding.ActivityGroupCheckoutContainerBinding
import com.zalnonex.app.pandah4a.ui.group.checkout.container.GroupCheckoutContainerActivity
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

private fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): ActivityGroupCheckoutContainerBinding {
    // Passing false leaves attaching the inflated root to the helper's caller.
    return ActivityGroupCheckoutContainerBinding.inflate(inflater, parent, false)
}

fun GroupCheckoutContainerActivity.getBinding(): ActivityGroupCheckoutContainerBinding {
    // The lambda is only the inflate step; looking up or keeping the binding for this activity is
    // left to getBindingHolder.
    return ViewBindingHelper.instanceLazy.getBindingHolder(this) { inflater: LayoutInflater, container: ViewGroup? -> inflateBinding(inflater, container) }
}
