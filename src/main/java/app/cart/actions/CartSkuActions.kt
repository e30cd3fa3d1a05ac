/*
 * Helpers behind the store cart's add, reduce and option-selection flows. A product either opens a
 * combo panel or a SKU dialog: the SKU detail or combo panel data is requested first, the dialog
 * is opened with that data, and its result is turned into a CardListItem4RequestModel that
 * addItemToBag hands to StoreCartManager. Delivery type is shared state kept in
 * StoreShopCarManager's count, OrderCheckoutManager and a LiveDataCache key, and
 * updateStoreDelivery keeps these three in step. Add-to-cart analytics go through addToCart, and
 * TransactionEventManager actions are begun before and ended or discarded after each request.
 */
package app.cart.actions

import android.content.Intent
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.util.Consumer
import app.advert.AnalyticsEvents
import app.analytics.params.MapBuilder
import app.order.dialog.OrderCheckoutManager
import app.popup.reissue.ReissueRedManager
import app.flags.LiveDataCache
import app.resources3.StringIds
import app.resources3.ViewIds
import app.cylara.CylaRaHelper
import app.shortcut.AppsFlyerTracker
import app.shortcut.CylaRaCache
import app.shortcut.StoreCartManager
import com.zalnonex.app.pandah4a.base.logic.optimization.TransactionEventManager
import com.zalnonex.app.pandah4a.base.net.observer.SimpleObserver
import com.zalnonex.app.pandah4a.ui.account.cart.normal.entity.bean.CylaRaItemTagBean
import com.zalnonex.app.pandah4a.ui.account.cart.normal.entity.model.CardListItem4RequestModel
import com.zalnonex.app.pandah4a.ui.account.cart.normal.entity.model.CylaRaComboRequestModel
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.model.OrderProductSimpleModel
import com.zalnonex.app.pandah4a.ui.other.entity.AddCartEventParams
import com.zalnonex.app.pandah4a.ui.sale.store.cart.english.entity.EnStoreShopCarViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.cart.entity.StoreShopCarViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.cart.entity.bean.ShopCartGoodItemBean
import com.zalnonex.app.pandah4a.ui.sale.store.cart.StoreShopCarManager
import com.zalnonex.app.pandah4a.ui.sale.store.combo.entity.ComboItemInputBean
import com.zalnonex.app.pandah4a.ui.sale.store.combo.entity.ComboPanelRequestParams
import com.zalnonex.app.pandah4a.ui.sale.store.combo.entity.CustomComboViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.combo.entity.bean.ComboPanelDataBean
import com.zalnonex.app.pandah4a.ui.sale.store.combo.entity.model.ComboInfoModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.bean.SkuDetailBean
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.bean.SkuDialogViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.model.SkuInfoModel
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.white.lib.utils.ToastUtil
import net.jalvovia.RequestHelper
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import scheduler.SchedulerProvider
import shop.api.ShopApi

/**
 * Stateless singleton; every helper reads or writes state held by the shared managers it calls, so
 * callers need no instance.
 */
object CartSkuActions {

    /**
     * Track add-to-cart analytics event.
     */
    @JvmStatic
    fun addToCart(cartEventParams: AddCartEventParams, mapBuilderConsumer: Consumer<MapBuilder<String?, Any?>>? = null) {
        // Both trackers get the same params; only the first receives the consumer that adds extra
        // map fields.
        AnalyticsEvents.trackAddToCart(cartEventParams, mapBuilderConsumer)
        AppsFlyerTracker.getInstance().trackAddToCartAsync(cartEventParams)
    }

