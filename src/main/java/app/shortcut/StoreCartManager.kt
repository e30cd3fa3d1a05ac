/*
 * Keeps each shop's shopping cart in step with the server, publishing each shop's cart through its
 * own LiveData. Every change builds a full list of request items, one per purchased unit, records
 * it as a pending request and sends it through ShopApi.loadStoreShoppingCart. The list starts from
 * the newest pending request for the shop if there is one, otherwise from CylaRaCache, so quick
 * successive edits build on each other instead of on an older cache. A successful response drives
 * toasts and tips, drops off-shelf and sold-out lines, trims the StoreShopCarManager collect
 * records and rewrites CylaRaCache with one entry per unit.
 */
package app.shortcut

import androidx.core.util.Consumer
import androidx.core.util.Supplier
import androidx.lifecycle.MutableLiveData
import com.zalnonex.app.pandah4a.base.net.observer.SimpleObserver
import com.zalnonex.app.pandah4a.ui.account.cart.normal.entity.model.CardListItem4RequestModel
import com.zalnonex.app.pandah4a.ui.account.cart.normal.entity.model.CylaRaComboRequestModel
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.model.OrderProductSimpleModel
import com.zalnonex.app.pandah4a.ui.other.entity.CylaRaCacheItemModel
import com.zalnonex.app.pandah4a.ui.sale.store.cart.StoreShopCarManager
import com.zalnonex.app.pandah4a.ui.sale.store.cart.entity.StoreShopCarRequestParams
import com.zalnonex.app.pandah4a.ui.sale.store.cart.entity.bean.ShopCartAddTipContainerBean
import com.zalnonex.app.pandah4a.ui.sale.store.cart.entity.bean.StoreShopCartDataBean
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import app.resources3.StringIds
import app.order.dialog.OrderCheckoutManager
import app.cylara.CylaRaHelper
import shop.api.ShopApi
import net.jalvovia.RequestHelper
import com.white.lib.utils.ToastUtil
import scheduler.SchedulerProvider

/**
 * One shared instance, reached through getInstance; the private constructor keeps callers from
 * creating another.
 */
class StoreCartManager private constructor() {
    
    /**
     * One LiveData per shop, created on the first getCartLiveData call and dropped only by
     * removeCartData; clearCart keeps the entry and posts an empty bean to it instead.
     */
    private val liveDataMap by lazy { HashMap<Long, MutableLiveData<StoreShopCartDataBean>>() }
    /**
     * Last tip container seen for each shop, kept so that showTipIfChanged toasts only tips that
     * differ from the previous response.
     */
    private val tipContainers by lazy { HashMap<Long, ShopCartAddTipContainerBean>() }
    // Requests that are still in flight, per shop
    private val requestParamsMap by lazy { HashMap<Long, MutableList<StoreShopCarRequestParams>>() }
    
    companion object {
        /**
         * Kotlin's default lazy is synchronized, so the first getInstance call from any thread
         * creates exactly one instance.
         */
        private val instanceLazy = lazy { StoreCartManager() }
        
        fun getInstance(): StoreCartManager = instanceLazy.value
        
        /**
         * Splits a comma-separated tag string and drops empty pieces; a null string, or a split
         * that returns null, gives an empty list, never null.
         */
        private fun splitTags(s: String?): List<String> {
            val list = ArrayList<String>()
            val ss = StringUtils.split(s, ",")
            if (ss != null) {
                for (s2 in ss) {
                    if (StringUtils.isNotEmpty(s2)) {
                        list.add(s2)
                    }
                }
            }
            return list
        }

        /**
         * Expands each product into productCount separate request items, one per unit; build gets
         * the product and a purchase time for that unit, and a product with count zero adds
         * nothing.
         */
        fun createRequestModels(
            list: List<OrderProductSimpleModel>,
            build: (OrderProductSimpleModel, Long) -> CardListItem4RequestModel
        ): List<CardListItem4RequestModel> {
            val result = ArrayList<CardListItem4RequestModel>()
            var currentTimeMillis = System.currentTimeMillis()
            list.forEachIndexed { index, product ->
                // Each unit gets its own, strictly increasing purchase time
                for (unit in 0 until product.productCount) {
                    // The step grows with count, index and unit, so times never repeat even within
                    // one millisecond: from start T, a first product of count 2 gives T+2 and T+5
                    // (steps 2+0+0, then 2+0+1), and a second product of count 1 at index 1 gives
                    // T+7.
                    currentTimeMillis += (product.productCount + index + unit)
                    result.add(build(product, currentTimeMillis))
                }
            }
            return result
        }

        /**
         * Copies sku, product, tags and combo items from an order product; comboItems goes through
         * CylaRaComboRequestModel.deepCopy, and isNeedComboPanel is true exactly when the product
         * has combo items.
         */
        fun createRequestModel(product: OrderProductSimpleModel, purchaseTime: Long, querySource: Int): CardListItem4RequestModel {
            return CardListItem4RequestModel().apply {
                skuId = product.productSkuId
                productId = product.productId
                tagIds = splitTags(product.tagIds)
                this.purchaseTime = purchaseTime
                this.querySource = querySource
                productCombineType = product.productCombineType
                comboItems = CylaRaComboRequestModel.deepCopy(product.comboItems)
                isNeedComboPanel = CollectionUtils.isNotEmpty(product.comboItems)
            }
        }
    }
    
