/*
 * Backs the store detail page by loading the shop's base info, menu or supermarket index,
 * vouchers, red packets and promotions, and publishing the results through LiveData. Each request
 * runs inside an Observable.create block whose emitter it feeds once it ends. Observable.zip then
 * waits for all of them, and only the menu or index item reaches the observer. deliveryType3 is
 * shared state: loadStoreDetailPage or setDeliveryType set it, and every reload and the
 * per-delivery-type cache read it, so one of those must run before a reload. The reload methods
 * first call clearCartState and then refetch, so cached menus and passed-in products never outlive
 * a reload.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.normal

import androidx.lifecycle.MutableLiveData
import storecache.StoreDetailCache as StoreStateHolder
import com.zalnonex.app.pandah4a.base.logic.optimization.TransactionEventManager as LoadTimeTracker
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver as ViewModelRequestObserver
import com.zalnonex.app.pandah4a.base.net.observer.SimpleObserver as RequestObserver
import com.zalnonex.app.pandah4a.ui.account.cart.normal.entity.model.CardListItem4RequestModel
import com.zalnonex.app.pandah4a.ui.market.store.main.container.BaseStoreDetailsViewModel
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.theme.entity.ThemeRedBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.dialog.member.entity.StoreBuyMemberDetailDataBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreMenuInfoBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StorePromotionCollectionDateBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreRedPacketListBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreVoucherContainerBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.SubMenuContainerBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.model.ProductModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params.StoreDetailViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.detail.fresh.product.entity.SupermarketV2IndexDataBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.fresh.product.entity.SupermarketV2IndexRequestParams
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.entity.ShopDetailBaseInfoDataBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.entity.ShopMenuInfoDataBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.entity.ShopMenuListRequestParams
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.entity.StoreDetailCacheModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.entity.StoreProductShowModel
import com.zalnonex.app.pandah4a.ui.sale.store.search.entity.ShopHotSearchDataBean
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import app.shortcut.StoreCartManager
import app.shortcut.CylaRaCache
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.observers.DefaultObserver
import java.util.ArrayList
import app.popup.reissue.ReissueRedManager
import app.advert.AppStartupHelper
import kotlin.Lazy
import app.cart.actions.CartSkuActions
import app.order.dialog.OrderCheckoutManager
import app.flags.LoginManager
import app.config2.PropertiesConfig
import shop.api.ShopApi as ShopApiService
import scheduler.SchedulerProvider
import scheduler.SchedulerProvider as BackgroundSchedulers

/**
 *@desc 门店详情页 ViewModel
 *
 */
class StoreDetailViewModel : BaseStoreDetailsViewModel<StoreDetailViewParams>() {


    /**
     * 商品数据
     */
    val menuInfoLiveData: MutableLiveData<ShopMenuInfoDataBean> by lazy {
        MutableLiveData()
    }

    /**
     * 红包主题
     */
    val redPacketLiveData: MutableLiveData<ThemeRedBean> by lazy {
        MutableLiveData()
    }

    /**
     * 热门搜索
     */
    val hotSearchLiveData by lazy {
        MutableLiveData<ShopHotSearchDataBean>()
    }

    /**
     * Filled by the zipped supermarket page load and by SupermarketIndexObserver when it was
     * created with isShowUi true.
     */
    val supermarketLiveData by lazy {
        MutableLiveData<SupermarketV2IndexDataBean>()
    }

    /**
     * Starts false and changes only through setBoomOrder; hasHeaderBgImage and isBoomOrder read
     * it.
     */
    private var boomOrder = false

    fun getThemeRedLiveData() = redPacketLiveData

    /**
     * A plain Lazy object rather than a delegate, so the LiveData is built on the first
     * getMemberBuyLiveData call and that same instance is returned afterwards.
     */
    private val memberBuyLiveData = lazy {
        MutableLiveData<StoreBuyMemberDetailDataBean>()
    }

    fun getMemberBuyLiveData() = memberBuyLiveData.value

    companion object


    /**
     * 缓存的商品数据
     */
    val cachedMenuInfo: ShopMenuInfoDataBean?
        get() = getCachedStoreDetail()?.menuInfoDataBean

    /**
     * Looks up the cache entry for the current deliveryType3; returns null when there is none, for
     * example right after clearCartState empties the cache.
     */
    private fun getCachedStoreDetail(): StoreDetailCacheModel? {
        return getStoreDetailCache()[deliveryType3]
    }

