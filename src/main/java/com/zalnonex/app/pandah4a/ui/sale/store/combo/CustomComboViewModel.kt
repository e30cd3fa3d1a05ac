/*
 * Holds the combo panel's UI state in one LiveData and turns each user edit into a new copy of
 * that state. initPanel builds the first state from panel data, once. Selection, per-item count,
 * spec replacement and purchase quantity edits are functions that take a state and return a new
 * one; the selection edits also drop any server quote through clearSelections. refreshPrice then
 * sends the chosen items for a quote and writes either the quoted state or the pre-request
 * snapshot back into stateLiveData, discarding responses overtaken by a later request. A group is
 * either fixed, where counts can only rise toward a cap, or editable, where maxCount, allowRepeat
 * and repeatLimit apply.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.combo

import androidx.lifecycle.MutableLiveData

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver
import com.zalnonex.app.pandah4a.ui.account.cart.normal.entity.model.CylaRaComboRequestModel
import com.zalnonex.app.pandah4a.ui.sale.store.cart.StoreShopCarManager
import com.zalnonex.app.pandah4a.ui.sale.store.combo.entity.ComboPriceRequestParams
import com.zalnonex.app.pandah4a.ui.sale.store.combo.entity.CustomComboViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.combo.entity.bean.ComboIssueBean
import com.zalnonex.app.pandah4a.ui.sale.store.combo.entity.bean.ComboItemOptionBean
import com.zalnonex.app.pandah4a.ui.sale.store.combo.entity.bean.ComboPanelDataBean
import com.zalnonex.app.pandah4a.ui.sale.store.combo.entity.bean.ComboPanelGroupBean
import com.zalnonex.app.pandah4a.ui.sale.store.combo.entity.bean.ComboPriceDataBean
import com.zalnonex.app.pandah4a.ui.sale.store.combo.entity.bean.ComboQuoteBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.bean.SkuDetailBean

import app.shortcut.CylaRaCache
import app.cart.actions.PickUpTypes
import shop.api.ShopApi
import app.util3.AppEnvUtil
import app.cylara.CylaRaHelper

/**
 * Custom Combo 面板 ViewModel。
 *
 * - 由面板数据构建初始状态；
 * - 处理组内选择、规格编辑与购买数量的变化；
 * - 选择变化后请求报价，并用报价结果刷新折扣、价格、可加购状态与问题列表。
 */
class CustomComboViewModel : BaseFragmentViewModel<CustomComboViewParams>() {

    /**
     * Only initPanel and the price response write this LiveData; the edit methods just return
     * states, so an edit becomes visible when the caller posts the returned state or when it comes
     * back through refreshPrice.
     */
    val stateLiveData: MutableLiveData<CustomComboUiState> = MutableLiveData()

    /** 仅应用最新一次请求的响应，防止过期响应覆盖新状态。 */
    private var requestSeq = 0L
    private var appliedSeq = 0L

    /** 初始化面板状态，仅在尚无状态时生效。 */
    fun initPanel(panelBean: ComboPanelDataBean) {
        // A repeated call keeps the existing selections and quote instead of rebuilding them from
        // panel data.
        if (stateLiveData.value != null) return
        stateLiveData.value = buildPanelState(panelBean)
    }

    /** 购物车中同一门店、同一商品的条目数；来源为购物车编辑时不计入与当前套餐内容相同的条目。 */
    private fun countMatchingCartItems(): Int {
        // A missing or non-numeric store or product id gives 0 instead of failing; for any source
        // other than 2, every cart entry of this product counts.
        val shopId = viewParams.storeId?.toLongOrNull() ?: return 0
        val productId = viewParams.productId?.toLongOrNull() ?: return 0
        val items = CylaRaCache.getInstance().getItemsByShopProduct(shopId, productId)
        if (viewParams.source != 2) return items.size
        val comboItems = viewParams.comboItems.orEmpty()
        return items.count {
            !CylaRaComboRequestModel.equalComboItems(it.comboItems, comboItems)
        }
    }

