/*
 * Holds analytics helpers for home-page cells. sendNormalEvent parses a cell's adBuriedPoint JSON
 * into an AdTrackEventBean and reports a click event picked by the cell's type. The IPageAnalytics
 * extensions send goods and advert clicks through the AliYun committer. The View extensions attach
 * exposure fields (module name, goods or advert id, and an SPM item value built from SpmParams)
 * under the item's position.
 */
@file:JvmName("BusinessHomeTrackEvent")

package com.zalnonex.app.pandah4a.ui.fresh.home.main.tangram.support

import android.view.View
import com.zalnonex.app.pandah4a.base.common.analytics.committer.EventCommitterFactory
import com.zalnonex.app.pandah4a.base.common.analytics.page.IPageAnalytics
import com.zalnonex.app.pandah4a.ui.fresh.common.business.BusinessFreshSensors
import com.zalnonex.app.pandah4a.ui.fresh.home.advert.entity.AdTrackEventBean
import com.zalnonex.app.pandah4a.ui.fresh.home.main.tangram.BusinessFreshHome
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import com.ixrotix.panda.android.lib.bi.tracker.spm.ToolSpm
import com.ixrotix.panda.android.lib.tool.ToolJson
import com.ixrotix.panda.android.lib.tool.ToolText
import com.tmall.wireless.tangram.structure.BaseCell
import com.tmall.wireless.view.tracker.setExposureData

/**
 * Nothing is sent when the JSON yields no bean or the cell type matches no branch. itemSpm is read
 * only by the banner case.
 */
@JvmOverloads
fun sendNormalEvent(cell: BaseCell<*>, pvId: String, itemSpm: String? = null) {
    val json = cell.optStringParam("adBuriedPoint")
    ToolJson.json2Object(json, AdTrackEventBean::class.java)?.let {

        when (cell.stringType) {
            "cell_image" -> {
                // Checks run in order. A parent typed girdle (compared ignoring case) wins over
                // the banner test, and any other image cell is reported as a magnetic ad.
                when {
                    ToolText.equalsIgnoreCase(cell.parent.stringType, "girdle") -> {
                        BusinessFreshSensors.sendAdsTrackEvent(
                            "pf_home_middle_ads_click", it, pvId
                        )
                    }
                    // banner
                    BusinessFreshHome.getModuleActualCard(cell).stringType == "banner" -> {
                        // Only the banner click carries pf_item_spm, copied from itemSpm, which is
                        // null when the caller leaves it out.
                        val extendMap = hashMapOf<String, String?>(
                            "pf_item_spm" to itemSpm
                        )
                        BusinessFreshSensors.sendAdsTrackEventWithParam(
                            "pf_home_carousel_click", it, pvId, extendMap
                        )
                    }
                    else -> {
                        BusinessFreshSensors.sendAdsTrackEvent(
                            "pf_home_magnetic_ads_click", it, pvId
                        )
                    }
                }
            }

            "key_cell_normal_title" -> {
                // Uses the same event name as the cell_normal_topic branch, so only the
                // pf_module_name value tells these two cell types apart.
                val extendMap = hashMapOf<String, String?>(
                    "pf_module_name" to "专题推荐无图"
                )
                BusinessFreshSensors.sendAdsTrackEventWithParam(
                    "pf_home_recommend_click", it, pvId, extendMap
                )
            }

            "cell_normal_topic" -> {
                val extendMap = hashMapOf<String, String?>(
                    "pf_module_name" to "专题推荐"
                )
                BusinessFreshSensors.sendAdsTrackEventWithParam(
                    "pf_home_recommend_click", it, pvId, extendMap
                )
            }

            "disk_area_default", "cell_topic_scrollable" -> {
                BusinessFreshSensors.sendAdsTrackEvent(
                    "pf_home_magnetic_sheet_click", it, pvId
                )
            }

            "cell_flash_sale_title" -> {
                BusinessFreshSensors.sendAdsTrackEvent(
                    "pf_home_seckill_click", it, pvId
                )
            }

            "key_cell_footer_goods" -> {
                // Reports the same event as cell_flash_sale_title, so this event does not tell the
                // two cells apart.
                BusinessFreshSensors.sendAdsTrackEvent(
                    "pf_home_seckill_click", it, pvId
                )
            }

            "cell_shortcut" -> {
                BusinessFreshSensors.sendAdsTrackEvent(
                    "pf_home_jingang_click", it, pvId
                )
            }

        }
    }
}

@JvmOverloads
fun IPageAnalytics.sendGoodsClickEvent(
    goodsId: Long, clickRegion: String, moduleName: String? = null
) {
    // moduleName defaults to null and goes into the event map as it is.
    sendEvent(
        EventCommitterFactory.getIns().getAliYun(),
        "goods_click"
    ) {
        it.put("module_name", moduleName)
        it.put("goods_id", goodsId)
        it.put("click_region", clickRegion)
    }
}

fun IPageAnalytics.sendAdvertClickEvent(moduleName: String, adTrackEventBean: AdTrackEventBean?) {
    sendEvent(
        EventCommitterFactory.getIns().getAliYun(),
        "adverts_click"
    ) {
        it.put("module_name", moduleName)
        // A null bean still sends the event, with a null adverts_id.
        it.put("adverts_id", adTrackEventBean?.advertsId)
    }
}

fun View.bindHomeGoodsExposureData(
    position: Int,
    moduleName: String,
    goodsId: Long,
    spmParams: SpmParams
) {
    // Same shape as bindHomeExposureData, but it records goods_id where that one records
    // adverts_id.
    this.setExposureData(position) {
        it["module_name"] = moduleName
        it["goods_id"] = goodsId
        it["item_spm"] = ToolSpm.createSpmItemValue(spmParams)
    }
}

fun View.bindHomeExposureData(
    position: Int,
    moduleName: String,
    adTrackEventBean: AdTrackEventBean?,
    spmParams: SpmParams
) {
    this.setExposureData(position) {
        it["module_name"] = moduleName
        adTrackEventBean?.advertsId?.let { advertsId -> it["adverts_id"] = advertsId }
        it["item_spm"] = ToolSpm.createSpmItemValue(spmParams)
    }
}
