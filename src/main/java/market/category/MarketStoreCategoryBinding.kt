/*
 * Gives MarketStoreCategoryActivity a binding property that gets its layout binding through the
 * shared ViewBindingHelper, inflating the layout without attaching it to the parent.
 */
package market.category

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.ActivityMarketStoreCategoryBinding
import com.zalnonex.app.pandah4a.ui.market.store.category.main.MarketStoreCategoryActivity
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

val MarketStoreCategoryActivity.binding: ActivityMarketStoreCategoryBinding get() = ViewBindingHelper.instanceLazy().getBindingHolder(this) { inflater: LayoutInflater, group: ViewGroup? ->
    ActivityMarketStoreCategoryBinding.inflate(inflater, group, false)
}
