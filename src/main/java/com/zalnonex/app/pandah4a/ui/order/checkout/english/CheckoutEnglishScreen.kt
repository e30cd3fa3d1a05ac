package com.zalnonex.app.pandah4a.ui.order.checkout.english

import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import com.zalnonex.app.pandah4a.ui.order.create.main.component.header.child.pickup.CheckoutMapViewFragment
import app.resources3.DrawableIds
import app.resources3.ResourceIds
import app.resources3.StringIds

/**
 * The English checkout page: one scrolling list of sections read from [optionsProvider] (filled by
 * CheckOutPresenter), and a bottom bar with the payable total and the pay button. Every tap goes
 * to [controller]. The map section hosts the fragment that [mapFragmentFactory] builds (given the
 * container's view id) and moves it whenever the location in the state changes.
 */
@Composable
fun CheckoutEnglishScreen(
    optionsProvider: CheckoutUiState,
    controller: CheckOutEnglishActions,
    fragmentManager: FragmentManager,
    mapFragmentFactory: (Int) -> Fragment,
    refreshMapLocation: () -> Unit,
) {
    val listState = rememberLazyListState()
    LaunchedEffect(listState) {
        collectCheckoutVisibleItems(listState, optionsProvider, controller)
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(ResourceIds.c_f5f5f5)),
    ) {
        LazyColumn(state = listState, modifier = Modifier.weight(1f)) {
            checkoutSections(optionsProvider, controller, fragmentManager, mapFragmentFactory, refreshMapLocation)
        }
        CheckoutBottomBar(optionsProvider, controller)
    }
}

private fun LazyListScope.checkoutSections(
    ui: CheckoutUiState,
    actions: CheckOutEnglishActions,
    fragmentManager: FragmentManager,
    mapFragmentFactory: (Int) -> Fragment,
    refreshMapLocation: () -> Unit,
) {
    val isPickup = ui.selectedIndex == 2
    if (ui.loading) {
        item(key = "checkoutDeliveryType") { DeliveryTypeSwitch(ui, actions) }
    }
    if (ui.location != null) {
        item(key = "checkoutMap") { MapSection(ui, fragmentManager, mapFragmentFactory, refreshMapLocation) }
    }
    item(key = "checkoutAddress") { AddressSection(ui, actions, isPickup) }
    item(key = "checkoutDeliveryTime") { DeliveryTimeSection(ui, actions, isPickup) }
    item(key = "checkoutOrderSummary") { OrderSummarySection(ui, actions) }
    if (ui.priceInfo.show) {
        item(key = "checkoutRedPacket") {
            EntryRow(ui.priceInfo.primaryText, ui.priceInfo.amountText, ui.priceInfo.subText, ui.priceInfo.memberLabelRes, actions.onRedPacketClick)
        }
    }
    if (ui.tipInfo.show) {
        item(key = "checkoutVoucher") { EntryRow(ui.tipInfo.primaryText, ui.tipInfo.amountText, null, 0, actions.onVoucherClick) }
    }
    if (ui.tipState.loading) {
        item(key = "checkoutTip") { TipSection(ui.tipState, actions) }
    }
    item(key = "checkoutSpecialRequest") { SpecialRequestSection(ui.bottomState, actions) }
    if (ui.numberProtectionState.showPromotion) {
        item(key = "checkoutNumberProtection") { NumberProtectionSection(ui.numberProtectionState, actions) }
    }
    if (ui.numberProtectionEnabled) {
        item(key = "checkoutSafeDelivery") {
            runCheckoutExpose(actions.onSafeDeliveryExpose)
            EntryRow(stringResource(StringIds.safe_delivery_entry), null, null, 0, actions.onSafeDeliveryClick)
        }
    }
    item(key = "checkoutPayMethod") { PayMethodSection(ui.paymentState, actions) }
    ui.couponInfo?.let { fee ->
        item(key = "checkoutFees") { FeeSection(fee, actions) }
    }
    ui.cashbackInfo?.takeIf { it.visible }?.let { bar ->
        item(key = "checkoutMemberBar") { MemberBarSection(bar, actions) }
    }
    ui.promptInfo?.takeIf { it.visible }?.let { bar ->
        item(key = "checkoutPromotionBar") {
            val title = stringResource(if (bar.hasVip) StringIds.en_check_out_saving_promotions_vip else StringIds.en_check_out_saving_promotions)
            SectionCard { LabelValue(title, bar.amount, colorResource(ResourceIds.c_f73b3b)) }
        }
    }
    if (ui.promoText.isNotEmpty()) {
        item(key = "checkoutTerms") {
            Text(
                text = ui.promoText,
                fontSize = 12.sp,
                color = colorResource(ResourceIds.c_999999),
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
            )
        }
    }
}

