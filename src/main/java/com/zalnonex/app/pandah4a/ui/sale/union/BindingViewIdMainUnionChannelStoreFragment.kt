/*
 * Exposes views from the union channel store fragment's layout binding as extension properties,
 * each of which reads its view from the binding that `holder` obtains, so every accessor goes
 * through the same factory lookup.
 */
package com.zalnonex.app.pandah4a.ui.sale.union

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.zalnonex.app.pandah4a.databinding.FragmentUnionChannelStoreBinding
import com.zalnonex.app.pandah4a.widget.search.panel.SearchPanelLayout
import com.ixrotix.panda.android.lib.refresh.preloading.SmartRefreshLayout4PreLoad
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * Asks DefaultViewBindingFactory for the binding holder keyed by this fragment; the lambda
 * inflates the layout with attachToParent false, so the inflated root is not added to the
 * container here.
 */
val UnionChannelStoreFragment.holder: FragmentUnionChannelStoreBinding
    get() = DefaultViewBindingFactory.getInstance()
        .getBindingHolder(this) { inflater, container ->
            FragmentUnionChannelStoreBinding.inflate(inflater, container, false)
        }

/**
 * 筛选结果
 */
val UnionChannelStoreFragment.rvFilterSort: RecyclerView
    get() = holder.rvFilterSort

/**
 * 排序显示隐藏
 */
val UnionChannelStoreFragment.ivFilterSort: ImageView
    get() = holder.ivFilterSort

/**
 * 联盟渠道详情门店列表
 */
val UnionChannelStoreFragment.rvStoreList: RecyclerView
    get() = holder.rvStoreList

/**
 * 门店列表下拉
 */
val UnionChannelStoreFragment.srlStoreList: SmartRefreshLayout4PreLoad
    get() = holder.srlStoreList

/**
 * md页面滑动的
 */
val UnionChannelStoreFragment.splUnionChannel: SearchPanelLayout
    get() = holder.splUnionChannel
