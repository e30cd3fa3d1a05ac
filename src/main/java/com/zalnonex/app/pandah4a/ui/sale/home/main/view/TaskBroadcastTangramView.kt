/*
 * Renders a Tangram home-page task card. On each bind it parses the cell's task JSON and builds a
 * title with coloured parameter values. It then picks one of three layouts by task status: a claim
 * button, a row of progress icons, or a rewards button. A finished task also has its serial added
 * once to a JSON list kept in AppPreferences. The view is its own LifecycleOwner: cellInited moves
 * it to STARTED and answers position requests with its visible rectangle, and postUnBindView
 * drives it through STOP and DESTROY so that observer is dropped.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.view

import android.content.Context
import android.graphics.Rect
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.alibaba.fastjson.JSON
import com.zalnonex.app.pandah4a.R
import app.flags.LiveDataCache as KeyValueManager
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.OrderTaskAwardBean
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.OrderTaskDetailDataBean
import com.zalnonex.app.pandah4a.common.utils.JsonUtils as DimenHelper
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.model.HomeTaskRecordModel
import com.ixrotix.panda.android.lib.tool.ClickBinder
import com.ixrotix.panda.android.lib.tool.DensityUtil
import com.ixrotix.panda.android.lib.tool.StringUtils
import exposure.ExposureTracker
import com.tmall.wireless.tangram.structure.BaseCell as Cell
import app.qualalix.AppPreferences

/**
 * @描述: 任务广播 View
 *
 */
