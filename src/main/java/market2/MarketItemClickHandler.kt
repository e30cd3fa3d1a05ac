/*
 * Turns taps on market main-screen list items into navigation and analytics. onItemClick first
 * records an SPM click for the view. It then branches on the runtime type of the tapped item:
 * fresh activity and navigation items open web landing pages, group items open a group list, and
 * store and product items open the store detail page. Store-related branches then report a click
 * through one of two private helpers, which use the page, navigator and analytics objects of the
 * activity passed in.
 */
package market2

import android.view.View
import app.advert.PriceFormatter
import app.advert.AnalyticsEvents
import com.chad.library.adapter.base.listener.OnItemClickListener as ItemClickListener
import spm.SpmUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalnonex.app.pandah4a.common.utils.WebProtocolUtils
import com.zalnonex.app.pandah4a.ui.market.list.entity.MarketGroupViewParams
import com.zalnonex.app.pandah4a.ui.market.main.MarketMainActivity
import com.zalnonex.app.pandah4a.ui.market.main.adapter.group.MarketGroupAdapter
import com.zalnonex.app.pandah4a.ui.market.main.adapter.recommend.MarketGoodsAdapter
import com.zalnonex.app.pandah4a.ui.market.main.entity.bean.MarketFreshActivityBean
import com.zalnonex.app.pandah4a.ui.market.main.entity.bean.MarketFreshNavigationBean
import com.zalnonex.app.pandah4a.ui.market.main.entity.bean.MarketRecommendGroupBean
import com.zalnonex.app.pandah4a.ui.market.main.entity.bean.MarketRecommendProductBean
import com.zalnonex.app.pandah4a.ui.market.main.entity.bean.MarketRecommendStoreBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params.StoreDetailViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBean

/**
 * 根据点击 item 类型决定跳页与埋点。
 */
class MarketItemClickHandler(private val activity: MarketMainActivity) : ItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Mutable because the waterfall store branch replaces it with a position read from the
        // view's SPM.
        var index = position
        // The SPM click is recorded for every tap, before the item type is known, even when no
        // branch below matches.
        SpmUtils.trackClick(activity.page, view)
        // A null item, or a type not listed below, falls through the when with no navigation or
        // event.
        val bean = adapter.getItem(index)
        when (bean) {
            is MarketFreshActivityBean -> {
                WebProtocolUtils.callTopPage(bean.landingUrl)
                AnalyticsEvents.trackResourceClick(activity, "超市频道PF模块", bean.activityName)
            }

            is MarketFreshNavigationBean -> {
                WebProtocolUtils.callTopPage(bean.navLandingUrl)
                AnalyticsEvents.trackResourceClick(activity, "超市频道PF模块", bean.navName)
            }

            is MarketRecommendGroupBean -> {
                activity.navi.openPageWithParams(
                    "/app/ui/market/list/MarketGroupActivity",
                    MarketGroupViewParams(bean.groupSn, bean.groupTitle)
                )
            }

            is RecommendStoreBean -> {
                activity.navi.openPageWithParams(
                    "/app/ui/sale/store/detail/StoreDetailContainerActivity",
                    StoreDetailViewParams.Builder(bean.shopId).setIsSupermarket(bean.isSupermarket).builder()
                )
                // The group id is sent only when the adapter is a MarketGroupAdapter; otherwise
                // module_id gets null. Location here is the raw adapter position.
                trackRecommendStoreClick(
                    bean,
                    index,
                    "超市频道商家分组模块",
                    null,
                    (adapter as? MarketGroupAdapter)?.marketGroupBean?.groupSn
                )
            }

            is MarketRecommendStoreBean -> {
                activity.navi.openPageWithParams(
                    "/app/ui/sale/store/detail/StoreDetailContainerActivity",
                    StoreDetailViewParams.Builder(bean.shopId).builder()
                )
                // 位置取 spm 中最后一个以 L 开头的段，取不到时沿用点击位置
                index = SpmUtils.getSpm(view)?.split(".")?.findLast { it.startsWith("L") }
                    ?.substringAfter("L")?.toIntOrNull() ?: index
                // Example: SPM segments a.L2.b.L7 give location 7; if the last L segment is Lx or
                // the SPM is null, the adapter position is kept.
                trackStoreClick(bean, index, "超市频道商家瀑布流模块")
            }

            is MarketRecommendProductBean -> {
                (adapter as? MarketGoodsAdapter)?.run {
                    // Only a MarketGoodsAdapter supplies the parent store and product offset; with
                    // any other adapter the tap opens nothing and tracks nothing.
                    activity.navi.openPageWithParams(
                        "/app/ui/sale/store/detail/StoreDetailContainerActivity",
                        StoreDetailViewParams.Builder(storeBean.shopId).setClickProductId(bean.productId).builder()
                    )
                    // click_item_info joins name, currency and formatted sale price with no
                    // separator, and location is the adapter's productOffset, not the tapped
                    // position.
                    trackStoreClick(
                        storeBean,
                        productOffset,
                        "超市频道商家瀑布流模块",
                        bean.productName + storeBean.currency + PriceFormatter.formatCentsInt(bean.salePrice)
                    )
                }
            }
        }
    }

    /**
     * Builds the merchant_click event on the activity's analytics object. deliveryType 0 maps to
     * merchant_delivery and any other value to panda_delivery; new_customer_ornot is true only
     * when shopFirstDiscount is above zero.
     */
    private fun trackStoreClick(
        bean: MarketRecommendStoreBean,
        location: Int,
        moduleName: String,
        clickItemInfo: String? = null
    ) {
        activity.analy.track("merchant_click") {
            it.put("merchant_name", bean.shopName)
                .put("merchant_id", bean.shopId)
                .put("merchant_score", bean.praiseAverage)
                .put("seeding_fee", PriceFormatter.formatCentsInt(bean.startSendMoney))//起送费
                .put("shipping_fee", PriceFormatter.formatCents(bean.deliveryPrice))
                .put("delivery_distance", bean.distance)
                .put("delivery_time", bean.predictDeliveryTime)//配送时间
                .put(
                    "delivery_type",
                    if (bean.deliveryType == 0) {
                        "merchant_delivery"
                    } else {
                        "panda_delivery"
                    }
                )
                .put("new_customer_ornot", bean.shopFirstDiscount > 0)
                .put("location", location)//相对位置
            it.put("module_name", moduleName)
            // clickItemInfo defaults to null, so store taps that carry no product pass null here.
            it.put("click_item_info", clickItemInfo)
        }
    }

    private fun trackRecommendStoreClick(
        shop: RecommendStoreBean,
        location: Int,
        moduleName: String,
        clickItemInfo: String? = null,
        groupSn: String? = null
    ) {
        // Delegates to the shared merchant-click event with shop and location, adding module name,
        // item info and group id in the callback.
        AnalyticsEvents.trackMerchantClick(activity, shop, location) {
            it.put("module_name", moduleName)
            it.put("click_item_info", clickItemInfo)
            it.put("module_id", groupSn)
        }
    }
}