@Composable
private fun SectionCard(content: @Composable () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 12.dp, end = 12.dp, top = 10.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(Color.White)
            .padding(16.dp),
    ) {
        content()
    }
}

@Composable
private fun SectionTitle(text: String) {
    Text(text = text, fontSize = 16.sp, fontWeight = FontWeight.Bold, color = colorResource(ResourceIds.c_333333))
}

@Composable
private fun LabelValue(label: String, value: String?, valueColor: Color = colorResource(ResourceIds.c_333333)) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(text = label, fontSize = 14.sp, color = colorResource(ResourceIds.c_333333), modifier = Modifier.weight(1f))
        if (!value.isNullOrEmpty()) {
            Text(text = value, fontSize = 14.sp, color = valueColor)
        }
    }
}

/**
 * A tappable row: title, optional sub text, optional badge, optional amount and an arrow.
 */
@Composable
private fun EntryRow(title: String, amount: String?, subText: String?, badgeRes: Int, onClick: () -> Unit) {
    SectionCard {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onClick),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (badgeRes != 0) {
                Image(painter = painterResource(badgeRes), contentDescription = null, modifier = Modifier.height(16.dp))
                Spacer(Modifier.width(6.dp))
            }
            Column(modifier = Modifier.weight(1f)) {
                Text(text = title, fontSize = 14.sp, color = colorResource(ResourceIds.c_333333))
                if (!subText.isNullOrEmpty()) {
                    Text(text = subText, fontSize = 12.sp, color = colorResource(ResourceIds.c_999999))
                }
            }
            if (!amount.isNullOrEmpty()) {
                Text(text = amount, fontSize = 14.sp, color = colorResource(ResourceIds.c_f73b3b))
            }
            Image(painter = painterResource(DrawableIds.ic_arrow_right), contentDescription = null, modifier = Modifier.size(16.dp))
        }
    }
}

/**
 * Delivery (id 1) or self collection (id 2); the pickup tab carries the self collection offer.
 */
@Composable
private fun DeliveryTypeSwitch(ui: CheckoutUiState, actions: CheckOutEnglishActions) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 12.dp, end = 12.dp, top = 10.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(colorResource(ResourceIds.c_e5e5e5)),
    ) {
        DeliveryTab(stringResource(StringIds.en_check_out_delivery), null, ui.selectedIndex != 2) { actions.onSelectDeliveryType(1) }
        DeliveryTab(stringResource(StringIds.en_check_out_pickup), ui.selfCollectionOfferText, ui.selectedIndex == 2) { actions.onSelectDeliveryType(2) }
    }
}

