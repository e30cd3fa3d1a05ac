/*
 * Gathers every checkout interaction into one object of lambdas, so the screen can call a named
 * callback and the handling stays with whoever builds it. Only some callbacks take an argument:
 * the delivery type as an Int, a tip rate, a DeliveryTimeOption, a fee item or the new
 * number-protection state.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.english

import com.zalnonex.app.pandah4a.ui.order.checkout.entity.OrderAmountItemDesBean

/**
 * Because this is a data class, two instances are equal only when every lambda is the same
 * reference, so freshly created lambdas always compare unequal.
 */
data class CheckOutEnglishActions(
    val onSelectDeliveryType: (Int) -> Unit,
    val onAddressClick: () -> Unit,
    val onPhoneClick: () -> Unit,
    val onPickupPhoneClick: () -> Unit,
    val onDeliveryMethodClick: () -> Unit,
    val onDeliveryTimeClick: (DeliveryTimeOption) -> Unit,
    val onRedPacketClick: () -> Unit,
    val onVoucherClick: () -> Unit,
    val onTipRateClick: (Int) -> Unit,
    val onCustomTipClick: () -> Unit,
    val onTipInfoClick: () -> Unit,
    val onTipInfoDismiss: () -> Unit,
    val onFeeInfoClick: (OrderAmountItemDesBean) -> Unit,
    val onSpecialNoteClick: () -> Unit,
    val onSpecialAllergenClick: () -> Unit,
    val onSpecialTableWareClick: () -> Unit,
    val onNumberProtectionToggle: (Boolean) -> Unit,
    val onNumberProtectionTipClick: () -> Unit,
    val onMemberBarClick: () -> Unit,
    val onConfirmRecommendAddress: () -> Unit,
    val onPayMethodClick: () -> Unit,
    val onPayMethodMarketingDiscountExpose: () -> Unit,
    val onNumberProtectionExpose: () -> Unit,
    val onSafeDeliveryClick: () -> Unit,
    val onSafeDeliveryExpose: () -> Unit,
    val onEditPinClick: () -> Unit,
    val onOrderSummaryToggle: () -> Unit,
)