    /**
     * Resends the current list unchanged with query source 5 and showError false; nothing is
     * added.
     */
    fun refreshCart(shopId: Long) {
        refreshWithItems(shopId, null, 5)
    }
    
    /**
     * A non-empty item list is sent as given with showError false, and querySource is not applied
     * to it; otherwise the call goes to addCartItemsInternal with no added item, which sets
     * querySource only when the rebuilt list is non-empty.
     */
    fun refreshWithItems(
        shopId: Long,
        items: List<CardListItem4RequestModel>? = null,
        querySource: Int = 0,
        callback: Consumer<Boolean>? = null
    ) {
        if (items != null && !CollectionUtils.isEmpty(items)) {
            submitCart(shopId, createRequestParams(shopId, items), false, callback)
        } else {
            addCartItemsInternal(shopId, callback = callback, querySource = querySource)
        }
    }
    
    /**
     * Resends the current list with query source 4; when the list is empty, params stays null, the
     * 4 is skipped, and submitCart builds item-less params on its own.
     */
    fun submitCartQuery(shopId: Long, showError: Boolean = true) {
        val items = getItemsOrDefault(shopId, Supplier { buildCartItems(shopId) })
        val params = if (CollectionUtils.isEmpty(items)) {
            null
        } else {
            createRequestParams(shopId, items)
        }
        params?.querySource = 4
        submitCart(shopId, params, showError)
    }
    
    /**
     * Appends the given models with no merge, so a repeated model counts as extra units; showError
     * is true, so a changed tip is toasted.
     */
    fun appendAndSubmit(shopId: Long, requestModelList: List<CardListItem4RequestModel>, callback: Consumer<Boolean>?) {
        val items = getItemsOrDefault(shopId, Supplier { buildCartItems(shopId) })
        for (item in requestModelList) {
            items.add(item)
        }
        submitCart(shopId, createRequestParams(shopId, items), true, callback)
    }
    
    /**
     * The empty bean is posted and the cache, stored tip and pending requests are cleared before
     * refreshCart runs, so refreshCart does not rebuild from a pending request made before the
     * clear.
     */
    fun clearCart(shopId: Long) {
        getCartLiveData(shopId).postValue(StoreShopCartDataBean())
        CylaRaCache.getInstance().clearShop(shopId)
        setTipContainer(shopId)
        requestParamsMap.remove(shopId)
        StoreShopCarManager.getInstance().removeCollectRecords(shopId)
        refreshCart(shopId)
    }
    
    /**
     * With a pending request, its items are copied and every unit of productId is removed; without
     * one, the cache is read with that product filtered out. Either way every unit of the product
     * goes, whatever its sku or tags.
     */
    fun removeProductFromCart(shopId: Long, productId: Long, callback: Consumer<Boolean>? = null) {
        val items = getItemsOrDefault(shopId, Supplier { loadCachedItemsExcluding(shopId, productId) }, Consumer<MutableList<CardListItem4RequestModel>> { items ->
            items.removeIf { itemModel -> itemModel.productId == productId }
        })
        submitCart(shopId, createRequestParams(shopId, items), false, callback)
    }
    
