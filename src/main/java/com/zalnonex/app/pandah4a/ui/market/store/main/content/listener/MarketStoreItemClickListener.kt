/*
 * Routes taps on items in the market store content lists to the matching screen and sends the
 * matching analytics events. onItemClick branches on the runtime type of the tapped item. For
 * plain products it also branches on the adapter that shows them, then hands off to private
 * helpers. Almost every path needs the store base info from the parent view model's
 * baseInfoLiveData, and does nothing when that value or the parent view model is null. Before
 * navigating, the paths mark the tapped view with the tracking page taken lazily from the parent
 * fragment.
 */
package com.zalnonex.app.pandah4a.ui.market.store.main.content.listener

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.zalnonex.app.pandah4a.ui.market.store.business.getMarketCategoryPath
import com.zalnonex.app.pandah4a.ui.market.store.business.isShopNewCustom
import com.zalnonex.app.pandah4a.ui.market.store.business.jumpToProductDetail
import com.zalnonex.app.pandah4a.ui.market.store.category.main.entity.MarketStoreCategoryViewParams
import com.zalnonex.app.pandah4a.ui.market.store.main.advert.entity.MarketStoreAdvertViewParams
import com.zalnonex.app.pandah4a.ui.market.store.main.container.MarketStoreDetailsFragment
import com.zalnonex.app.pandah4a.ui.market.store.main.content.MarketStoreContentFragment
import com.zalnonex.app.pandah4a.ui.market.store.main.content.adapter.group.MarketStoreGroupAdapter
import com.zalnonex.app.pandah4a.ui.market.store.main.content.adapter.recommend.MarketWelsaLiaGoodsAdapter
import com.zalnonex.app.pandah4a.ui.market.store.main.content.adapter.recommend.ad.MarketStoreAdvertGoodsVerticalAdapter
import com.zalnonex.app.pandah4a.ui.market.store.main.content.entity.MarketRecommendTopicBean
import com.zalnonex.app.pandah4a.ui.market.store.main.content.entity.MarketStoreGoodsGroupBean
import com.zalnonex.app.pandah4a.ui.market.store.main.content.entity.MarketStoreNavigationBean
import com.zalnonex.app.pandah4a.ui.market.store.main.content.entity.MarketStoreNewCustomerGroupModel
import com.zalnonex.app.pandah4a.ui.market.store.main.content.entity.MarketStoreNormalGoodsGroupModel
import com.zalnonex.app.pandah4a.ui.market.store.main.content.entity.MarketStoreRecommendProductBean
import com.zalnonex.app.pandah4a.ui.market.store.main.content.entity.ad.MarketStoreAdvertBean
import com.zalnonex.app.pandah4a.ui.market.store.main.content.entity.ad.MarketStoreAdvertGoodsListModel
import com.zalnonex.app.pandah4a.ui.market.store.main.content.entity.cart.MarketStoreRecommendProductModel
import com.zalnonex.app.pandah4a.ui.market.store.main.topic.container.entity.MarketWelsaLiaContainerViewParams
import com.zalnonex.app.pandah4a.ui.market.store.main.topic.newer.entity.MarketNewCustomerTopicViewParams
import com.zalnonex.app.pandah4a.ui.other.business.BusinessPrice
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreRedPacketListBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.entity.ShopDetailBaseInfoDataBean
import addrecommend.StoreProductFooterHelper as ProductListHelper
import app.tracker.PageInfo as Page
import spm.SpmUtils as ToolSpm

/**
 * All navigation, analytics, view params and view-model access go through the content fragment
 * passed in here.
 */
class MarketStoreItemClickListener(val baseView: MarketStoreContentFragment) : OnItemClickListener {