    /**
     * Open combo panel or SKU dialog based on product type.
     * Handles both new combo and standard SKU flows.
     */
    @JvmStatic
    fun openSkuDialog(
        baseView: BaseView<*>,
        skuDialogViewParams: SkuDialogViewParams,
        countControllerView: GoodsCountControllerView,
        productBean: ProductBean,
        zeroConsumer: Consumer<GoodsCountControllerView>? = null,
        mapBuilderConsumer: Consumer<MapBuilder<String?, Any?>>? = null,
        skuInfoModelConsumer: Consumer<SkuInfoModel?>? = null
    ) {
        // A product goes to the combo panel only when both flags are set; a new combo that needs
        // no panel still takes the SKU dialog path below.
        if (productBean.isNewCombo && productBean.isNeedComboPanel) {
            showComboPanel(baseView, skuDialogViewParams, countControllerView, productBean,
                zeroConsumer, mapBuilderConsumer, skuInfoModelConsumer)
            return
        }

        // Standard SKU dialog flow
        TransactionEventManager.beginAction("选规格")
        // The delivery type passed here may be zero or negative, in which case fetchSkuDetail
        // falls back to the cart manager's stored type.
        fetchSkuDetail(productBean.productId, skuDialogViewParams.deliveryType) { skuDetailBean ->
            countControllerView.reset()
            // The control is reset before this check so a failed or stale response doesn't leave
            // it loading, and the action begun above is discarded instead of ended.
            if (skuDetailBean == null || !skuDetailBean.isLogicOk || !baseView.isActive) {
                TransactionEventManager.discardAction("选规格")
                return@fetchSkuDetail
            }
            // The dialog reads the fetched detail from its view params, so it must be set before
            // navigating.
            skuDialogViewParams.setSkuDetailBean(skuDetailBean)
            baseView.navi.navigateForResult(
                "/app/ui/sale/store/sku/SkuDialogFragment",
                skuDialogViewParams
            ) { _, resultCode, data ->
                val skuInfoModel = data?.getParcelableExtra<SkuInfoModel>("key_sku_info")
                // Any result other than the two handled codes leaves the control as it is.
                when (resultCode) {
                    // add to bag
                    2052 -> {
                        // Data is needed to add; without it nothing is sent even for the add
                        // result.
                        if (data != null) {
                            // Missing SKU values fall back to zero, so a null SKU model still
                            // produces a request for SKU 0 with no seckill flag.
                            val cardListItemModel = CardListItem4RequestModel().apply {
                                productId = skuDialogViewParams.productId
                                skuId = skuInfoModel?.skuId ?: 0L
                                tagIds = CylaRaHelper.getTagIdCountList(skuInfoModel?.tagList)
                                secKillFlag = skuInfoModel?.secKillFlag ?: 0
                            }
                            // The dialog's chosen quantity is the number added; with no model one
                            // unit is added.
                            val unionCount = skuInfoModel?.count ?: 1
                            skuInfoModelConsumer?.accept(skuInfoModel)
                            // The loading view starts before the request so the control shows
                            // progress until addItemToBag's callback resets it.
                            countControllerView.operationHolder.startLoadingView(2)
                            addItemToBag(skuDialogViewParams.shopId, cardListItemModel, countControllerView, unionCount, zeroConsumer)
                        }
                    }
                    // Result 2053 only resets the count control, without the zero callback.
                    2053 -> {
                        refreshAndNotify(countControllerView)
                    }
                }
                // The analytics event fires whenever the dialog returned a SKU model, whatever the
                // result code.
                if (skuInfoModel != null) {
                    addToCart(
                        AddCartEventParams(
                            baseView,
                            productBean,
                            skuDialogViewParams.merchantCategoryName,
                            skuDialogViewParams.merchantCategoryId,
                            skuDialogViewParams.addBtnSource ?: baseView.getScreenName(),
                            skuInfoModel
                        ),
                        mapBuilderConsumer
                    )
                }
            }
        }
    }

    /**
     * Calculate total original tag price of the tag list.
     */
    @JvmStatic
    fun sumOrgTagPrice(tagList: List<CylaRaItemTagBean>?): Int {
        // A null list counts as zero; an empty list also returns zero through the loop.
        if (tagList == null) return 0
        var total = 0
        // Plain sum of each tag's original total, e.g. tags of 100 and 250 give 350.
        for (tag in tagList) {
            total += tag.orgTagTotalPrice
        }
        return total
    }

    /**
     * Calculate total tag price of the tag list.
     */
    @JvmStatic
    fun sumTagPrice(tagList: List<CylaRaItemTagBean>?): Int {
        // Same summing as sumOrgTagPrice but over the current tag totals rather than the original
        // ones.
        if (tagList == null) return 0
        var total = 0
        for (tag in tagList) {
            total += tag.tagTotalPrice
        }
        return total
    }

    /** Parse combo info from Intent returned by combo detail dialog. */
    private fun parseComboInfo(data: Intent): ComboInfoModel? {
        // Returns null when the intent carries no combo info under this key; both callers check
        // for that before using it.
        return data.getParcelableExtra("key_combo_info") as ComboInfoModel?
    }

