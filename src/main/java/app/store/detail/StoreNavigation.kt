/*
 * Collects store-detail helpers for choosing a delivery mode, opening product detail and store
 * search, tracking add-to-cart, and checking experiment groups. navigateToSearch passes the
 * delivery mode from getDeliveryMode into the search params and then tracks a search click with
 * the merchant's name and id. addToCart sends one set of event params both to the analytics event,
 * whose map gets the item SPM plus any caller entries, and to the AppsFlyer tracker.
 */
package app.store.detail

import androidx.core.util.Consumer

import com.zalnonex.app.pandah4a.ui.other.entity.AddCartEventParams
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.entity.ShopDetailBaseInfoDataBean
import com.zalnonex.app.pandah4a.ui.sale.store.productdetail.entity.ProductDetailsViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.search.entity.SearchGoodsResultViewParams
import com.ixrotix.panda.android.lib.tool.CollectionUtils

import app.advert.AnalyticsEvents
import app.analytics.params.MapBuilder
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import app.qualalix.AppPreferences
import app.shortcut.AppsFlyerTracker
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import spm.SpmUtils

/** Store-page navigation and tracking helpers, called as StoreNavigation.x(...). */
object StoreNavigation {

/**
 * Returns 2 unless the store offers more than one delivery type including type 2;
 * then 0 when the first delivery type is enabled and the user is inside the delivery range, else 1.
 */
fun getDeliveryMode(baseInfoBean: ShopDetailBaseInfoDataBean): Int {
    val deliveryInfoList = baseInfoBean.deliveryInfoList
    if (CollectionUtils.size(deliveryInfoList) > 1) {
        val found = deliveryInfoList?.firstOrNull { it.deliveryType == 2 }
        if (found != null) {
            // The condition reduces to "first entry enabled and isOutDeliveryRange != 1". For
            // example, entries [type 1 enabled, type 2] with isOutDeliveryRange 1 give 1, and with
            // 0 give 0. The `!!` holds because the size check above passed.
            return if (deliveryInfoList!![0].isEnable && (!deliveryInfoList[0].isEnable ||
                    baseInfoBean.isOutDeliveryRange != 1)
            ) {
                0
            } else {
                1
            }
        }
    }
    return 2
}

@JvmStatic
fun isSpecialStatus(status: Int?): Boolean {
    // A null status is neither value, so it returns false.
    return status == 5 || status == 10
}

fun getCategoryPage(storeInfo: ShopDetailBaseInfoDataBean): String {
    return "/app/ui/market/store/category/main/MarketStoreCategoryActivity"
}

fun navigateToProductDetail(
        baseView: BaseView<*>,
        infoBean: ShopDetailBaseInfoDataBean,
        productBean: ProductBean,
) {
    val productDetailsViewParams = ProductDetailsViewParams.Builder(
            productBean.shopId,
            productBean.productId,
    )
        .setMerchantCategoryName(infoBean.merchantCategoryName)
        .setSourcePage(baseView.screenName)
        .setShopName(infoBean.shopName)
        .builder()

    // The category id is set on the built params, since the builder chain above takes no id.
    productDetailsViewParams.merchantCategoryId = infoBean.merchantCategoryId

    baseView.navi.openPageWithParams("/app/ui/sale/store/productdetail/ProductDetailActivity", productDetailsViewParams)
}

fun navigateToSearch(baseView: BaseView<*>, infoBean: ShopDetailBaseInfoDataBean, searchWords: String? = null) {
    // Binds the current page's SPM params, keyed by its screen name, before the search page is
    // opened.
    SpmUtils.bindPage(baseView.page, SpmParams(baseView.screenName))
    val searchGoodsResultViewParams = SearchGoodsResultViewParams(infoBean.shopId, infoBean.currency)
        .setMerchantCategoryName(infoBean.merchantCategoryName)
        .setMerchantCategoryId(infoBean.merchantCategoryId)
        .setUnableDeliveryType(getDeliveryMode(infoBean))
        .setShopName(infoBean.shopName)

    searchGoodsResultViewParams.isFromMarket = true
    // A null searchWords leaves the search page with no preset words, as openSearch does.
    searchGoodsResultViewParams.defaultSearchWords = searchWords

    baseView.navi.openPageWithParams("/app/ui/sale/store/search/StoreSearchContainerActivity", searchGoodsResultViewParams)
    // The event map is filled through trackMerchantInfo with merchant_name and merchant_id.
    baseView.analy.trackEvent("search_click") {
        trackMerchantInfo(infoBean, it)
    }
}

fun addToCart(
        baseView: BaseView<*>,
        product: ProductBean,
        bean: ShopDetailBaseInfoDataBean? = null,
        pageTitle: String?,
        mapBuilderConsumer: Consumer<MapBuilder<String, Any?>>? = null,
) {
    val addCartEventParams = AddCartEventParams(
            baseView,
            product,
            bean?.merchantCategoryName,
            bean?.merchantCategoryId,
    )
    // The callback fills the event's map; see trackItemSpm for the order of entries.
    AnalyticsEvents.trackAddToCart(addCartEventParams) {
        trackItemSpm(pageTitle, mapBuilderConsumer, it)
    }
    // The same params object also goes to AppsFlyer, so both trackers receive identical product
    // and category data.
    AppsFlyerTracker.getInstance().trackAddToCartAsync(addCartEventParams)
}

private fun trackItemSpm(
        pageTitle: String?,
        mapBuilderConsumer: Consumer<MapBuilder<String, Any?>>?,
        mapBuilder: MapBuilder<String, Any?>,
) {
    mapBuilder.put("item_spm", pageTitle)
    // The caller's consumer runs after item_spm is put, so it can add entries or replace item_spm.
    mapBuilderConsumer?.accept(mapBuilder)
}

private fun trackMerchantInfo(bean: ShopDetailBaseInfoDataBean, map: MapBuilder<String, Any?>) {
    map.put("merchant_name", bean.shopName)
    map.put("merchant_id", bean.shopId)
}

fun inExperiment55(): Boolean {
    val groupId = "55"
    val experimentalGroup = AppPreferences.getInstance().experimentalGroup
    // Tags are compared whole and untrimmed, so "155,45" has no "55" tag, and in "45, 55" the
    // second tag is " 55".
    val tags = experimentalGroup.split(",")

    if (tags.isEmpty()) {
        return false
    }
    // Returns on the first tag equal to "55"; any later tags are not read.
    for (tag in tags) {
        if (groupId == tag) {
            return true
        }
    }
    return false
}

fun inExperiment45(): Boolean {
    // Same check as inExperiment55 with group "45": the stored experimentalGroup is split on
    // commas and each tag compared whole.
    val groupId = "45"
    val experimentalGroup = AppPreferences.getInstance().experimentalGroup
    val tags = experimentalGroup.split(",")

    if (tags.isEmpty()) {
        return false
    }
    for (tag in tags) {
        if (groupId == tag) {
            return true
        }
    }
    return false
}

/** Same as [navigateToSearch] without search words. */
fun openSearch(baseView: BaseView<*>, infoBean: ShopDetailBaseInfoDataBean) = navigateToSearch(baseView, infoBean)

/** Same as [openSearch]. */
fun openStoreSearch(baseView: BaseView<*>, infoBean: ShopDetailBaseInfoDataBean) = navigateToSearch(baseView, infoBean)

/** Same as [addToCart]: the add-to-cart event with the item's SPM. */
fun trackAddToCart(baseView: BaseView<*>, product: ProductBean, bean: ShopDetailBaseInfoDataBean?, pageTitle: String?) =
        addToCart(baseView, product, bean, pageTitle)
}
