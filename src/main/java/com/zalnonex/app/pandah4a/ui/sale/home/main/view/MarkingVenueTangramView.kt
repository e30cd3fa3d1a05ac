/*
 * Renders a marketing venue card: a foreground image, plus a row of plain, drawing-free views
 * whose widths come from the bound data, each forwarding clicks to the Tangram cell. On bind it
 * parses the cell's key_object_json into a HomeMarkingVenueBean. If parsing gives null, nothing is
 * loaded, the hot areas are not rebuilt and no exposure is bound. Exposure goes through
 * ITangramModuleTracker, reusing one SpmParams created at construction and setting its rotation to
 * the venue id.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.HomeMarkingVenueBean
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.MarkingVenueAreaBean
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.tmall.wireless.tangram.structure.BaseCell as TangramCell
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import app.advert.AppStartupHelper
import app.resources3.LayoutIds
import app.resources3.ViewIds
import app.home.helper.HomeHelper
import app.provider.ComponentLocator
import transform.RoundedCornersTransform

/**
 * 营销会场卡片视图
 */
class MarkingVenueTangramView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : ConstraintLayout(
    context, attrs, defStyleAttr, defStyleRes
), DefaultTangramViewLifeCycle, ITangramModuleTracker {

    /**
     * Created once and mutated on every bind; the supplier below returns whatever setRotation
     * returns on it.
     */
    private val spmParams: SpmParams

    init {
        initViews()
        spmParams = createSpmParams()
    }

    private fun initViews() {
        inflate(context, LayoutIds.layout_home_marking_venue, this)
        setPadding(0, 0, 0, DensityUtils.dp2px(4f))
        // The card height comes from HomeHelper's shared card content height, not from the layout
        // file.
        layoutParams = ViewGroup.LayoutParams(
            LayoutParams.MATCH_PARENT, HomeHelper.getCardContentHeight(context)
        )
    }

    override fun postBindView(cell: TangramCell<*>) {
        val bean = AppStartupHelper.jsonToObject(
            cell.optStringParam("key_object_json"), HomeMarkingVenueBean::class.java
        )
        bean?.let {
            // 加载前景图片
            ComponentLocator.getInstance().forContext(context).load(it.foregroundImg)
                .transform(RoundedCornersTransform(DensityUtils.dp2px(24f), RoundedCornersTransform.CornerPosition.BOTTOM))
                .into(findViewById<ImageView>(ViewIds.iv_marking_venue_bg))

            // 加载热点区域
            createHotArea(cell, it.hotAreaList)

            sendViewTracker(cell, {
                spmParams.setRotation(
                    HomeHelper.buildTrackingValue(
                        "会场", it.venueId.toString()
                    )
                )
            }) { map ->
                map["hot_type"] = it.hotType
                map["topics_id"] = it.venueId
                // A templateType of 0 is reported as 大促会场; any other value is reported as 大牌联盟.
                map["template_type"] =
                    "${if (it.templateType == 0) "大促会场" else "大牌联盟"}"
            }
        }
    }

    /**
     * Old hot areas are removed first, so rebinding a recycled view does not accumulate them. Each
     * width is a fraction of the full screen width, e.g. 0.5 on a 1080 px screen gives 540 px; the
     * height fills the row.
     */
    private fun createHotArea(cell: TangramCell<*>, list: List<MarkingVenueAreaBean>?) {
        val llMarkingVenueHotArea = findViewById<LinearLayout>(ViewIds.ll_marking_venue_area)
        llMarkingVenueHotArea.removeAllViews()
        list?.forEach { itemBean ->
            val widthInWindow = (ScreenUtils.getScreenWidth(context) * itemBean.width).toInt()
            val params = LinearLayout.LayoutParams(widthInWindow, LayoutParams.MATCH_PARENT)

            val v = View(context)
            v.setOnClickListener {
                // The tapped area's bean is put on the cell under v_tag_object before onClick
                // runs, so it is available to the cell's click handling.
                cell.setTag(ViewIds.v_tag_object, itemBean)
                cell.onClick(llMarkingVenueHotArea)
            }
            llMarkingVenueHotArea.addView(v, params)
        }
    }
}