    /**
     * Removes one copy: the occurrence-th entry, counted from zero, of this item in
     * selectedComboItems. This works only for items in editable groups. A fixed-group item, or an
     * occurrence past the last copy, returns the same state unchanged. A successful removal also
     * clears the server quote.
     */
    fun removeEditorSelection(state: CustomComboUiState, comboItemId: String, occurrence: Int): CustomComboUiState {
        if (findEditableGroup(state, comboItemId) == null) return state
        val target = indexOfNthSelection(state.selectedComboItems, comboItemId, occurrence) ?: return state
        return clearSelections(state.copy(selectedComboItems = state.selectedComboItems.filterIndexed { index, _ -> index != target }))
    }

    /**
     * Gives how many copies one add may insert, never less than 1 even when the group is full, so
     * callers can pass it straight to coerceIn as an upper bound.
     */
    fun remainingQuota(state: CustomComboUiState, item: ComboSelectedItem): Int {
        // A fixed-group item may rise to its atLeastOne() cap minus what is already selected.
        findGroupContaining(state, item.comboItemId)?.takeIf { state.isFixedGroup(it) }?.let {
            return (item.atLeastOne() - state.getItemQuantity(item)).coerceAtLeast(1)
        }
        val group = findEditableGroup(state, item.comboItemId) ?: return 1
        // Single-choice or non-repeating groups add one copy per action, and an item found in no
        // editable group also gets 1.
        if (group.maxCount == 1 || !group.allowRepeat) return 1
        // Takes the smaller of the group room and the item room, e.g. maxCount 5 with 3 selected,
        // and repeatLimit 4 with this item at 2, gives min(2, 2) = 2.
        return minOf(group.maxCount - state.countSelectedInGroup(group), group.repeatLimit - state.getItemQuantity(item))
            .coerceAtLeast(1)
    }

    /** 当前项是否还能再选一份。 */
    fun canSelectItem(state: CustomComboUiState, item: ComboSelectedItem): Boolean {
        // Fixed groups delegate the room check to the state's canAddItem, plus the item's own
        // availability.
        findGroupContaining(state, item.comboItemId)?.takeIf { state.isFixedGroup(it) }?.let { group ->
            return item.isAvailable && state.canAddItem(group, item)
        }
        val group = findEditableGroup(state, item.comboItemId) ?: return false
        val currentCount = state.getItemQuantity(item)
        // A first copy is allowed while the group has room. In single-choice groups,
        // updateItem swaps out the group's current pick.
        if (currentCount == 0) return group.maxCount == 1 || state.countSelectedInGroup(group) < group.maxCount
        // Further copies need a multi-choice group that allows repeats, room left in the group and
        // a count below repeatLimit, e.g. maxCount 3, repeatLimit 2 and this item at 2 gives false
        // even with one slot free.
        return group.maxCount != 1 && group.allowRepeat &&
            state.countSelectedInGroup(group) < group.maxCount && currentCount < group.repeatLimit
    }

    /**
     * Loads spec details for one item and sends blank spec group ids as null. The callback runs
     * once from onLastCall, after the base observer's own handling, and gets whatever data
     * arrived, which may be null.
     */
    fun fetchSkuDetail(item: ComboSelectedItem, callback: (SkuDetailBean?) -> Unit) {
        // toLong throws NumberFormatException when productId is not numeric.
        val productId = item.productId.toLong()
        val deliveryType = resolveDeliveryType()
        val memberState = viewParams.memberCombinedState
        sendRequest(
            ShopApi.loadSkuDetailByGroup(
                productId,
                deliveryType,
                memberState,
                item.productSkuGroupId.takeIf(String::isNotBlank),
                item.productSkuGroupValueId.takeIf(String::isNotBlank),
            ),
        ).subscribe(object : LoadingObserver<SkuDetailBean>(this) {
            override fun onLastCall(
                b: Boolean,
                data: SkuDetailBean?,
                e: Throwable?,
            ) {
                super.onLastCall(b, data, e)
                callback(data)
            }
        })
    }