    fun hasHeaderBgImage(): Boolean {
        return if (boomOrder) {
            StringUtils.isNotEmpty(shopBaseInfoLiveData.value?.bgImage)
        } else {
            StringUtils.isNotEmpty(shopBaseInfoLiveData.value?.boomOrderBgImage)
        }
    }

    fun loadThemeRedPacket() {
        // Does nothing without a promotion code. A red packet is published only when both its id
        // is non-zero and its name is non-empty.
        if (StringUtils.isNotEmpty(viewParams.promotionSn)) {
            sendRequest(ShopApiService.receiveStorePromotion(viewParams.promotionSn)).subscribe(object : RequestObserver<ThemeRedBean>() {

                override fun onSuccess(result: ThemeRedBean) {
                    if (result.redPacketId != 0
                        && StringUtils.isNotEmpty(result.redPacketName)
                    ) {
                        getThemeRedLiveData().value = result
                    }
                }

                // Clears the code only for a logged-in user, so a logged-out user keeps it and a
                // later call sends the same code again.
                override fun onLastCall(success: Boolean, result: ThemeRedBean?, e: Throwable?) {
                    if (LoginManager.getInstance().isLogin) {
                        viewParams.promotionSn = ""
                    }
                }
            })
        }
    }

    fun refreshStoreData() {
        // Timers are refreshed here only when both the shop has no cached cart items and no
        // products were passed in. The cart refresh then runs in either case with whatever
        // buildCardList returns.
        if (CollectionUtils.isEmpty(CylaRaCache.getInstance().getItemsByShop(viewParams.storeId))
            && CollectionUtils.isEmpty(viewParams.productList)
        ) {
            ReissueRedManager.getInstance().refreshAllTimers()
        }
        StoreCartManager.getInstance()
            .refreshWithItems(viewParams.storeId, buildCardList(), 5) {
                onStoreCacheUpdated(it)
            }
    }

    /**
     * Returns null when no products were passed. Otherwise it first drops this shop's items from
     * CylaRaCache and then builds one request model per product and count, each with the extra
     * argument 1.
     */
    private fun buildCardList(): List<CardListItem4RequestModel>? {
        if (CollectionUtils.isEmpty(viewParams.productList)) {
            return null
        }
        CylaRaCache.getInstance().clearShop(viewParams.storeId)
        return StoreCartManager.createRequestModels(viewParams.productList) { product, count ->
            StoreCartManager.createRequestModel(product, count, 1)
        }
    }

    private fun onStoreCacheUpdated(it: Boolean) {
        // Products passed in are added to the cart through the view only after the refresh
        // reported true; an empty or null list skips this step.
        if (it && CollectionUtils.isNotEmpty(viewParams.productList)) {
            callView { baseView ->
                CartSkuActions.addOrderProductsToCart(baseView, viewParams.storeId, viewParams.productList)
            }
        }

        if (CollectionUtils.isEmpty(CylaRaCache.getInstance().getItemsByShop(viewParams.storeId))) {
            ReissueRedManager.getInstance().refreshAllTimers()
        } else {
            ReissueRedManager.getInstance().refreshAllTimers()
        }
    }

    /**
     * 热门搜索请求
     */
    fun loadHotSearch() {
        // Only a successful response updates hotSearchLiveData; a failure leaves the previous
        // value in place.
        sendRequest(ShopApiService.loadHotSearch(viewParams.storeId))
            .subscribe(object : RequestObserver<ShopHotSearchDataBean>() {

                override fun onSuccess(result: ShopHotSearchDataBean) {
                    hotSearchLiveData.value = result
                }
            })
    }

