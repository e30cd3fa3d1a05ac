/*
 * Keeps each shop's cart in step across a local cache, in-memory LiveData and a server cart query
 * that always receives the whole cart. Every add, reduce, modify or clear follows the same path.
 * It builds the full item list from the newest still-pending request if there is one, or else from
 * cached items. It then adjusts that list and posts it through requestShopCart. Each request is
 * stored in requestRecordMap before it is sent and removed when the call ends, so taps made before
 * a response arrives build on the last sent state rather than on an older cache. On success
 * processSuccessReturn shows toasts, compares promotion tips, drops unavailable items, corrects
 * collect-order records, posts the LiveData and rewrites the cache.
 */
package com.zalnonex.app.pandah4a.manager

import androidx.core.util.Consumer
import androidx.core.util.Supplier
import androidx.lifecycle.MutableLiveData
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.net.http.Http
import com.zalnonex.app.pandah4a.base.net.observer.NoToastNetObserver
import com.zalnonex.app.pandah4a.ui.account.cart.BusinessCylaRa
import com.zalnonex.app.pandah4a.ui.account.cart.normal.entity.model.CardListItem4RequestModel
import com.zalnonex.app.pandah4a.ui.order.create.business.ShopVirtualOrderParamsManager
import com.zalnonex.app.pandah4a.ui.other.entity.CylaRaCacheItemModel
import com.zalnonex.app.pandah4a.ui.sale.store.cart.StoreShopCarManager
import com.zalnonex.app.pandah4a.ui.sale.store.cart.entity.StoreShopCarRequestParams
import com.zalnonex.app.pandah4a.ui.sale.store.cart.entity.bean.ShopCartAddTipContainerBean
import com.zalnonex.app.pandah4a.ui.sale.store.cart.entity.bean.StoreShopCartDataBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.api.IShopApi
import com.ixrotix.panda.android.lib.tool.ToolList
import com.ixrotix.panda.android.lib.tool.ToolText
import com.ixrotix.panda.android.lib.tool.toast.ToolToast
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlin.math.min

class StoreBagOperateManager private constructor() {
    companion object {
        /**
         * Returns the one lazily created instance, so the three per-shop maps are shared by every
         * caller in the process.
         */
        fun getInstance() = instance

        // 查询来源：购物车处
        const val QUERY_SOURCE_BAG = 0

        // 查询来源：再次购买
        const val QUERY_SOURCE_BUY_AGAIN = 1

        // 查询来源：checkout
        const val QUERY_SOURCE_CHECKOUT = 2

        // 查询来源：checkout 收藏操作
        const val QUERY_SOURCE_CHECKOUT_COLLECT = 3

        // 查询来源：切换配送方式，不需要toast提示
        const val QUERY_SOURCE_NO_TOAST = 4

        // 查询来源：进入店铺页
        const val QUERY_SOURCE_IN_TO_PAGE = 5

        // 查询来源：从商品列表再次购买
        const val QUERY_SOURCE_BUY_AGAIN_FOR_MENU = 6

        /**
         * Kotlin's lazy uses synchronized initialisation by default, so only one manager is ever
         * built.
         */
        @get:JvmName("lazyInstance")
        private val instance: StoreBagOperateManager by lazy {
            StoreBagOperateManager()
        }
    }

    /**
     * 菜单页同步购物车数据
     */
    private val bagDataMap = hashMapOf<Long, MutableLiveData<StoreShopCartDataBean>>()

    /**
     * 购物车中添加的用于提示满减满折的数据
     */
    private val bagAddTipMap = hashMapOf<Long, ShopCartAddTipContainerBean>()

    /**
     * 还未请求返回的记录表，每次请求前保存到记录表，请求返回后移除
     */
    private val requestRecordMap = hashMapOf<Long, MutableList<StoreShopCarRequestParams>>()

    /**
     * Drops all three per-shop entries. A later getLiveDataByShopId call creates a new LiveData,
     * so observers still holding the old one receive nothing more.
     */
    fun removeAllRecordData(shopId: Long) {
        bagDataMap.remove(shopId)
        bagAddTipMap.remove(shopId)
        requestRecordMap.remove(shopId)
    }

