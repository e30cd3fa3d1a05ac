/*
 * Tracks the tip amount for the tip dialog as an integer and publishes each stepped or initial
 * value through tipPriceLiveData. The plus and minus steppers move the amount by otherAddPrice and
 * never let a decrease go below otherMinPrice. Manually typed text is first cleaned by
 * fixInputText and then parsed into inputTipPrice, which overrides the stepped amount while it is
 * above NO_INPUT_TAG. Each stepper call starts from the effective amount and then clears the
 * manual value, so steps continue from whatever was typed.
 */
package com.zalnonex.app.pandah4a.ui.order.create.dialog.tip.entity

import androidx.lifecycle.MutableLiveData
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import app.advert.PriceFormatter

class CreateOrderPageTipDialogViewModel : BaseFragmentViewModel<CreateOrderTipDialogViewParams>() {

    // 当前的打赏金额
    private var currentTipPrice: Int = 0

    // 手动填写价格，清空后设置成-1;
    private var inputTipPrice = NO_INPUT_TAG

    // 当前的打赏金额LiveData
    val tipPriceLiveData = MutableLiveData<Int>()

    /**
     * 更新当前的打赏金额
     */
    private fun notifyCustomTipPriceChangeUI(pTipPrice: Int) {
        tipPriceLiveData.value = pTipPrice
    }

    /**
     *  当输入的字符相关规则检查不通过时，移除本次输入的字符，还原为输入之前的内容
     */
    private fun reStoreInputText(priceStr: String, start: Int, lengthAfter: Int): String {
        return priceStr.removeRange(start, start + lengthAfter)
    }

    /**
     * 设置当前价格并进行UI更新
     */
    private fun setCurrentTipPrice(pTipPrice: Int) {
        currentTipPrice = pTipPrice
        notifyCustomTipPriceChangeUI(pTipPrice)
    }

    /**
     * 获取当前手动输入的价格
     * 有可能未手动输入，此时返回当前的打赏金额
     */
    fun getCurrentEditPrice(): Int {
        // A typed 0 still counts as manual input, because only -1 marks "no input". For example,
        // inputTipPrice 250 and currentTipPrice 500 return 250.
        return if (inputTipPrice > NO_INPUT_TAG) {
            inputTipPrice
        } else {
            currentTipPrice
        }
    }

    /**
     * 初始化当前金额，若已存在自定义金额则显示自定义金额，否则显示最小打赏金额
     */
    fun initDefaultPrice() {
        // For example, with otherMinPrice 200, an existing custom price of 300 shows 300, while
        // 150 or 0 shows 200.
        setCurrentTipPrice(if (viewParams.existCustomTipPrice > 0 && viewParams.existCustomTipPrice >= viewParams.otherMinPrice) viewParams.existCustomTipPrice else viewParams.otherMinPrice)
    }

    /**
     * 校验手动输入的金额文本
     * 长度或小数位不合法时还原输入之前的内容，以"."开头时补"0"，以"0"开头的整数去掉开头的"0"
     */
    fun fixInputText(text: String, start: Int, lengthAfter: Int): String {
        val priceNoDollar = text.replace(viewParams.currency, "")
        // The limits apply to the text with the currency removed: at most 7 characters with a
        // decimal point, at most 5 digits without one, and one decimal digit. For example, "12.34"
        // splits to "34", which has length 2, so the new characters are removed.
        return if (priceNoDollar.contains(".") && priceNoDollar.length > 7) {
            reStoreInputText(text, start, lengthAfter)
        } else if (!priceNoDollar.contains(".") && priceNoDollar.length > 5) {
            reStoreInputText(text, start, lengthAfter)
        } else if (priceNoDollar.contains(".") && (priceNoDollar.split(".")).get(1).length > 1) {
            reStoreInputText(text, start, lengthAfter)
        } else if (priceNoDollar.startsWith(".")){
            // For example, ".5" becomes the currency followed by "0.5".
            viewParams.currency + "0" + priceNoDollar
        } else if (priceNoDollar.startsWith("0") && priceNoDollar.length > 1 && !priceNoDollar.contains(".")){
            // For example, "05" becomes "5", but "0" alone and "0.5" are kept.
            text.replaceFirst("0", "")
        } else {
            text
        }
    }

    /**
     * 手动输入了
     *
     * @param priceStr 输入的金额
     */
    fun updateInputTipPrice(priceStr: String) {
        inputTipPrice = PriceFormatter.parseCentsFromPrice(priceStr)
    }

    /**
     * 当前打赏价格是否低于下限
     */
    fun isLowerThanMinPrice(): Boolean {
        // This is a strict comparison, so an amount equal to the minimum passes here but counts as
        // the minimum in isMinPrice.
        return getCurrentEditPrice() < viewParams.otherMinPrice
    }

    /**
     * 当前打赏价格是否不高于下限
     */
    fun isMinPrice(): Boolean {
        return getCurrentEditPrice() <= viewParams.otherMinPrice
    }

    /**
     * 增加打赏金额
     */
    fun addPrice() {
        // For example, a typed 350 with a step of 100 gives 450, and the typed value is then
        // dropped.
        val newPrice = getCurrentEditPrice() + viewParams.otherAddPrice
        setCurrentTipPrice(newPrice)
        inputTipPrice = -1
    }

    /**
     * 减少打赏金额
     */
    fun minusPrice() {
        val newPrice = getCurrentEditPrice() - viewParams.otherAddPrice
        // For example, an amount of 250 with a step of 100 and a minimum of 200 gives 150, which
        // is clamped up to 200.
        setCurrentTipPrice(if (newPrice <= viewParams.otherMinPrice) viewParams.otherMinPrice else newPrice)
        inputTipPrice = -1
    }

    companion object {
        // 删除后未手动编辑金额的标示位
        const val NO_INPUT_TAG = -1
    }
}