    fun loadStoreDetailPage(deliveryType: Int) {
        // Stored before any request starts, so the cache entry written by requestMenuInfo and any
        // later reload use this delivery type.
        deliveryType3 = deliveryType
        val ob1 = Observable.create<ShopDetailBaseInfoDataBean> {
            requestShopBaseInfo(it, true)
        }
        val ob2 = Observable.create<ShopMenuInfoDataBean> {
            // isShowUi is false, so the menu reaches menuInfoLiveData only through the zip's
            // onNext below, after the other sources have answered.
            requestMenuInfo(deliveryType, it, false)
        }

        val ob3 = Observable.create<StoreVoucherContainerBean> {
            requestVoucher(it)
        }

        val ob4 = Observable.create<StoreRedPacketListBean> {
            requestRedPacket(it, deliveryType)
        }

        val ob5 = createPromotionObservable(deliveryType)
        // zip emits only after every source has emitted one item and passes on the menu alone; the
        // other sources are there only for their side effects. If any source never emits,
        // menuInfoLiveData is not set by this load.
        val zipData = Observable.zip(
            ob1, ob2, ob3, ob4, ob5
        ) { shopDetailBaseInfoDataBean, shopMenuInfoDataBean,
            storeVoucherContainerBean, storeRedPacketListBean,
            promotionData ->
            shopMenuInfoDataBean
        }

        // The create blocks are subscribed on the worker scheduler, and results are delivered on
        // the main thread, where setting LiveData.value is allowed.
        zipData.subscribeOn(BackgroundSchedulers.worker())
            .observeOn(SchedulerProvider.main())
            .subscribe(object : DefaultObserver<ShopMenuInfoDataBean>() {

                override fun onNext(shopMenuInfoDataBean: ShopMenuInfoDataBean) {
                    menuInfoLiveData.value = shopMenuInfoDataBean
                }

                override fun onError(e: Throwable) {
                    // cancel() disposes this observer's subscription to the zipped stream once it
                    // ends, with or without an error.
                    cancel()
                }

                override fun onComplete() {
                    cancel()
                }
            })
    }

    /**
     *  门店菜单请求
     */
    private fun requestMenuInfo(
        deliveryType: Int,
        ed: ObservableEmitter<ShopMenuInfoDataBean>?,
        isShowUi: Boolean
    ) {
        // The request carries the product ids of this shop's cached cart items and the current
        // saType from OrderCheckoutManager as memberCombinedState.
        val params = ShopMenuListRequestParams().apply {
            this.shopId = viewParams.storeId
            this.deliveryType = deliveryType
            this.searchMenuIdList = viewParams.searchMenuIdList
            this.memberCombinedState = OrderCheckoutManager.getInstance().saType
            this.cartProductIdList = CylaRaCache.getInstance().getItemsByShop(viewParams.storeId)
                .map { it.productId }.toList()
        }
        sendRequest(ShopApiService.loadShopMenu(params))
            .subscribe(object : RequestObserver<ShopMenuInfoDataBean>() {

                override fun onSuccess(result: ShopMenuInfoDataBean) {
                    editStoreDetailCache {
                        // The cache gets result.deepClone() rather than the same object that is
                        // sent to the LiveData or the emitter.
                        it.menuInfoDataBean = result.deepClone()
                    }

                    if (isShowUi) {
                        menuInfoLiveData.value = result
                    }
                }

                override fun onLastCall(success: Boolean, result: ShopMenuInfoDataBean?, e: Throwable?) {
                    // An empty bean stands in for a missing result, so the zip still gets an item
                    // from this source and the page load can finish. The emitter is null when
                    // reloadMenu calls this, and then only the isShowUi path publishes anything.
                    ed?.onNext(result ?: ShopMenuInfoDataBean())
                }
            })
    }

    fun loadMenuByDeliveryType(deliveryType: Int) {
        // When base info has not arrived yet, the value is null, the comparison with true fails
        // and the plain menu path is taken.
        if (shopBaseInfoLiveData.value?.isHomePageV2Enable == true) {
            loadSupermarketHomePage(deliveryType)
        } else {
            loadMenuInfoPage(deliveryType)
        }
        StoreCartManager.getInstance().submitCartQuery(viewParams.storeId)
    }

    fun reloadMenu() {
        // Clears state before refetching. This single request runs without the zip, so no red
        // packet or promotion requests are sent. Afterwards only the entry for deliveryType3 is
        // kept in the cache.
        clearCartState()
        if (shopBaseInfoLiveData.value?.isHomePageV2Enable == true) {
            refreshSupermarketIndex()
        } else {
            requestMenuInfo(deliveryType3, null, true)
        }
        StoreCartManager.getInstance().submitCartQuery(viewParams.storeId)
        removeOtherStoreCache()
    }