    /**
     * Creates the shop's LiveData on demand, so observers can subscribe before any cart has
     * loaded.
     */
    fun getCartLiveData(shopId: Long): MutableLiveData<StoreShopCartDataBean> {
        var liveData = liveDataMap[shopId]
        if (liveData == null) {
            liveData = MutableLiveData<StoreShopCartDataBean>()
            liveDataMap[shopId] = liveData
        }
        return liveData
    }
    
    /**
     * Swaps units of the old cart item for the modified model. Without a pending request,
     * buildAddItems rebuilds the list from the cache; with one, replaceReducedItems edits its
     * copied list. The two paths differ when maxBuyLimit exceeds the matching units: only
     * buildAddItems adds new ones.
     */
    fun replaceCartItem(
        oldCarItem: CylaRaCacheItemModel,
        modifyRequestModel: CardListItem4RequestModel,
        maxBuyLimit: Int,
        callback: Consumer<Boolean>? = null
    ) {
        val items = getItemsOrDefault(oldCarItem.shopId,
            Supplier { buildAddItems(oldCarItem, modifyRequestModel, maxBuyLimit) },
            Consumer<MutableList<CardListItem4RequestModel>> { list -> replaceReducedItems(oldCarItem, list, maxBuyLimit, modifyRequestModel) })
        submitCart(oldCarItem.shopId, createRequestParams(oldCarItem.shopId, items), true, callback)
    }
    
    /**
     * Removes the reduceCount most recently bought matching units; when nothing remains,
     * submitCart is called without params and builds an item-less request.
     */
    fun reduceCartItem(
        shopId: Long,
        reduceRequestModel: CardListItem4RequestModel,
        reduceCount: Int = 1,
        callback: Consumer<Boolean>? = null
    ) {
        val items = getItemsOrDefault(shopId, Supplier { reduceCachedItems(shopId, reduceRequestModel, reduceCount) },
            Consumer<MutableList<CardListItem4RequestModel>> { list -> removeSameItems(reduceRequestModel, reduceCount, list) })
        if (CollectionUtils.isEmpty(items)) {
            submitCart(shopId, callback = callback)
        } else {
            submitCart(shopId, createRequestParams(shopId, items), false, callback)
        }
    }
    
    fun addCartItems(
        shopId: Long,
        modifyRequestModel: CardListItem4RequestModel? = null,
        maxBuyLimit: Int = 1,
        callback: Consumer<Boolean>? = null
    ) {
        // Always passes query source 0, which addCartItemsInternal never copies into params.
        addCartItemsInternal(shopId, modifyRequestModel, maxBuyLimit, callback, 0)
    }

    fun addCartItemsInternal(
        shopId: Long,
        modifyRequestModel: CardListItem4RequestModel? = null,
        maxBuyLimit: Int = 1,
        callback: Consumer<Boolean>? = null,
        querySource: Int = 0
    ) {
        val items = getItemsOrDefault(shopId, Supplier { buildCartItems(shopId) })
        if (modifyRequestModel != null) {
            // Adds maxBuyLimit copies of the model timed start+1 through start+maxBuyLimit, so
            // each unit is distinct: limit 3 at time T gives T+1, T+2 and T+3; a limit below 1
            // adds nothing.
            val startTime = System.currentTimeMillis()
            for (i in 1..maxBuyLimit) {
                items.add(toUpdatedRequest(modifyRequestModel, i + startTime))
            }
        }

        val params = if (CollectionUtils.isEmpty(items)) null else createRequestParams(shopId, items)
        if (querySource > 0 && params != null) {
            params.querySource = querySource
        }
        // showError is true only when an item was added, so plain refreshes never toast tip
        // changes.
        submitCart(shopId, params, modifyRequestModel != null, callback)
    }
    
    /**
     * Drops all state for the shop, the LiveData included; a later getCartLiveData returns a new
     * instance that observers of the old one do not see.
     */
    fun removeCartData(shopId: Long) {
        liveDataMap.remove(shopId)
        tipContainers.remove(shopId)
        requestParamsMap.remove(shopId)
    }
    