    /**
     * Read once on first use and then cached. It is null when the content fragment's parent is not
     * a MarketStoreDetailsFragment, and setSpmItem2Page then receives null.
     */
    private val page: Page? by lazy {
        val parentFragment = baseView.parentFragment
        if (parentFragment is MarketStoreDetailsFragment) {
            parentFragment.page
        } else {
            null
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Items that match no branch are ignored, and so is a null item, which only a nullable
        // getItem would return.
        when (val itemData = adapter.getItem(position)) {
            is MarketStoreNavigationBean -> {
                ToolSpm.trackClick(page, view)
                onNavigationClick(itemData)
            }
            is MarketStoreNormalGoodsGroupModel -> {
                ToolSpm.trackClick(page, view)
                onGroupTitleClick(itemData.marketStoreGoodsGroupBean)
            }
            is ProductBean -> {
                // The same ProductBean opens different screens depending on its adapter. Topic and
                // advert adapters open their list screen with the tapped product id, and every
                // other adapter opens product detail.
                when (adapter) {
                    is MarketWelsaLiaGoodsAdapter -> navi2WelsaLia(adapter.scenesType, view, itemData)
                    is MarketStoreAdvertGoodsVerticalAdapter -> navi2StoreAdvert(adapter.marketStoreAdvertBean, view, itemData)
                    else -> onProductClick(adapter, view, position, itemData)
                }
            }
            is MarketStoreRecommendProductModel -> {
                // The wrapped bean is passed where a ProductBean is expected, so it takes the
                // generic product path, including the group-adapter checks.
                val productBean: MarketStoreRecommendProductBean = itemData.productBean
                onProductClick(adapter, view, position, productBean)
            }
            is StoreRedPacketListBean -> {
                // This branch needs no base info and sets no tracking on the view.
                baseView.showRedAndPromoteDialog()
            }
            is MarketRecommendTopicBean -> {
                this.navi2WelsaLia(itemData.scenesType, view)
            }
            is MarketStoreAdvertBean -> {
                this.navi2StoreAdvert(itemData, view)
            }
            is MarketStoreAdvertGoodsListModel -> {
                // Only the first advert in the list is used, and an empty list makes the tap do
                // nothing.
                itemData.adList.firstOrNull()?.let {
                    this.navi2StoreAdvert(it, view)
                }
            }
            is MarketStoreNewCustomerGroupModel -> {
                // Without loaded base info the tap is dropped, and the view is not tracked either.
                baseView.parentViewModel?.shopBaseInfoLiveData?.value?.let {
                    ToolSpm.trackClick(page, view)
                    baseView.navi.go(
                        "/app/ui/market/store/main/topic/newer/MarketNewCustomerTopicActivity",
                        MarketNewCustomerTopicViewParams(it)
                    )
                }
            }
        }
    }

    /**
     * itemData is null when a whole topic card is tapped rather than one of its goods.
     */
    private fun navi2WelsaLia(scenesType: Int, view: View, itemData: ProductBean? = null) {
        baseView.parentViewModel?.shopBaseInfoLiveData?.value?.let {
            ToolSpm.trackClick(page, view)
            baseView.navi.go(
                "/app/ui/market/store/main/topic/container/MarketWelsaLiaContainerActivity",
                MarketWelsaLiaContainerViewParams(it, scenesType).apply {
                    // 0L stands for no tapped product. For example, a MarketRecommendTopicBean tap
                    // reaches this line with itemData null and sends 0.
                    clickProductId = itemData?.productId ?: 0L
                }
            )
        }
    }

    /**
     * Used both for advert cards and for goods inside an advert adapter; only the latter pass
     * itemData.
     */
    private fun navi2StoreAdvert(
        storeAdvertBean: MarketStoreAdvertBean,
        view: View,
        itemData: ProductBean? = null
    ) {
        baseView.parentViewModel?.shopBaseInfoLiveData?.value?.let {
            ToolSpm.trackClick(page, view)
            baseView.navi.go(
                "/app/ui/market/store/main/advert/MarketStoreAdvertActivity",
                MarketStoreAdvertViewParams().apply {
                    sceneId = storeAdvertBean.sceneId
                    storeDetailInfoBean = it
                    clickProductId = itemData?.productId ?: 0L
                    adTitle = storeAdvertBean.adTitle
                    // Only sceneType 1 turns on top sales, so any other value, such as 2, leaves
                    // it false.
                    isShowTopSales = storeAdvertBean.sceneType == 1
                }
            )
        }
    }

    /**
     * position is the index inside the given adapter and is reported as the event's location.
     */
    private fun onProductClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
        itemData: ProductBean
    ) {
        baseView.parentViewModel?.shopBaseInfoLiveData?.value?.let {
            ToolSpm.trackClick(page, view)

            // The detail screen is opened before the click event is sent. Both use the same base
            // info, so merchant fields match the opened store.
            jumpToProductDetail(baseView, it, itemData)

            ProductListHelper().sendProductClickEvent(
                baseView.analy,
                itemData,
            ) { map ->
                map.put("merchant_id", it.shopId)
                    .put("merchant_name", it.shopName)
                    .put("location", position)

                // Only products from a group adapter carry menu id and type, which come from that
                // adapter's group model.
                if (adapter is MarketStoreGroupAdapter) {
                    map.put("menu_id", adapter.goodsGroupModel.marketStoreGoodsGroupBean.menuId)
                    map.put("menu_type", adapter.goodsGroupModel.marketStoreGoodsGroupBean.menuType)
                }
            }

            // Products inside a goods group also send the topic recommend event, so one tap there
            // produces two events.
            if (adapter is MarketStoreGroupAdapter) {
                sendTopicClickEvent(it, adapter.goodsGroupModel.marketStoreGoodsGroupBean, itemData)
            }
        }
    }