    /**
     * Compare two tag lists for equality (same product tag ids and counts).
     */
    @JvmStatic
    fun isSameTags(tagList1: List<CylaRaItemTagBean>?, tagList2: List<CylaRaItemTagBean>?): Boolean {
        // Sizes are compared through CollectionUtils.size first, so lists of different length are
        // unequal without looking at their items.
        if (CollectionUtils.size(tagList1) != CollectionUtils.size(tagList2)) return false
        if (tagList1 == null && tagList2 == null) return true
        if (tagList1 != null && tagList2 != null) {
            // Comparison is by position, so the same tags in a different order, e.g. [A,B] against
            // [B,A], count as different.
            for ((index, itemBean) in tagList1.withIndex()) {
                val item2Bean = tagList2[index]
                if (itemBean.productTagId != item2Bean.productTagId) return false
                if (itemBean.tagCount != item2Bean.tagCount) return false
            }
        }
        return true
    }

    /**
     * Update store delivery type and optionally refresh bag.
     */
    fun updateStoreDelivery(storeId: Long, deliveryType: Int, force: Boolean = false) {
        // The delivery type is written to the checkout manager, the cart manager's count and a
        // live-data key; fetchSkuDetail and the combo panels later read the cart manager's value
        // as their fallback.
        OrderCheckoutManager.getInstance().setSelfCollectionFlag(deliveryType)
        StoreShopCarManager.getInstance().setCount(deliveryType)
        LiveDataCache.getInstance().getLiveData<Int>("change_store_delivery")
            .postValue(deliveryType)

        // Only a forced update also asks listeners of the refresh key to reload the bag for this
        // store id.
        if (force) {
            LiveDataCache.getInstance().getLiveData<Long>("event_key_refresh_bag")
                .postValue(storeId)
        }
    }

    /**
     * Always resets the count control; the zero callback is called only when shouldRefresh is
     * true.
     */
    private fun refreshAndNotify(
        countControllerView: GoodsCountControllerView,
        shouldRefresh: Boolean = false,
        zeroConsumer: Consumer<GoodsCountControllerView>? = null
    ) {
        // Reset runs first so the control leaves its loading state even when no refresh is
        // requested.
        countControllerView.reset()
        if (shouldRefresh) {
            zeroConsumer?.accept(countControllerView)
        }
    }

    /**
     * Add item(s) to shopping bag with combo/delivery handling.
     */
    @JvmStatic
    fun addItemToBag(
        shopId: Long,
        cardListItemModel: CardListItem4RequestModel? = null,
        countControllerView: GoodsCountControllerView,
        unionCount: Int = 1,
        zeroConsumer: Consumer<GoodsCountControllerView>? = null
    ) {
        // 设置productCombineType，添加到购物车时使用
        val productBean = countControllerView.getGoodsParamsModel().getProductBean2()
        // The combine type is copied only when the request is for the same product the control is
        // bound to, so a request built for another product keeps its own value.
        if (productBean != null && productBean.isNewCombo && cardListItemModel != null &&
            cardListItemModel.productId == productBean.productId) {
            cardListItemModel.setProductCombineType(productBean.getProductCombineType())
        }
        // The need-combo-panel flag is derived from whether combo items are present, not from the
        // product bean.
        cardListItemModel?.setNeedComboPanel(CollectionUtils.isNotEmpty(cardListItemModel.getComboItems()))
        // This action is ended in the cart callback below.
        TransactionEventManager.beginAction("加入购物车")
        ReissueRedManager.getInstance().setFloatVisible(false)
        ReissueRedManager.getInstance().setSideVisible()
        //门店商品的配送状态
        countControllerView.getDeliveryAndBagQuerySource()?.let {
            cardListItemModel?.setDelivery(it.first)
            cardListItemModel?.setQuerySource(it.second)
        }

        // The request's delivery and query source were set just above from the control, so the
        // callback reads them back from the model.
        StoreCartManager.getInstance().addCartItems(shopId, cardListItemModel, unionCount) { added ->
            val deliveryType = cardListItemModel?.delivery ?: 0
            val querySource = cardListItemModel?.querySource ?: 0
            val cylaRaCount = StoreShopCarManager.getInstance().count

            // The store's delivery type is switched only when the added item carries one that
            // differs from the current one and the query source isn't 3; e.g. delivery 2 with
            // current 1 and source 0 calls updateStoreDelivery(shopId, 2) without forcing a bag
            // refresh.
            if (deliveryType != 0) {
                if (cylaRaCount != deliveryType && querySource != 3) {
                    updateStoreDelivery(shopId, deliveryType)
                }
            }
            // The added flag from the cart manager decides whether the zero callback runs after
            // the control is reset.
            refreshAndNotify(countControllerView, added) { zeroConsumer?.accept(countControllerView) }
            TransactionEventManager.endAction("加入购物车")
        }
    }