    /**
     * Registers params as pending before the network call, and getItemsOrDefault reads the newest
     * one; an existing but empty list is replaced by a new list.
     */
    private fun addRequestParams(shopId: Long, params: StoreShopCarRequestParams?) {
        params?.let {
            var params2 = requestParamsMap[shopId]
            if (CollectionUtils.isEmpty(params2)) {
                params2 = ArrayList<StoreShopCarRequestParams>()
                requestParamsMap[shopId] = params2
            }
            params2?.add(it)
        }
    }
    
    /**
     * Removes only this request from the shop's pending list; other requests still in flight stay.
     */
    private fun removeRequestParams(shopId: Long, params: StoreShopCarRequestParams?) {
        params?.let {
            requestParamsMap[shopId]?.remove(it)
        }
    }

    // Shows the main tip if it changed, otherwise the first promote tip that changed
    private fun showTipIfChanged(
        oldContainer: ShopCartAddTipContainerBean?,
        newContainer: ShopCartAddTipContainerBean,
        showToast: Boolean
    ) {
        var tipToShow: String? = null
        // A main tip wins whenever it has text and differs from the previous main tip; promote
        // tips are matched to the previous container by tipKey, so one counts as changed when its
        // key is new or its text differs.
        if (StringUtils.hasContent(newContainer.tip) && newContainer.tip != oldContainer?.tip) {
            tipToShow = newContainer.tip
        } else {
            newContainer.promoteTips?.let { tips ->
                tips.firstOrNull { tip ->
                    StringUtils.hasContent(tip.tip) &&
                            tip.tip != findTipByKey(tip.tipKey, oldContainer)
                }?.let { tip ->
                    tipToShow = tip.tip
                }
            }
        }
        // With showToast false nothing is shown, but setTipContainer still stores the new
        // container.
        if (StringUtils.hasContent(tipToShow) && showToast) {
            ToastUtil.showToast(tipToShow)
        }
    }

    private fun showCartToast(cartData: StoreShopCartDataBean) {
        // Only the first matching case toasts: server toastContent, then tag limit change, then
        // min buy limit change, then any off-shelf or sold-out item. This runs before onCartLoaded
        // removes those items, so the invalid-item hint still sees them.
        when {
            StringUtils.hasContent(cartData.cart.toastContent) -> {
                ToastUtil.showToast(cartData.cart.toastContent)
            }
            cartData.cart.isTagLimitChange -> {
                ToastUtil.showToastRes(StringIds.card_change_and_refresh)
            }
            cartData.cart.isBuyLimitMinChange -> {
                ToastUtil.showToastRes(StringIds.card_change_and_refresh)
            }
            cartData.cart.items?.any { item ->
                item.isOffShelves == 1 || item.isSoldOut == 1
            } == true -> {
                ToastUtil.showToastRes(StringIds.cart_item_invalid_hint)
            }
        }
    }

    /**
     * Rebuilds the list from the cache rather than a pending request, leaving out every unit of
     * the given product.
     */
    private fun loadCachedItemsExcluding(shopId: Long, excludeProductId: Long): MutableList<CardListItem4RequestModel> {
        val cacheItems = CylaRaCache.getInstance().getItemsByShop(shopId)
        return cacheItems.filter { it.productId != excludeProductId }.map { CardListItem4RequestModel(it) } as MutableList<CardListItem4RequestModel>
    }

    /**
     * Builds a fresh model with the source's fields and a new purchase time; the tagIds list
     * reference is shared, and comboItems goes through deepCopy.
     */
    private fun toUpdatedRequest(item: CardListItem4RequestModel, purchaseTime: Long): CardListItem4RequestModel {
        return CardListItem4RequestModel().apply {
            productId = item.productId
            skuId = item.skuId
            tagIds = item.tagIds
            this.purchaseTime = purchaseTime
            delivery = item.delivery
            querySource = item.querySource
            secKillFlag = item.secKillFlag
            productCombineType = item.productCombineType
            comboItems = CylaRaComboRequestModel.deepCopy(item.comboItems)
            isNeedComboPanel = item.isNeedComboPanel
        }
    }