class TaskBroadcastTangramView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes), DefaultTangramViewLifeCycle,
    LifecycleOwner {

    /**
     * Driven by the Tangram cell callbacks, so observers registered with this owner only receive
     * values between cellInited and postUnBindView.
     */
    private val lifecycleRegistry: LifecycleRegistry = LifecycleRegistry(this)

    /**
     * One 14dp square LayoutParams with 2dp start and end margins, so each progress icon takes
     * 18dp of row width; every icon added in addProgressView receives this same instance.
     */
    private val params by lazy {
        LinearLayout.LayoutParams(DensityUtil.dp(14f), DensityUtil.dp(14f)).apply {
            marginEnd = DensityUtil.dp(2f)
            marginStart = DensityUtil.dp(2f)
        }
    }

    init {
        initViews()
    }

    /**
     * Rebuilds the row from scratch on every bind so a recycled view keeps no icons from an
     * earlier task; an orderNum of zero or less leaves the row empty.
     */
    private fun addProgressView(llProgress: LinearLayout, orderNum: Int, completeOrders: Int) {
        llProgress.removeAllViews()

        for (i in 0 until orderNum) {
            val itemImageView = createProgressItemImage(i, completeOrders)
            llProgress.addView(itemImageView, params)
        }
    }

    /**
     * With finishNum 2 and five items, positions 0 and 1 get the finished drawable and positions 2
     * to 4 the unfinished one; a finishNum above the item count marks every icon finished.
     */
    private fun createProgressItemImage(curPos: Int, finishNum: Int): ImageView {
        val iv = ImageView(context)

        /**
         * 已完成任务状态
         * 未完成任务状态
         */
        when {
            curPos < finishNum -> iv.setImageResource(R.drawable.ic_home_task_finish_status)
            else -> iv.setImageResource(R.drawable.ic_home_task_unfinished_status)
        }

        return iv
    }

    /**
     * Returns null for a null or empty title, otherwise the title with each param key replaced by
     * its value in the member or non-member colour.
     */
    private fun createTitleSpannable(
        title: String?,
        param: HashMap<String, String>?,
        isMember: Boolean
    ): SpannableStringBuilder? {
        if (title != null && title.isNotEmpty()) {
            val spannableString = SpannableStringBuilder(title)
            val paramColor = ContextCompat.getColor(
                context,
                if (isMember) R.color.c_8e5400 else R.color.c_f73b3b
            )
            // HashMap iteration order is unspecified, so when one value contains another key the
            // result depends on that order; pairs with an empty key or value are skipped.
            param?.forEach { (t, v) ->
                if (StringUtils.isNotEmpty(t) && StringUtils.isNotEmpty(v)) {
                    // Looks in the text as it stands after earlier replacements. For title "Buy
                    // {n} more" with "{n}" mapped to "3", start is 4, characters 4 to 7 become
                    // "3", and the span covers 4 to 5; only the first occurrence is replaced.
                    val start = spannableString.indexOf(t)
                    if (start != -1) {
                        spannableString.replace(start, start + t.length, v)
                        // INCLUSIVE_INCLUSIVE means text a later replacement inserts right at
                        // either edge of this span takes the same colour.
                        spannableString.setSpan(
                            ForegroundColorSpan(paramColor),
                            start,
                            start + v.length,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE
                        )
                    }
                }
            }
            return spannableString
        }
        return null
    }

    private fun initViews() {
        // Inflates the layout with this view as parent and gives this view the id cl_task, so
        // findViewById(R.id.cl_task) in postBindView resolves to the card itself for click
        // binding.
        View.inflate(context, R.layout.layout_home_task_record, this)
        setId(R.id.cl_task)
        setPadding(0, DensityUtil.dp(8f), 0, DensityUtil.dp(8f))
        setBackgroundResource(R.drawable.bg_home_task_broadcast_module)
    }

    /**
     * Status 1: shows tv_get, hides the progress row and rewards button, and keeps the tips and
     * rule lines.
     */
    private fun processViews4Collected(obj: OrderTaskDetailDataBean) {
        ClickBinder.setVisible(false, findViewById(R.id.ll_progress), findViewById(R.id.tv_view_rewards))
        ClickBinder.setVisible(true, findViewById(R.id.tv_get))

        showViews4UnFinished(obj)
    }

    private fun processViews4Finished(obj: OrderTaskDetailDataBean) {
        ClickBinder.setVisible(
            false, findViewById(R.id.tv_current_order), findViewById(R.id.tv_rule),
            findViewById(R.id.tv_get), findViewById(R.id.ll_progress)
        )

        // postBindView resets this to one line on every bind, so a recycled view leaving this
        // state returns to a single line.
        findViewById<TextView>(R.id.tv_title).maxLines = 2
        val tvViewRewards = findViewById<TextView>(R.id.tv_view_rewards)
        ClickBinder.setVisible(true, tvViewRewards)
        val taskAward = obj.taskAward
        // Member awards get the convert text and receive background; any other or missing award
        // gets the view-rewards text and background.
        if (taskAward != null && taskAward.awardType == OrderTaskAwardBean.AWARD_TYPE_MEMBER) {
            tvViewRewards.setText(R.string.home_task_award_member_convert)
            tvViewRewards.setBackgroundResource(R.drawable.bg_home_task_receive)
        } else {
            tvViewRewards.setText(R.string.task_view_rewards)
            tvViewRewards.setBackgroundResource(R.drawable.bg_home_task_view_rewards)
        }

        val taskSn = obj.taskSn
        // Runs on every bind of a finished task; the contains check keeps repeat binds from
        // duplicating the serial.
        recordCompletedTask(taskSn)
    }

    private fun processViews4Progressing(obj: OrderTaskDetailDataBean) {
        val llProgress = findViewById<LinearLayout>(R.id.ll_progress)
        addProgressView(llProgress, obj.orderNum, obj.completeOrders)

        ClickBinder.setVisible(true, findViewById(R.id.ll_progress))
        ClickBinder.setVisible(false, findViewById(R.id.tv_view_rewards), findViewById(R.id.tv_get))

        showViews4UnFinished(obj)
    }

    /**
     * Read-modify-write of the stored record: a null parse result starts from a new model and a
     * null list from an empty one, so the first finished task creates the record.
     */
    private fun recordCompletedTask(taskSn: String) {
        //记录任务模块已完成的任务记录
        val recordModel = DimenHelper.fromJson(
            AppPreferences.getInstance().homeTaskOperateRecord, HomeTaskRecordModel::class.java
        ) ?: HomeTaskRecordModel()

        val completedTaskSnList = recordModel.getCompletedTaskSnList() ?: ArrayList()
        if (!completedTaskSnList.contains(taskSn)) {
            completedTaskSnList.add(taskSn)
        }
        recordModel.completedTaskSnList = completedTaskSnList

        // Stores the whole model back as JSON, replacing the previous value.
        AppPreferences.getInstance()
            .setHomeTaskOperateRecord(JSON.toJSONString(recordModel))
            .commit()
    }

    /**
     * Visibility follows whether tips and rule are non-empty, while the text is assigned either
     * way.
     */
    private fun showViews4UnFinished(obj: OrderTaskDetailDataBean) {
        val tvCurrentOrder = findViewById<TextView>(R.id.tv_current_order)
        ClickBinder.setVisible(StringUtils.isNotEmpty(obj.taskTips), tvCurrentOrder)
        tvCurrentOrder.text = obj.taskTips

        val tvRule = findViewById<TextView>(R.id.tv_rule)
        ClickBinder.setVisible(StringUtils.isNotEmpty(obj.taskRule), tvRule)
        tvRule.text = obj.taskRule
    }

    /**
     * Moving to STARTED makes the observer below active. Each value on the position key removes
     * that key's entry, then posts this view's visible area in window coordinates to the rect key;
     * a card visible from y 400 to 520 posts a Rect with top 400 and bottom 520.
     */
    override fun cellInited(cell: Cell<*>) {
        lifecycleRegistry.currentState = Lifecycle.State.STARTED

        KeyValueManager.getInstance()
            .getLiveData<Int>("tag_get_task_broadcast_pos")
            .observe(this) {
                KeyValueManager.getInstance().removeLiveData("tag_get_task_broadcast_pos")

                val currentRect = Rect()
                this.getGlobalVisibleRect(currentRect)
                KeyValueManager.getInstance()
                    .getLiveData<Rect>("tag_task_broadcast_rect")
                    .postValue(currentRect)
            }

    }

    override val lifecycle: Lifecycle get() {
        return lifecycleRegistry
    }

    /**
     * Returns without touching any view when the cell's JSON yields no bean, so a recycled view
     * then keeps its previous content.
     */
    override fun postBindView(cell: Cell<*>) {
        val obj =
            DimenHelper.fromJson(
                cell.getString("key_object_json"),
                OrderTaskDetailDataBean::class.java
            ) ?: return
        val taskAward = obj.taskAward

        val isMember = taskAward != null && taskAward.awardType == OrderTaskAwardBean.AWARD_TYPE_MEMBER

        val title = findViewById<TextView>(R.id.tv_title)
        title.text = createTitleSpannable(obj.getTitle(), obj.getParam(), isMember)
        // Reset on each bind because processViews4Finished raises it to two.
        title.maxLines = 1

        findViewById<ImageView>(R.id.iv_icon).setImageResource(if (isMember) R.drawable.ic_home_task_member_icon else R.drawable.ic_home_task_icon)

        // A status other than 1, 2 or 3 matches no branch, leaving section visibility as the
        // previous bind set it.
        when (obj.status) {
            1 ->                 //任务完成
                processViews4Collected(obj)
            2 ->                 //任务进行中
                processViews4Progressing(obj)
            3 ->                 //任务结束
                processViews4Finished(obj)
        }

        // Wires the card itself, the claim button, the close icon and the rewards button to the
        // cell's click handling.
        ClickBinder.bindClick(
            cell, findViewById(R.id.cl_task),
            findViewById(R.id.tv_get), findViewById(R.id.iv_task_close), findViewById(R.id.tv_view_rewards)
        )

        // Exposure is keyed by the cell id and reports the task serial and rule.
        ExposureTracker.trackExposure(this, cell.id) {
            it["module_name"] = "首页任务入口"
            it["task_sn"] = obj.taskSn
            it["task_rule"] = obj.taskRule
        }
    }

    /**
     * Reaching DESTROYED makes LiveData remove the observer registered in cellInited with this
     * owner.
     */
    override fun postUnBindView(cell: Cell<*>?) {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    }
}