    /**
     * Creates at most one LiveData per shopId and keeps it, so every screen asking for the same
     * shop observes the same instance.
     */
    fun getLiveDataByShopId(shopId: Long): MutableLiveData<StoreShopCartDataBean> {
        var liveData = bagDataMap[shopId]
        if (liveData == null) {
            liveData = MutableLiveData()
            bagDataMap[shopId] = liveData
        }
        // liveData cannot be null here, because the branch above assigns it whenever the map had
        // no entry.
        return liveData!!
    }

    /**
     * 清空购物车数据
     * @param shopId
     */
    fun clearBagData(shopId: Long) {
        // The empty bean is posted first, so the UI clears at once, before any response arrives.
        getLiveDataByShopId(shopId).postValue(StoreShopCartDataBean())
        CylaRaCacheOperateManager.getInstance()
            .remove(shopId)
        // The cache was just emptied. With no pending record, the rebuild finds no items, so a
        // request carrying only the shopId is sent.
        requestBagData(shopId)
        // Calling this without a tip bean removes the stored tip, so the next tip is compared
        // against nothing.
        processAddTip(shopId)

        // This runs after the request above was recorded. The in-flight call's clearRequestRecord
        // then finds no list, and its null-safe remove does nothing.
        requestRecordMap.remove(shopId)
        StoreShopCarManager.getInstance().removeCollectRecords(shopId)
    }

    /**
     * 查询当前所有的购物车数据
     * @param shopId 店铺id
     */
    fun requestBagData(shopId: Long) {
        // An empty item list routes through addBag with no product, which resends the current cart
        // from a pending record or the cache.
        requestBagData(shopId, null, QUERY_SOURCE_IN_TO_PAGE)
    }

    /**
     * 切换配送方式后重新请求购物车数据
     * @param shopId
     * @param isAdd
     */
    fun requestBagData4ChangedDelivery(shopId: Long, isAdd: Boolean = true) {
        // Resends the current cart unchanged. isAdd only decides whether a changed promotion tip
        // may be toasted.
        val requestModelList = createCartItemRequestParams(shopId, {
            createAddParamsFromDb(shopId)
        })
        var requestModel: StoreShopCarRequestParams? = null
        if (!ToolList.isNullOrEmpty(requestModelList)) {
            requestModel = createRequestParams(shopId, requestModelList)
        }
        // querySource is set only when there were items; otherwise requestShopCart builds
        // shop-only params with their default source.
        requestModel?.querySource = QUERY_SOURCE_NO_TOAST
        requestShopCart(shopId, requestModel, isAdd)
    }

    fun requestBagData4MenuBuyAgain(
        shopId: Long,
        requestModelList: List<CardListItem4RequestModel>,
        returnConsumer: Consumer<Boolean>? = null,
    ) {
        // Starts from the existing cart so that the buy-again items are appended to it rather than
        // replacing it.
        val requestModelListTemp = createCartItemRequestParams(shopId, {
            createAddParamsFromDb(shopId)
        })
        for (requestModel in requestModelList) {
            requestModelListTemp.add(requestModel)
        }

        // isAdd is true so promotion tip changes can toast. querySource is not set on this path.
        requestShopCart(shopId, createRequestParams(shopId, requestModelListTemp),
            true,
            returnConsumer)
    }

    /**
     * 查询购物车数据
     * @param shopId 店铺id
     * @param requestModelList 请求添加的记录
     * @param querySource 请求来源
     */
    fun requestBagData(
        shopId: Long,
        requestModelList: List<CardListItem4RequestModel>? = null,
        querySource: Int = QUERY_SOURCE_BAG,
        returnConsumer: Consumer<Boolean>? = null,
    ) {
        // A null or empty list resends the current cart with the given querySource. A non-empty
        // list is sent as the entire cart, not merged with cached items, and on that branch
        // querySource does not reach the request.
        if (null == requestModelList || ToolList.isNullOrEmpty(requestModelList)) {
            addBag(shopId = shopId, returnConsumer = returnConsumer, querySource = querySource)
        } else {
            requestShopCart(shopId, createRequestParams(shopId, requestModelList), false, returnConsumer)
        }
    }

    /**
     * 加购
     * @param shopId 店铺id
     * @param addRequestModel 需要加购的商品
     * @param addCount 加购数量
     */
    fun addBag(
        shopId: Long,
        addRequestModel: CardListItem4RequestModel? = null,
        addCount: Int = 1,
        returnConsumer: Consumer<Boolean>? = null,
    ) {
        // This overload fixes QUERY_SOURCE_BAG and forwards everything else unchanged.
        addBag(shopId, addRequestModel, addCount, returnConsumer, QUERY_SOURCE_BAG)
    }