    /** 更新购买数量，限制在最小与最大数量之间。 */
    fun setQuantity(state: CustomComboUiState, quantity: Int): CustomComboUiState {
        // A minQuantity of 0 or less is lifted to 1, and a remainingQuantity below the minimum is
        // lifted to it, so the range is never empty, e.g. minQuantity 0 and remainingQuantity 0
        // give 1..1.
        val minQty = state.minQuantity.coerceAtLeast(1)
        val maxQty = state.remainingQuantity.coerceAtLeast(minQty)
        val newQty = quantity.coerceIn(minQty, maxQty)
        // Returns the same instance when nothing changes; unlike the selection edits, this does
        // not clear the server quote.
        if (newQty == state.quantity) return state
        val newState = state.copy(quantity = newQty)
        return newState
    }

    /** 设置某一项的选中份数；固定组只允许增加，可选组按组内上限与重复限制截断。 */
    fun setItemQuantity(state: CustomComboUiState, comboItemId: String, quantity: Int): CustomComboUiState {
        // An item in a fixed group is handled entirely by increaseItemQuantity, which returns a
        // state even when it refuses the change, so lowering a fixed count never reaches the
        // editable path below.
        increaseItemQuantity(state, comboItemId, quantity)?.let { return it }
        val group = findEditableGroup(state, comboItemId) ?: return state
        // first cannot fail here, because findEditableGroup located this group by the same id.
        val item = group.items.first { it.comboItemId == comboItemId }
        if (!item.isAvailable) return state
        val isSingle = group.maxCount == 1
        val newQuantity = if (isSingle) {
            quantity.coerceIn(0, 1)
        } else {
            // The cap counts the group's other copies, e.g. maxCount 4 with 3 selected, one of
            // them this item, leaves others 2 and a cap of min(2, repeatLimit), or 1 without
            // repeats.
            val othersSelected = state.countSelectedInGroup(group) - state.getItemQuantity(item)
            quantity.coerceIn(
                0,
                minOf((group.maxCount - othersSelected).coerceAtLeast(0), if (group.allowRepeat) group.repeatLimit else 1),
            )
        }
        val newCounts = state.itemCounts.toMutableMap()
        if (isSingle) {
            // In single-choice groups, setting this item removes every other item's count in the
            // group, so the group keeps at most one pick.
            group.items.filter { it.comboItemId != comboItemId }.forEach { newCounts.remove(it.comboItemId) }
        }
        if (newQuantity <= 0) {
            newCounts.remove(comboItemId)
        } else {
            newCounts[comboItemId] = newQuantity
        }
        // rebuildSelections reuses the existing units for the copies that are kept, so spec
        // choices survive a count change; only new copies get the default spec.
        return clearSelections(state.copy(selectedComboItems = rebuildSelections(state, newCounts)))
    }

    /**
     * Quotes the given state, not the LiveData value: on success the quote is merged into this
     * state, while snapshot, the LiveData value at call time, is the fallback. Nothing is sent
     * without a productId or activityId, or before initPanel has set a state.
     */
    fun refreshPrice(state: CustomComboUiState) {
        val productId = viewParams.productId?.takeIf { it.isNotBlank() }
            ?: viewParams.activityId?.takeIf { it.isNotBlank() }
            ?: return
        val snapshot = stateLiveData.value ?: return
        // Each call takes a new sequence number, so a request still in flight is ignored when it
        // answers.
        requestSeq++
        val currentSeq = requestSeq
        val params = ComboPriceRequestParams(
            productId,
            resolveDeliveryType(),
            state.toComboItemInputs(),
        ).apply { memberCombinedState = viewParams.memberCombinedState }
        sendRequest(ShopApi.loadComboPrice(params)).subscribe(object : LoadingObserver<ComboPriceDataBean>(this) {
            override fun onLastCall(b: Boolean, data: ComboPriceDataBean?, e: Throwable?) {
                // A response that was overtaken returns before super.onLastCall, so the base
                // observer's handling is skipped for it.
                if (currentSeq != requestSeq) return
                appliedSeq = currentSeq
                super.onLastCall(b, data, e)
                val quote = data?.takeIf { it.isLogicOk }?.quote
                // The error issue code is applied only together with a quote; on fallback the
                // snapshot keeps its own errorIssueCode.
                val errIssueCode = data?.errorDetail?.issueCode
                // 仅在逻辑成功且带报价时应用报价，否则回退到请求前的状态。
                stateLiveData.value = quote
                    ?.let { applyQuote(state, it, errIssueCode) }
                    ?: snapshot
            }
        })
    }

