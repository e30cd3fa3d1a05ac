/*
 * Combo activity card for a Tangram cell whose topic data arrives as JSON in the cell's
 * key_object_json param. Construction inflates the layout and builds a page-status event handler.
 * cellInited registers that handler on the cell's BusSupport, and postBindView fills the product
 * area, title and subtitle. postUnBindView unregisters the handler and stops auto-slide. In
 * between, page resume and pause events start or stop the product area's auto-slide through
 * processPageStatusChanged, which the wrapper finds by method name.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.TopicCardActDatBean
import com.zalnonex.app.pandah4a.widget.HomeComboGoodsRelativeLayout
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.tmall.wireless.tangram.eventbus.BusSupport
import com.tmall.wireless.tangram.eventbus.Event as PageStatusEvent
import com.tmall.wireless.tangram.eventbus.EventHandlerWrapper as PageStatusHandlerWrapper
import com.tmall.wireless.tangram.structure.BaseCell as TangramCell
import app.advert.AppStartupHelper
import app.resources3.R
import location.LocationCache

class ComboActTangramView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr),
    DefaultTangramViewLifeCycle, ITangramModuleTracker {

    private var busSupport: BusSupport? = null

    /**
     * Assigned in initViews during construction, so it is always set before cellInited or
     * postUnBindView use it.
     */
    private lateinit var pageStatusHandlerWrapper: PageStatusHandlerWrapper

    private var flProduct: HomeComboGoodsRelativeLayout? = null

    init {
        initViews()
    }

    private fun initViews() {
        removeAllViews()
        addView(inflate(context, R.layout.layout_home_combo_acitivity, null))
        id = R.id.cl_home_act_combo

        flProduct = findViewById(R.id.fl_product)
        radius = context.resources.getDimension(R.dimen.home_module_radius_12_4)
        setBackgroundResource(if (LocationCache.isEnglish()) R.drawable.bg_home_combo_act_en else R.drawable.bg_home_combo_act)

        // 页面状态事件按方法名分发到 processPageStatusChanged
        pageStatusHandlerWrapper = BusSupport.wrapEventHandler("tag_page_status", "tag_page_status", this, "processPageStatusChanged")
    }

    override fun cellInited(cell: TangramCell<*>) {
        // If the cell has no context or no BusSupport service, busSupport stays null and the
        // handler is never registered, so page state never drives auto-slide.
        busSupport = cell.context?.getService(BusSupport::class.java)
        busSupport?.register(pageStatusHandlerWrapper)
    }

    override fun postBindView(cell: TangramCell<*>) {
        val bean = AppStartupHelper.jsonToObject(
            cell.optStringParam("key_object_json"),
            TopicCardActDatBean::class.java
        )
        // A null parse result skips all rebinding, so the views keep what they showed before.
        if (bean != null) {
            // Product taps go to the cell's own click handling and are also reported to the
            // auto-track helper.
            flProduct?.clickListener = OnClickListener { view ->
                cell.onClick(view)
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
            flProduct?.bindTopicCard(bean)
            findViewById<TextView>(R.id.tv_title).text = bean.title
            findViewById<TextView>(R.id.tv_sub_title).text = bean.subtitle
            setOnClickListener(cell)
        }
    }

    override fun postUnBindView(cell: TangramCell<*>) {
        // Pairs with the register in cellInited, so page events stop reaching this view once it is
        // unbound; auto-slide is stopped as well.
        busSupport?.unregister(pageStatusHandlerWrapper)
        flProduct?.cancelAutoSlide()
    }

    fun processPageStatusChanged(event: PageStatusEvent) {
        val args = event.args
        if (args.containsKey("page_status_is_resume")) {
            // toBoolean() is true only for the text true in any letter case, so a null or any
            // other value counts as a pause and cancels auto-slide.
            val isResume = args["page_status_is_resume"].toBoolean()
            if (isResume) {
                flProduct?.scheduleAutoSlide()
            } else {
                flProduct?.cancelAutoSlide()
            }
        }
    }
}
