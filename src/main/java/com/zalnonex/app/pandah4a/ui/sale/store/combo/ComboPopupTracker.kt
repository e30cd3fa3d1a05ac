/*
 * Builds analytics events for the custom combo popup and sends them through an optional
 * TrackingSink, so nothing is reported when the sink is null. Both public methods share one filler
 * that writes shop, main item, combo name, combo type and group name from the view params and the
 * current UI state. Click events also carry the click element and, when a selected item has a
 * non-blank product id, a sub item id.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.combo

import app.analytics.params.MapBuilder
import app.tracking3.TrackingSink
import com.zalnonex.app.pandah4a.ui.sale.store.combo.entity.CustomComboViewParams

/**
 * 自定义套餐弹层埋点包装
 *
 * 2个事件：
 * - `combo_popup_exposure`：弹层曝光
 * - `combo_popup_click`：弹层点击
 */
class ComboPopupTracker(
    private val tracker: TrackingSink?,
    private val viewParams: CustomComboViewParams,
) {

    /**
     * 套餐类型编号：
     * - 1：固定搭配
     * - 2：分组任选
     */
    private fun comboType(state: CustomComboUiState): String {
        // Any type other than FIXED reports "2".
        return if (state.comboType == ComboGroupType.FIXED) "1" else "2"
    }

    /**
     * With no selection, returns all group names joined by a full-width comma, so groups "Main"
     * and "Drink" give "Main，Drink". Otherwise it returns the first group holding an item with the
     * same comboItemId, or an empty string if no group matches.
     */
    private fun groupName(state: CustomComboUiState, selected: ComboSelectedItem?): String {
        if (selected == null) {
            return state.groups.joinToString("，") { it.groupName }
        }
        return state.groups.firstOrNull { group ->
            group.items.any { it.comboItemId == selected.comboItemId }
        }?.groupName.orEmpty()
    }

    /**
     * A null or blank productId falls back to activityId, then to an empty string; productId " "
     * with activityId "A1" gives "A1".
     */
    private fun mainItemId(): String {
        return viewParams.productId
            ?.takeIf { it.isNotBlank() }
            ?: viewParams.activityId
            ?: ""
    }

    private fun fillEventParams(
        builder: MapBuilder<String, Any>,
        state: CustomComboUiState,
        selected: ComboSelectedItem?,
    ) {
        builder.put(EventKey.SHOP_ID, viewParams.storeId.orEmpty())
            .put(EventKey.MAIN_ITEM_ID, mainItemId())
            .put(EventKey.COMBO_ITEM_NAME, state.activityName)
            .put(EventKey.COMBO_TYPE, comboType(state))
            .put(EventKey.GROUP_NAME, groupName(state, selected))

        // With no selection or a blank product id the key is left out entirely rather than sent
        // empty.
        selected?.productId?.takeIf { it.isNotBlank() }?.let {
            builder.put(EventKey.SUB_ITEM_ID, it)
        }
    }

    /** 弹层曝光 */
    fun trackPopupExposure(state: CustomComboUiState) {
        tracker?.reportSegment(EventId.POPUP_EXPOSURE) {
            fillEventParams(it, state, selected = null)
        }
    }

    /**
     * 弹层点击
     *
     * @param clickElement 按钮标识
     * @param selected 点击关联的 [ComboSelectedItem]；可为空。
     */
    fun trackPopupClick(
        state: CustomComboUiState,
        clickElement: String,
        selected: ComboSelectedItem?,
    ) {
        tracker?.reportSegment(EventId.POPUP_CLICK) {
            fillEventParams(it, state, selected)
            it.put(EventKey.CLICK_ELEMENT, clickElement)
        }
    }

    private object EventId {
        const val POPUP_EXPOSURE = "combo_popup_exposure"
        const val POPUP_CLICK = "combo_popup_click"
    }

    private object EventKey {
        const val SHOP_ID = "shop_id"
        const val MAIN_ITEM_ID = "main_item_id"

        const val SUB_ITEM_ID = "sub_item_id"

        const val COMBO_ITEM_NAME = "combo_item_name"
        const val COMBO_TYPE = "combo_type"
        const val GROUP_NAME = "group_name"
        const val CLICK_ELEMENT = "click_element"
    }
}