@Composable
private fun androidx.compose.foundation.layout.RowScope.DeliveryTab(title: String, offer: String?, selected: Boolean, onClick: () -> Unit) {
    Column(
        modifier = Modifier
            .weight(1f)
            .padding(3.dp)
            .clip(RoundedCornerShape(10.dp))
            .background(if (selected) Color.White else Color.Transparent)
            .clickable(enabled = !selected, onClick = onClick)
            .padding(vertical = 8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(text = title, fontSize = 14.sp, fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal, color = colorResource(ResourceIds.c_333333))
        if (!offer.isNullOrEmpty()) {
            Text(text = offer, fontSize = 11.sp, color = colorResource(ResourceIds.c_f73b3b))
        }
    }
}

/**
 * The map fragment is added once into a container with its own view id, then moved to each new
 * location the state carries.
 */
@Composable
private fun MapSection(
    ui: CheckoutUiState,
    fragmentManager: FragmentManager,
    mapFragmentFactory: (Int) -> Fragment,
    refreshMapLocation: () -> Unit,
) {
    val containerId = remember { View.generateViewId() }
    LaunchedEffect(Unit) { refreshMapLocation() }
    LaunchedEffect(ui.location) {
        val (lat, lng) = ui.location ?: return@LaunchedEffect
        (fragmentManager.findFragmentById(containerId) as? CheckoutMapViewFragment)?.updateLocation(lat, lng)
    }
    AndroidView(
        factory = { context -> FragmentContainerView(context).apply { id = containerId } },
        update = { container ->
            if (fragmentManager.findFragmentById(container.id) == null) {
                fragmentManager.beginTransaction()
                    .replace(container.id, mapFragmentFactory(container.id))
                    .commitAllowingStateLoss()
            }
        },
        modifier = Modifier
            .fillMaxWidth()
            .height(140.dp)
            .padding(start = 12.dp, end = 12.dp, top = 10.dp)
            .clip(RoundedCornerShape(12.dp)),
    )
}

@Composable
private fun AddressSection(ui: CheckoutUiState, actions: CheckOutEnglishActions, isPickup: Boolean) {
    SectionCard {
        val address = ui.addressInfo
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(enabled = !isPickup, onClick = actions.onAddressClick),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(modifier = Modifier.weight(1f)) {
                Text(text = address.primaryText, fontSize = 15.sp, fontWeight = FontWeight.Bold, color = colorResource(ResourceIds.c_333333))
                address.secondaryText?.let { Text(text = it, fontSize = 13.sp, color = colorResource(ResourceIds.c_666666)) }
                address.distanceTip?.let { Text(text = it, fontSize = 12.sp, color = colorResource(ResourceIds.c_f73b3b)) }
                if (ui.remarkText.isNotEmpty()) {
                    Text(text = ui.remarkText, fontSize = 12.sp, color = colorResource(ResourceIds.c_999999))
                }
            }
            if (!isPickup) {
                Image(painter = painterResource(DrawableIds.ic_arrow_right), contentDescription = null, modifier = Modifier.size(16.dp))
            }
        }
        address.recommendAddress?.let { recommend ->
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp)
                    .clickable(onClick = actions.onConfirmRecommendAddress),
            ) {
                Text(text = recommend.addressText, fontSize = 13.sp, color = colorResource(ResourceIds.c_333333))
                Text(text = recommend.contactText, fontSize = 12.sp, color = colorResource(ResourceIds.c_999999))
            }
        }
        if (isPickup) {
            val (code, phone) = ui.contactInfo
            Text(
                text = "$code $phone",
                fontSize = 13.sp,
                color = colorResource(ResourceIds.c_333333),
                modifier = Modifier
                    .padding(top = 8.dp)
                    .clickable(onClick = actions.onPickupPhoneClick),
            )
        } else if (ui.expanded) {
            val (phone, name, tip) = ui.deliveryInfo
            Text(
                text = "$name $phone",
                fontSize = 13.sp,
                color = colorResource(ResourceIds.c_333333),
                modifier = Modifier
                    .padding(top = 8.dp)
                    .clickable(onClick = actions.onPhoneClick),
            )
            if (tip.isNotEmpty()) {
                Text(text = tip, fontSize = 12.sp, color = colorResource(ResourceIds.c_f73b3b))
            }
            val (method, methodRemark) = ui.voucherInfo
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp)
                    .clickable(onClick = actions.onDeliveryMethodClick),
            ) {
                Column(modifier = Modifier.weight(1f)) {
                    Text(text = method, fontSize = 13.sp, color = colorResource(ResourceIds.c_333333))
                    Text(text = methodRemark, fontSize = 12.sp, color = colorResource(ResourceIds.c_999999))
                }
                Text(
                    text = stringResource(StringIds.en_check_out_edit_pin),
                    fontSize = 12.sp,
                    color = colorResource(ResourceIds.theme_font),
                    modifier = Modifier.clickable(onClick = actions.onEditPinClick),
                )
            }
        }
    }
}

