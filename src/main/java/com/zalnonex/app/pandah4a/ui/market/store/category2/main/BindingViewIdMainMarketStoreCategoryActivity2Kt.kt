/*
 * Extension getters that return the views of ActivityMarketStoreCategory2Binding for a
 * MarketStoreCategoryActivity2. Every getter goes through getHolder, so which binding instance
 * they read is decided by DefaultViewBindingFactory and not by the getters.
 */
package com.zalnonex.app.pandah4a.ui.market.store.category2.main

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.zalnonex.app.pandah4a.databinding.ActivityMarketStoreCategory2Binding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * Asks DefaultViewBindingFactory for this activity's binding holder; the lambda tells the factory
 * how to inflate the layout, with attachToRoot false so the factory decides where the root view
 * goes.
 */
fun MarketStoreCategoryActivity2.getHolder(): ActivityMarketStoreCategory2Binding {
    return DefaultViewBindingFactory.getInstance().getBindingHolder(this) { inflater, root ->
        ActivityMarketStoreCategory2Binding.inflateWithParent(inflater, root, false)
    }
}


/**
 * Each getter below is a single field read on getHolder's binding, typed as the widget the layout
 * declares.
 */
fun MarketStoreCategoryActivity2.getClMarketStoreTitle(): ConstraintLayout {
    return getHolder().clMarketStoreTitle
}

fun MarketStoreCategoryActivity2.getFlStoreCylaRa(): FrameLayout {
    return getHolder().flStoreCylaRa
}

fun MarketStoreCategoryActivity2.getIvMarketStoreCollect(): ImageView {
    return getHolder().ivMarketStoreCollect
}

fun MarketStoreCategoryActivity2.getIvTitleBack(): ImageView {
    return getHolder().ivTitleBack
}

fun MarketStoreCategoryActivity2.getRvFirstCategory(): RecyclerView {
    return getHolder().rvFirstCategory
}

fun MarketStoreCategoryActivity2.getTvMarketStoreReserveTip(): TextView {
    return getHolder().tvMarketStoreReserveTip
}

fun MarketStoreCategoryActivity2.getTvMarketStoreSearch(): TextView {
    return getHolder().tvMarketStoreSearch
}

fun MarketStoreCategoryActivity2.getVpFirstCategory(): ViewPager2 {
    return getHolder().vpFirstCategory
}
