package com.zalnonex.app.pandah4a.ui.sale.reduction

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.zalnonex.app.pandah4a.databinding.ActivityReductionActListBinding
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * 获取 binding
 */
val ReductionActListActivity.holder: ActivityReductionActListBinding
	get() = DefaultViewBindingFactory.getInstance()
		.getBindingHolder(this) { inflater, root -> ActivityReductionActListBinding.inflate(inflater, root, false) }

/**
 * 获取 ivGoTop
 */
val ReductionActListActivity.ivGoTop: ImageView
	get() = holder.ivGoTop

/**
 * 获取 rvContent
 */
val ReductionActListActivity.rvContent: RecyclerView
	get() = holder.rvContent

/**
 * 获取 srlRefresh
 */
val ReductionActListActivity.srlRefresh: SmartRefreshLayout
	get() = holder.srlRefresh

/**
 * 获取 toolbarExtMainView
 */
val ReductionActListActivity.toolbarExtMainView: ToolbarExt
	get() = holder.toolbarExtMainView