    /**
     * @param addRequestModel 加购的商品参数，一般只需要商品id、规格id、规格属性因此就行
     */
    fun addBag(
        shopId: Long,
        addRequestModel: CardListItem4RequestModel? = null,
        addCount: Int = 1,
        returnConsumer: Consumer<Boolean>? = null,
        querySource: Int = QUERY_SOURCE_BAG,
    ) {
        // Uses the last pending request's items if one exists, or else the cached items oldest
        // first.
        val requestModelList = createCartItemRequestParams(shopId, {
            createAddParamsFromDb(shopId)
        })
        if (null != addRequestModel) {
            val addTime = System.currentTimeMillis()
            // Each copy gets a distinct purchaseTime. For example, addTime 1000 and addCount 3
            // append copies stamped 1001, 1002 and 1003. An addCount of 0 or less gives an empty
            // range, so nothing is added.
            for (index in 1..addCount) {
                requestModelList.add(addRequestModel.clone(index + addTime))
            }
        }

        var requestModel: StoreShopCarRequestParams? = null
        if (!ToolList.isNullOrEmpty(requestModelList)) {
            requestModel = createRequestParams(shopId, requestModelList)
        }
        // A source of 0 (QUERY_SOURCE_BAG) or below leaves the model's default untouched. The
        // source is also skipped when the list was empty.
        if (querySource > 0 && null != requestModel) {
            requestModel.querySource = querySource
        }
        // isAdd is true only when a product was passed, so a plain refresh never toasts promotion
        // tips.
        requestShopCart(shopId, requestModel, null != addRequestModel, returnConsumer)
    }

    /**
     * 从数据库中根据shopId获取到所有的购物车商品
     * @param shopId
     */
    private fun createAddParamsFromDb(shopId: Long): MutableList<CardListItem4RequestModel> {
        // 客户端db加购数据，其来自于上次请求返回
        val requestModelList = CylaRaCacheOperateManager.getInstance()
            .getList(shopId)
        // Sorting by addTime puts the oldest units first, so the request lists items in the order
        // they were added.
        if (requestModelList.size > 1) {
            requestModelList.sortBy {
                it.addTime
            }
        }

        // Each cached unit becomes one request model, so a product with quantity 3 appears three
        // times.
        return requestModelList.map { CardListItem4RequestModel(it) }
            .toMutableList()
    }

    /**
     * 减购
     * @param shopId 店铺id
     * @param reduceRequestModel 需要减购的商品
     * @param reduceCount 需要减去的数量
     */
    fun reduceBag(
        shopId: Long,
        reduceRequestModel: CardListItem4RequestModel,
        reduceCount: Int = 1,
        returnConsumer: Consumer<Boolean>? = null,
    ) {
        // With a pending request, the reduction is applied to a copy of its last item list.
        // Otherwise it is applied to the cache.
        val requestModelList = createCartItemRequestParams(shopId, {
            createReduceParamsFromDb(shopId, reduceRequestModel, reduceCount)
        }) {
            processReduceParams4Record(reduceRequestModel, reduceCount, it)
        }
        // An empty result sends shop-only params. If that call is not logic-ok, onLastCall also
        // posts an empty cart.
        if (ToolList.isNullOrEmpty(requestModelList)) {
            // null 表示请求后清空购物车
            requestShopCart(shopId, null, false, returnConsumer)
        } else {
            requestShopCart(shopId,
                createRequestParams(shopId, requestModelList),
                false,
                returnConsumer)
        }
    }

    /**
     * 从本地db库中删除商品减购时删除对应记录
     * @param shopId 店铺id
     * @param reduceRequestModel 需要减购的商品
     * @param reduceCount 需要减去的数量
     */
    private fun createReduceParamsFromDb(
        shopId: Long,
        reduceRequestModel: CardListItem4RequestModel,
        reduceCount: Int,
    ): MutableList<CardListItem4RequestModel> {
        // 客户端db加购数据，其来自于上次请求返回
        val requestModelList = CylaRaCacheOperateManager.getInstance()
            .getList(shopId)
        // 按添加时间排序后，移除最后添加的 reduceCount 件匹配商品
        val list = requestModelList.filter {
            // A cached unit matches when its sku, product and tag set all equal the reduced
            // item's.
            checkCacheItemAndRequest(it, reduceRequestModel)
        }.sortedBy { it.addTime }
        // Removes the newest matches. For example, matches at addTime 10, 20 and 30 with
        // reduceCount 2 remove 20 and 30. A count above the match count removes all of them, and a
        // negative count makes takeLast throw IllegalArgumentException.
        val subList = list.takeLast(min(reduceCount,
            list.size))
        subList.forEach {
            requestModelList.remove(it)
        }
        // The surviving units are rebuilt as request models in cache order.
        return requestModelList.map { CardListItem4RequestModel(it) }
            .toMutableList()
    }

