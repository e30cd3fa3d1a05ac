/*
 * Shows the result of an in-store group checkout payment as a Compose screen hosted inside the
 * fragment's view holder. bindData requests the pay result and plays the success animation only
 * when viewParams.isSucceed is true. It then mounts a layout with a scrollable area (result header
 * plus payment details) above a fixed bottom button, and sends a browse analytics event. The
 * details section observes viewModel.payResult and renders nothing until a value with isLogicOk
 * arrives. The failure codes in unablePayFailedCodeList drive the failure description, the button
 * label, the click action and the click analytics label, so those branches must stay in step.
 */
package com.zalnonex.app.pandah4a.ui.group.checkout.result

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.zalnonex.app.pandah4a.base.base.activity.trigger.redirection.ActivityRedirectionTrigger
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseAnalyticsFragment
import com.zalnonex.app.pandah4a.common.compose.AppComposeTheme
import com.zalnonex.app.pandah4a.ui.group.checkout.result.entity.GroupCheckoutPayResultBean
import com.zalnonex.app.pandah4a.ui.group.checkout.result.entity.GroupCheckoutResultViewParams
import com.zalnonex.app.pandah4a.ui.order.detail.group.checkout.entity.GroupCheckoutOrderDetailViewParams
import com.zalnonex.app.pandah4a.ui.other.react.entity.NormalReactViewParams
import location.LocationCache
import lazyinit.LazyFactory
import app.resources3.FontRes
import app.advert.PriceFormatter
import app.resources3.DrawableIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * Registers the fragment under PATH with ARouter, so callers can reach it through that route
 * string.
 */
