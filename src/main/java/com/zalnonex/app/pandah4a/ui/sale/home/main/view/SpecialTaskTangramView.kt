/*
 * Shows one special task inside a Tangram cell. It parses the cell's "key_object_json" param into
 * an OrderTaskDetailDataBean, fills the title and rule, fills up to three sub-task slots and loads
 * the background image. The countdown reaches the time view through timeConsumer, which is
 * registered on the SpecialTaskTimer service that cellInited looks up, so cellInited must run
 * before postBindView for the timer to work. One slot is highlighted by a bitmap snapshot laid
 * over it and pulsed by a repeating scale animation; each repeat re-registers the consumer if the
 * service has none. postUnBindView removes the overlay, clears the consumer and drops the cell.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.util.Consumer
import com.alibaba.fastjson.JSON
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.OrderSubTaskDetailBean
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.OrderTaskAwardBean
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.OrderTaskDetailDataBean
import com.ixrotix.panda.android.lib.tool.JsonUtils
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.model.HomeTaskRecordModel
import app.home.cell.SpecialTaskTimer as SpecialTaskTimeSupport
import com.zalnonex.app.pandah4a.widget.HomeSpecialTaskRedView
import com.zalnonex.app.pandah4a.widget.HomeSpecialTaskTimeView
import com.ixrotix.panda.android.lib.tool.DensityUtil
import com.ixrotix.panda.android.lib.tool.MathUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.TimeUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.hungrypanda.waimai.R
import app.qualalix.AppPreferences
import com.zalnonex.app.pandah4a.base.tool.setViewsAlpha
import app.image.ImageLoader
import exposure.ExposureTracker
import com.tmall.wireless.tangram.structure.BaseCell

/**
 * 特殊任务
 *
 */
class SpecialTaskTangramView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes), DefaultTangramViewLifeCycle, ITangramModuleTracker {
    /**
     * Three-element lists indexed by sub-task slot 0..2 and built in initViewList. postBindView
     * only touches indices below 3, so its loop stays inside these lists.
     */
    private lateinit var tipViewList: List<TextView>
    private lateinit var labelViewList: List<TextView>
    private lateinit var labelMaskViewList: List<View>
    private lateinit var taskViewList: List<HomeSpecialTaskRedView>
    /**
     * Built once on first use and reused for every overlay; removeAnimView cancels it before
     * dropping the overlay it scales.
     */
    private val scaleAnimSet: AnimatorSet by lazy {
        createAnim()
    }
    /**
     * Timer service taken from the cell's service manager. It is null until cellInited finds one
     * and is reset to null on unbind, so every use goes through safe calls.
     */
    private var specialTaskTimeSupport: SpecialTaskTimeSupport? = null
    /**
     * Kept so checkTimeListener can parse the bound task's JSON again when the animation repeats.
     */
    private var curCell: BaseCell<*>? = null

    /**
     * The snapshot overlay now shown, or null. At most one exists, because postBindView removes
     * the old one before processSpecialView adds another.
     */
    private var ivAnimView: ImageView? = null
    /**
     * Layout listener left pending by addAnimView when the target had no size yet. removeAnimView
     * detaches it so a rebind does not leave an old callback behind.
     */
    private var animLayoutListener: View.OnLayoutChangeListener? = null

    /**
     * Receives the remaining time in milliseconds and passes whole seconds to splitTime. The
     * sub-second digit is the leftover milliseconds divided by 100: for 3723456 ms, 3723 s is
     * split, and 456 / 100 gives 4 in Long division.
     */
    private val timeConsumer = Consumer<Long> { remainTime ->
        val times = TimeUtils.splitTime(remainTime / 1000)
        //大于1天时不显示毫秒位
        val millisecond = if (times[0] > 0) {
            0
        } else {
            MathUtils.toInt(remainTime % 1000 / 100)
        }
        findViewById<HomeSpecialTaskTimeView>(R.id.sttv_time).setTime(times[0], times[1], times[2], times[3], millisecond)
    }

    init {
        initViews()
    }

    private fun initViews() {
        // Inflating into this view makes the layout's views its children, so findViewById resolves
        // them; initViewList depends on running after this.
        inflate(context, R.layout.layout_home_special_task, this)
        // The fixed id replaces any id given through XML attributes.
        id = R.id.cl_home_special_task
        initViewList()
    }

