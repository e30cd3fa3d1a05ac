/*
 * Shows a Compose tip selection screen for an order and returns the chosen tip to the caller. The
 * view model holds the selected preset rate and the tip amount in cents as LiveData, and the UI
 * observes both. UI text comes from the tip bean in the view params, and its layout depends on the
 * isWeakShowTemporaryTip flag. Preset taps write straight into the view model. Custom amounts go
 * through a result dialog and come back into the view model. Confirming finishes the activity with
 * the selected tip as an Intent extra.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.tip.english

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.core.view.WindowCompat
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.common.compose.AppComposeTheme
import com.zalnonex.app.pandah4a.ui.order.checkout.binder.tip.explained.TipExplainedDialogViewParams
import com.zalnonex.app.pandah4a.ui.order.checkout.tip.english.entity.EnCustomTipViewParams
import com.zalnonex.app.pandah4a.ui.order.checkout.tip.english.entity.EnTipSelectViewParams
import com.zalnonex.app.pandah4a.ui.order.create.main.entity.tip.TipsClassBean
import app.resources3.StringIds
import com.alibaba.android.arouter.facade.annotation.Route
import app.advert.PriceFormatter
import java.math.BigDecimal
import java.math.RoundingMode

@Route(path = EnTipSelectActivity.PATH)
class EnTipSelectActivity : BaseAnalyticsActivity<EnTipSelectViewParams, EnTipSelectViewModel>() {

    companion object {
        const val PATH = "/app/ui/order/checkout/tip/english/EnTipSelectActivity"
    }

    override fun getViewModelClass(): Class<EnTipSelectViewModel> = EnTipSelectViewModel::class.java

    override fun getViewCode(): Int = 20097

    override fun getScreenName(): String = "英文版添加小费页"

    override fun fitSystemBarToWindow() {
        enableEdgeToEdge()
        WindowCompat.getInsetsController(window, window.decorView).apply {
            isAppearanceLightStatusBars = true
        }
    }

    override fun createComposeView(): Boolean {
        setContent {
            AppComposeTheme {
                // The initial values -1 and 0 are shown until the LiveData emits, so no preset
                // looks selected and the amount reads zero before findSelectedTipIndex in bindData
                // runs.
                val selectedRate by viewModel.getSelectedIndexLiveData().observeAsState(-1)
                val tipPriceCents by viewModel.getTipPriceLiveData().observeAsState(0)
                val tipBean = viewParams.tipBean
                val isWeakShowTemporaryTip = viewParams.isWeakShowTemporaryTip
                // The UI state is rebuilt only when the bean or the weak flag changes, not on each
                // recomposition from the selected rate or price.
                val ui = remember(tipBean, isWeakShowTemporaryTip) {
                    buildTipItem(tipBean)
                }
                val isMandatory = tipBean?.isMandatoryTip == 1

                EnTipSelectScreen(
                    tipBean = tipBean,
                    ui = ui,
                    isMandatoryTip = isMandatory,
                    selectedRate = selectedRate,
                    tipPriceCents = tipPriceCents,
                    onBackClick = { goBack() },
                    onPresetTipClick = { rate -> viewModel.getSelectedIndexLiveData().value = rate },
                    onCustomTipClick = { openCustomTipDialog() },
                    onTitleDescClick = { showTitleDescription(ui) },
                    onTipDescriptionClick = { showTipDescription(ui) },
                    onInfoClick = { showChargeDescription() },
                    onConfirmClick = { returnTipResult() },
                )
            }
        }
        return true
    }

    override fun bindData(argsBundle: Bundle) {
        // Seeds the selected index from the view model's own data, which then drives selectedRate
        // in the composable.
        viewModel.findSelectedTipIndex()
    }

    /**
     * Derives the static labels from the bean. The extra charge row and the footer exclude each
     * other: the row appears only when not in weak mode, and the footer appears only in weak mode.
     * Both need orderExtraCharge to be present.
     */
    private fun buildTipItem(bean: TipsClassBean?): EnTipSelectUiState {
        val extra = bean?.orderExtraCharge
        val hasExtra = extra != null
        val weak = viewParams.isWeakShowTemporaryTip
        val rawTitle = bean?.title.orEmpty()
        val rawTitleDesc = bean?.titleDesc.orEmpty()
        val rawIconNoticeInfo = bean?.iconNoticeInfo.orEmpty()

        val displayTitle = when {
            // The weak and normal branches pass the same two values to the ampersand format in
            // opposite order. Weak mode passes the tip title first, and normal mode passes the
            // charge name first. If the tip title is empty, the charge name is used alone.
            hasExtra && weak -> if (rawTitle.isNotEmpty()) {
                getString(StringIds.en_tip_title_ampersand_format, rawTitle, extra?.chargeName.orEmpty())
            } else {
                extra?.chargeName.orEmpty()
            }

            hasExtra -> if (rawTitle.isNotEmpty()) {
                getString(StringIds.en_tip_title_ampersand_format, extra?.chargeName.orEmpty(), rawTitle)
            } else {
                extra?.chargeName.orEmpty()
            }

            else -> rawTitle
        }

        val extraCharge = if (hasExtra && !weak) {
            EnTipExtraChargeRow(
                name = extra?.chargeName.orEmpty(),
                price = extra?.chargePriceStr.orEmpty(),
                hasNoticeInfo = !extra?.chargeDesc.isNullOrEmpty(),
            )
        } else {
            null
        }

        val footer = if (hasExtra && weak) {
            val priceText = extra?.chargePriceStr.orEmpty()
            // For example, charge name "Service", price "1.00" and subtitle "optional" give
            // "Service: 1.00, optional". With an empty subtitle, the trailing part is dropped.
            val descriptionText = buildString {
                append((extra?.chargeName ?: "") + ": " + priceText)
                if (rawTitleDesc.isNotEmpty()) {
                    append(", $rawTitleDesc")
                }
            }
            EnTipFooter(
                text = descriptionText,
                hasIcon = !extra?.chargeDesc.isNullOrEmpty(),
                dialogTitle = extra?.chargeName ?: (""),
                dialogContent = extra?.chargeDesc.orEmpty(),
            )
        } else {
            null
        }

        return EnTipSelectUiState(
            mainTitle = displayTitle,
            subtitle = rawTitleDesc,
            extraChargeRow = extraCharge,
            footer = footer,
            hasTipTitleIcon = rawIconNoticeInfo.isNotEmpty(),
            tipTitleDialogTitle = rawTitle,
            tipTitleDialogContent = rawIconNoticeInfo,
        )
    }

    /**
     * 返回所选小费结果。
     */
    private fun returnTipResult() {
        // Confirm does nothing when the view model has no selected tip, so the screen stays open.
        val selectedTip = viewModel.getSelectedTip() ?: return
        navi.finishWithIntent(
            2133,
            Intent().putExtra("tip_result", selectedTip),
        )
    }

    private fun goBack() {
        onBackPressedDispatcher.onBackPressed()
    }

    /**
     * 仅当额外费用包含详细说明时，打开说明弹窗。
     */
    private fun showChargeDescription() {
        // Both a missing extra charge and an empty description skip the dialog silently.
        val orderExtraCharge = viewParams.tipBean?.orderExtraCharge ?: return
        val description = orderExtraCharge.chargeDesc
        if (description.isNullOrEmpty()) {
            return
        }
        navi.openDialog("/app/ui/order/checkout/binder/tip/explained/TipExplainedDialogFragment", TipExplainedDialogViewParams().apply {
            setTitle(orderExtraCharge.chargeName)
            setDescription(orderExtraCharge.chargeDesc)
        })
    }

    private fun showTipDescription(state: EnTipSelectUiState) {
        // The footer exists only in weak mode with an extra charge, so in other cases this click
        // never opens a dialog.
        val footer = state.footer ?: return
        if (footer.dialogContent.isEmpty()) {
            return
        }
        navi.openDialog("/app/ui/order/checkout/binder/tip/explained/TipExplainedDialogFragment", TipExplainedDialogViewParams().apply {
            setTitle(footer.dialogTitle)
            setDescription(footer.dialogContent)
        })
    }

    private fun showTitleDescription(state: EnTipSelectUiState) {
        if (state.tipTitleDialogContent.isEmpty()) {
            return
        }
        navi.openDialog("/app/ui/order/checkout/binder/tip/explained/TipExplainedDialogFragment", TipExplainedDialogViewParams().apply {
            setTitle(state.tipTitleDialogTitle)
            setDescription(state.tipTitleDialogContent)
        })
    }

    private fun openCustomTipDialog() {
        // The custom dialog needs the bean for its minimum, step and notice values. Without the
        // bean, the click is ignored.
        val centsBean = viewParams.tipBean ?: return
        val symbol = centsBean.symbol.orEmpty()
        // The current amount is passed in as the dialog's starting value after going through
        // toCents.
        val initPriceCents = viewModel.getTipPriceLiveData().value ?: 0
        navi.openDialogForResult(
            "/app/ui/order/checkout/tip/english/EnCustomTipDialogFragment",
            EnCustomTipViewParams(
                centsBean.otherMinPrice,
                centsBean.otherAddPrice,
                symbol,
                initPriceCents.toCents(),
                centsBean.otherMinPriceNotice.orEmpty(),
                viewParams.isAllowCustomInputTip,
            ),
        ) { requestCode, resultCode, result ->
            onCustomTipResult(requestCode, resultCode, result)
        }
    }

    /**
     * 经价格格式化后乘以 100 并向上取整；出错时返回原值。
     */
    private fun Int.toCents(): Int {
        // Zero and negative amounts are clamped to 0 before formatting.
        if (this <= 0) {
            return 0
        }

        // The formatted price string is parsed back, scaled by 100 and rounded up. If the
        // formatter returned "12.345", the result would be 1235. Any exception, such as a string
        // that BigDecimal cannot parse, returns the input unchanged.
        return try {
            BigDecimal(PriceFormatter.formatCentsInt(this))
                .multiply(BigDecimal(100))
                .setScale(0, RoundingMode.CEILING)
                .toInt()
        } catch (_: Exception) {
            this
        }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onCustomTipResult(requestCode: Int, resultCode: Int, result: Intent?) {
        // Only this result code with a non-null Intent counts as a confirmed custom tip. Any other
        // result leaves the current amount as it was.
        if (resultCode == 2052 && result != null) {
            // The default -1 marks a missing extra. A zero amount still passes the check and is
            // stored.
            val priceCents = result.getIntExtra("key_custom_tip_price", -1)
            if (priceCents >= 0) {
                viewModel.setTipPrice(priceCents)
            }
        }
    }
}
