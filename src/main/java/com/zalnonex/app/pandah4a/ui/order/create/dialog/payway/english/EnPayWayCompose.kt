/*
 * Renders the English payment-method picker sheet: a fixed title bar with a close button above a
 * lazy list that mixes group-header models with PayItemBean rows. EnPayWayScreen walks itemList
 * once, turning each subscribe or one-time header into a GroupHeader and each PayItemBean into a
 * PayWayItem. PayWayItem works out every label, badge and icon through the private helpers below,
 * from the item, the shared PayMethodModel and the current selectedItem. Selection is matched by
 * payType, not by identity. Every user action leaves through a callback, and no selection state is
 * kept here, so the caller must pass back a new selectedItem before the radio icons change.
 */
package com.zalnonex.app.pandah4a.ui.order.create.dialog.payway.english

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalnonex.app.pandah4a.ui.pay.order.entity.CommonPayItemHeaderModel
import com.zalnonex.app.pandah4a.ui.pay.order.entity.PayMethodModel
import com.zalnonex.app.pandah4a.ui.pay.order.entity.SubscribePayItemHeaderModel
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.PayItemBean
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.ixrotix.panda.android.lib.tool.DoubleUtils
import com.ixrotix.panda.android.lib.tool.hasContent
import app.pay.cashier.PayTypeRegistry
import com.zalnonex.app.pandah4a.ui.pay.common.BusinessPay
import util.math.MathOps
import app.advert.PrivacyTextHelper
import app.advert.PriceFormatter
import app.resources3.DrawableIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.config3.CountryConfigHelper

/**
 * 英文版支付方式选择列表（Compose）
 * 标题栏 + 按分组展示的支付方式列表。
 */
@Composable
fun EnPayWayScreen(
    itemList: List<Any>,
    payParams: PayMethodModel,
    autoRenewLimit: Long,
    selectedItem: PayItemBean?,
    onClose: () -> Unit,
    onSelectInPlace: (PayItemBean) -> Unit,
    onConfirm: (PayItemBean) -> Unit,
    onSwitchCard: (PayItemBean) -> Unit,
    onAddCard: (PayItemBean) -> Unit,
    onRecharge: () -> Unit,
) {
    // The top corners are clipped before the background is drawn, so the white fill itself is
    // rounded and the sheet can sit flush at the bottom of a dialog.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
            .background(colorResource(id = ResourceIds.c_ffffff)),
        horizontalAlignment = Alignment.Start,
    ) {
        // The header sits outside the LazyColumn, so it stays pinned while the payment list
        // scrolls beneath it.
        PayWayHeader(onClose = onClose)
        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(vertical = 24.dp),
        ) {
            // The index serves two purposes: it suppresses the divider before the first header,
            // and it lets the row look one element ahead. Elements that are neither a header model
            // nor a PayItemBean fall through both branches and render nothing.
            itemsIndexed(itemList) { index, item ->
                if (isPayItemHeader(item)) {
                    // 非首个分组前加分隔
                    if (index > 0) {
                        // For example, with the list [SubscribeHeader, itemA, CommonHeader,
                        // itemB], only the CommonHeader at index 2 gets the thick section divider
                        // above it.
                        SectionDivider()
                    }
                    // isPayItemHeader has already limited item to these two types, so this
                    // statement-form when needs no else branch.
                    when (item) {
                        is SubscribePayItemHeaderModel -> {
                            GroupHeader(
                                title = stringResource(id = StringIds.en_member_buy_subscribe_header),
                                price = item.formatSubscribeRenewPrice(),
                            )
                        }

                        is CommonPayItemHeaderModel -> {
                            GroupHeader(
                                title = stringResource(id = StringIds.en_member_buy_one_time_header),
                                price = item.formatMemberRenewPrice(),
                            )
                        }
                    }
                } else if (item is PayItemBean) {
                    // getOrNull returns null past the end, so the last row of the list never gets
                    // a divider, and neither does the last row before the next header.
                    val nextItem = itemList.getOrNull(index + 1)
                    // isAutoRenewLine is true only for pay types that do not support card
                    // selection. getDiscountLabel relies on it to decide whether showDiscount
                    // survives when the member auto-renew mode is active.
                    PayWayItem(
                        item = item,
                        selectedItem = selectedItem,
                        payParams = payParams,
                        autoRenewLimit = autoRenewLimit,
                        isAutoRenewLine = !PayTypeRegistry.supportsCardSelection(item),
                        showDivider = nextItem is PayItemBean,
                        onItemClick = {
                            // 首次选中某个 gateway 类型时就地选中，其余直接确认
                            if (isFirstOfNewType(item, selectedItem)) {
                                // Suppose item A is selected and the user taps item B of a
                                // different payType that supports card selection. B is then only
                                // selected in place, so its card can be chosen first. A second tap
                                // on B, or any tap on a type without card selection, goes to
                                // onConfirm.
                                onSelectInPlace(item)
                            } else {
                                onConfirm(item)
                            }
                        },
                        onSwitchCard = { onSwitchCard(item) },
                        onAddCard = { onAddCard(item) },
                        onRecharge = onRecharge,
                    )
                }
            }
        }
    }
}

