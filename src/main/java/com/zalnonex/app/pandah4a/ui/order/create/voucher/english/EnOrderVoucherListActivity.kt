/*
 * Shows a Compose screen of available and unavailable vouchers taken from the view params and
 * returns the chosen one to the caller. The selection is held as a string key in saveable UI state
 * and starts at the first available voucher's key. On confirm, keys are rebuilt from the available
 * list to find the matching bean, then the activity finishes with result code 2054. A separate
 * unsaved state shows a voucher's rule description.
 */
package com.zalnonex.app.pandah4a.ui.order.create.voucher.english

import android.content.Intent
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.core.view.WindowCompat
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.common.compose.AppComposeTheme
import com.zalnonex.app.pandah4a.ui.order.create.entity.param.OrderChooseVoucherViewParams
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * English version of the voucher list.
 */
@Route(path = EnOrderVoucherListActivity.PATH)
class EnOrderVoucherListActivity :
    BaseAnalyticsActivity<OrderChooseVoucherViewParams, EnOrderVoucherListViewModel>() {

    companion object {
        const val PATH = "/app/ui/order/create/voucher/english/EnOrderVoucherListActivity"
    }

    /**
     * Each key is rebuilt from the voucher bean, its index in availableVouchers and the
     * "available" tag. A null or unmatched key leaves the result without an "object" extra.
     */
    private fun returnSelectedVoucher(key: String?) {
        val list = viewParams.availableVouchers.orEmpty()
            .mapIndexed { index, model ->
                VoucherListItem(
                    infoBean = model.voucherInfoBean,
                    isAvailable = true,
                    key = buildVoucherKey(
                        model.voucherInfoBean, index, "available"
                    ),
                )
            }
        val selected = list.firstOrNull { it.key == key }
        val selectedVoucher = selected?.infoBean

        val intent = Intent()
        // voucherSn is set to an empty string whether or not a voucher was selected.
        intent.putExtra("voucherSn", "")

        if (selectedVoucher != null) {
            selectedVoucher.isOrderVoucher = false
            intent.putExtra("object", selectedVoucher)
        }

        navi.finishWithIntent(2054, intent)
    }

    override fun getViewModelClass(): Class<EnOrderVoucherListViewModel> = EnOrderVoucherListViewModel::class.java
    override fun getViewCode(): Int = 20116
    override fun getScreenName(): String = "英文版虚单代金券列表"

    override fun createComposeView(): Boolean {
        setContent {
            AppComposeTheme {
                // Local state (UI layer only)
                var selectedVoucherKey by rememberSaveable {
                    mutableStateOf<String?>(
                        firstAvailableVoucherKey(viewParams.availableVouchers)
                    )
                }
                // A non-null ruleDesc shows the details text. Dismissing resets it to null, and it
                // is not kept across activity recreation.
                var ruleDesc by remember { mutableStateOf<String?>(null) }

                // Data from ViewParams
                val availableVouchers = viewParams.availableVouchers.orEmpty()
                val unAvailableVouchers = viewParams.unAvailableVouchers.orEmpty()

                EnOrderVoucherListScreen(
                    availableVouchers = availableVouchers,
                    unavailableVouchers = unAvailableVouchers,
                    selectedVoucherKey = selectedVoucherKey,
                    onClose = ::processBack,
                    onSelect = { item ->
                        // Only available vouchers can be selected; tapping the selected one clears it
                        if (item.isAvailable) {
                            // Example: tapping A while A is selected sets null, and tapping B
                            // while A is selected sets B.
                            selectedVoucherKey = if (selectedVoucherKey == item.key) {
                                null
                            } else {
                                item.key
                            }
                        }
                    },
                    onDetails = { ruleDesc = it.infoBean.ruleDesc },
                    onConfirm = { returnSelectedVoucher(selectedVoucherKey) },
                    detailText = ruleDesc,
                    onDismissDetails = { ruleDesc = null }
                )
            }
        }
        return true
    }

    override fun fitSystemBarToWindow() {
        enableEdgeToEdge()
        // Content runs edge to edge under the status bar, so the status bar icons are switched to
        // the dark variant meant for light backgrounds.
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = true
    }
}
