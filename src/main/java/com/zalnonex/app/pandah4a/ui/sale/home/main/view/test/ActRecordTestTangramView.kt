/*
 * Shows an activity record as a Tangram cell, with a title and a live time readout, and acts as
 * its own LifecycleOwner. cellInited moves the lifecycle to STARTED and fetches
 * HomeActRecordTimeSupport from the cell's service manager. postBindView then registers a consumer
 * that formats each time value as zero-padded colon-separated parts. postUnBindView stops and
 * destroys the lifecycle and clears the registration. cellInited must run before postBindView;
 * otherwise the support is null and no time is shown.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.view.test

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.util.Consumer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.ixrotix.panda.android.lib.tool.JsonUtils
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.HomeActRecordBean
import com.zalnonex.app.pandah4a.ui.sale.home.main.suport.HomeActRecordTimeSupport
import com.zalnonex.app.pandah4a.ui.sale.home.main.view.DefaultTangramViewLifeCycle
import com.ixrotix.panda.android.lib.tool.TimeUtils
import com.hungrypanda.waimai.R
import com.tmall.wireless.tangram.structure.BaseCell as TangramCell
import exposure.ExposureTracker

class ActRecordTestTangramView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes), DefaultTangramViewLifeCycle,
    LifecycleOwner {
    /**
     * This is null until cellInited finds the service, and it is reset on unbind; every use goes
     * through ?. so a missing service simply skips the time updates.
     */
    private var actRecordTimeSupport: HomeActRecordTimeSupport? = null

    private val lifecycleRegistry: LifecycleRegistry

    /**
     * The layout is inflated before the registry exists; the registry starts in the INITIALIZED
     * state.
     */
    init {
        initViews()
        lifecycleRegistry = LifecycleRegistry(this)
    }

    /**
     * Looks up tv_time on every tick and does nothing when the view is absent.
     */
    private val timeConsumer = Consumer<Long?> { time ->
        val tvTime = findViewById<TextView>(R.id.tv_time)
        tvTime?.let {
            val timeArray = TimeUtils.splitTime(time!!)
            tvTime.text = createTimeValue(timeArray)
        }
    }

    /**
     * Joins the first three entries with colons, for example [1, 5, 30] gives "01:05:30".
     */
    private fun createTimeValue(t: IntArray): String {
        return "${formatTimeValue(t[0])}:${formatTimeValue(t[1])}:${formatTimeValue(t[2])}"
    }

    private fun formatTimeValue(value: Int): String {
        // Only values below 10 are padded: 7 becomes "07", and 12 stays "12".
        return if (value >= 10) {
            value.toString()
        } else {
            "0$value"
        }
    }

    private fun initViews() {
        inflate(context, R.layout.layout_home_act_record_test, this)
    }

    override fun cellInited(cell: TangramCell<*>) {
        // The state is set directly to STARTED rather than stepped through events.
        lifecycle.currentState = Lifecycle.State.STARTED
        cell.serviceManager?.let {
            actRecordTimeSupport = it.getService(HomeActRecordTimeSupport::class.java)
        }
    }

    override fun postBindView(cell: TangramCell<*>) {
        val act = JsonUtils.parseObject(
            cell.optStringParam("key_object_json"),
            HomeActRecordBean::class.java
        )
        act?.apply {
            this@ActRecordTestTangramView.findViewById<TextView>(R.id.tv_title).text = this.title

            // Only one consumer is kept in the support; unbinding later replaces it with null.
            actRecordTimeSupport?.register(timeConsumer)
            this@ActRecordTestTangramView.findViewById<ImageView>(R.id.iv_act_record_close)
                .setOnClickListener(cell)
            this@ActRecordTestTangramView.findViewById<View>(R.id.v_record_bg)
                .setOnClickListener(cell)

            // Exposure is reported with the cell's position and a fixed module_name value.
            ExposureTracker.trackExposure(this@ActRecordTestTangramView, cell.position) {
                it["module_name"] = "商品裂变活动"
            }
        }
    }

    override fun postUnBindView(cell: TangramCell<*>?) {
        // The lifecycle is stopped and destroyed before the consumer is cleared; dropping the
        // support reference makes the next cellInited fetch it again.
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        actRecordTimeSupport?.register(null)
        actRecordTimeSupport = null
    }

    /**
     * Returns the registry itself, so cellInited can assign its state directly.
     */
    override val lifecycle: LifecycleRegistry get() {
        return lifecycleRegistry
    }
}
