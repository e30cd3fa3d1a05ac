/*
 * The price list of a group store: the service items of the module the store page hands over,
 * two to a row; the module name is the title and a tap opens the item's detail page.
 */
package com.zalnonex.app.pandah4a.ui.group.services

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalnonex.app.pandah4a.ViewCodeConst
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.ui.group.services.detail.entity.GroupServiceProjectDetailViewParams
import com.zalnonex.app.pandah4a.ui.group.services.entity.GroupServiceProjectViewParams
import com.zalnonex.app.pandah4a.widget.decoration.GridSpacingItemWithMarginDecoration
import com.ixrotix.panda.android.lib.tool.DensityUtils
import app.group.service.getGroupServiceProjectBinding

@Route(extras = 1, path = GroupServiceProjectActivity.PATH)
class GroupServiceProjectActivity :
    BaseAnalyticsActivity<GroupServiceProjectViewParams, GroupServiceProjectViewModel>() {

    companion object {
        const val PATH = "/app/ui/group/services/GroupServiceProjectActivity"
    }

    private val projectAdapter by lazy { GroupServiceProjectAdapter() }

    override fun getViewModelClass(): Class<GroupServiceProjectViewModel> {
        return GroupServiceProjectViewModel::class.java
    }

    override fun createContentView(): View {
        return getGroupServiceProjectBinding().root
    }

    override fun getScreenName(): String {
        return "团购项目列表页"
    }

    override fun getViewCode(): Int {
        return ViewCodeConst.GROUP_SERVICE_PROJECT_ACTIVITY
    }

    override fun initView(argsBundle: Bundle) {
        val serviceList = viewParams.serviceListBean
        toolbarExtMainView.getCenterView<TextView>()?.text = serviceList?.moduleName
        // The adapter sizes each item for two columns with 16dp at the sides and 14dp between.
        rvContent.layoutManager = GridLayoutManager(this, 2)
        rvContent.addItemDecoration(
            GridSpacingItemWithMarginDecoration(
                DensityUtils.dpToPx(16f),
                DensityUtils.dpToPx(14f),
                DensityUtils.dpToPx(16f)
            )
        )
        rvContent.adapter = projectAdapter
        projectAdapter.setList(serviceList?.serviceItemDetailList)
    }

    override fun initListener(argsBundle: Bundle) {
        projectAdapter.setOnItemClickListener { _, _, position ->
            navi.openPageWithParams(
                "/app/ui/group/services/detail/GroupServiceProjectDetailActivity",
                GroupServiceProjectDetailViewParams(projectAdapter.getItem(position).serviceId)
            )
        }
    }
}