    /**
     * Called from product taps with itemData and from group-title taps without it; the product
     * fields are added only in the first case.
     */
    private fun sendTopicClickEvent(
        shopDetail: ShopDetailBaseInfoDataBean,
        goodsGroupBean: MarketStoreGoodsGroupBean,
        itemData: ProductBean? = null
    ) {
        baseView.analy.sendEvent("market_store_topic_recommend_click") { map ->
            map.put("merchant_name", shopDetail.shopName)
            // The merchant id comes from the fragment's view params here, while the product click
            // event uses the base info's shopId.
            map.put("merchant_id", baseView.viewParams.storeId)
            map.put("topic_name", goodsGroupBean.groupTitle)
            map.put("menu_id", goodsGroupBean.menuId)
            map.put("menu_type", goodsGroupBean.menuType)
            // Reported as 1 when isShopNewCustom holds for the shop's crowdType, otherwise 2.
            map.put("shop_new_customer", if (isShopNewCustom(shopDetail.crowdType)) 1 else 2)

            if (itemData != null) {
                map.put("product_name", itemData.productName)
                // Both prices go through BusinessPrice.parsePrice before they are reported.
                map.put("product_price", BusinessPrice.parsePrice(itemData.productPrice))
                map.put("product_price_2", BusinessPrice.parsePrice(itemData.orgProductPrice))
                map.put("item_id", itemData.productId)
            }
        }
    }

    private fun onGroupTitleClick(groupBean: MarketStoreGoodsGroupBean) {
        // These view params are reset before the base-info check, so they are cleared even when no
        // navigation follows. MarketStoreCategoryViewParams is built from the same object and
        // receives the reset values.
        baseView.viewParams.isJump2MandatoryMenu = false
        baseView.viewParams.clickProductId = 0L
        baseView.parentViewModel?.shopBaseInfoLiveData?.value?.let {
            baseView.navi.go(
                getMarketCategoryPath(it),
                MarketStoreCategoryViewParams(baseView.viewParams, it).apply {
                    jumpWithMenuId = groupBean.menuId
                    // The first non-null value wins: live collect status, then base info
                    // isCollect, then 1. For example, with no live value and isCollect 0, the
                    // result is 0.
                    menuType = groupBean.menuType
                    collectStatus = baseView.parentViewModel?.collectStatusLiveData?.value
                        ?: baseView.parentViewModel?.shopBaseInfoLiveData?.value?.isCollect ?: 1
                    // Falls back to 1 when there is no parent view model.
                    deliveryType = baseView.parentViewModel?.deliveryType3 ?: 1
                }
            )

            // Sent without a product, so only store and group fields are reported.
            sendTopicClickEvent(it, groupBean)
        }
    }

    /**
     * Works like onGroupTitleClick, using the navigation item's menu id and type, but sends its
     * own event instead of the topic event.
     */
    private fun onNavigationClick(marketStoreNavigationBean: MarketStoreNavigationBean) {
        baseView.viewParams.isJump2MandatoryMenu = false
        baseView.viewParams.clickProductId = 0L
        baseView.parentViewModel?.shopBaseInfoLiveData?.value?.let {
            baseView.navi.go(
                getMarketCategoryPath(it),
                MarketStoreCategoryViewParams(baseView.viewParams, it).apply {
                    jumpWithMenuId = marketStoreNavigationBean.menuId
                    menuType = marketStoreNavigationBean.menuType
                    collectStatus = baseView.parentViewModel?.collectStatusLiveData?.value
                        ?: baseView.parentViewModel?.shopBaseInfoLiveData?.value?.isCollect ?: 1
                    deliveryType = baseView.parentViewModel?.deliveryType3 ?: 1
                }
            )

            // Sent after the navigation call and only when base info was present, so a tap before
            // the store info loads produces no event.
            baseView.analy.sendEvent("market_store_jin_gang_click") { map ->
                map.put("merchant_name", it.shopName)
                map.put("merchant_id", baseView.viewParams.storeId)
                map.put("jingang_name", marketStoreNavigationBean.navName)
                map.put("shop_new_customer", if (isShopNewCustom(it.crowdType)) 1 else 2)
            }
        }
    }
}
