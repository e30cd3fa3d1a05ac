/*
 * Builds the English cart summary's view data from a cart bean and its view params. It orders the
 * items by first purchase time, picks a checkout button variant, builds an optional subtotal and
 * keeps the reminder tip only if it has content. It also adds the manager's tip text and tip type
 * for the shop, plus a make-up label flag. toCartState calls each private builder once;
 * hasMandatoryMenuItem is also callable on its own.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.cart.english.compose

import android.content.Context
import app.advert.PriceFormatter
import app.resources3.StringIds
import com.zalnonex.app.pandah4a.ui.sale.store.cart.english.entity.EnStoreShopCarViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.cart.entity.bean.ShopCartItemBean
import com.zalnonex.app.pandah4a.ui.sale.store.cart.entity.bean.ShopCartTipValueBean
import com.zalnonex.app.pandah4a.ui.sale.store.cart.StoreShopCarManager

/**
 * Maps the shared [ShopCartItemBean] + [StoreShopCarManager] state into [EnStoreCartCartData].
 *
 * `items` sorted ascending by `purchaseTimeList.firstOrNull()`.
 */
internal object EnStoreCartViewMapper {

    fun toCartState(
        cart: ShopCartItemBean,
        params: EnStoreShopCarViewParams,
        context: Context,
    ): EnStoreCartCartData {
        // A null item list becomes empty, and items with no purchase time sort as 0L, so they come
        // before timed items.
        val sortedItems = (cart.items ?: emptyList())
            .sortedBy { it.purchaseTimeList?.firstOrNull() ?: 0L }

        val checkoutButton = buildCheckoutHint(cart, params, context)
        val subtotalState = buildSubtotal(cart)
        val reminderTip = validTipOrNull(cart.notice)
        val manager = StoreShopCarManager.getInstance()
        val topPopupTip = manager.getTip(params.shopId)
        val topPopupTipType = manager.getTipType(params.shopId)
        // The label shows only when the reminder tip has content, its own flag is set and the
        // threshold check passes; every other case gives false.
        val showMakeUpLabel = reminderTip?.let { tip ->
            tip.isShowMakeUpLabel && isMakeUpSizeValid(cart, manager)
        } ?: false

        return EnStoreCartCartData(
            items = sortedItems,
            checkoutButton = checkoutButton,
            subtotal = subtotalState,
            vipSaveAmountText = topPopupTip,
            vipTipType = topPopupTipType,
            savingTip = reminderTip,
            canShowSavingAddItems = showMakeUpLabel,
        )
    }

    /**
     * Branch order sets priority: a closed shop wins over any gap, and a gap wins over a missing
     * mandatory item. For example, an open shop with gap 300 gets the gray count button even
     * without the mandatory item.
     */
    private fun buildCheckoutHint(
        cart: ShopCartItemBean,
        params: EnStoreShopCarViewParams,
        context: Context,
    ): CheckoutButton = when {
        !params.isShopOpen -> CheckoutButton.GrayButton(
            context.getString(StringIds.store_shop_close),
        )
        cart.gap > 0 -> {
            val text = context.getString(
                if (cart.startSendMoneyBaseOnOrg == 0) {
                    StringIds.en_store_bag_cart_how_mush_missing_discount
                } else {
                    StringIds.en_store_bag_cart_how_mush_missing
                },
                PriceFormatter.concatPriceTextInt(params.currency, cart.gap),
            )
            CheckoutButton.GrayCountButton(
                text = text,
                count = cart.gap,
            )
        }
        !hasMandatoryMenuItem(cart, params) -> CheckoutButton.YellowButton(
            context.getString(StringIds.shop_cart_not_need_product),
        )
        else -> CheckoutButton.YellowTextButton(
            context.getString(StringIds.go_to_pay),
        )
    }

    /**
     * True when no mandatory menu is set (id 0) or any item matches that id; with a nonzero id, a
     * null cart or null item list gives false.
     */
    fun hasMandatoryMenuItem(
        cart: ShopCartItemBean?,
        params: EnStoreShopCarViewParams,
    ): Boolean = params.mandatoryMenuId == 0 ||
        cart?.items?.any { it.menuId == params.mandatoryMenuId } == true

    private fun buildSubtotal(cart: ShopCartItemBean): EnStoreCartSubtotalState? {
        // Without count info there is no subtotal, so callers must handle null.
        val count = cart.countInfo ?: return null
        return EnStoreCartSubtotalState(
            orgPrice = count.orgCartPrice,
            actualPrice = if (count.preCartPrice < 0) count.cartPrice else count.preCartPrice,
            totalPrice = count.cartPrice,
            showAfterCouponTip = count.preCartPrice > count.cartPrice &&
                count.cityOpenEstimateStatus == 1,
            packingCharges = cart.packingCharges,
            estimatedDiscount = count.estimatedDiscount,
            discountDetails = count.discountDetailList ?: emptyList(),
            discountDetailsTips = cart.discountDetailsTips,
        )
    }

    private fun validTipOrNull(tip: ShopCartTipValueBean?): ShopCartTipValueBean? =
        tip?.takeIf { !it.content.isNullOrEmpty() }

    private fun isMakeUpSizeValid(
        cart: ShopCartItemBean,
        manager: StoreShopCarManager,
    ): Boolean {
        val threshold = cart.orderMakeUpProductSizeThreshold
        // The threshold must be at least 1 and below the product count; with 5 products, 3 passes
        // but 5 and 0 fail. Null products make the range empty.
        return threshold in 1 until (manager.products?.size ?: 0)
    }
}