    /**
     * 根据本地之前没有返回的请求记录处理请求参数中对应的数量
     * @param reduceRequestModel 需要减购的商品
     * @param reduceCount 需要减去的数量
     */
    private fun processReduceParams4Record(
        reduceRequestModel: CardListItem4RequestModel,
        reduceCount: Int,
        recordRequestModelList: MutableList<CardListItem4RequestModel>,
    ) {
        // Same matching as for the cache, but against pending request items, ordered by
        // purchaseTime.
        val list = recordRequestModelList.filter {
            it.skuId == reduceRequestModel.skuId &&
                    it.productId == reduceRequestModel.productId &&
                    checkTagEqual(it, reduceRequestModel)
        }.sortedBy { it.purchaseTime }
        // takeLast returns the whole list when n exceeds its size. The newest matching pending
        // items are therefore removed first.
        val subList = list.takeLast(min(reduceCount,
            recordRequestModelList.size))
        subList.forEach {
            recordRequestModelList.remove(it)
        }
    }

    /**
     * 清除购物车中的某个商品
     * @param shopId 店铺id
     * @param productId 商品id
     */
    fun clearSpecifiedProductBag(
        shopId: Long,
        productId: Long,
        returnConsumer: Consumer<Boolean>? = null,
    ) {
        // Removes every unit of the product whatever its sku or tags, both from the cache and from
        // a pending record.
        val requestModelList = createCartItemRequestParams(shopId, {
            val cacheItemModelList = CylaRaCacheOperateManager.getInstance()
                .getList(shopId)
            val filterList = cacheItemModelList.filter {
                it.productId != productId
            }
            filterList.map { CardListItem4RequestModel(it) }.toMutableList()
        }) {
            it.removeIf { itemModel ->
                itemModel.productId == productId
            }
        }

        // Params are always built here, even from an empty list. A failed call then also empties
        // the LiveData.
        requestShopCart(shopId, createRequestParams(shopId, requestModelList), false, returnConsumer)
    }

    /**
     * 修改购物车商品数量
     * @param oldCarItem 原本的商品数据
     * @param modifyRequestModel 修改完规格后的商品请求参数
     * @param modifyCount 修改的参数
     */
    fun modifyBagData(
        oldCarItem: CylaRaCacheItemModel,
        modifyRequestModel: CardListItem4RequestModel,
        modifyCount: Int,
        returnConsumer: Consumer<Boolean>? = null,
    ) {
        // Both paths replace units of the old variant with modifyRequestModel.
        val requestModelList = createCartItemRequestParams(oldCarItem.shopId, {
            createModifyParamsFromDb(oldCarItem, modifyRequestModel, modifyCount)
        }) {
            processModifyParams4Record(oldCarItem, it, modifyCount, modifyRequestModel)
        }
        // isAdd is true so a changed promotion tip can toast after editing.
        requestShopCart(oldCarItem.shopId,
            createRequestParams(oldCarItem.shopId, requestModelList),
            true,
            returnConsumer)
    }

