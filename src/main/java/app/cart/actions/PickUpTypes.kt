package app.cart.actions

import com.ixrotix.panda.android.lib.tool.NumberUtils

/**
 * The goods cards' price checks, under the names the cards call them: a price (in cents) below
 * the original price means the goods are discounted and the original price is shown struck out;
 * a discount or promotion rate above zero means a rate tag is shown.
 */
object PickUpTypes {

    /** True when the price is below the original price. */
    @JvmStatic
    fun isDiscounted(price: Int, originalPrice: Int): Boolean = price < originalPrice

    @JvmStatic
    fun isPriceDiscounted(price: Int, originalPrice: Int): Boolean = isDiscounted(price, originalPrice)

    @JvmStatic
    fun hasDiscount(price: Int, originalPrice: Int): Boolean = isDiscounted(price, originalPrice)

    @JvmStatic
    fun hasOriginPrice(price: Int, originalPrice: Int): Boolean = isDiscounted(price, originalPrice)

    @JvmStatic
    fun shouldShowOriginPrice(price: Int, originalPrice: Int): Boolean = isDiscounted(price, originalPrice)

    @JvmStatic
    fun isLess(price: Int, originalPrice: Int): Boolean = isDiscounted(price, originalPrice)

    @JvmStatic
    fun isLessThan(price: Int, originalPrice: Int): Boolean = isDiscounted(price, originalPrice)

    /** True when the rate (a number as text) is above zero; empty or unreadable text is zero. */
    @JvmStatic
    fun hasDiscount(rate: String?): Boolean = NumberUtils.parseDouble(rate) > 0

    @JvmStatic
    fun hasDiscountRate(rate: String?): Boolean = hasDiscount(rate)

    @JvmStatic
    fun hasPromoteRate(rate: String?): Boolean = hasDiscount(rate)

    @JvmStatic
    fun isPositive(rate: String?): Boolean = hasDiscount(rate)
}