    /**
     * Removes unionCount units of the request from the store's cart, then resets the control and
     * updates the side indicator.
     */
    @JvmStatic
    fun reduceItemFromBag(
        shopId: Long,
        reduceRequestModel: CardListItem4RequestModel,
        countControllerView: GoodsCountControllerView,
        unionCount: Int = 1,
        zeroConsumer: Consumer<GoodsCountControllerView>? = null
    ) {
        // The removed flag from the cart manager decides whether the zero callback runs after the
        // reset.
        StoreCartManager.getInstance().reduceCartItem(shopId, reduceRequestModel, unionCount) { removed ->
            refreshAndNotify(countControllerView, removed) {
                zeroConsumer?.accept(countControllerView)
            }
            // The side view is shown only while the cache still holds items for this shop after
            // the reduction.
            val currentEntity = CylaRaCache.getInstance().getItemsByShop(shopId)
            ReissueRedManager.getInstance().setSideVisible(CollectionUtils.isNotEmpty(currentEntity))
        }
    }

    /**
     * Fetch SKU detail from server and invoke callback on main thread.
     */
    fun fetchSkuDetail(
        productId: Long,
        deliveryType: Int,
        callback: (SkuDetailBean?) -> Unit
    ) {
        // A delivery type of zero or less is replaced by the cart manager's current type, e.g. 0
        // becomes whatever updateStoreDelivery last stored.
        val type = if (deliveryType <= 0) StoreShopCarManager.getInstance().count else deliveryType
        RequestHelper.request(ShopApi.loadSkuDetail(productId, type))
            .observeOn(SchedulerProvider.mainThread())
            .subscribe(object : SimpleObserver<SkuDetailBean?>() {
                // The callback runs from onLastCall on the main thread, so callers get exactly one
                // call, with null when the request failed.
                override fun onLastCall(isError: Boolean, skuDetailBean: SkuDetailBean?, t: Throwable?) {
                    // A toast is shown only for a response that arrived but isn't logic-ok;
                    // network errors pass through silently and the callback decides what to do.
                    if (!isError && skuDetailBean != null && !skuDetailBean.isLogicOk) {
                        ToastUtil.show(skuDetailBean.errorMsg)
                    }
                    // The bean is passed on even when not logic-ok, so callers must check
                    // isLogicOk themselves, as openSkuDialog does.
                    callback(skuDetailBean)
                }
            })
    }

    /**
     * Report add-to-cart events for the store's bag items when the order product list is not empty.
     */
    fun addOrderProductsToCart(baseView: BaseView<*>, shopId: Long, productList: List<OrderProductSimpleModel>?) {
        // The product list is only checked for emptiness; the events are built from the cached
        // cart items for this shop.
        if (CollectionUtils.isEmpty(productList)) return
        // Each cached item for the shop yields one add-to-cart event.
        val cylaRaCacheItemEntityList = CylaRaCache.getInstance().getItemsByShop(shopId)
        // product add cart analytics
        for (model in cylaRaCacheItemEntityList) {
            // Each event records the page name as the button source and sets the new-customer
            // field to null.
            addToCart(
                CylaRaHelper.toAddCartEventParams(baseView, model)
            ) { params ->
                params.put("addtocart_button", baseView.page.pageName).put("shop_new_customer", null)
            }
        }
    }