    /**
     * Turns the shop's cached units into request models in ascending addTime order, sorting the
     * list the cache returns in place.
     */
    private fun buildCartItems(shopId: Long): MutableList<CardListItem4RequestModel> {
        val cacheItems = CylaRaCache.getInstance().getItemsByShop(shopId)
        val result = ArrayList<CardListItem4RequestModel>()
        if (cacheItems.size > 1) {
            cacheItems.sortWith { o1, o2 ->
                compareValues(o1.addTime, o2.addTime)
            }
        }
        result.addAll(cacheItems.map { CardListItem4RequestModel(it) })
        return result
    }

    // Starts from the items of the latest pending request, or from the supplier when none is pending
    private fun getItemsOrDefault(
        shopId: Long,
        defaultItems: Supplier<MutableList<CardListItem4RequestModel>>,
        afterLoad: Consumer<MutableList<CardListItem4RequestModel>>? = null
    ): MutableList<CardListItem4RequestModel> {
        val paramsList = requestParamsMap[shopId]
        if (CollectionUtils.isEmpty(paramsList)) {
            return defaultItems.get()
        }
        // The last entry is the newest pending request, so a new edit stacks on the one just sent.
        val params = paramsList?.lastOrNull() ?: return defaultItems.get()
        val existing = params.items ?: return defaultItems.get()
        // Items are copied into a new list, so afterLoad and callers can add or remove without
        // changing the pending params' own list; the elements are the same objects.
        val result = ArrayList<CardListItem4RequestModel>()
        for (item in existing) {
            // A null element in the pending items throws NullPointerException here.
            result.add(item!!)
        }
        // afterLoad runs only on the pending-request path; each default supplier makes the
        // matching edit on its own.
        afterLoad?.accept(result)
        return result
    }

    private fun buildAddItems(
        oldCartItem: CylaRaCacheItemModel,
        modifyRequestModel: CardListItem4RequestModel,
        maxBuyLimit: Int
    ): MutableList<CardListItem4RequestModel> {
        // Gathers cached units with the old item's shop, product, sku and tags.
        val sameCacheItems = CylaRaCache.getInstance().getItemsBySku(
            oldCartItem.shopId, oldCartItem.productId, oldCartItem.skuId, CylaRaHelper.getItemTagIds(oldCartItem)
        )
        val matchingItems = ArrayList<CylaRaCacheItemModel>()
        for (item in sameCacheItems) {
            // When the old item has no combo items, any unit of the same combo type matches.
            if (isSameComboType(item.productCombineType, item.comboItems, oldCartItem.productCombineType, oldCartItem.comboItems)) {
                matchingItems.add(item)
            }
        }
        val remainingItems = CylaRaCache.getInstance().getItemsByShop(oldCartItem.shopId)
        for (item in matchingItems) {
            // Units are matched by addTime alone, so any other cached unit with the same addTime
            // is removed too.
            remainingItems.removeIf { it.addTime == item.addTime }
        }
        if (matchingItems.size > 1) {
            matchingItems.sortWith { a, b -> compareValues(a.addTime, b.addTime) }
        }
        val resultItems = ArrayList<CardListItem4RequestModel>()
        for (item in remainingItems) {
            resultItems.add(CardListItem4RequestModel(item))
        }
        // Reuse the add times of the replaced items, then add new ones for the rest
        val limitedItems = matchingItems.take(minOf(CollectionUtils.size(matchingItems), maxBuyLimit))
        for (item in limitedItems) {
            resultItems.add(toUpdatedRequest(modifyRequestModel, item.addTime))
        }
        if (maxBuyLimit > CollectionUtils.size(limitedItems)) {
            val startTime = System.currentTimeMillis()
            for (i in 1..(maxBuyLimit - CollectionUtils.size(limitedItems))) {
                resultItems.add(toUpdatedRequest(modifyRequestModel, i + startTime))
            }
        }
        // Sorting by purchase time puts reused and new units back in buying order among the
        // untouched ones.
        if (resultItems.size > 1) {
            resultItems.sortWith { a, b -> compareValues(a.purchaseTime, b.purchaseTime) }
        }
        return resultItems
    }

