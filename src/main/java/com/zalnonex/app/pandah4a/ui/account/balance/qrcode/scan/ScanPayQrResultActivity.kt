/*
 * Lets the user confirm or type the amount for a scanned QR payment, then hands it to the payment
 * page. bindData checks the incoming model. A preset amount is shown read-only. A zero amount
 * leaves the field editable and raises the keyboard. initListener attaches a watcher that enables
 * the pay button and appends a two-decimal input filter. Tapping pay converts the text to cents,
 * writes it into the same model and opens the payment page. onActivityResultInner then sends the
 * flow on to the detail page.
 */
package com.zalnonex.app.pandah4a.ui.account.balance.qrcode.scan

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseFrontOfPaymentActivity
import com.zalnonex.app.pandah4a.base.base.activity.trigger.redirection.ActivityRedirectionTrigger
import com.zalnonex.app.pandah4a.base.base.entity.params.DefaultViewParams
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel
import com.zalnonex.app.pandah4a.ui.pay.main.entity.PaymentViewParams
import com.ixrotix.panda.android.lib.tool.InputMethodHelper
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import app.advert.PriceFormatter
import app.resources3.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route
import scheduler.TaskScheduler
import app.binding.scanpay.bindScanPayQrResult
import java.math.BigDecimal

@Route(path = ScanPayQrResultActivity.PATH)
class ScanPayQrResultActivity : BaseFrontOfPaymentActivity<ScanPayQrResultViewParams, ScanPayQrResultViewModel>() {
    companion object {
        const val PATH = "/app/ui/account/balance/qrcode/scan/ScanPayQrResultActivity"
    }

    /**
     * Set in bindData: true when the incoming amount is zero or negative, so the user has to type
     * it.
     */
    private var isZeroAmount = false

    override fun getScreenName(): String {
        return "二维码付款界面"
    }

    override fun getViewCode(): Int {
        return 20227
    }

    override fun getViewModelClass(): Class<ScanPayQrResultViewModel> {
        return ScanPayQrResultViewModel::class.java
    }

    override fun createContentView(): ConstraintLayout {
        return bindScanPayQrResult().root
    }


    override fun bindData(argsBundle: Bundle) {
        // Any amount of 0 or below counts as not preset; any positive amount is formatted by
        // PriceFormatter and locked.
        isZeroAmount = viewParams.model.amount <= 0
        if (isZeroAmount) {
            // The keyboard request is posted on the input view with a 100 ms delay instead of
            // being made directly in bindData.
            bindScanPayQrResult().etInput.postDelayed({
                showInputKeyboard()
            }, 100)
        } else {
            // A preset amount is disabled so it can't be edited; setting its text fires the
            // watcher if it is already attached, which enables the pay button for a positive
            // value.
            bindScanPayQrResult().etInput.isEnabled = false
            val payAmount = PriceFormatter.parsePrice(viewParams.model.amount)
            bindScanPayQrResult().etInput.setText(payAmount)
        }

        bindScanPayQrResult().tvCurrency.text = viewParams.model.currencySymbol
        bindScanPayQrResult().tvStoreName.text = viewParams.model.shopName
    }

    override fun initListener(argsBundle: Bundle) {

        val payInput = bindScanPayQrResult().vPayInput
        val goPay = bindScanPayQrResult().tvGoPay
        ViewUtils.setOnClickListeners(this, payInput, goPay)
        bindScanPayQrResult().etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // Re-checks the pay button on every change, including text set in code.
                setPayBtn(text)
            }