    /**
     * Requests combo panel data for a product and, on success, opens the combo dialog and adds the
     * chosen combo to the bag.
     */
    private fun showComboPanel(
        baseView: BaseView<*>,
        skuDialogViewParams: SkuDialogViewParams,
        countControllerView: GoodsCountControllerView,
        productBean: ProductBean,
        zeroConsumer: Consumer<GoodsCountControllerView>?,
        mapBuilderConsumer: Consumer<MapBuilder<String?, Any?>>?,
        skuInfoModelConsumer: Consumer<SkuInfoModel?>?,
    ) {
        // Delivery type is taken from the control, then the dialog params, then the cart manager,
        // using the first one above zero; e.g. control 0 and params 2 gives 2.
        val deliveryInfo = countControllerView.getDeliveryAndBagQuerySource()
        val deliveryType = (deliveryInfo?.first?.takeIf { it > 0 }
            ?: skuDialogViewParams.deliveryType.takeIf { it > 0 })
            ?: StoreShopCarManager.getInstance().count
        // The member state is sent with the request and passed to the dialog so both see the same
        // value.
        val memberBuyState = OrderCheckoutManager.getInstance().hasMemberBuyDetail()
        val comboPanelRequest = ComboPanelRequestParams(
            productBean.productId.toString(),
            deliveryType
        ).apply {
            source = 1
            memberCombinedState = memberBuyState
        }
        // The same delivery type and member state computed above are reused in the dialog params,
        // so panel and dialog agree.
        RequestHelper.dispatch(ShopApi.loadComboPanel(comboPanelRequest))
            .observeOn(SchedulerProvider.mainThread())
            .subscribe(object : SimpleObserver<ComboPanelDataBean?>() {
                override fun onLastCall(isError: Boolean, comboPanelDataBean: ComboPanelDataBean?, t: Throwable?) {
                    // The control is reset before the active check so it leaves its loading state
                    // even if the screen has gone.
                    countControllerView.reset()
                    // No dialog or toast is shown once the view is no longer active.
                    if (!baseView.isActive) {
                        return
                    }
                    // The dialog opens only for an error-free, logic-ok response that includes a
                    // panel; every other case falls through to the toast.
                    if (!isError && comboPanelDataBean != null && comboPanelDataBean.isLogicOk && comboPanelDataBean.panel != null) {
                        val viewParams = CustomComboViewParams().apply {
                            storeId = skuDialogViewParams.shopId.toString()
                            productId = productBean.productId.toString()
                            source = comboPanelRequest.source
                            this.deliveryType = deliveryType
                            memberCombinedState = memberBuyState
                            this.comboPanelData = comboPanelDataBean
                        }
                        baseView.navi.navigateForResult(
                            "/app/ui/sale/store/combo/CustomComboDialogFragment", viewParams
                        ) { _, resultCode, data ->
                            val comboInfoModel = data?.let { parseComboInfo(it) }
                            // 2052: add to bag
                            if (resultCode == 2052 && comboInfoModel != null) {
                                // A new request holds only the product id and the chosen combo
                                // items, not the cart item fields.
                                val cardListItemModel = CardListItem4RequestModel().apply {
                                    productId = productBean.productId
                                }
                                cardListItemModel.comboItems = comboInfoModel.comboItems
                                // The combo's count is both the quantity added and the count
                                // reported to the consumer and analytics.
                                val unionCount = comboInfoModel.count
                                // A missing or negative panel price is reported as 0, e.g. -1
                                // gives 0; otherwise the price goes through toInt.
                                val salePriceInt: Int = comboPanelDataBean.panel?.price?.takeIf { it >= 0 }?.toInt() ?: 0
                                skuInfoModelConsumer?.accept(SkuInfoModel().apply {
                                    count = unionCount
                                })
                                // Loading starts before addItemToBag so its callback is what
                                // resets the control.
                                countControllerView.operationHolder.startLoadingView(2)
                                addItemToBag(skuDialogViewParams.shopId, cardListItemModel, countControllerView, unionCount, zeroConsumer)
                                // Unlike the SKU path, this event fires only on the add result
                                // with combo info present.
                                addToCart(
                                    AddCartEventParams(
                                        baseView,
                                        productBean,
                                        skuDialogViewParams.merchantCategoryName,
                                        skuDialogViewParams.merchantCategoryId,
                                        skuDialogViewParams.addBtnSource ?: baseView.getScreenName(),
                                        SkuInfoModel().apply {
                                            count = unionCount
                                            salePrice = salePriceInt
                                        }
                                    ),
                                    mapBuilderConsumer
                                )
                            } else {
                                // Any other result, or missing combo info, just resets the
                                // control.
                                refreshAndNotify(countControllerView)
                            }
                        }
                        return
                    }

                    // The first non-blank of errorMsg and reasonMsg is shown, otherwise the
                    // generic network error string.
                    val errorMsg = comboPanelDataBean?.errorMsg?.takeIf { it.isNotBlank() }
                        ?: comboPanelDataBean?.reasonMsg?.takeIf { it.isNotBlank() }
                        ?: baseView.activityCtx.getString(StringIds.net_error_please_try_later)
                    ToastUtil.show(errorMsg)
                }
            })
    }

