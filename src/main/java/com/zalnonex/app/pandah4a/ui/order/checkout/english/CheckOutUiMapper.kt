/*
 * Turns the checkout order held by CheckOutViewModel into the mutable fields of a CheckoutUiState
 * for the English checkout screen. bindUiState runs every binder in a fixed sequence. Each binder
 * reads the current order, shop, selected address or payment data from the view model and writes
 * text, flags, resource ids and lists into one part of uiState. stepIndex is written first from
 * the delivery way and steers later binders between delivery and self-collection output, and the
 * tip amount and chosen pay item are stored on uiState for binders that run later. The public
 * binders also let callers refresh one section on its own.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.english

import android.content.Context
import com.zalnonex.app.pandah4a.ui.account.address.add.entity.bean.AddressDetailBean
import com.zalnonex.app.pandah4a.ui.order.checkout.CheckOutViewModel
import com.zalnonex.app.pandah4a.ui.order.checkout.binder.deliverytime.DeliveryTimeHelper
import com.zalnonex.app.pandah4a.ui.order.checkout.common.CheckOutOrderHelper
import com.zalnonex.app.pandah4a.ui.order.checkout.common.OrderCheckoutHelper
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.*
import com.zalnonex.app.pandah4a.ui.order.create.entity.model.PreorderDayModel
import com.zalnonex.app.pandah4a.ui.order.create.entity.model.PreorderTimeModel
import com.zalnonex.app.pandah4a.ui.order.create.main.deliverytime.IDeliveryTime
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.OrderPaymentBean
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.PayItemBean
import com.ixrotix.panda.android.lib.basemap.map.entity.LngLatModel
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.DateUtils
import com.ixrotix.panda.android.lib.tool.DoubleUtils
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import app.config2.PropertiesConfig
import directions.DistanceCalculator
import com.zalnonex.app.pandah4a.base.common.function.BaseBusinessCommon
import app.pay.cashier.PayTypeRegistry
import app.cart.actions.PickUpTypes
import app.qualalix.AppPreferences
import app.advert.PriceFormatter
import app.resources3.DrawableIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.roundToInt
import kotlin.math.roundToLong

/**
 * Keeps no state beyond its constructor arguments and reads fresh data from viewModel on every
 * call, so running a binder again after the order changes rewrites its fields. orderType and
 * isSpellOrder decide whether the red packet and voucher rows are built or hidden.
 */
