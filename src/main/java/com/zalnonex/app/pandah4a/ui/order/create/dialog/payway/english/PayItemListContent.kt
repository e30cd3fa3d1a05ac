/*
 * Draws one row of a lazy payment-method list, chosen by the row's position in items. A header
 * entry of either kind gets a titled group header, and every header after position 0 gets a
 * divider above it. A CommonPayItemModel entry gets a pay-way row whose click, switch-card and
 * add-card actions are remembered objects built from the constructor callbacks. The next entry is
 * looked up in itemList to decide whether the row closes its section. Each start of a replace
 * group is matched by an end group in the same branch, so the composer's slots line up between
 * recompositions.
 */
package com.zalnonex.app.pandah4a.ui.order.create.dialog.payway.english

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp

import app.resources3.StringIds

import com.zalnonex.app.pandah4a.ui.pay.order.entity.CommonPayItemHeaderModel
import com.zalnonex.app.pandah4a.ui.pay.order.entity.CommonPayItemModel
import com.zalnonex.app.pandah4a.ui.pay.order.entity.PayMethodModel
import com.zalnonex.app.pandah4a.ui.pay.order.entity.SubScribePayItemModel
import com.zalnonex.app.pandah4a.ui.pay.order.entity.SubscribePayItemHeaderModel
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.PayItemBean

import kotlin.Unit

/**
 * items supplies the entry drawn at an index, while itemList is read only one position ahead. The
 * four PayItemBean callbacks are wrapped in remembered actions, and onRecharge is passed through
 * unchanged.
 */
