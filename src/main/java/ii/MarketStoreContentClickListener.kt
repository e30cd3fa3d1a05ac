/*
 * Turns taps on the market store content lists into page navigation plus click analytics.
 * onItemClick picks a branch from the runtime type of the tapped item, and for a ProductBean also
 * from the adapter's type. Most branches then read the shop info from the content fragment's
 * parent view model and stop silently when it is absent. Otherwise they build view params and open
 * a route through contentFragment.navi. The category branches also reset shared jump flags on
 * contentFragment.viewParams, and the companion helpers fill the analytics maps for product and
 * topic-recommend events.
 */
package ii

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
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
import com.zalnonex.app.pandah4a.ui.market.store.main.content.entity.ad.MarketStoreAdvertBean
import com.zalnonex.app.pandah4a.ui.market.store.main.content.entity.ad.MarketStoreAdvertGoodsListModel
import com.zalnonex.app.pandah4a.ui.market.store.main.content.entity.cart.MarketStoreRecommendProductModel
import com.zalnonex.app.pandah4a.ui.market.store.main.topic.container.entity.MarketWelsaLiaContainerViewParams
import com.zalnonex.app.pandah4a.ui.market.store.main.topic.newer.entity.MarketNewCustomerTopicViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreRedPacketListBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.entity.ShopDetailBaseInfoDataBean
import com.chad.library.adapter.base.listener.OnItemClickListener as ItemClickListener
import addrecommend.StoreProductFooterHelper
import app.analytics.params.MapBuilder
import spm.SpmUtils
import app.advert.PriceFormatter
import lazyinit.LazyFactory
import app.store.detail.StoreNavigation

/**
 * One listener can serve several adapters of the content fragment, since every branch takes its
 * context from the adapter and item passed to onItemClick.
 */