    /**
     * Keeps selectedComboItems and clears only the server prices, add-to-cart verdict, quote
     * status, issues and errors, so a price for an older selection is not shown until refreshPrice
     * answers.
     */
    fun clearSelections(state: CustomComboUiState): CustomComboUiState {
        val newState = state.copy(
            errorMessage = null,
            canRetry = false,
            serverEstimatedPrice = null,
            serverPrice = null,
            serverOrgPrice = null,
            serverCanAddToCart = null,
            quoteStatus = null,
            remoteIssues = emptyList(),
            errorIssueCode = null,
        )
        return newState
    }

    /**
     * Returns null only when the item is not in a fixed group. Otherwise it returns a state,
     * unchanged when the item is unavailable or the requested quantity is not above the current
     * one, so fixed counts only grow.
     */
    private fun increaseItemQuantity(
        state: CustomComboUiState,
        itemId: String,
        quantity: Int,
    ): CustomComboUiState? {
        val fixedGroup = findGroupContaining(state, itemId)?.takeIf { state.isFixedGroup(it) } ?: return null
        val fixedItem = fixedGroup.items.first { it.comboItemId == itemId }
        if (!fixedItem.isAvailable || quantity <= state.getItemQuantity(fixedItem)) return state
        val newCounts = state.itemCounts.toMutableMap()
        // The new count is capped at atLeastOne(), e.g. a cap of 2, a current 1 and a request of 5
        // give 2.
        newCounts[itemId] = quantity.coerceAtMost(fixedItem.atLeastOne())
        return clearSelections(state.copy(selectedComboItems = rebuildSelections(state, newCounts)))
    }

    /** 用规格选择结果替换第 occurrence 份已选项；不存在时新增 count 份。 */
    fun updateItem(
        state: CustomComboUiState,
        item: ComboSelectedItem,
        occurrence: Int,
        skuId: Long,
        tagIds: List<String>,
        specValue: String,
        tagValue: String,
        count: Int,
    ): CustomComboUiState {
        // occurrence counts the item's copies from zero: equal to the current count means append a
        // new copy, smaller means replace that copy, and larger is rejected.
        if (occurrence < 0) return state
        val group = state.groups.firstOrNull { group ->
            group.items.any { it.comboItemId == item.comboItemId }
        } ?: return state
        val currentCount = state.getItemQuantity(item)
        if (occurrence > currentCount) return state
        val isDecrease = occurrence < currentCount
        // Only appending needs canSelectItem; replacing keeps the count, so it is allowed even in
        // a full group.
        if (isDecrease.not() && canSelectItem(state, item).not()) return state
        // In an editable single-choice group, all current picks of the group are dropped first, so
        // the new unit replaces whatever was chosen there, including a different item.
        val nextSelections = if (group.maxCount == 1 && state.isFixedGroup(group).not()) {
            state.selectedComboItems.filter { it.groupId != group.groupId }
        } else {
            state.selectedComboItems
        }.toMutableList()
        val selected = ComboSelectedUnit(
            groupId = group.groupId,
            comboItemId = item.comboItemId,
            skuId = skuId.toString(),
            tagIds = tagIds,
            specValue = specValue.toIdeographicSeparators(),
            specOrigin = resolveSelectionState(item, skuId.toString(), tagIds),
            tagValue = tagValue,
        )
        // Appending adds count copies clamped to 1..remainingQuota, e.g. count 3 with a quota of 2
        // adds two identical units; replacing always writes one.
        val replacementCount = if (isDecrease) 1 else count.coerceIn(1, remainingQuota(state, item))
        // When the single-choice filter above already removed the old copy, no index is found and
        // the unit is appended instead.
        indexOfNthSelection(nextSelections, item.comboItemId, occurrence)?.let { nextSelections[it] = selected }
            ?: repeat(replacementCount) { nextSelections.add(selected) }
        return clearSelections(state.copy(selectedComboItems = nextSelections))
    }