    fun reloadStorePage() {
        // Fuller than reloadMenu: runs the zipped page load and also refreshes extra store info
        // and member purchase details before the cart query.
        clearCartState()
        if (shopBaseInfoLiveData.value?.isHomePageV2Enable == true) {
            loadSupermarketHomePage(deliveryType3)
        } else {
            loadMenuInfoPage(deliveryType3)
        }
        refreshStoreExtraInfo()
        loadMemberBuyDetail()
        StoreCartManager.getInstance().submitCartQuery(viewParams.storeId)
        removeOtherStoreCache()
    }

    private fun loadMenuInfoPage(deliveryType: Int) {
        // The loading box is hidden in onNext and onComplete, and finishLoadTracking runs on each
        // way the stream can end.
        callView { it.msgBox.showLoading() }
        val ob1 = Observable.create<ShopMenuInfoDataBean> {
            requestMenuInfo(deliveryType, it, false)
        }

        val ob2 = Observable.create<StoreRedPacketListBean> {
            requestRedPacket(it, deliveryType)
        }

        // Red packet and promotion requests run beside the menu; their results are dropped by the
        // zip and matter only for their own side effects.
        val ob3 = createPromotionObservable(deliveryType)

        val zipData = Observable.zip(
            ob1, ob2, ob3
        ) { shopMenuInfoDataBean, storeRedPacketListBean, promotionData ->
            shopMenuInfoDataBean
        }

        zipData.subscribeOn(BackgroundSchedulers.worker())
            .observeOn(SchedulerProvider.main())
            .subscribe(object : DefaultObserver<ShopMenuInfoDataBean>() {

                override fun onNext(shopMenuInfoDataBean: ShopMenuInfoDataBean) {
                    callView { it.msgBox.hideLoading() }
                    menuInfoLiveData.value = shopMenuInfoDataBean
                    finishLoadTracking()
                }

                override fun onError(e: Throwable) {
                    cancel()
                    finishLoadTracking()
                }

                override fun onComplete() {
                    callView { it.msgBox.hideLoading() }
                    cancel()
                    finishLoadTracking()
                }
            })
    }

    private fun loadSupermarketHomePage(deliveryType: Int) {
        // Mirrors loadMenuInfoPage but fetches the supermarket index into supermarketLiveData, and
        // it does not call finishLoadTracking.
        callView { it.msgBox.showLoading() }
        val ob1 = Observable.create<SupermarketV2IndexDataBean> {
            requestSupermarketIndex(deliveryType, it, false)
        }

        val ob2 = Observable.create<StoreRedPacketListBean> {
            requestRedPacket(it, deliveryType)
        }

        val ob3 = createPromotionObservable(deliveryType)

        val zipData = Observable.zip(
            ob1, ob2, ob3
        ) { shopMenuInfoDataBean, storeRedPacketListBean, promotionData ->
            shopMenuInfoDataBean
        }

        zipData.subscribeOn(BackgroundSchedulers.worker())
            .observeOn(SchedulerProvider.main())
            .subscribe(object : DefaultObserver<SupermarketV2IndexDataBean>() {

                override fun onNext(shopMenuInfoDataBean: SupermarketV2IndexDataBean) {
                    callView { it.msgBox.hideLoading() }
                    supermarketLiveData.value = shopMenuInfoDataBean
                }

                override fun onError(e: Throwable) {
                    cancel()
                }

                override fun onComplete() {
                    callView { it.msgBox.hideLoading() }
                    cancel()
                }
            })
    }

    private fun requestSupermarketIndex(
        deliveryType: Int,
        emitter: ObservableEmitter<SupermarketV2IndexDataBean>? = null,
        isShowUi: Boolean
    ) {
        // Built the same way as the menu request params, but without searchMenuIdList.
        val params = SupermarketV2IndexRequestParams(viewParams.storeId).apply {
            this.deliveryType = deliveryType
            this.memberCombinedState = OrderCheckoutManager.getInstance().saType
            this.cartProductIdList = CylaRaCache.getInstance().getItemsByShop(viewParams.storeId)
                .map { it.productId }.toList()
        }
        sendRequest(ShopApiService.loadSupermarketIndex(params))
            .subscribe(SupermarketIndexObserver(isShowUi, this, emitter))
    }

