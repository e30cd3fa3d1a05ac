/*
 * Gives MarketWelsaLiaContainerActivity a binding property served through ViewBindingHelper, with
 * inflateBinding supplied as the way to create it.
 */
package app.welsalia

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.ActivityMarketWelsaLiaContainerBinding
import com.zalnonex.app.pandah4a.ui.market.store.main.topic.container.MarketWelsaLiaContainerActivity
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

/**
 * attachToParent is false, so the caller decides where the inflated root is attached.
 */
private fun inflateBinding(inflater: LayoutInflater, group: ViewGroup?): ActivityMarketWelsaLiaContainerBinding {
    return ActivityMarketWelsaLiaContainerBinding.inflate(inflater, group, false)
}

val MarketWelsaLiaContainerActivity.binding: ActivityMarketWelsaLiaContainerBinding
    get() {
        // Each access asks the helper's holder for this activity's binding.
        val binding = ViewBindingHelper.Holder.getInstanceLazy().getBindingHolder(this, ::inflateBinding)
        return binding
    }
