/*
 * Gives MarketStoreDetailsFragment extension properties for its layout's app bar, coordinator,
 * header, content and shop-bag containers and its tip text. Every property delegates to holder,
 * which gets the fragment's binding from DefaultViewBindingFactory.
 */
package com.zalnonex.app.pandah4a.ui.market.store.main.container

import android.widget.FrameLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import com.zalnonex.app.pandah4a.databinding.FragmentMarketStoreDetailsBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

val MarketStoreDetailsFragment.ablMarketStore: AppBarLayout
	get() = holder.ablMarketStore


val MarketStoreDetailsFragment.clMarketStore: CoordinatorLayout
	get() = holder.clMarketStore


val MarketStoreDetailsFragment.flMarketStoreContent: FrameLayout
	get() = holder.flMarketStoreContent


val MarketStoreDetailsFragment.flStoreHeader: FrameLayout
	get() = holder.flStoreHeader


val MarketStoreDetailsFragment.flStoreCylaRa: FrameLayout
	get() = holder.flStoreCylaRa


val MarketStoreDetailsFragment.tvTip: TextView
	get() = holder.tvTip


val MarketStoreDetailsFragment.holder: FragmentMarketStoreDetailsBinding
	get() {
		// The lambda gives the factory a way to inflate FragmentMarketStoreDetailsBinding, passing
		// false so the layout is not attached to container here.
		return DefaultViewBindingFactory.getInstance()
			.getBindingHolder(this) { inflater, container ->
				return@getBindingHolder FragmentMarketStoreDetailsBinding.inflate(inflater, container, false)
			}
	}
