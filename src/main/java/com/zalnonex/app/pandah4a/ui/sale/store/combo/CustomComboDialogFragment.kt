/*
 * Shows a bottom-sheet dialog where the user builds a custom combo from the panel data in
 * viewParams, drawing a Compose UI from one uiState snapshot. bindData copies each stateLiveData
 * emission into uiState. Each user edit asks the ViewModel for a new state from the current
 * snapshot, then passes it to applySelectionChange, or for quantity writes it straight back to
 * stateLiveData. Items with specs fetch SKU details, open a SKU dialog, and write its result back
 * to the chosen occurrence. Confirm returns a ComboInfoModel with result code 2052, closing
 * returns 2053, and exposure is tracked once.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.combo

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.resources3.DrawableIds
import app.resources3.StringIds
import app.cylara.CylaRaHelper
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmBottomSheetDialogFragment
import com.zalnonex.app.pandah4a.common.compose.AppComposeTheme
import com.zalnonex.app.pandah4a.ui.account.cart.normal.entity.model.CylaRaComboRequestModel
import com.zalnonex.app.pandah4a.ui.sale.store.cart.StoreShopCarManager
import com.zalnonex.app.pandah4a.ui.sale.store.combo.entity.CustomComboViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.combo.entity.model.ComboInfoModel
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.bean.SkuDialogViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.model.SkuInfoModel
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.ixrotix.panda.android.lib.tool.dpToPx
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 自定义套餐选择弹窗。
 */
@Route(path = CustomComboDialogFragment.PATH)
class CustomComboDialogFragment : BaseMvvmBottomSheetDialogFragment<CustomComboViewParams, CustomComboViewModel>() {

    companion object {
        const val PATH = "/app/ui/sale/store/combo/CustomComboDialogFragment"
    }

    /**
     * Compose-observable snapshot that only the stateLiveData observer assigns, so every ViewModel
     * emission triggers recomposition.
     */
    var uiState by mutableStateOf(CustomComboUiState())
        private set

    /**
     * Guard so trackExposureOnce reports at most once per fragment instance.
     */
    private var hasTrackedExposure = false

    /**
     * Built lazily on the first exposure or click tracking call.
     */
    val tracker by lazy { ComboPopupTracker(analy, viewParams) }

    override fun getViewModelClass(): Class<CustomComboViewModel> {
        return CustomComboViewModel::class.java
    }

    override fun bindData(argsBundle: Bundle) {
        // Each emission replaces uiState and retries exposure tracking, which only fires once the
        // state has groups.
        viewModel.stateLiveData.observe(viewLifecycleOwner) {
            uiState = it
            trackExposureOnce()
        }
        val comboPanelData = viewParams.comboPanelData
        // 入参缺少 panel 时直接关闭，避免弹出空弹窗。
        if (comboPanelData?.panel == null) {
            dismiss()
            return
        }
        // 将原始接口数据交给 ViewModel 转成 UI 需要的分组和商品结构。
        viewModel.initPanel(comboPanelData)
    }

