/*
 * Shows a home-page task card with up to three sub-task rewards, a progress bar and a countdown,
 * all filled from a Tangram cell. Construction inflates the layout, picks the card background by
 * language and caches three tip labels and three reward views. cellInited must run before
 * postBindView, because it fetches the shared SpecialTaskTimer that the countdown needs.
 * postBindView parses the cell's JSON into an OrderTaskDetailDataBean and then sets the title,
 * records a finished task, sends the exposure event, styles each reward slot and its tip, sizes
 * the progress bar and picks the end tip by language. Later timer ticks rewrite only the countdown
 * text.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.alibaba.fastjson.JSON
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.OrderSubTaskDetailBean
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.OrderTaskAwardBean
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.OrderTaskDetailDataBean
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.model.HomeTaskRecordModel
import com.zalnonex.app.pandah4a.widget.HomeSpecialTaskRedRevisionView
import com.ixrotix.panda.android.lib.tool.DateUtils
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils

import app.advert.AppStartupHelper as AppUtils
import location.LocationCache.AppConfig
import app.flags.LanguageManager
import app.qualalix.AppPreferences
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.resources3.ViewIds
import app.home.cell.SpecialTaskTimer
import app.util3.padTwoDigits

import com.tmall.wireless.tangram.structure.BaseCell as TangramCell
import exposure.ExposureTracker

/**
 *    Description:首页任务入口视图
 */