/**
 * 分组 Header：左侧标题，右侧价格 + 月份后缀（价格为空时不展示）
 */
@Composable
private fun GroupHeader(
    title: String,
    price: String?,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The weight lets the title take the leftover width, which pushes the price pair to the
        // end edge. A long title wraps rather than squeezing the price.
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            color = colorResource(id = ResourceIds.c_666666),
            fontSize = 16.sp,
            lineHeight = 20.sp,
        )
        // A null or empty price hides both the amount and the month suffix. formatMemberRenewPrice
        // returns null when the first-purchase price equals the renew price.
        if (!price.isNullOrEmpty()) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = price,
                    color = colorResource(id = ResourceIds.theme_font),
                    fontSize = 16.sp,
                    lineHeight = 20.sp,
                    fontWeight = FontWeight.Medium,
                )
                Text(
                    text = stringResource(id = StringIds.en_member_buy_price_month_suffix),
                    color = colorResource(id = ResourceIds.c_666666),
                    fontSize = 16.sp,
                    lineHeight = 20.sp,
                )
            }
        }
    }
}

/**
 * 支付方式列表页标题栏
 * 高度 48dp，居中显示标题，左侧关闭按钮
 */
@Composable
private fun PayWayHeader(
    onClose: () -> Unit,
) {
    // Centring the Box centres the title across the full width. The close icon is then pinned to
    // the start edge on its own, so it does not shift the title.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = stringResource(id = StringIds.en_payment_options_title),
            color = colorResource(id = ResourceIds.theme_font),
            fontSize = 18.sp,
            lineHeight = 24.sp,
            fontWeight = FontWeight.Medium,
        )
        // Modifier order matters here. The outer 8dp padding sits outside a 48dp circular touch
        // target, and the clip before clickable gives a round ripple. The final 12dp padding
        // shrinks the drawn icon to 24dp inside that target.
        Image(
            painter = painterResource(id = DrawableIds.ic_close_theme_font_24),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(start = 8.dp)
                .size(48.dp)
                .clip(CircleShape)
                .clickable { onClose() }
                .padding(12.dp),
        )
    }
}

/**
 * 单个支付方式列表项
 * 支付图标 + 信息列 + 网关折扣 + 单选图标，可选底部分隔线。
 *
 * @param isAutoRenewLine 会员自动续费时是否仍展示 showDiscount
 * @param showDivider 是否在本项底部显示分隔线
 */