    private fun initViewList() {
        tipViewList = listOf(
            findViewById(R.id.tv_first_red_tip),
            findViewById(R.id.tv_second_red_tip),
            findViewById(R.id.tv_third_red_tip)
        )
        labelViewList = listOf(
            findViewById(R.id.tv_first_red_label),
            findViewById(R.id.tv_second_red_label),
            findViewById(R.id.tv_third_red_label)
        )
        labelMaskViewList = listOf(
            findViewById(R.id.tv_first_red_label_mask),
            findViewById(R.id.tv_second_red_label_mask),
            findViewById(R.id.tv_third_red_label_mask)
        )
        taskViewList = listOf(
            findViewById(R.id.strv_first),
            findViewById(R.id.strv_second),
            findViewById(R.id.strv_third)
        )
    }

    /**
     * Tangram calls this when the cell is set. A cell without a service manager leaves the timer
     * service null, so no countdown is ever wired. The cell itself becomes the click listener.
     */
    override fun cellInited(cell: BaseCell<*>) {
        curCell = cell
        cell.serviceManager?.let {
            specialTaskTimeSupport = it.getService(SpecialTaskTimeSupport::class.java)
        }
        setOnClickListener(cell)
    }

    /**
     * If the JSON param fails to parse, the method returns and the previous content stays.
     * Otherwise it first clears any overlay left from an earlier binding of this recycled view.
     */
    override fun postBindView(cell: BaseCell<*>) {
        val task = JsonUtils.parseObject(
            cell.optStringParam("key_object_json"),
            OrderTaskDetailDataBean::class.java
        ) ?: return
        removeAnimView()
        // Only a positive countdown on a task whose status is not 3 registers the consumer.
        if (task.taskTimeCountdown > 0 && task.status != 3) {
            specialTaskTimeSupport?.setTimeConsumer(timeConsumer)
        }
        findViewById<TextView>(R.id.tv_title).text = task.taskName
        findViewById<TextView>(R.id.tv_tip).text = task.taskRule
        ViewUtils.setVisible(StringUtils.isNotEmpty(task.taskRule), findViewById(R.id.tv_tip))
        // Task names of 8 or more characters switch the time view to compact mode, so a
        // 9-character name is compact and a 7-character one is not.
        findViewById<HomeSpecialTaskTimeView>(R.id.sttv_time).setCompactMode(task.taskName.length >= 8)
        // Only the first three sub-tasks are shown, one per slot view, and extra entries are
        // ignored. Slots past the end of a shorter list are not reset and keep what they showed
        // before.
        task.specialSubTaskList.forEachIndexed { i, item ->
            if (i < 3) {
                val v = taskViewList[i]
                v.bindTaskDetail(task.currency, item)
                // Order matters: processLabelView sets the label visibility that processUsedView
                // then reads to decide whether the mask shows.
                processTipView(i, item)
                processLabelView(i, item)
                processUsedView(item, i)
            }
        }
        // Runs after the per-slot loop so that its unlocked tip style overrides the locked style
        // processTipView has just applied.
        processSpecialView(task.specialSubTaskList)
        sendExposure(cell, task)
        if (task.status == 3) {
            recordCompletedTask(task.taskSn)
        }
        ViewUtils.setVisible(task.status != 3, findViewById<HomeSpecialTaskTimeView>(R.id.sttv_time))

        // Queued on the view's message queue, so the background image load starts after this bind
        // returns.
        post {
            ImageLoader.getInstance()
                .with(context)
                .load(task.backgroundImg)
                .roundCorner(DensityUtil.dp2px(12f))
                .placeholder(R.drawable.bg_home_special_task)
                .into(findViewById(R.id.iv_bg))
        }
    }

    /**
     * Undoes what cellInited and postBindView set up, so a recycled view keeps no reference to the
     * old cell or its timer service.
     */
    override fun postUnBindView(cell: BaseCell<*>?) {
        removeAnimView()
        specialTaskTimeSupport?.setTimeConsumer(null)
        specialTaskTimeSupport = null
        curCell = null
    }