class PayItemListContent(
    private val items: List<Any>,
    private val selectedPayItem: PayItemBean,
    private val payParams: PayMethodModel,
    private val autoRenewFirstPrice: Long,
    private val itemList: List<Any>,
    private val onSelectInPlace: (PayItemBean) -> Unit,
    private val onConfirm: (PayItemBean) -> Unit,
    private val onSwitchCard: (PayItemBean) -> Unit,
    private val onAddCard: (PayItemBean) -> Unit,
    private val onRecharge: () -> Unit,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        // Bits 1–2 hold the scope's change state and bits 4–5 hold the index's change state; a
        // zero field means the caller did not know, so the composer is asked (4 or 32 for changed,
        // 2 or 16 for same).
        var dirty = changed
        if (changed and 6 == 0) dirty =
            dirty or if (composer.changed(scope)) 4 else 2
        if (changed and 48 == 0) dirty =
            dirty or if (composer.changed(index)) 32 else 16

        // The body is skipped only when the masked bits equal 146 and the composer allows
        // skipping; with changed 0 and both values the same, dirty is 18, masked 18, so the body
        // still runs.
        if (dirty and 147 != 146 || !composer.skipping) {
            // Tracing starts only while a trace is active and is closed by the matching check
            // before the else branch.
            if (isTraceInProgress()) traceEventStart(
                -1091073711,
                dirty,
                -1,
                "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:188)"
            )

            // An index outside items throws here, before any group is opened.
            val item = this.items.get(index)
            composer.startReplaceGroup(-913057726)

            // Skipping index 0 keeps a divider from appearing above the very first header.
            composer.startReplaceGroup(109091980)
            if (index != 0 && isPayItemHeader(item)) {
                showSectionDivider(composer, 0)
            }
            composer.endReplaceGroup()

            // Each entry type opens its own group key, so a slot that changes type does not reuse
            // another branch's remembered state.
            if (item is SubscribePayItemHeaderModel) {
                composer.startReplaceGroup(109096713)
                // The subscription header has a fixed height of 56 dp, while the common header
                // below only gets 8 dp of vertical padding.
                showGroupHeader(
                    stringResource(StringIds.en_payment_subscribe_group_tips),
                    formatSubscribeHeaderPrice(item),
                    Modifier.height(Dp(56f)),
                    composer,
                    384,
                    0
                )
                composer.endReplaceGroup()
            } else if (item is CommonPayItemHeaderModel) {
                composer.startReplaceGroup(109107225)
                showGroupHeader(
                    stringResource(StringIds.en_payment_common_group_tips),
                    formatCommonHeaderPrice(item),
                    Modifier.padding(vertical = Dp(8f)),
                    composer,
                    384,
                    0
                )
                composer.endReplaceGroup()
            } else if (item is CommonPayItemModel) {
                composer.startReplaceGroup(109120530)
                val payItem: PayItemBean = item.payItemBean
                val selectedPayItem = this.selectedPayItem
                val payParams = this.payParams
                val autoPayPrice = this.autoRenewFirstPrice
                // True only when the entry is also a SubScribePayItemModel.
                val isSubscribe = item is SubScribePayItemModel
                // True when there is no next entry or the next entry is a section header.
                val nextItem = itemList.getOrNull(index + 1)
                val isEnd: Boolean = if (nextItem != null) isPayItemHeader(nextItem) else true

                composer.startReplaceGroup(109136714)
                // The non-short-circuit or calls every changed check, so each comparison slot is
                // read and updated in the same order on every pass.
                val invalid = composer.changedInstance(item) or
                        composer.changedInstance(this.selectedPayItem) or
                        composer.changed(this.onSelectInPlace) or
                        composer.changed(this.onConfirm)
                var remembered = composer.rememberedValue()
                // Composer.Empty marks the first composition, so the action is created there even
                // though nothing is reported as changed.
                if (invalid || remembered === Composer.Empty) {
                    remembered = SelectPayItemAction(
                        item, this.selectedPayItem, this.onSelectInPlace, this.onConfirm
                    )
                    composer.updateRememberedValue(remembered)
                }
                composer.endReplaceGroup()


                val selectPayItem: Function0<Unit> = remembered as Function0<Unit>


                composer.startReplaceGroup(109147639)
                // The switch-card action depends only on its callback and the entry, so a new
                // selection does not rebuild it.
                val invalidSwitchCard = composer.changed(this.onSwitchCard) or
                        composer.changedInstance(item)
                val rememberedSwitchCard = composer.rememberedValue()
                var switchCardValue: Any?
                if (invalidSwitchCard || rememberedSwitchCard === Composer.Empty) {
                    switchCardValue = SwitchCardAction(this.onSwitchCard, item)
                    composer.updateRememberedValue(switchCardValue)
                } else {
                    switchCardValue = rememberedSwitchCard
                }
                composer.endReplaceGroup()
                switchCardValue as Function0<Unit>
                val onSwitchCard: Function0<Unit> = switchCardValue


                composer.startReplaceGroup(109149940)
                // The add-card action follows the same rule as the switch-card action and is kept
                // across recompositions until its callback or the entry changes.
                val invalidAddCard = composer.changed(this.onAddCard) or
                        composer.changedInstance(item)
                val rememberedAddCard = composer.rememberedValue()
                var addCardValue: Any?
                if (invalidAddCard || rememberedAddCard === Composer.Empty) {
                    addCardValue = AddCardAction(this.onAddCard, item)
                    composer.updateRememberedValue(addCardValue)
                } else {
                    addCardValue = rememberedAddCard
                }
                composer.endReplaceGroup()
                addCardValue as Function0<Unit>
                val onAddCard: Function0<Unit> = addCardValue


                // onRecharge is handed over directly because it needs no entry to be bound to it.
                showPayWayItem(
                    payItem,
                    selectedPayItem,
                    payParams,
                    autoPayPrice,
                    isSubscribe,
                    isEnd,
                    selectPayItem,
                    onSwitchCard,
                    onAddCard,
                    this.onRecharge,
                    composer,
                    0
                )


                composer.endReplaceGroup()
            } else {
                // Entries of any other type draw nothing but still open and close a group, so the
                // group structure stays balanced.
                composer.startReplaceGroup(-911201075)
                composer.endReplaceGroup()
            }

            // Closes the group opened before the divider check.
            composer.endReplaceGroup()

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // On a skip, the composer keeps the output from the previous pass for this row.
            composer.skipToGroupEnd()
        }
    }
}