@Route(path = GroupCheckoutResultFragment.PATH)
class GroupCheckoutResultFragment :
    BaseAnalyticsFragment<GroupCheckoutResultViewParams, GroupCheckoutResultViewModel>() {

    companion object {
        const val PATH = "/app/ui/group/checkout/result/GroupCheckoutResultFragment"
    }

    /**
     * Built once on first use and shared by the large paid amount and the cashback amount texts,
     * so both use the same digit font.
     */
    private val digitFontFamily by LazyFactory.create {
        FontFamily(Font(FontRes.digit_font))
    }
    /**
     * Failure codes for which the screen does not offer to continue paying. Take failedCode 5220
     * with a non-empty failedReason: the description shows that reason, the button reads close and
     * pops back, and the click event uses the close label. Any code not listed leads to the
     * generic text and the continue-pay path.
     */
    private val unablePayFailedCodeList by LazyFactory.create {
        arrayListOf(5220, 110000)
    }

    /**
     * Draws only from viewParams, not from the view model, so the icon, title and description
     * appear at once on both success and failure.
     */
    @Composable
    private fun PaymentResultItem() {
        Column(
            modifier = Modifier
                .padding(start = 16.dp, top = 24.dp, end = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Image(
                modifier = Modifier
                    .width(60.dp)
                    .height(60.dp),
                painter = if (viewParams.isSucceed) {
                    painterResource(id = DrawableIds.ic_order_pay_success)
                } else {
                    painterResource(id = DrawableIds.ic_gifcard_fail)
                },
                contentDescription = null,
                contentScale = ContentScale.FillBounds,
            )

            Text(
                modifier = Modifier.padding(top = 12.dp),
                text = stringResource(
                    id = if (viewParams.isSucceed) {
                        StringIds.group_checkout_order_pay_success_title
                    } else {
                        StringIds.group_checkout_order_pay_failed_title
                    }
                ),
                color = colorResource(id = ResourceIds.theme_font),
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            Text(
                modifier = Modifier.padding(top = 12.dp),
                text = if (viewParams.isSucceed) {
                    stringResource(StringIds.group_checkout_order_pay_success_desc)
                } else {
                    // The server reason is shown only when it is non-empty and the code is in the
                    // list. With failedCode 5220 and a null reason, or with an unlisted code and a
                    // reason, the generic failed description is used instead.
                    if ((viewParams.failedReason?.isNotEmpty() == true)
                        && unablePayFailedCodeList.contains(viewParams.failedCode)
                    ) {
                        // The non-null assertion cannot throw here, because the isNotEmpty() ==
                        // true check above only passes for a non-null string.
                        viewParams.failedReason!!
                    } else {
                        stringResource(StringIds.group_checkout_order_pay_failed_desc)
                    }
                },
                color = colorResource(id = ResourceIds.c_666666),
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }

    @Composable
    private fun PaymentDetailsItem() {
        // observeAsState subscribes to payResult and recomposes on each new value. It yields null
        // until something is posted, and the early return then leaves this section empty. bindData
        // only calls loadPayResult on success.
        val data = viewModel.payResult.observeAsState().value
            ?: return

        // A result with isLogicOk false hides the whole details card, and the cashback card after
        // it as well.
        if (!data.isLogicOk) return

        Column(
            modifier = Modifier
                .padding(start = 16.dp, top = 24.dp, end = 16.dp)
                .background(
                    color = colorResource(id = ResourceIds.c_ffffff),
                    shape = RoundedCornerShape(12.dp)
                )
                .padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Creation time text taken as given from the bean, with no formatting applied here.
            Text(
                text = data.createTimeStr,
                color = colorResource(id = ResourceIds.c_999999),
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            // The paid amount combines the bean's currency and fixedPrice through PriceFormatter
            // and is drawn in the shared digit font.
            Text(
                modifier = Modifier.padding(top = 8.dp),
                text = PriceFormatter.parseMoneyWithCurrency(
                    data.currency, data.fixedPrice
                ),
                color = colorResource(id = ResourceIds.theme_font),
                fontSize = 40.sp,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                fontFamily = digitFontFamily,
            )

            Text(
                modifier = Modifier.padding(top = 8.dp),
                text = stringResource(id = StringIds.group_checkout_bill_amount_pay_success),
                color = colorResource(id = ResourceIds.theme_font),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            // The shop row sits inside the white card, below the amount and the success label.
            ShopInfoItem(data = data)
        }

        // Called outside the card's Column, so the cashback card is a separate sibling in the
        // scroll column rather than a nested child. It returns early when there is no cashback.
        CashBackInfoItem(data)
    }

    @Composable
    private fun ShopInfoItem(data: GroupCheckoutPayResultBean) {
        Column(
            modifier = Modifier
                .padding(top = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Divider(
                color = colorResource(id = ResourceIds.c_e8e8e8),
                thickness = 0.5.dp
            )

            Row(
                modifier = Modifier
                    .padding(top = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                AsyncImage(
                    model = data.shopImg,
                    contentDescription = "",
                    modifier = Modifier
                        .width(if (LocationCache.AppConfig.isHindi()) 58.dp else 40.dp)
                        .height(40.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .border(
                            width = 0.5.dp,
                            color = colorResource(id = ResourceIds.c_e8e8e8),
                            shape = RoundedCornerShape(8.dp)
                        ),
                    contentScale = ContentScale.FillHeight
                )
                // The shop name may wrap to two lines before it is ellipsized, unlike the
                // single-line texts elsewhere.
                Text(
                    text = data.shopName,
                    modifier = Modifier.padding(start = 8.dp),
                    color = colorResource(id = ResourceIds.theme_font),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
            }
        }

    }

    @Composable
    private fun CashBackInfoItem(data: GroupCheckoutPayResultBean) {

        // A zero or negative cashback amount hides the whole cashback card.
        if (data.cashbackAmount <= 0) return

        Column(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp, top = 8.dp)
                .background(
                    color = colorResource(id = ResourceIds.c_ffffff),
                    shape = RoundedCornerShape(12.dp)
                )
                .padding(start = 16.dp, top = 16.dp),
        ) {
            // Section title of the cashback card; the amount row and the rule hint follow inside
            // the inner column.
            Text(
                text = stringResource(StringIds.group_checkout_order_detail_cash_back_amount),
                color = colorResource(id = ResourceIds.theme_font),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.padding(bottom = 16.dp),
            ) {
                // Formatted once and reused in both the "+" amount label and the rule hint, so
                // both show the same figure.
                val minusText = PriceFormatter.parsePrice(data.cashbackAmount)
                Row(
                    modifier = Modifier
                        .padding(top = 12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) lets the label take the spare width and pushes the tappable
                    // amount group to the row's end.
                    Text(
                        text = stringResource(StringIds.account_cash_back_label_other),
                        modifier = Modifier
                            .weight(1f),
                        color = colorResource(id = ResourceIds.c_444444),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )

                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier
                            .clickable {
                                // Tapping the amount group opens the React-hosted page for the
                                // cashback account route. The query asks for login, and no result
                                // is awaited.
                                navi.sendTrigger(
                                    ActivityRedirectionTrigger(
                                        "/app/ui/other/react/NormalReactActivity",
                                        NormalReactViewParams("cashbackAccount?requireLogin=1")
                                    )
                                )
                            }
                            .padding(horizontal = 16.dp, vertical = 4.dp),
                    ) {

                        Image(
                            modifier = Modifier
                                .width(48.dp)
                                .height(14.dp),
                            painter = painterResource(id = DrawableIds.ic_dine_in_rebate_tip_label),
                            contentDescription = null,
                            contentScale = ContentScale.FillBounds,
                        )

                        // Prefixes the formatted cashback with "+", e.g. a minusText of "2.50"
                        // shows as "+2.50".
                        Text(
                            modifier = Modifier.padding(start = 4.dp),
                            text = "+$minusText",
                            color = colorResource(id = ResourceIds.c_ff5f15),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            fontFamily = digitFontFamily,
                        )
                        // The 2dp start padding is applied inside the fixed 10dp size, so the
                        // arrow itself is drawn in about 8dp of width.
                        Image(
                            modifier = Modifier
                                .size(10.dp)
                                .padding(start = 2.dp),
                            painter = painterResource(id = DrawableIds.ic_arrow_right_8),
                            contentDescription = null,
                            contentScale = ContentScale.FillBounds,
                            colorFilter = ColorFilter.tint(
                                colorResource(id = ResourceIds.theme_font),
                            ),
                        )
                    }
                }

                // Light tinted pill holding the rule icon and the conversion text below.
                Row(
                    modifier = Modifier
                        .background(
                            color = colorResource(id = ResourceIds.c_1407c160),
                            shape = RoundedCornerShape(4.dp)
                        )
                        .padding(horizontal = 4.dp, vertical = 1.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(id = DrawableIds.ic_group_checkout_rule_hint),
                        contentDescription = null,
                        contentScale = ContentScale.FillBounds
                    )

                    // The Hindi config builds a spaced sentence with a deductible suffix, and
                    // other locales join the parts without spaces. With minusText "5" and currency
                    // "£" the non-Hindi form is "5" + cash-back text + "=£5". The currency is
                    // inserted as given, not through PriceFormatter.
                    val desc = if (LocationCache.AppConfig.isHindi()) {
                        "$minusText ${stringResource(StringIds.group_checkout_cash_back)} = ${data.currency}${minusText} ${stringResource(StringIds.en_group_checkout_order_deductible)}"
                    } else {
                        "$minusText${stringResource(StringIds.group_checkout_cash_back)}=${data.currency}${minusText}"
                    }

                    Text(
                        text = desc,
                        modifier = Modifier.padding(start = 2.dp),
                        color = colorResource(id = ResourceIds.c_07c160),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold,
                    )
                }
            }

        }
    }

    @Composable
    private fun ActionInfoItem() {
        // The background is drawn before the clip, and clickable comes after the clip, so the
        // ripple stays inside the 28dp rounded shape.
        Box(
            modifier = Modifier
                .padding(vertical = 8.dp, horizontal = 16.dp)
                .fillMaxWidth()
                .height(48.dp)
                .background(
                    colorResource(id = ResourceIds.c_ffdb00),
                    RoundedCornerShape(28.dp)
                )
                .clip(RoundedCornerShape(28.dp))
                .clickable {
                    // Navigation runs first, then the analytics event is sent, on every tap.
                    onBottomButtonClick()
                    // These analytics labels follow the same three-way split as the button text
                    // below (success, listed failure code, other failure). A change to one branch
                    // needs the matching change in the other.
                    val clickElementContent = if (viewParams.isSucceed) {
                        "查看订单详情"
                    } else {
                        if (unablePayFailedCodeList.contains(viewParams.failedCode)) {
                            "关闭"
                        } else {
                            "前往继续支付"
                        }
                    }
                    sendPageClickEvent(clickElementContent)
                },
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = stringResource(
                    id = when {
                        // Success is checked first, so a failedCode still present on a successful
                        // result never turns the button into close.
                        viewParams.isSucceed -> {
                            StringIds.robot_look_order_detail
                        }

                        unablePayFailedCodeList.contains(viewParams.failedCode) -> {
                            StringIds.close
                        }

                        else -> {
                            StringIds.checkout_continue_pay
                        }
                    }
                ),
                fontSize = 16.sp,
                color = colorResource(id = ResourceIds.theme_font),
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
        }
    }

    /**
     * On failure no load is started and no animation plays, so payResult stays empty and only the
     * header and button show.
     */
    override fun bindData(argsBundle: Bundle) {
        if (viewParams.isSucceed) {
            // 请求数据
            viewModel.loadPayResult()
            holder.lavSuccess.playAnimation()
        }

        // The outer Column applies navigation bar insets. The first child uses weight(1f) to take
        // the remaining height and scrolls, while the button column below keeps its own height and
        // stays visible.
        holder.cvContent.setContent {
            AppComposeTheme {
                Column(
                    modifier = Modifier.navigationBarsPadding()
                ) {
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxWidth()
                            .verticalScroll(rememberScrollState()),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        PaymentResultItem()
                        PaymentDetailsItem()
                    }

                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        ActionInfoItem()
                    }
                }
            }
        }
        // Sent once per bindData call, after the content is set and regardless of success.
        sendPageBrowseEvent()
    }

    /**
     * Goes back when the screen was opened from an order page, or on a failure whose code is in
     * the list. Otherwise it opens the group checkout order detail for orderSn. That covers
     * success from checkout and retryable failures, where the continue-pay label leads to the
     * order detail.
     */
    private fun onBottomButtonClick() {
        if (viewParams.isJumpFromOrder ||
            (!viewParams.isSucceed &&
                    unablePayFailedCodeList.contains(viewParams.failedCode))
        ) {
            // Routes through the activity's back dispatcher, so registered back callbacks run.
            // When the fragment has no activity, nothing happens.
            activity?.onBackPressedDispatcher?.onBackPressed()
        } else {
            // Navigation goes by a string route with typed view params carrying only the order
            // number.
            navi.sendTrigger(
                ActivityRedirectionTrigger(
                    "/app/ui/order/detail/group/checkout/GroupCheckoutOrderDetailActivity",
                    GroupCheckoutOrderDetailViewParams(viewParams.orderSn)
                )
            )
        }
    }

    /**
     * The holder's root view becomes the fragment's content, and the Compose view inside it is
     * filled in bindData.
     */
    override fun createContentView(): View? {
        return holder.root
    }

    /**
     * Fixed page code returned to the base analytics fragment.
     */
    override fun getViewCode(): Int {
        return 20122
    }

    /**
     * Fixed screen name returned to the base analytics fragment.
     */
    override fun getScreenName(): String? {
        return "到店支付结果页"
    }

    /**
     * Tells the base fragment which view model class to create for viewModel.
     */
    override fun getViewModelClass(): Class<GroupCheckoutResultViewModel> {
        return GroupCheckoutResultViewModel::class.java
    }

    /**
     * Browse event with the order number, success as 1 or 0, and the raw failure reason, which may
     * be null.
     */
    private fun sendPageBrowseEvent() {
        analy.trackEvent("pay_in_store_result_page_browse") { params ->
            params.put("order_sn", viewParams.orderSn)
            params.put("success_ornot", if (viewParams.isSucceed) 1 else 0)
            params.put("failure_reason", viewParams.failedReason)
        }
    }

    /**
     * Same fields as the browse event, plus the label of the button branch that was tapped.
     */
    private fun sendPageClickEvent(clickElementContent: String) {
        analy.trackEvent("pay_in_store_result_page_click") { params ->
            params.put("order_sn", viewParams.orderSn)
            params.put("success_ornot", if (viewParams.isSucceed) 1 else 0)
            params.put("failure_reason", viewParams.failedReason)
            params.put("element_content", clickElementContent)
        }
    }
}
