/*
 * Shows a home task-center card inside a Tangram cell, and keeps a preference record of task sns
 * whose status is 3. The constructor adds one TaskCenterView. Each bind parses the cell's
 * "key_object_json" into an OrderTaskDetailDataBean, hands it and the cell to that view, and
 * registers a cell exposure. When the status is 3, the bind also appends the task sn to a JSON
 * record stored under homeTaskOperateRecord.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.fastjson.JSON
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.OrderTaskDetailDataBean
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.model.HomeTaskRecordModel
import com.zalnonex.app.pandah4a.widget.TaskCenterView
import common.jsonToObject
import app.qualalix.AppPreferences
import app.resources3.ViewIds
import com.tmall.wireless.tangram.structure.BaseCell as TangramCell
import exposure.ExposureTracker

/**
 * 首页任务中心
 */
class TaskCenterTangramView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes), DefaultTangramViewLifeCycle {

    init {
        initViews()
    }

    private fun initViews() {
        removeAllViews()
        val taskCenterView = TaskCenterView(context)
        val layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        addView(taskCenterView, layoutParams)

    }

    private fun recordCompletedTask(sn: String) {
        // The stored record is parsed, extended and written back as one whole JSON string. When
        // parsing yields null, the elvis branch starts a fresh record holding only this sn.
        jsonToObject(AppPreferences.getInstance().homeTaskOperateRecord, HomeTaskRecordModel::class.java)?.let {
            val list = it.completedTaskSnList?.toMutableList() ?: mutableListOf()
            // The contains check keeps the list free of duplicates, so repeated binds of the same
            // task add nothing to it.
            if (!list.contains(sn)) {
                list.add(sn)
            }
            it.completedTaskSnList = list.toMutableList()
            AppPreferences.getInstance().setHomeTaskOperateRecord(JSON.toJSONString(it)).apply()
        } ?: let {
            val homeTaskRecord = HomeTaskRecordModel()
            homeTaskRecord.completedTaskSnList = listOf(sn).toMutableList()
            AppPreferences.getInstance().setHomeTaskOperateRecord(JSON.toJSONString(homeTaskRecord))
                .apply()
        }
    }

    override fun postBindView(cell: TangramCell<*>) {
        // The result of the id lookup is cast to TaskCenterView, so this relies on the view added
        // in initViews resolving under cl_task_center_container_view.
        jsonToObject(cell.getStringParam("key_object_json"), OrderTaskDetailDataBean::class.java)?.let {
            (findViewById<View>(ViewIds.cl_task_center_container_view) as TaskCenterView).bindTaskDetail(
                it,
                cell
            )
            ExposureTracker.trackCellExposure(this, cell.exposureData) { paramsMap ->
                paramsMap.put("module_name", "首页任务中心")
                paramsMap.put("task_sn", it.taskSn)
                paramsMap.put("task_rule", it.taskRule)
                paramsMap.put("task_type_n", it.userTaskType)
                paramsMap.put("task_type", 1)
                // The vip fields are added only when taskAward exists, and they carry null when
                // memberCard is missing.
                it.taskAward?.let { taskAward ->
                    paramsMap.put("vip_type", taskAward.memberCard?.memberCardType)
                    paramsMap.put("vip_id", taskAward.memberCard?.memberCardId)
                }
            }
            if (it.status == 3){
                recordCompletedTask(it.taskSn)
            }
        }

    }
}