    /**
     * 从本地数据库处理参数
     * @param oldCarItem 原本的商品数据
     * @param modifyRequestModel 修改完规格后的商品请求参数
     * @param modifyCount 修改的参数
     */
    private fun createModifyParamsFromDb(
        oldCarItem: CylaRaCacheItemModel,
        modifyRequestModel: CardListItem4RequestModel,
        modifyCount: Int,
    ): MutableList<CardListItem4RequestModel> {
        // Selects the cached units of exactly the old variant, matched by product, sku and tag
        // ids.
        val cacheItemModelList = CylaRaCacheOperateManager.getInstance().getList(oldCarItem.shopId,
            oldCarItem.productId,
            oldCarItem.skuId,
            BusinessCylaRa.getTagIdList(oldCarItem))
        // 取出剩下的购物车中其他商品的请求参数数据
        val requestModelList = CylaRaCacheOperateManager.getInstance()
            .getList(oldCarItem.shopId)
        // Units are removed from the full list by addTime, so any unit sharing one of those
        // timestamps is removed too.
        cacheItemModelList.forEach { cacheItem ->
            requestModelList.removeIf {
                it.addTime == cacheItem.addTime
            }
        }

        // ---- 1、按添加时间排序
        if (cacheItemModelList.size > 1) {
            cacheItemModelList.sortBy {
                it.addTime
            }
        }

        // ---- 2、处理数据库中该商品大于编辑数量的情况
        val noModifyModelList = ArrayList<CardListItem4RequestModel>()
        noModifyModelList.addAll(requestModelList.map {
            CardListItem4RequestModel(it)
        })

        // The first min(old units, modifyCount) new units reuse old addTimes, which keeps their
        // place in the cart. For example, old units at 5, 7 and 9 with modifyCount 2 become clones
        // at 5 and 7, and the unit at 9 is dropped.
        val takeTempModelList = cacheItemModelList.take(min(cacheItemModelList.size,
            modifyCount))
        takeTempModelList.forEach { modify ->
            noModifyModelList.add(modifyRequestModel.clone(modify.addTime))
        }

        // ---- 3、处理数据库中该商品小于编辑数量的情况
        if (modifyCount > takeTempModelList.size) {
            val tempAddTime = System.currentTimeMillis()
            for (index in 1..(modifyCount - takeTempModelList.size)) {
                noModifyModelList.add(modifyRequestModel.clone(tempAddTime + index))
            }
        }

        // Sorting by purchaseTime interleaves the modified units back among the untouched ones.
        if (noModifyModelList.size > 1) {
            noModifyModelList.sortBy {
                it.purchaseTime
            }
        }

        return noModifyModelList
    }

    /**
     * In the pending-record path, the oldest min(matches, modifyCount) matching items are swapped
     * for the new variant with the same purchaseTime. No extra units are added, and surplus
     * matches stay.
     */
    private fun processModifyParams4Record(
        oldCarItem: CylaRaCacheItemModel,
        recordModelList: MutableList<CardListItem4RequestModel>,
        modifyCount: Int,
        modifyRequestModel: CardListItem4RequestModel,
    ) {
        val filterList = recordModelList.filter {
            checkCacheItemAndRequest(oldCarItem, it)
        }.sortedBy { it.purchaseTime }
        filterList.take(min(filterList.size,
            modifyCount))
            .forEach {
                recordModelList.remove(it)
                // The replacement is appended at the end of the list, not at the removed item's
                // index.
                recordModelList.add(modifyRequestModel.clone(it.purchaseTime))
            }
    }

    /**
     * Copies the request fields but stamps a new purchaseTime. tagIds is the same list reference,
     * not a copy.
     */
    private fun CardListItem4RequestModel.clone(addTime: Long): CardListItem4RequestModel {
        return CardListItem4RequestModel().also {
            it.productId = this.productId
            it.skuId = this.skuId
            it.tagIds = this.tagIds
            it.purchaseTime = addTime
            it.delivery = this.delivery
            it.querySource = this.querySource
            it.secKillFlag = this.secKillFlag
        }
    }

