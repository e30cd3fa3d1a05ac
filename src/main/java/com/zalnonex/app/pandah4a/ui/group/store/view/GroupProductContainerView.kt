package com.zalnonex.app.pandah4a.ui.group.store.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.resources3.ViewIds
import com.zalnonex.app.pandah4a.databinding.LayoutGroupStoreProductContainerBinding
import com.zalnonex.app.pandah4a.ui.group.store.adapter.GroupProductRecommendAdapter
import com.zalnonex.app.pandah4a.ui.group.store.entity.bean.GroupProductBean
import lazyinit.LazyFactory

/**
 * The recommended-products module of a group-buy store: the module name over a horizontal row of
 * products. A tapped row carries its GroupProductBean under v_tag_object and goes to the listener
 * handed in by setProductClickListener.
 */
class GroupProductContainerView(context: Context) : BaseGroupContainerView(context) {

    private val viewBinding by LazyFactory.create {
        LayoutGroupStoreProductContainerBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * Product images keep the size their layout gives them.
     */
    private val adapter by LazyFactory.create { GroupProductRecommendAdapter(Pair(0, 0)) }

    fun setProductClickListener(listener: View.OnClickListener) {
        bindClickListener(listener)
    }

    fun bindProducts(marketingName: String?, productList: List<GroupProductBean>?) {
        viewBinding.tvTitle.text = marketingName
        viewBinding.rvContent.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        adapter.setOnItemClickListener { _, view, position ->
            view.setTag(ViewIds.v_tag_object, adapter.getItem(position))
            clickListener?.onClick(view)
        }
        viewBinding.rvContent.adapter = adapter
        adapter.setNewInstance(productList?.toMutableList())
    }
}
