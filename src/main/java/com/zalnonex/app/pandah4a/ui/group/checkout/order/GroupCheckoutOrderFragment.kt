/*
 * Renders the group checkout screen as one scrolling Compose column and turns the user's choices
 * into an order and then a payment. Each section reads state from the view model's LiveData: the
 * checkout model, the selected pay item, `cashbackBalanceEmpty` (true when the full-payment
 * segment is selected) and `loading` (the gift-card deduction toggle). Those last two flags are
 * passed into the view model's amount getters, so changing them in one section changes the totals
 * shown in the others. The submit button creates the order, then navigates to the payment
 * activity. Choices made in the pay-way dialog, or results returned to `onActivityResult`, feed
 * back into the view model through `selectPayItem`. Analytics events record page views and clicks
 * together with the current deduction figures.
 */
package com.zalnonex.app.pandah4a.ui.group.checkout.order

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseFrontOfPaymentActivity
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseAnalyticsFragment
import com.zalnonex.app.pandah4a.common.compose.AppComposeTheme
import com.zalnonex.app.pandah4a.common.compose.clickableModifier
import com.zalnonex.app.pandah4a.ui.group.checkout.order.entity.GroupCheckoutOrderViewParams
import com.zalnonex.app.pandah4a.ui.group.checkout.payway.GroupCheckoutPayWayDialogFragment
import com.zalnonex.app.pandah4a.ui.group.checkout.payway.entity.GroupCheckoutPayWayViewParams
import com.zalnonex.app.pandah4a.ui.pay.main.entity.PaymentViewParams
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.PayItemBean
import com.ixrotix.panda.android.lib.tool.DoubleUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import app.analytics.params.MapBuilder
import app.activityresult.ActivityResultHandler
import app.util3.AppEnvUtil
import scheduler.TaskScheduler.BackgroundExecutor
import app.resources3.FontRes
import util.math.MathOps
import com.zalnonex.app.pandah4a.ui.group.checkout.container.IGroupCheckoutChild
import app.resources3.ResourceIds as ColorIds
import app.resources3.DrawableIds
import app.resources3.StringIds
import com.alibaba.android.arouter.facade.annotation.Route
import app.advert.PriceFormatter
import app.advert.PrivacyTextHelper
import com.zalnonex.app.pandah4a.ui.group.checkout.order.entity.GroupCreateOrderBean
import java.math.BigDecimal
import java.util.Locale
import kotlin.math.abs

/**
 * Registered with ARouter under the same string that `PATH` holds.
 */
