package app.fresh.util

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import com.zalnonex.app.pandah4a.ui.fresh.goods.details.entity.BaseGoodsBean

/**
 * Price texts of the fresh-goods screens, whose prices arrive as ready yuan texts ("12.5"). The
 * shown price is the sale price, or the original price when there is no sale price; the original
 * price is worth showing (struck through) only when it is above the sale price. An estimated
 * price stands for a price per estimated weight.
 */
object GoodsPriceFormatter {

    private fun value(price: String?): Double? = price?.trim()?.toDoubleOrNull()

    private fun text(price: String?): String = price?.takeIf { it.isNotBlank() } ?: ""

    /** The currency followed by the price text. */
    @JvmStatic
    fun format(price: String?, currency: String?): String = (currency ?: "") + text(price)

    @JvmStatic
    fun formatPrice(price: String?): String = text(price)

    @JvmStatic
    fun formatPrice(price: String?, currency: String?): String = format(price, currency)

    /** The currency and the sale price, or the original price when there is no sale price. */
    @JvmStatic
    fun formatPrice(price: String?, originalPrice: String?, currency: String?): String =
        format(if (text(price).isNotEmpty()) price else originalPrice, currency)

    @JvmStatic
    fun formatSalePrice(price: String?, currency: String?): String = format(price, currency)

    @JvmStatic
    fun formatSalePrice(price: String?, originalPrice: String?, currency: String?): String =
        formatPrice(price, originalPrice, currency)

    @JvmStatic
    fun formatPriceWithOriginal(price: String?, originalPrice: String?, currency: String?): String =
        formatPrice(price, originalPrice, currency)

    @JvmStatic
    fun formatPriceWithCurrency(price: String?, originalPrice: String?, currency: String?): String =
        formatPrice(price, originalPrice, currency)

    @JvmStatic
    fun formatPriceText(price: String?, originalPrice: String?, currency: String?): String =
        formatPrice(price, originalPrice, currency)

    @JvmStatic
    fun formatGoodsPrice(price: String?, originalPrice: String?, currency: String?): String =
        formatPrice(price, originalPrice, currency)

    /**
     * The estimated price as styled text the callers append a unit label to: the currency at 0.8 of
     * the text size (left out when empty), then the amount in bold ("0" when empty).
     */
    @JvmStatic
    fun formatEstimatedPrice(estimatedPrice: String?, currency: String?): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        if (!currency.isNullOrEmpty()) {
            builder.append(currency, RelativeSizeSpan(0.8f), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        builder.append(text(estimatedPrice).ifEmpty { "0" }, StyleSpan(Typeface.BOLD), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return builder
    }

    @JvmStatic
    fun formatDiscount(price: String?, currency: String?): String = format(price, currency)

    @JvmStatic
    fun formatWithCurrency(price: String?, currency: String?): String = format(price, currency)

    /** The estimated price text of the goods. */
    @JvmStatic
    fun formatEstimatedValue(goods: BaseGoodsBean): String = text(goods.estimatedPrice)

    /** True when the original price is above the sale price, so it is shown struck through. */
    @JvmStatic
    fun hasDiscount(price: String?, originalPrice: String?): Boolean {
        val original = value(originalPrice) ?: return false
        val sale = value(price) ?: return false
        return original > sale
    }

    @JvmStatic
    fun hasDiscount(goods: BaseGoodsBean): Boolean = hasDiscount(goods.price, goods.originalPrice)

    @JvmStatic
    fun isShowOriginalPrice(price: String?, originalPrice: String?): Boolean = hasDiscount(price, originalPrice)

    @JvmStatic
    fun isShowOriginalPrice(goods: BaseGoodsBean): Boolean = hasDiscount(goods)

    @JvmStatic
    fun hasOriginalPrice(price: String?, originalPrice: String?): Boolean = hasDiscount(price, originalPrice)

    @JvmStatic
    fun hasOriginalPrice(goods: BaseGoodsBean): Boolean = hasDiscount(goods)

    @JvmStatic
    fun isDiscounted(price: String?, originalPrice: String?): Boolean = hasDiscount(price, originalPrice)

    @JvmStatic
    fun isPriceDiscounted(price: String?, originalPrice: String?): Boolean = hasDiscount(price, originalPrice)

    @JvmStatic
    fun isPriceReduced(price: String?, originalPrice: String?): Boolean = hasDiscount(price, originalPrice)

    @JvmStatic
    fun shouldShowOriginalPrice(price: String?, originalPrice: String?): Boolean = hasDiscount(price, originalPrice)

    @JvmStatic
    fun shouldShowOriginPrice(price: String?, originalPrice: String?): Boolean = hasDiscount(price, originalPrice)

    @JvmStatic
    fun isOriginalPriceValid(price: String?, originalPrice: String?): Boolean = hasDiscount(price, originalPrice)

    @JvmStatic
    fun isShowStrikePrice(price: String?, originalPrice: String?): Boolean = hasDiscount(price, originalPrice)

    @JvmStatic
    fun isGoodsDiscounted(goods: BaseGoodsBean): Boolean = hasDiscount(goods)

    @JvmStatic
    fun isOriginalPriceVisible(goods: BaseGoodsBean): Boolean = hasDiscount(goods)

    @JvmStatic
    fun hasStrikePrice(goods: BaseGoodsBean): Boolean = hasDiscount(goods)

    @JvmStatic
    fun showOriginalPrice(goods: BaseGoodsBean): Boolean = hasDiscount(goods)

    /** Discounted goods come first when goods are sorted by sales. */
    @JvmStatic
    fun isPrioritized(goods: BaseGoodsBean): Boolean = hasDiscount(goods)

    /** True when the goods carry no price to show. */
    @JvmStatic
    fun isPriceUnavailable(goods: BaseGoodsBean): Boolean = value(goods.price) == null

    @JvmStatic
    fun isPriceHidden(goods: BaseGoodsBean): Boolean = isPriceUnavailable(goods)
}