    /**
     * Returns null for every item when the whole combo is FIXED, and for items whose group is
     * fixed.
     */
    private fun findEditableGroup(state: CustomComboUiState, itemId: String): ComboGroup? {
        if (state.comboType == ComboGroupType.FIXED) return null
        return findGroupContaining(state, itemId)?.takeIf { it.isFixed.not() }
    }

    /**
     * The first group whose candidates contain the id wins; the same id in a later group is never
     * found.
     */
    private fun findGroupContaining(state: CustomComboUiState, itemId: String): ComboGroup? {
        return state.groups.firstOrNull { group -> group.items.any { it.comboItemId == itemId } }
    }

    /**
     * Returns the position in the full list, e.g. selections [A, B, A] with item A and occurrence
     * 1 give index 2; out of range gives null.
     */
    private fun indexOfNthSelection(selections: List<ComboSelectedUnit>, itemId: String, occurrence: Int): Int? {
        return selections.withIndex().filter { it.value.comboItemId == itemId }.getOrNull(occurrence)?.index
    }

    /**
     * DEFAULT only when the chosen sku is the item's default and no tags were picked; any tag
     * makes it SELECTED.
     */
    private fun resolveSelectionState(
        item: ComboSelectedItem,
        skuId: String,
        tagIds: List<String>,
    ): ComboSpecDescType =
        if (skuId == item.skuId && tagIds.isEmpty()) ComboSpecDescType.DEFAULT else ComboSpecDescType.SELECTED

    /**
     * Output follows group and candidate order rather than the previous selection order, and drops
     * ids found in no group. For each item, the first count existing units are kept and any extra
     * copies get the default sku, tags and spec.
     */
    private fun rebuildSelections(state: CustomComboUiState, counts: Map<String, Int>): List<ComboSelectedUnit> {
        return state.groups.flatMap { group ->
            group.items.flatMap { item ->
                val count = counts[item.comboItemId] ?: 0
                val selectedUnits = state.getSelectedItemsOf(item)
                (0 until count.coerceAtLeast(0)).map { index ->
                    selectedUnits.getOrNull(index) ?: ComboSelectedUnit(
                        groupId = group.groupId,
                        comboItemId = item.comboItemId,
                        skuId = item.skuId,
                        tagIds = item.tagIds,
                        specValue = item.defaultSpecValue,
                        specOrigin = ComboSpecDescType.DEFAULT,
                    )
                }
            }
        }
    }

