package app.cart.actions

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.util.Consumer
import androidx.lifecycle.LifecycleOwner
import app.cart.CartCacheManager
import app.config2.PropertiesConfig
import app.qualalix.AppPreferences
import app.resources3.AppStyleResources
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.ixrotix.panda.android.lib.tool.ToolText
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.zalnonex.app.pandah4a.ui.other.business.BusinessPrice
import com.zalnonex.app.pandah4a.ui.other.dialog.AlertDialogWithTwoButton
import com.zalnonex.app.pandah4a.ui.sale.store.cart.StoreShopCarManager
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean
import com.zalnonex.app.pandah4a.widget.EstimatedPriceView
import resources.DrawableRes2

/**
 * The goods cards' price checks: a price (in cents) below
 * the original price means the goods are discounted and the original price is shown struck out;
 * a discount or promotion rate in [0, 10) means a rate tag is shown. Also the goods labels: the
 * pick-up type label, the newcomer check, and the discount/sale tag texts and views.
 */
object PickUpTypes {

    /** True when the price is below the original price. */
    @JvmStatic
    fun isDiscounted(price: Int, originalPrice: Int): Boolean = price < originalPrice

    @JvmStatic
    fun isLess(price: Int, originalPrice: Int): Boolean = isDiscounted(price, originalPrice)

    /** True when the rate (a number as text, e.g. "8.5") lies in [0, 10); "10", "-1" or empty text give false. */
    @JvmStatic
    fun hasDiscountRate(rate: String?): Boolean =
        !rate.isNullOrEmpty() && NumberUtils.parseDouble(rate) >= 0 && NumberUtils.parseDouble(rate) < 10

    /** The "delivery only" (1) or "pick-up only" (2) label; 0 for any other type, so check it before use. */
    @JvmStatic
    fun getPickUpTypeLabelRes(pickUpType: Int): Int = when (pickUpType) {
        1 -> StringIds.delivery_only
        2 -> StringIds.take_yourself_only
        else -> 0
    }

    /** Promote type 10 is the newcomer price. */
    @JvmStatic
    fun isNewcomerProduct(productBean: ProductBean): Boolean = productBean.promoteType == 10

    /**
     * Appends the promotion segments, each followed by space, to a builder the caller trims: a combo
     * product's combo text alone, otherwise the rate (with the flash-sale and newcomer/cart-only
     * prefixes) when the rate is shown; the threshold text only after an earlier segment.
     */
    @JvmStatic
    fun appendPromotionText(context: Context, productBean: ProductBean, builder: StringBuilder, space: String) {
        val promoteRate = productBean.promoteRate
        if (productBean.isCombine == 1 && ToolText.isNotEmpty2(productBean.comboDiscountContext)) {
            builder.append(productBean.comboDiscountContext).append(space)
        } else if (hasDiscountRate(promoteRate)) {
            if (productBean.secKillFlag == 1) {
                builder.append(context.getString(StringIds.product_sec_kill_label))
            }
            // 10: 新人价, 4: 购物车专享
            if (productBean.promoteType == 10) {
                builder.append(context.getString(StringIds.newcomer_label))
            } else if (productBean.promoteType == 4) {
                builder.append(context.getString(StringIds.shop_car_exclusive_label))
            }
            builder.append(context.getString(StringIds.product_detail_discount, BusinessPrice.deleteEndZero(promoteRate)))
                .append(space)
        }
        if (builder.isNotEmpty() && ToolText.isNotEmpty2(productBean.discountThresholdDesc)) {
            builder.append(productBean.discountThresholdDesc).append(space)
        }
    }

    /** The promotion text without the limit description (a separate label shows the limit). */
    @JvmStatic
    fun getPriceTagText(context: Context, productBean: ProductBean): String {
        val space = context.getString(StringIds.home_big_discount_value_append)
        val builder = StringBuilder()
        appendPromotionText(context, productBean, builder, space)
        return trimLastSpace(builder, space)
    }

    /** The promotion text, then the limit description when no limit count is shown. */
    @JvmStatic
    fun getDiscountTipText(context: Context, productBean: ProductBean): String {
        val space = context.getString(StringIds.home_big_discount_value_append)
        val builder = StringBuilder()
        appendPromotionText(context, productBean, builder, space)
        if (productBean.limitNum <= 0 && ToolText.isNotEmpty2(productBean.limitDesc)) {
            builder.append(productBean.limitDesc).append(space)
        }
        return trimLastSpace(builder, space)
    }

