/*
 * Builds analytics data for a product list: a page browse event, goods and shop click events, and
 * exposure data for each item. Clicks and exposure all go through processItemCommon, which writes
 * the shared keys (city, sort order, ad flag, merchant, position) into a params map, so each of
 * these events carries the same base fields. When the view supplies no page analytics, the send
 * methods do nothing.
 */
package com.zalnonex.app.pandah4a.ui.sale.special.list.helper

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.base.base.IBaseView
import analytics.event.PageEventEmitter
import com.zalnonex.app.pandah4a.base.common.config.user.UserConfig
import com.zalnonex.app.pandah4a.ui.other.business.BusinessCommon
import com.zalnonex.app.pandah4a.ui.sale.special.list.entity.bean.TelviVexProductItemBean
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import com.ixrotix.panda.android.lib.bi.tracker.spm.ToolSpm
import com.tmall.wireless.view.tracker.setExposureData

class TelviVexAnalyticsHelper(val activity: IBaseView<*>) {

    /**
     * Read once at construction. If it is null, the send methods skip silently, but exposure
     * tracking still runs because it does not use this field.
     */
    private val analytics: PageEventEmitter? = activity.getAnaly()

    companion object {
        // Sort ID used when a caller passes null or omits sortId.
        const val DEFAULT_SORT_ID = 1
    }

    /**
     * 浏览页面
     */
    fun sendBrowseEvent() {
        analytics?.sendEvent("theme_browse", "theme_type", 0)
    }

    /**
     * 商品点击
     * @param sortId    当前页面列表排序ID
     * @param itemBean  商品数据
     * @param position  商品列表位置
     */
    fun sendGoodsClickEvent(
        sortId: Int? = DEFAULT_SORT_ID, itemBean: TelviVexProductItemBean, position: Int
    ) {
        analytics?.sendEvent("theme_everydaysale_goods_click") {
            it.put("product_name", itemBean.productName)
            it.put("item_id", itemBean.productId)
            processItemCommon(itemBean, sortId, position, it.params)
        }
    }

    /**
     * 商铺点击
     * @param sortId    当前页面列表排序ID
     * @param itemBean  商品数据
     * @param position  商品列表位置
     */
    fun sendStoreClickEvent(
        sortId: Int? = DEFAULT_SORT_ID, itemBean: TelviVexProductItemBean, position: Int
    ) {
        analytics?.sendEvent("theme_everydaysale_shop_click") {
            processItemCommon(itemBean, sortId, position, it.params)
        }
    }

    private fun processItemCommon(
        itemBean: TelviVexProductItemBean, sortId: Int?, position: Int,
        paramsMap: MutableMap<String, Any>
    ) {
        processParamsCommon(paramsMap)
        // A sortId passed explicitly as null also falls back here, so null becomes 1.
        paramsMap["sortord"] = sortId ?: DEFAULT_SORT_ID
        // Only isAdvertisement == 1 counts as an ad, and any other value, including 0, is reported
        // as false.
        paramsMap["advertising_ornot"] = itemBean.isAdvertisement == 1
        paramsMap["merchant_name"] = itemBean.shopName
        paramsMap["merchant_id"] = itemBean.shopId
        paramsMap["location"] = position
    }

    private fun processParamsCommon(paramsMap: MutableMap<String, Any>) {
        paramsMap["city_name"] = UserConfig.getInstance().currentCity
    }

    fun sendTelviVexTracker(
        holder: BaseViewHolder, spmParams: SpmParams, sortId: Int? = DEFAULT_SORT_ID,
        itemBean: TelviVexProductItemBean
    ) {
        // The position is read when this runs and can be RecyclerView.NO_POSITION (-1) if the
        // holder is not bound to an adapter.
        val position = holder.bindingAdapterPosition
        holder.itemView.setExposureData(position) {
            it["module_name"] = "天天特价菜品列表"
            processItemCommon(itemBean, sortId, position, it)

            it["theme_type"] = 0
            it["item_id"] = itemBean.productId
            it["product_name"] = itemBean.productName
            it["theme_title"] = "天天特价"

            it["item_spm"] = ToolSpm.createSpmItemValue(spmParams)

            BusinessCommon.setLocation2ViewTracker(it)
        }
    }
}
