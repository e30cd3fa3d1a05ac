/*
 * Shows a Compose list of valid and invalid red packet items from the view model, lets the user
 * pick at most one, and returns that pick to the caller. bindData starts the load and sends a
 * browse analytics event each time the valid list emits, and initListener reloads the list
 * whenever the shared "exchanged_red_success" cache key fires. The Compose tree reads four
 * LiveData values plus a local dialog-text state. Taps write selectedLiveData, isSameRed decides
 * which rows look selected, and confirm finishes with the selection as an intent extra.
 */
package com.zalnonex.app.pandah4a.ui.order.red.english

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.core.view.WindowCompat
import app.flags.LiveDataCache
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.base.logic.optimization.TransactionEventManager
import com.zalnonex.app.pandah4a.common.compose.AppComposeTheme
import com.zalnonex.app.pandah4a.common.compose.getDescriptions
import com.zalnonex.app.pandah4a.ui.account.red.exchange.entity.ExchangeRedViewParams
import com.zalnonex.app.pandah4a.ui.account.red.main.entity.RedItemBean
import com.zalnonex.app.pandah4a.ui.order.red.entity.OrderRedListViewParams
import com.ixrotix.panda.android.lib.tool.hasContent
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = EnPromotionListActivity.PATH)
class EnPromotionListActivity : BaseAnalyticsActivity<OrderRedListViewParams, EnPromotionListViewModel>() {

    companion object {
        const val PATH = "/app/ui/order/red/english/EnPromotionListActivity"
    }

    /**
     * Content is drawn behind the system bars, and the status bar is asked for dark icons, which
     * suit a light background.
     */
    override fun fitSystemBarToWindow() {
        enableEdgeToEdge()
        WindowCompat.getInsetsController(window, window.decorView).apply {
            isAppearanceLightStatusBars = true
        }
    }

    override fun getScreenName(): String {
        return "可用红包页"
    }

    override fun getViewCode(): Int {
        return 20098
    }

    override fun getViewModelClass(): Class<EnPromotionListViewModel> {
        return EnPromotionListViewModel::class.java
    }

    /**
     * The load starts before the observer is attached. Every valid-list emission, reloads
     * included, sends a browse event, so it can fire more than once per visit.
     */
    override fun bindData(argsBundle: Bundle) {
        viewModel.loadRedList()
        viewModel.validListLiveData.observe(this) {
            eventTrackRedBrowse()
        }
    }

    /**
     * The observer runs on each value posted to this key, whether true or false, and reloads the
     * list each time.
     */
    override fun initListener(argsBundle: Bundle) {
        LiveDataCache.getInstance()
            .getLiveData<Boolean>("exchanged_red_success")
            .observe(this) {
                viewModel.loadRedList()
            }
    }

    override fun createComposeView(): Boolean {
        setContent {
            AppComposeTheme {
                // Before the first result arrives, the screen sees empty lists, no empty view and
                // no selection.
                val validList by viewModel.validListLiveData.observeAsState(emptyList())
                val invalidList by viewModel.invalidListLiveData.observeAsState(emptyList())
                val success by viewModel.successLiveData.observeAsState(false)
                val selected by viewModel.selectedLiveData.observeAsState()
                // Plain composition state holds the detail text: onDetail fills it,
                // onDismissDetail clears it, and null hides the dialog.
                val infoDialogText = remember { mutableStateOf<String?>(null) }

                EnPromotionListScreen(
                    validList = validList,
                    invalidList = invalidList,
                    showEmpty = success,
                    extraText = viewModel.tipsContent,
                    currency = viewParams.currency,
                    isSelected = { item ->
                        isSameRed(item, selected)
                    },
                    selected = selected != null,
                    onClose = this::processBack,
                    onPromoCodeClick = this::openExchangeRed,
                    onSelect = this::toggleRedSelection,
                    onDetail = { item, useButton ->
                        infoDialogText.value = describeRedItem(item, useButton)
                    },
                    onConfirm = this::finishWithSelection,
                    tipText = infoDialogText.value,
                    onDismissDetail = { infoDialogText.value = null },
                )
            }
        }
        return true
    }