    /** Sync updated combo items back into the corresponding cart entries. */
    private fun syncComboItems(storeId: Long, skuItem: ShopCartGoodItemBean, comboInfoModel: ComboInfoModel) {
        // The cart item's current combo items are converted to request form so cached entries can
        // be matched against them.
        val requestList = CylaRaComboRequestModel.from(skuItem.comboItems)
        val originalItems = CylaRaCache.getInstance().getItemsByShopProduct(storeId, skuItem.productId)
        // Only cached entries whose combo items equal the edited item's current ones are treated
        // as copies of it.
        val originalGoods = originalItems.filter { entity ->
            CylaRaComboRequestModel.equalComboItems(entity.comboItems, requestList)
        }
        ReissueRedManager.getInstance().setFloatVisible(false)
        ReissueRedManager.getInstance().setSideVisible()

        // The first matching entry is the one modified; with no match the cart item itself is used
        // to build the request.
        val toModify = originalGoods.firstOrNull()
        val modifyItem: CardListItem4RequestModel =
            if (toModify == null) CardListItem4RequestModel(skuItem) else CardListItem4RequestModel(toModify)
        modifyItem.comboItems = comboInfoModel.comboItems
        // With no matching entry the new combo is added as a fresh item with the dialog's count.
        if (toModify == null) {
            StoreCartManager.getInstance().addCartItems(storeId, modifyItem, comboInfoModel.count)
        } else if (!CylaRaComboRequestModel.equalComboItems(requestList, comboInfoModel.comboItems)) {
            StoreCartManager.getInstance().replaceCartItem(toModify, modifyItem, comboInfoModel.count)
        } else {
            // Same combo items, so only the quantity changes: the difference between the dialog
            // count and the number of matches is added or reduced; e.g. count 3 with 1 match adds
            // 2, count 1 with 3 matches reduces 2.
            if (originalGoods.size != comboInfoModel.count) {
                // A positive difference is the number to add, a negative one the number to reduce.
                val toReduce = comboInfoModel.count - originalGoods.size
                if (toReduce > 0) {
                    StoreCartManager.getInstance().addCartItems(storeId, modifyItem, toReduce)
                } else {
                    StoreCartManager.getInstance().reduceCartItem(storeId, modifyItem, -toReduce)
                }
            }
        }
    }

    /**
     * Opens the combo dialog for an item already in the cart, prefilled with its combo items and
     * count, and applies the result through syncComboItems.
     */
    fun openComboPanel(baseView: BaseView<*>, storeId: Long, skuItem: ShopCartGoodItemBean) {
        // The item's pick-up type is used when above zero, otherwise the cart manager's current
        // type.
        val deliveryType =
            skuItem.pickUpType?.takeIf { it > 0 } ?: StoreShopCarManager.getInstance().count
        val memberBuyState = OrderCheckoutManager.getInstance().hasMemberBuyDetail()
        val comboPanelRequest = ComboPanelRequestParams(
            skuItem.productId.toString(),
            deliveryType
        ).apply {
            source = 2
            memberCombinedState = memberBuyState
            // The item's current choices are sent so the panel comes back with them selected; a
            // null list stays null.
            comboItems = skuItem.comboItems?.map { item ->
                ComboItemInputBean(
                    item.groupId,
                    item.comboItemId, item.skuId, item.tagIds
                )
            }
        }
        RequestHelper.dispatch(ShopApi.loadComboPanel(comboPanelRequest))
            .observeOn(SchedulerProvider.mainThread())
            .subscribe(object : SimpleObserver<ComboPanelDataBean?>() {
                // The loading box shown here is dismissed in onLastCall only while the view is
                // active.
                override fun onStart() {
                    baseView.msgBox.showLoading()
                }

                // Returns early for an inactive view, so the loading box is left as is in that
                // case.
                override fun onLastCall(isError: Boolean, comboPanelDataBean: ComboPanelDataBean?, t: Throwable?) {
                    if (!baseView.isActive) {
                        return
                    }
                    baseView.msgBox.dismiss()
                    // Same success test as showComboPanel; on failure the cart is refreshed
                    // instead of showing a toast.
                    if (!isError && comboPanelDataBean != null && comboPanelDataBean.isLogicOk && comboPanelDataBean.panel != null) {
                        val viewParams = CustomComboViewParams().apply {
                            this.storeId = storeId.toString()
                            productId = skuItem.productId.toString()
                            source = comboPanelRequest.source
                            this.deliveryType = deliveryType
                            memberCombinedState = memberBuyState
                            // Quantity and both forms of the current combo items are passed so the
                            // dialog opens with the item's existing choices.
                            quantity = skuItem.itemCount
                            comboItems = CylaRaComboRequestModel.from(skuItem.comboItems)
                            cartComboItems = skuItem.comboItems
                            comboPanelData = comboPanelDataBean
                        }
                        baseView.navi.navigateForResult(
                            "/app/ui/sale/store/combo/CustomComboDialogFragment", viewParams
                        ) { _, resultCode, data ->
                            if (resultCode != 2052 || data == null) {
                                return@navigateForResult
                            }
                            // Only the add result with data is applied; any other result leaves
                            // the cart unchanged.
                            val info = parseComboInfo(data)
                            if (info != null) {
                                syncComboItems(storeId, skuItem, info)
                            }
                        }
                    } else {
                        // Refreshing the cart resyncs the store's cart from the manager when the
                        // panel can't be shown.
                        StoreCartManager.getInstance().refreshCart(storeId)
                    }
                }
            })
    }

