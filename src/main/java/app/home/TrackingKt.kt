/*
 * Analytics helpers for home-page views and Tangram cells. Exposure helpers register a view with
 * ExposureTracker.expose along with its list position, then fill a params map with the module
 * name, an id and an SPM string. Click helpers call PageEventEmitter.reportExposure on the
 * AnalyticsManager local tracker and fill a MapBuilder. trackCellWithSpm maps a cell's type to a
 * fixed event name and sends it with the cell's ad tracking bean and page view id.
 */
@file:JvmName("TrackingKt")

package app.home

import analytics.event.PageEventEmitter
import android.view.View
import app.analytics.AnalyticsManager
import app.analytics.params.MapBuilder
import exposure.ExposureTracker
import app.fresh.util.AnalyticsEvents
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import spm.SpmUtils
import com.tmall.wireless.tangram.structure.BaseCell as TangramCell
import app.tangram.TangramCellHelper
import com.zalnonex.app.pandah4a.ui.fresh.goods.details.entity.BaseGoodsBean
import com.zalnonex.app.pandah4a.ui.fresh.home.advert.entity.AdTrackEventBean
import com.ixrotix.panda.android.lib.tool.JsonUtils
import com.ixrotix.panda.android.lib.tool.StringUtils

fun View.trackAdvertExposure(
    position: Int,
    moduleName: String,
    adTrackBean: AdTrackEventBean?,
    spmParams: SpmParams
) {
    // buildSpm runs inside the callback, so the SPM string is built when ExposureTracker invokes
    // it, not when the view is registered.
    ExposureTracker.expose(this, position) {
        fillAdvertExposureParams(moduleName, adTrackBean, spmParams, it)
    }
}

private fun fillAdvertExposureParams(
    moduleName: String,
    adTrackBean: AdTrackEventBean?,
    spmParams: SpmParams,
    params: MutableMap<String, Any?>
) {
    params["module_name"] = moduleName
    // The adverts_id key is still written, with a null value, when adTrackBean is null.
    params["adverts_id"] = adTrackBean?.advertsId
    params["item_spm"] = SpmUtils.buildSpm(spmParams)
}

fun View.trackGoodsExposure(
    position: Int,
    moduleName: String,
    goodsId: Long,
    spmParams: SpmParams
) {
    ExposureTracker.expose(this, position) {
        fillGoodsExposureParams(moduleName, goodsId, spmParams, it)
    }
}

private fun fillGoodsExposureParams(
    moduleName: String,
    goodsId: Long,
    spmParams: SpmParams,
    params: MutableMap<String, Any?>
) {
    params["module_name"] = moduleName
    params["goods_id"] = goodsId
    params["item_spm"] = SpmUtils.buildSpm(spmParams)
}

fun PageEventEmitter.trackAdvertClick(
    moduleName: String,
    adTrackBean: AdTrackEventBean?,
) {
    reportExposure(AnalyticsManager.getInstance().localTracker, "adverts_click") {
        fillAdvertClickParams(moduleName, adTrackBean, it)
    }
}

private fun fillAdvertClickParams(
    moduleName: String,
    adTrackBean: AdTrackEventBean?,
    builder: MapBuilder<String, Any>
) {
    builder.put("module_name", moduleName)
    builder.put("adverts_id", adTrackBean?.advertsId)
}

fun PageEventEmitter.trackGoodsClick(
    goodsId: Long,
    clickRegion: String,
    moduleName: String?,
) {
    // Forwards with bean left null, so the extra goods params come from buildPfSearchParams(null,
    // true).
    trackGoodsClickDetailed(goodsId, clickRegion, moduleName)
}

fun PageEventEmitter.trackGoodsClickDetailed(
    goodsId: Long,
    clickRegion: String,
    moduleName: String? = null,
    bean: BaseGoodsBean? = null,
) {
    reportExposure(AnalyticsManager.getInstance().localTracker, "goods_click") {
        fillGoodsClickParams(moduleName, goodsId, clickRegion, bean, it)
    }
}

private fun fillGoodsClickParams(
    moduleName: String?,
    goodsId: Long,
    clickRegion: String,
    bean: BaseGoodsBean?,
    builder: MapBuilder<String, Any>
) {
    builder.put("module_name", moduleName)
    builder.put("goods_id", goodsId)
    builder.put("click_region", clickRegion)
    // The goods search params are put after module_name, goods_id and click_region, into the same
    // builder.
    val goodsParams: Map<String, Any?> = AnalyticsEvents.buildPfSearchParams(bean, true)
    goodsParams.forEach { builder.put(it.key, it.value) }
}

fun trackCell(cell: TangramCell<*>, pvId: String) {
    // Passes no actionUrl, so a banner image click reports pf_item_spm as null.
    trackCellWithSpm(cell, pvId, null)
}

fun trackCellWithSpm(cell: TangramCell<*>, pvId: String, actionUrl: String? = null) {
    // Cells without ad tracking data report no click event.
    val adTrackBean = JsonUtils.fromJson(cell.optStringParam("adBuriedPoint"), AdTrackEventBean::class.java)
        ?: return
    // Types not listed here send no event. cell_flash_sale_title and key_cell_footer_goods share
    // pf_home_seckill_click. cell_normal_topic and key_cell_normal_title share
    // pf_home_recommend_click and differ only in pf_module_name.
    when (cell.stringType) {
        "cell_shortcut" -> {
            AnalyticsEvents.trackAdEvent("pf_home_jingang_click", adTrackBean, pvId)
        }

        "cell_flash_sale_title" -> {
            AnalyticsEvents.trackAdEvent("pf_home_seckill_click", adTrackBean, pvId)
        }

        "cell_topic_scrollable", "disk_area_default" -> {
            AnalyticsEvents.trackAdEvent("pf_home_magnetic_sheet_click", adTrackBean, pvId)
        }

        "cell_normal_topic" -> {
            AnalyticsEvents.trackAdEventWithExtras(
                "pf_home_recommend_click",
                adTrackBean,
                pvId,
                mapOf("pf_module_name" to "专题推荐")
            )
        }

        "cell_image" -> {
            // The girdle check runs first and ignores case on the parent card type. The banner check
            // uses the resolved card type and must match exactly.
            if (StringUtils.equalsIgnoreCase(cell.parent.stringType, "girdle")) {
                AnalyticsEvents.trackAdEvent("pf_home_middle_ads_click", adTrackBean, pvId)
            } else if (TangramCellHelper.resolveCell(cell).stringType == "banner") {
                AnalyticsEvents.trackAdEventWithExtras(
                    "pf_home_carousel_click",
                    adTrackBean,
                    pvId,
                    mapOf("pf_item_spm" to actionUrl)
                )
            } else {
                // An image that is neither under a girdle parent nor in a banner falls back to the
                // magnetic ads event.
                AnalyticsEvents.trackAdEvent("pf_home_magnetic_ads_click", adTrackBean, pvId)
            }
        }

        "key_cell_footer_goods" -> {
            AnalyticsEvents.trackAdEvent("pf_home_seckill_click", adTrackBean, pvId)
        }

        "key_cell_normal_title" -> {
            AnalyticsEvents.trackAdEventWithExtras(
                "pf_home_recommend_click",
                adTrackBean,
                pvId,
                mapOf("pf_module_name" to "专题推荐无图")
            )
        }
    }
}