    /** Shows the discount tip text (hidden when empty), with the discount icon for a shown rate other than the newcomer/cart-only types. */
    @JvmStatic
    fun bindTip(context: Context, textView: TextView, productBean: ProductBean) {
        val text = getDiscountTipText(context, productBean)
        ViewUtils.setViewsVisibleIf(text.isNotEmpty(), textView)
        textView.text = text
        val icon = if (hasDiscountRate(productBean.promoteRate) && productBean.promoteType != 10 && productBean.promoteType != 4) {
            DrawableRes2.ic_product_discount_label
        } else {
            0
        }
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0)
    }

    /** Shows the sales tag and the limit count, joined by the separator (hidden when both are empty). */
    @JvmStatic
    fun bindSalesTag(context: Context, textView: TextView, productBean: ProductBean) {
        val space = context.getString(StringIds.home_big_discount_value_append)
        val builder = StringBuilder()
        if (ToolText.isNotEmpty2(productBean.salesTag)) {
            builder.append(productBean.salesTag).append(space)
        }
        if (productBean.limitNum > 0) {
            builder.append(context.getString(StringIds.product_detail_limit_buy_label, productBean.limitNum)).append(space)
        }
        val text = trimLastSpace(builder, space)
        textView.text = text
        ViewUtils.setViewsVisibleIf(text.isNotEmpty(), textView)
    }

    /**
     * The restricted-goods confirmation: tobacco (sale type 3) gets its own text, other restricted
     * goods the age-limit text with the stored age limit. Only "yes" calls onConfirm, with the
     * clicked view.
     */
    @JvmStatic
    fun showSaleTypeDialog(context: Context, productSaleType: Int, onConfirm: Consumer<View?>) {
        val content = if (productSaleType == 3) {
            context.getString(StringIds.tobacco_dialog_tip_other)
        } else {
            context.getString(StringIds.tobacco_goods_dialog_tip, AppPreferences.getInstance().tabIndex)
        }
        AlertDialogWithTwoButton(context, AppStyleResources.Theme_Base_Dialog)
            .setContent(content)
            .setLeftButtonText(context.getString(StringIds.no))
            .setRightButtonText(context.getString(StringIds.yes))
            .registerRightClick { view -> onConfirm.accept(view) }
            .show()
    }

    /**
     * The estimated price beside the sale price. A negative estimated price means none: the view is
     * hidden and the sale price is red for a newcomer price (with the product-info test on). Else the
     * estimate follows the shop's cart count while owner is active: hidden (keeping its space) when
     * the bag holds items and the shop's red-packet promotion is in use, and the sale price turns to
     * the sale-price colour once the bag holds items.
     */
    @JvmStatic
    fun bindEstimatedPrice(
        owner: LifecycleOwner,
        productBean: ProductBean,
        shopId: Long,
        currency: String?,
        salePrice: TextView,
        estimatedPriceView: EstimatedPriceView,
    ) {
        val isNewcomer = isNewcomerProduct(productBean) && PropertiesConfig.isProductInfoOptimizeTest()
        if (productBean.estimatedPrice < 0) {
            ViewUtils.setViewsVisibleIf(false, estimatedPriceView)
            salePrice.setTextColor(
                ContextCompat.getColor(salePrice.context, if (isNewcomer) ResourceIds.c_f73b3b else ResourceIds.theme_sale_price)
            )
            return
        }
        estimatedPriceView.findViewById<TextView>(ViewIds.tv_estimated_tip)?.setText(
            if (isNewcomer) StringIds.store_product_newcomer_price_tip else StringIds.store_detail_product_price_after_coupon
        )
        CartCacheManager.getInstance().countShopLive(shopId).observe(owner) { bagNum ->
            val isHiddenEstimated = bagNum > 0 && StoreShopCarManager.getInstance().isUsedRedPromote(shopId)
            if (isHiddenEstimated) {
                estimatedPriceView.visibility = View.INVISIBLE
            } else {
                estimatedPriceView.visibility = View.VISIBLE
                estimatedPriceView.setPrice(currency ?: "", productBean.estimatedPrice)
            }
            salePrice.setTextColor(
                ContextCompat.getColor(salePrice.context, if (!isHiddenEstimated) ResourceIds.theme_font
                    else if (isNewcomer) ResourceIds.c_f73b3b else ResourceIds.theme_sale_price)
            )
        }
    }

    private fun trimLastSpace(builder: StringBuilder, space: String): String {
        if (builder.isNotEmpty()) {
            builder.delete(builder.length - space.length, builder.length)
        }
        return builder.toString()
    }
}
