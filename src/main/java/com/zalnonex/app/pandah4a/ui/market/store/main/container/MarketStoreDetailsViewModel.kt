/*
 * Loads the market store details screen. loadDetails starts four requests (base info, vouchers,
 * red packets and the promotion collection) and zips them, so the view gets the base info only
 * after all four have emitted. The promotion request also caches its result for the store and
 * posts it to promotionLiveData by itself. loadRecoverInfo keeps the popup bean in recoverBean and
 * preloads its image. requestCardList refreshes the store cart with the products in viewParams,
 * and when the refresh reports success it adds those products to the cart through CartSkuActions.
 */
package com.zalnonex.app.pandah4a.ui.market.store.main.container

import androidx.lifecycle.MutableLiveData

import com.bumptech.glide.Glide
import com.zalnonex.app.pandah4a.base.net.observer.SimpleObserver
import com.zalnonex.app.pandah4a.ui.account.cart.normal.entity.model.CardListItem4RequestModel
import com.zalnonex.app.pandah4a.ui.market.store.main.container.entity.MarketStoreDetailsViewParams
import com.zalnonex.app.pandah4a.ui.market.store.main.recover.entity.MarketStoreRecoverNewerBean
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.model.OrderProductSimpleModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StorePromotionCollectionDateBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreRedPacketListBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreVoucherContainerBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.entity.ShopDetailBaseInfoDataBean
import com.ixrotix.panda.android.lib.tool.CollectionUtils

import app.shortcut.StoreCartManager
import app.shortcut.CylaRaCache

import io.reactivex.Observable
import io.reactivex.observers.DefaultObserver

import app.cart.actions.CartSkuActions
import app.market.api.MarketApi
import app.store.promotion.PromotionCollectionCache
import app.advert.AppStartupHelper

import scheduler.SchedulerProvider as BackgroundSchedulers
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import scheduler.SchedulerProvider

/**
 * 超市门店详情容器vm
 *
 */
class MarketStoreDetailsViewModel : BaseStoreDetailsViewModel<MarketStoreDetailsViewParams>() {

    val productLiveData: MutableLiveData<ProductBean> by lazy { MutableLiveData<ProductBean>() }

    /**
     * Stays null until loadRecoverInfo succeeds, then holds the latest popup data.
     */
    var recoverBean: MarketStoreRecoverNewerBean? = null

    private fun promotionCollectionObservable(deliveryType: Int): Observable<StorePromotionCollectionDateBean> {
        // The emitter goes to AppStartupHelper so the zip in loadDetails waits for this request.
        // The callback sets cityOpenEstimateStatus to 0 before the bean is cached and posted.
        return Observable.create { emitter ->
            AppStartupHelper.fetchStorePromotionCollection(viewParams.storeId, deliveryType, emitter) { bean ->
                bean.cityOpenEstimateStatus = 0
                PromotionCollectionCache.saveCollectionDate(viewParams.storeId, bean)
                // postValue is used because loadDetails subscribes on the io scheduler, so this
                // callback may run off the main thread.
                promotionLiveData.postValue(bean)
            }
        }
    }

    private fun redPacketObservable(): Observable<StoreRedPacketListBean> {
        return Observable.create { emitter -> requestRedPacket(emitter) }
    }

    private fun baseInfoObservable(): Observable<ShopDetailBaseInfoDataBean> {
        return Observable.create { emitter -> requestShopBaseInfo(emitter) }
    }

    private fun voucherObservable(): Observable<StoreVoucherContainerBean> {
        return Observable.create { emitter -> requestVoucher(emitter) }
    }

    /**
     * Returns null when viewParams has no products, and refreshWithItems then gets null instead of
     * a list.
     */
    private fun getProductListModel(): List<CardListItem4RequestModel>? {
        if (CollectionUtils.isEmpty(viewParams.productList)) {
            return null
        }

        // clearShop is reached only when there are products to send.
        CylaRaCache.getInstance().clearShop(viewParams.storeId)
        // Each product and its count become one request model; the third argument is always 0
        // here.
        return StoreCartManager.createRequestModels(viewParams.productList) { product: OrderProductSimpleModel, count: Long ->
            StoreCartManager.createRequestModel(product, count, 0)
        }
    }

    /**
     * Products are added only if the refresh returned true and viewParams still lists products.
     */
    private fun onProductsChecked(result: Boolean) {
        if (result && CollectionUtils.isNotEmpty(viewParams.productList)) {
            callView { v -> trackStoreProducts(v) }
        }
    }

    private fun trackStoreProducts(v: BaseView<*>) {

        CartSkuActions.addOrderProductsToCart(v, viewParams.storeId, viewParams.productList)
    }

    /**
     * Stores the delivery type on the base view model before any request starts.
     */
    fun loadDetails(deliveryType: Int) {
        deliveryType3 = deliveryType
        val baseInfoObservable = baseInfoObservable()
        val voucherObservable = voucherObservable()
        val redObservable = redPacketObservable()
        val promotionObservable = promotionCollectionObservable(deliveryType)

        // 只返回基础信息，其余请求只需完成
        val combiner = {
                baseInfoData: ShopDetailBaseInfoDataBean,
                _: StoreVoucherContainerBean,
                _: StoreRedPacketListBean,
                _: StorePromotionCollectionDateBean,
            ->
            baseInfoData
        }

        // zip pairs the first emission of each source, so onNext fires once and only after all
        // four have emitted. An error from any source goes straight to onError.
        Observable
            .zip(
                baseInfoObservable, voucherObservable, redObservable,
                promotionObservable, combiner
            )
            .subscribeOn(BackgroundSchedulers.io())
            .observeOn(SchedulerProvider.mainThread())
            .subscribe(object : DefaultObserver<ShopDetailBaseInfoDataBean>() {
                override fun onNext(shopDetailBaseInfoDataBean: ShopDetailBaseInfoDataBean) {

                    // The message box is dismissed on both the success path and the error path.
                    callView { v -> v.msgBox.dismiss() }
                    //门店下架数据处理
                    if (shopDetailBaseInfoDataBean.shopId == 0L) {
                        // A shopId of 0 closes the screen and skips posting to
                        // shopBaseInfoLiveData.
                        callView { v -> v.navi.back() }
                        return
                    }
                    // Setting value directly is allowed because observeOn puts this callback on
                    // the main thread.
                    shopBaseInfoLiveData.value = shopDetailBaseInfoDataBean
                }

                override fun onError(e: Throwable) {
                    callView { v -> v.msgBox.dismiss() }
                    // cancel() disposes the upstream for this observer after an error or after
                    // completion.
                    cancel()
                }

                override fun onComplete() {
                    cancel()
                }
            })
    }

    fun loadRecoverInfo() {

        val observable = sendRequest(MarketApi.getNewerPopup(viewParams.storeId))
        observable.subscribe(object : SimpleObserver<MarketStoreRecoverNewerBean>() {
            // Only a successful response updates recoverBean; a failure leaves the previous value
            // in place.
            override fun onSuccess(data: MarketStoreRecoverNewerBean) {

                recoverBean = data

                callView {
                    // preload puts the popup image into Glide's cache ahead of display.
                    Glide.with(it.activityCtx).load(data.showImg).preload()
                }
            }
        })
    }

    fun requestCardList() {
        val card = StoreCartManager.getInstance()
        card.refreshWithItems(
            viewParams.storeId,
            getProductListModel()
        ) { result -> onProductsChecked(result) }
    }
}