@Composable
private fun PayWayItem(
    item: PayItemBean,
    selectedItem: PayItemBean?,
    payParams: PayMethodModel,
    autoRenewLimit: Long,
    isAutoRenewLine: Boolean,
    showDivider: Boolean,
    onItemClick: () -> Unit,
    onSwitchCard: () -> Unit,
    onAddCard: () -> Unit,
    onRecharge: () -> Unit,
) {
    // LocalContext is needed only because getPayWaySubtitle builds a region-specific string from a
    // Context.
    val context = LocalContext.current
    // This is true for every row sharing the selected item's payType, so several rows of one type
    // would all show the selected icon and the selected-only extras.
    val isSelectedSameType = item.isSelectedSameType(selectedItem)
    // A selectStatus of 2 alone turns off clicks on the row. The balance check in getSelectIconRes
    // affects the icon, not clickability.
    val isSelectable = item.selectStatus != 2
    // This is computed first because it takes priority: when it is true, getDiscountLabel returns
    // cbaDiscount and the add-card button is shown.
    val showCbaBind = item.shouldShowCbaDiscount(isSelectedSameType)
    val showDiscount = getDiscountLabel(item, payParams, showCbaBind, isAutoRenewLine)
    val payWaySubtitle = getPayWaySubtitle(context, item, payParams)
    // This is the amount shown at the end of the row, next to the radio icon. getDiscountLabel
    // computes it again on its own, so the red label under the title and this amount are never
    // both shown.
    val gatewayDiscount = gatewayDiscountText(item, payParams)
    val shouldShowBalanceApply = item.isBalanceApplicable(payParams)
    // The description is null unless all four conditions in getAutoRenewDesc hold, including that
    // this row's type is the selected one.
    val autoRenewDesc = item.getAutoRenewDesc(payParams, autoRenewLimit, isSelectedSameType)
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Every row is at least 64dp tall, which matches the 64dp icon and radio columns. Extra
        // label lines under the title make the row grow downward.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 64.dp)
                .clickable(
                    enabled = isSelectable,
                    onClick = { onItemClick() },
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // 支付类型图标
            Box(
                modifier = Modifier.width(64.dp),
                contentAlignment = Alignment.Center,
            ) {
                Image(
                    painter = painterResource(id = PayTypeRegistry.getPayTypeIconRes(item.payType)),
                    contentDescription = null,
                )
            }
            // 信息列 weight=1f
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(vertical = 16.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // 名称 Row（含卡组织图标、AMEX、SwitchCard）
                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                ) {
                    // weight with fill = false lets the title shrink and wrap before it crowds out
                    // the badges and switch button placed after it, without stretching it when it
                    // is short.
                    Text(
                        text = getPayWayTitle(item, payParams),
                        modifier = Modifier.weight(1f, fill = false),
                        color = colorResource(id = ResourceIds.theme_font),
                        fontSize = 16.sp,
                        lineHeight = 20.sp,
                        fontWeight = FontWeight.Medium,
                    )
                    // The card-support badge appears only for pay types listed in
                    // BusinessPay.showSupportCardIconPayWayList.
                    if (item.hasCardSupportIcon()) {
                        Image(
                            painter = painterResource(id = DrawableIds.ic_card_support),
                            contentDescription = null,
                            modifier = Modifier.size(width = 51.dp, height = 20.dp),
                        )
                    }
                    // The AMEX icon is shown when isAmexAllowed returns false, which happens only
                    // for payType 60 in the listed countries.
                    if (!item.isAmexAllowed()) {
                        Image(
                            painter = painterResource(id = DrawableIds.ic_card_type_amex),
                            contentDescription = null,
                            modifier = Modifier.size(28.dp),
                        )
                    }
                    // The switch-card button appears only on a row that supports card selection
                    // and matches the selected payType. This is the state that follows the
                    // in-place selection on the first tap.
                    if (item.isSelectedGatewayType(selectedItem)) {
                        SwitchCardButton(onClick = onSwitchCard)
                    }
                }
                // The label lines under the title, in order, are: discount label, add-card button,
                // subtitle, recharge button and auto-renew note. Each is skipped when it is null
                // or empty.
                showDiscount?.takeIf { it.isNotEmpty() }?.let { discount ->
                    Text(
                        text = discount,
                        color = colorResource(id = ResourceIds.c_f73b3b),
                        fontSize = 14.sp,
                        lineHeight = 16.sp,
                    )
                }
                // onAddCard is a separate click target inside the row, so tapping it does not also
                // fire onItemClick's select or confirm logic.
                if (showCbaBind) {
                    AddCardButton(onClick = onAddCard, modifier = Modifier.padding(top = 4.dp))
                }
                payWaySubtitle?.takeIf { it.isNotEmpty() }?.let { subtitle ->
                    Text(
                        text = subtitle,
                        color = colorResource(id = ResourceIds.c_666666),
                        fontSize = 14.sp,
                        lineHeight = 16.sp,
                    )
                }
                // This shows only for balance pay types, and while a non-zero balance does not
                // exceed totalPrice.
                if (shouldShowBalanceApply) {
                    RechargeButton(onClick = onRecharge, modifier = Modifier.padding(top = 4.dp))
                }
                autoRenewDesc?.takeIf { it.isNotEmpty() }?.let { desc ->
                    Text(
                        text = desc,
                        color = colorResource(id = ResourceIds.c_666666),
                        fontSize = 11.sp,
                        lineHeight = 16.sp,
                    )
                }
            }
            // The gateway discount amount sits between the info column and the radio column,
            // outside the weighted column, so it takes only its own width.
            gatewayDiscount?.takeIf { it.isNotEmpty() }?.let { text ->
                Text(
                    text = text,
                    color = colorResource(id = ResourceIds.c_f73b3b),
                    fontSize = 14.sp,
                    lineHeight = 16.sp,
                    fontWeight = FontWeight.Medium,)
            }
            // 单选按钮（固定 64dp 宽）
            Box(
                modifier = Modifier.width(64.dp),
                contentAlignment = Alignment.Center,
            ) {
                // The disabled icon takes precedence over the selected icon, as laid out in
                // getSelectIconRes.
                Image(
                    painter = painterResource(id = getSelectIconRes(item, payParams, isSelectedSameType)),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                )
            }
        }
        // The 64dp start inset lines the divider up with the info column, leaving the icon column
        // free of it.
        if (showDivider) {
            Divider(
                modifier = Modifier.padding(start = 64.dp),
                color = colorResource(id = ResourceIds.c_e8e8e8),
                thickness = 1.dp,
            )
        }
    }
}

