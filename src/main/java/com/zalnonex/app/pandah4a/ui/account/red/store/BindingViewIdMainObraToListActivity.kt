/*
 * Gives ObraToListActivity typed access to its ActivityObraToListBinding through extension
 * properties. holder asks DefaultViewBindingFactory.instance for the binding holder keyed to this
 * activity and passes a lambda that can inflate the layout. Each view property, such as the
 * header, list, refresh layouts and toolbar, reads its view from that binding through holder.
 */
package com.zalnonex.app.pandah4a.ui.account.red.store

import androidx.recyclerview.widget.RecyclerView
import com.zalnonex.app.pandah4a.databinding.ActivityObraToListBinding
import com.zalnonex.app.pandah4a.databinding.ItemRecyclerObraToCouponBinding
import com.ixrotix.panda.android.lib.refresh.preloading.SmartRefreshLayout4PreLoad
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * 自动生成的ViewBinding变量
 * 对象 [ObraToListActivity] 的扩展属性
 *
 */
val ObraToListActivity.holder: ActivityObraToListBinding
    get() = DefaultViewBindingFactory.instance.getBindingHolder<ActivityObraToListBinding>(this)
        {
                // The factory supplies the inflater and root view, and inflating with
                // attachToParent false leaves it to the caller to attach the root.
                inflater, rootView ->
            ActivityObraToListBinding.inflate(inflater,rootView,false)
        }

val ObraToListActivity.layoutHeader:  ItemRecyclerObraToCouponBinding get() = holder.layoutHeader
val ObraToListActivity.rvContent:  RecyclerView get() = holder.rvContent
val ObraToListActivity.srlContainer:  SmartRefreshLayout get() = holder.srlContainer
val ObraToListActivity.srlContent:  SmartRefreshLayout4PreLoad get() = holder.srlContent
val ObraToListActivity.toolbarExtMainView:  ToolbarExt get() = holder.toolbarExtMainView
