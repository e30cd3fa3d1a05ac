/*
 * Shows a screen where the user types or receives a code and redeems it for red packets, then
 * lists the result. On start, a code passed in the view params is copied to the clipboard with a
 * toast. The Compose screen observes the view model's result and error LiveData and keeps the
 * typed code in saveable state. Commits send the trimmed code to the view model, and editing the
 * code clears the shown error. Close and back both go through finishExchange, and picking a packet
 * either returns it to checkout or opens its deep link.
 */
package com.zalnonex.app.pandah4a.ui.account.red.exchange.english.compose

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.core.view.WindowCompat
import app.advert.PriceFormatter
import app.flags.LiveDataCache
import app.resources3.StringIds
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.common.compose.AppComposeTheme
import com.zalnonex.app.pandah4a.common.utils.WebProtocolUtils
import com.zalnonex.app.pandah4a.common.utils.copyToClipboard
import com.zalnonex.app.pandah4a.ui.account.red.exchange.entity.ExchangeRedViewParams
import com.zalnonex.app.pandah4a.ui.account.red.main.entity.RedItemBean
import com.ixrotix.panda.android.lib.tool.hasContent
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = EnExchangeRedComposeActivity.PATH)
class EnExchangeRedComposeActivity : BaseAnalyticsActivity<ExchangeRedViewParams, EnExchangeRedComposeViewModel>() {

    override fun getScreenName(): String
        = "英文版兑换红包页"

    override fun getViewCode(): Int
        = 20235

    override fun initView(argsBundle: Bundle) {
        // Only a non-empty prefilled code is copied, and the toast is shown from the copy callback
        // rather than right after the call.
        if (viewParams.convertCode.hasContent()) {
            copyToClipboard(this, viewParams.convertCode) {
                showCodePasted()
            }
        }
    }

    override fun getViewModelClass(): Class<EnExchangeRedComposeViewModel>
        = EnExchangeRedComposeViewModel::class.java

    override fun fitSystemBarToWindow() {
        enableEdgeToEdge()
        WindowCompat.getInsetsController(window, window.decorView)
            .isAppearanceLightStatusBars = true
    }

    override fun createComposeView(): Boolean {
        setContent {
            AppComposeTheme {
                // Both values stay null until the view model first sets them, so the lists fall
                // back to empty and no error shows.
                val resultData by viewModel.resultLiveData.observeAsState()
                val message by viewModel.messageLiveData.observeAsState()
                // The typed code survives recreation via rememberSaveable, but an open detail
                // overlay does not, because detailMaskText uses plain remember.
                val codeState = rememberSaveable { mutableStateOf(viewParams.convertCode.orEmpty()) }
                val detailMaskText = remember { mutableStateOf<String?>(null) }

                // The commit trims the code before validation, so "  ABCDE " is sent as "ABCDE". A
                // null detailText means the detail overlay is hidden.
                EnExchangeRedScreen(
                    code = codeState.value,
                    onCodeChange = {
                        codeState.value = it
                        viewModel.clearMessage()
                    },
                    errorText = message,
                    resultTitle = resultData?.title,
                    redList = resultData?.redPacketList.orEmpty(),
                    failReasonList = resultData?.failReasonList.orEmpty(),
                    onClose = ::finishExchange,
                    onCommit = { viewModel.exchange(codeState.value.trim()) },
                    onUse = ::handleRedItemPick,
                    onDetail = { item ->
                        detailMaskText.value = buildDescription(item)
                    },
                    detailText = detailMaskText.value,
                    onDismissDetail = {
                        detailMaskText.value = null
                    },
                )
            }
        }
        return true
    }

    /**
     * Back goes through the same exit path as the close button, so the success flag is posted
     * either way.
     */
    override fun onHandleBackPressed() {
        finishExchange()
    }

    private fun showCodePasted() {
        msgBox.showToast(StringIds.en_exchange_red_code_pasted)
    }

    override fun bindData(argsBundle: Bundle) {
        // This fires only for results the view model treats as platform packet results; other
        // successes fill resultLiveData instead.
        viewModel.exchangeSuccessLiveData.observe(this) {
            msgBox.showToast(StringIds.en_exchange_red_success)
        }
    }

    /**
     * For an item with no end time, a threshold of 0 and contents ["A", ""], the result is the
     * no-threshold text, a newline, then "A".
     */
    private fun buildDescription(item: RedItemBean): String {
        val line = mutableListOf<String>()

        if (item.endTimeStr?.isNotEmpty() == true) {
            val enPromotionUseBy = getString(StringIds.en_promotion_use_by, item.endTimeStr)
            line.add(enPromotionUseBy)
        }
        // Any threshold of zero or below takes the no-threshold branch.
        if (item.thresholdPrice > 0) {
            line.add(getString(StringIds.have_threshold, PriceFormatter.concatPriceText(item.currency, item.thresholdPrice)))
        } else {
            line.add(getString(StringIds.no_threshold))
        }
        line.addAll(item.contents?.mapNotNull { it.content }?.filter { it.isNotEmpty() } ?: emptyList())
        return line.joinToString("\n")
    }

    private fun finishExchange() {
        // The shared flag is posted only if at least one exchange succeeded on this screen.
        // postValue delivers it to observers asynchronously on the main thread.
        if (viewModel.isExchanged) {
            LiveDataCache.getInstance()
                .getLiveData<Boolean>("exchanged_red_success")
                .postValue(true)
        }
        processBack()
    }

    private fun handleRedItemPick(item: RedItemBean) {
        // With a source type of 1, the picked item goes back to the checkout screen under
        // "key_sel_red_data" with request code 2022. Any other value opens the item's deep link
        // instead.
        if (viewParams.sourcePageType == 1) {
            val data = Intent()
            data.putExtra("key_sel_red_data", item)
            navi.popToWithResult(
                "/app/ui/order/checkout/english/CheckOutOrderEnglishActivity",
                2022,
                data,
            )
            return
        }
        WebProtocolUtils.callPage(this, item.redPacketDpUrl)
    }

    companion object {
        const val PATH: String = "/app/ui/account/red/exchange/english/compose/EnExchangeRedComposeActivity"
    }
}
