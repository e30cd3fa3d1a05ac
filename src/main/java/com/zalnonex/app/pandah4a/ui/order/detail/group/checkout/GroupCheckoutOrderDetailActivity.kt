/*
 * Shows one in-store group checkout order in a Compose screen, and lets the user pay for it or
 * cancel it while it is unpaid. The view model's order-detail LiveData drives the screen. onResume
 * and several callbacks call loadOrderDetail, and the observer in bindData handles a server popup
 * or a pending pay request and logs a browse event. Every composable reads the same LiveData
 * through observeAsState. Paying runs an amount check before the payment page opens, and the
 * payment result code picks the success or failure result page. A shared countdown stored under
 * "key_group_order_timer_pay_remain" feeds the unpaid header and triggers a reload when it runs
 * out.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.group.checkout

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import coil3.compose.AsyncImage
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseFrontOfPaymentActivity
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel
import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean
import com.zalnonex.app.pandah4a.common.compose.AppComposeTheme
import com.zalnonex.app.pandah4a.common.utils.copyToClipboard
import com.zalnonex.app.pandah4a.ui.group.checkout.container.entity.GroupCheckoutContainerViewParams
import com.zalnonex.app.pandah4a.ui.group.checkout.result.entity.GroupCheckoutResultViewParams
import com.zalnonex.app.pandah4a.ui.group.store.entity.GroupStoreViewParams
import com.zalnonex.app.pandah4a.ui.order.detail.group.checkout.entity.GroupCheckoutOrderDetailBean
import com.zalnonex.app.pandah4a.ui.order.detail.group.checkout.entity.GroupCheckoutOrderDetailViewParams
import com.zalnonex.app.pandah4a.ui.other.prompt.normal.entity.PromptDialogViewParams
import com.zalnonex.app.pandah4a.ui.pay.main.entity.PaymentViewParams
import com.ixrotix.panda.android.lib.tool.DateUtils
import app.analytics.params.MapBuilder
import location.LocationCache
import countdown.CountDownManager
import app.resources3.FontRes
import app.react.navigation.ReactPageNavigator
import app.resources3.ResourceIds as ColorIds
import app.resources3.DrawableIds
import app.resources3.StringIds
import com.alibaba.android.arouter.facade.annotation.Route
import com.white.lib.utils.ToastUtil
import app.advert.PriceFormatter
import app.advert.PrivacyTextHelper

/**
 * The router registers this screen under PATH. viewModel, viewParams, navi, msgBox and analy are
 * inherited members used throughout. State flows one way: the view model loads the detail, the
 * LiveData emits, and the Compose tree and bindData observer react.
 */