@Composable
private fun DeliveryTimeSection(ui: CheckoutUiState, actions: CheckOutEnglishActions, isPickup: Boolean) {
    SectionCard {
        SectionTitle(stringResource(if (isPickup) StringIds.en_check_out_pickup_time else StringIds.en_check_out_delivery_time))
        val timeState = ui.goodsListState
        if (timeState.keyword.isNotEmpty()) {
            Text(text = timeState.keyword, fontSize = 13.sp, color = colorResource(ResourceIds.c_666666))
        }
        timeState.items.forEach { option ->
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(if (option.isSelected) colorResource(ResourceIds.c_f6f6f6) else Color.White)
                    .clickable { actions.onDeliveryTimeClick(option) }
                    .padding(10.dp),
            ) {
                Text(text = option.title, fontSize = 14.sp, fontWeight = if (option.isSelected) FontWeight.Bold else FontWeight.Normal, color = colorResource(ResourceIds.c_333333))
                Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                    option.subLines.forEach { (text, colorRes) ->
                        Text(text = text, fontSize = 12.sp, color = colorResource(colorRes))
                    }
                }
                option.vipBenefit?.let { vip ->
                    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                        if (vip.memberLevelLabelRes != 0) {
                            Image(painter = painterResource(vip.memberLevelLabelRes), contentDescription = null, modifier = Modifier.height(14.dp))
                        }
                        vip.freePriceText?.let { Text(text = it, fontSize = 12.sp, color = colorResource(ResourceIds.c_f73b3b)) }
                        vip.originalPriceText?.let {
                            Text(text = it, fontSize = 12.sp, color = colorResource(ResourceIds.c_999999), textDecoration = TextDecoration.LineThrough)
                        }
                        vip.leftTimesText?.let { Text(text = it, fontSize = 12.sp, color = colorResource(ResourceIds.c_666666)) }
                    }
                }
            }
        }
    }
}

/**
 * The goods lines show only while the summary is opened (bannerVisible, toggled by the header).
 */
