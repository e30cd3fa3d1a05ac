/*
 * Holds the checkout screen's state as Compose snapshot state, so a composable that reads a field
 * recomposes when that field is reassigned. Plain var fields are replaced whole, for example by
 * copying a data class or building a new Pair. The val holders stay the same object for this
 * instance's lifetime and change only through their own fields. collectCheckoutVisibleItems reads
 * paymentState.titleText and numberProtectionState.showPromotion to decide when to fire exposure
 * callbacks.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.english

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class CheckoutUiState {
    /**
     * Int-specialised state avoids boxing; selectedIndex starts at 0 and stepIndex at 1.
     */
    var selectedIndex by mutableIntStateOf(0)
    var stepIndex by mutableIntStateOf(1)
    var loading by mutableStateOf(false)
    var searchText by mutableStateOf("")
    var expanded by mutableStateOf(false)
    var location by mutableStateOf<Pair<Double, Double>?>(null)
    var addressInfo by mutableStateOf(CheckoutAddressInfo(""))
    var remarkText by mutableStateOf("")
    var numberProtectionEnabled by mutableStateOf(false)
    var contactInfo by mutableStateOf("" to "")
    var deliveryInfo by mutableStateOf(Triple("", "", ""))
    var voucherInfo by mutableStateOf("" to "")
    /**
     * This holder is created once with this object and never swapped, so observers track its
     * keyword and items rather than this reference.
     */
    val goodsListState = CheckoutListState()
    var shopGoodsInfo by mutableStateOf(
        OrderShopGoodsInfo(
            shopName = "",
            shopLogo = "",
            itemCountText = "",
            items = emptyList(),
        )
    )
    var bannerVisible by mutableStateOf(false)
    var selfCollectionOfferText by mutableStateOf("")
    var priceInfo by mutableStateOf(CheckoutRedPacketInfo(""))
    var tipInfo by mutableStateOf(CheckoutVoucherInfo(""))
    var couponInfo by mutableStateOf<CheckoutFeeInfo?>(null)
    val tipState = CheckoutTipState()
    var errorMessage by mutableStateOf<String?>(null)
    val paymentState = CheckoutSummaryModel()
    val bottomState = CheckoutNoteModel()
    val numberProtectionState = CheckoutNumberProtectionState()
    var promoText by mutableStateOf("")
    var submitting by mutableStateOf(false)
    var cashbackInfo by mutableStateOf<CheckoutMemberBar?>(null)
    var promptInfo by mutableStateOf<CheckoutPromotionBar?>(null)
}