    private fun reduceCachedItems(
        shopId: Long,
        reduceRequestModel: CardListItem4RequestModel,
        reduceCount: Int
    ): MutableList<CardListItem4RequestModel> {
        // Reads the shop's cache and picks the units equal to the request by sku, product, tags
        // and combo; a reduceCount larger than the number of matches removes every match.
        val remainingItems = CylaRaCache.getInstance().getItemsByShop(shopId)
        val sameItems = ArrayList<CylaRaCacheItemModel>()
        for (item in remainingItems) {
            if (isSameCartItem(item!!, reduceRequestModel)) {
                sameItems.add(item)
            }
        }
        sameItems.sortWith { a, b -> compareValues(a.addTime, b.addTime) }
        // The most recently added units go first
        for (item in sameItems.takeLast(minOf(reduceCount, sameItems.size))) {
            remainingItems.remove(item)
        }
        val resultItems = ArrayList<CardListItem4RequestModel>()
        for (item in remainingItems) {
            resultItems.add(CardListItem4RequestModel(item))
        }
        return resultItems
    }

    /**
     * Each request carries member combined state 1 when OrderCheckoutManager holds a
     * memberBuyDetail, else 0, read when the params are built.
     */
    private fun createRequestParams(shopId: Long, items: List<CardListItem4RequestModel>? = null): StoreShopCarRequestParams {
        val params = StoreShopCarRequestParams(shopId, items)
        params.setMemberCombinedState(if (OrderCheckoutManager.getInstance().memberBuyDetail != null) 1 else 0)
        return params
    }

    /**
     * A null container clears the stored tip without a toast; otherwise the toast check uses the
     * previous container before it is replaced.
     */
    private fun setTipContainer(shopId: Long, container: ShopCartAddTipContainerBean? = null, showToast: Boolean = true) {
        if (container == null) {
            tipContainers.remove(shopId)
            return
        }
        showTipIfChanged(tipContainers[shopId], container, showToast)
        tipContainers[shopId] = container
    }
    
    private fun replaceReducedItems(
        oldCarItem: CylaRaCacheItemModel,
        remainingItems: MutableList<CardListItem4RequestModel>,
        maxBuyLimit: Int,
        modifyRequestModel: CardListItem4RequestModel
    ) {
        // Picks matching units oldest first by purchaseTime and swaps up to maxBuyLimit of them
        // for the modified model with the same time, appended at the end; two matches with a limit
        // of 3 give two swaps and no new unit.
        val sameItems = ArrayList<CardListItem4RequestModel>()
        for (item in remainingItems) {
            if (isSameCartItem(oldCarItem, item)) {
                sameItems.add(item)
            }
        }
        sameItems.sortWith { a, b -> compareValues(a.purchaseTime, b.purchaseTime) }
        for (item in sameItems.take(minOf(maxBuyLimit, sameItems.size))) {
            remainingItems.remove(item)
            remainingItems.add(toUpdatedRequest(modifyRequestModel, item.purchaseTime))
        }
    }
    
    private fun removeSameItems(
        reduceRequestModel: CardListItem4RequestModel,
        reduceCount: Int,
        addedItems: MutableList<CardListItem4RequestModel>
    ) {
        // Same matching as isSameCartItem, but between two request models, for lists taken from a
        // pending request.
        val sameItems = ArrayList<CardListItem4RequestModel>()
        for (item in addedItems) {
            if (item.skuId == reduceRequestModel.skuId &&
                item.productId == reduceRequestModel.productId &&
                haveSameTags(item, reduceRequestModel) &&
                isSameCombo(item, reduceRequestModel)) {
                sameItems.add(item)
            }
        }
        // Sorted by purchase time so takeLast drops the latest bought units.
        sameItems.sortWith { a, b -> compareValues(a.purchaseTime, b.purchaseTime) }
        for (item in sameItems.takeLast(minOf(reduceCount, addedItems.size))) {
            addedItems.remove(item)
        }
    }
    
