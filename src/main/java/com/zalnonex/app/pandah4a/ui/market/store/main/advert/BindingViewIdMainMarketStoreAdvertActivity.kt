/*
 * Exposes the views of the store advert screen's layout as extension properties on
 * MarketStoreAdvertActivity. Each property reads its view from the binding returned by holder.
 * holder asks DefaultViewBindingFactory for the binding tied to this activity and hands it an
 * inflate lambda for building one, so every view accessor goes through that factory call.
 */
package com.zalnonex.app.pandah4a.ui.market.store.main.advert

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.zalnonex.app.pandah4a.databinding.ActivityMarketStoreAdvertBinding
import com.ixrotix.panda.android.lib.refresh.preloading.SmartRefreshLayout4PreLoad
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * Reads through holder on every access instead of keeping the view in a field.
 */
val MarketStoreAdvertActivity.ablStoreAdvert: AppBarLayout
	get() = holder.ablStoreAdvert


val MarketStoreAdvertActivity.clStoreAdvertContainer: CoordinatorLayout
	get() = holder.clStoreAdvertContainer


val MarketStoreAdvertActivity.clStoreAdvertHeader: ConstraintLayout
	get() = holder.clStoreAdvertHeader


val MarketStoreAdvertActivity.ctlStoreAdvert: CollapsingToolbarLayout
	get() = holder.ctlStoreAdvert


val MarketStoreAdvertActivity.flStoreCylaRa: FrameLayout
	get() = holder.flStoreCylaRa


val MarketStoreAdvertActivity.ivAdvert: ImageView
	get() = holder.ivAdvert


val MarketStoreAdvertActivity.ivTitleBack: ImageView
	get() = holder.ivTitleBack


val MarketStoreAdvertActivity.rvGoodsList: RecyclerView
	get() = holder.rvGoodsList


val MarketStoreAdvertActivity.srlStoreAdvert: SmartRefreshLayout4PreLoad
	get() = holder.srlStoreAdvert


val MarketStoreAdvertActivity.tlStoreAdvertTitle: Toolbar
	get() = holder.tlStoreAdvertTitle


val MarketStoreAdvertActivity.tvTitleCenter: TextView
	get() = holder.tvTitleCenter


val MarketStoreAdvertActivity.holder: ActivityMarketStoreAdvertBinding
	get() {
		// The lambda calls inflate with attachToParent set to false, so it never adds the layout
		// to the container itself.
		return DefaultViewBindingFactory.getInstance()
			.getBindingHolder(this) { inflater, container ->
				return@getBindingHolder ActivityMarketStoreAdvertBinding.inflateWithParent(inflater, container, false)
			}
	}

val MarketStoreAdvertActivity.binding: ActivityMarketStoreAdvertBinding
    get() = holder
