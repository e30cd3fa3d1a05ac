/*
 * Gathers helpers for a market store page. They open store search and product detail with the
 * store's category and name attached, report add-to-cart to both the sensors tracker and
 * AppsFlyer, and read experiment flags from the user config. Search navigation takes its delivery
 * restriction from getUnableDeliveryType4Search, so both depend on the same
 * ShopDetailBaseInfoDataBean fields.
 */
package com.zalnonex.app.pandah4a.ui.market.store.business

import androidx.core.util.Consumer
import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.manager.AppFlyerManager
import com.zalnonex.app.pandah4a.base.common.config.user.UserConfig
import com.zalnonex.app.pandah4a.ui.other.business.BusinessSensors
import com.zalnonex.app.pandah4a.ui.other.entity.AddCartEventParams
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.entity.ShopDetailBaseInfoDataBean
import com.zalnonex.app.pandah4a.ui.sale.store.productdetail.entity.ProductDetailsViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.search.entity.SearchGoodsResultViewParams
import com.ixrotix.panda.android.lib.bi.tracker.event.EventParamMap
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import spm.SpmUtils
import com.ixrotix.panda.android.lib.tool.ToolList

fun naviStoreSearch(
    baseView: IBaseView<*>,
    infoBean: ShopDetailBaseInfoDataBean,
    searchWords: String? = null
) {
    // The SPM item is recorded for the current page before the route starts, and the search_click
    // event is sent only after navigation is requested.
    SpmUtils.report(baseView.page, SpmParams(baseView.screenName))

    baseView.navi.go(
        "/app/ui/sale/store/search/SearchGoodsResultActivity", SearchGoodsResultViewParams(
            infoBean.shopId,
            infoBean.currency
        ).setMerchantCategoryName(infoBean.merchantCategoryName)
            .setMerchantCategoryId(infoBean.merchantCategoryId)
            .setUnableDeliveryType(getUnableDeliveryType4Search(infoBean))
            .setShopName(infoBean.shopName)
            .apply {
                setFromMarket(true)
                setDefaultSearchWords(searchWords)
            }
    )

    baseView.analy.sendEvent("search_click") {
        it.put("merchant_name", infoBean.shopName)
        it.put("merchant_id", infoBean.shopId)
    }
}

fun getMarketCategoryPath(storeInfo: ShopDetailBaseInfoDataBean): String {
    return "/app/ui/market/store/category/main/MarketStoreCategoryActivity"
}

fun jumpToProductDetail(
    baseView: IBaseView<*>,
    infoBean: ShopDetailBaseInfoDataBean,
    productBean: ProductBean
) {
    ProductDetailsViewParams.Builder(
        productBean.shopId, productBean.productId
    ).setMerchantCategoryName(infoBean.merchantCategoryName).setSourcePage(baseView.screenName)
        .setShopName(infoBean.shopName).builder().apply {
            merchantCategoryId = infoBean.merchantCategoryId
        }.let {
            baseView.navi.go("/app/ui/sale/store/productdetail/ProductDetailActivity", it)
        }
}

fun sendAddCartEvent(
    baseView: IBaseView<*>,
    product: ProductBean,
    baseInfoBean: ShopDetailBaseInfoDataBean? = null,
    itemSpm: String?,
    extraParams: Consumer<EventParamMap<String, Any>>? = null
) {
    // One params object feeds both the sensors event and AppsFlyer addToBag, so both report the
    // same product and category.
    val params = AddCartEventParams(
        baseView, product, baseInfoBean?.merchantCategoryName, baseInfoBean?.merchantCategoryId
    )
    BusinessSensors.sendAddCartSensorsEvent(params) {
        it.put("item_spm", itemSpm)

        // Runs after item_spm is put, so callers can add their own fields to the same event map.
        extraParams?.accept(it)
    }

    AppFlyerManager.getInstance().addToBag(params)
}

/**
 * 是否为新客定制商品
 */
fun isShopNewCustom(crowdType: Int?): Boolean {
    // A null crowdType matches neither value and yields false.
    return crowdType == 5 || crowdType == 10
}

fun showSearchedGoods(): Boolean {
    // The experiment group is a comma-separated string matched by whole tokens, so "145" or "45 "
    // does not count as "45".
    return UserConfig.getInstance().experimentalGroup.split(",")
        .any { it == "45" }
}

fun showNewCustomerTopic(): Boolean {
    return UserConfig.getInstance().experimentalGroup.split(",")
        .any { it == "55" }
}

/**
 * Returns 2 when the store has fewer than two delivery options or none of them has deliveryType 2.
 * Otherwise it returns 0 when the first option is enabled and isOutDeliveryRange is not 1, else 1.
 * Example: the first option is enabled, the second is type 2 and isOutDeliveryRange is 1, which
 * gives 1.
 */
fun getUnableDeliveryType4Search(baseInfoBean: ShopDetailBaseInfoDataBean): Int {
    val deliveryList = baseInfoBean.deliveryInfoList
    // 商家有两种配送方式才返回
    if (ToolList.getSize(deliveryList) <= 1) {
        return 2
    }

    val bean = deliveryList?.firstOrNull {
        it.deliveryType == 2
    }
    if (bean != null) {
        // 第一种配送方式可用且未超出配送范围时返回 0，否则返回 1
        return if (deliveryList[0].isEnable && (deliveryList[0].isEnable.not() || baseInfoBean.isOutDeliveryRange != 1)) {
            0
        } else {
            1
        }
    }

    return 2
}