class CheckOutUiMapper(
    private val context: Context,
    private val viewModel: CheckOutViewModel,
    private val deliveryTimeHelper: DeliveryTimeHelper,
    private val orderType: String,
    private val isSpellOrder: Boolean,
    private val checkOutOrderHelper: CheckOutOrderHelper,
) {

    /**
     * The order of these calls matters. bindDeliveryWay sets stepIndex, which later calls read.
     * bindCustomOptions fills tipState before bindTipInfo and bindPayment use its focusedIndex
     * and timestamp. bindPayment stores selectedPayItem before bindPayAmounts reads it.
     */
    fun bindUiState(uiState: CheckoutUiState) {
        // The order is fetched once and handed to the binders that take a parameter; the others
        // fetch it from viewModel themselves.
        val order = viewModel.getCheckOutOrder()
        bindDeliveryWay(uiState, order)
        bindTotal(uiState)
        bindCustomOptions(uiState, order)
        bindLatLng(uiState)
        bindAddress(uiState)
        bindDistance(uiState)
        bindPhoneCode(uiState)
        bindContact(uiState)
        bindDeliveryHint(uiState)
        bindDeliveryTime(uiState)
        bindAvailability(uiState)
        bindOrderSummary(uiState)
        bindRedPacket(uiState)
        bindVoucher(uiState)
        bindPayment(uiState)
        bindPayAmounts(uiState)
        // bindTipInfo reads only tipState and stepIndex, both already filled by bindDeliveryWay
        // and bindCustomOptions.
        bindTipInfo(uiState.tipState, uiState.stepIndex)
        bindSpecialRequest(uiState.bottomState)
        bindNumberProtection(uiState.numberProtectionState)
        bindOrderTerms(uiState)
        bindMemberThrift(uiState, order)
    }

    /**
     * Resolves the selected item from the current payment LiveData value through
     * OrderCheckoutHelper; when that gives null, bindPaymentItem shows the placeholder label and
     * the default payment icon.
     */
    fun bindPayment(uiState: CheckoutUiState) {
        bindPaymentItem(uiState, OrderCheckoutHelper.getSelectedPayItem(viewModel.getPaymentLiveData().value))
    }

    /**
     * Takes the item as a parameter, so a caller can bind any pay item, not only the one the
     * payment LiveData marks as selected. titleText is written before subtitleText because
     * getDiscountText returns empty whenever a marketing title exists.
     */
    fun bindPaymentItem(uiState: CheckoutUiState, payItem: PayItemBean?) {
        val payUi = uiState.paymentState
        // Stored so that bindPayAmounts can read it later; calling this method alone does not
        // refresh couponInfo.
        payUi.selectedPayItem = payItem
        payUi.payAmountText = getPayWayLabel(payItem)
        payUi.payLabelRes = if (payItem != null) {
            PayTypeRegistry.getPayTypeIconRes(payItem.payType)
        } else {
            DrawableIds.ic_checkout_english_payment_label
        }
        payUi.titleText = getMarketingDiscount(payItem, viewModel.getPaymentLiveData().value)
        payUi.subtitleText = getDiscountText(payItem, StringUtils.isNotEmpty(payUi.titleText))
        bindPayDiscount(uiState, payItem)
    }

    /**
     * Must run after a payment bind, since it reads selectedPayItem. A null result, from missing
     * priceInfo or a goods total of zero or less, clears couponInfo.
     */
    fun bindPayAmounts(uiState: CheckoutUiState) {
        uiState.couponInfo = buildPaymentAmounts(uiState.stepIndex, uiState.paymentState.selectedPayItem)
    }

    /**
     * Example: payWayName "Card" with showDesc "1234" gives "Card(1234)". A blank showDesc gives
     * only the name, and a null item gives the "select payment method" prompt.
     */
    fun getPayWayLabel(payItem: PayItemBean?): String {
        if (payItem == null) {
            return context.getString(StringIds.en_check_out_select_payment_method)
        }
        val payName = payItem.payWayName ?: ""
        val card = payItem.defaultPaymentAccountDTO?.showDesc ?: ""
        return if (card.isNotBlank()) "$payName($card)" else payName
    }

    /**
     * The bean's cbaDiscount wins only when it is non-empty and the default account's isCba is not
     * 1. Otherwise the item's own marketingDiscount is used. A null item gives empty.
     */
    fun getMarketingDiscount(payItem: PayItemBean?, paymentBean: OrderPaymentBean?): String {
        if (payItem == null) {
            return ""
        }
        val defaultAccount = payItem.defaultPaymentAccountDTO
        // This branch is taken when the account has isCba 1 or the bean has no cbaDiscount.
        // Example: isCba 0 with cbaDiscount "5%" skips it and returns "5%".
        if (defaultAccount?.isCba == 1 || !StringUtils.isNotEmpty(paymentBean?.cbaDiscount)) {
            // The card discount text is returned only when neither the account's isDiscount flag
            // nor the bank card extra key_card_is_discount equals 1; otherwise the title is empty.
            val cardDiscount = payItem.marketingDiscount
            if (!StringUtils.isEmpty(cardDiscount) &&
                payItem.defaultPaymentAccountDTO?.isDiscount != 1 &&
                NumberUtils.toInt(payItem.defaultPaymentAccountDTO?.bankCardInfo?.extra?.get("key_card_is_discount")) != 1
            ) {
                return cardDiscount!!
            }
            return ""
        }
        return paymentBean?.cbaDiscount ?: ""
    }

    /**
     * loading is computed with the same test as shouldShowTip: not self collection (stepIndex 2),
     * a tip config present and tipRearStatus not 1. When it is false the method returns at once
     * and leaves quickItems, selectedIndex and the other fields as an earlier bind set them.
     */
    fun bindTipInfo(tipInfo: CheckoutTipState, stepIndex: Int) {
        val tip = viewModel.getCheckOutOrder().orderOpt?.tip
        tipInfo.loading = stepIndex != 2 && tip != null && tip.tipRearStatus != 1
        if (!tipInfo.loading) return
        // tip is known to be non-null once loading is true; this check only lets Kotlin smart-cast
        // the local.
        if (tip == null) return
        val tipRates = tip.tipRates.orEmpty()
        tipInfo.quickItems = tipRates.map { it.tipRate.orEmpty() }
        // Custom-amount mode means no preset position was chosen (focusedIndex below 0) but a
        // custom price above zero is stored in timestamp. bindCustomOptions copies both values
        // from customCheckOutModel.
        tipInfo.expanded = tipInfo.focusedIndex < 0 && tipInfo.timestamp > 0
        tipInfo.selectedIndex = if (tipInfo.expanded) {
            -1
        } else {
            // Precedence: a focusedIndex inside tipRates, then the first rate flagged tipSelected
            // 1, then index 0, and -1 for an empty list. Example: focusedIndex 5 with three rates
            // where the second is flagged gives 1.
            when {
                tipInfo.focusedIndex >= 0 && tipInfo.focusedIndex < tipRates.size -> tipInfo.focusedIndex
                else -> tipRates.indexOfFirst { it.tipSelected == 1 }.takeIf { it >= 0 } ?: if (tipRates.isNotEmpty()) 0 else -1
            }
        }
        // In custom mode the draft shows the tip symbol followed by timestamp, which is formatted
        // as a cents value. In preset mode the draft is null.
        tipInfo.draftText = if (tipInfo.expanded) {
            "${tip.symbol.orEmpty()}${PriceFormatter.formatCentsInt(tipInfo.timestamp.toInt())}"
        } else {
            null
        }
        // Any isMandatoryTip other than 1, including null, leaves the control enabled.
        tipInfo.enabled = tip.isMandatoryTip != 1
        tipInfo.checked = !tip.iconNoticeInfo.isNullOrBlank()
    }

    /**
     * Only showVipHint is set here. The remark, allergen and tableware values in the same
     * bottomState come from bindCustomOptions.
     */
    fun bindSpecialRequest(specialRequestInfo: CheckoutNoteModel) {
        val orderOpt = viewModel.getCheckOutOrder().orderOpt
        specialRequestInfo.showVipHint = orderOpt?.isShowAllergen == true
    }

    /**
     * All four fields are rewritten on each call. A null numberMasking turns both flags off and
     * blanks both texts.
     */
    fun bindNumberProtection(numberProtectionInfo: CheckoutNumberProtectionState) {
        val numberMasking = viewModel.getCheckOutOrder().numberMasking
        numberProtectionInfo.showPromotion = numberMasking?.isShowNumberMasking == true
        numberProtectionInfo.showRedPacket = StringUtils.isNotEmpty(numberMasking?.numberMaskingExplainUrl)
        numberProtectionInfo.tipText = numberMasking?.selectedText.orEmpty()
        numberProtectionInfo.couponText = numberMasking?.unselectedText.orEmpty()
    }

    /**
     * Pushes the current order into deliveryTimeHelper first, because getDeliveryTimeText and
     * buildDeliveryTimeOptions read the chosen day and time from that helper.
     */
    fun bindDeliveryTime(uiState: CheckoutUiState) {
        val deliveryTime = uiState.goodsListState
        deliveryTimeHelper.updateCheckOutOrderBean(viewModel.getCheckOutOrder())
        deliveryTime.keyword = getDeliveryTimeText()
        deliveryTime.items = buildDeliveryTimeOptions()
    }

    // deliveryId 2 is self collection
    private fun bindDeliveryWay(uiState: CheckoutUiState, order: CheckOutOrderBean) {
        val values = order.orderOpt?.deliveryWay?.deliveryWayList
        // A missing optDeliveryWay gives 0, which matches no list entry, so stepIndex falls to 1
        // while selectedIndex keeps the raw 0.
        val autoWay = order.orderOpt?.deliveryWay?.optDeliveryWay?.deliveryId ?: 0
        uiState.selectedIndex = autoWay
        // This is the chosen delivery way when the list holds it. It falls back to 1 when the
        // list is null or does not hold the chosen way. Many later bindings branch on stepIndex ==
        // 2.
        uiState.stepIndex = values?.find { it.deliveryId == autoWay }?.deliveryId ?: 1
        // Set only when the order type is not orderSecondType and the list holds at least two
        // ways, one of them with deliveryId 2. Example: ways [1, 2] on a normal order give true,
        // while [2] alone gives false.
        uiState.loading = orderType != "orderSecondType" &&
            values != null &&
            values.size > 1 &&
            values.any { it.deliveryId == 2 }
        // Empty when there is no self-collection entry or it carries no offer text.
        uiState.selfCollectionOfferText =
            values?.find { it.deliveryId == 2 }?.selfCollectionOfferText.orEmpty()
    }

    private fun bindTotal(uiState: CheckoutUiState) {
        uiState.expanded = viewModel.hasOptAddress()
    }

    /**
     * Copies the user's choices held in customCheckOutModel. A null model resets focusedIndex to
     * -1, timestamp to 0, both texts to empty and vipDays to 0, and bindTipInfo then treats this
     * as no custom tip.
     */
    private fun bindCustomOptions(uiState: CheckoutUiState, order: CheckOutOrderBean) {
        // Comparing with true turns a null result into false.
        uiState.numberProtectionState.showPayDialog = viewModel.getNeedNumberMasking() == true
        uiState.tipState.apply {
            focusedIndex = order.customCheckOutModel?.selectTipPosition ?: -1
            timestamp = order.customCheckOutModel?.tipRatePrice ?: 0L
        }
        uiState.bottomState.apply {
            vipHintText = order.customCheckOutModel?.remarkValue.orEmpty()
            vipBadgeText = order.customCheckOutModel?.allergenValue.orEmpty()
            vipDays = order.customCheckOutModel?.tableWareNum ?: 0
        }
    }

    private fun bindLatLng(uiState: CheckoutUiState) {
        // Shop coordinates for self collection, the opted address coordinates otherwise, and null
        // when no address is opted.
        uiState.location = getLatLng(uiState.stepIndex)
    }

    private fun bindAddress(uiState: CheckoutUiState) {
        uiState.addressInfo = createAddressInfo(uiState.stepIndex)
    }

    private fun bindDistance(uiState: CheckoutUiState) {
        // Holds the distance to the shop, which is empty unless stepIndex is 2.
        uiState.remarkText = getDistanceText(uiState.stepIndex)
    }

    private fun bindPhoneCode(uiState: CheckoutUiState) {
        // Both parts are empty outside self collection.
        uiState.contactInfo = getPhoneCodeAndNumber(uiState.stepIndex)
    }

    private fun bindContact(uiState: CheckoutUiState) {
        // Holds the opted address's phone, name and non-local number tip, or three empty strings
        // when no address is opted.
        uiState.deliveryInfo = getContactInfo()
    }

    private fun bindDeliveryHint(uiState: CheckoutUiState) {
        uiState.voucherInfo = getDeliverableText()
    }

    private fun bindAvailability(uiState: CheckoutUiState) {
        // True only outside self collection and when PropertiesConfig allows the safe delivery
        // text.
        uiState.numberProtectionEnabled = uiState.stepIndex != 2 && PropertiesConfig.isShowSafeDeliveryText()
    }

    private fun bindOrderSummary(uiState: CheckoutUiState) {
        uiState.shopGoodsInfo = buildOrderSummary()
    }

    private fun bindRedPacket(uiState: CheckoutUiState) {
        // For orderSpellType orders the red packet row is hidden unless isSpellOrder is true;
        // every other order type gets the full red packet info.
        uiState.priceInfo = if (orderType == "orderSpellType" && !isSpellOrder) {
            CheckoutRedPacketInfo(
                primaryText = "",
                show = false
            )
        } else {
            buildRedPacketInfo()
        }
    }

    private fun bindVoucher(uiState: CheckoutUiState) {
        // Vouchers are hidden for every orderSpellType order, whatever isSpellOrder holds.
        uiState.tipInfo = if (orderType != "orderSpellType") {
            buildVoucherInfo()
        } else {
            CheckoutVoucherInfo(primaryText = "", show = false)
        }
    }

    private fun bindOrderTerms(uiState: CheckoutUiState) {
        uiState.promoText = viewModel.getCheckOutOrder().orderOther?.terms.orEmpty()
    }

    private fun bindPayDiscount(uiState: CheckoutUiState, payItem: PayItemBean?) {
        // Only items for which PayTypeRegistry reports a gateway discount get a button text; any
        // other item, or none, clears it to empty. colorRes is left untouched whenever the text
        // ends up empty.
        uiState.paymentState.buttonText = if (payItem != null && PayTypeRegistry.hasGatewayDiscount(payItem)) {
            val order = viewModel.getCheckOutOrder()
            // Adds the custom tip amount (tipState.timestamp) to the order total, but only when
            // the tip section is shown. The condition is the same one bindTipInfo uses for
            // loading, so the two must change together.
            val rawAmount = (order.priceInfo?.totalAmount ?: 0L) + if (shouldShowTip(order, uiState.stepIndex)) {
                uiState.tipState.timestamp
            } else {
                0L
            }
            // The gateway rate is applied to the floating amount PayTypeRegistry derives from the
            // item and the raw total, not to the raw total itself.
            val floatAmount = PayTypeRegistry.calcFloatingAmount(payItem, rawAmount)
            // discount is the rounded rate-applied amount minus the floating amount. Example: a
            // floating amount of 1000 that applyRate turns into 950 gives -50, shown with a minus
            // sign in c_f73b3b, while 1050 gives 50, shown in theme_font.
            val discount = DoubleUtils.applyRate(floatAmount, payItem.gatewayDiscount).roundToLong() - floatAmount
            if (discount != 0.toDouble()) {
                // The sign is written separately and only the absolute value is formatted, so the
                // formatter never receives a negative number.
                val text = "${if (discount > 0) "" else "-"}${PriceFormatter.concatPriceTextInt(order.currency, Math.abs(discount).toInt())}"
                uiState.paymentState.colorRes = if (discount > 0) ResourceIds.theme_font else ResourceIds.c_f73b3b
                text
            } else {
                ""
            }
        } else {
            ""
        }
    }

    /**
     * Three outcomes: the shop's name and joined address for self collection, the opted address
     * text with its range tip, or the "select delivery address" prompt plus an optional
     * recommended address.
     */
    private fun createAddressInfo(stepIndex: Int): CheckoutAddressInfo {
        if (stepIndex == 2) {
            val shop = viewModel.getCurrentShop()
            return CheckoutAddressInfo(
                primaryText = shop?.shopName.orEmpty(),
                secondaryText = shop?.shopAddress?.let(::joinAddress)
            )
        }
        val order = viewModel.getCheckOutOrder()
        viewModel.getOptAddress()?.let {
            return CheckoutAddressInfo(
                primaryText = OrderCheckoutHelper.buildAddressText(context, it).toString(),
                distanceTip = it.addressRangeTip.takeUnless { tip -> tip.isNullOrEmpty() }
            )
        }
        val recommendAddress = order.orderOpt?.address?.recommendAddress
        return CheckoutAddressInfo(
            primaryText = context.getString(StringIds.en_check_out_select_delivery_address),
            recommendAddress = recommendAddress?.let {
                CheckoutRecommendAddress(
                    addressText = it.addLocation.orEmpty(),
                    contactText = listOf(it.addConnName, it.addConnTel).joinToString(" ")
                )
            }
        )
    }

    /**
     * Returns empty outside self collection, or when the device location, the shop address or
     * either coordinate is missing or not numeric.
     */
    private fun getDistanceText(stepIndex: Int): String {
        if (stepIndex != 2) return ""
        val location = BaseBusinessCommon.getLocalLatLong() ?: return ""
        val shopAddress = viewModel.getCurrentShop()?.shopAddress ?: return ""
        val latitude = shopAddress.addLatitude?.toDoubleOrNull() ?: return ""
        val longitude = shopAddress.addLongitude?.toDoubleOrNull() ?: return ""
        // The distance is requested in metres and then converted for display below.
        val distance = DistanceCalculator.calculateDistance(
            LngLatModel(location.first.toDouble(), location.second.toDouble()),
            LngLatModel(longitude, latitude),
            "metres"
        )
        // With metricUnit "km", 850 gives "850m" and 2360 gives "2.4km". Any other unit converts
        // metres to miles, so 2360 gives "1.5mile".
        return if ("km" == PropertiesConfig.getProperties()?.metricUnit) {
            if (distance < 1000) {
                java.lang.String.format(java.util.Locale.ENGLISH, "%.0fm", distance)
            } else {
                java.lang.String.format(java.util.Locale.ENGLISH, "%.1fkm", distance / 1000)
            }
        } else {
            java.lang.String.format(java.util.Locale.ENGLISH, "%.1fmile", distance * 0.00062137)
        }
    }

    /**
     * Outside self collection both parts are empty. Each part falls back on its own to the stored
     * preference value when orderOther lacks it.
     */
    private fun getPhoneCodeAndNumber(stepIndex: Int): Pair<String, String> {
        if (stepIndex != 2) return "" to ""
        val orderOther = viewModel.getCheckOutOrder().orderOther
        return (orderOther?.callingCode ?: AppPreferences.getInstance().countryCode.orEmpty()) to
            (orderOther?.telephone ?: AppPreferences.getInstance().userPhone.orEmpty())
    }

    /**
     * The first element is formatted as "(code) phone", so code 44 and phone 7000 give "(44)
     * 7000". With no opted address all three elements are empty.
     */
    private fun getContactInfo(): Triple<String, String, String> {
        val address = viewModel.getOptAddress() ?: return Triple("", "", "")
        return Triple(
            "(${address.countryCode.orEmpty()}) ${address.addConnTel.orEmpty()}",
            address.addConnName.orEmpty(),
            address.nonLocalNumberTip.orEmpty()
        )
    }

    /**
     * The remark falls back to the default resource text when it is blank, which includes the case
     * of no opted address; the action name stays empty then.
     */
    private fun getDeliverableText(): Pair<String, String> {
        val address = viewModel.getOptAddress()
        return (address?.deliverableActionName.orEmpty()) to
            address?.deliverableRemark.orEmpty().ifBlank {
                context.getString(StringIds.en_check_out_delivery_method_remark_tip)
            }
    }

    /**
     * Builds up to three options in this order: priority, standard, schedule. preorderOpenType
     * defaults to 2 when absent, which drops priority and standard and leaves only schedule.
     */
    private fun buildDeliveryTimeOptions(): List<DeliveryTimeOption> {
        val order = viewModel.getCheckOutOrder()
        // Repeats the helper update so the helper always reads the same order bean this method
        // uses.
        deliveryTimeHelper.updateCheckOutOrderBean(order)
        val fastDelivery = order.orderOpt?.orderPaymentCombined?.additionalBusinessOrderVO?.fastDeliveryAdditionalVO
        val selectedFastDelivery = order.customCheckOutModel?.isSelectedFastDelivery == true
        // A preorder counts as chosen only when the helper holds both a day and a time.
        val hasPreorderSelection = deliveryTimeHelper.getSelectDayModel() != null && deliveryTimeHelper.getSelectTimeModel() != null
        // preorderOpenType 2 hides the priority and standard options, 3 hides the schedule option
        val preorderOpenType = order.orderOther?.preorderOpenType ?: 2
        val hideStandardByRegistry = preorderOpenType == 2
        val hideScheduleByRegistry = preorderOpenType == 3
        val standardDeliveryTime = order.orderOpt?.deliveryWay?.orgDeliveryTime
        // Computed once up front. formatDeliveryTime prefers the chosen preorder and otherwise
        // uses the helper's earliest slot.
        val scheduleShowTimeText = formatDeliveryTime(
            deliveryTimeHelper.getIDeliveryTime(),
            deliveryTimeHelper.getSelectDayModel(),
            deliveryTimeHelper.getSelectTimeModel()
        )
        val scheduleHint = context.getString(StringIds.en_schedule_time_confirm)
        return buildList {
            if (fastDelivery != null && !hideStandardByRegistry) {
                // Fast delivery is free when free uses remain or timeLimitType is 0. A paid option
                // gets a "+price" line and no VipBenefit; a free option gets a VipBenefit instead
                // of that line.
                val freeFastDelivery = fastDelivery.leftTimes > 0 || fastDelivery.timeLimitType == 0
                add(
                    DeliveryTimeOption(
                        type = DeliveryType.PRIORITY,
                        title = context.getString(StringIds.en_check_out_delivery_time_priority),
                        subLines = buildList {
                            join(fastDelivery.startTime, fastDelivery.endTime).let { timeText ->
                                if (timeText.isNotBlank()) {
                                    add(timeText to ResourceIds.c_666666)
                                }
                            }
                            add(context.getString(StringIds.en_check_out_delivery_time_direct_to_you) to ResourceIds.c_f0840a)
                            if (!freeFastDelivery) {
                                add("+${PriceFormatter.concatPriceTextInt(order.currency, fastDelivery.fastDeliveryAmount)}" to ResourceIds.c_666666)
                            }
                        },
                        isSelected = selectedFastDelivery,
                        vipBenefit = if (freeFastDelivery) {
                            // The zero price and the crossed original price appear only when
                            // timeLimitType is 0. Otherwise the remaining-uses text is shown
                            // instead.
                            VipBenefit(
                                memberLevelLabelRes = OrderCheckoutHelper.getVipDiscountLabelRes(order.orderOther?.memberLevel ?: 0),
                                memberLevel = order.orderOther?.memberLevel ?: 0,
                                freePriceText = PriceFormatter.concatPriceTextInt(order.currency, 0).takeIf { fastDelivery.timeLimitType == 0 },
                                originalPriceText = PriceFormatter.concatPriceTextInt(order.currency, fastDelivery.fastDeliveryAmount).takeIf { fastDelivery.timeLimitType == 0 },
                                leftTimesText = if (fastDelivery.timeLimitType == 0) {
                                    null
                                } else {
                                    context.getString(StringIds.en_check_out_delivery_time_vip_free_uses, fastDelivery.leftTimes)
                                },
                            )
                        } else {
                            null
                        },
                    )
                )
            }

            // Standard is marked selected only when neither fast delivery nor a preorder is
            // chosen.
            if (!hideStandardByRegistry) {
                add(
                    DeliveryTimeOption(
                        type = DeliveryType.STANDARD,
                        title = context.getString(StringIds.en_check_out_delivery_time_standard),
                        subLines = buildList {
                            join(standardDeliveryTime?.startTime, standardDeliveryTime?.endTime).let { timeText ->
                                if (timeText.isNotBlank()) {
                                    add(timeText to ResourceIds.c_666666)
                                }
                            }
                        },
                        isSelected = !selectedFastDelivery && !hasPreorderSelection,
                    )
                )
            }

            if (!hideScheduleByRegistry) {
                add(
                    DeliveryTimeOption(
                        type = DeliveryType.SCHEDULE,
                        title = scheduleHint,
                        subLines = buildList {
                            // With no chosen preorder the line is the earliest slot, prefixed with
                            // the "earliest" label and a colon. With a chosen preorder it is the
                            // chosen weekday and time.
                            if (scheduleShowTimeText.isNotBlank()) {
                                add(
                                    (if (!hasPreorderSelection) {
                                        context.getString(StringIds.en_check_out_delivery_time_earliest) + ":$scheduleShowTimeText"
                                    } else {
                                        scheduleShowTimeText
                                    }) to ResourceIds.c_666666
                                )
                            }
                        },
                        isSelected = hasPreorderSelection,
                    )
                )
            }
        }
    }

    /**
     * Precedence: a chosen preorder time, then the selected fast delivery window, then the
     * standard window unless preorderOpenType is 2 or absent. Otherwise the text is empty.
     */
    private fun getDeliveryTimeText(): String {
        val order = viewModel.getCheckOutOrder()
        val fastDelivery = order.orderOpt?.orderPaymentCombined?.additionalBusinessOrderVO?.fastDeliveryAdditionalVO
        val selectedFastDelivery = order.customCheckOutModel?.isSelectedFastDelivery == true
        val orgDeliveryTime = order.orderOpt?.deliveryWay?.orgDeliveryTime
        val preorderOpenType = order.orderOther?.preorderOpenType ?: 2
        val preorderDay = deliveryTimeHelper.getSelectDayModel()
        val preorderTime = deliveryTimeHelper.getSelectTimeModel()

        return when {
            preorderDay != null && preorderTime != null -> preorderTime.showTime.orEmpty()
            selectedFastDelivery && fastDelivery != null -> join(fastDelivery.startTime, fastDelivery.endTime)
            preorderOpenType != 2 && orgDeliveryTime != null -> join(orgDeliveryTime.startTime, orgDeliveryTime.endTime)
            else -> ""
        }
    }

    private fun formatDeliveryTime(
        deliveryTime: IDeliveryTime?,
        preorderDay: PreorderDayModel?,
        preorderTime: PreorderTimeModel?,
    ): String {
        // A chosen preorder always gets the weekday prefix, as in "Mon 12:00". The earliest slot
        // gets the prefix only when its day is not today.
        if (preorderDay != null && preorderTime != null) {
            return "${formatWeekday(preorderDay.orgDateStr)} ${preorderTime.showTime.orEmpty()}"
        }
        if (deliveryTime == null) return ""
        // Uses the first day and the first time of the first time list; any missing piece makes
        // the result empty.
        val day = deliveryTime.getDeliveryItemDayList()?.firstOrNull() ?: return ""
        val time = deliveryTime.getDeliveryTimeList()?.firstOrNull()?.firstOrNull() ?: return ""
        return if (DateUtils.isToday(day.orgDateStr, "yyyy-MM-dd")) {
            time.showTime.orEmpty()
        } else {
            "${formatWeekday(day.orgDateStr)} ${time.showTime.orEmpty()}"
        }
    }

    /**
     * Parses yyyy-MM-dd and returns the English short weekday. A null or unparsable date gives
     * empty, because runCatching turns the thrown exception into the default.
     */
    private fun formatWeekday(dateText: String?): String {
        return runCatching {
            SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                .parse(dateText)
                ?.let { SimpleDateFormat("EEE", Locale.ENGLISH).format(it) }
                .orEmpty()
        }.getOrDefault("")
    }

    /**
     * Example: ("10:00", "10:30") gives "10:00-10:30", equal values give a single time, and a
     * blank start gives empty even when end is set.
     */
    private fun join(start: String?, end: String?): String {
        if (start.isNullOrBlank()) return ""
        if (start == end) return start
        return "$start-$end"
    }

    /**
     * Returns null when the order has no priceInfo or when the products' original prices sum to
     * zero or less.
     */
    private fun buildPaymentAmounts(
        stepIndex: Int,
        payItem: PayItemBean?,
    ): CheckoutFeeInfo? {
        val order = viewModel.getCheckOutOrder()
        val checkoutPrice = order.priceInfo ?: return null
        val currency = order.currency.orEmpty()
        val merge = checkoutPrice.orderAmountItemMerge
        val goodsAmount = order.productDetailList.orEmpty().sumOf { it.totalOriginalPrice }
        if (goodsAmount <= 0) return null

        // Rows are added in a fixed order: packing, discounts, delivery, taxes. The packing,
        // discount and tax rows each need a positive amount or a non-empty merge list.
        val displayItems = buildList {
            merge?.tablewarePackingFee
                ?.takeIf { it.itemAmount > 0 || CollectionUtils.isNotEmpty(it.mergeList) }
                ?.let { add(buildAmountItem(it, currency, mergeList = true)) }
            // Each discount sub-row is given a minus sign. The row itself gets no info icon
            // because mergeList is false.
            merge?.discountMergeFee
                ?.takeIf { it.itemAmount > 0 || CollectionUtils.isNotEmpty(it.mergeList) }
                ?.let { item ->
                    add(
                        buildAmountItem(
                            item = item,
                            currency = currency,
                            mergeList = false,
                            mergeItems = item.mergeList.orEmpty().map {
                                CheckoutFeeSubRow(
                                    name = it.itemName.orEmpty(),
                                    priceText = "-${PriceFormatter.concatPriceText(currency, it.itemAmount)}"
                                )
                            }
                        )
                    )
                }
            // Self collection has no delivery row. Otherwise the row is added whenever it exists,
            // even at zero, where it reads as free shipping and is red because priceText is set.
            // compareOriginal false stops a higher original amount alone from turning it red.
            if (stepIndex != 2) {
                merge?.deliveryDiscountFee?.let { item ->
                    add(
                        buildAmountItem(
                            item = item,
                            currency = currency,
                            mergeList = true,
                            priceText = if (item.itemAmount <= 0) context.getString(StringIds.free_shipping) else null,
                            compareOriginal = false
                        )
                    )
                }
            }
            merge?.taxesMergeFee
                ?.takeIf { it.itemAmount > 0 || CollectionUtils.isNotEmpty(it.mergeList) }
                ?.let { add(buildAmountItem(it, currency, mergeList = true)) }
        }

        // The payable amount depends on the chosen pay item, so this value changes when the
        // payment changes.
        val payableAmount = checkOutOrderHelper.getShowOrderAmount(order, payItem)
        // Sums every flattened amount item of itemType 1, each rounded to an int. When the sum is
        // positive the crossed total is payable plus that sum, e.g. payable 1800 with items 150
        // and 50 gives 2000.
        val originalPriceInt = OrderCheckoutHelper.flattenAmountItems(order)
            .filter { it.itemType == 1 }
            .sumOf { it.itemAmount.roundToInt() }

        return CheckoutFeeInfo(
            subtotalPrice = PriceFormatter.concatPriceText(currency, goodsAmount.toDouble()),
            feeRows = displayItems,
            totalPrice = PriceFormatter.concatPriceText(currency, payableAmount.toDouble()),
            totalOriginalPrice = if (originalPriceInt > 0) {
                PriceFormatter.concatPriceText(currency, (payableAmount + originalPriceInt).toDouble())
            } else {
                null
            }
        )
    }

    /**
     * Rows of itemType 1 get a minus sign and a red price. An explicit priceText replaces the
     * amount and also makes the row red. The original price is shown only when it is above the
     * current amount, and the VIP label whenever memberLevel is 0 or more.
     */
    private fun buildAmountItem(
        item: OrderAmountItemDesBean,
        currency: String,
        mergeList: Boolean,
        priceText: String? = null,
        compareOriginal: Boolean = true,
        mergeItems: List<CheckoutFeeSubRow> = emptyList(),
    ): CheckoutFeeRow {
        val sign = if (item.itemType == 1) "-" else ""
        val title = priceText ?: (sign + PriceFormatter.concatPriceText(currency, item.itemAmount))
        val showOriginal = item.originalAmount > 0 && item.originalAmount > item.itemAmount
        return CheckoutFeeRow(
            name = item.itemName,
            priceText = title,
            originalPriceText = if (showOriginal) PriceFormatter.concatPriceTextInt(currency, item.originalAmount.toInt()) else null,
            isRedPrice = priceText != null || item.itemType == 1 || (compareOriginal && item.originalAmount > item.itemAmount),
            showInfoIcon = mergeList && CollectionUtils.isNotEmpty(item.mergeList),
            showVipLabel = item.memberLevel >= 0,
            vipLevel = item.memberLevel,
            feeBean = item,
            subRows = mergeItems
        )
    }

    /**
     * Must stay in step with the loading test in bindTipInfo, because bindPayDiscount uses it to
     * decide whether the custom tip joins the total.
     */
    private fun shouldShowTip(order: CheckOutOrderBean, stepIndex: Int): Boolean =
        stepIndex != 2 && order.orderOpt?.tip != null && order.orderOpt?.tip?.tipRearStatus != 1

    /**
     * itemCount sums productCount over all products, so lines of 2 and 3 give 5 and the plural
     * string; exactly 1 uses the singular string.
     */
    private fun buildOrderSummary(): OrderShopGoodsInfo {
        val order = viewModel.getCheckOutOrder()
        val productDetailList = order.productDetailList.orEmpty()
        val itemCount = productDetailList.sumOf { it.productCount }
        return OrderShopGoodsInfo(
            shopName = order.shop?.shopName.orEmpty(),
            shopLogo = order.shop?.shopLogo.orEmpty(),
            itemCountText = context.getString(
                if (itemCount == 1) StringIds.en_check_out_order_summary_item else StringIds.en_check_out_order_summary_items,
                itemCount
            ),
            items = productDetailList.map { product ->
                OrderGoodsItem(
                    count = product.productCount.toString(),
                    name = product.productName.orEmpty(),
                    description = product.tagName.orEmpty(),
                    priceText = PriceFormatter.concatPriceTextInt(order.currency, product.totalProductPrice.toInt()),
                    originalPriceText = if (product.totalOriginalPrice > product.totalProductPrice) {
                        // A crossed-out price appears only when the original total exceeds the
                        // charged total.
                        PriceFormatter.concatPriceTextInt(order.currency, product.totalOriginalPrice.toInt())
                    } else {
                        null
                    },
                    deliveryLimitedRes = PickUpTypes.getPickUpTypeLabelRes(product.pickUpType)
                )
            }
        )
    }

    /**
     * Skips null and blank parts; a location "1 High St", a blank city and a country "UK" join as
     * "1 High St, UK".
     */
    private fun joinAddress(address: AddressDetailBean): String =
        listOf(
            address.addLocation,
            address.addCity,
            address.addProvince,
            address.addPostCode,
            address.addCountry,
        ).filterNotNull()
            .filter { it.isNotBlank() }
            .joinToString(", ")

    /**
     * Three states: no valid packets shows the plain coupon label; a chosen packet with an id
     * above 0 shows the applied text, the highlighted tips and a minus amount; otherwise the
     * available count is shown with the singular or plural string.
     */
    private fun buildRedPacketInfo(): CheckoutRedPacketInfo {
        val order = viewModel.getCheckOutOrder()
        val optPacket = order.orderOpt?.redPacket?.optRedPacket
        val validPacketCount = order.orderOpt?.redPacket?.redPacketNum ?: 0
        // Empty highlighted tips become null, so no subtext is shown.
        val textJson = order.orderOpt?.redPacket?.tips
            ?.let { OrderCheckoutHelper.highlightRedPkgTips(it) }
            ?.toString()
            ?.takeIf { StringUtils.isNotEmpty(it) }
        return when {
            validPacketCount <= 0 -> CheckoutRedPacketInfo(
                primaryText = context.getString(StringIds.en_check_out_red_coupon)
            )
            (optPacket?.redPacketId ?: 0L) > 0L -> CheckoutRedPacketInfo(
                primaryText = context.getString(StringIds.en_check_out_red_promotion_applied),
                subText = textJson,
                amountText = "-${PriceFormatter.concatPriceTextInt(order.currency, optPacket?.redPacketPricePenny ?: 0)}",
                memberLabelRes = if (optPacket?.isMemberRedPacket == 1) {
                    // A packet whose isMemberRedPacket is not 1 uses 0 as its label resource.
                    OrderCheckoutHelper.getVipDiscountLabelRes(order.orderOther?.memberLevel ?: 0)
                } else {
                    0
                },
                memberLevel = order.orderOther?.memberLevel ?: 0
            )
            else -> CheckoutRedPacketInfo(
                primaryText = context.getString(
                    if (validPacketCount == 1) StringIds.en_check_out_red_promotion_available else StringIds.en_check_out_red_promotion_available_s,
                    validPacketCount
                )
            )
        }
    }

    /**
     * A selected voucher with a positive goodsPrice wins over the available count. The applied
     * text uses perVoucherNum and falls back to 1 when it is missing or not positive. With neither
     * case the row is hidden.
     */
    private fun buildVoucherInfo(): CheckoutVoucherInfo {
        val order = viewModel.getCheckOutOrder()
        val voucher = order.orderOpt?.voucher
        val optVoucher = voucher?.optVoucher
        val voucherAmount = optVoucher?.goodsPrice ?: 0L
        val voucherCount = voucher?.availableVouchers?.size ?: 0
        return when {
            voucherAmount > 0L -> CheckoutVoucherInfo(
                primaryText = context.getString(StringIds.en_check_out_voucher_applied, optVoucher?.perVoucherNum?.takeIf { it > 0 } ?: 1),
                amountText = "-${PriceFormatter.concatPriceText(order.currency, voucherAmount.toDouble())}"
            )
            voucherCount > 0 -> CheckoutVoucherInfo(
                primaryText = context.getString(
                    if (voucherCount == 1) StringIds.en_check_out_voucher_available else StringIds.en_check_out_voucher_available_s,
                    voucherCount
                )
            )
            else -> CheckoutVoucherInfo(
                primaryText = context.getString(StringIds.en_check_out_voucher),
                show = false
            )
        }
    }

    /**
     * Returns null only outside self collection when no address is opted.
     */
    private fun getLatLng(stepIndex: Int): Pair<Double, Double>? {
        if (stepIndex == 2) {
            val shop = viewModel.getCurrentShop()
            return NumberUtils.toDouble(shop?.shopAddress?.addLatitude ?: 0.0) to
                NumberUtils.toDouble(shop?.shopAddress?.addLongitude ?: 0.0)
        }
        viewModel.getOptAddress()?.let {
            return NumberUtils.toDouble(it.addLatitude ?: 0.0) to NumberUtils.toDouble(it.addLongitude ?: 0.0)
        }
        return null
    }

    /**
     * showDiscount takes priority over marketingInfo. The text is left empty whenever a marketing
     * discount title is already shown.
     */
    private fun getDiscountText(payItem: PayItemBean?, hasMarketingDiscount: Boolean): String {
        val showDiscount = payItem?.showDiscount ?: payItem?.marketingInfo
        if (!StringUtils.isEmpty(showDiscount) && !hasMarketingDiscount) {
            return showDiscount ?: ""
        }
        return ""
    }

    private fun bindMemberThrift(uiState: CheckoutUiState, order: CheckOutOrderBean) {
        // Keeps only digits and dots before parsing, so "£1.50" gives 1.5 and counts as non-zero,
        // while "0.00", blank text or text without digits counts as zero.
        fun isNonZero(text: String?): Boolean {
            if (text.isNullOrBlank()) return false
            val number = text.filter { it.isDigit() || it == '.' }.toDoubleOrNull()
            return number != null && number > 0
        }

        uiState.submitting = viewModel.isTipRearAvailable()

        val memberBuyDetail = order.orderOpt?.orderPaymentCombined?.memberBuyDetailOrderShowRes
        uiState.cashbackInfo = memberBuyDetail?.let {
            // The renewal price is used whenever autoRenewOpenFlag is non-zero.
            val planPrice = if (it.autoRenewOpenFlag != 0) it.memberBuyPriceRenew else it.memberBuyPrice
            // gracePeriod from orderOther overrides the member detail's value when present.
            val gracePeriod = order.orderOther?.gracePeriod ?: it.gracePeriod
            // The bar exists only when this order saves something; otherwise cashbackInfo is null.
            // Example: gracePeriod 3 with planPrice 0 gives RENEW_FREE, and gracePeriod 0 with
            // planPrice 499 gives JOIN_PAID.
            if (it.currentOrderThriftAmount > 0) {
                CheckoutMemberBar(
                    visible = true,
                    savings = PriceFormatter.concatPriceTextInt(order.currency, it.currentOrderThriftAmount),
                    type = when {
                        gracePeriod != 0 && planPrice <= 0 -> MemberPlanType.RENEW_FREE
                        gracePeriod != 0 -> MemberPlanType.RENEW_PAID
                        planPrice <= 0 -> MemberPlanType.JOIN_FREE
                        else -> MemberPlanType.JOIN_PAID
                    }
                )
            } else {
                null
            }
        }

        val memberExcluded = order.orderOther?.isCurrentUserMember == 1
        val promotionAmountText = checkOutOrderHelper.getDiscountPrice(order)
        // The promotion bar appears only when the discount text parses to a positive number;
        // otherwise promptInfo is null. hasVip comes from isCurrentUserMember being 1.
        uiState.promptInfo = promotionAmountText?.takeIf { isNonZero(it) }?.let {
            CheckoutPromotionBar(
                amount = it,
                visible = true,
                hasVip = memberExcluded
            )
        }
    }
}
