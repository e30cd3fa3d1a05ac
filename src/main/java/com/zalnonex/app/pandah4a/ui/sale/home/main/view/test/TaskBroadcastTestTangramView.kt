/*
 * Renders a home-page task card from a Tangram cell. postBindView parses the cell's
 * "key_object_json" into an OrderTaskDetailDataBean, sets a highlighted title, and picks which
 * widgets show from status 1, 2 or 3. The view is its own LifecycleOwner: cellInited moves it to
 * STARTED so its LiveDataCache observer can receive values, and postUnBindView stops and destroys
 * it, which drops that observer. For status 3, the task serial is added once to a JSON record kept
 * in AppPreferences.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.view.test

import android.content.Context
import android.graphics.Rect
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

import com.alibaba.fastjson.JSON
import app.flags.LiveDataCache
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.OrderTaskDetailDataBean
import com.ixrotix.panda.android.lib.tool.JsonUtils
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.model.HomeTaskRecordModel
import com.zalnonex.app.pandah4a.ui.sale.home.main.view.DefaultTangramViewLifeCycle
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.hungrypanda.waimai.R

import com.tmall.wireless.tangram.structure.BaseCell as TangramCell
import app.qualalix.AppPreferences
import app.util3.AppEnvUtil
import exposure.ExposureTracker

import java.util.ArrayList
import java.util.HashMap

class TaskBroadcastTestTangramView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes), DefaultTangramViewLifeCycle, LifecycleOwner {

    /**
     * Starts in INITIALIZED, so the observer added in cellInited gets no values until the state is
     * set to STARTED there.
     */
    private val lifecycleRegistry: LifecycleRegistry = LifecycleRegistry(this)

    /**
     * One LayoutParams instance is passed to every progress icon: 14dp square with 2dp on each
     * side.
     */
    private val params by lazy {
        val layoutParams = LinearLayout.LayoutParams(DensityUtils.dp2px(14f), DensityUtils.dp2px(14f))
        layoutParams.marginEnd = DensityUtils.dp2px(2f)
        layoutParams.marginStart = DensityUtils.dp2px(2f)
        return@lazy layoutParams
    }

    init {
        initViews()
    }

    override val lifecycle: LifecycleRegistry get() {
        return lifecycleRegistry
    }

    /**
     * Clears old icons first so a rebind never keeps icons from an earlier task; e.g. totalAmount
     * 5 and finishedAmount 2 gives two finished icons then three unfinished ones, and a
     * totalAmount of zero or less leaves the row empty.
     */
    private fun addProgressView(llProgress: LinearLayout, totalAmount: Int, finishedAmount: Int) {
        llProgress.removeAllViews()
        repeat(totalAmount) {
            llProgress.addView(createProgressItemImage(it, finishedAmount), params)
        }
    }

    private fun createProgressItemImage(pos: Int, finishedAmount: Int): ImageView {
        val imageView = ImageView(context)

        if (pos < finishedAmount) {
            imageView.setImageResource(R.drawable.ic_home_task_finish_status)
        } else {
            imageView.setImageResource(R.drawable.ic_home_task_unfinished_status)
        }

        return imageView
    }

    /**
     * Replaces the first match of each non-empty param key in the title with its value and colors
     * that value; e.g. "Buy {n} orders" with {n to 3} swaps "{n}" at index 4 for "3" and colors
     * 4..5. Later keys are searched in the already edited text, in HashMap order. A null or empty
     * title returns null, which clears the TextView.
     */
    private fun createTitleSpannable(title: String?, param: HashMap<String, String>?): SpannableStringBuilder? {
        if (title.isNullOrEmpty()) return null

        val ssb = SpannableStringBuilder(title)
        val colorPrimary = ContextCompat.getColor(AppEnvUtil.getAppContext(), R.color.c_f73b3b)

        param?.forEach {
            if (StringUtils.isNotEmpty(it.key) && StringUtils.isNotEmpty(it.value)) {
                val start = ssb.indexOf(it.key)
                if (start != -1) {
                    ssb.replace(start, start + it.key.length, it.value)
                    ssb.setSpan(
                        ForegroundColorSpan(colorPrimary),
                        start,
                        start + it.value.length,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }
            }
        }

        return ssb
    }

    private fun initViews() {
        // Setting id to R.id.cl_task lets the R.id.cl_task lookup in postBindView match this view
        // itself when binding clicks.
        inflate(context, R.layout.layout_home_task_record, this)
        id = R.id.cl_task
        setPadding(0, DensityUtils.dp2px(8f), 0, DensityUtils.dp2px(8f))
        setBackgroundResource(R.drawable.bg_rect_ffffff_radius_12)
    }

    /**
     * Status 1: no progress row or rewards button, only the get button plus tips and rule.
     */
    private fun processViews4Collected(bean: OrderTaskDetailDataBean) {
        ViewUtils.setVisible(false, findViewById(R.id.ll_progress), findViewById(R.id.tv_view_rewards))
        ViewUtils.setVisible(true, findViewById(R.id.tv_get))
        showViews4UnFinished(bean)
    }

    /**
     * Status 3: only the rewards button stays visible, and the task is recorded as completed.
     */
    private fun processViews4Finished(bean: OrderTaskDetailDataBean) {
        ViewUtils.setVisible(
            false,
            findViewById(R.id.tv_current_order),
            findViewById(R.id.tv_rule),
            findViewById(R.id.tv_get),
            findViewById(R.id.ll_progress)
        )

        ViewUtils.setVisible(true, findViewById(R.id.tv_view_rewards))
        recordCompletedTask(bean.taskSn)
    }

    /**
     * Status 2: progress icons built from orderNum and completeOrders, with both action buttons
     * hidden.
     */
    private fun processViews4Progressing(bean: OrderTaskDetailDataBean) {
        addProgressView(findViewById(R.id.ll_progress), bean.orderNum, bean.completeOrders)
        ViewUtils.setVisible(true, findViewById(R.id.ll_progress))
        ViewUtils.setVisible(false, findViewById(R.id.tv_view_rewards), findViewById(R.id.tv_get))
        showViews4UnFinished(bean)
    }

    /**
     * Read-modify-write of the stored record; an unparsable or missing record starts a fresh
     * model, and the contains check keeps one entry per taskSn when the same finished card binds
     * again.
     */
    private fun recordCompletedTask(taskSn: String) {
        val json = AppPreferences.getInstance().homeTaskOperateRecord
        var recordModel = JsonUtils.parseObject(json, HomeTaskRecordModel::class.java)
        if (recordModel == null) recordModel = HomeTaskRecordModel()

        var completedTaskSnList = recordModel.completedTaskSnList
        if (completedTaskSnList == null) completedTaskSnList = ArrayList()
        completedTaskSnList.contains(taskSn).let {
            if (!it) completedTaskSnList.add(taskSn)
        }
        recordModel.completedTaskSnList = completedTaskSnList

        // commit writes the preference synchronously.
        AppPreferences.getInstance().setHomeTaskOperateRecord(JSON.toJSONString(recordModel)).commit()
    }

    /**
     * Text is set even when the view is hidden, so an empty value also clears old text.
     */
    private fun showViews4UnFinished(bean: OrderTaskDetailDataBean) {
        findViewById<TextView>(R.id.tv_current_order).let {
            ViewUtils.setVisible(StringUtils.isNotEmpty(bean.taskTips), it)
            it.text = bean.taskTips
        }

        findViewById<TextView>(R.id.tv_rule).let {
            ViewUtils.setVisible(StringUtils.isNotEmpty(bean.taskRule), it)
            it.text = bean.taskRule
        }
    }

    override fun cellInited(cell: TangramCell<*>) {
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
        // Answers a position request by posting this view's visible bounds on screen
        LiveDataCache.getInstance().getTypedLiveData("tag_get_task_broadcast_pos", Int::class.java).observe(this) {
            LiveDataCache.getInstance().removeLiveData("tag_get_task_broadcast_pos")

            val rect = Rect()
            // Fills rect with this view's visible area in root coordinates.
            getGlobalVisibleRect(rect)
            LiveDataCache.getInstance().getTypedLiveData("tag_task_broadcast_rect", Rect::class.java).postValue(rect)
        }
    }

    override fun postBindView(cell: TangramCell<*>) {

        // If parsing fails, nothing below runs, and the views keep the previous bind's content.
        JsonUtils.parseObject(cell.getString("key_object_json"), OrderTaskDetailDataBean::class.java)?.let { data ->

            findViewById<TextView>(R.id.tv_title).text = createTitleSpannable(data.title, data.param)

            // Any other status changes no visibility, so widgets stay as the last bind left them.
            when (data.status) {
                1 -> processViews4Collected(data)
                2 -> processViews4Progressing(data)
                3 -> processViews4Finished(data)
            }

            ViewUtils.bindClick(cell, findViewById(R.id.cl_task), findViewById(R.id.tv_get), findViewById(R.id.iv_task_close), findViewById(R.id.tv_view_rewards))

            // Exposure is keyed by the cell position and tagged with the task's serial and rule.
            ExposureTracker.trackExposure(this, cell.pos) {
                it["module_name"] = "\u9996\u9875\u4efb\u52a1\u5165\u53e3"
                it["task_sn"] = data.taskSn
                it["task_rule"] = data.taskRule
            }
        }
    }

    /**
     * Stepping to DESTROYED removes the observer registered in cellInited.
     */
    override fun postUnBindView(cell: TangramCell<*>?) {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    }
}
