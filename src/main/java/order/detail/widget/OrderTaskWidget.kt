/*
 * Shows the order-detail task card and handles its action button. On render, bindTaskView takes
 * the task detail from the view model's live data, shows the card only when a taskCenterUrl has
 * content, binds the card and registers block exposure tracking. An action click with status 1
 * receives the task, and each result is copied into the held bean and rebound. A click with status
 * 3 opens the member code dialog or the red-packet page. bindTaskView must assign taskDetailBean
 * before any click or receive result is handled.
 */
package order.detail.widget

import android.view.View
import android.view.ViewGroup
import app.advert.AppStartupHelper
import com.zalnonex.app.pandah4a.ui.other.business.BusinessCommon
import app.analytics.params.MapBuilder
import app.flags.LiveDataCache
import app.resources3.ViewIds
import com.zalnonex.app.pandah4a.common.utils.WebProtocolUtils
import com.zalnonex.app.pandah4a.ui.account.member.dialog.convert.LookConvertCodeViewParams
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.OrderDetailActivity
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.OrderTaskAwardBean
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.OrderTaskDetailDataBean
import com.zalnonex.app.pandah4a.ui.other.entity.event.TaskRefreshEventModel
import com.zalnonex.app.pandah4a.widget.TaskCenterView
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import exposure.ExposureTracker
import app.orderdetail2.NormalOrderDetailWidget
import app.orderdetail2.OrderModel

/**
 * 订单详情 订单任务红包礼包
 *
 */
class OrderTaskWidget(widgetParentView: ViewGroup) : NormalOrderDetailWidget(widgetParentView) {

    /**
     * Looked up again from the inflated layout on every bindTaskView call.
     */
    private lateinit var taskView: TaskCenterView
    /**
     * The same object the card was bound with; updateTaskDetail changes its fields in place, so
     * later clicks see the received status and award.
     */
    private lateinit var taskDetailBean: OrderTaskDetailDataBean

    /**
     * update task detail
     *
     * @param bean data type OrderTaskDetailDataBean
     */
    private fun updateTaskDetail(bean: OrderTaskDetailDataBean?) {
        // A null receive result hides the whole card.
        if (bean == null) {
            ViewUtils.setViewsVisibleIf(false, binding.root)
            return
        }

        taskDetailBean.status = bean.status
        taskDetailBean.completeOrders = bean.completeOrders
        taskDetailBean.title = bean.title
        taskDetailBean.param = bean.param
        taskDetailBean.taskTips = bean.taskTips
        taskDetailBean.myRedPacketUrl = bean.myRedPacketUrl
        taskDetailBean.taskRule = bean.taskRule
        taskDetailBean.endTime = bean.endTime
        // A null award in the response keeps the previously held award.
        if (bean.taskAward != null) {
            taskDetailBean.taskAward = bean.taskAward
        }
        // After rebinding, an event is posted under "event_key_received_task" so observers of that
        // key can refresh their task lists.
        taskView.bindTaskDetail(taskDetailBean, this@OrderTaskWidget)

        // refresh task list
        LiveDataCache.getInstance().getLiveData<TaskRefreshEventModel>("event_key_received_task").postValue(TaskRefreshEventModel())
    }

    /**
     * update task view
     *
     *
     * bindTaskView
     */
    fun bindTaskView() {
        taskView = binding.root.findViewById(ViewIds.cl_task_center_container_view)
        val bean = viewModel.getTaskDetailLiveData().value
        // An empty or missing taskCenterUrl, or a null bean, hides the card.
        ViewUtils.setViewsVisibleIf(StringUtils.hasContent(bean?.taskCenterUrl), binding.root)
        // Binding, hiding the close button and exposure tracking happen only for a non-null bean
        // on a visible card.
        if (bean != null && binding.root.visibility != View.GONE) {
            taskDetailBean = bean
            taskView.bindTaskDetail(taskDetailBean, this@OrderTaskWidget)
            taskView.hideCloseButton()
            trackBlockExposure(taskDetailBean)
        }
    }

    override fun onViewClick(v: View) {
        if (v.id == ViewIds.btn_task_action) {
            onActionClick()
        }
    }

    private fun onActionClick() {
        val status = taskDetailBean.status
        // The receive observer is tied to the activity's lifecycle and passes each emitted result
        // to updateTaskDetail; the click exposure is sent at once, before any result arrives.
        if (status == 1) {
            BusinessCommon.receiveTask(taskDetailBean.taskSn, viewModel).observe(
                activity as OrderDetailActivity
            ) { updateTaskDetail(it) }
            trackExposure(taskDetailBean)
        } else if (status == 3) {
            val taskAward = taskDetailBean.taskAward
            if (taskAward != null && taskAward.awardType == OrderTaskAwardBean.AWARD_TYPE_MEMBER) {
                iBaseView.navi.openDialog(
                    "/app/ui/account/member/dialog/convert/LookConvertCodeDialogFragment",
                    LookConvertCodeViewParams(taskDetailBean.taskAward?.memberCard?.cdKeyCode)
                )
            } else if (StringUtils.hasContent(taskDetailBean.myRedPacketUrl)) {
                WebProtocolUtils.callTopPage(taskDetailBean.myRedPacketUrl)
            }
        }
    }

    private fun trackExposure(taskDetail: OrderTaskDetailDataBean) {
        iBaseView.analy.sendEvent("exposure") { builder -> fillExposureParams(taskDetail, builder) }
    }

    /**
     * Click exposure carries only the task serial and rule.
     */
    private fun fillExposureParams(taskDetail: OrderTaskDetailDataBean, builder: MapBuilder<String, Any>) {
        builder.put("task_sn", taskDetail.taskSn)
        builder.put("task_rule", taskDetail.taskRule)
    }

    private fun trackBlockExposure(taskDetail: OrderTaskDetailDataBean) {
        ExposureTracker.bindExposure(binding.root) { map -> fillBlockExposureParams(taskDetail, map) }
    }

    private fun fillBlockExposureParams(
        taskDetail: OrderTaskDetailDataBean,
        params: MutableMap<String, Any?>,
    ) {
        params["module_name"] = "订单详情任务入口"
        params["task_sn"] = taskDetail.taskSn
        params["task_rule"] = taskDetail.taskRule
        params["task_type_n"] = taskDetail.userTaskType


        // The member card's type and id are added only for member-card awards; other award types
        // add no vip fields.
        taskDetail.taskAward?.let {
            if (OrderTaskAwardBean.AWARD_TYPE_MEMBER == it.awardType) {
                params["vip_type"] = it.memberCard?.memberCardType
                params["vip_id"] = it.memberCard?.memberCardId
            }
        }
    }

    /**
     * Rebinding here means each render reloads the task detail from the view model.
     */
    override fun render(orderModel: OrderModel) {
        super.render(orderModel)

        // TaskCenterView has been loaded in layout_widget_order_detail_task
        bindTaskView()
    }
}
