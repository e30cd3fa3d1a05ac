/*
 * Handles clicks for the item types in the market main screen's lists. It first records the
 * clicked view's spm on the page, then branches on the item's runtime type to open a deep link or
 * to navigate to a group or store screen, and sends the matching analytics event. The adapter
 * passed in matters: items are looked up in it, and MarketGroupAdapter or MarketGoodsAdapter
 * supplies the group id, the store or the position for the event. Two private overloads send store
 * clicks, one through BusinessSensors for RecommendStoreBean and one as a hand-built
 * merchant_click event for MarketRecommendStoreBean.
 */
package com.zalnonex.app.pandah4a.ui.market.main.listener

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.zalnonex.app.pandah4a.common.utils.ToolDeepLinkExt
import com.zalnonex.app.pandah4a.ui.market.list.entity.MarketGroupViewParams
import com.zalnonex.app.pandah4a.ui.market.main.MarketMainActivity
import com.zalnonex.app.pandah4a.ui.market.main.adapter.group.MarketGroupAdapter
import com.zalnonex.app.pandah4a.ui.market.main.adapter.recommend.MarketGoodsAdapter
import com.zalnonex.app.pandah4a.ui.market.main.entity.bean.MarketFreshActivityBean
import com.zalnonex.app.pandah4a.ui.market.main.entity.bean.MarketFreshNavigationBean
import com.zalnonex.app.pandah4a.ui.market.main.entity.bean.MarketRecommendGroupBean
import com.zalnonex.app.pandah4a.ui.market.main.entity.bean.MarketRecommendProductBean
import com.zalnonex.app.pandah4a.ui.market.main.entity.bean.MarketRecommendStoreBean
import com.zalnonex.app.pandah4a.ui.other.business.BusinessPrice
import com.zalnonex.app.pandah4a.ui.other.business.BusinessSensors
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params.StoreDetailViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBean
import com.ixrotix.panda.android.lib.bi.tracker.spm.ToolSpm
import spm.SpmUtils

/**
 * The activity provides the page, the navigator and the analytics sender used by every branch.
 */
class MarketItemClickListener(val baseView: MarketMainActivity) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Runs before the type check, so it applies to every click, including item types that
        // match no branch.
        SpmUtils.trackClick(baseView.page, view)
        // The item comes from the adapter that reported the click, which for pager pages is the
        // inner page adapter.
        when (val itemData = adapter.getItem(position)) {
            is MarketFreshActivityBean -> {
                // Fresh activity and navigation items both open their landing URL as a deep link,
                // then report a resource click with the item's name.
                ToolDeepLinkExt.processDeepLink(itemData.landingUrl)
                BusinessSensors.trackResourceClickEvent(baseView,
                    "超市频道PF模块",
                    itemData.activityName)
            }
            is MarketFreshNavigationBean -> {
                ToolDeepLinkExt.processDeepLink(itemData.navLandingUrl)
                BusinessSensors.trackResourceClickEvent(baseView,
                    "超市频道PF模块",
                    itemData.navName)
            }
            is MarketRecommendGroupBean -> {
                // A recommend group opens the group list with its group number and title.
                baseView.navi.go("/app/ui/market/list/MarketGroupActivity",
                    MarketGroupViewParams(itemData.groupSn, itemData.groupTitle))
            }
            is RecommendStoreBean -> {
                // For a RecommendStoreBean the store screen gets the supermarket flag, and
                // module_id is the group number only when the adapter is a MarketGroupAdapter,
                // otherwise null.
                baseView.navi.go("/app/ui/sale/store/detail/StoreDetailContainerActivity",
                    StoreDetailViewParams.Builder(itemData.shopId)
                        .setIsSupermarket(itemData.isSupermarket)
                        .builder())
                sendStoreClickEvent(itemData,
                    position,
                    "超市频道商家分组模块",
                    moduleId = (adapter as? MarketGroupAdapter)?.marketGroupBean?.groupSn)
            }
            is MarketRecommendStoreBean -> {
                // This branch builds the store params without the supermarket flag. For an spm
                // value such as x.M2.L7 the last segment containing L gives 7, and with no spm or
                // no such segment the list position is used.
                baseView.navi.go("/app/ui/sale/store/detail/StoreDetailContainerActivity",
                    StoreDetailViewParams.Builder(itemData.shopId).builder())
                // 从spm值中最后一个含"L"的段解析商家位置，解析不到时使用列表位置
                sendStoreClickEvent(itemData,
                    ToolSpm.getSpmValueFromView(view)?.split(".")?.findLast { it.contains(
                        "L") }?.substringAfter("L")?.toIntOrNull() ?: position,
                    moduleName = "超市频道商家瀑布流模块")
            }
            is MarketRecommendProductBean -> {
                // Products are handled only inside a MarketGoodsAdapter; they open that adapter's
                // store with the clicked product id.
                if (adapter is MarketGoodsAdapter) {
                    baseView.navi.go("/app/ui/sale/store/detail/StoreDetailContainerActivity",
                        StoreDetailViewParams.Builder(adapter.storeBean.shopId)
                            .setClickProductId(itemData.productId)
                            .builder())
                    // The event uses the store's productOffset, not the product's position, and
                    // click_item_info joins product name, store currency and parsed price with no
                    // separator.
                    sendStoreClickEvent(adapter.storeBean,
                        adapter.productOffset,
                        moduleName = "超市频道商家瀑布流模块",
                        clickItemInfo = itemData.productName + adapter.storeBean.currency + BusinessPrice.parsePrice(
                            itemData.salePrice))
                }
            }
        }
    }

    /**
     * Delegates to BusinessSensors and adds the module fields to its map; null clickItemInfo and
     * moduleId are still put.
     */
    private fun sendStoreClickEvent(
        storeBean: RecommendStoreBean,
        position: Int,
        moduleName: String,
        clickItemInfo: String? = null,
        moduleId: String? = null,
    ) {
        BusinessSensors.sendStoreClickEvent(baseView, storeBean, position) { map ->
            map.put("module_name", moduleName)
            map.put("click_item_info", clickItemInfo)
            map.put("module_id", moduleId)
        }
    }

    /**
     * Builds the merchant_click event field by field from a MarketRecommendStoreBean, with prices
     * run through BusinessPrice.parsePrice.
     */
    private fun sendStoreClickEvent(
        storeBean: MarketRecommendStoreBean,
        position: Int,
        moduleName: String,
        clickItemInfo: String? = null,
    ) {
        baseView.analy.sendEvent("merchant_click") {
                it.put("merchant_name", storeBean.shopName)
                it.put("merchant_id", storeBean.shopId)
                it.put("merchant_score", storeBean.praiseAverage)
                it.put("seeding_fee", BusinessPrice.parsePrice(storeBean.startSendMoney))
                it.put("shipping_fee", BusinessPrice.parsePrice(storeBean.deliveryPrice))
                it.put("delivery_distance", storeBean.distance)
                it.put("delivery_time", storeBean.predictDeliveryTime)
                // A deliveryType of 0 maps to merchant_delivery, and any other value maps to
                // panda_delivery.
                it.put("delivery_type",
                    if (storeBean.deliveryType == 0) "merchant_delivery" else "panda_delivery")
                // True only when shopFirstDiscount is greater than zero.
                it.put("new_customer_ornot", storeBean.shopFirstDiscount > 0)
                // This is the caller's position, which is either taken from the spm value or is
                // the list position.
                it.put("location", position)
                it.put("module_name", moduleName)
                it.put("click_item_info", clickItemInfo)
            }
    }
}
