package com.zalnonex.app.pandah4a.ui.group.store.view

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import app.resources3.ViewIds
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.zalnonex.app.pandah4a.databinding.LayoutGroupStoreServiceContainerBinding
import com.zalnonex.app.pandah4a.ui.group.store.adapter.GroupStoreServiceAdapter
import com.zalnonex.app.pandah4a.ui.group.store.adapter.GroupStoreStaffAdapter
import com.zalnonex.app.pandah4a.ui.group.store.entity.bean.GroupServiceListBean
import com.zalnonex.app.pandah4a.ui.group.store.entity.bean.GroupStaffListBean
import lazyinit.LazyFactory

/**
 * The price-list or staff module of a group-buy store: the module name, a horizontal row of its
 * services or staff, and an arrow that opens the whole list. The arrow carries the module bean
 * and each row carries its item under v_tag_object, and both clicks go to the listener handed in
 * by bindClickListener.
 */
class GroupServiceContainerView(context: Context) : BaseGroupContainerView(context) {

    private val viewBinding by LazyFactory.create {
        LayoutGroupStoreServiceContainerBinding.inflate(LayoutInflater.from(context), this)
    }

    fun bindServiceList(bean: GroupServiceListBean?) {
        bean ?: return
        val adapter = GroupStoreServiceAdapter()
        adapter.setOnItemClickListener { _, view, _ -> clickListener?.onClick(view) }
        bindModule(bean.moduleName, bean, CollectionUtils.isNotEmpty(bean.serviceItemDetailList))
        viewBinding.rvContent.adapter = adapter
        adapter.setNewInstance(bean.serviceItemDetailList)
    }

    fun bindStaffList(bean: GroupStaffListBean?) {
        bean ?: return
        val adapter = GroupStoreStaffAdapter()
        adapter.setOnItemClickListener { _, view, position ->
            view.setTag(ViewIds.v_tag_object, adapter.getItem(position))
            clickListener?.onClick(view)
        }
        bindModule(bean.moduleName, bean, CollectionUtils.isNotEmpty(bean.staffList))
        viewBinding.rvContent.adapter = adapter
        adapter.setNewInstance(bean.staffList)
    }

    private fun bindModule(moduleName: String?, moduleBean: Any, hasItems: Boolean) {
        viewBinding.tvTitle.text = moduleName
        viewBinding.rvContent.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        ViewUtils.setViewsVisibleIf(hasItems, viewBinding.rvContent)
        // The arrow hands its module bean on, so one listener tells the price list from the staff list.
        viewBinding.ivServiceRightArrow.setTag(ViewIds.v_tag_object, moduleBean)
        viewBinding.ivServiceRightArrow.setOnClickListener { clickListener?.onClick(it) }
    }
}