    override fun createContentView(): View {
        return ComposeView(activityCtx).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, tying it to
            // the fragment view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppComposeTheme {
                    // None of these callbacks mutate uiState directly; each computes a new state
                    // from the current snapshot through the ViewModel.
                    CustomComboContent(
                        maxHeight = with(LocalDensity.current) {
                            // 底部留出 100dp 内容缓冲。
                            (ScreenUtils.getScreenHeight(activityCtx).toFloat() - 100f.dpToPx())
                                .toDp()
                        },
                        state = uiState,
                        confirmEnabled = uiState.canAddToCart(),
                        onDismiss = {
                            // 关闭按钮通过 resultCode 告诉外层用户主动放弃了自定义套餐。
                            dismissForResult(2053, null)
                        },
                        onConfirm = ::handleConfirm,
                        onItemCountChanged = { itemId, count ->
                            applySelectionChange(viewModel.setItemQuantity(uiState, itemId, count))
                        },
                        onItemSpecClick = ::showSpecOptions,
                        onSelectedItemRemoved = { itemId, quantity ->
                            applySelectionChange(viewModel.removeEditorSelection(uiState, itemId, quantity))
                        },
                        onQuantityChanged = ::handleQuantityChanged,
                        onQuantityLimitReached = {
                            msgBox.showToast(getString(StringIds.product_limit_num, uiState.maxQuantity))
                        },
                        onTrackClick = { tag, item ->
                            tracker.trackPopupClick(uiState, tag, item)
                        },
                    )
                }
            }
        }
    }

    override fun getDialogBackgroundDrawableRes() = DrawableIds.bg_ffffff_top_radius_12

    /**
     * Quantity is coerced to at least 1, so a state quantity of 0 is sent as 1.
     */
    fun handleConfirm() {
        dismissForResult(
            2052,
            Intent().apply {
                putExtra(
                    "key_combo_info",
                    ComboInfoModel(uiState.quantity.coerceAtLeast(1), createComboRequestModels()),
                )
            },
        )
    }

    /**
     * 将已选项转换为请求体。
     */
    private fun createComboRequestModels(): List<CylaRaComboRequestModel> {
        // One request model per selected entry, in selection order; an empty selection yields an
        // empty list.
        return uiState.selectedComboItems.map { item ->
            CylaRaComboRequestModel().apply {
                groupId = item.groupId
                comboItemId = item.comboItemId
                skuId = item.skuId
                tagId = item.tagIds
            }
        }
    }

    /**
     * 处理底部数量选择变化。
     *
     * 把最新数量写回 ViewModel 的状态流。
     */
    fun handleQuantityChanged(quantity: Int) {
        // setQuantity may return an unchanged state, for example at a limit; only a real change is
        // emitted, and this path skips refreshPrice.
        val updatedState = viewModel.setQuantity(uiState, quantity)
        if (updatedState != uiState) {
            viewModel.stateLiveData.value = updatedState
        }
    }

    /**
     * 当商品拥有规格选项时，进入 SKU 弹窗继续选择。
     *
     * 这里按“结果页行号”映射底层选中项：
     * 第 N 行点击规格，修改的就是第 N 个匹配项。
     */
    fun showSpecOptions(item: ComboSelectedItem, targetPosition: Int? = null) {
        // Items without specs or that are unavailable never open the SKU dialog.
        if (!(item.hasSpec && item.isAvailable)) return
        val groupSize = uiState.getItemQuantity(item)
        // A null targetPosition means the first occurrence. Below groupSize it edits an existing
        // occurrence, equal to groupSize it adds a new one, and above it is ignored. With
        // groupSize 2, index 1 edits the second unit and index 2 adds a third.
        val index = targetPosition ?: 0
        if (index > groupSize) return
        val canAddMore = index < groupSize || viewModel.canSelectItem(uiState, item)
        // Only the add case depends on canSelectItem; edits of existing occurrences always
        // proceed.
        if (index != groupSize || canAddMore) {
            val currentSelectedItem = uiState.getSelectedItemAt(item, index)
            // A productId that is not numeric or not positive aborts silently.
            val productId = item.productId.toLongOrNull()?.takeIf { it > 0L } ?: return
            // Uses the delivery type from viewParams when it is positive, else falls back to the
            // cart manager's count.
            val deliveryType = viewParams.deliveryType.takeIf { it > 0 }
                ?: StoreShopCarManager.getInstance().count
            // Editing replaces a single unit, so at most 1; adding allows whatever quota remains
            // for this item.
            val maxQuantity = if (index < groupSize) {
                1
            } else {
                viewModel.remainingQuota(uiState, item)
            }
            viewModel.fetchSkuDetail(item) { skuDetailBean ->
                // 请求期间如果 dialog 已经关闭，没必要再继续打开 SKU 详情。
                if (!isAdded || skuDetailBean?.isLogicOk != true) {
                    return@fetchSkuDetail
                }

                // The result callback captures item and index, so the update targets the same
                // occurrence that was clicked.
                navi.navigateForResult(
                    "/app/ui/sale/store/sku/SkuDialogFragment",
                    buildSkuDialogParams(
                        item = item,
                        currentSelectedItem = currentSelectedItem,
                        productId = productId,
                        deliveryType = deliveryType,
                        maxQuantity = maxQuantity,
                    ).apply {
                        this.skuDetailBean = skuDetailBean
                    },
                ) { _, resultCode, intent ->
                    handleSkuDialogResult(resultCode, intent, item, index)
                }
            }
        }
    }

    /**
     * 统一把当前商品和已有规格选择拼装成 SKU 弹窗入参。
     *
     * 这里显式带上两类信号：
     * 1. 自定义组合商品的规格组 / 规格值及已选规格。
     * 2. 修改后还可回写多少个。
     */
    private fun buildSkuDialogParams(
        item: ComboSelectedItem,
        currentSelectedItem: ComboSelectedUnit?,
        productId: Long,
        deliveryType: Int,
        maxQuantity: Int,
    ): SkuDialogViewParams {
        return SkuDialogViewParams().apply {
            sourcePage = "custom_combo"
            shopId = viewParams.storeId?.toLongOrNull() ?: 0L
            this.productId = productId
            productName = item.name
            productImg = item.imageUrl
            // Prefers the occurrence's SKU, then the item's, and uses 0 when neither parses as a
            // number.
            skuId = currentSelectedItem?.skuId?.toLongOrNull()
                ?: item.skuId.toLongOrNull()
                ?: 0L
            sourceType = 2
            this.deliveryType = deliveryType
            productSkuGroupId = item.productSkuGroupId
            productSkuGroupValueId = item.productSkuGroupValueId
            // Tags likewise prefer the current occurrence over the item defaults.
            comboSelectedTagIds = currentSelectedItem?.tagIds ?: item.tagIds
            comboMaxQuantity = maxQuantity
            comboQuantity = 1
        }
    }

    /**
     * 统一处理 SKU 弹窗返回后的“当前项更新”。
     *
     * 1. 读取返回的 SKU / tag 等信息。
     * 2. 把更新交给 ViewModel。
     * 3. 把刷新后的结果页状态重新映射回主数据流。
     */
    private fun handleSkuDialogResult(
        resultCode: Int,
        intent: Intent?,
        item: ComboSelectedItem,
        targetPosition: Int,
    ) {
        // Accepts only the same 2052 code this dialog uses on confirm, and ignores results that
        // arrive after the fragment is detached.
        if (resultCode != 2052 || !isAdded || intent == null) return

        val skuInfo = intent.getParcelableExtra<SkuInfoModel>("key_sku_info") ?: return
        // A null tag-count list becomes an empty list so updateItem always receives a non-null
        // list.
        val selectedTagIds = CylaRaHelper.getTagIdCountList(skuInfo.tagList) ?: emptyList()
        val selectedSkuValueName = skuInfo.skuValueName ?: ""
        val selectedTagText = CylaRaHelper.buildTagText(null, skuInfo.tagList)
        // The returned count is passed on, because in the add case the SKU dialog may return more
        // than one unit up to the remaining quota.
        val updatedState = viewModel.updateItem(
            state = uiState,
            item = item,
            occurrence = targetPosition,
            skuId = skuInfo.skuId,
            tagIds = selectedTagIds,
            specValue = selectedSkuValueName,
            tagValue = selectedTagText,
            count = skuInfo.count,
        )
        applySelectionChange(updatedState)
    }


    /**
     * 统一收口所有会修改结果页状态的操作。
     */
    fun applySelectionChange(state: CustomComboUiState) {
        // An identical state is dropped. Otherwise it goes to refreshPrice, and uiState only
        // changes when the ViewModel emits on stateLiveData.
        if (state == uiState) return
        viewModel.refreshPrice(state)
    }

    private fun trackExposureOnce() {
        // Empty groups mean the panel is not ready yet. Returning without setting the flag lets a
        // later emission still record the exposure.
        if (hasTrackedExposure || uiState.groups.isEmpty()) {
            return
        }

        hasTrackedExposure = true
        tracker.trackPopupExposure(uiState)
    }
}
