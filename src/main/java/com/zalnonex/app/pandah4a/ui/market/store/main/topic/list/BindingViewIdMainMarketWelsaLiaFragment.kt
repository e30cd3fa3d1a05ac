/*
 * Exposes the topic fragment's loading indicator, goods RecyclerView and refresh layout as
 * extension properties. Each getter goes through holder, which asks the binding factory for the
 * fragment's binding on every read.
 */
package com.zalnonex.app.pandah4a.ui.market.store.main.topic.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.zalnonex.app.pandah4a.databinding.FragmentMarketWelsaLiaBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * fragment_market_store_topic
 */
val MarketWelsaLiaFragment.holder: FragmentMarketWelsaLiaBinding
    get() {
        // The lambda inflates the layout with false, so the root is not added to viewGroup during
        // inflation.
        val bindingHolder: ViewBinding = DefaultViewBindingFactory.getInstance().getBindingHolder(
            this
        ) { layoutInflater, viewGroup -> FragmentMarketWelsaLiaBinding.inflate(layoutInflater, viewGroup, false) }

        // The factory returns the general ViewBinding type, so the cast fails with
        // ClassCastException if the binding is of another class.
        return bindingHolder as FragmentMarketWelsaLiaBinding
    }

//================================================ 获取视图 ====================================================

/**
 * 获取商品加载视图
 *
 */
val MarketWelsaLiaFragment.pbLoadingCategory: View
    get() = holder.pbLoadingCategory

/**
 * 获取商品列表
 *
 */
val MarketWelsaLiaFragment.rvGoodsList: RecyclerView
    get() = holder.rvGoodsList

/**
 * 获取刷新组件
 *
 */
val MarketWelsaLiaFragment.srlTopicGoods: SmartRefreshLayout
    get() = holder.srlTopicGoods