    /**
     * Moves a MotionLayout to a target state; calling it again while already at that state sends
     * the layout back to its start.
     */
    fun switchMotionState(mlView: MotionLayout, targetState: Int, useTransition: Boolean = false) {
        // This check acts as a toggle: being at the target state reverses to start instead of
        // moving.
        if (mlView.currentState == targetState) {
            mlView.transitionToStart()
            return
        }

        // Default duration for the direct moves below; the two-step path shortens it.
        mlView.setTransitionDuration(300)

        // Without the flag the layout jumps straight toward the target from whatever state it is
        // in.
        if (!useTransition) {
            mlView.transitionToState(targetState)
            return
        }
        val viewId = mlView.currentState
        when (viewId) {
            // From the start state a single transition reaches the target.
            ViewIds.start -> {
                mlView.transitionToState(targetState)
            }

            targetState -> {}

            else -> {
                // From any other state the layout first runs a shorter transition back to start,
                // then moves to the target once that ends.
                mlView.setTransitionDuration(150)
                mlView.setTransition(mlView.currentState, ViewIds.start)
                // The move is deferred to the completion callback so the second transition starts
                // from the start state.
                mlView.transitionToEnd { moveToState(mlView, targetState) }
            }
        }
    }

    /**
     * Wraps transitionToState so it can be called from the completion callback above.
     */
    private fun moveToState(layout: MotionLayout, stateId: Int) {
        layout.transitionToState(stateId)
    }

    /**
     * Build AddCartEventParams from a ShopCartGoodItemBean.
     */
    fun buildCartEventParams(
        baseView: BaseView<*>,
        shopId: Long,
        skuItem: ShopCartGoodItemBean
    ): AddCartEventParams {
        // A minimal product bean is built from the cart item with only the fields copied here.
        val product = ProductBean().apply {
            productId = skuItem.productId
            this.shopId = shopId
            productName = skuItem.productName
            menuId = skuItem.menuId
            buyLimitMin = skuItem.buyLimitMin
        }
        // The event always reports a count of 1, with the item's tags and its prices converted
        // through NumberUtils.toPrice.
        val skuInfo = SkuInfoModel().apply {
            count = 1
            tagList = skuItem.tagItems
            salePrice = NumberUtils.toPrice(skuItem.itemPrice)
            originPrice = NumberUtils.toPrice(skuItem.orgItemPrice)
        }
        // Category name and id come from the screen's view params when they are one of the two
        // shop-cart types.
        val vp = baseView.viewParams
        var catName: String? = null
        var catId: Long = 0
        // For the English params the id is converted with toLong; any other params type leaves the
        // name null and the id 0.
        if (vp is StoreShopCarViewParams) {
            catName = vp.merchantCategoryName
            catId = vp.merchantCategoryId
        } else if (vp is EnStoreShopCarViewParams) {
            catName = vp.merchantCategoryName
            catId = vp.merchantCategoryId.toLong()
        }
        // The sku model is passed by name while the other arguments stay positional.
        return AddCartEventParams(baseView, product, catName, catId, skuInfoModel = skuInfo)
    }
}