@Composable
private fun OrderSummarySection(ui: CheckoutUiState, actions: CheckOutEnglishActions) {
    SectionCard {
        val info = ui.shopGoodsInfo
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = actions.onOrderSummaryToggle),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(modifier = Modifier.weight(1f)) {
                SectionTitle(stringResource(StringIds.en_check_out_order_summary))
                Text(text = info.shopName, fontSize = 13.sp, color = colorResource(ResourceIds.c_666666))
            }
            Text(text = info.itemCountText, fontSize = 13.sp, color = colorResource(ResourceIds.c_999999))
        }
        if (ui.bannerVisible) {
            info.items.forEach { goods ->
                Row(modifier = Modifier.padding(top = 8.dp), verticalAlignment = Alignment.Top) {
                    Text(text = "${goods.count}x", fontSize = 13.sp, color = colorResource(ResourceIds.c_333333), modifier = Modifier.width(32.dp))
                    Column(modifier = Modifier.weight(1f)) {
                        Text(text = goods.name, fontSize = 13.sp, color = colorResource(ResourceIds.c_333333))
                        if (goods.description.isNotEmpty()) {
                            Text(text = goods.description, fontSize = 12.sp, color = colorResource(ResourceIds.c_999999))
                        }
                        if (goods.deliveryLimitedRes != 0) {
                            Text(text = stringResource(goods.deliveryLimitedRes), fontSize = 12.sp, color = colorResource(ResourceIds.c_999999))
                        }
                    }
                    Column(horizontalAlignment = Alignment.End) {
                        Text(text = goods.priceText, fontSize = 13.sp, color = colorResource(ResourceIds.c_333333))
                        goods.originalPriceText?.let {
                            Text(text = it, fontSize = 12.sp, color = colorResource(ResourceIds.c_999999), textDecoration = TextDecoration.LineThrough)
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun TipSection(tip: CheckoutTipState, actions: CheckOutEnglishActions) {
    SectionCard {
        Row(verticalAlignment = Alignment.CenterVertically) {
            SectionTitle(stringResource(StringIds.en_check_out_tip_title))
            if (tip.checked) {
                Text(
                    text = " (?)",
                    fontSize = 14.sp,
                    color = colorResource(ResourceIds.c_999999),
                    modifier = Modifier.clickable(onClick = actions.onTipInfoClick),
                )
            }
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            tip.quickItems.forEachIndexed { index, rate ->
                TipChip(rate, index == tip.selectedIndex, tip.enabled) { actions.onTipRateClick(index) }
            }
            TipChip(tip.draftText ?: stringResource(StringIds.en_check_out_tip_other), tip.expanded, tip.enabled, actions.onCustomTipClick)
        }
    }
}

@Composable
private fun TipChip(text: String, selected: Boolean, enabled: Boolean, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(16.dp))
            .background(if (selected) colorResource(ResourceIds.theme_font) else colorResource(ResourceIds.c_f6f6f6))
            .clickable(enabled = enabled, onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 6.dp),
    ) {
        Text(text = text, fontSize = 13.sp, color = if (selected) Color.White else colorResource(ResourceIds.c_333333))
    }
}

@Composable
private fun SpecialRequestSection(note: CheckoutNoteModel, actions: CheckOutEnglishActions) {
    SectionCard {
        Column(modifier = Modifier.clickable(onClick = actions.onSpecialNoteClick)) {
            LabelValue(stringResource(StringIds.en_check_out_special_note), null)
            if (note.vipHintText.isNotEmpty()) {
                Text(text = note.vipHintText, fontSize = 12.sp, color = colorResource(ResourceIds.c_999999))
            }
        }
        if (note.showVipHint) {
            Column(
                modifier = Modifier
                    .padding(top = 10.dp)
                    .clickable(onClick = actions.onSpecialAllergenClick),
            ) {
                LabelValue(stringResource(StringIds.checkout_order_allergen_label), null)
                if (note.vipBadgeText.isNotEmpty()) {
                    Text(text = note.vipBadgeText, fontSize = 12.sp, color = colorResource(ResourceIds.c_999999))
                }
            }
        }
        if (note.showVipBadge) {
            Box(
                modifier = Modifier
                    .padding(top = 10.dp)
                    .clickable(onClick = actions.onSpecialTableWareClick),
            ) {
                LabelValue(
                    stringResource(StringIds.en_check_out_special_utensils),
                    if (note.vipDays > 0) {
                        stringResource(
                            if (note.vipDays == 1) StringIds.en_check_out_special_utensils_count else StringIds.en_check_out_special_utensils_counts,
                            note.vipDays,
                        )
                    } else {
                        null
                    },
                )
            }
        }
    }
}

/**
 * showPayDialog carries the chosen masking; tipText and couponText are the on and off
 * explanations.
 */
@Composable
private fun NumberProtectionSection(state: CheckoutNumberProtectionState, actions: CheckOutEnglishActions) {
    SectionCard {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Column(modifier = Modifier.weight(1f)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(text = stringResource(StringIds.en_check_out_number_protection), fontSize = 14.sp, color = colorResource(ResourceIds.c_333333))
                    if (state.showRedPacket) {
                        Text(
                            text = " (?)",
                            fontSize = 14.sp,
                            color = colorResource(ResourceIds.c_999999),
                            modifier = Modifier.clickable(onClick = actions.onNumberProtectionTipClick),
                        )
                    }
                }
                val hint = if (state.showPayDialog) state.tipText else state.couponText
                if (hint.isNotEmpty()) {
                    Text(text = hint, fontSize = 12.sp, color = colorResource(ResourceIds.c_999999))
                }
            }
            Switch(checked = state.showPayDialog, onCheckedChange = actions.onNumberProtectionToggle)
        }
    }
}

@Composable
private fun PayMethodSection(pay: CheckoutSummaryModel, actions: CheckOutEnglishActions) {
    SectionCard {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = actions.onPayMethodClick),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (pay.payLabelRes != 0) {
                Image(painter = painterResource(pay.payLabelRes), contentDescription = null, modifier = Modifier.size(24.dp))
                Spacer(Modifier.width(8.dp))
            }
            Column(modifier = Modifier.weight(1f)) {
                Text(text = pay.payAmountText, fontSize = 14.sp, color = colorResource(ResourceIds.c_333333))
                if (pay.titleText.isNotEmpty()) {
                    Text(text = pay.titleText, fontSize = 12.sp, color = colorResource(ResourceIds.c_f73b3b))
                }
                if (pay.subtitleText.isNotEmpty()) {
                    Text(text = pay.subtitleText, fontSize = 12.sp, color = colorResource(ResourceIds.c_999999))
                }
            }
            if (pay.buttonText.isNotEmpty()) {
                Text(text = pay.buttonText, fontSize = 13.sp, color = colorResource(pay.colorRes))
            }
            Image(painter = painterResource(DrawableIds.ic_arrow_right), contentDescription = null, modifier = Modifier.size(16.dp))
        }
    }
}

