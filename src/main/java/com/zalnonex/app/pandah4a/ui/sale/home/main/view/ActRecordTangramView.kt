/*
 * Shows an activity record card inside a Tangram layout: a title parsed from the cell's JSON and a
 * countdown ticked by a HomeActRecordTimer service. cellInited must run before postBindView,
 * because it fetches the timer that binding registers its tick listener on. postUnBindView drops
 * the listener and the timer and moves the view's own lifecycle to destroyed. Clicks on the close
 * icon and the card background are forwarded to the cell itself.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.util.Consumer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

import app.home.cell.HomeActRecordTimer
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ViewIds

import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.HomeActRecordBean
import com.ixrotix.panda.android.lib.tool.DateUtils

import com.tmall.wireless.tangram.structure.BaseCell as TangramCell
import location.LocationCache.AppConfig
import exposure.ExposureTracker
import com.ixrotix.panda.android.lib.tool.JsonUtils

@StabilityInferred(parameters = 0)
class ActRecordTangramView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes),
    DefaultTangramViewLifeCycle, LifecycleOwner {

    private val lifecycleRegistry: LifecycleRegistry = LifecycleRegistry(this)
    private var actRecordTimeSupport: HomeActRecordTimer? = null

    init {
        initViews()
    }

    override val lifecycle: Lifecycle get() = lifecycleRegistry

    private fun initViews() {
        View.inflate(context, LayoutIds.layout_home_act_record, this)
        // The task-center style swaps in a different card background; otherwise the inflated
        // layout's background stays.
        if (AppConfig.isTaskCenterStyle()) {
            findViewById<View>(ViewIds.v_record_bg).setBackgroundResource(DrawableIds.bg_task_center_card)
        }
    }

    override fun cellInited(cell: TangramCell<*>) {
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
        // Without cell services the timer stays null, and later tick registration silently does
        // nothing.
        cell.services?.let {
            actRecordTimeSupport = it.getService(HomeActRecordTimer::class.java)
        }
    }

    override fun postBindView(cardCell: TangramCell<*>) {
        val value = cardCell.getStringParam("key_object_json")
        // If parsing yields null, nothing is bound: no title, tick listener, click handlers or
        // exposure tracking.
        JsonUtils.jsonToObject(value, HomeActRecordBean::class.java)?.let {
            findViewById<TextView>(ViewIds.tv_title).text = it.title

            actRecordTimeSupport?.setTickListener(timeConsumer)
            findViewById<ImageView>(ViewIds.iv_act_record_close).setOnClickListener(cardCell)
            findViewById<View>(ViewIds.v_record_bg).setOnClickListener(cardCell)
            ExposureTracker.trackExposure(this, cardCell.trackInfo) { map ->
                map["module_name"] = "商品裂变活动"
            }
        }
    }

    /**
     * Declared after init, so this initializer runs after initViews; it must not be used from code
     * reached during construction.
     */
    private val timeConsumer = Consumer<Long> { time ->
        val timeView = findViewById<TextView>(ViewIds.tv_time)
        if (timeView != null) {
            timeView.text = createTimeValue(DateUtils.splitHoursMinutesSeconds(time))
        }
    }

    /**
     * Expects at least three entries, read as hours, minutes and seconds; for example [1, 5, 30]
     * becomes "01:05:30".
     */
    private fun createTimeValue(timeArray: IntArray): String {
        return StringBuilder()
            .append(getValue(timeArray[0]))
            .append(":")
            .append(getValue(timeArray[1]))
            .append(":")
            .append(getValue(timeArray[2]))
            .toString()
    }

    override fun postUnBindView(cardCell: TangramCell<*>?) {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        actRecordTimeSupport?.setTickListener(null)
        actRecordTimeSupport = null
    }

    companion object {
        private fun getValue(unit: Int): String {
            // Pads single digits only: 7 becomes "07", while 120 stays "120".
            return if (unit < 10) {
                "0$unit"
            } else {
                unit.toString()
            }
        }
    }
}