    /**
     * 查询购物车
     * @param shopId 店铺id
     * @param requestModel 请求参数
     */
    private fun requestShopCart(
        shopId: Long,
        requestModel: StoreShopCarRequestParams? = null,
        isAdd: Boolean = false,
        returnConsumer: Consumer<Boolean>? = null,
    ) {
        // A null model becomes shop-only params with null items.
        val requestModelTemp = requestModel ?: createRequestParams(shopId)
        // Recorded before sending, so calls made while this request is in flight build on its
        // items.
        saveRequestRecord(shopId, requestModelTemp)
        // Results are observed on the main thread, so the LiveData posts and toasts in the
        // callbacks run there.
        Http.postBody(IShopApi.requestStoreShopCart(requestModelTemp))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : NoToastNetObserver<StoreShopCartDataBean>() {

                override fun onSuccess(cartContainerDataBean: StoreShopCartDataBean) {
                    // Only a successful bean goes through tip, filtering, collect-record and cache
                    // processing.
                    processSuccessReturn(shopId, isAdd, cartContainerDataBean)
                }

                override fun onLastCall(
                    isErrorCall: Boolean,
                    t: StoreShopCartDataBean?,
                    e: Throwable?,
                ) {
                    // The cart is reset only when the request carried no items and no logic-ok
                    // bean came back. A failed request that carried items leaves the last posted
                    // cart.
                    if (ToolList.isNullOrEmpty(requestModelTemp.items) &&
                        !(null != t && t.isLogicOk)
                    ) {
                        // 请求购物车失败，清空该店铺的购物车数据
                        getLiveDataByShopId(shopId).postValue(StoreShopCartDataBean())
                    }
                    // Removes the recorded params by the requestModel argument passed in.
                    clearRequestRecord(shopId, requestModel)
                    // The consumer gets true only when a bean arrived and isLogicOk.
                    returnConsumer?.accept(t != null && t.isLogicOk)
                }
            })
    }

    fun processSuccessReturn(
        shopId: Long,
        isAdd: Boolean = false,
        cartDataBean: StoreShopCartDataBean,
    ) {
        // Runs before unavailable items are removed, so a sold-out or off-shelf item can still
        // trigger its toast.
        showBagChangedTip(cartDataBean)

        // Tips are updated only for a non-empty cart, so an empty cart keeps the previously stored
        // tip.
        if (ToolList.isNotEmpty2(cartDataBean.cart.items)) {
            processAddTip(shopId, cartDataBean.cart.cartTipDTO, isAdd)
            // 将缺货和下架的商品删除
            cartDataBean.cart.items?.removeIf {
                // Items flagged 1 are removed before posting and caching, so later requests
                // rebuilt from the cache omit them.
                it.isOffShelves == 1 || it.isSoldOut == 1
            }
        }

        // Runs on the filtered items, so records for removed items are dropped as well.
        checkAddCollectOrderCache(shopId, cartDataBean)

        getLiveDataByShopId(shopId).postValue(cartDataBean)

        // The cache is rewritten last, from the same filtered bean that was posted.
        saveData2Db(shopId, cartDataBean)
    }

    /**
     * 根据购物车数据校正收藏订单加购记录
     */
    private fun checkAddCollectOrderCache(shopId: Long, cartDataBean: StoreShopCartDataBean) {
        // A null list means there are no records to correct, and an empty list leaves nothing to
        // adjust.
        val recordModelList = StoreShopCarManager.getInstance()
            .getCollectRecords(shopId)
        if (null != recordModelList) {
            if (ToolList.isNullOrEmpty(recordModelList)) {
                return
            }
            cartDataBean.cart?.items?.forEach { itemBean ->
                val size = recordModelList.count {
                    it.productId == itemBean.productId && it.skuId == itemBean.skuId
                }
                // Surplus records are dropped from the end. For example, four records for a
                // product and sku with itemCount 1 remove the last three.
                val diffCount = size - itemBean.itemCount

                if (diffCount > 0) {
                    repeat(diffCount) {
                        val recordModel = recordModelList.last {
                            it.productId == itemBean.productId && it.skuId == itemBean.skuId
                        }
                        recordModelList.remove(recordModel)
                    }
                }
            }
            // Records whose product and sku no longer appear in the cart are removed.
            recordModelList.removeAll { recordModel ->
                !(cartDataBean.cart?.items?.any {
                    recordModel.productId == it.productId &&
                            recordModel.skuId == it.skuId
                } == true)
            }
        }
    }

    private fun showBagChangedTip(cartDataBean: StoreShopCartDataBean) {
        // At most one toast is shown, in this order: server text, tag limit change, minimum buy
        // change, then invalid items.
        if (ToolText.isNotEmpty2(cartDataBean.cart.toastContent)) {
            ToolToast.showToast(cartDataBean.cart.toastContent)
        } else if (cartDataBean.cart.isTagLimitChange) {
            ToolToast.showToast(R.string.card_change_and_refresh)
        } else if (cartDataBean.cart.isBuyLimitMinChange) {
            ToolToast.showToast(R.string.card_change_and_refresh)
        } else if (cartDataBean.cart.items?.any { it.isOffShelves == 1 || it.isSoldOut == 1 } == true) {
            ToolToast.showToast(R.string.cart_item_invalid_hint)
        }
    }

    private fun saveRequestRecord(shopId: Long, requestModel: StoreShopCarRequestParams?) {
        if (null == requestModel) {
            return
        }
        var requestModelList = requestRecordMap[shopId]
        // An empty list is replaced by a new one. A missing list is created and stored in the map.
        if (ToolList.isNullOrEmpty(requestModelList)) {
            requestModelList = arrayListOf()
            requestRecordMap[shopId] = requestModelList
        }
        requestModelList?.add(requestModel)
    }

    /**
     * 请求返回后，清除请求参数记录
     */
    fun clearRequestRecord(shopId: Long, requestModel: StoreShopCarRequestParams?) {
        // A null argument leaves the map untouched.
        if (null == requestModel) {
            return
        }
        requestRecordMap[shopId]?.remove(requestModel)
    }

    /**
     * 比较缓存商品与请求参数是否为同一商品
     * @param cacheItemModel 数据库中的数据
     */
    private fun checkCacheItemAndRequest(
        cacheItemModel: CylaRaCacheItemModel,
        requestModel: CardListItem4RequestModel,
    ): Boolean {
        // Two units are the same only when sku, product and tag ids all match.
        return cacheItemModel.skuId == requestModel.skuId &&
                cacheItemModel.productId == requestModel.productId &&
                checkTagEqual(cacheItemModel, requestModel)
    }

    /**
     * 对比规格属性id是否相同
     */
    private fun checkTagEqual(
        cacheItemModel: CylaRaCacheItemModel,
        requestModel: CardListItem4RequestModel,
    ): Boolean {
        // Both lists empty counts as equal, and different sizes count as unequal. Otherwise every
        // cached tag id must appear in the request's tagIds, so tag order does not matter.
        val cacheTagList = BusinessCylaRa.getTagIdList(cacheItemModel)
        if (ToolList.isNullOrEmpty(cacheTagList) && ToolList.isNullOrEmpty(requestModel.tagIds)) {
            return true
        } else if (ToolList.getSize(cacheItemModel.tagList) != ToolList.getSize(requestModel.tagIds)) {
            return false
        }
        cacheTagList?.forEach {
            if (!requestModel.tagIds!!.contains(it)) {
                return false
            }
        }
        return true
    }

    /**
     * 请求参数规格属性id一致？
     */
    private fun checkTagEqual(
        oldRequestModel: CardListItem4RequestModel,
        requestModel: CardListItem4RequestModel,
    ): Boolean {
        // Same rule for two request models. For example, tagIds [2, 1] equals [1, 2].
        if (ToolList.isNullOrEmpty(oldRequestModel.tagIds) &&
            ToolList.isNullOrEmpty(requestModel.tagIds)
        ) {
            return true
        } else if (ToolList.getSize(oldRequestModel.tagIds) != ToolList.getSize(requestModel.tagIds)) {
            return false
        }
        oldRequestModel.tagIds?.forEach {
            if (!requestModel.tagIds!!.contains(it)) {
                return false
            }
        }
        return true
    }

    /**
     * 将商品参数包装为 StoreShopCarRequestParams
     */
    private fun createRequestParams(
        shopId: Long,
        itemRequestModelList: List<CardListItem4RequestModel>? = null,
    ): StoreShopCarRequestParams {
        // memberCombinedState is 1 while member combined-order params exist, and 0 otherwise.
        return StoreShopCarRequestParams(shopId,
            itemRequestModelList).also {
            it.memberCombinedState =
                if (ShopVirtualOrderParamsManager.getInstance().memberOrderCombinedParams != null) 1
                else 0
        }
    }

    /**
     * 创建加购参数
     * @param shopId
     * @param data4DbCache 没有请求记录时，从 db 获取所有的参数
     * @param processRecordParams 存在请求记录时，处理从记录中取出的参数
     */
    private fun createCartItemRequestParams(
        shopId: Long,
        data4DbCache: Supplier<MutableList<CardListItem4RequestModel>>,
        processRecordParams: Consumer<MutableList<CardListItem4RequestModel>>? = null,
    ): MutableList<CardListItem4RequestModel> {
        // 1、请求其中的一个是否有 ---> 根据请求其中的一个来处理参数
        // 2、全部请求都没有 ----> 从db中重新获取赋值
        val recordModelList = requestRecordMap[shopId]
        // Without a pending record the supplier is called, so the cache is read only in that case.
        if (ToolList.isNullOrEmpty(recordModelList)) {
            return data4DbCache.get()
        }
        // 3、请求其中一个有 ----> 用上次的请求参数最后一个的数据
        recordModelList?.last()?.items?.let {
            // 假如存在上次的请求没返回，再次加购了的话，需要从请求记录中获取请求参数
            val requestModelList = arrayListOf<CardListItem4RequestModel>().also { list ->
                it.forEach { itemModel ->
                    list.add(itemModel)
                }
            }
            // The consumer edits a new list, so removing or adding items leaves the recorded
            // request intact. The items themselves are shared with it.
            processRecordParams?.accept(requestModelList)
            return requestModelList
        }
        // Reached when the last pending record has null items.
        return data4DbCache.get()
    }

    private fun processAddTip(
        shopId: Long,
        tipContainerBean: ShopCartAddTipContainerBean? = null,
        isAdd: Boolean = true,
    ) {
        // A null bean clears the stored tip. Otherwise the new bean is compared with the stored
        // one and then replaces it.
        if (null == tipContainerBean) {
            bagAddTipMap.remove(shopId)
        } else {
            showAddTipToast(bagAddTipMap[shopId], tipContainerBean, isAdd)
            bagAddTipMap[shopId] = tipContainerBean
        }
    }

    private fun showAddTipToast(
        preTipBean: ShopCartAddTipContainerBean?,
        curTipBean: ShopCartAddTipContainerBean,
        isAdd: Boolean,
    ) {
        var tipValue: String? = null
        // A non-empty top-level tip that differs from the previous one wins. Otherwise the first
        // promote tip whose text differs from the previous tip under the same tipKey is used.
        if (ToolText.isNotEmpty2(curTipBean.tip) && curTipBean.tip != preTipBean?.tip) {
            tipValue = curTipBean.tip
        } else if (null != curTipBean.promoteTips) {
            curTipBean.promoteTips?.firstOrNull {
                ToolText.isNotEmpty2(it.tip) && it.tip != getPromoteTipByKey(it.tipKey, preTipBean)
            }?.let {
                tipValue = it.tip
            }
        }
        // Toasts only when the change came from adding items.
        if (ToolText.isNotEmpty2(tipValue) && isAdd) {
            ToolToast.showToast(tipValue)
        }
    }

    /**
     * 根据传入的 tipKey，获取到之前最新的相同 tipKey 的 tip
     * @param tipKey 当前提示 tip 对应的 key
     * @param preTipBean 之前提示 tip 对应的所有信息
     */
    private fun getPromoteTipByKey(tipKey: String, preTipBean: ShopCartAddTipContainerBean?): String? {
        // Returns the first previous tip with a matching tipKey, or null when there is no previous
        // bean, no promote tips or no key match.
        preTipBean?.promoteTips?.let { promoteTipList ->
            return promoteTipList.firstOrNull {
                it.tipKey == tipKey
            }?.tip
        }
        return null
    }

    /**
     * 保存到本地db
     */
    private fun saveData2Db(shopId: Long, cartDataBean: StoreShopCartDataBean) {
        // The shop's cache is cleared first, so it ends up mirroring exactly the posted cart.
        CylaRaCacheOperateManager.getInstance()
            .remove(shopId)

        // Each purchase time becomes one cache row, so an item bought three times yields three
        // rows.
        cartDataBean.cart?.items?.forEach {
            val cacheItemModel = CylaRaCacheItemModel()
            cacheItemModel.productId = it.productId
            cacheItemModel.skuId = it.skuId
            cacheItemModel.tagList = it.tagItems

            cacheItemModel.menuId = it.menuId
            cacheItemModel.skuValueName = it.skuValueName
            cacheItemModel.productName = it.productName
            cacheItemModel.shopId = shopId
            cacheItemModel.pickUpType = it.pickUpType
            cacheItemModel.buyLimitMin = it.buyLimitMin
            cacheItemModel.limitNum = it.limitNum
            cacheItemModel.promoteNum = it.promoteNum
            cacheItemModel.productSaleType = it.productSaleType

            // 需要根据商品的促销数量，前促销数量件按照限时抢购，非抢购出现在抢购之后
            it.purchaseTimeList.forEachIndexed { index, time ->
                cacheItemModel.addTime = time
                // The first promoteNum units keep the item's secKillFlag and the rest get 0. For
                // example, promoteNum 2 with three times gives flag, flag, 0.
                cacheItemModel.secKillFlag = if (index >= it.promoteNum) 0 else it.secKillFlag
                // The same model object is refilled and passed in for each purchase time. Only
                // addTime and secKillFlag differ between calls.
                CylaRaCacheOperateManager.getInstance()
                    .add(cacheItemModel)
            }
        }
    }

}