    /**
     * Sub-task types are deduplicated and joined with commas, so types A, B, A give "A,B". The vip
     * fields come from the first sub-task whose award is the member type and has a card; when none
     * matches, they are left out.
     */
    private fun sendExposure(cell: BaseCell<*>, task: OrderTaskDetailDataBean) {
        val taskTypeList = task.specialSubTaskList
        val subTaskTypeStr = taskTypeList.map { it.type }
            .toSet()
            .joinToString(separator = ",")

        val firstMember = taskTypeList.firstOrNull {
            it.taskAward.awardType == OrderTaskAwardBean.AWARD_TYPE_MEMBER &&
                    it.taskAward.memberCard != null
        }
        ExposureTracker.trackExposure(
            this@SpecialTaskTangramView, cell.pos
        ) { paramsMap: MutableMap<String, Any?> ->
            paramsMap["module_name"] = "首页任务入口"
            paramsMap["task_sn"] = task.taskSn
            paramsMap["task_rule"] = task.taskRule
            paramsMap["task_type_n"] = task.userTaskType
            paramsMap["task_type"] = subTaskTypeStr
            firstMember?.taskAward?.let {
                paramsMap["vip_type"] = it.memberCard?.memberCardType
                paramsMap["vip_id"] = it.memberCard?.memberCardId
            }
        }
    }

    private fun addAnimView(v: HomeSpecialTaskRedView) {
        // A view without a size yet is handled after its layout, because createBitmap throws on a
        // zero width or height; the snapshot is fixed at this moment and does not follow later
        // changes to v.
        if (v.width == 0 || v.height == 0) {
            val listener = object : View.OnLayoutChangeListener {
                override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int,
                                            oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    view.removeOnLayoutChangeListener(this)
                    animLayoutListener = null
                    if (v.width > 0 && v.height > 0) {
                        addAnimView(v)
                    }
                }
            }
            animLayoutListener = listener
            v.addOnLayoutChangeListener(listener)
            return
        }
        // Draws the slot into an off-screen ARGB bitmap of the slot's current size.
        val bitmap = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        v.draw(canvas)

        ivAnimView = ImageView(context).apply {
            setImageBitmap(bitmap)
        }

        val con = findViewById<ConstraintLayout>(R.id.cl_content_container)
        // The overlay is inserted right after the slot so it draws above it. A 0x0 size with all
        // four edges tied to the slot's id makes it take the slot's bounds.
        val index = con.indexOfChild(v) + 1
        val params = ConstraintLayout.LayoutParams(0, 0)
        params.topToTop = v.id
        params.startToStart = v.id
        params.endToEnd = v.id
        params.bottomToBottom = v.id
        con.addView(ivAnimView!!, index, params)

