/*
 * Extension that gets this activity's ActivityMarketStoreCategory2Binding from ViewBindingHelper's
 * binding holder, whose factory calls inflateWithParent with attachToParent false.
 */
package yh

import com.zalnonex.app.pandah4a.databinding.ActivityMarketStoreCategory2Binding
import com.zalnonex.app.pandah4a.ui.market.store.category2.main.MarketStoreCategoryActivity2
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

fun MarketStoreCategoryActivity2.getMarketStoreCategory2Binding(): ActivityMarketStoreCategory2Binding =
    ViewBindingHelper.getInstanceLazy().getBindingHolder(this) { inflater, viewGroup ->
        ActivityMarketStoreCategory2Binding.inflateWithParent(inflater, viewGroup, false)
    }
