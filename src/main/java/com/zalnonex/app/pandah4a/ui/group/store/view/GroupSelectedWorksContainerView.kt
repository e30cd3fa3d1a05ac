/*
 * Shows a featured works module: a title with the work count, plus a list fed by
 * GroupSelectedWorksAdapter. Tapping a list item opens that work's deepLinkUrl. Tapping the title
 * container opens the module link, which bind stores as the container's tag and onClick reads
 * back. The binding and adapter are created lazily, so the layout is inflated into this view the
 * first time bind touches it.
 */
package com.zalnonex.app.pandah4a.ui.group.store.view

import android.view.LayoutInflater
import android.view.View
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalnonex.app.pandah4a.common.utils.WebProtocolUtils
import com.zalnonex.app.pandah4a.databinding.LayoutGroupStoreSelectedWorksContainerBinding
import com.zalnonex.app.pandah4a.ui.group.store.adapter.works.GroupSelectedWorksAdapter
import com.zalnonex.app.pandah4a.ui.group.store.entity.bean.GroupWorksBean
import com.zalnonex.app.pandah4a.ui.group.store.entity.bean.GroupWorksListContainerBean
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import lazyinit.LazyFactory
import app.resources3.ViewIds

/**
 * @desc: 精选作品VIEW
 */
class GroupSelectedWorksContainerView(private val baseView: BaseView<*>) :
    BaseGroupContainerView(baseView.activityCtx), View.OnClickListener {

    private val viewBinding by LazyFactory.create {
        LayoutGroupStoreSelectedWorksContainerBinding.inflate(
            LayoutInflater.from(context),
            this
        )
    }

    private val adapter by LazyFactory.create { GroupSelectedWorksAdapter() }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The item is read from the lazily created adapter field, not from the callback's adapter
        // argument.
        val item: GroupWorksBean = this.adapter.getItem(position)
        WebProtocolUtils.callPage(baseView, item.deepLinkUrl)
    }

    fun bind(workModuleVO: GroupWorksListContainerBean) {
        ViewUtils.setOnClickListeners(this, viewBinding.container)

        // Each bind sets the item listener and the adapter again, replacing the earlier ones.
        adapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }
        viewBinding.content.adapter = adapter

        adapter.setNewInstance(workModuleVO.workList)
        viewBinding.title.text = "${workModuleVO.moduleName} (${workModuleVO.workNumber})"
        viewBinding.container.tag = workModuleVO.deepLinkUrl
    }

    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        TrackInstrument.trackViewOnClick(v)
        when (v?.id) {
            // Only a view with id cl_title opens a page. A tag that is not a String passes null as
            // the link.
            ViewIds.cl_title -> WebProtocolUtils.callPage(baseView, v?.tag as? String)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