@Route(path = GroupCheckoutOrderDetailActivity.PATH)
class GroupCheckoutOrderDetailActivity :
    BaseFrontOfPaymentActivity<GroupCheckoutOrderDetailViewParams, GroupCheckoutOrderDetailViewModel>() {
    override fun getViewCode(): Int = 20101

    /**
     * The base class receives this class object to obtain the view model that holds the
     * order-detail LiveData.
     */
    override fun getViewModelClass(): Class<GroupCheckoutOrderDetailViewModel> =
        GroupCheckoutOrderDetailViewModel::class.java

    override fun getScreenName(): String =
        "\u56e2\u8d2d\u7ebf\u4e0b\u4e70\u5355\u8ba2\u5355\u8be6\u60c5"

    /**
     * Watches the shared countdown for the pay window. Once the remaining value is zero or
     * negative, the timer is removed and the detail is reloaded, so the server's status for the
     * expired order replaces the countdown text. The next emission also hides the pay buttons when
     * the status is no longer 0.
     */
    override fun initListener(argsBundle: Bundle) {
        CountDownManager.getInstance().get("key_group_order_timer_pay_remain")
            .observe(this) {
                if (it <= 0) {
                    CountDownManager.getInstance().removeTimer("key_group_order_timer_pay_remain")
                    viewModel.loadOrderDetail()
                }
            }
    }

    /**
     * Runs on every new order detail, including each reload from onResume. A popup flag of 1 opens
     * a bottom prompt with the server's title and content. Otherwise a pending pay request in
     * viewParams starts the amount check. isPay is cleared after every emission, so later reloads
     * never start payment again. If the first detail carries a popup, the pending pay request is
     * dropped.
     */
    override fun bindData(argsBundle: Bundle) {
        viewModel.getOrderDetailLiveData().observe(this) {
            if (it.isPopup == 1) {
                navi.openDialogForResult(
                    "/app/ui/other/prompt/normal/NormalBottomPromptDialogFragment",
                    PromptDialogViewParams().apply {
                        setContent(it.popupTitle)
                        setDescription(it.popupContent)
                        setPositiveBtnTextRes(StringIds.confirm)
                        setShowCloseIcon(true)
                    }
                ) { _: Int, _: Int, _: Intent? ->

                }
            } else if (viewParams.isPay) {
                checkOrderAmountAndPay()
            }

            viewParams.setPay(false)
            trackBrowse(it)
        }
    }

    /**
     * Reloads on every resume, so the status refreshes after returning from the payment page, the
     * store page or a dialog. Each reload also reaches the bindData observer and logs another
     * browse event.
     */
    override fun onResume() {
        super.onResume()
        viewModel.loadOrderDetail()
    }

    /**
     * The title bar stays at the top. The middle column takes the remaining height through
     * weight(1f) and scrolls on its own. PayAction sits below the scroll area, so the pay and
     * cancel buttons stay visible however long the cards are.
     */
    override fun createContentView(): View? {
        return ComposeView(this).apply {
            setContent {
                AppComposeTheme {
                    Column(modifier = Modifier.fillMaxSize()) {
                        PagerTitle()
                        Column(
                            modifier = Modifier
                                .weight(1f)
                                .verticalScroll(rememberScrollState())
                        ) {
                            GroupCheckoutOrderDetailScreen()
                        }
                        PayAction()
                    }
                }
            }
        }
    }

    /**
     * Replaces the base hook with enableEdgeToEdge, so the window draws behind the status and
     * navigation bars.
     */
    override fun fitSystemBarToWindow() {
        enableEdgeToEdge()
    }

    /**
     * Both handled codes open the group checkout container with the result fragment, marked as
     * reached from an order. The order sn comes from the result intent, so a missing intent gives
     * a null sn.
     */
    override fun onActivityResultInner(resultModel: ActivityResultModel) {
        super.onActivityResultInner(resultModel)
        // Successful payment: show the result page as succeeded
        if (resultModel.isResultCode(2012)) {
            navi.navigate(
                "/app/ui/group/checkout/container/GroupCheckoutContainerActivity",
                GroupCheckoutContainerViewParams().apply {
                    setDefaultViewPath("/app/ui/group/checkout/result/GroupCheckoutResultFragment")
                    setDefaultViewParams(GroupCheckoutResultViewParams().apply {
                        setOrderSn(resultModel.resultIntent?.getStringExtra("key_order_sn"))
                        setSucceed(true)
                        setJumpFromOrder(true)
                    })
                }
            )
            // Returning here stops the failure check from running after the success navigation has
            // been issued.
            return
        }
        // Failed payment: show the result page with the error code and reason
        if (resultModel.isResultCode(2131)) {
            navi.navigate(
                "/app/ui/group/checkout/container/GroupCheckoutContainerActivity",
                GroupCheckoutContainerViewParams().apply {
                    setDefaultViewPath("/app/ui/group/checkout/result/GroupCheckoutResultFragment")
                    setDefaultViewParams(GroupCheckoutResultViewParams().apply {
                        setOrderSn(resultModel.resultIntent?.getStringExtra("key_order_sn"))
                        setSucceed(false)
                        setJumpFromOrder(true)
                        // When the intent or the extra is absent, the failed code falls back to 0.
                        setFailedCode(resultModel.resultIntent?.getIntExtra("key_error_code", 0) ?: 0)
                        setFailedReason(resultModel.resultIntent?.getStringExtra("key_error_reason"))
                    })
                }
            )
        }
    }

    /**
     * Drops the countdown when the screen is torn down, so the key no longer holds a running timer
     * for this order.
     */
    override fun onDestroyFirstCall() {
        CountDownManager.getInstance().removeTimer("key_group_order_timer_pay_remain")
    }

    /**
     * Each call subscribes a new observer, tied to this activity's lifecycle, to the LiveData
     * returned by loadCheckAmount. If the check reports a popup, its text goes to a message box,
     * the detail is reloaded so the screen shows the server's current amounts, and payment is
     * skipped.
     */
    private fun checkOrderAmountAndPay() {
        viewModel.loadCheckAmount().observe(this) {
            var msg: String? = ""
            if (it.isPopup == 1) {
                // Joins whichever popup parts exist. Title "A" and content "B" give "A\nB". An
                // empty title gives the content alone, and an empty content gives the title alone.
                // If both are empty, the content value is used as it is.
                msg = if (it.popupTitle.isNullOrEmpty()) {
                    it.popupContent
                } else if (it.popupContent.isNullOrEmpty()) {
                    it.popupTitle
                } else {
                    "${it.popupTitle}\n${it.popupContent}"
                }
                msgBox.showMessage(msg)
                viewModel.loadOrderDetail()
                return@observe
            }
            // This block runs only when the check did not ask for a popup above.
            val params = PaymentViewParams(this)
            // Shop id and order sn come from the latest detail in the LiveData. If no detail has
            // arrived yet, shopId falls back to 0 and orderSn is null.
            params.shopId = viewModel.getOrderDetailLiveData().value?.shopId ?: 0L
            params.orderSn = viewModel.getOrderDetailLiveData().value?.orderSn
            // The existing orderSn is sent with isCreateOrder false. The numeric source, type and
            // channel codes below go to PaymentActivity as they stand, and its result comes back
            // through onActivityResultInner.
            params.isCreateOrder = false
            params.sourceType = 12
            params.paymentType = 13
            params.paymentChannel = 8
            navi.navigate("/app/ui/pay/main/PaymentActivity", params)
        }
    }

    /**
     * The digit font family is built once, on first access, and then reused by every price and
     * order-number Text. digitFontFamily only forwards to this lazy value.
     */
    private val digitFontFamilyLazy = lazy {
        FontFamily(Font(FontRes.digit_font))
    }

    private val digitFontFamily
        get() = digitFontFamilyLazy.value

    /**
     * Draws nothing until the LiveData holds a detail, then recomposes on each new one. The white
     * header block holds creation time, status and shop. The cards below follow in this order:
     * balance deduction, paid amount, cashback, order number. The first three can each hide
     * themselves.
     */
    @Composable
    internal fun GroupCheckoutOrderDetailScreen() {
        val orderDetail = viewModel.getOrderDetailLiveData().observeAsState().value ?: return
        Column(
            modifier = Modifier
                .padding(bottom = 4.dp)
                .background(color = colorResource(id = ColorIds.c_ffffff))
                .padding(top = 12.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The server-provided creation time is shown on one line and ellipsized when too long.
            Text(
                text = orderDetail.createTimeStr,
                color = colorResource(id = ColorIds.c_999999),
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            OrderStatus(detailBean = orderDetail)
            ShopInfo(detailBean = orderDetail)
        }
        BalanceDeductionInfo(detailBean = orderDetail)
        CheckoutAmount(detailBean = orderDetail)
        CashBackInfo(detailBean = orderDetail)
        OrderSnInfo(detailBean = orderDetail)
    }

    /**
     * Shown only for status 0, the same value that selects the to-pay header. The pay and cancel
     * buttons disappear as soon as a reloaded detail carries any other status.
     */
    @Composable
    internal fun PayAction() {
        val orderDetail = viewModel.getOrderDetailLiveData().observeAsState().value ?: return
        if (orderDetail.orderStatus != 0) {
            return
        }
        Column {
            // Yellow pill pay button. The clip after the background keeps the click ripple inside
            // the rounded shape.
            Box(
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 8.dp)
                    .fillMaxWidth()
                    .height(48.dp)
                    .background(
                        color = colorResource(id = ColorIds.c_ffdb00),
                        shape = RoundedCornerShape(28.dp)
                    )
                    .clip(RoundedCornerShape(28.dp))
                    .clickable {
                        onPayClick(orderDetail)
                    },
                contentAlignment = Alignment.Center
            ) {
                // A price suffix with a leading space is added only when finalPrice is above 0, so
                // a zero amount shows the pay label alone. A null currency is passed as an empty
                // string.
                var payPriceStr = ""
                if (orderDetail.finalPrice > 0) {
                    payPriceStr = " " + PriceFormatter.concatPriceTextInt(orderDetail.currency ?: "", orderDetail.finalPrice)
                }
                Text(
                    text = stringResource(id = StringIds.recharge_pay) + payPriceStr,
                    color = colorResource(id = ColorIds.theme_font),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                )
            }
            // Text-only cancel button with no background. The clip before clickable keeps its
            // ripple rounded like the pay pill.
            Box(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
                    .height(36.dp)
                    .clip(RoundedCornerShape(28.dp))
                    .clickable {
                        onCancelClick(orderDetail)
                    },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(id = StringIds.order_msg_cancel_order),
                    color = colorResource(id = ColorIds.c_666666),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }

    /**
     * Starts the amount check and logs the click at once. The payment page opens later, and only
     * if the check returns no popup.
     */
    private fun onPayClick(
        orderDetail: GroupCheckoutOrderDetailBean
    ) {
        checkOrderAmountAndPay()
        trackClick(orderBean = orderDetail, elementContent = "\u53bb\u652f\u4ed8")
    }

    /**
     * Only opens the confirmation dialog; any cancellation happens in its result callback. The
     * click is logged whether or not the user confirms.
     */
    private fun onCancelClick(
        orderDetail: GroupCheckoutOrderDetailBean
    ) {
        showCancelDialog(orderDetail)
        trackClick(orderBean = orderDetail, elementContent = "\u53d6\u6d88\u8ba2\u5355")
    }

    /**
     * A 44dp white bar that holds only a back arrow. The tap goes through onBackPressedDispatcher,
     * so registered back callbacks run just as with the system back key.
     */
    @Composable
    internal fun PagerTitle() {
        ConstraintLayout(
            modifier = Modifier
                .background(color = Color.White)
                .fillMaxWidth()
                .height(44.dp)
        ) {
            val backIcon = createRef()
            Icon(
                imageVector = Icons.Filled.ArrowBack,
                contentDescription = null,
                tint = colorResource(id = ColorIds.theme_font),
                modifier = Modifier
                    .constrainAs(backIcon) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    }
                    .clickable {
                        onBackPressedDispatcher.onBackPressed()
                    }
                    .padding(12.dp)
            )
        }
    }

    /**
     * 商家信息
     */
    @Composable
    private fun ShopInfo(detailBean: GroupCheckoutOrderDetailBean) {
        // The whole block, dividers included, is one tap target that opens the store page through
        // onShopClick.
        Column(
            modifier = Modifier
                .padding(top = 12.dp)
                .clickable {
                    onShopClick(detailBean)
                }
        ) {
            Divider(
                color = colorResource(id = ColorIds.c_e8e8e8),
                thickness = 0.5.dp
            )

            Row(
                modifier = Modifier
                    .padding(10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The image box is 88 by 60 in large-image mode and a square 82 by 82 otherwise.
                // FillHeight scales the picture to the box height, and the rounded clip is applied
                // before the border is drawn on the same shape.
                AsyncImage(
                    model = detailBean.shopImg,
                    contentDescription = "",
                    modifier = Modifier
                        .width(if (LocationCache.AppConfig.isLargeImageMode()) 88.dp else 82.dp)
                        .height(if (LocationCache.AppConfig.isLargeImageMode()) 60.dp else 82.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .border(
                            width = 0.5.dp,
                            color = colorResource(id = ColorIds.c_e8e8e8),
                            shape = RoundedCornerShape(8.dp)
                        ),
                    contentScale = ContentScale.FillHeight
                )

                // Name on one line and address on up to two, both ellipsized. A null name or
                // address shows as empty text.
                Column(
                    modifier = Modifier
                        .padding(start = 8.dp),
                    verticalArrangement = Arrangement.Center
                ) {
                    Text(
                        text = detailBean.shopName ?: "",
                        color = colorResource(id = ColorIds.theme_font),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    Text(
                        text = detailBean.shopAddress ?: "",
                        modifier = Modifier
                            .padding(top = 4.dp),
                        color = colorResource(id = ColorIds.c_666666),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        lineHeight = 14.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                    )
                }
            }
            Divider(
                color = colorResource(id = ColorIds.c_e8e8e8),
                thickness = 0.5.dp
            )
        }
    }

    /**
     * 订单金额
     */
    @Composable
    private fun CheckoutAmount(detailBean: GroupCheckoutOrderDetailBean) {
        // The paid-amount card is skipped for status 2. Every other status shows the pay way name
        // with finalPrice in the order currency.
        if (detailBean.orderStatus == 2) {
            return
        }
        Column(
            modifier = Modifier
                .padding(start = 16.dp, top = 8.dp, end = 16.dp)
                .background(
                    color = colorResource(id = ColorIds.c_ffffff),
                    shape = RoundedCornerShape(16.dp)
                )
                .padding(16.dp)
        ) {
            Text(
                text = stringResource(id = StringIds.group_checkout_order_detail_pay_amount),
                color = colorResource(id = ColorIds.theme_font),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )

            Row(
                modifier = Modifier
                    .padding(top = 16.dp)
            ) {
                // The pay way name takes the spare width through weight, so the price stays pinned
                // to the right edge.
                Text(
                    text = detailBean.payWayName,
                    modifier = Modifier.weight(1f),
                    color = colorResource(id = ColorIds.c_444444),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )

                Text(
                    text = PriceFormatter.concatPriceTextInt(detailBean.currency, detailBean.finalPrice),
                    color = colorResource(id = ColorIds.theme_font),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = digitFontFamily,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }
    }

    /**
     * 余额抵扣
     */
    @Composable
    private fun BalanceDeductionInfo(detailBean: GroupCheckoutOrderDetailBean) {
        // The card appears only when the total balance used is positive, and each row inside
        // appears only when its own part is positive. A positive total with both parts at 0 leaves
        // a card with just its title.
        if (detailBean.useBalanceTotalAmount <= 0) {
            return
        }
        Column(
            modifier = Modifier
                .padding(start = 16.dp, top = 8.dp, end = 16.dp)
                .background(
                    color = colorResource(id = ColorIds.c_ffffff),
                    shape = RoundedCornerShape(16.dp)
                )
                .padding(16.dp)
        ) {
            Text(
                text = stringResource(id = StringIds.group_checkout_order_detail_balance_deduction),
                color = colorResource(id = ColorIds.theme_font),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )

            if (detailBean.useCashbackBalanceAmount > 0) {
                Row(
                    modifier = Modifier
                        .padding(top = 16.dp)
                ) {
                    Text(
                        text = stringResource(id = StringIds.group_checkout_cashback_balance_deduction),
                        modifier = Modifier.weight(1f),
                        color = colorResource(id = ColorIds.c_444444),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )

                    // The cashback deduction is formatted by formatCentsInt without a currency and
                    // drawn in red. The general-balance row below uses concatPriceTextInt with the
                    // currency.
                    Text(
                        text = "-" + PriceFormatter.formatCentsInt(detailBean.useCashbackBalanceAmount),
                        color = colorResource(id = ColorIds.c_f73b3b),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = digitFontFamily,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
            }

            if (detailBean.useGeneralBalanceAmount > 0) {
                Row(
                    modifier = Modifier
                        .padding(top = 16.dp)
                ) {
                    // The label resource passes through PrivacyTextHelper.mapWalletStringRes
                    // before lookup, so the wording comes from whichever resource it maps to.
                    Text(
                        text = stringResource(id = PrivacyTextHelper.mapWalletStringRes(StringIds.group_checkout_recharge_balance_deduction)),
                        modifier = Modifier.weight(1f),
                        color = colorResource(id = ColorIds.c_444444),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )

                    Text(
                        text = "-" + PriceFormatter.concatPriceTextInt(detailBean.currency, detailBean.useGeneralBalanceAmount),
                        color = colorResource(id = ColorIds.theme_font),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = digitFontFamily,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
            }
        }
    }

    /**
     * cash back信息
     */
    @Composable
    private fun CashBackInfo(detailBean: GroupCheckoutOrderDetailBean) {
        // Shown only when cashbackAmount is positive. The column pads only start and top. The
        // tappable row's own 16dp padding supplies the right and bottom spacing and also enlarges
        // its touch area.
        if (detailBean.cashbackAmount <= 0) {
            return
        }
        Column(
            modifier = Modifier
                .padding(start = 16.dp, top = 8.dp, end = 16.dp)
                .background(
                    color = colorResource(id = ColorIds.c_ffffff),
                    shape = RoundedCornerShape(16.dp)
                )
                .padding(start = 16.dp, top = 16.dp)
        ) {
            Text(
                text = stringResource(id = StringIds.group_checkout_order_detail_cash_back_amount),
                color = colorResource(id = ColorIds.theme_font),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )

            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(id = StringIds.account_cash_back_label_other),
                    modifier = Modifier.weight(1f),
                    color = colorResource(id = ColorIds.c_444444),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )

                Row(
                    modifier = Modifier
                        .clickable {
                            // Opens the cashback account React page for the current activity.
                            openCashbackAccount(this@GroupCheckoutOrderDetailActivity)
                        }
                        .padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The label image is stretched to a fixed 48 by 14 box by FillBounds.
                    Image(
                        painter = painterResource(id = DrawableIds.ic_dine_in_rebate_tip_label),
                        contentDescription = null,
                        modifier = Modifier.width(48.dp).height(14.dp),
                        contentScale = ContentScale.FillBounds
                    )

                    // The cashback amount gets a plus sign and is formatted from cents without a
                    // currency.
                    Text(
                        text = "+" + PriceFormatter.formatCentsInt(detailBean.cashbackAmount),
                        modifier = Modifier.padding(start = 4.dp),
                        color = colorResource(id = ColorIds.c_ff5f15),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = digitFontFamily,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )

                    // The small arrow is tinted with the theme font color to match the text beside
                    // it.
                    Image(
                        modifier = Modifier
                            .size(10.dp)
                            .padding(start = 2.dp),
                        painter = painterResource(id = DrawableIds.ic_arrow_right_8),
                        contentDescription = null,
                        contentScale = ContentScale.FillBounds,
                        colorFilter = ColorFilter.tint(
                            color = colorResource(id = ColorIds.theme_font)
                        )
                    )
                }
            }
        }
    }

    /**
     * 订单编号
     */
    @Composable
    private fun OrderSnInfo(detailBean: GroupCheckoutOrderDetailBean) {
        // The order-number row is drawn for every status. The label takes the spare width, so the
        // number and copy icon sit at the right.
        Row(
            modifier = Modifier
                .padding(start = 16.dp, top = 8.dp, end = 16.dp)
                .background(
                    color = colorResource(id = ColorIds.c_ffffff),
                    shape = RoundedCornerShape(16.dp)
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = StringIds.order_number),
                modifier = Modifier
                    .weight(1f)
                    .padding(16.dp),
                color = colorResource(id = ColorIds.c_444444),
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )

            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The sn is shown in the digit font on one line and ellipsized when long.
                Text(
                    text = detailBean.orderSn,
                    color = colorResource(id = ColorIds.theme_font),
                    fontSize = 14.sp,
                    fontFamily = digitFontFamily,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )

                // The padding around the icon spaces it from the number and the card edge.
                Image(
                    painter = painterResource(id = DrawableIds.ic_copy_order_sn),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 8.dp, top = 16.dp, end = 16.dp, bottom = 16.dp)
                        .clickable {
                            copyOrderSn(detailBean)
                        }
                )
            }
        }
    }

    /**
     * 复制订单编号
     */
    private fun copyOrderSn(detailBean: GroupCheckoutOrderDetailBean) {
        // The success toast is shown only from the callback passed to copyToClipboard. The click
        // event is logged regardless of the copy outcome.
        copyToClipboard(this, detailBean.orderSn) {
            showCopySuccess()
        }
        trackClick(orderBean = detailBean, elementContent = "\u590d\u5236\u8ba2\u5355\u53f7")
    }

    private fun showCopySuccess() {
        // Shows the copy-success string resource as a toast.
        ToastUtil.show(StringIds.copy_success)
    }

    /**
     * 订单状态
     */
    @Composable
    private fun OrderStatus(detailBean: GroupCheckoutOrderDetailBean) {
        // Status 0 shows the to-pay countdown header and 1 shows the completed price view. Every
        // other value falls to the generic status text with price.
        when (detailBean.orderStatus) {
            0 -> OrderStatusToPaid(detailBean)
            1 -> OrderStatusCompleted(detailBean)
            else -> OrderStatusOther(detailBean)
        }
    }

    /**
     * 订单状态-待支付
     */
    @Composable
    private fun OrderStatusToPaid(detailBean: GroupCheckoutOrderDetailBean) {
        // Before the countdown's first value the state is null, and it is treated as 0. That makes
        // the header show the server status string instead of a countdown.
        var timerRemain = CountDownManager.getInstance()
            .get("key_group_order_timer_pay_remain").observeAsState().value
        if (timerRemain == null) {
            timerRemain = 0.toLong()
        }
        // Remaining milliseconds become whole seconds before the split, and only the minute and
        // second parts are shown. If the split gives 2 minutes and 5 seconds, both are below
        // TIME_PAD_THRESHOLD and padded, giving "02:05". 12 minutes and 34 seconds give "12:34".
        val time = DateUtils.splitHoursMinutesSeconds(timerRemain / 1000)
        var minutesStr = time[1].toString()
        if (time[1] < TIME_PAD_THRESHOLD) {
            minutesStr = "0$minutesStr"
        }
        var secondsStr = time[2].toString()
        if (time[2] < TIME_PAD_THRESHOLD) {
            secondsStr = "0$secondsStr"
        }

        // The countdown text replaces the server status only while the timer is positive. At 0 the
        // header falls back to orderStatusStr.
        var toPayStr = detailBean.orderStatusStr
        if (timerRemain > 0) {
            toPayStr = stringResource(
                id = StringIds.group_checkout_order_to_paid_remain,
                "$minutesStr:$secondsStr"
            )
        }

        Text(
            text = toPayStr,
            modifier = Modifier
                .padding(top = 18.dp),
            color = colorResource(id = ColorIds.theme_font),
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
        )

        // The label plus a colon, followed by fixedPrice in a larger 20sp bold span, all in one
        // ellipsized line.
        Text(
            text = buildAnnotatedString {
                append(
                    stringResource(id = StringIds.group_checkout_bill_amount_pay_success) + ": "
                )
                withStyle(
                    style = SpanStyle(
                        color = colorResource(id = ColorIds.theme_font),
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold
                    )
                ) {
                    append(
                        PriceFormatter.concatPriceTextInt(
                            detailBean.currency,
                            detailBean.fixedPrice
                        )
                    )
                }
            },
            modifier = Modifier
                .padding(top = 18.dp),
            color = colorResource(id = ColorIds.theme_font),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }

    /**
     * 订单状态-已完成
     */
    @Composable
    private fun OrderStatusCompleted(detailBean: GroupCheckoutOrderDetailBean) {
        // The fixed price in 40sp digit font sits above the payment-success label, with no status
        // string.
        Text(
            text = PriceFormatter.concatPriceTextInt(detailBean.currency, detailBean.fixedPrice),
            modifier = Modifier
                .padding(top = 8.dp),
            color = colorResource(id = ColorIds.theme_font),
            fontSize = 40.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = digitFontFamily,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )

        Text(
            text = stringResource(id = StringIds.group_checkout_bill_amount_pay_success),
            modifier = Modifier
                .padding(top = 8.dp),
            color = colorResource(id = ColorIds.theme_font),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }

    /**
     * 订单状态-其它
     */
    @Composable
    private fun OrderStatusOther(detailBean: GroupCheckoutOrderDetailBean) {
        // Server status text, then the same label and fixedPrice line used by the to-pay header.
        Text(
            text = detailBean.orderStatusStr,
            modifier = Modifier
                .padding(top = 18.dp),
            color = colorResource(id = ColorIds.theme_font),
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )

        Text(
            text = buildAnnotatedString {
                append(
                    stringResource(id = StringIds.group_checkout_bill_amount_pay_success) + ": "
                )
                withStyle(
                    style = SpanStyle(
                        color = colorResource(id = ColorIds.theme_font),
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold
                    )
                ) {
                    append(
                        PriceFormatter.concatPriceTextInt(
                            detailBean.currency,
                            detailBean.fixedPrice
                        )
                    )
                }
            },
            modifier = Modifier
                .padding(top = 18.dp),
            color = colorResource(id = ColorIds.theme_font),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }

    /**
     * Called from the bindData observer, so one browse event is sent per emitted detail.
     */
    private fun trackBrowse(detailBean: GroupCheckoutOrderDetailBean) {
        analy
            .trackEvent("in_store_order_detail_browse") {
                putOrderTrackParams(it, detailBean)
            }
    }

    /**
     * The click event carries the shared order params plus element_content, which tells which
     * control was tapped.
     */
    private fun trackClick(orderBean: GroupCheckoutOrderDetailBean, elementContent: String) {
        analy
            .trackEvent("in_store_order_detail_click") {
                putOrderTrackParams(it, orderBean)
                it.put("element_content", elementContent)
            }
    }

    /**
     * Fills the builder handed in by trackEvent. Every amount field goes through formatCentsInt
     * without a currency. Shop id, name, sn, creation time and status text are put as received.
     */
    private fun putOrderTrackParams(it: MapBuilder<String, Any?>, orderBean: GroupCheckoutOrderDetailBean) {
        it.put("merchant_id", orderBean.shopId)
        it.put("merchant_name", orderBean.shopName)
        it.put("checkout_price", PriceFormatter.formatCentsInt(orderBean.fixedPrice))
        it.put("recharge_deduct_price", PriceFormatter.formatCentsInt(orderBean.useGeneralBalanceAmount))
        it.put("cashback_deduct_price", PriceFormatter.formatCentsInt(orderBean.useCashbackBalanceAmount))
        it.put("actual_pay_price", PriceFormatter.formatCentsInt(orderBean.finalPrice))
        it.put("cashback_price", PriceFormatter.formatCentsInt(orderBean.cashbackAmount))
        it.put("order_sn", orderBean.orderSn)
        it.put("generation_time", orderBean.createTimeStr)
        it.put("order_status", orderBean.orderStatusStr)
    }

    /**
     * Opens the store detail page for this order's shopId, then logs the click.
     */
    private fun onShopClick(it: GroupCheckoutOrderDetailBean) {
        navi.navigate(
            "/app/ui/group/store/GroupStoreDetailActivity",
            GroupStoreViewParams(it.shopId)
        )
        trackClick(orderBean = it, elementContent = "\u5546\u5bb6\u540d")
    }

    /**
     * 展示取消订单弹框
     */
    private fun showCancelDialog(orderBean: GroupCheckoutOrderDetailBean) {
        // The dialog is marked uncancelable. Only result code 2052 continues: it calls
        // queryOrderStatus with this order, and every value that LiveData emits is passed to
        // onCancelOrderSuccess.
        navi.openDialogForResult(
            "/app/ui/other/prompt/normal/NormalPromptDialogFragment",
            PromptDialogViewParams()
                .setContentStrRes(StringIds.order_detail_cancel_order_title)
                .setPositiveBtnTextRes(StringIds.order_list_dialog_cancel)
                .setNegativeBtnTextRes(StringIds.string_think_again)
                .setUnCancelable(true),
        ) { _: Int, resultCode: Int, _: Intent? ->
            if (resultCode == 2052) {
                viewModel.queryOrderStatus(orderBean).observe(this) {
                    onCancelOrderSuccess(it)
                }
            }
        }
    }

    /**
     * The argument is not read. The detail is reloaded so the status and buttons refresh, then the
     * cancel-success toast is shown.
     */
    private fun onCancelOrderSuccess(it: DefaultDataBean) {
        viewModel.loadOrderDetail()
        msgBox.showToast(StringIds.order_cancel_success)
    }

    /**
     * Opens the React page by its route string, passing requireLogin=1 as a query parameter.
     */
    private fun openCashbackAccount(activity: GroupCheckoutOrderDetailActivity) {
        ReactPageNavigator.openReactOn(activity, "cashbackAccount?requireLogin=1")
    }

    companion object {
        const val PATH = "/app/ui/order/detail/group/checkout/GroupCheckoutOrderDetailActivity"

        private const val TIME_PAD_THRESHOLD = 10
    }
}