    /**
     * Puts each description line from getDescriptions on its own line for the detail dialog.
     */
    private fun describeRedItem(item: RedItemBean, useButton: Boolean): String {
        return getDescriptions(item, useButton).joinToString("\n")
    }

    /**
     * With nothing selected, the result intent carries no "key_sel_red_data" extra, only the
     * result code.
     */
    private fun finishWithSelection() {
        navi.finishWithIntent(2022, Intent().apply {
            viewModel.selectedLiveData.value?.let {
                putExtra("key_sel_red_data", it)
            }
        })
    }

    /**
     * Tapping the already-selected item clears it, and tapping another replaces it, so at most one
     * item is ever held. This check uses isRedItemSelected, while row highlighting uses isSameRed.
     */
    private fun toggleRedSelection(item: RedItemBean) {
        TransactionEventManager.beginAction("应用红包")
        if (viewModel.isRedItemSelected(item)) {
            viewModel.selectedLiveData.value = null
        } else {
            viewModel.selectedLiveData.value = item
        }
    }

    private fun openExchangeRed() {
        eventTrackExchangeClick()
        navi.openPageWithParams(
            "/app/ui/account/red/exchange/english/compose/EnExchangeRedComposeActivity",
            ExchangeRedViewParams(1)
        )
    }

    // Reds without a use serial number on either side are matched by packet id.
    private fun isSameRed(red: RedItemBean, selected: RedItemBean?): Boolean {
        // With no selection, no row is highlighted.
        if (selected == null) return false
        // Example: if both sides have a null redUseSn, the packet ids are compared. If one side
        // has "A" and the other null, "A" is compared with null and the result is false.
        return if (red.redUseSn.isNullOrEmpty() && selected.redUseSn.isNullOrEmpty()) {
            (red.redPacketId == selected.redPacketId)
        } else {
            red.redUseSn == selected.redUseSn
        }
    }

    private fun eventTrackExchangeClick() {
        analy.trackEvent("element_click") {
            it.put("element_content", "兑换红包")
        }
    }

    private fun eventTrackRedBrowse() {
        // Nothing is reported until the view model holds container data.
        val dataBean = viewModel.redContainerData ?: return
        val redPacketId = StringBuilder()
        val availableOrNot = StringBuilder()
        val errorReasonType = StringBuilder()
        // Valid items add their id and 1, and invalid items add their id and 0, so positions in
        // the two strings line up. Error reasons come only from invalid items that have one, so
        // that list can be shorter. Example: valid [5] and invalid [7 with reason "x"] give "5,7",
        // "1,0" and "x".
        if (!dataBean.validList.isNullOrEmpty()) {
            for (item in dataBean.validList!!) {
                redPacketId.append(item.redPacketId).append(",")
                availableOrNot.append(1).append(",")
            }
        }
        if (!dataBean.invalidList.isNullOrEmpty()) {
            for (item in dataBean.invalidList!!) {
                redPacketId.append(item.redPacketId).append(",")
                availableOrNot.append(0).append(",")
                if (item.errorReasonTypeStr.hasContent()) {
                    errorReasonType.append(item.errorReasonTypeStr).append(",")
                }
            }
        }

        // With no items at all, no event is sent, which also keeps deleteCharAt off an empty
        // builder.
        if (redPacketId.isEmpty()) return
        // Trailing separators are stripped before the values are reported.
        analy.trackEvent("confirm_red_packet_browse") {
            it.put("coupon_discount_id",
                redPacketId.deleteCharAt(redPacketId.length - 1).toString())
                .put("available_ornot",
                    availableOrNot.deleteCharAt(availableOrNot.length - 1).toString())
            // The error-reason field is only added when at least one reason was collected.
            if (errorReasonType.isNotEmpty()) {
                it.put("error_reason_type_s",
                    errorReasonType.deleteCharAt(errorReasonType.length - 1).toString())
            }
        }
    }

}