    private fun onCartLoaded(shopId: Long, showError: Boolean, cartData: StoreShopCartDataBean) {
        // Toasts first, while the response still holds the invalid lines that showCartToast
        // checks.
        showCartToast(cartData)
        if (CollectionUtils.isNotEmpty(cartData.cart.items)) {
            // The tip is only updated when the cart has items, so an empty cart keeps the previous
            // tip; showError decides whether a changed tip is toasted.
            setTipContainer(shopId, cartData.cart.cartTipDTO, showError)
            // Off-shelf and sold-out lines are removed before the post and the cache rewrite, so
            // observers and the cache never get them.
            cartData.cart.items?.removeIf { it.isOffShelves == 1 || it.isSoldOut == 1 }
        }
        syncCachedItems(shopId, cartData)
        getCartLiveData(shopId).postValue(cartData)
        // The cache is rebuilt from the same filtered items that were just posted.
        cacheCartItems(shopId, cartData)
    }

    // Trims the collect records so they never exceed what the cart really holds
    private fun syncCachedItems(shopId: Long, cartData: StoreShopCartDataBean) {
        // Edits the list that getCollectRecords returns in place.
        val cachedItems = StoreShopCarManager.getInstance().getCollectRecords(shopId)
        if (cachedItems != null && !CollectionUtils.isEmpty(cachedItems)) {
            cartData.cart?.items?.forEach { cartItem ->
                val diff = cachedItems.count { it.productId == cartItem.productId && it.skuId == cartItem.skuId } - cartItem.itemCount
                var i = 0
                while (i < diff) {
                    cachedItems.remove(cachedItems.last { it.productId == cartItem.productId && it.skuId == cartItem.skuId })
                    i++
                }
            }
            // Records whose product and sku no longer appear in the cart are removed; when the
            // cart or its items are null, every record goes.
            cachedItems.removeAll { item ->
                cartData.cart?.items?.none { it.productId == item.productId && it.skuId == item.skuId } ?: true
            }
        }
    }

    private fun cacheCartItems(shopId: Long, cartData: StoreShopCartDataBean) {
        // Cleared first, so the cache holds exactly the units in this response.
        CylaRaCache.getInstance().clearShop(shopId)
        cartData.cart?.items?.forEach { item ->
            val cacheItem = CylaRaCacheItemModel().apply {
                productId = item.productId
                skuId = item.skuId
                tagList = item.tagItems
                menuId = item.menuId
                skuValueName = item.skuValueName
                productName = item.productName
                this.shopId = shopId
                pickUpType = item.pickUpType
                productCombineType = item.productCombineType
                comboItems = CylaRaComboRequestModel.from(item.comboItems)
                isNeedComboPanel = item.isNeedComboPanel
                buyLimitMin = item.buyLimitMin
                limitNum = item.limitNum
                promoteNum = item.promoteNum
                productSaleType = item.productSaleType
            }
            // One cache entry per purchased unit; only the first promoteNum units keep the seckill flag
            item.purchaseTimeList.forEachIndexed { index, purchaseTime ->
                cacheItem.addTime = purchaseTime
                // With promoteNum 1 and three purchase times, only the first unit keeps
                // secKillFlag and the other two get 0.
                cacheItem.secKillFlag = if (index < item.promoteNum) item.secKillFlag else 0
                // The same cacheItem instance is passed for every unit; only addTime and
                // secKillFlag change between calls.
                CylaRaCache.getInstance().addItem(cacheItem)
            }
        }
    }

    /**
     * Units are the same when sku, product, tag set and combo all match.
     */
    private fun isSameCartItem(cartItem: CylaRaCacheItemModel, newRequestModel: CardListItem4RequestModel): Boolean {
        return cartItem.skuId == newRequestModel.skuId &&
                cartItem.productId == newRequestModel.productId &&
                haveSameTagList(cartItem, newRequestModel) &&
                isSameCartCombo(cartItem, newRequestModel)
    }

    private fun isSameComboType(
        leftType: Int,
        leftItems: List<CylaRaComboRequestModel>?,
        rightType: Int,
        rightItems: List<CylaRaComboRequestModel>?
    ): Boolean {
        // The types must match; an empty right-hand list then matches any left-hand items, so the
        // argument order matters: type 1 with no right items matches type 1 with any combo.
        if (leftType != rightType) {
            return false
        }
        if (CollectionUtils.isEmpty(rightItems)) {
            return true
        }
        return CylaRaComboRequestModel.equalComboItems(leftItems, rightItems)
    }