        scaleAnimSet.start()
    }

    /**
     * Each animator goes 1 to a peak and back to 1 in 600 ms and repeats without end, X to 1.05
     * and Y to 1.06; only cancel stops them. Only the X animator has a repeat listener, so
     * checkTimeListener runs once per cycle.
     */
    private fun createAnim(): AnimatorSet {
        val scaleXBig = ValueAnimator.ofFloat(1f, 1.05f, 1f)
        scaleXBig.repeatCount = -1
        scaleXBig.addUpdateListener {
            ivAnimView?.scaleX = MathUtils.toFloat(it.animatedValue)
        }
        scaleXBig.addListener(object : Animator.AnimatorListener{
            override fun onAnimationRepeat(animation: Animator) {
                checkTimeListener()
            }
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
        })

        val scaleYBig = ValueAnimator.ofFloat(1f, 1.06f, 1f)
        scaleYBig.repeatCount = -1
        scaleYBig.addUpdateListener {
            ivAnimView?.scaleY = MathUtils.toFloat(it.animatedValue)
        }
        val set = AnimatorSet()
        set.playTogether(scaleXBig, scaleYBig)
        set.duration = 600
        return set
    }

    /**
     * Registers the consumer again when the service reports it has none, under the same countdown
     * and status rule as postBindView. It does nothing when there is no service, when the cell is
     * null or when the JSON fails to parse.
     */
    private fun checkTimeListener(){
        if (specialTaskTimeSupport?.hasTimeConsumer() == false) {
            curCell?.let { cell ->
                JsonUtils.parseObject(
                    cell.optStringParam("key_object_json"),
                    OrderTaskDetailDataBean::class.java
                )?.let {
                    if (it.taskTimeCountdown > 0 && it.status != 3) {
                        specialTaskTimeSupport?.setTimeConsumer(timeConsumer)
                    }
                }
            }
        }
    }

    /**
     * Award statuses 3 and 4 dim the slot and its tip to 0.6, and any other status keeps them at
     * 1. The mask shows only on a dimmed slot whose label is visible.
     */
    private fun processUsedView(item: OrderSubTaskDetailBean, i: Int) {
        val alpha = if (item.taskAward.awardStatus == 4 || item.taskAward.awardStatus == 3) {
            0.6f
        } else {
            1f
        }

        setViewsAlpha(alpha, taskViewList[i], tipViewList[i])
        ViewUtils.setVisible(alpha == 0.6f && labelViewList[i].visibility == View.VISIBLE, labelMaskViewList[i])
    }

    /**
     * Picks the slot to pulse: the last sub-task with award status 2, or else the first with
     * status 1. Statuses [1,2,2] pick index 2, and that tip gets the unlocked style; statuses
     * [4,1,1] pick index 1 with no style change. An index above 2 fails both range checks and is
     * skipped.
     */
    private fun processSpecialView(beans: List<OrderSubTaskDetailBean>) {
        var index = beans.indexOfLast { it.taskAward.awardStatus == 2 }
        if (index in 0..2) {
            tipViewList[index].setBackgroundResource(R.drawable.bg_home_special_task_unlocked_tip)
            tipViewList[index].setTextColor(ContextCompat.getColor(context, R.color.c_ffffff))
        }

        index = if (index >= 0) {
            index
        } else {
            beans.indexOfFirst { it.taskAward.awardStatus == 1 }
        }
        if (index >= 0 && index < taskViewList.size) {
            addAnimView(taskViewList[index])
        }
    }

    /**
     * Every shown slot is reset to the locked style first, so a recycled view does not keep an
     * earlier unlocked style. A status outside 1..4 gives an empty string, which is not written,
     * so the previous tip text stays.
     */
    private fun processTipView(index: Int, item: OrderSubTaskDetailBean) {
        tipViewList[index].setBackgroundResource(R.drawable.bg_home_special_task_locked_tip)
        tipViewList[index].setTextColor(ContextCompat.getColor(context, R.color.c_ff6662))
        val s: String = when (item.taskAward.awardStatus) {
            1 -> {
                context.getString(R.string.home_special_task_effective_tip, item.orderNum)
            }
            2 -> {
                context.getString(R.string.coupon_to_be_used)
            }
            3 -> {
                context.getString(R.string.coupon_expired)
            }
            4 -> {
                context.getString(R.string.coupon_used)
            }
            else -> {
                ""
            }
        }
        if (StringUtils.isNotEmpty(s)) {
            tipViewList[index].text = s
        }
    }

    /**
     * Only the newcomer and union benefit types show a label; any other type maps to 0, which
     * hides the label and skips setText.
     */
    private fun processLabelView(index: Int, item: OrderSubTaskDetailBean) {
        val resId = when (item.taskAward.benefitType) {
            OrderTaskAwardBean.BENEFIT_TYPE_NEWCOMER -> {
                R.string.home_special_task_newcomer_label
            }
            OrderTaskAwardBean.BENEFIT_TYPE_UNION -> {
                R.string.home_special_task_union_label
            }
            else -> 0
        }
        ViewUtils.setVisible(resId > 0, labelViewList[index])
        if (resId > 0) {
            labelViewList[index].setText(resId)
        }
    }

    /**
     * Reads the stored record, or starts a new one if none parses, and adds the sn only when it is
     * absent so repeated binds add no duplicates. The record is then written back with commit on
     * every call.
     */
    private fun recordCompletedTask(sn: String) {
        val taskRecordModel = JsonUtils.parseObject(AppPreferences.getInstance().homeTaskOperateRecord,
            HomeTaskRecordModel::class.java) ?: HomeTaskRecordModel()
        val sns = taskRecordModel.completedTaskSnList ?: mutableListOf()
        if (!sns.contains(sn)) {
            sns.add(sn)
        }
        taskRecordModel.completedTaskSnList = sns
        AppPreferences.getInstance().setHomeTaskOperateRecord(JSON.toJSONString(taskRecordModel)).commit()
    }

    /**
     * Works when nothing is shown, since both parts check for null first. The listener is removed
     * from all three slots because the slot it was added to is not stored.
     */
    private fun removeAnimView() {
        animLayoutListener?.let { listener ->
            taskViewList.forEach { it.removeOnLayoutChangeListener(listener) }
        }
        animLayoutListener = null
        ivAnimView?.let {
            scaleAnimSet.cancel()
            findViewById<ConstraintLayout>(R.id.cl_content_container)
                .removeView(it)
        }
        ivAnimView = null
    }

}
