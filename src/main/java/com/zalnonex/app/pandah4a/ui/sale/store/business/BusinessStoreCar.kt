/*
 * Groups the store cart operations used by product lists: fetching a product's SKU details and
 * opening the SKU dialog, adding and reducing bag items through StoreBagOperateManager, and
 * reporting add-to-cart analytics. showSkuDialog4Add chains requestSkuInfo, the dialog result and
 * requestAddBag in that order. Every bag operation ends in processBagOperateReturn, which clears
 * the count view's pending state before any caller callback runs. The delivery type is shared
 * state held by StoreShopCarManager: requests fall back to it, and notifyDeliveryChanged rewrites
 * it and broadcasts the change through GlobalLiveDataManager. Tag-list helpers compare and total
 * CylaRaItemTagBean lists, and startMotionTransition2Product moves a MotionLayout between its
 * start and a product state.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.business

import android.content.Intent
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.util.Consumer
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams
import com.zalnonex.app.pandah4a.base.logic.optimization.UserLinkOptimizationEventManager
import com.zalnonex.app.pandah4a.base.manager.GlobalLiveDataManager
import com.zalnonex.app.pandah4a.base.net.http.Http
import com.zalnonex.app.pandah4a.base.net.observer.NoToastNetObserver
import com.zalnonex.app.pandah4a.manager.AppFlyerManager
import com.zalnonex.app.pandah4a.manager.CylaRaCacheOperateManager
import com.zalnonex.app.pandah4a.manager.StoreBagOperateManager
import com.zalnonex.app.pandah4a.manager.supply.RedSupplyReminderManager
import com.zalnonex.app.pandah4a.ui.account.cart.BusinessCylaRa
import com.zalnonex.app.pandah4a.ui.account.cart.normal.entity.bean.CylaRaItemTagBean
import com.zalnonex.app.pandah4a.ui.account.cart.normal.entity.model.CardListItem4RequestModel
import com.zalnonex.app.pandah4a.ui.order.create.business.ShopVirtualOrderParamsManager
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.model.OrderProductSimpleModel
import com.zalnonex.app.pandah4a.ui.other.business.BusinessSensors
import com.zalnonex.app.pandah4a.ui.other.entity.AddCartEventParams
import com.zalnonex.app.pandah4a.ui.sale.store.cart.StoreShopCarManager
import com.zalnonex.app.pandah4a.ui.sale.store.cart.english.entity.EnStoreShopCarViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.cart.entity.StoreShopCarViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.cart.entity.bean.ShopCartGoodItemBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.api.IShopApi
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.bean.SkuDetailBean
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.bean.SkuDialogViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.model.SkuInfoModel
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import com.ixrotix.panda.android.lib.bi.tracker.event.EventParamMap
import com.ixrotix.panda.android.lib.tool.ToolList
import com.ixrotix.panda.android.lib.tool.ToolNumber
import com.ixrotix.panda.android.lib.tool.toast.ToolToast
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * 门店购物车相关业务
 */