/**
 * 充值按钮
 * 圆角描边（c_cccccc），高度 20dp
 */
@Composable
private fun RechargeButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // RoundedCornerShape(50) means 50 percent corners, which gives a pill shape at any width. The
    // same shape is used for clip, border and ripple, so all three match.
    val shape = RoundedCornerShape(50)
    val strokeColor = colorResource(id = ResourceIds.c_cccccc)
    Box(
        modifier = modifier
            .height(20.dp)
            .clip(shape)
            .border(0.5.dp, strokeColor, shape)
            .clickable { onClick() }
            .padding(horizontal = 8.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = stringResource(id = StringIds.en_payment_gift_card_recharge),
            color = colorResource(id = ResourceIds.c_444444),
            fontSize = 12.sp,
            lineHeight = 16.sp,
        )
    }
}

/**
 * 分组之间的分隔线，上边距 24dp，厚度 4dp
 */
@Composable
private fun SectionDivider() {
    // At 4dp, this line is much heavier than the 1dp divider between rows. Only EnPayWayScreen
    // places it, before each header after the first.
    Divider(
        modifier = Modifier.padding(top = 24.dp),
        color = colorResource(id = ResourceIds.c_e8e8e8),
        thickness = 4.dp,
    )
}

/**
 * 添加卡按钮
 * 圆角描边（c_999999），"＋" 图标 + 文字，高度 20dp
 */