@Composable
private fun FeeSection(fee: CheckoutFeeInfo, actions: CheckOutEnglishActions) {
    SectionCard {
        LabelValue(stringResource(StringIds.en_check_out_order_summary), fee.subtotalPrice)
        fee.feeRows.forEach { row ->
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp)
                    .clickable(enabled = row.showInfoIcon) { actions.onFeeInfoClick(row.feeBean) },
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(text = row.name, fontSize = 14.sp, color = colorResource(ResourceIds.c_333333))
                    if (row.showInfoIcon) {
                        Text(text = " (?)", fontSize = 14.sp, color = colorResource(ResourceIds.c_999999))
                    }
                    Spacer(Modifier.weight(1f))
                    row.originalPriceText?.let {
                        Text(text = it, fontSize = 12.sp, color = colorResource(ResourceIds.c_999999), textDecoration = TextDecoration.LineThrough)
                        Spacer(Modifier.width(4.dp))
                    }
                    Text(
                        text = row.priceText,
                        fontSize = 14.sp,
                        color = colorResource(if (row.isRedPrice) ResourceIds.c_f73b3b else ResourceIds.c_333333),
                    )
                }
                row.subRows.forEach { sub ->
                    Row(modifier = Modifier.padding(start = 12.dp, top = 4.dp)) {
                        Text(text = sub.name, fontSize = 12.sp, color = colorResource(ResourceIds.c_999999), modifier = Modifier.weight(1f))
                        Text(text = sub.priceText, fontSize = 12.sp, color = colorResource(ResourceIds.c_999999))
                    }
                }
            }
        }
        Spacer(Modifier.height(8.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(text = stringResource(StringIds.en_check_out_fee_total), fontSize = 15.sp, fontWeight = FontWeight.Bold, color = colorResource(ResourceIds.c_333333), modifier = Modifier.weight(1f))
            fee.totalOriginalPrice?.let {
                Text(text = it, fontSize = 12.sp, color = colorResource(ResourceIds.c_999999), textDecoration = TextDecoration.LineThrough)
                Spacer(Modifier.width(4.dp))
            }
            Text(text = fee.totalPrice, fontSize = 15.sp, fontWeight = FontWeight.Bold, color = colorResource(ResourceIds.c_333333))
        }
    }
}

@Composable
private fun MemberBarSection(bar: CheckoutMemberBar, actions: CheckOutEnglishActions) {
    val title = stringResource(
        when (bar.type) {
            MemberPlanType.JOIN_FREE -> StringIds.en_check_out_member_join_free
            MemberPlanType.JOIN_PAID -> StringIds.en_check_out_member_join_paid
            MemberPlanType.RENEW_FREE -> StringIds.en_check_out_member_renew_free
            MemberPlanType.RENEW_PAID -> StringIds.en_check_out_member_renew_paid
        },
    )
    SectionCard {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = actions.onMemberBarClick),
        ) {
            LabelValue(title, bar.savings, colorResource(ResourceIds.c_f73b3b))
        }
    }
}

/**
 * The total is the fee section's payable amount; paying opens the pay way choice.
 */
@Composable
private fun CheckoutBottomBar(ui: CheckoutUiState, actions: CheckOutEnglishActions) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(horizontal = 16.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = ui.couponInfo?.totalPrice.orEmpty(),
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            color = colorResource(ResourceIds.c_333333),
            modifier = Modifier.weight(1f),
        )
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(22.dp))
                .background(colorResource(ResourceIds.theme_font))
                .clickable(onClick = actions.onPayMethodClick)
                .padding(horizontal = 24.dp, vertical = 12.dp),
        ) {
            Text(text = stringResource(StringIds.place_order_now), fontSize = 15.sp, fontWeight = FontWeight.Bold, color = Color.White)
        }
    }
}