    /**
     * 用面板数据构建初始 UI 状态（不发报价请求）。
     */
    private fun buildPanelState(panelBean: ComboPanelDataBean): CustomComboUiState {
        // A missing panel yields a default empty state.
        val panel = panelBean.panel ?: return CustomComboUiState()
        val product = panel.product
        val groups = panel.groups.map { group -> buildGroupState(group) }
        // Candidates are looked up by id; a cart item whose id is in no group gets specOrigin
        // SELECTED.
        val items = groups.flatMap { it.items }.associateBy { it.comboItemId }
        val minQuantity = product?.minQuantity?.coerceAtLeast(1) ?: 1
        val activityId = product?.productId?.toString().orEmpty()
        val productAvailable = product?.availability?.isAvailable == true
        val activityName = product?.name ?: ""
        // comboType 1 makes the whole combo FIXED, which turns off every editable-group path.
        val comboType = if (product?.comboType == 1) ComboGroupType.FIXED else ComboGroupType.GROUP_OPTIONAL
        val currency = panelBean.currency.orEmpty().ifBlank { "¥" }
        val selectedComboItems = panel.comboItems.map {
            val itemSkuId = it.skuId.orEmpty()
            val itemTagIds = it.tagId.orEmpty()
            ComboSelectedUnit(
                groupId = it.groupId.orEmpty(),
                comboItemId = it.comboItemId.orEmpty(),
                skuId = itemSkuId,
                tagIds = itemTagIds,
                specValue = it.skuValueName.toIdeographicSeparators(),
                specOrigin = items[it.comboItemId.orEmpty()]
                    ?.let { item -> resolveSelectionState(item, itemSkuId, itemTagIds) }
                    ?: ComboSpecDescType.SELECTED,
                tagValue = findCartTagText(it.comboItemId.orEmpty(), itemSkuId, itemTagIds),
            )
        }
        // The page quantity is raised to minQuantity, itself at least 1, e.g. quantity 0 with
        // minQuantity 2 gives 2.
        val quantity = viewParams.quantity.coerceAtLeast(minQuantity)
        val maxQuantity = product?.maxQuantity ?: 0
        // Negative panel prices are stored as null. purchasedQuantity is counted from the cart
        // only here, at build time.
        val panelState = CustomComboUiState(
            activityName = activityName,
            comboType = comboType,
            discountType = toDiscountType(product?.discountType ?: 0),
            discountLabel = resolveActivityLabel(product, product?.discountType ?: 0, product?.activityLabel),
            saveAmountLabel = product?.saveAmountLabel.orEmpty(),
            currency = currency,
            groups = groups,
            quantity = quantity,
            minQuantity = minQuantity,
            maxQuantity = maxQuantity,
            purchasedQuantity = countMatchingCartItems(),
            productId = activityId,
            productAvailable = productAvailable,
            serverPrice = panel.price.takeIf { it >= 0L },
            serverOrgPrice = panel.orgPrice.takeIf { it >= 0L },
            serverCanAddToCart = panel.isCanAddToCart,
            remoteIssues = panel.issues.map(::buildIssueState),
            errorIssueCode = panelBean.errorDetail?.issueCode,
            selectedComboItems = selectedComboItems,
        )
        return panelState
    }

    private fun buildGroupState(group: ComboPanelGroupBean): ComboGroup {
        val groupName = group.name.orEmpty()
        val items = group.candidates.map { buildItemState(it) }
        val groupId = group.groupId.orEmpty()
        val isAllowRepeat = group.isAllowRepeat
        // A repeatLimit of 0 or less becomes Int.MAX_VALUE, so only maxCount limits repeats.
        val repeatLimit = if (group.repeatLimit > 0) group.repeatLimit else Int.MAX_VALUE
        val groupState = ComboGroup(
            groupId = groupId,
            groupName = groupName,
            items = items,
            isRequired = group.isRequired,
            requiredCount = group.minSelect,
            maxCount = group.maxSelect,
            allowRepeat = isAllowRepeat,
            repeatLimit = repeatLimit,
            isFixed = group.groupType == 1,
        )
        return groupState
    }

    private fun buildIssueState(issue: ComboIssueBean): ComboIssueState =
        ComboIssueState(
            code = issue.code,
            issueCode = issue.issueCode.orEmpty(),
            message = issue.message.orEmpty(),
            targetType = issue.targetType.orEmpty(),
            targetId = issue.targetId,
            groupId = issue.groupId,
            fieldPath = issue.fieldPath,
            actualQuantity = issue.actualQuantity,
            minQuantity = issue.minQuantity,
            maxQuantity = issue.maxQuantity,
        )