@Composable
private fun AddCardButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // This uses the same pill construction as RechargeButton but with a darker stroke and a small
    // plus icon. The Row spaces the icon 2dp from the text.
    val shape = RoundedCornerShape(50)
    val strokeColor = colorResource(id = ResourceIds.c_999999)
    Row(
        modifier = modifier
            .height(20.dp)
            .clip(shape)
            .border(0.5.dp, strokeColor, shape)
            .clickable { onClick() }
            .padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(id = DrawableIds.ic_en_payment_add_card_plus),
            contentDescription = null,
            modifier = Modifier.size(8.dp),
        )
        Text(
            text = stringResource(id = StringIds.en_check_out_payment_add),
            color = colorResource(id = ResourceIds.c_444444),
            fontSize = 12.sp,
            lineHeight = 16.sp,
        )
    }
}

/**
 * 切换卡按钮
 * 圆角描边（c_cccccc）的文字按钮
 */
@Composable
private fun SwitchCardButton(
    onClick: () -> Unit,
) {
    // Here the padding is applied after clickable, so the whole bordered pill, padding included,
    // responds to taps.
    val shape = RoundedCornerShape(50)
    val strokeColor = colorResource(id = ResourceIds.c_cccccc)
    Text(
        text = stringResource(id = StringIds.en_payment_switch_card),
        color = colorResource(id = ResourceIds.c_444444),
        fontSize = 12.sp,
        lineHeight = 16.sp,
        modifier = Modifier
            .clip(shape)
            .border(0.5.dp, strokeColor, shape)
            .clickable { onClick() }
            .padding(horizontal = 4.dp, vertical = 2.dp),
    )
}

/** 是否为分组 Header */
private fun isPayItemHeader(item: Any): Boolean {
    // These two header model types are the only ones the list renders as headers. Anything else
    // goes to the PayItemBean check.
    return item is SubscribePayItemHeaderModel || item is CommonPayItemHeaderModel
}

/**
 * isAmexAllowed
 * payType 为 60 且国家为 US/FR/AU/NZ 时返回 false（此时展示 AMEX 图标），其余返回 true。
 */
private fun PayItemBean.isAmexAllowed(): Boolean {
    // Every other payType always counts as allowed, so the AMEX icon never shows for them.
    if (payType != 60) return true
    return CountryConfigHelper.getCountryCode() !in listOf("US", "FR", "AU", "NZ")
}

/** isSelectedSameType */
private fun PayItemBean.isSelectedSameType(selectedItem: PayItemBean?): Boolean {
    // A null selection never matches, so with nothing selected no row shows the selected icon or
    // the selected-only extras.
    return selectedItem != null && selectedItem.payType == this.payType
}

/**
 * This checks the payType against a shared list in BusinessPay, which decides whether the
 * card-support badge appears next to the title.
 */
private fun PayItemBean.hasCardSupportIcon(): Boolean {
    return BusinessPay.showSupportCardIconPayWayList.contains(payType)
}

/**
 * shouldShowCbaDiscount
 * cbaDiscount 为空 → 不展示；已选同类型且 defaultPaymentAccountDTO.isCba == 1 → 不展示；其余展示。
 */
private fun PayItemBean.shouldShowCbaDiscount(isSelectedSameType: Boolean): Boolean {
    // Without a cbaDiscount there is nothing to promote, whatever the account state is.
    if (!hasContent(cbaDiscount)) return false
    // The promotion is hidden when this type is already selected and its default account already
    // has isCba equal to 1. The same type, unselected, still shows it.
    if (isSelectedSameType && defaultPaymentAccountDTO?.isCba == 1) return false
    return true
}

