/*
 * Card that shows an order task: a highlighted title, a rule description, a gift icon, tip text, a
 * progress bar and an action button. bindTaskDetail is the entry point. It fills the title and
 * description, picks the icon, lets updateTaskState set visibility and button look from the
 * numeric status, and attaches one shared click listener. Each bind sets visibility explicitly, so
 * a reused card does not keep the previous task's layout for statuses 1 to 3. Status 1 offers a
 * receive button with no progress, status 2 shows progress with no button, and status 3 shows
 * progress with a view-rewards button.
 */
package com.zalnonex.app.pandah4a.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.OrderTaskAwardBean
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.OrderTaskDetailDataBean
import com.zalnonex.app.pandah4a.ui.sale.home.main.view.ProgressBarView
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.resources3.ViewIds
import app.advert.PrivacyTextHelper

class TaskCenterView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    init {
        initViews()
    }

    private fun initViews() {
        inflate(context, LayoutIds.layout_task_center, this)
        // Assigns the container id from code, so every instance carries the same id.
        id = ViewIds.cl_task_center_container_view
        setBackgroundResource(DrawableIds.bg_task_center_card)
    }

    /**
     * Statuses other than 1, 2 and 3 change nothing except making the button visible, so the tip
     * and progress keep whatever state they had before.
     */
    private fun updateTaskState(taskDetailBean: OrderTaskDetailDataBean) {
        val btnAction = findViewById<TextView>(ViewIds.btn_task_action)
        // The button is made visible first because status 2 hides it, and a later bind must bring
        // it back.
        ViewUtils.setViewsVisible(btnAction)

        when (taskDetailBean.status) {
            1 -> {
                updateProgress(taskDetailBean, false)
                setDescriptionVisible(StringUtils.hasContent(taskDetailBean.taskRule))
                showTaskTips(taskDetailBean.taskTips, ResourceIds.c_f73b3b)
                btnAction.text = context.getString(StringIds.task_receive_task)
                setButtonStyle(false)
            }
            2 -> {
                showTaskTips(taskDetailBean.taskTips, ResourceIds.c_666666)
                // The description shows only when there is no tip and the rule has content, so the
                // two never appear together in this state.
                setDescriptionVisible((taskDetailBean.taskTips.isNullOrEmpty()) && StringUtils.hasContent(taskDetailBean.taskRule))
                updateProgress(taskDetailBean, true)
                ViewUtils.setViewsGone(btnAction)
            }
            3 -> {
                findViewById<TextView>(ViewIds.tv_received_tip).visibility = View.GONE
                setDescriptionVisible(false)
                updateProgress(taskDetailBean, true)
                btnAction.text = context.getString(StringIds.task_view_rewards)
                setButtonStyle(true)
            }
        }
    }

    /**
     * The status text always shares the bar's visibility. The bar gets orderNum then
     * completeOrders, while the text format gets completeOrders then orderNum.
     */
    private fun updateProgress(taskDetailBean: OrderTaskDetailDataBean, isVisible: Boolean) {
        val progressBar = findViewById<ProgressBarView>(ViewIds.progress_bar_view)
        val statusTxt = findViewById<TextView>(ViewIds.tv_status_text)
        progressBar.visibility = if (isVisible) View.VISIBLE else View.GONE
        statusTxt.visibility = progressBar.visibility
        if (isVisible) {
            progressBar.setProgress(taskDetailBean.orderNum, taskDetailBean.completeOrders)
            statusTxt.text = context.getString(
                StringIds.task_progress_format,
                taskDetailBean.completeOrders,
                taskDetailBean.orderNum
            )
        }
    }

    /**
     * With empty text the tip is hidden, but its text and colour are still written.
     */
    private fun showTaskTips(text: String?, @ColorRes colorId: Int) {
        val receivedTip = findViewById<TextView>(ViewIds.tv_received_tip)
        ViewUtils.setViewsVisibleIf(StringUtils.hasContent(text), receivedTip)
        receivedTip.text = text
        receivedTip.setTextColor(ContextCompat.getColor(receivedTip.context, colorId))
    }

    private fun setDescriptionVisible(isVisible: Boolean) {
        findViewById<TextView>(ViewIds.tv_description).visibility =
            if (isVisible) View.VISIBLE else View.GONE
    }

    private fun setButtonStyle(isViewRewards: Boolean) {
        val btnAction = findViewById<TextView>(ViewIds.btn_task_action)
        btnAction.setBackgroundResource(
            if (isViewRewards) DrawableIds.bg_home_task_view_rewards
            else DrawableIds.bg_home_task_receive
        )
        btnAction.setTextColor(
            ContextCompat.getColor(
                btnAction.context,
                if (isViewRewards) ResourceIds.c_f73b3b else ResourceIds.c_ffffff
            )
        )
    }

    /**
     * Nothing in this class shows the close icon again afterwards.
     */
    fun hideCloseButton() {
        ViewUtils.setViewsGone(findViewById<View>(ViewIds.iv_task_close))
    }

    /**
     * A null listener does nothing, so listeners from an earlier bind stay attached. The close
     * icon, the whole card and the button share one listener, so it has to tell them apart by the
     * clicked view.
     */
    private fun setupClickListeners(listener: OnClickListener?) {
        if (listener != null) {
            findViewById<ImageView>(ViewIds.iv_task_close).setOnClickListener(listener)
            setOnClickListener(listener)
            findViewById<TextView>(ViewIds.btn_task_action).setOnClickListener(listener)
        }
    }

    /**
     * The member icon is used only when an award exists and its type is AWARD_TYPE_MEMBER; a null
     * award gets the red label icon.
     */
    private fun setupGiftBagIcon(taskDetailBean: OrderTaskDetailDataBean) {
        val taskAward = taskDetailBean.taskAward
        findViewById<ImageView>(ViewIds.iv_gift_bag).setImageResource(
            if (taskAward != null && taskAward.awardType == OrderTaskAwardBean.AWARD_TYPE_MEMBER)
                DrawableIds.ic_task_center_member_label
            else
                DrawableIds.ic_task_center_red_label
        )
    }

    /**
     * The description visibility set here holds only for unknown statuses, because updateTaskState
     * sets it again for statuses 1 to 3.
     */
    fun bindTaskDetail(taskDetailBean: OrderTaskDetailDataBean, listener: OnClickListener?) {
        val mainTitle = findViewById<TextView>(ViewIds.tv_main_title)
        mainTitle.text = PrivacyTextHelper.buildHighlightedText(
            mainTitle.context,
            taskDetailBean.title,
            taskDetailBean.param,
            ResourceIds.c_f73b3b
        )

        val description = findViewById<TextView>(ViewIds.tv_description)
        description.text = taskDetailBean.taskRule
        ViewUtils.setViewsVisibleIf(StringUtils.hasContent(taskDetailBean.taskRule), description)

        setupGiftBagIcon(taskDetailBean)
        updateTaskState(taskDetailBean)
        setupClickListeners(listener)
    }


}