    private fun buildItemState(candidate: ComboItemOptionBean): ComboSelectedItem {
        val itemId = candidate.comboItemId.orEmpty()
        val productId = candidate.productId.orEmpty()
        val itemName = candidate.name.orEmpty()
        val itemImageUrl = candidate.imageUrl.orEmpty()
        // Negative surcharges are clamped to 0.
        val itemPriceAdjust = candidate.extraAmount.coerceAtLeast(0L)
        // An item without availability data counts as unavailable.
        val isItemAvailable = candidate.availability?.isAvailable == true
        val hasSpec = candidate.isNeedSkuPanel
        val defaultSpecValue = candidate.defaultSkuValueName.toIdeographicSeparators()
        val productLabel = candidate.productLabel
        val fixedQuantity = candidate.fixedQuantity
        val itemState = ComboSelectedItem(
            comboItemId = itemId,
            name = itemName,
            imageUrl = itemImageUrl,
            surcharge = itemPriceAdjust,
            isAvailable = isItemAvailable,
            hasSpec = hasSpec,
            defaultSpecValue = defaultSpecValue,
            productLabel = productLabel,
            fixedQuantity = fixedQuantity,
            productId = productId,
            skuId = candidate.defaultSkuId.orEmpty(),
            productSkuGroupId = candidate.productSkuGroupId.orEmpty(),
            productSkuGroupValueId = candidate.productSkuGroupValueId.orEmpty(),
            needSkuPanel = candidate.isNeedSkuPanel,
        )
        return itemState
    }

    /** 从购物车中匹配的套餐项取出加料文本，用于回显。 */
    private fun findCartTagText(comboItemId: String, skuId: String, tagIds: List<String>): String =
        viewParams.cartComboItems
            ?.firstOrNull { it.comboItemId == comboItemId && it.skuId == skuId && it.tagIds.orEmpty().toSet() == tagIds.toSet() }
            ?.let { CylaRaHelper.buildTagText(null, it.tagItems) }
            .orEmpty()

    /** 页面传入的履约方式优先，否则使用购物车的履约方式。 */
    private fun resolveDeliveryType(): Int =
        if (viewParams.deliveryType > 0) {
            // Only a positive page value counts as given; 0 or negative falls back to the cart.
            viewParams.deliveryType
        } else {
            StoreShopCarManager.getInstance().getDeliveryType()
        }

    /**
     * applyQuote passes the quote itself as the product, so discount-type labels are recomputed
     * from quote data.
     */
    private fun resolveActivityLabel(product: ProductBean?, discountType: Int, activityLabel: String?): String {
        // 折扣型：使用商品的折扣标签，为空时回退到服务端标签
        if (
            product != null &&
            toDiscountType(discountType) == ComboDiscountType.DISCOUNT
        ) {
            val context = AppEnvUtil.getAppContext()
            val discountText = PickUpTypes.getDiscountTipText(context, product)
            return if (discountText.isNotBlank()) discountText else activityLabel.orEmpty()
        }
        // 其他类型：沿用服务端标签
        return activityLabel.orEmpty()
    }

    /**
     * Codes outside 1..3, including the 0 used for missing values, map to NONE.
     */
    private fun toDiscountType(discountType: Int): ComboDiscountType = when (discountType) {
        1 -> ComboDiscountType.FIXED_PRICE
        2 -> ComboDiscountType.DISCOUNT
        3 -> ComboDiscountType.DIRECT_REDUCE
        else -> ComboDiscountType.NONE
    }

    /** 用服务端报价刷新折扣信息、价格、可加购状态与问题列表，并清除错误态；已选项不变。 */
    private fun applyQuote(
        state: CustomComboUiState,
        quote: ComboQuoteBean,
        errIssueCode: String?,
    ): CustomComboUiState {
        val quoteStatus = quote.status
        val canAddToCart = quote.isCanAddToCart
        // payAmount and orgAmount are copied as they are and become null when amounts is missing,
        // while the estimated total drops negatives.
        val serverPrice = quote.amounts?.payAmount
        val serverOrgPrice = quote.amounts?.orgAmount
        val nextState = state.copy(
            discountType = toDiscountType(quote.discountType),
            discountLabel = resolveActivityLabel(quote, quote.discountType, quote.activityLabel),
            saveAmountLabel = quote.saveAmountLabel.orEmpty(),
            serverEstimatedPrice = quote.estimatedTotalPayAmount.takeIf { it >= 0L },
            errorMessage = null,
            canRetry = false,
            serverPrice = serverPrice,
            serverOrgPrice = serverOrgPrice,
            serverCanAddToCart = canAddToCart,
            quoteStatus = quoteStatus,
            remoteIssues = quote.issues.map(::buildIssueState),
            errorIssueCode = errIssueCode,
        )
        return nextState
    }
}
