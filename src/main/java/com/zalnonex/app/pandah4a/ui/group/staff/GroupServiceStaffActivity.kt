/*
 * The staff list of a group store: one row per job with that job's staff members, loaded by the
 * staff module id the store page hands over; the module name is the title.
 */
package com.zalnonex.app.pandah4a.ui.group.staff

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalnonex.app.pandah4a.ViewCodeConst
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.ui.group.staff.entity.GroupServiceStaffViewParams

@Route(extras = 1, path = GroupServiceStaffActivity.PATH)
class GroupServiceStaffActivity :
    BaseAnalyticsActivity<GroupServiceStaffViewParams, GroupServiceStaffViewModel>() {

    companion object {
        const val PATH = "/app/ui/group/staff/GroupServiceStaffActivity"
    }

    private val staffAdapter by lazy { GroupServiceStaffAdapter() }

    override fun getViewModelClass(): Class<GroupServiceStaffViewModel> {
        return GroupServiceStaffViewModel::class.java
    }

    override fun createContentView(): View {
        return getBinding().root
    }

    override fun getScreenName(): String {
        return "团购员工列表页"
    }

    override fun getViewCode(): Int {
        return ViewCodeConst.GROUP_SERVICE_STAFF_ACTIVITY
    }

    override fun initView(argsBundle: Bundle) {
        toolbarExtMainView.getCenterView<TextView>()?.text = viewParams.moduleName
        rvContent.layoutManager = LinearLayoutManager(this)
        rvContent.adapter = staffAdapter
    }

    override fun bindData(argsBundle: Bundle) {
        viewModel.jobLiveData.observe(this) { staffAdapter.setList(it) }
        viewModel.loadJobs()
    }
}
