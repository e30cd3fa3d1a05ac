package app.advert

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp

import app.flags.LanguageManager

import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.DoubleUtils
import com.ixrotix.panda.android.lib.tool.NumberUtils

object DiscountTextFormatter {
    /** The object itself, for Java callers that read it as a static field. */
    @JvmField
    val instance: DiscountTextFormatter = this

    /**
     * 格式化折扣数字
     * 中文环境下直接去掉末尾的零，其他环境下换算为百分比
     * @param value 数字字符串
     * @param appendPercent 非中文环境下是否追加百分号
     * @return 格式化后的字符串
     */
    fun formatDiscount(value: String?, appendPercent: Boolean = true): String {
        // In a Chinese locale the value is only passed through deleteEndZero. Otherwise it is
        // converted, and a null value is treated as "0".
        return if (LanguageManager.getInstance().isAppLocaleChinese()) {
            PriceFormatter.deleteEndZero(value)
        } else {
            val text = PriceFormatter.deleteEndZero(
                (100.toDouble() - DoubleUtils.multiply(
                    10.toDouble(),
                    NumberUtils.toDouble(value ?: "0"),
                )).toString(),
            )
            // The percent sign is added only outside a Chinese locale.
            if (appendPercent) text + "%" else text
        }
    }

    /**
     * 向 AnnotatedString.Builder 添加带大小的货币和金额文本
     * @param currency 货币代码
     * @param price 金额字符串
     * @param currencySize 货币文本字体大小
     * @param amountSize 金额文本字体大小
     */
    fun AnnotatedString.Builder.appendPrice(
        currency: String,
        price: String,
        currencySize: Int,
        amountSize: Int,
    ) {
        // Currency and amount are appended with no separator between them.
        withStyle(style = SpanStyle(fontSize = currencySize.sp)) {
            append(currency)
        }
        withStyle(style = SpanStyle(fontSize = amountSize.sp)) {
            append(price)
        }
    }

    /**
     * 向 AnnotatedString.Builder 添加带小数的价格文本
     * 将价格按小数点拆分，小数部分使用货币文本字体大小
     * @param currency 货币符号
     * @param price 价格字符串（可能包含小数点）
     * @param currencySize 货币文本字体大小
     * @param priceSize 价格文本字体大小
     */
    fun AnnotatedString.Builder.appendPriceWithDecimal(
        currency: String,
        price: String,
        currencySize: Int,
        priceSize: Int,
    ) {
        // 添加货币符号
        withStyle(style = SpanStyle(fontSize = currencySize.sp)) {
            append(currency)
        }

        // 按小数点拆分价格
        val list = price.split(".")
        // split always returns at least one element, so this branch runs even for an empty price.
        if (CollectionUtils.isNotEmpty(list)) {
            // 添加整数部分
            withStyle(style = SpanStyle(fontSize = priceSize.sp)) {
                // Only the first two parts are used. "1.2.3" drops "3", and a price without a dot
                // shows only this part.
                append(list[0])
            }
            // 如果有小数部分，添加小数点和小数值（使用货币文本字体大小）
            if (CollectionUtils.getSize(list) > 1) {
                // This dot has no size span, so it takes the builder's surrounding style. For
                // "12.50" the result is "12" at priceSize, then ".", then "50" at currencySize.
                append(".")
                withStyle(style = SpanStyle(fontSize = currencySize.sp)) {
                    append(list[1])
                }
            }
        }
    }

    /**
     * 向 AnnotatedString.Builder 添加带两种字体大小的价格文本
     * 将价格按小数点拆分，整数部分和小数部分分别使用不同字体大小
     * @param currency 货币符号
     * @param price 价格字符串（可能包含小数点）
     * @param currencySize 货币文本字体大小
     * @param intSize 整数部分字体大小
     * @param decSize 小数部分字体大小
     */
    fun AnnotatedString.Builder.appendPriceWithTwoSizes(
        currency: String,
        price: String,
        currencySize: Int,
        intSize: Int,
        decSize: Int,
    ) {
        // 添加货币符号
        withStyle(style = SpanStyle(fontSize = currencySize.sp)) {
            append(currency)
        }

        // 按小数点拆分价格
        val list = price.split(".")
        if (CollectionUtils.isNotEmpty(list)) {
            // 添加整数部分
            withStyle(style = SpanStyle(fontSize = intSize.sp)) {
                append(list[0])
            }
            // 如果有小数部分，添加小数点和小数值（使用独立字体大小）
            if (CollectionUtils.getSize(list) > 1) {
                // 添加小数点
                withStyle(style = SpanStyle(fontSize = decSize.sp)) {
                    // Unlike appendPriceWithDecimal, the dot here is sized with the decimals.
                    append(".")
                }
                withStyle(style = SpanStyle(fontSize = decSize.sp)) {
                    append(list[1])
                }
            }
        }
    }

    /** Same as [formatDiscount]: the discount as text, with a percent sign outside a Chinese locale. */
    @JvmStatic
    @JvmOverloads
    fun formatNumberWithPercent(value: String?, appendPercent: Boolean = true): String = formatDiscount(value, appendPercent)

    /** Same as [formatDiscount]. */
    @JvmStatic
    @JvmOverloads
    fun formatDiscountRate(value: String?, appendPercent: Boolean = true): String = formatDiscount(value, appendPercent)

    /** Same as [formatDiscount]. */
    @JvmStatic
    @JvmOverloads
    fun formatAsPercentage(value: String?, appendPercent: Boolean = true): String = formatDiscount(value, appendPercent)

    /** [appendPrice] on the given builder: the first text at firstSize, then the second at secondSize. */
    @JvmName("appendCurrencyPriceTo")
    fun appendCurrencyPrice(builder: AnnotatedString.Builder, first: String, second: String, firstSize: Int, secondSize: Int) =
        builder.appendPrice(first, second, firstSize, secondSize)

    /** Same as [appendCurrencyPrice]. */
    @JvmName("appendPriceTextTo")
    fun appendPriceText(builder: AnnotatedString.Builder, first: String, second: String, firstSize: Int, secondSize: Int) =
        builder.appendPrice(first, second, firstSize, secondSize)

    /** [appendPriceWithDecimal] on the given builder. */
    @JvmName("appendPriceWithDecimalTo")
    fun appendPriceWithDecimal(builder: AnnotatedString.Builder, currency: String, price: String, currencySize: Int, priceSize: Int) =
        builder.appendPriceWithDecimal(currency, price, currencySize, priceSize)

    /** Same as [appendPriceWithDecimal]: the price in yuan with its decimals at the currency size. */
    fun buildYuanPriceRichText(builder: AnnotatedString.Builder, currency: String, price: String, currencySize: Int, priceSize: Int) =
        builder.appendPriceWithDecimal(currency, price, currencySize, priceSize)

    /** [appendPriceWithTwoSizes] on the given builder. */
    @JvmName("appendPriceWithTwoSizesTo")
    fun appendPriceWithTwoSizes(
        builder: AnnotatedString.Builder, currency: String, price: String, currencySize: Int, intSize: Int, decSize: Int,
    ) = builder.appendPriceWithTwoSizes(currency, price, currencySize, intSize, decSize)
}
