/*
 * Shows a task card on the order detail screen, built from the view model's orderTaskDetailLive
 * value, and hides the whole widget when that task has no task center URL. initView runs on setup
 * and again on every data change, and stores the bean in taskDetailBean, which the button handler
 * and getSuccess later read and update. A button click on a task with status 1 receives the task
 * through BusinessCommon. A click on status 3 opens the conversion code dialog for a member award,
 * or follows the red packet deep link otherwise. A successful receive copies the new fields into
 * the stored bean, redraws the card and posts a global refresh event.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.normal.widget

import android.view.View
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.manager.GlobalLiveDataManager
import com.zalnonex.app.pandah4a.common.utils.ToolDeepLinkExt
import com.zalnonex.app.pandah4a.ui.account.member.dialog.convert.LookConvertCodeViewParams
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.OrderDetailActivity
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.OrderTaskAwardBean
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.OrderTaskDetailDataBean
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.widget.base.OrderDetailAbsDefaultWidget
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.widget.base.OrderWidgetBaseModel
import com.zalnonex.app.pandah4a.ui.other.business.BusinessCommon
import com.zalnonex.app.pandah4a.ui.other.entity.event.TaskRefreshEventModel
import com.zalnonex.app.pandah4a.widget.TaskCenterView
import com.ixrotix.panda.android.lib.tool.ToolText
import com.ixrotix.panda.android.lib.tool.ToolView
import com.tmall.wireless.view.tracker.setExposureData

/**
 * 任务详情
 */
class OrderDetailTaskDetailWidget(widgetParentView: ViewGroup) :
    OrderDetailAbsDefaultWidget(widgetParentView) {
    private lateinit var taskView: TaskCenterView
    private lateinit var taskDetailBean: OrderTaskDetailDataBean

    override fun initView() {
        taskView = holder.root.findViewById(R.id.cl_task_center_container_view)
        val taskModelTemp = viewModel.getTaskDetailLiveData().value
        ToolView.toggle(
            ToolText.isNotEmpty2(taskModelTemp?.taskCenterUrl),
            holder.root
        )
        // The root is hidden when taskCenterUrl is empty, even if a bean exists, so the stored
        // bean and the exposure data are left as they were.
        if (null == taskModelTemp || holder.root.visibility == View.GONE) {
            return
        }
        taskDetailBean = taskModelTemp
        taskView.bindTaskDetail(taskDetailBean, this)
        taskView.hideCloseButton()
        // Exposure data is attached again every time initView gets past the early return.
        sendViewTracker(taskDetailBean)
    }

    override fun onDataChanged(orderModel: OrderWidgetBaseModel) {
        super.onDataChanged(orderModel)
        // Re-running initView makes the card and its visibility follow the latest
        // orderTaskDetailLive value.
        initView()
    }

    override fun onViewClick(v: View) {
        if (v.id == R.id.btn_task_action) {
            processTaskBtnClick()
        }
    }

    private fun processTaskBtnClick() {
        when (taskDetailBean.status) {
            // 待领取
            1 -> {
                // The result is observed with the activity as lifecycle owner, so getSuccess is
                // only called while that activity is active.
                BusinessCommon.receiveTask(taskDetailBean.taskSn, viewModel)
                    .observe(activity as OrderDetailActivity) { getSuccess(it) }
                // The event is sent as soon as the button is clicked, before the receive result
                // arrives and whatever that result is.
                sendReceiveTaskEvent(taskDetailBean)
            }
            // 已完成
            3 -> {
                if (null != taskDetailBean.taskAward
                    && OrderTaskAwardBean.AWARD_TYPE_MEMBER == taskDetailBean.taskAward?.awardType
                ) {
                    iBaseView.navi
                        .showDialog(
                            "/app/ui/account/member/dialog/convert/LookConvertCodeDialogFragment",
                            LookConvertCodeViewParams(
                                taskDetailBean.taskAward?.memberCard?.cdKeyCode
                            )
                        )
                } else {
                    // When there is no member award and the URL is empty, the click does nothing.
                    if (ToolText.isNotEmpty2(taskDetailBean.myRedPacketUrl)) {
                        ToolDeepLinkExt.processDeepLink(taskDetailBean.myRedPacketUrl)
                    }
                }
            }
            else -> {
            }
        }
    }

    private fun getSuccess(result: OrderTaskDetailDataBean?) {
        // A null result hides the whole widget instead of leaving a stale card.
        if (null == result) {
            ToolView.toggle(false, holder.root)
            return
        }
        // Fields are copied into the existing object, so taskSn and userTaskType keep their old
        // values, and the old taskAward stays when the result carries none.
        taskDetailBean.let {
            it.status = result.status
            it.completeOrders = result.completeOrders
            it.title = result.title
            it.param = result.param
            it.taskTips = result.taskTips
            it.myRedPacketUrl = result.myRedPacketUrl
            it.taskRule = result.taskRule
            it.endTime = result.endTime
            if (result.taskAward != null) {
                it.taskAward = result.taskAward
            }
        }

        taskView.bindTaskDetail(taskDetailBean, this)

        // The post goes to the shared "event_key_received_task" channel, so any observer of that
        // key is told that a task was received.
        GlobalLiveDataManager.getInstance().with<TaskRefreshEventModel>("event_key_received_task")
            .postValue(TaskRefreshEventModel())
    }

    private fun sendViewTracker(taskDetailBean: OrderTaskDetailDataBean) {
        holder.root.setExposureData {
            it.put("module_name", "订单详情任务入口")
            it.put("task_sn", taskDetailBean.taskSn)
            it.put("task_rule", taskDetailBean.taskRule)
            it.put("task_type_n", taskDetailBean.userTaskType)
            val taskAward = taskDetailBean.taskAward
            // The vip_type and vip_id fields are only added for member-card awards.
            if (null != taskAward && OrderTaskAwardBean.AWARD_TYPE_MEMBER == taskAward.awardType) {
                (it as MutableMap<String, Any?>).put("vip_type", taskAward.memberCard?.memberCardType)
                (it as MutableMap<String, Any?>).put("vip_id", taskAward.memberCard?.memberCardId)
            }
        }
    }


    /**
     * 领取任务
     */
    private fun sendReceiveTaskEvent(taskModel: OrderTaskDetailDataBean) {
        iBaseView.analy.sendEvent("exposure") {
            it.put("task_sn", taskModel.taskSn)
            it.put("task_rule", taskModel.taskRule)
        }
    }
}
