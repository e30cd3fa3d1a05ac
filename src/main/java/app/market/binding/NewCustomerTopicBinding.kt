/*
 * Gives MarketNewCustomerTopicActivity its view binding holder through ViewBindingHelper's lazy
 * instance, inflating ActivityMarketNewCustomerTopicBinding with the supplied parent group but
 * without attaching to it.
 */
package app.market.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.ActivityMarketNewCustomerTopicBinding
import com.zalnonex.app.pandah4a.ui.market.store.main.topic.newer.MarketNewCustomerTopicActivity
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

fun MarketNewCustomerTopicActivity.bindActivity() =
    ViewBindingHelper.getInstanceLazy()
        .getBindingHolder(this) { inflater: LayoutInflater, group: ViewGroup? ->
            ActivityMarketNewCustomerTopicBinding.inflateWithParent(
                inflater,
                group,
                false
            )
        }