/** isBalanceApplicable */
private fun PayItemBean.isBalanceApplicable(payParams: PayMethodModel): Boolean {
    // Non-balance pay types never show the recharge button.
    if (!PayTypeRegistry.isBalancePayType(payType)) return false
    // For example, a balance of 300 with totalPrice 500 returns true, while a balance of 800
    // returns false. A balance of exactly 0 skips this comparison and falls through to true.
    if (payParams.balance != 0) return payParams.balance <= payParams.totalPrice
    return true
}

/** gateway 类型且与已选项同类型 */
private fun PayItemBean.isSelectedGatewayType(selectedItem: PayItemBean?): Boolean {
    // This has the same payType match as isSelectedSameType, narrowed to types that support card
    // selection.
    return PayTypeRegistry.supportsCardSelection(this) && selectedItem != null &&
            selectedItem.payType == this.payType
}

/** isFirstOfNewType */
internal fun isFirstOfNewType(item: PayItemBean, selectedItem: PayItemBean?): Boolean {
    // For example, with nothing selected, any card-selection type counts as first. Once its
    // payType is selected it no longer does, so the next tap confirms.
    return (selectedItem == null || selectedItem.payType != item.payType) &&
            PayTypeRegistry.supportsCardSelection(item)
}

/**
 * getAutoRenewDesc
 * 仅在会员自动续费、autoRenewLimit 为 0、autoPaymentFlag 为 1 且已选同类型时返回 autoRenewPayDesc。
 */
private fun PayItemBean.getAutoRenewDesc(
    payParams: PayMethodModel,
    autoRenewLimit: Long,
    isSameType: Boolean,
): String? {
    // The checks run cheapest first, and any one failing yields null. The only non-null result is
    // autoRenewPayDesc itself, which may also be null.
    if (!payParams.isMemberAutoRenew) return null
    if (autoRenewLimit != 0L) return null
    if (this.autoPaymentFlag != 1) return null
    if (!isSameType) return null
    return this.autoRenewPayDesc
}

/**
 * formatMemberRenewPrice
 * memberBuyPrice == memberBuyPriceRenew 时返回 null，否则返回带币种的 memberBuyPrice
 */
private fun CommonPayItemHeaderModel.formatMemberRenewPrice(): String? {
    // The price is hidden when buying and renewing cost the same. Otherwise the one-time header
    // shows the memberBuyPrice amount.
    if (memberBuyPriceBean.memberBuyPrice == memberBuyPriceBean.memberBuyPriceRenew) return null
    return PriceFormatter.parseMoneyWithCurrency(
        currency,
        NumberUtils.toDisplayString(memberBuyPriceBean.memberBuyPrice),
    )
}

/** getPayWaySubtitle */
private fun getPayWaySubtitle(
    context: Context,
    item: PayItemBean,
    payParams: PayMethodModel,
): String? {
    // Branch order matters. Balance types get the regional string even in member auto-renew mode,
    // while other types lose marketingInfo in that mode.
    return when {
        PayTypeRegistry.isBalancePayType(item.payType) ->
            PrivacyTextHelper.getRegionString(context, StringIds.pay_secure_and_fast)

        payParams.isMemberAutoRenew -> null
        else -> item.marketingInfo
    }
}

/**
 * getGatewayDiscountText
 */
private fun gatewayDiscountText(
    item: PayItemBean,
    payParams: PayMethodModel
): String? {
    // A discount needs either the default account's isDiscount to equal 1, or the bank card extra
    // map's key_card_is_discount entry to parse to 1. If neither does, there is no discount text.
    if (item.defaultPaymentAccountDTO?.isDiscount != 1 && NumberUtils.parseIntOrZero(item.defaultPaymentAccountDTO?.bankCardInfo?.extra?.get("key_card_is_discount")) != 1) {
        return null
    }
    // A gatewayDiscount of 0.0 yields no text, even when the discount flags above are set.
    return if (item.gatewayDiscount != 0.0) {
        val originPrice =
            PayTypeRegistry.calcFloatingAmount(item, payParams.totalPrice)
        // gatewayDiscount works as the multiplier for the discounted price. For example, an
        // originPrice of 1000 with gatewayDiscount 0.9 rounds to a discountPrice of 900.
        val discountPrice = MathOps.roundToInt(
            DoubleUtils.multiply(
                originPrice,
                item.gatewayDiscount
            )
        )
        // Continuing the example, 1000 minus 900 gives an amount of 100, which is formatted with
        // the currency behind a leading minus sign.
        val amount = MathOps.roundToInt(
            DoubleUtils.subtract(originPrice, discountPrice)
        )
        // A gatewayDiscount of 1.0, or a saving that rounds away, gives 0 here and hides the text
        // instead of showing a minus zero.
        if (amount == 0) null else
            "-" + PriceFormatter.concatPriceTextInt(payParams.currency, amount)
    } else {
        null
    }
}

