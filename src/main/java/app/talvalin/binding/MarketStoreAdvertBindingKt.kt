/*
 * Supplies MarketStoreAdvertActivity's view binding through an extension property backed by
 * ViewBindingHelper.
 */
package app.talvalin.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.ActivityMarketStoreAdvertBinding
import com.zalnonex.app.pandah4a.ui.market.store.main.advert.MarketStoreAdvertActivity
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

/**
 * Calls inflateWithParent instead of inflate, with attach set to false and a container that may be
 * null.
 */
private fun inflateMarketStoreAdvertBinding(inflater: LayoutInflater, container: ViewGroup?) =
    ActivityMarketStoreAdvertBinding.inflateWithParent(inflater, container, false)

/**
 * Each read fetches this activity's binding holder, giving the helper the lambda above.
 */
val MarketStoreAdvertActivity.getMarketStoreAdvertBinding: ActivityMarketStoreAdvertBinding
    get() = ViewBindingHelper.getInstanceLazy().getBindingHolder(this) { inflate, container ->
        inflateMarketStoreAdvertBinding(inflate, container)
    }