    /**
     * A nested class rather than an inner one, so it reaches the ViewModel only through the
     * viewModel reference it is given.
     */
    class SupermarketIndexObserver(
        private val isShowUi: Boolean,
        private val viewModel: StoreDetailViewModel,
        private val emitter: ObservableEmitter<SupermarketV2IndexDataBean>? = null,
    ) : RequestObserver<SupermarketV2IndexDataBean>() {
        override fun onSuccess(result: SupermarketV2IndexDataBean) {
            if (isShowUi) {
                viewModel.supermarketLiveData.value = result
            }
        }

        override fun onLastCall(success: Boolean, result: SupermarketV2IndexDataBean?, e: Throwable?) {
            // Emits an empty bean when the result is null, so a zip waiting on this emitter still
            // gets its item; with a null emitter nothing is emitted.
            emitter?.onNext(result ?: SupermarketV2IndexDataBean())
        }
    }

    private fun removeOtherStoreCache() {
        // filter returns a new map, so removing keys from the cache while walking that copy does
        // not change the collection being iterated. Example: keys 1 and 2 with deliveryType3 equal
        // to 2 leaves only key 2.
        val hashMap = getStoreDetailCache()
        hashMap.filter {
            it.key != deliveryType3
        }.keys.forEach {
            getStoreDetailCache().remove(it)
        }
    }

    private fun clearCartState() {
        // Resets the clicked product and the mandatory-menu jump flag, drops every cached delivery
        // type and this store's StoreStateHolder entry, and then empties the passed product list.
        viewParams.clickProductId = 0
        viewParams.isJump2MandatoryMenu = false
        // 清空缓存数据
        getStoreDetailCache().clear()
        StoreStateHolder.getInstance().removeStore(viewParams.storeId)
        // Once the list is empty, a later refreshStoreData gets null from buildCardList and does
        // not add these products to the cart again.
        viewParams.productList?.clear()
    }

    fun refreshSupermarketIndex() {
        // Publishes straight to supermarketLiveData without the zip, loading box, red packet or
        // promotion requests.
        requestSupermarketIndex(deliveryType3, isShowUi = true)
    }

    fun finishLoadTracking() {
        // Ends both LoadTimeTracker actions, each by its fixed name.
        LoadTimeTracker.endAction("\u81ea\u53d6")
        LoadTimeTracker.endAction("\u914d\u9001")
    }

    /**
     * 返回推广数据
     */
    private fun createPromotionObservable(deliveryType: Int): Observable<StorePromotionCollectionDateBean> =
        Observable.create<StorePromotionCollectionDateBean> {
            // The helper receives the emitter, so it decides when this zip source emits. Its
            // callback uses postValue, which LiveData accepts from any thread.
            AppStartupHelper.fetchStorePromotionCollection(
                viewParams.storeId,
                deliveryType,
                it
            ) { data ->
                promotionLiveData.postValue(data)
            }
        }

    fun getMakeUpProducts(menuInfoBean: ShopMenuInfoDataBean): List<StoreProductShowModel> {
        // 扫描商品
        return if (menuInfoBean.needPaging != 1 && !CollectionUtils.isEmpty(menuInfoBean.menuList)) {
            val productList: MutableList<StoreProductShowModel> = ArrayList()
            menuInfoBean.menuList.forEach {
                productList.addAll(prepareProductData4NotPagingShop(it.subMenuList))
            }
            productList
        } else {
            emptyList()
        }
    }

    /**
     * 组合商品数据
     */
    private fun prepareProductData4NotPagingShop(list: List<SubMenuContainerBean>?): List<StoreProductShowModel> {
        // A null list gives an empty result. Only containers whose menuType is 0 are scanned.
        // Nested sub-menus are scanned one by one but keep the parent's menuId; without nesting,
        // the container itself is scanned.
        val results =  list?.let {
            val productList: MutableList<StoreProductShowModel> = ArrayList()
            list.forEach { subMenuContainerBean ->
                if (subMenuContainerBean.menuInfo.menuType == 0) {
                    // 找出组合子商品
                    if (CollectionUtils.isNotEmpty(subMenuContainerBean.subMenuList)) {
                        val subMenuList = subMenuContainerBean.subMenuList
                        subMenuList.forEach f@{
                            productList.addAll(
                                findMakeUpChildProducts(it, subMenuContainerBean.menuInfo.menuId)
                            )
                        }
                    } else {
                        productList.addAll(
                            findMakeUpChildProducts(subMenuContainerBean, subMenuContainerBean.menuInfo.menuId)
                        )
                    }
                }
            }
            productList
        }
      return  results ?: emptyList()
    }

