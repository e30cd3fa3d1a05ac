/*
 * Shows a newcomer red-packet banner with a highlighted tip and a live expiry countdown.
 * cellInited sets the view's own lifecycle to STARTED, takes the shared NewcomerUrgeTimer from the
 * cell's services and makes the cell the click listener. postBindView then parses the cell's JSON
 * parameter, fills the tip and registers a tick listener that rewrites the time text. cellInited
 * must run first, or the timer is still null and no countdown is shown. postUnBindView moves the
 * lifecycle to STOP and then DESTROY.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.view

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.TypefaceSpan
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.tmall.wireless.tangram.core.service.ServiceManager as CellServices
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.HomeNewcomerUrgeBroadcastBean
import com.ixrotix.panda.android.lib.tool.DateUtils
import com.ixrotix.panda.android.lib.tool.DisplayUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import app.advert.AppStartupHelper
import app.advert.PrivacyTextHelper
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.tmall.wireless.tangram.structure.BaseCell as TangramCell
import exposure.ExposureTracker
import app.home.cell.NewcomerUrgeTimer

/**
 * ——新人红包过期倒计时
 */
class NewcomerRedToUsedTangramView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes), DefaultTangramViewLifeCycle, ITangramModuleTracker,
    LifecycleOwner {
    /**
     * Stays null until cellInited finds the service, and while it is null postBindView registers
     * no tick listener.
     */
    private var redUrgeTimeSupport: NewcomerUrgeTimer? = null
    private val lifecycleRegistry: LifecycleRegistry

    /**
     * Reads four entries: a day count, then three parts shown as zero-padded pairs. For example
     * [1, 5, 7, 30] gives "1" plus the day string, then "05:07:30", then the expire_after text.
     * [0, 12, 0, 9] gives "12:00:09" with no day part.
     */
    private fun createTimeValue(times: IntArray): SpannableStringBuilder {
        var h = ""
        // Both branches pad times[1] the same way; they differ only in whether the day prefix h is
        // set.
        val mi: String = if (times[0] > 0) {
            h = times[0].toString() + context.getString(StringIds.day)
            if (times[1] >= 10) times[1].toString() else "0${times[1]}"
        } else {
            if (times[1] >= 10) times[1].toString() else "0${times[1]}"
        }

        val s = if (times[2] >= 10) times[2].toString() else "0${times[2]}"
        val se = if (times[3] >= 10) times[3].toString() else "0${times[3]}"
        val a = "$mi:$s:$se"

        val sb = SpannableStringBuilder()
        // h stays empty unless times[0] > 0, so the day prefix is left out when there are no whole
        // days.
        if (StringUtils.hasContent(h))
            sb.append(h, TypefaceSpan("monospace"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The monospace span gives every digit the same width.
        sb.append(a, TypefaceSpan("monospace"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            .append(context.getString(StringIds.expire_after))
        return sb
    }

    init {
        initViews()
        lifecycleRegistry = LifecycleRegistry(this)
    }

    private fun initViews() {
        inflate(context, LayoutIds.layout_home_newcomer_red_to_used, this)
        id = ViewIds.cl_home_newcomer_red_to_used
        setBackgroundResource(DrawableIds.bg_rect_fff4f4_radius_12)
        // Full width, with a fixed height of 41dp converted to pixels.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, DisplayUtils.dpToPx(41F))
    }

    override val lifecycle: Lifecycle get() = lifecycleRegistry


    override fun cellInited(cell: TangramCell<*>) {
        lifecycleRegistry.currentState = Lifecycle.State.STARTED

        val services = cell.services
        if (services != null) {
            this.redUrgeTimeSupport = services.getService(NewcomerUrgeTimer::class.java)
        }
        setOnClickListener(cell)
    }

    override fun postBindView(cell: TangramCell<*>) {
        val confId = cell.getStringParam("key_object_json")

        // If parsing yields null, neither the tip nor the tick listener is set, but the exposure
        // below is still bound.
        AppStartupHelper.jsonToObject(confId, HomeNewcomerUrgeBroadcastBean::class.java)?.let {
            findViewById<TextView>(ViewIds.tv_tip).text = PrivacyTextHelper
                .buildHighlightedText(context, it.content, it.contentParam, ResourceIds.c_f73b3b)

            val redUrgeTimeSupport = redUrgeTimeSupport
            if (redUrgeTimeSupport != null) {
                redUrgeTimeSupport.setUrgeTickListener {
                    // The safe call makes a tick do nothing when tv_time is not found.
                    findViewById<TextView>(ViewIds.tv_time)?.apply {
                        text = createTimeValue(DateUtils.splitDuration(it))
                    }
                }
            }
        }

        ExposureTracker.bindModuleExposure(this, getModuleIndex(cell)) {
            it["module_name"] = "新人红包倒计时提醒"
        }
    }

    override fun postUnBindView(cell: TangramCell<*>?) {
        // STOP is sent before DESTROY, so the registry passes through the stopped state before it
        // ends destroyed.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    }
}