object BusinessStoreCar {
    /**
     * 获取sku并弹出sku页面
     */
    @JvmStatic
    fun showSkuDialog4Add(
        baseView: IBaseView<*>,
        viewParams: SkuDialogViewParams,
        countControllerView: GoodsCountControllerView,
        productBean: ProductBean,
        addConsumer: Consumer<GoodsCountControllerView>? = null,
        paramsCollector: Consumer<EventParamMap<String, Any>>? = null,
        doAddConsumer: Consumer<SkuInfoModel?>? = null,
    ) {
        // Registered before the request so the action spans the SKU fetch; the failure branch
        // below removes the same key again.
        UserLinkOptimizationEventManager.registerViewActionEvent("选规格")
        requestSkuInfo(productBean.productId, viewParams.deliveryType) { skuDetailBean: SkuDetailBean? ->
            countControllerView.reset()
            // Stops when the request failed, when the server marked the result as not logically OK
            // (requestSkuInfo has already shown its error toast), or when the screen is no longer
            // active, so no dialog opens on an inactive view.
            if (skuDetailBean == null || !skuDetailBean.isLogicOk || !baseView.isActive) {
                UserLinkOptimizationEventManager.removeViewActionEvent("选规格")
                return@requestSkuInfo
            }
            // The fetched SKU details reach the dialog inside viewParams, so the caller's params
            // object is changed before navigation.
            viewParams.skuDetailBean = skuDetailBean
            // The dialog result arrives in this lambda; the SkuInfoModel under key_sku_info is
            // read once and shared by both branches and by the event below.
            baseView.navi.showDialog("/app/ui/sale/store/sku/SkuDialogFragment",
                viewParams) { requestCode: Int, responseCode: Int, intent: Intent? ->
                val skuInfoModel = intent?.getParcelableExtra<SkuInfoModel>("key_sku_info")
                when (responseCode) {
                    // Response code 2052 with a result intent builds an add request from the
                    // chosen SKU, and missing fields fall back to count 1, skuId 0 and secKillFlag
                    // 0. For example, a returned model with count 3 and skuId 88 adds 3 units of
                    // SKU 88.
                    2052 -> if (intent != null) {
                        val addNum = if (skuInfoModel != null) skuInfoModel.count else 1
                        val addRequestModel = CardListItem4RequestModel().apply {
                            this.productId = viewParams.productId
                            this.skuId = skuInfoModel?.skuId ?: 0L
                            this.tagIds = BusinessCylaRa.getTagIdByList(skuInfoModel?.tagList)
                            this.secKillFlag = skuInfoModel?.secKillFlag ?: 0
                        }
                        // doAddConsumer sees the selection before the add request starts, so it
                        // runs even if the add later fails.
                        doAddConsumer?.accept(skuInfoModel)
                        // 点击加车须进入loading
                        countControllerView.operationHolder.startLoadingView(2)
                        // addNum is passed apart from the request model as the count
                        // StoreBagOperateManager should add.
                        requestAddBag(viewParams.shopId,
                            addRequestModel,
                            countControllerView,
                            addNum,
                            addConsumer)
                    }

                    // Response code 2053 only clears the count view's pending state; no request is
                    // sent.
                    2053 -> processBagOperateReturn(countControllerView)
                    else -> {}
                }
                // The button source falls back to the screen name when the caller gave none.
                val addBtnSource = viewParams.addBtnSource ?: baseView.screenName
                // The add-cart event is sent for any response code, as long as the dialog returned
                // a SkuInfoModel.
                skuInfoModel?.let {
                    val cartEventParams = AddCartEventParams(baseView,
                        productBean,
                        viewParams.merchantCategoryName,
                        viewParams.merchantCategoryId,
                        addBtnSource,
                        it)
                    sendAddCartEvent(cartEventParams, paramsCollector)
                }
            }
        }
    }