    /**
     * 找出组合子商品
     */
    private fun findMakeUpChildProducts(containerBean: SubMenuContainerBean, menuId: Int): List<StoreProductShowModel> {
        val productList: MutableList<StoreProductShowModel> = ArrayList()
        if (CollectionUtils.isNotEmpty(containerBean.productList)) {
            // return@f skips a product without isMakeUpFlag. Example: three products with one
            // flagged yield exactly one show model.
            containerBean.productList.forEach f@{ productBean ->
                if (!productBean.isMakeUpFlag) {
                    return@f
                }
                productList.add(
                    createProductShowModel(
                        containerBean.menuInfo,
                        menuId,
                        productBean
                    )
                )
            }
        }
        return productList
    }

    /**
     * 创建商品
     */
    private fun createProductShowModel(
        menuInfo: StoreMenuInfoBean,
        menuId: Int,
        priceBean: ProductBean?
    ): StoreProductShowModel {
        // Name, description and menuType come from the scanned container's menuInfo, but menuId
        // comes from the caller. For nested sub-menus this is the parent container's id, not the
        // sub-menu's own id.
        val model = StoreProductShowModel(
            ProductModel(priceBean, viewParams.storeId),
            menuInfo.menuName,
            menuInfo.menuDesc,
            menuId
        )
        model.menuType = menuInfo.menuType
        model.shopId = viewParams.storeId
        return model
    }

    fun setBoomOrder(needShow: Boolean) {
        boomOrder = needShow
    }

    fun isBoomOrder() = boomOrder

    fun reloadMenuAndMember() {
        // Like reloadStorePage but without the extra store info refresh or the cart query
        // submission.
        clearCartState()
        if (shopBaseInfoLiveData.value?.isHomePageV2Enable == true) {
            loadSupermarketHomePage(deliveryType3)
        } else {
            loadMenuInfoPage(deliveryType3)
        }
        removeOtherStoreCache()
        loadMemberBuyDetail()
    }

    fun loadMemberBuyDetail() {
        // Returns without a request when PropertiesConfig has members disabled.
        if (!PropertiesConfig.isMemberEnabled()) {
            return
        }
        sendRequest(
            ShopApiService.loadStoreMemberDetail(viewParams.storeId)
        ).subscribe(
            object : ViewModelRequestObserver<StoreBuyMemberDetailDataBean>(this) {
                override fun onSuccess(memberBuyDetailBean: StoreBuyMemberDetailDataBean) {
                    // Clears the LiveData only when memberLevel is above 0 and gracePeriod is 0.
                    // Example: level 2 with grace 0 gives null, level 2 with grace 3 gives the
                    // bean, and level 0 always gives the bean.
                    if (memberBuyDetailBean.memberLevel > 0 && memberBuyDetailBean.gracePeriod == 0) {
                        getMemberBuyLiveData().value = null
                    } else {
                        getMemberBuyLiveData().value = memberBuyDetailBean
                    }
                }
            }
        )
    }

    /*
     * The older store page's names (ui/sale/store/detail/BaseStoreDetailFragment): the cart refresh
     * with the products passed in, the promotional red packet request and its data, the delivery
     * type, and the menu reload after a coupon was received.
     */
    fun mvParseOldData() = refreshStoreData()

    /**
     * Same request as loadThemeRedPacket, including its empty-code check and the login rule for
     * clearing the code.
     */
    fun mvGetStoreCouponList() = loadThemeRedPacket()

    /**
     * Returns the very same LiveData instance as redPacketLiveData and getThemeRedLiveData.
     */
    val matchPromotionalRed: MutableLiveData<ThemeRedBean> get() = redPacketLiveData

    /**
     * Java callers see this as applyDeliveryType. It only sets deliveryType3 and loads nothing;
     * the next reload uses the new value.
     */
    @JvmName("applyDeliveryType")
    fun setDeliveryType(deliveryType: Int) {
        deliveryType3 = deliveryType
    }

    /**
     * Runs the whole reloadMenu sequence, clearing cart state and cached menus first.
     */
    fun tryInflateCouponPromotion() = reloadMenu()
}
