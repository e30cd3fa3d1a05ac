/*
 * Holds the tip amount being edited. It combines a stepped price, published through
 * tipPriceLiveData, with an optional typed override. Add and minus step from whichever value is
 * current and then clear the override. Typed input only sets the override and does not publish it.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.tip.english

import androidx.lifecycle.MutableLiveData
import app.advert.PriceFormatter
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.ui.order.checkout.tip.english.entity.EnCustomTipViewParams

class EnCustomTipViewModel : BaseFragmentViewModel<EnCustomTipViewParams>() {

    private var currentTipPrice = 0

    val tipPriceLiveData: MutableLiveData<Int> = MutableLiveData<Int>()

    /**
     * 设置为-1，置空
     */
    private var editPrice = -1

    private fun setCurrentTipPrice(tipPrice: Int) {
        currentTipPrice = tipPrice
        tipPriceLiveData.value = tipPrice
    }

    fun addPrice() {
        // Steps from the typed amount if there is one. For example, typed 550 plus a step of 100
        // gives 650.
        setCurrentTipPrice(currentEditPrice + viewParams.otherAddPrice)
        editPrice = -1
    }

    /**
     * 以下是输入的文本修复规则
     *
     *  - 去掉首位的0
     *  - 小于1要补0
     *  - 不含小数点时最多5位数，含小数点时总长度最多7位，小数点后最多1位数
     *
     * 这里不校验非数字字符，超出限制时移除本次输入的字符
     */
    fun fixInputText(text: String, start: Int, before: Int): String {
        // The currency symbol is stripped before the length checks, so with currency "£" the text
        // "£123456" measures 6 and is trimmed back.
        val currency = viewParams.currency!!
        val s = text.replace(currency, "")

        return if (s.contains(".") && s.length > 7) {
            text.removeRange(start, start + before)
        } else if (!s.contains(".") && s.length > 5) {
            text.removeRange(start, start + before)
        } else {
            if (s.contains(".") && s.split(".").get(1).length > 1) {
                text.removeRange(start, start + before)
            } else {
                if (s.startsWith(".")) {
                    currency + "0" + s
                } else {
                    if (s.startsWith("0") && s.length > 1 && !s.contains(".")) {
                        // For example, "05" drops its leading zero and becomes "5", while ".5" is
                        // handled above and becomes the currency followed by "0.5".
                        text.replaceFirst("0", "")
                    } else {
                        text
                    }
                }
            }
        }
    }

    val currentEditPrice: Int
        get() = if (editPrice > -1) editPrice else currentTipPrice

    fun initDefaultPrice() {
        // The existing tip is kept only if it is positive and at least the minimum. For example, a
        // minimum of 100 with an existing tip of 50 gives 100.
        setCurrentTipPrice(
            if (viewParams.existCustomTipPrice > 0) {
                if (viewParams.existCustomTipPrice >= viewParams.otherMinPrice) {
                    viewParams.existCustomTipPrice
                } else {
                    viewParams.otherMinPrice
                }
            } else {
                viewParams.otherMinPrice
            },
        )
    }

    fun isLowerThanMinPrice(): Boolean {
        return currentEditPrice < viewParams.otherMinPrice
    }

    fun isMinPrice(): Boolean {
        // This check is inclusive, unlike isLowerThanMinPrice. At exactly the minimum there is no
        // error, but minus is disabled.
        return currentEditPrice <= viewParams.otherMinPrice
    }

    fun formatPrice(price: Int): String {
        return PriceFormatter.parseMoneyWithCurrency(viewParams.currency, price)
    }

    fun minusPrice() {
        val nextPrice = currentEditPrice - viewParams.otherAddPrice
        // The result is clamped to the minimum. For example, 150 minus a step of 100 with a
        // minimum of 100 gives 100, not 50.
        if (nextPrice <= viewParams.otherMinPrice) {
            setCurrentTipPrice(viewParams.otherMinPrice)
        } else {
            setCurrentTipPrice(nextPrice)
        }
        editPrice = -1
    }

    fun updateInputTipPrice(priceStr: String) {
        // Only the override changes here; tipPriceLiveData is not updated.
        editPrice = PriceFormatter.parseCentsFromPrice(priceStr)
    }
}