class SpecialTaskRevisionTangramView :
    ConstraintLayout,
    DefaultTangramViewLifeCycle,
    ITangramModuleTracker {
    /**
     * Set in cellInited from the cell's services. It stays null if the cell has no services, and
     * then postBindView starts no countdown.
     */
    private var specialTaskTimeSupport: SpecialTaskTimer? = null

    /**
     * Index-aligned with the first three sub-tasks. It is filled only after inflation, so it
     * cannot be read before initViews finishes.
     */
    private lateinit var tipViewList: List<TextView>
    /**
     * Holds the same three slots as tipViewList, in the same order, so one index addresses a
     * reward view and its tip together.
     */
    private lateinit var taskViewList: List<HomeSpecialTaskRedRevisionView>

    constructor(context: Context) : super(context, null, 0, 0)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr,
        0
    )

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int,
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    init {
        initViews()
    }

    private fun initViewList() {
        tipViewList =
            listOf(
                findViewById(ViewIds.tv_red_tip_one),
                findViewById(ViewIds.tv_red_tip_two),
                findViewById(ViewIds.tv_red_tip_three)
            )
        taskViewList =
            listOf(
                findViewById(ViewIds.task_red_one),
                findViewById(ViewIds.task_red_two),
                findViewById(ViewIds.task_red_three)
            )
    }

    private fun initViews() {
        // Inflation has to come before initViewList, because its findViewById calls can only find
        // children of the inflated layout.
        inflate(context, LayoutIds.layout_home_special_task_revision, this)
        id = ViewIds.cl_home_special_task
        val ivBg = findViewById<View>(ViewIds.iv_bg)
        // The Chinese locale gets the task-center card background; every other locale gets the
        // special-task background.
        ivBg.setBackgroundResource(
            if (AppConfig.isChinese()) {
                DrawableIds.bg_task_center_card
            } else {
                DrawableIds.bg_home_special_task
            }
        )
        initViewList()
    }

    private fun processProgressView(bean: OrderTaskDetailDataBean) {
        // 默认会预留3个任务的空间
        val progressBg: View = findViewById<View>(ViewIds.v_progress_bg)
        // Counts sub-tasks with award status 2, 3 or 4, the statuses that processTipView labels as
        // to-be-used, expired and used coupons. The count is null when the list itself is null.
        val completeTask =
            bean.specialSubTaskList?.count {
                it.taskAward.awardStatus == 2 ||
                    it.taskAward.awardStatus == 3 ||
                    it.taskAward.awardStatus == 4
            }
        val progressView: View = findViewById(ViewIds.v_progress)
        // The bar is hidden when the count is null or zero, so the 1 px fallback width below is
        // not visible in those cases.
        ViewUtils.setViewsVisibleIf(completeTask != null && completeTask > 0, progressView)
        val layoutParams = progressView.layoutParams as LayoutParams
        // Width goes in steps, not in proportion. With a 400 px track, 1 done gives 100 px, 2 give
        // 300 px and 3 or more fill 400 px. A track not yet measured (width 0) or a null list
        // falls back to 1 px.
        layoutParams.width =
            if (progressBg.width <= 0 || completeTask == null) {
                1
            } else {
                when (completeTask) {
                    0 -> 1
                    1 -> (progressBg.width * 0.25).toInt()
                    2 -> (progressBg.width * 0.75).toInt()
                    else -> progressBg.width
                }
            }
        progressView.layoutParams = layoutParams
    }

    private fun processSpecialView(
        index: Int,
        specialTaskBean: OrderSubTaskDetailBean
    ) {
        // True unless the status is 3 or 4, which get the expired and used labels. Those slots get
        // a half-transparent tip and a visible mask.
        val reveive =
            specialTaskBean.taskAward.awardStatus != 4 &&
                specialTaskBean.taskAward.awardStatus != 3

        tipViewList[index].alpha = if (reveive) 1f else 0.5f
        taskViewList[index].setMaskVisible(!reveive)
    }

    private fun processTipView(
        index: Int,
        specialTaskBean: OrderSubTaskDetailBean
    ) {
        // Status 1 gets the grey text colour; every other status gets the red one.
        val color =
            if (specialTaskBean.taskAward.awardStatus == 1) {
                ResourceIds.c_444444
            } else {
                ResourceIds.c_f73b3b
            }
        tipViewList[index].setTextColor(
            ContextCompat.getColor(context, color)
        )
        // 根据奖励状态修改文本显示
        val text =
            when (specialTaskBean.taskAward.awardStatus) {
                1 -> {
                    context.getString(
                        StringIds.home_special_task_effective_tip,
                        specialTaskBean.orderNum
                    )
                }
                2 -> context.getString(StringIds.coupon_to_be_used)
                3 -> context.getString(StringIds.coupon_expired)
                4 -> context.getString(StringIds.coupon_used)
                else -> ""
            }
        // An unknown status yields an empty string, which skips the assignment, so the label keeps
        // whatever text it had before.
        if (StringUtils.hasContent(text)) {
            tipViewList[index].text = text
        }
    }

    /**
     * Keeps a list of finished task serials in preferences as JSON. It reads the stored value,
     * creates an empty model if nothing parses, adds the serial only if it is absent and writes
     * the model back. Binding the same finished task again leaves the list unchanged.
     */
    private fun recordCompletedTask(taskSn: String) {
        var homeTaskRecordModel =
            AppUtils.jsonToObject(
                AppPreferences.getInstance().homeTaskOperateRecord,
                HomeTaskRecordModel::class.java
            )
        if (homeTaskRecordModel == null) {
            homeTaskRecordModel = HomeTaskRecordModel()
        }
        val list: MutableList<String> =
            homeTaskRecordModel.completedTaskSnList ?: arrayListOf()
        if (!list.contains(taskSn)) {
            list.add(taskSn)
        }
        homeTaskRecordModel.completedTaskSnList = list
        AppPreferences.getInstance().setHomeTaskOperateRecord(JSON.toJSONString(homeTaskRecordModel)).apply()
    }

    private fun sendExposure(
        cell: TangramCell<*>,
        taskDetail: OrderTaskDetailDataBean
    ) {
        val specialSubTask = taskDetail.specialSubTaskList
        // Distinct sub-task types, in the order first seen and joined with commas: types 1, 1, 2
        // give "1,2".
        val specialSubTaskType = specialSubTask.map { it.type }.toSet().joinToString(",")
        // 需取出vip 类型优惠
        val vipTask =
            specialSubTask.firstOrNull { it.taskAward.awardType == OrderTaskAwardBean.AWARD_TYPE_MEMBER && it.taskAward.memberCard != null }

        ExposureTracker.track(this, cell.trackParams) { paramsMap ->
            paramsMap["module_name"] = "首页任务入口"
            paramsMap["task_sn"] = taskDetail.taskSn
            paramsMap["task_rule"] = taskDetail.taskRule
            paramsMap["task_type_n"] = taskDetail.userTaskType
            paramsMap["task_type"] = specialSubTaskType
            vipTask?.let { task ->
                val memberCard = task.taskAward.memberCard
                paramsMap["vip_type"] = memberCard?.memberCardType
                paramsMap["vip_id"] = memberCard?.memberCardId
            }
        }
    }

    /**
     * Rebuilds the countdown text on each tick. With days left, it shows the day count, the day
     * word, a space only in Chinese, then hour, minute and second padded to two digits and joined
     * by the colon string. Under one day, the same time is followed by the bottom_point string and
     * the single digit passed as millis.
     */
    private fun showTimeCountView(
        day: Int,
        hour: Int,
        minute: Int,
        second: Int,
        millis: Int
    ) {
        findViewById<TextView>(ViewIds.tv_time_tip)?.run {
            val timeTipText =
                StringBuilder().apply {
                    if (day > 0) {
                        append(day)
                        append(context.getString(StringIds.day))
                        if (AppConfig.isChinese()) {
                            append(" ")
                        }
                    }
                    append(padTwoDigits(hour))
                    append(context.getString(StringIds.colon))
                    append(padTwoDigits(minute))
                    append(context.getString(StringIds.colon))
                    append(padTwoDigits(second))
                    if (day <= 0) {
                        append(context.getString(StringIds.bottom_point))
                        append(millis)
                    }
                }
            text = timeTipText
            val layoutParams = layoutParams as LayoutParams
            // Minimum width grows with the text. Two-digit day counts get the widest slot, any
            // other day count a middle one and no days the narrowest, and each is wider in
            // Chinese.
            minWidth =
                when {
                    day > 9 -> {
                        if (AppConfig.isChinese()) {
                            DensityUtils.dpToPx(73f)
                        } else {
                            DensityUtils.dpToPx(67f)
                        }
                    }

                    day > 0 -> {
                        if (AppConfig.isChinese()) {
                            DensityUtils.dpToPx(70f)
                        } else {
                            DensityUtils.dpToPx(62f)
                        }
                    }

                    else ->
                        if (AppConfig.isChinese()) {
                            DensityUtils.dpToPx(58f)
                        } else {
                            DensityUtils.dpToPx(49f)
                        }
                }
            // Setting the same params again makes the view request a new layout after its text and
            // minimum width change.
            setLayoutParams(layoutParams)
        }
    }

    override fun cellInited(cell: TangramCell<*>) {
        cell.services?.let { specialTaskTimeSupport = it.getService(SpecialTaskTimer::class.java) }
        // The cell itself handles taps. postBindView also routes the close icon to it.
        setOnClickListener(cell)
    }

    override fun postBindView(cell: TangramCell<*>) {
        // When the param does not parse to a bean, nothing on the card is updated and it keeps its
        // previous content.
        AppUtils.jsonToObject(cell.getStringParam("key_object_json"), OrderTaskDetailDataBean::class.java)?.let { orderTaskDetailDataBean ->
            // 只有未完成的任务才去启动计时器
            if (orderTaskDetailDataBean.taskTimeCountdown > 0 && orderTaskDetailDataBean.status != 3) {
                // The listener turns milliseconds into whole seconds for the day, hour, minute and
                // second split and keeps the tenths digit separately. For example, 3,723,456 ms
                // gives 3,723 s and tenths of 456 / 100 = 4. With days left, the tenths are passed
                // as 0 and are not shown.
                specialTaskTimeSupport?.setTickListener { time ->
                    val timArr = DateUtils.splitDuration(time / 1000)
                    showTimeCountView(
                        timArr[0],
                        timArr[1],
                        timArr[2],
                        timArr[3],
                        if (timArr[0] > 0) 0 else NumberUtils.toDigit((time % 1000) / 100)
                    )
                }
            }
            val tvTitle: TextView = findViewById<TextView>(ViewIds.tv_title)
            // Names of up to 6 characters get 15 sp; longer names get 14 sp.
            tvTitle.textSize = if (orderTaskDetailDataBean.taskName.length <= 6) 15f else 14f
            tvTitle.text = orderTaskDetailDataBean.taskName
            // A status-3 task is recorded on each bind, and the record skips duplicates.
            if (orderTaskDetailDataBean.status == 3) {
                recordCompletedTask(orderTaskDetailDataBean.taskSn)
            }
            sendExposure(cell, orderTaskDetailDataBean)
            orderTaskDetailDataBean.specialSubTaskList.forEachIndexed { index, subTaskDetailBean ->
                if (index < 3) { // 最多3个任务
                    // Binding stops at index 2 because each view list holds exactly three entries,
                    // so a fourth index would be out of bounds.
                    taskViewList[index].bindTask(
                        orderTaskDetailDataBean.currency,
                        subTaskDetailBean
                    )
                    processTipView(index, subTaskDetailBean)
                    processSpecialView(index, subTaskDetailBean)
                }
            }
            // The progress count covers the whole sub-task list, not just the three slots bound
            // above.
            processProgressView(orderTaskDetailDataBean)
            findViewById<ImageView>(ViewIds.iv_special_task_close).setOnClickListener(cell)
            val language: String = LanguageManager.getInstance().getAppLanguageCode()
            // Only the JP, FR and KR language codes show tv_end_tip_en; every other code shows
            // tv_end_tip.
            val notUseEn: Boolean =
                "JP" == language || "FR" == language || "KR" == language
            ViewUtils.setViewsVisibleIf(
                notUseEn,
                findViewById<View>(ViewIds.tv_end_tip_en)
            )
            ViewUtils.setViewsVisibleIf(
                !notUseEn,
                findViewById<View>(ViewIds.tv_end_tip)
            )
        }
    }

}
