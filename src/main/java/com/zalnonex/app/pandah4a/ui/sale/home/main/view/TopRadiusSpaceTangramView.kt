/*
 * Shows an 8dp-tall Tangram strip whose single child has a white background with rounded top
 * corners. It listens on the bus under its own TAG: the "refresh_top_banner_bg" key makes the
 * child transparent, otherwise the rounded white drawable is restored, and a "color_value" entry
 * is parsed into the outer container's background. The handler is registered in cellInited and
 * removed in postUnBindView.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.zalnonex.app.pandah4a.R
import com.ixrotix.panda.android.lib.tool.dpToPx
import com.ixrotix.panda.android.lib.tool.parseColor
import com.tmall.wireless.tangram.eventbus.Event as BusEvent
import com.tmall.wireless.tangram.eventbus.BusSupport
import com.tmall.wireless.tangram.eventbus.EventHandlerWrapper
import com.tmall.wireless.tangram.structure.BaseCell as TangramCell

class TopRadiusSpaceTangramView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), DefaultTangramViewLifeCycle {
    companion object {
        const val TAG = "TopRadiusSpaceTangramView"
    }

    private lateinit var eventHandlerWrapper: EventHandlerWrapper
    private var busSupport: BusSupport? = null

    init {
        initViews()
    }

    private fun initViews() {
        // Clearing first keeps the layout to exactly one child, the one with id v_space that
        // refreshView looks up.
        removeAllViews()
        val spaceView = View(context)
        spaceView.id = R.id.v_space
        spaceView.setBackgroundResource(R.drawable.bg_rect_ffffff_top_radius_8)
        addView(
            spaceView,
            LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            )
        )
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, dpToPx(8f))
        // Names refreshView by string, so renaming that method would stop event delivery.
        eventHandlerWrapper = BusSupport.wrapEventHandler(TAG, TAG, this, "refreshView")
    }

    override fun cellInited(cell: TangramCell<*>) {
        busSupport = cell.services?.getService(BusSupport::class.java)
        busSupport?.register(eventHandlerWrapper)
    }

    override fun postUnBindView(cell: TangramCell<*>?) {
        busSupport?.unregister(eventHandlerWrapper)
    }

    fun refreshView(event: BusEvent) {
        if (event.data.containsKey("refresh_top_banner_bg")) {
            findViewById<View>(R.id.v_space).setBackgroundColor(
                ContextCompat.getColor(
                    context, R.color.c_00000000
                )
            )
        } else {
            findViewById<View>(R.id.v_space).setBackgroundResource(R.drawable.bg_rect_ffffff_top_radius_8)
        }
        // Checked independently of the first branch, so a single event can both set the child's
        // look and colour the container around it.
        if (event.data.containsKey("color_value")) {
            setBackgroundColor(event.data["color_value"].parseColor())
        }
    }

}
