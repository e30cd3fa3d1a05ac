/*
 * Reports analytics for the daily special product list. Item exposures go through ExposureTracker,
 * while theme browsing and goods or shop clicks go through the activity's TrackingSink. Exposure
 * and both clicks use fillParams, which writes city, rank, advertisement flag, shop and position
 * into the map it is given, so all three events carry the same base fields.
 */
package app.telvivex

import androidx.compose.runtime.internal.StabilityInferred
import app.advert.AppStartupHelper
import app.analytics.params.MapBuilder
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import app.qualalix.AppPreferences
import exposure.ExposureTracker
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import spm.SpmUtils
import app.tracking3.TrackingSink
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.sale.special.list.entity.bean.TelviVexProductItemBean

/**
 * 天天特价列表曝光与点击数据上报。
 */
@StabilityInferred(parameters = 0)
class TelviVexTracker(private val activity: BaseView<*>) {

    /**
     * This may be null. Every call on it uses ?., so click and browse reports are then skipped
     * silently, while exposure still goes through ExposureTracker.
     */
    private val analytics: TrackingSink? = activity.analy

    private fun fillParams(
        bean: TelviVexProductItemBean,
        index: Int?,
        location: Int,
        pray: MutableMap<String, Any>
    ) {
        putCityName(pray)
        // A null index is reported as rank 1; any given index, 0 included, passes unchanged.
        pray["sortord"] = index.let { if (it == null) 1 else it }
        // This is true only when isAdvertisement equals 1.
        pray["advertising_ornot"] = bean.isAdvertisement == 1
        pray["merchant_name"] = bean.shopName
        pray["merchant_id"] = bean.shopId
        pray["location"] = location
    }

    private fun putCityName(params: MutableMap<String, Any>) {
        params["city_name"] = AppPreferences.getInstance().currentCity
    }

    fun trackThemeBrowse() {
        analytics?.setEventParam("theme_browse", "theme_type", 0)
    }

    /**
     * 一般商品曝光数据上报。
     */
    fun trackExposure(
        holder: BaseViewHolder,
        spmParams: SpmParams,
        index: Int?,
        itemBean: TelviVexProductItemBean
    ) {
        // The adapter position serves both as the exposure position and as the location field,
        // whereas the click methods take location from the caller.
        val loc = holder.bindingAdapterPosition
        ExposureTracker.expose(holder.itemView, loc) { map: MutableMap<String, Any> ->
            map["module_name"] = "天天特价菜品列表"
            fillParams(itemBean, index, loc, map)
            map["theme_type"] = 0
            map["item_id"] = itemBean.productId
            map["product_name"] = itemBean.productName
            map["theme_title"] = "天天特价"
            map["item_spm"] = SpmUtils.itemSpm(spmParams)
            AppStartupHelper.putLocationIntoParams(map)
        }
    }

    fun trackGoodsClick(index: Int?, itemBean: TelviVexProductItemBean, location: Int) {
        analytics?.reportSegment("theme_everydaysale_goods_click") { builder: MapBuilder<String, Any> ->
            builder.put("product_name", itemBean.productName)
            builder.put("item_id", itemBean.productId)
            // The shared fields are written straight into the builder's parameter map, next to the
            // product fields put above.
            fillParams(itemBean, index, location, builder.params)
        }
    }

    fun trackShopClick(index: Int?, itemBean: TelviVexProductItemBean, location: Int) {
        analytics?.reportSegment("theme_everydaysale_shop_click") { builder: MapBuilder<String, Any> ->
            fillParams(itemBean, index, location, builder.params)
        }
    }
}