class MarketStoreContentClickListener(
    private val contentFragment: MarketStoreContentFragment
) : ItemClickListener {

    // Page of the parent store details fragment, used for click tracking
    private val pageLazy = LazyFactory.create {
        // The parent is looked up inside the factory block rather than at construction, when the
        // fragment may not yet be attached to its parent.
        val parentFragment = contentFragment.parentFragment
        if (parentFragment is MarketStoreDetailsFragment) {
            return@create parentFragment.page
        }
        // When the content fragment is not hosted by MarketStoreDetailsFragment, click tracking
        // receives a null page.
        return@create null
    }

    private fun obtainPage() = pageLazy.value

    /**
     * The checks run in a fixed order and each match returns. Items of any type not listed here
     * are ignored without tracking.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val obj = adapter.getItem(position)
        if (obj is MarketStoreNavigationBean) {
            SpmUtils.trackClick(obtainPage(), view)
            onNavigationClick(obj)
            return
        }

        // Tracking happens before onGoodsGroupClick, so the click is recorded even if that method
        // later returns for lack of shop info.
        if (obj is MarketStoreNormalGoodsGroupModel) {
            SpmUtils.trackClick(obtainPage(), view)

            onGoodsGroupClick(obj.marketStoreGoodsGroupBean)
            return
        }

        // The adapter decides where a product goes. For example, a product in
        // MarketWelsaLiaGoodsAdapter opens the topic container with its id preselected, and one in
        // MarketStoreAdvertGoodsVerticalAdapter opens the advert page. Products in any other
        // adapter open the product detail page.
        if (obj is ProductBean) {
            if (adapter is MarketWelsaLiaGoodsAdapter) {
                jumpToTopicContainer(adapter.scenesType, view, obj)
                return
            }
            if (adapter is MarketStoreAdvertGoodsVerticalAdapter) {
                jumpToAdvert(adapter.marketStoreAdvertBean, view, obj)
                return
            }

            onProductClick(adapter, view, position, obj)
            return
        }

        // Recommend models wrap a product, so they reuse the product-detail path with the inner
        // bean.
        if (obj is MarketStoreRecommendProductModel) {
            onProductClick(adapter, view, position, obj.productBean)
            return
        }

        // This branch opens a dialog on the fragment and records no click tracking.
        if (obj is StoreRedPacketListBean) {
            contentFragment.showRedAndPromoteDialog()
            return
        }
        if (obj is MarketRecommendTopicBean) {
            // A topic header has no product, so the container opens with clickProductId 0.
            jumpToTopicContainer(obj.scenesType, view, null)
            return
        }
        if (obj is MarketStoreAdvertBean) {
            jumpToAdvert(obj, view, null)
            return
        }
        if (obj is MarketStoreAdvertGoodsListModel) {
            // Only the first advert of the list is used. An empty list consumes the click and does
            // nothing.
            obj.getAdList().firstOrNull()?.let {
                jumpToAdvert(it, view, null)
            }
            return
        }
        if (obj is MarketStoreNewCustomerGroupModel) {
            // Reading the shop info first means that without it neither tracking nor navigation
            // happens.
            val shopInfo = contentFragment.parentViewModel?.shopBaseInfoLiveData?.value ?: return
            SpmUtils.trackClick(obtainPage(), view)

            val viewParam = MarketNewCustomerTopicViewParams(shopInfo)
            contentFragment.navi.openPageWithParams(
                "/app/ui/market/store/main/topic/newer/MarketNewCustomerTopicActivity", viewParam
            )
            return
        }
    }

    /**
     * Opens the category page for a navigation entry and sends the navigation click event.
     */
    private fun onNavigationClick(navigationBean: MarketStoreNavigationBean) {
        val viewParams = contentFragment.viewParams
        // These flags are cleared on the shared fragment params before the shop check, so they
        // stay cleared even when navigation is aborted.
        viewParams.isJump2MandatoryMenu = false
        viewParams.clickProductId = 0

        val shopInfo = contentFragment.parentViewModel?.shopBaseInfoLiveData?.value ?: return

        // StoreNavigation picks the category route from the shop info.
        val path = StoreNavigation.getCategoryPage(shopInfo)
        val viewParam = MarketStoreCategoryViewParams(
            contentFragment.viewParams, shopInfo
        ).apply {
            jumpWithMenuId = navigationBean.menuId
            menuType = navigationBean.menuType
            // Falls back in order: the live collect status, then the shop's isCollect, then 1. For
            // example, with no live value and isCollect null, collectStatus becomes 1.
            collectStatus = contentFragment.parentViewModel?.collectStatusLiveData?.value
                ?: contentFragment.parentViewModel?.shopBaseInfoLiveData?.value?.isCollect ?: 1
            // Defaults to 1 when there is no parent view model.
            deliveryType = contentFragment.parentViewModel?.deliveryType3 ?: 1
        }
        contentFragment.navi.openPageWithParams(path, viewParam)

        contentFragment.analy.sendEvent("market_store_jin_gang_click") { builder ->
            builder.put("merchant_name", shopInfo.shopName)
                .put("merchant_id", contentFragment.viewParams.getStoreId())
                .put("jingang_name", navigationBean.navName)
                .put("shop_new_customer", if (StoreNavigation.isSpecialStatus(shopInfo.crowdType)) 1 else 2)
        }
    }

    /**
     * Follows the same flag reset and category navigation as onNavigationClick, but reports a
     * topic-recommend event instead of the navigation event.
     */
    private fun onGoodsGroupClick(goodsGroupBean: MarketStoreGoodsGroupBean) {
        val viewParams = contentFragment.viewParams
        viewParams.isJump2MandatoryMenu = false
        viewParams.clickProductId = 0

        val shopInfo = contentFragment.parentViewModel?.shopBaseInfoLiveData?.value ?: return

        val path = StoreNavigation.getCategoryPage(shopInfo)
        val viewParam = MarketStoreCategoryViewParams(
            contentFragment.viewParams, shopInfo
        ).apply {
            jumpWithMenuId = goodsGroupBean.menuId
            menuType = goodsGroupBean.menuType
            collectStatus = contentFragment.parentViewModel?.collectStatusLiveData?.value
                ?: contentFragment.parentViewModel?.shopBaseInfoLiveData?.value?.isCollect ?: 1
            deliveryType = contentFragment.parentViewModel?.deliveryType3 ?: 1
        }
        contentFragment.navi.openPageWithParams(path, viewParam)

        // Passing null leaves the product fields out of the event.
        trackTopicRecommend(shopInfo, goodsGroupBean, null)
    }

    /**
     * Shared by plain product items and recommend models.
     */
    private fun onProductClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
        viewParam: ProductBean,
    ) {
        // Without shop info, nothing is tracked, opened or reported.
        val shopInfo = contentFragment.parentViewModel?.shopBaseInfoLiveData?.value ?: return

        SpmUtils.trackClick(obtainPage(), view)

        StoreNavigation.navigateToProductDetail(contentFragment, shopInfo, viewParam)

        // The helper sends the event, and the lambda adds merchant, position and, for group
        // adapters, menu fields to its map.
        StoreProductFooterHelper().sendProductClickEvent(contentFragment.analy, viewParam) {
            fillProductEvent(shopInfo, position, adapter, it)
        }

        // Products inside a goods group also count as a topic-recommend click, so this branch
        // sends a second event carrying the product.
        if (adapter is MarketStoreGroupAdapter) {
            val groupClick = adapter.goodsGroupModel.marketStoreGoodsGroupBean
            trackTopicRecommend(shopInfo, groupClick, viewParam)
        }
    }

    /**
     * Opens the topic container for a scene type, optionally preselecting a product.
     */
    private fun jumpToTopicContainer(scenesType: Int, view: View, clickProduct: ProductBean?) {
        val shopInfo = contentFragment.parentViewModel?.shopBaseInfoLiveData?.value ?: return

        SpmUtils.trackClick(obtainPage(), view)

        val viewParams = MarketWelsaLiaContainerViewParams(
            shopInfo, scenesType
        ).apply {
            // A product id of 0 means no product was tapped.
            clickProductId = clickProduct?.productId ?: 0
        }

        contentFragment.navi.openPageWithParams(
            "/app/ui/market/store/main/topic/container/MarketWelsaLiaContainerActivity", viewParams
        )
    }

    /**
     * Opens the advert page for an advert bean, optionally preselecting the tapped product.
     */
    private fun jumpToAdvert(advertBean: MarketStoreAdvertBean, view: View, clickProduct: ProductBean?) {
        val shopInfo = contentFragment.parentViewModel?.shopBaseInfoLiveData?.value ?: return

        SpmUtils.trackClick(obtainPage(), view)

        val viewParams = MarketStoreAdvertViewParams().apply {
            sceneId = advertBean.sceneId
            storeDetailInfoBean = shopInfo
            clickProductId = clickProduct?.productId ?: 0
            adTitle = advertBean.adTitle
            // Top sales are shown only when the advert's sceneType equals 1.
            setShowTopSales(advertBean.sceneType == 1)
        }
        contentFragment.navi.openPageWithParams(
            "/app/ui/market/store/main/advert/MarketStoreAdvertActivity", viewParams
        )
    }

    /**
     * Sends the topic-recommend event for a goods group, with product fields only when a product
     * is given.
     */
    private fun trackTopicRecommend(
        shopInfo: ShopDetailBaseInfoDataBean,
        recommendRow: MarketStoreGoodsGroupBean,
        recommendProduct: ProductBean?,
    ) {
        contentFragment.analy.sendEvent("market_store_topic_recommend_click") {
            fillTopicRecommendEvent(shopInfo, contentFragment, recommendRow, recommendProduct, it)
        }
    }

    companion object {

        /**
         * Adds merchant id, merchant name and list position to a product click event. It adds menu
         * id and menu type only for MarketStoreGroupAdapter.
         */
        private fun fillProductEvent(
            shopInfo: ShopDetailBaseInfoDataBean,
            position: Int,
            adapter: BaseQuickAdapter<*, *>,
            builder: MapBuilder<String, Any>,
        ) {

            // The position is the adapter position passed to onItemClick, so it counts any items
            // that come before this one in that adapter.
            builder.put("merchant_id", shopInfo.shopId)
                .put("merchant_name", shopInfo.shopName)
                .put("location", position)

            if (adapter is MarketStoreGroupAdapter) {
                builder.put(
                    "menu_id", adapter.goodsGroupModel.marketStoreGoodsGroupBean.menuId
                )
                builder.put(
                    "menu_type", adapter.goodsGroupModel.marketStoreGoodsGroupBean.menuType
                )
            }
        }

        /**
         * Fills the topic-recommend event map. It takes the merchant id from the fragment's view
         * params, while the name and crowd type come from the shop info.
         */
        private fun fillTopicRecommendEvent(
            shopInfo: ShopDetailBaseInfoDataBean,
            contentFragment: MarketStoreContentFragment,
            recommendRow: MarketStoreGoodsGroupBean,
            recommendProduct: ProductBean?,
            builder: MapBuilder<String, Any>,
        ) {
            builder.put("merchant_name", shopInfo.shopName)
                .put("merchant_id", contentFragment.viewParams.getStoreId())
                .put("topic_name", recommendRow.groupTitle)
                .put("menu_id", recommendRow.menuId)
                .put("menu_type", recommendRow.menuType)
                .put("shop_new_customer", if (StoreNavigation.isSpecialStatus(shopInfo.crowdType)) 1 else 2)

            // When the click was on the group itself rather than a product, this block is skipped
            // and the event has no product keys.
            if (null != recommendProduct) {
                // Both the current price and the original price pass through
                // PriceFormatter.formatCentsInt, as product_price and product_price_2.
                builder.put("product_name", recommendProduct.productName)
                    .put("product_price", PriceFormatter.formatCentsInt(recommendProduct.productPrice))
                    .put("product_price_2", PriceFormatter.formatCentsInt(recommendProduct.orgProductPrice))
                    .put("item_id", recommendProduct.productId)
            }

        }
    }
}