@Route(path = "/app/ui/group/checkout/order/GroupCheckoutOrderFragment")
class GroupCheckoutOrderFragment :
    BaseAnalyticsFragment<GroupCheckoutOrderViewParams, GroupCheckoutOrderViewModel>(),
    IGroupCheckoutChild {

    companion object {
        const val PATH = "/app/ui/group/checkout/order/GroupCheckoutOrderFragment"
    }

    /**
     * Built lazily once per fragment instance and shared by both cashback amount texts, so the
     * visible number and its invisible width placeholder use the same glyph metrics.
     */
    internal val digitFontFamily by lazy {
        FontFamily(Font(FontRes.digit_font))
    }

    /**
     * Width of the spacer added to the cashback row when no amount is shown.
     */
    private val cashbackAmountPlusWidth by lazy { 4.dp }

    /**
     * Rebuilt each time the base class asks for the content view; it uses the activity context,
     * not the fragment's. The sections are stacked in a fixed order. Sections whose content is not
     * applicable return early, so they take up no space.
     */
    override fun createContentView(): View? {
        return ComposeView(activityCtx).apply {
            setContent {
                AppComposeTheme {
                    // `verticalScroll` comes before the background and padding, so the grey
                    // background and top padding scroll together with the content.
                    Column(
                        Modifier
                            .verticalScroll(rememberScrollState())
                            .fillMaxWidth()
                            .background(colorResource(ColorIds.c_f1f1f1))
                            .padding(top = 8.dp),
                    ) {
                        // Each section observes its own LiveData and recomposes on its own; the
                        // call order here only sets the visual stacking.
                        CheckoutAmountItem()
                        CheckoutTypeItem()
                        CashBackInfoItem()
                        PaymentWayItem()
                        GiftCardItem()
                        Spacer(modifier = Modifier.height(24.dp))
                        SubmitInfoItem()
                        Spacer(modifier = Modifier.height(24.dp))
                    }
                }
            }
        }
    }

    /**
     * Shows the bill amount row: the payable amount, the original amount struck through when the
     * payable one is lower, and a cashback badge when cashback is positive.
     */
    @Composable
    internal fun CheckoutAmountItem() {
        Row(
            modifier = Modifier
                .padding(top = 8.dp)
                .background(colorResource(ColorIds.c_ffffff), RoundedCornerShape(12.dp))
                .height(64.dp)
                .padding(
                    start = 16.dp,
                    end = 16.dp
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Observing all three LiveData values makes this row recompose whenever the model, the
            // checkout-type segment or the gift-card toggle changes; all three feed the amount
            // getters below.
            val model = viewModel.checkoutModelLiveData.observeAsState().value

            val cashbackBalanceEmpty = viewModel.cashbackBalanceEmpty.observeAsState().value

            val loading = viewModel.loading.observeAsState().value

            // An empty currency string is passed on to the formatter when the model has not loaded
            // yet.
            val currencyStr: String = model?.groupCheckoutBean?.currency ?: ""

            // Both amounts depend on the segment flag and the gift-card flag, so toggling either
            // one updates this row.
            val amount = viewModel.getPayableAmount(model, cashbackBalanceEmpty, loading)
            val cashbackAmount = viewModel.getCashbackAmount(model, cashbackBalanceEmpty, loading)

            Text(
                text = stringResource(id = StringIds.group_checkout_bill_amount),
                modifier = Modifier.weight(1f),
                fontSize = 16.sp,
                color = colorResource(ColorIds.theme_font),
                fontWeight = FontWeight.Bold,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )

            Column(
                horizontalAlignment = Alignment.End,
                modifier = Modifier
            ) {
                Row {
                    // The original amount is struck through only when deductions lowered the
                    // payable amount. For example, checkoutAmount 10000 and payable 7000 show both
                    // prices; an equal or higher payable amount shows only one.
                    if (amount < viewParams.checkoutAmount) {
                        Text(
                            PriceFormatter.parseMoneyWithCurrency(currencyStr, viewParams.checkoutAmount),
                            modifier = Modifier
                                .padding(end = 4.dp)
                                .alignByBaseline(),
                            fontSize = 14.sp,
                            color = colorResource(ColorIds.c_999999),
                            fontWeight = FontWeight.Bold,
                            textDecoration = TextDecoration.LineThrough,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis
                        )
                    }

                    // `alignByBaseline` on both texts keeps the 14sp strike-through price and the
                    // 20sp payable price on a shared baseline.
                    Text(
                        PriceFormatter.parseMoneyWithCurrency(currencyStr, amount),
                        modifier = Modifier.alignByBaseline(),
                        fontSize = 20.sp,
                        color = colorResource(ColorIds.theme_font),
                        fontWeight = FontWeight.Bold,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                }

                // The badge is left out entirely when cashback is zero or negative.
                if (cashbackAmount > 0) {
                    Box(
                        modifier = Modifier
                            .height(14.dp)
                            .background(colorResource(ColorIds.c_ffffff), RoundedCornerShape(4.dp))
                            .border(0.5.dp, colorResource(ColorIds.c_ff5f15).copy(alpha = 0.46f), RoundedCornerShape(4.dp))
                            .height(14.dp)
                            .padding(horizontal = 4.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        // The badge text is the optional first-order prefix followed by the
                        // cashback percentage.
                        val text = buildString {
                            // A missing bean or flag counts as not a first order.
                            val firstOrder = model?.groupCheckoutBean?.isFirstBill ?: false
                            if (firstOrder) {
                                append(stringResource(StringIds.group_checkout_first_order))
                            }
                            // The rate is read from the LiveData's current value rather than from
                            // the observed `model`; a rate that is missing or not numeric becomes
                            // 0.0. If the multiplied value comes back as 5.0,
                            // `stripTrailingZeros().toPlainString()` turns it into "5"; 12.5 stays
                            // "12.5".
                            append(
                                stringResource(
                                    StringIds.group_checkout_cash_back_percent,
                                    BigDecimal(
                                        DoubleUtils.multiply(
                                            (viewModel.checkoutModelLiveData.value?.groupCheckoutBean?.cashbackRate?.toDoubleOrNull() ?: 0.0),
                                            100.0
                                        ).toString()
                                    )
                                        .stripTrailingZeros()
                                        ?.toPlainString()
                                        ?: ""
                                )
                            )
                        }

                        // Font padding is turned off so the 10sp text fits inside the fixed 14dp
                        // badge height.
                        Text(
                            text = text,
                            color = colorResource(ColorIds.c_ff5f15),
                            fontSize = 10.sp,
                            maxLines = 1,
                            style = TextStyle(
                                platformStyle = androidx.compose.ui.text.PlatformTextStyle(
                                    includeFontPadding = false
                                )
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Two-segment selector between balance deduction and full payment. It shows only when the
     * payment bean reports a positive total usable balance.
     */
    @Composable
    internal fun CheckoutTypeItem() {
        // The observed State is kept (not just its value), so each `.value` read below subscribes
        // this composable to model changes.
        val model = viewModel.checkoutModelLiveData.observeAsState()
        // Both balance figures default to 0 when any link in the chain is null. A total of 0 or
        // less hides the selector.
        val totalBalanceAmount = model.value?.paymentBean?.balanceDetail?.useBalanceTotalAmount ?: 0
        val cashBacAmount = model.value?.paymentBean?.balanceDetail?.useCashbackBalanceAmount ?: 0
        // Without any balance, only full payment is possible.
        if (totalBalanceAmount <= 0) {
            // The flag is forced to full payment before returning. `postValue` delivers the value
            // later on the main thread, so the other sections pick it up on a following
            // recomposition.
            viewModel.cashbackBalanceEmpty.postValue(true)
            return
        }

        // Everything below runs only when there is a positive balance total.
        Column(
            modifier = Modifier
                .background(colorResource(ColorIds.c_ffffff))
                .padding(bottom = 16.dp),
            verticalArrangement = Arrangement.Top
        ) {
            Divider(color = colorResource(ColorIds.c_e8e8e8), thickness = 0.5.dp)
            // A null flag counts as balance deduction, so the first segment is highlighted until a
            // value arrives.
            val isEmptyReturnBalance = viewModel.cashbackBalanceEmpty.observeAsState().value
            Text(
                stringResource(StringIds.group_checkout_pick_checkout_type),
                modifier = Modifier.padding(
                    start = 16.dp,
                    top = 12.dp
                ),
                fontSize = 16.sp,
                color = colorResource(ColorIds.theme_font),
                fontWeight = FontWeight.Bold,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            // The selected segment gets a white pill on the grey track; the other one is
            // transparent with grey, normal-weight text.
            Row(
                modifier = Modifier
                    .padding(
                        start = 16.dp,
                        top = 8.dp,
                        end = 16.dp
                    )
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(30.dp))
                    .background(colorResource(ColorIds.c_f1f1f1))
                    .padding(3.dp)
            ) {
                // balance deduction
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .clip(RoundedCornerShape(30.dp))
                        .background(colorResource(if (isEmptyReturnBalance == true) ColorIds.c_00000000 else ColorIds.c_ffffff))
                        .padding(
                            horizontal = 4.dp,
                            vertical = 8.dp
                        )
                        .clickableModifier {
                            // Selecting balance deduction clears the flag. Every section that
                            // observes it recalculates its amounts.
                            viewModel.cashbackBalanceEmpty.value = false
                            sendPageClickEvent("返点奖励抵扣")
                        },
                    contentAlignment = Alignment.Center
                ) {
                    // The title says cashback when part of the deduction comes from the cashback
                    // balance, and balance otherwise. In both cases the resource id is first
                    // passed through `mapWalletStringRes`.
                    Text(
                        text = stringResource(
                            PrivacyTextHelper.mapWalletStringRes(
                                if (cashBacAmount > 0) {
                                    StringIds.group_checkout_type_save_cash_title_cashback
                                } else {
                                    StringIds.group_checkout_type_save_cash_title_balance
                                }
                            )
                        ),
                        fontSize = 14.sp,
                        fontWeight = if (isEmptyReturnBalance == true) FontWeight.Normal else FontWeight.Bold,
                        color = colorResource(if (isEmptyReturnBalance == true) ColorIds.c_999999 else ColorIds.theme_font),
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                }
                // full payment
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .clip(RoundedCornerShape(30.dp))
                        .background(colorResource(if (isEmptyReturnBalance == true) ColorIds.c_ffffff else ColorIds.c_00000000))
                        .padding(
                            horizontal = 4.dp,
                            vertical = 8.dp
                        )
                        .clickableModifier {
                            // Selecting full payment sets the flag that the view model's getters
                            // receive as `cashbackBalanceEmpty`.
                            viewModel.cashbackBalanceEmpty.value = true
                            sendPageClickEvent("全额支付")
                        },
                    contentAlignment = Alignment.Center
                ) {
                    // Read directly from the LiveData; a rate that is missing or not numeric gives
                    // 0.0, which leaves out the percentage suffix.
                    val cashbackRate = viewModel.checkoutModelLiveData.value?.groupCheckoutBean?.cashbackRate?.toDoubleOrNull() ?: 0.0
                    // For example, a rate whose product with 100 is 3.0 appends the percent string
                    // formatted with "3"; a rate of 0 shows only the title.
                    Text(
                        text = stringResource(StringIds.group_checkout_type_cash_back_title) + if (cashbackRate > 0.0) {
                            stringResource(
                                StringIds.group_checkout_cash_back_percent,
                                BigDecimal(DoubleUtils.multiply(cashbackRate, 100.0).toString()).stripTrailingZeros()?.toPlainString() ?: ""
                            )
                        } else {
                            ""
                        },
                        fontSize = 14.sp,
                        fontWeight = if (isEmptyReturnBalance == true) FontWeight.Bold else FontWeight.Normal,
                        color = colorResource(if (isEmptyReturnBalance == true) ColorIds.theme_font else ColorIds.c_999999),
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                }
            }

            // The cashback-balance deduction line shows only while balance deduction is selected
            // and some of it comes from cashback. It expands and collapses from the top.
            AnimatedVisibility(
                visible = isEmptyReturnBalance != true && cashBacAmount > 0,
                enter = fadeIn() + expandVertically(expandFrom = Alignment.Top),
                exit = fadeOut() + shrinkVertically(shrinkTowards = Alignment.Top)
            ) {
                // `cashBacAmount` is in the same units the formatter receives for the other
                // amounts on this screen.
                Text(
                    text = PriceFormatter.parseMoneyWithCurrency(
                        viewModel.checkoutModelLiveData.value?.groupCheckoutBean?.currency ?: "",
                        cashBacAmount
                    ),
                    modifier = Modifier.padding(start = 16.dp, top = 8.dp),
                    fontSize = 12.sp,
                    color = colorResource(ColorIds.c_ff5f15),
                    maxLines = 1
                )
            }
        }
    }

    /**
     * Cashback banner. When cashback rises, it counts the amount up from the previous value; the
     * first-order tag fades in only after that count finishes.
     */
    @Composable
    internal fun CashBackInfoItem() {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(ColorIds.c_faf3d8), RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
                .padding(
                    horizontal = 16.dp,
                    vertical = 8.dp
                ),
            contentAlignment = Alignment.Center
        ) {
            val cashbackBalanceEmpty = viewModel.cashbackBalanceEmpty.observeAsState().value
            val model = viewModel.checkoutModelLiveData.observeAsState().value
            val loading = viewModel.loading.observeAsState().value
            // Uses the same inputs as the bill row, so the banner and the badge show the same
            // cashback.
            val cashbackAmount = viewModel.getCashbackAmount(model, cashbackBalanceEmpty, loading)
            // amount of the previous composition; updated after this composition is applied
            val preCashbackAmount = remember { intArrayOf(cashbackAmount) }
            // Read during composition, before the SideEffect below overwrites the slot, so this is
            // the value from the last applied composition.
            val lastCashbackAmount = preCashbackAmount[0]
            // Runs only after a composition is applied, which keeps `lastCashbackAmount` one
            // composition behind.
            SideEffect {
                preCashbackAmount[0] = cashbackAmount
            }

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                androidx.compose.foundation.Image(
                    modifier = Modifier
                        .width(48.dp)
                        .height(14.dp),
                    painter = painterResource(id = DrawableIds.ic_dine_in_rebate_tip_label),
                    contentDescription = null,
                    contentScale = ContentScale.FillBounds
                )

                Text(
                    modifier = Modifier.padding(start = 4.dp),
                    text = if (cashbackAmount > 0) {
                        stringResource(StringIds.group_checkout_cashback_amount)
                    } else {
                        stringResource(StringIds.group_checkout_cashback_null)
                    },
                    fontSize = 14.sp,
                    color = colorResource(ColorIds.theme_font),
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center
                )

                // Positive when cashback grew since the last composition. For example, 300 → 1500
                // gives 1200. On the first composition it is 0, because the slot starts at the
                // current amount.
                val diff = cashbackAmount - lastCashbackAmount

                // `remember` evaluates this only once. The tag starts visible when the first
                // amount is positive; afterwards only the finished listener below changes its
                // target.
                val isShowNumberAnim = remember { MutableTransitionState(cashbackAmount > 0 && diff <= 0) }

                // An increase animates with a duration that grows with the change, after a 350 ms
                // delay. Any other change uses a 1 ms tween with no delay, which in practice jumps
                // to the new value.
                val animationSpec = tween<Int>(
                    calculateAnimDuration(diff).takeIf { cashbackAmount > 0 && diff > 0 } ?: 1,
                    350.takeIf { cashbackAmount > 0 && diff > 0 } ?: 0,
                    LinearEasing
                )

                // Animates toward the cashback amount, with negative values clamped to 0. The
                // listener runs when an animation finishes and then targets the first-order tag at
                // visible or hidden, depending on whether cashback is positive.
                val numberAnim by animateIntAsState(
                    cashbackAmount.takeIf { it > 0 } ?: 0,
                    animationSpec,
                    "Number Animation",
                    {
                        // On API 33 and above the tag target is set directly. On older versions it
                        // is posted with a 100 ms delay through `BackgroundExecutor`.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            isShowNumberAnim.targetState = cashbackAmount > 0
                        } else {
                            BackgroundExecutor.getInstance().postDelayed(100L) {
                                isShowNumberAnim.targetState = cashbackAmount > 0
                            }
                        }
                    }
                )

                // One style is shared by the placeholder and the animated text, so both measure to
                // the same width.
                val textStyle = TextStyle(
                    fontWeight = FontWeight.Bold,
                    fontFamily = digitFontFamily,
                    fontSize = 16.sp
                )
                // The amount slides in from the start edge when cashback turns positive, and
                // collapses back toward the start edge when it drops to 0 or below.
                AnimatedVisibility(
                    visible = cashbackAmount > 0,
                    enter = fadeIn() + expandHorizontally(expandFrom = Alignment.Start),
                    exit = fadeOut() + shrinkHorizontally(shrinkTowards = Alignment.Start)
                ) {
                    Box(modifier = Modifier.padding(start = 4.dp)) {
                        // invisible final value keeps the width stable while the number animates
                        Text(
                            modifier = Modifier.alpha(0f),
                            text = cashbackAmountText(cashbackAmount),
                            maxLines = 1,
                            style = textStyle
                        )
                        // Shows the intermediate animated value, formatted the same way as the
                        // placeholder.
                        Text(
                            text = cashbackAmountText(numberAnim),
                            color = colorResource(ColorIds.c_ff5f15),
                            textAlign = TextAlign.Start,
                            maxLines = 1,
                            style = textStyle
                        )
                    }
                }

                // Driven by the transition state and not by a plain boolean, so the tag appears
                // only after the number animation has ended.
                AnimatedVisibility(visibleState = isShowNumberAnim, enter = fadeIn(), exit = fadeOut()) {
                    // The content is also gated here, so the tag never shows when there is no
                    // cashback or the bill is not a first order, whatever the transition state is.
                    if (cashbackAmount > 0 && model?.groupCheckoutBean?.isFirstBill == true) {
                        Text(
                            modifier = Modifier.padding(start = 4.dp),
                            text = stringResource(StringIds.group_checkout_first_order),
                            fontSize = 12.sp,
                            color = colorResource(ColorIds.c_ff5f15),
                            maxLines = 1
                        )
                    }
                }
                // Adds 4dp when no amount is shown.
                if (cashbackAmount <= 0) {
                    Spacer(modifier = Modifier.width(cashbackAmountPlusWidth))
                }
            }
        }
    }

    /**
     * Row that shows the selected payment method and opens the pay-way dialog when tapped.
     */
    @Composable
    internal fun PaymentWayItem() {
        val payItem = viewModel.selectedPayItemLiveData.observeAsState()

        // With nothing selected, a prompt is shown. Otherwise the pay way name is shown, followed
        // by the account description in brackets when that description is not empty.
        val text = buildString {
            if (payItem.value == null) {
                append(stringResource(StringIds.pay_select_type))
            } else {
                val balance = payItem.value?.defaultPaymentAccountDTO?.showDesc ?: ""
                // Appending a null `payWayName` would add the text "null", because
                // `StringBuilder.append` prints null that way.
                append(payItem.value?.payWayName)
                if (!StringUtils.isEmpty(balance)) {
                    append("(")
                    append(balance)
                    append(")")
                }
            }
        }
        // `clip` comes before `clickable`, so the ripple stays inside the rounded corners. The
        // inner padding is applied after `clickable`, so the whole padded area responds to taps.
        Row(
            modifier = Modifier
                .padding(top = 8.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(colorResource(ColorIds.c_ffffff))
                .clickable {
                    // The dialog opens only when the model already has a payment bean; see
                    // `showPayWayDialog`.
                    showPayWayDialog()
                    sendPageClickEvent("支付方式")
                }
                .padding(
                    horizontal = 16.dp,
                    vertical = 20.dp
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.weight(1f)
            ) {
                androidx.compose.foundation.Image(painter = painterResource(id = DrawableIds.ic_check_out_pay_method_flag), contentDescription = null)
                Text(
                    modifier = Modifier.padding(start = 8.dp),
                    text = text,
                    fontSize = 16.sp,
                    color = colorResource(ColorIds.theme_font),
                    fontWeight = FontWeight.Bold,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }

            androidx.compose.foundation.Image(painter = painterResource(id = DrawableIds.ic_check_out_pay_method_swap), contentDescription = null)
        }
    }

    /**
     * Optional gift-card deduction row with a radio toggle and a tip bubble at its top-right
     * corner.
     */
    @Composable
    internal fun GiftCardItem() {
        val model = viewModel.checkoutModelLiveData.observeAsState()
        val cashbackBalanceEmpty = viewModel.cashbackBalanceEmpty.observeAsState()
        // The `loading` LiveData serves as this row's checked state; a null value counts as
        // unchecked.
        val selected = viewModel.loading.observeAsState().value == true
        // Uses the segment flag, so the deductible amount follows the balance/full-payment choice.
        val generalAmount = viewModel.getGeneralBalanceAmount(model.value, cashbackBalanceEmpty.value)
        // The row is hidden when nothing can be deducted. The toggle keeps whatever value it last
        // had.
        if (generalAmount <= 0) {
            return
        }
        // A Box is used so that the tip column below can overlap the row's top-right corner.
        Box(modifier = Modifier.padding(top = 8.dp)) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(12.dp))
                    .background(colorResource(ColorIds.c_ffffff))
                    .clickableModifier {
                        // Toggles based on the `selected` value captured at the last composition.
                        // The amount getters in the other sections then recompute with the new
                        // flag.
                        viewModel.loading.value = !selected
                        sendPageClickEvent("礼品卡抵扣")
                    }
                    .height(64.dp)
                    .padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(PrivacyTextHelper.mapWalletStringRes(StringIds.group_checkout_recharge_balance_deduction)),
                    fontSize = 16.sp,
                    color = colorResource(ColorIds.theme_font),
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier.weight(1f),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                // The label and the formatted amount share a baseline even though they use
                // different font sizes.
                Row(modifier = Modifier.padding(start = 8.dp)) {
                    Text(
                        modifier = Modifier.alignByBaseline(),
                        text = stringResource(StringIds.group_checkout_gift_card_deductible),
                        fontSize = 12.sp,
                        color = colorResource(ColorIds.c_666666),
                        maxLines = 1
                    )
                    Text(
                        modifier = Modifier
                            .padding(start = 2.dp)
                            .alignByBaseline(),
                        text = PriceFormatter.parseMoneyWithCurrency(
                            model.value?.groupCheckoutBean?.currency ?: "",
                            generalAmount
                        ),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        color = colorResource(ColorIds.theme_font),
                        maxLines = 1
                    )
                }

                // The radio icon reflects the same flag that the row click toggles.
                androidx.compose.foundation.Image(
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .size(20.dp)
                        .padding(1.dp),
                    painter = painterResource(id = if (selected) DrawableIds.ic_radio_checked_18 else DrawableIds.ic_radio_default_18),
                    contentDescription = null
                )
            }
            // Placed after the row in the Box, so it is drawn on top, aligned to the top end.
            Column(
                horizontalAlignment = Alignment.End,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(end = 10.dp)
            ) {
                Text(
                    modifier = Modifier
                        .height(18.dp)
                        .background(colorResource(ColorIds.c_a6000000), RoundedCornerShape(4.dp))
                        .padding(horizontal = 4.dp),
                    text = stringResource(StringIds.group_checkout_gift_card_no_cashback_tip),
                    fontSize = 10.sp,
                    color = colorResource(ColorIds.c_ffffff),
                    lineHeight = 14.sp,
                    maxLines = 1
                )
                androidx.compose.foundation.Image(
                    modifier = Modifier.padding(end = 12.dp),
                    painter = painterResource(id = DrawableIds.ic_rectangle_arrow_up),
                    contentDescription = null
                )
            }
        }
    }

    /**
     * Full-width pay button. A tap goes straight to `doCreateOrder`, which decides whether to
     * create the order or ask for a payment method first.
     */
    @Composable
    internal fun SubmitInfoItem() {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(ColorIds.c_ffffff))
        ) {
            // The background is drawn with the rounded shape, and the clip after it keeps the
            // click ripple inside the same 28dp corners.
            Box(
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 8.dp)
                    .fillMaxWidth()
                    .height(48.dp)
                    .background(colorResource(ColorIds.c_ffdb00), RoundedCornerShape(28.dp))
                    .clip(RoundedCornerShape(28.dp))
                    .clickable { doCreateOrder() },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(StringIds.recharge_pay),
                    fontSize = 16.sp,
                    color = colorResource(ColorIds.theme_font),
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
            }
        }
    }

    /**
     * Duration grows with the size of the change and is capped at 500ms.
     */
    private fun calculateAnimDuration(diff: Int): Int {
        // Positive and negative changes get the same duration.
        val absDiff = abs(diff)
        // Changes under 10 get a fixed 50 ms; for example, 7 → 50.
        if (absDiff < 10) {
            return 50
        }
        // For 10 to 99 the duration is the change plus 100; for example, 50 → 150 and 99 → 199.
        if (absDiff < 100) {
            return absDiff + 100
        }
        // Changes over 1000 are capped at 500 ms.
        if (absDiff > 1000) {
            return 500
        }
        // For 100 to 1000 the result is change/3.34 truncated, plus 200. For example, 100 → 229
        // and 1000 → 499, so the step at 100 is not continuous with 99 → 199.
        return (absDiff / 3.34).toInt() + 200
    }

    /**
     * Formats an amount in hundredths with a plus sign. For example, 1234 → "+12.34" and 5 →
     * "+0.05". `Locale.ENGLISH` keeps the decimal point a dot whatever the device locale is.
     */
    private fun cashbackAmountText(amount: Int): String {
        return "+" + String.format(Locale.ENGLISH, "%.2f", DoubleUtils.divide(amount.toDouble(), 100.0, 2))
    }

    /**
     * Screen name reported by the analytics base class.
     */
    override fun getScreenName(): String {
        return "支付账单"
    }

    /**
     * Fixed view code returned to the analytics base class.
     */
    override fun getViewCode(): Int {
        return 20121
    }

    override fun getPageTitle(): String {
        // Resolved through the application context, so it does not depend on the fragment being
        // attached.
        return AppEnvUtil.getAppContext().getString(StringIds.group_checkout_order_title)
    }

    /**
     * Tells the base class which view model type to create for `viewModel`.
     */
    override fun getViewModelClass(): Class<GroupCheckoutOrderViewModel> {
        return GroupCheckoutOrderViewModel::class.java
    }

    /**
     * The only work done on bind is the page-browse event; the arguments bundle is not read here.
     */
    override fun bindData(argsBundle: Bundle) {
        sendPageBrowseEvent()
    }

    /**
     * Handles results delivered back to this fragment. Only the two result codes below are acted
     * on.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results without an Intent are ignored.
        data ?: return
        if (resultCode == 2057 || resultCode == 2103) {
            // Defaults to true when the extra is missing, and then the pay-way dialogs stay open.
            val forward = data.getBooleanExtra("pay_cancel_back_press", true)
            // When the extra is false, every pay-way dialog hosted in `childFragmentManager` is
            // dismissed.
            if (!forward) {
                val payWayDialogFragments = childFragmentManager.fragments.mapNotNull { it as? GroupCheckoutPayWayDialogFragment }
                for (fragment in payWayDialogFragments) {
                    fragment.dismiss()
                }
            }

            // Whether or not dialogs were dismissed, a returned pay item becomes the current
            // selection.
            data.getParcelableExtra<PayItemBean>("pay_item_bean")?.let {
                this.viewModel.selectPayItem(it)
            }
        }
    }

    /**
     * Submits the order and, on success, hands it to the payment activity. Without a payment
     * method the pay-way dialog is opened instead, unless nothing is left to pay.
     */
    private fun doCreateOrder() {
        sendPageClickEvent("支付")

        // Captured before the request, so the navigation below uses the method selected at tap
        // time.
        val selectPaymentItem = viewModel.selectedPayItemLiveData.value
        // Uses the no-argument overload of `getPayableAmount`.
        val isZeroAmountOrder = viewModel.getPayableAmount() <= 0

        // An order for zero or less can go ahead without any payment method.
        if (selectPaymentItem == null && !isZeroAmountOrder) {
            showPayWayDialog()
            return
        }

        // Each call observes a fresh LiveData with the fragment as lifecycle owner, so the
        // callback only runs while the fragment is started.
        viewModel.createGroupOrder().observe(this) {
            val orderSn = it?.orderSn
            // Success requires both a result and a non-empty order number.
            if (it != null && !orderSn.isNullOrEmpty()) {
                // Navigation only happens when the host activity is a
                // `BaseFrontOfPaymentActivity`; otherwise the toast is the only effect.
                msgBox.showToast(it.createOrderDesc)
                (activity as? BaseFrontOfPaymentActivity<*, *>)?.let { paymentActivity ->
                    navi.navigateTo(
                        "/app/ui/pay/main/PaymentActivity",
                        PaymentViewParams(paymentActivity).apply {
                            // `this@GroupCheckoutOrderFragment` is needed because `viewParams`
                            // inside `apply` would otherwise resolve against the new
                            // `PaymentViewParams`.
                            shopId = this@GroupCheckoutOrderFragment.viewParams.shopId
                            this.orderSn = it.orderSn
                            isCreateOrder = true
                            sourceType = 11
                            paymentType = 13
                            paymentChannel = 8
                            // `payType` is -1 and `paymentAccount` is null for a zero-amount order
                            // placed without a selected method.
                            payType = selectPaymentItem?.payType ?: -1
                            paymentAccount = selectPaymentItem?.defaultPaymentAccountDTO
                        }
                    )
                }
            } else if (it == null || it.superResultCode != GroupCreateOrderBean.ERROR_CODE_NULL_CASHBACK_AMOUNT) {
                // This runs on a null result, and on any failure except the null-cashback-amount
                // code; that code gets no further call.
                viewModel.submitCheckout()
            }
        }
    }

    /**
     * 支付参数
     */
    private fun putDeductParams(it: MapBuilder<String, Any>) {
        // All four values come from the view model's no-argument getters. They describe the
        // current selection, not the amounts the page opened with.
        it.put(
            "recharge_deduct_price",
            PriceFormatter.parseMoney(viewModel.getGeneralBalanceDeduction())
        )
        it.put("cashback_deduct_price", PriceFormatter.parseMoney(viewModel.getCashbackBalanceAmount()))
        it.put("actual_pay_price", PriceFormatter.parseMoney(viewModel.getPayableAmount()))
        it.put("cashback_price", PriceFormatter.parseMoney(viewModel.getCashbackAmount()))
    }

    /**
     * 页面浏览
     */
    private fun sendPageBrowseEvent() {
        // Event sent once from `bindData`.
        analy.sendEvent("pay_in_store_checkout_page_browse") {
            it.put("merchant_id", viewParams.shopId)
            it.put("merchant_name", viewParams.shopName)
            it.put("checkout_price", PriceFormatter.parseMoney(viewParams.checkoutAmount))
            // The deduction fields are added only when the opening view params carry a model with
            // a balance detail. They are computed from those params, not from the view model.
            viewParams.groupCheckoutModel?.let { groupCheckoutModel ->
                groupCheckoutModel.paymentBean?.balanceDetail?.let { deductBalanceBean ->
                    it.put("recharge_deduct_price", PriceFormatter.parseMoney(deductBalanceBean.useGeneralBalanceAmount))
                    it.put("cashback_deduct_price", PriceFormatter.parseMoney(deductBalanceBean.useCashbackBalanceAmount))
                    // For example, checkoutAmount 10000 with a balance total of 3000 gives an
                    // actual price of 7000.
                    val actualPrice = viewParams.checkoutAmount - deductBalanceBean.useBalanceTotalAmount
                    it.put("actual_pay_price", PriceFormatter.parseMoney(actualPrice))
                    // The actual price times the cashback rate, rounded through
                    // `MathOps.roundToInt`. For example, 7000 × 0.05 → 350. A missing rate gives
                    // 0.
                    val cashbackPrice = MathOps.roundToInt(
                        DoubleUtils.multiply(
                            actualPrice.toDouble(),
                            viewParams.groupCheckoutModel
                                ?.groupCheckoutBean
                                ?.cashbackRate
                                ?.toDoubleOrNull() ?: 0.0
                        )
                    )
                    it.put("cashback_price", PriceFormatter.parseMoney(cashbackPrice))
                }
            }
        }
    }

    /**
     * 页面点击
     */
    private fun sendPageClickEvent(text: String) {
        // Sent for each tracked tap; `text` names the element that was tapped.
        analy.sendEvent("pay_in_store_checkout_page_click") {
            it.put("merchant_id", viewParams.shopId)
            it.put("merchant_name", viewParams.shopName)
            it.put("checkout_price", PriceFormatter.parseMoney(viewParams.checkoutAmount))
            it.put("element_content", text)
            // The condition is checked on the opening view params, but the values written by
            // `putDeductParams` come from the view model's current state.
            val deductBalanceBean =
                viewParams.groupCheckoutModel?.paymentBean?.balanceDetail
            if (deductBalanceBean != null) {
                putDeductParams(it)
            }
        }
    }

    /**
     * Opens the pay-way dialog for the current payment bean and applies the method the user picks.
     */
    private fun showPayWayDialog() {
        // Without a payment bean nothing is shown, and a tap on the row or the pay button gives no
        // visible response.
        viewModel.checkoutModelLiveData.value?.paymentBean?.let {
            navi.showDialog(
                "/app/ui/group/checkout/payway/GroupCheckoutPayWayDialogFragment",
                GroupCheckoutPayWayViewParams(it),
                ActivityResultHandler { _, resultCode, data ->
                    // 选择支付方式
                    if (resultCode == 1 && data != null) {
                        // The pick is applied only for result code 1 with a non-null Intent that
                        // carries a `payWay` item.
                        data.getParcelableExtra<PayItemBean>("payWay")?.let { payItem ->
                            viewModel.selectPayItem(payItem)
                        }
                    }
                }
            )
        }
    }
}