/**
 * getDiscountLabel
 * 展示 CBA 添加卡按钮时返回 cbaDiscount；
 * 有网关折扣时不返回；其次 marketingDiscount；
 * 会员自动续费且非 isAutoRenewLine 时不返回；否则返回 showDiscount。
 */
private fun getDiscountLabel(
    item: PayItemBean,
    payParams: PayMethodModel,
    showCbaBind: Boolean,
    isAutoRenewLine: Boolean,
): String? {
    // The CBA label overrides everything below, including the gateway discount and auto-renew
    // rules.
    if (showCbaBind) return item.cbaDiscount
    // When the row already shows a gateway discount amount, no red label is shown under the title.
    if (gatewayDiscountText(item, payParams) != null) return null
    // marketingDiscount is still returned in member auto-renew mode, because this check comes
    // before the auto-renew check.
    if (hasContent(item.marketingDiscount)) return item.marketingDiscount
    // In auto-renew mode, only rows without card selection keep their showDiscount.
    if (payParams.isMemberAutoRenew && !isAutoRenewLine) return null
    return item.showDiscount
}

/**
 * getPayWayTitle
 */
private fun getPayWayTitle(
    item: PayItemBean,
    payParams: PayMethodModel,
): String {
    // For example, a balance type with a balance of 500 gets the title "name (formatted 500)".
    // Otherwise the default account's showDesc is appended in brackets when it has content.
    return if (PayTypeRegistry.isBalancePayType(item.payType) && payParams.balance > 0) {
        "${item.payWayName} (${PriceFormatter.concatPriceTextInt(payParams.currency, payParams.balance)})"
    } else if (hasContent(item.defaultPaymentAccountDTO?.showDesc)) {
        "${item.payWayName} (${item.defaultPaymentAccountDTO?.showDesc})"
    } else {
        item.payWayName
    }
}

/** getSelectIconRes */
private fun getSelectIconRes(
    item: PayItemBean,
    payParams: PayMethodModel,
    isSelected: Boolean,
): Int {
    return when {
        // A balance type with no positive balance shows the disabled icon, as does a row with
        // selectStatus 2, even when its payType matches the selection.
        item.selectStatus == 2 || (PayTypeRegistry.isBalancePayType(item.payType) && payParams.balance <= 0) ->
            DrawableIds.ic_pay_way_unenable_unselect

        // isSelected comes from isSelectedSameType, so it is a payType match rather than an
        // identity match.
        isSelected -> DrawableIds.ic_en_schedule_selected
        else -> DrawableIds.ic_en_schedule_unselected
    }
}

/**
 * formatSubscribeRenewPrice
 * 取 memberBuyPriceRenew 并带上币种
 */
private fun SubscribePayItemHeaderModel.formatSubscribeRenewPrice(): String {
    // Unlike the one-time header, this always returns a price string, so the subscribe header's
    // price and month suffix are shown whenever that string is non-empty.
    return PriceFormatter.parseMoneyWithCurrency(
        currency,
        NumberUtils.toDisplayString(memberBuyPriceBean?.memberBuyPriceRenew),
    )
}