            override fun afterTextChanged(text: Editable?) {
            }
        })
        // Assigning replaces the whole filter array, so createInputFilters copies the current
        // filters first and only appends the decimal filter.
        bindScanPayQrResult().etInput.editableText.filters = createInputFilters()
    }

    /**
     * Builds an array one longer than the current filters: slots 0 to existCount-1 keep the
     * existing filters in order, and the last slot gets a DecimalInputFilter allowing 2 decimal
     * places.
     */
    private fun createInputFilters(): Array<InputFilter?> {
        val existCount = bindScanPayQrResult().etInput.editableText.filters.size
        //0 <= index < existCount? filter within array : new DecimalInputFilter
        val array = arrayOfNulls<InputFilter>(existCount + 1)
        for (index in array.indices) {
            if (index < existCount) {
                array[index] = bindScanPayQrResult().etInput.editableText.filters[index]
            } else {
                array[index] = DecimalInputFilter(2)
            }
        }
        return array
    }

    /**
     * Keeps edits within decimalPlaces digits after the first dot and refuses a dot in first
     * position. It builds the text the edit would produce and returns source unchanged when that
     * text is within limits; returning "" discards the whole edit.
     */
    inner class DecimalInputFilter(private val decimalPlaces: Int) :
        InputFilter {
        override fun filter(
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned,
            dstart: Int,
            dend: Int
        ): CharSequence {
            // merge input text and source text
            val result = mergeSource(source, dest, dstart, dend)

            // find first decimal pos
            val dotPos = result.indexOf(".")
            if (dotPos >= 0) {
                // force start index must greater than 0
                if (dotPos == 0) {
                    // Example: typing "." into an empty field gives ".", dotPos 0, so the dot is
                    // refused; a dot can only follow a digit.
                    return ""
                }
                // Example: "12.345" has dotPos 2 and 6 - 2 - 1 = 3 decimals, which exceeds 2 and
                // triggers truncation.
                val decimalCount = result.length - dotPos - 1
                val pattern = decimalCount > decimalPlaces

                if (pattern) {
                    return truncateToPrecision(source, dest, decimalCount);
                }
            }
            return source
        }

        /**
         * Returns the text as it would look after the edit. An insertion (dstart == dend) splices
         * source in at that position, for example "3" inserted at 1 in "12" gives "132". A
         * selection is replaced through replaceRange.
         */
        private fun mergeSource(
            source: CharSequence,
            dest: Spanned,
            dstart: Int,
            dend: Int
        ): CharSequence {
            if (dstart == dend) {
                if (dstart == 0 || dend == dest.length) {
                    if (dstart == 0) {
                        return "" + source + dest
                    }
                    return "" + dest + source
                } else {
                    val sourceStart = dest.subSequence(0, dend).toString()
                    val sourceEnd = dest.subSequence(dend, dest.length).toString()
                    return sourceStart + source + sourceEnd
                }
            }
            return dest.replaceRange(dstart, dend, source)
        }

        /**
         * Decides what part of source to keep once the merged text has too many decimals. A source
         * with its own dot past index 0 is cut to decimalPlaces digits after that dot, but only
         * into an empty field, and is otherwise dropped. A source without a dot loses its last
         * (decimalCount - decimalPlaces) characters when it has more than one character and more
         * than that surplus. In every other case it is dropped.
         */
        private fun truncateToPrecision(
            source: CharSequence,
            dest: Spanned,
            decimalCount: Int
        ): CharSequence {
            val sourceDotPos = source.indexOf(".")
            if (sourceDotPos > 0) {
                if (dest.isEmpty()) {
                    // Here the merged text equals source, so the cut stays inside it: pasting
                    // "3.14159" keeps subSequence(0, 1 + 1 + 2) = "3.14".
                    return source.subSequence(0, sourceDotPos + 1 + decimalPlaces)
                }
                return ""
            } else {
                if (source.length > 1 && source.length > decimalCount - decimalPlaces) {
                    // Example: appending "45" to "12.3" merges to "12.345", surplus 3 - 2 = 1, so
                    // "4" is kept and the field becomes "12.34"; a single typed "5" onto "12.34"
                    // is refused instead.
                    return source.subSequence(0, source.length - (decimalCount - decimalPlaces))
                }
                return ""
            }
        }
    }

    /**
     * Converts the text to cents, e.g. "12.34" becomes 1234 and "0.5" becomes 50. BigDecimal
     * throws on text that isn't a number, but the pay button is only enabled after setPayBtn saw a
     * positive value.
     */
    private fun getAmountInCents(): Int {
        val amount = bindScanPayQrResult().etInput.text.toString()
        return BigDecimal(amount).multiply(BigDecimal(100)).toInt()
    }

    private fun showInputKeyboard() {
        InputMethodHelper.showKeyboard(this, bindScanPayQrResult().etInput)
    }

    private fun setPayBtn(str: CharSequence?) {
        try {
            // Enabled and selected only for non-empty text that parses above 0, so "0.00" disables
            // it; if parsing throws, the exception is printed and the button keeps its previous
            // state.
            val isSelected = str != null && str.isNotEmpty() && NumberUtils.parseFloat(str.toString()) > 0
            val tvGoPay = bindScanPayQrResult().tvGoPay
            tvGoPay.isEnabled = isSelected
            tvGoPay.isSelected = isSelected
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onActivityResultInner(resultModel: ActivityResultModel) {
        super.onActivityResultInner(resultModel)
        // Codes other than 2071 and 2072, including 2070, are ignored.
        when (resultModel.resultCode) {
            2070 -> {}
            2071 -> {
                navi.sendTrigger(
                    ActivityRedirectionTrigger(
                        "/app/ui/account/alvotro/detail/AlvoTroDetailActivity", DefaultViewParams()
                    )
                )
            }

            2072 -> {
                // result is null only when no result intent came back, and then nothing happens; a
                // missing extra reads as false.
                val result = resultModel.resultIntent?.getBooleanExtra("pay_result", false)
                result?.apply {
                    if (result) {
                        // On success, goes back with a trigger carrying 2075 that leads to the
                        // detail page; on failure the same page is requested through sendTrigger
                        // instead.
                        navi.backWithTrigger(
                            ActivityRedirectionTrigger(
                                "/app/ui/account/alvotro/detail/AlvoTroDetailActivity", DefaultViewParams()
                            ), 2075
                        )
                    } else {
                        navi.sendTrigger(
                            ActivityRedirectionTrigger(
                                "/app/ui/account/alvotro/detail/AlvoTroDetailActivity", DefaultViewParams()
                            )
                        )
                    }
                }
            }

            else -> {}
        }
    }

    override fun onViewClick(view: View) {
        when (view.id) {
            ViewIds.v_pay_input -> {
                InputMethodHelper.showKeyboard(this, bindScanPayQrResult().etInput)
            }

            ViewIds.tv_go_pay -> {
                //付款
                val params = PaymentViewParams(this)
                    .apply {
                        paymentChannel = 5
                        sourceType = 9
                        // apply changes viewParams.model in place, so the screen's own model now
                        // holds the amount in cents and that same object goes to the payment page;
                        // a second tap converts the field text again.
                        scanQrPayResultModel = viewParams.model.apply {
                            amount = getAmountInCents()
                        }
                    }
                navi.openPageWithParams("/app/ui/pay/main/PaymentActivity", params)
            }

            else -> {}
        }
    }
}