    private fun isSameCombo(
        leftRequestModel: CardListItem4RequestModel,
        rightRequestModel: CardListItem4RequestModel
    ): Boolean {
        return isSameComboType(
            leftRequestModel.productCombineType,
            leftRequestModel.comboItems,
            rightRequestModel.productCombineType,
            rightRequestModel.comboItems
        )
    }

    private fun isSameCartCombo(
        cartItem: CylaRaCacheItemModel,
        requestModel: CardListItem4RequestModel
    ): Boolean {
        return isSameComboType(
            cartItem.productCombineType,
            cartItem.comboItems,
            requestModel.productCombineType,
            requestModel.comboItems
        )
    }

    /**
     * Two empty or null lists match; otherwise the sizes must match and each left tag must appear
     * on the right, so ["a","b"] equals ["b","a"].
     */
    private fun haveSameTags(leftRequestModel: CardListItem4RequestModel, rightRequestModel: CardListItem4RequestModel): Boolean {
        val leftTags = leftRequestModel.tagIds
        val rightTags = rightRequestModel.tagIds
        if (CollectionUtils.isEmpty(leftTags) && CollectionUtils.isEmpty(rightTags)) {
            return true
        }
        if (CollectionUtils.size(leftTags) != CollectionUtils.size(rightTags)) {
            return false
        }
        if (leftTags != null) {
            for (tag in leftTags) {
                if (rightTags.firstOrNull { it == tag } == null) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * Same rule as haveSameTags, with cart tags read through CylaRaHelper.getItemTagIds while the
     * size check reads cartItem.tagList.
     */
    private fun haveSameTagList(cartItem: CylaRaCacheItemModel, newRequestModel: CardListItem4RequestModel): Boolean {
        val cartTags = CylaRaHelper.getItemTagIds(cartItem)
        val newTags = newRequestModel.tagIds
        if (CollectionUtils.isEmpty(cartTags) && CollectionUtils.isEmpty(newTags)) {
            return true
        }
        if (CollectionUtils.size(cartItem.tagList) != CollectionUtils.size(newTags)) {
            return false
        }
        if (cartTags != null) {
            for (tag in cartTags) {
                if (newTags.firstOrNull { it == tag } == null) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * Returns null when there is no old container or no tip with that key, so any promote tip with
     * text counts as changed.
     */
    private fun findTipByKey(key: String, oldContainer: ShopCartAddTipContainerBean?): String? {
        return oldContainer?.promoteTips
            ?.firstOrNull { it.tipKey == key }
            ?.tip
    }

    private fun submitCart(
        shopId: Long,
        requestParams: StoreShopCarRequestParams? = null,
        showError: Boolean = false,
        callback: Consumer<Boolean>? = null
    ) {
        // Null params become an item-less request for the shop.
        val params = requestParams ?: createRequestParams(shopId)
        // Registered before subscribing, so calls made while this request is in flight build on
        // its items.
        addRequestParams(shopId, params)
        RequestHelper.requestWithHeaders(ShopApi.loadStoreShoppingCart(params))
            .observeOn(SchedulerProvider.observeScheduler())
            .subscribe(object : SimpleObserver<StoreShopCartDataBean>() {
                override fun onSuccess(cartContainerDataBean: StoreShopCartDataBean) {
                    onCartLoaded(shopId, showError, cartContainerDataBean)
                }

                // When this request had no items and the response is missing or not logic-ok, an
                // empty bean is posted so observers see an empty cart.
                override fun onLastCall(isSuccess: Boolean, data: StoreShopCartDataBean?, throwable: Throwable?) {
                    if (CollectionUtils.isEmpty(params.items) &&
                        (data == null || !data.isLogicOk)) {
                        getCartLiveData(shopId).postValue(StoreShopCartDataBean())
                    }
                    // The pending entry is removed whatever the outcome, so later edits fall back
                    // to the cache once nothing is in flight.
                    removeRequestParams(shopId, params)
                    // The callback gets true only for non-null, logic-ok data.
                    callback?.accept(data != null && data.isLogicOk)
                }
            })
    }
}