    /**
     * 获取sku信息
     *
     * @param productId    productId
     * @param callback     请求返回参数结果
     */
    fun requestSkuInfo(productId: Long, deliveryType: Int, callback: (SkuDetailBean?) -> Unit) {
        // A deliveryType of zero or below counts as not given and is replaced by the store cart's
        // current type; for example, -1 becomes whatever StoreShopCarManager holds.
        var deliveryTypeTemp = deliveryType
        if (deliveryTypeTemp <= 0) {
            deliveryTypeTemp = StoreShopCarManager.getInstance().deliveryType
        }
        val request = IShopApi.requestSkuInfo(productId, deliveryTypeTemp)
        // Results are switched to the main thread because callers touch views in the callback.
        Http.get(request)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : NoToastNetObserver<SkuDetailBean>() {
                // The callback receives the result even when it is null or not logically OK, so
                // callers must check both. Only a non-error result that is not logically OK shows
                // its errorMsg as a toast.
                override fun onLastCall(isErrorCall: Boolean, result: SkuDetailBean?, e: Throwable?) {
                    if (!isErrorCall && result != null && !result.isLogicOk) {
                        ToolToast.showToast(result.errorMsg)
                    }
                    callback.invoke(result)
                }
            })
    }

    /**
     * 加车(Business加车逻辑)
     *
     * @param shopId
     * @param addRequestModel
     * @param addCount            新增的数量
     */
    @JvmStatic
    fun requestAddBag(
        shopId: Long,
        addRequestModel: CardListItem4RequestModel? = null,
        countControllerView: GoodsCountControllerView,
        addCount: Int = 1,
        addConsumer: Consumer<GoodsCountControllerView>? = null,
    ) {
        // Marked ended inside the bag callback, so the measured span covers the server round trip.
        UserLinkOptimizationEventManager.registerViewActionEvent("加入购物车")
        // Both reminder calls run before the request, whatever its outcome.
        RedSupplyReminderManager.getInstance().processUnAddCartVisit(false)
        RedSupplyReminderManager.getInstance().processUnCartCheckoutVisit()
        // When the count view carries a delivery and query source pair, it overrides those fields
        // on the request model; with a null model, the pair is ignored.
        val pair = countControllerView.deliveryAndBagQuerySource
        if (pair != null) {
            addRequestModel?.delivery = pair.first
            addRequestModel?.querySource = pair.second
        }
        // The callback's argument is passed to processBagOperateReturn as isAdd, so addConsumer
        // runs only when the manager reports true.
        StoreBagOperateManager.getInstance().addBag(shopId, addRequestModel, addCount) {
            // A delivery switch is pushed when the request carried a non-zero delivery that
            // differs from the store cart's, unless querySource is 3. For example, delivery 2
            // while the cart holds 1 and querySource 0 calls notifyDeliveryChanged(shopId, 2)
            // before the view is cleared.
            val requestDelivery = addRequestModel?.delivery ?: 0
            if (requestDelivery != 0 && StoreShopCarManager.getInstance().deliveryType != requestDelivery
                && (addRequestModel?.querySource ?: 0) != 3
            ) {
                notifyDeliveryChanged(shopId, requestDelivery)
            }
            processBagOperateReturn(countControllerView, it) { addConsumer?.accept(countControllerView) }
            UserLinkOptimizationEventManager.markViewActionEventEnd("加入购物车")
        }

    }

    /**
     * 减车(Business加车逻辑)
     *
     * @param shopId
     * @param reduceRequestModel
     * @param reduceCount         减去的数量
     */
    @JvmStatic
    fun requestReduceBag(
        shopId: Long,
        reduceRequestModel: CardListItem4RequestModel,
        countControllerView: GoodsCountControllerView,
        reduceCount: Int = 1,
        reduceConsumer: Consumer<GoodsCountControllerView>? = null,
    ) {
        // Unlike adding, the request model is required here and no delivery pair from the count
        // view is applied.
        StoreBagOperateManager.getInstance().reduceBag(shopId, reduceRequestModel, reduceCount) {
            processBagOperateReturn(countControllerView, it) {
                reduceConsumer?.accept(countControllerView)
            }
            // After the reduce, the reminder is told whether the shop's cached bag still has
            // items, as read from CylaRaCacheOperateManager.
            RedSupplyReminderManager.getInstance()
                .processUnCartCheckoutVisit(ToolList.isNotEmpty2(CylaRaCacheOperateManager.getInstance().getList(shopId)))
        }
    }

    /**
     * Shared ending for every bag operation: it clears the count view's pending state first, then
     * calls the consumer only when isAdd is true and a consumer exists; with the defaults it only
     * clears.
     */
    private fun processBagOperateReturn(
        countControllerView: GoodsCountControllerView,
        isAdd: Boolean = false,
        addConsumer: Consumer<GoodsCountControllerView>? = null,
    ) {
        countControllerView.reset()
        if (isAdd && addConsumer != null) {
            addConsumer.accept(countControllerView)
        }
    }

    /**
     * 添加购物车事件
     *
     * @param cartEventParams
     * @param paramsCollector
     */
    @JvmStatic
    fun sendAddCartEvent(cartEventParams: AddCartEventParams, paramsCollector: Consumer<EventParamMap<String, Any>>? = null) {
        // Each add-cart event goes to both the sensors tracker and AppFlyerManager;
        // paramsCollector feeds only the sensors event.
        BusinessSensors.sendAddCartSensorsEvent(cartEventParams, paramsCollector)
        AppFlyerManager.getInstance().addToBag(cartEventParams)
    }

    /**
     * 比较tagList 规格、标签、数量是否相同-- 是否可以叠加
     *
     * @param orgTagList
     * @param checkTagList
     * @return
     */
    @JvmStatic
    fun isEqualsTagList(orgTagList: List<CylaRaItemTagBean>?, checkTagList: List<CylaRaItemTagBean>?): Boolean {
        // Lists of different sizes never match. The comparison is positional, so the same tags in
        // a different order count as different.
        if (ToolList.getSize(orgTagList) != ToolList.getSize(checkTagList)) {
            return false
        }
        // Reached only with equal sizes; when either list is null, the pair is treated as
        // stackable without comparing elements.
        if (orgTagList == null || checkTagList == null) {
            return true
        }
        for (i in orgTagList.indices) {
            val orgTagBean = orgTagList[i]
            val checkTagBean = checkTagList[i]
            // Two entries match only on the same productTagId and tagCount; for example, tag 5
            // with count 1 against tag 5 with count 2 fails.
            if (orgTagBean.productTagId != checkTagBean.productTagId || orgTagBean.tagCount != checkTagBean.tagCount) {
                return false
            }
        }
        return true
    }

    /**
     * 算当前tag选中后的总价
     *
     * @param tagList
     * @return
     */
    @JvmStatic
    fun calTagSalePrice(tagList: List<CylaRaItemTagBean>?): Int {
        // A null list yields 0, and an empty list also sums to 0.
        if (tagList == null) {
            return 0
        }
        var price = 0
        for (orgTagBean in tagList) {
            // Sums the stored tagTotalPrice values as they are; for example, tags of 150 and 200
            // give 350.
            price += orgTagBean.tagTotalPrice
        }
        return price
    }

    /**
     * 算标签的原始总价，无折扣，无数量
     *
     * @param tagList
     * @return
     */
    @JvmStatic
    fun calOrgTagSalePrice(tagList: List<CylaRaItemTagBean>?): Int {
        if (tagList == null) {
            return 0
        }
        var price = 0
        for (orgTagBean in tagList) {
            // Same summation as calTagSalePrice, but over orgTagTotalPrice.
            price += orgTagBean.orgTagTotalPrice
        }
        return price
    }

    /**
     * 再来一单所有商品加车事件
     *
     * @param productList
     */
    fun sendOrderAgainAddEvent(baseView: IBaseView<*>, shopId: Long, productList: List<OrderProductSimpleModel>?) {
        // productList only serves as a gate; the events are built from the shop's cached bag
        // items, not from productList itself.
        if (ToolList.isNullOrEmpty(productList)) {
            return
        }
        val itemList = CylaRaCacheOperateManager.getInstance().getList(shopId)
        for (item in itemList) {
            val params = BusinessCylaRa.transform4EventParams(baseView, item)
            // Each event gets the page's refPage as addtocart_button and null for
            // shop_new_customer.
            sendAddCartEvent(params) { eventParamMap ->
                eventParamMap.put("addtocart_button", baseView.page.sourcePage)
                    .put("shop_new_customer", null)
            }
        }
    }

    /**
     * 履约方式切换
     *
     * @param shopId
     * @param changedDeliveryType
     * @param needRefreshBag
     */
    fun notifyDeliveryChanged(shopId: Long, changedDeliveryType: Int, needRefreshBag: Boolean = false) {
        // The virtual order params and the store cart's delivery type are updated before posting,
        // so observers of change_store_delivery read the new value from StoreShopCarManager.
        ShopVirtualOrderParamsManager.getInstance().resetDeliveryType(changedDeliveryType)
        StoreShopCarManager.getInstance().setDeliveryType(changedDeliveryType)
        GlobalLiveDataManager.getInstance()
            .with<Int>("change_store_delivery")
            .postValue(changedDeliveryType)
        // A bag refresh keyed by shopId is posted only on request; requestAddBag never asks for
        // it.
        if (needRefreshBag) {
            GlobalLiveDataManager.getInstance()
                .with<Long>("event_key_refresh_bag")
                .postValue(shopId)

        }
    }

    /**
     * 转换为埋点需要的参数
     *
     * @param baseView 容器
     * @param shopId       店铺ID
     * @param goodItemBean 购物车项数据
     */
    fun transform4EventParams(baseView: IBaseView<*>,shopId: Long, goodItemBean: ShopCartGoodItemBean): AddCartEventParams {
        // Only the fields the event needs are copied into a fresh ProductBean; everything else
        // keeps its defaults.
        val productBean = ProductBean().apply {
            this.productId = goodItemBean.productId
            this.shopId = shopId
            this.productName = goodItemBean.productName
            this.menuId = goodItemBean.menuId
            this.buyLimitMin = goodItemBean.buyLimitMin
        }
        val skuInfoModel = SkuInfoModel().apply {
            // Count is fixed at 1, and both prices are converted with ToolNumber.toInt from the
            // cart item's price fields.
            this.count = 1
            this.tagList = goodItemBean.tagItems
            this.salePrice = ToolNumber.toInt(goodItemBean.itemPrice)
            this.originPrice = ToolNumber.toInt(goodItemBean.orgItemPrice)
        }
        var merchantCategoryName: String? = null
        var merchantCategoryId : Long = 0
        val params = baseView.viewParams
        // Category name and id are taken from the screen's params only for the two store cart
        // param types; any other screen leaves null and 0.
        if (params is StoreShopCarViewParams) {
            merchantCategoryName = params.merchantCategoryName
            merchantCategoryId = params.merchantCategoryId
        } else if (params is EnStoreShopCarViewParams) {
            merchantCategoryName = params.merchantCategoryName
            merchantCategoryId = params.merchantCategoryId
        }
        return AddCartEventParams(baseView,
            productBean,
            merchantCategoryName,
            merchantCategoryId,
            skuInfoModel = skuInfoModel)
    }

    fun startMotionTransition2Product(mlView: MotionLayout, stateId: Int, needQueue: Boolean = false) {
        // Already being at stateId makes this call a toggle that returns the layout to its start.
        if (mlView.currentState == stateId) {
            mlView.transitionToStart()
            return
        }
        // In non-queued mode the layout moves straight to stateId with a 300 ms transition.
        mlView.setTransitionDuration(300)
        if (!needQueue) {
            mlView.transitionToState(stateId)
            return
        }
        val currentState = mlView.currentState
        // In queued mode, a layout at the start state moves directly to stateId. From any other
        // state, it first runs back to start at 150 ms and then moves to stateId once that
        // transition ends.
        if (currentState == R.id.start) {
            mlView.transitionToState(stateId)
        } else if (currentState == stateId) {
        } else {
            mlView.setTransitionDuration(150)
            mlView.setTransition(mlView.currentState, R.id.start)
            mlView.transitionToEnd { mlView.transitionToState(stateId) }

        }
    }
}
