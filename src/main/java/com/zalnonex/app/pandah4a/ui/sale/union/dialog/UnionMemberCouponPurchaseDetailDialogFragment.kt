/*
 * Shows a bottom-sheet purchase detail for a union member coupon package and lets the user buy the
 * package alone or combined with a member card. bindData watches the protocol URL and starts
 * loading the detail. The Compose content appears once viewModel.detail holds a value, and it is
 * laid out against a 390dp design width. A single purchase closes the dialog with
 * RESPONSE_SINGLE_BUY. A combined purchase submits an order through the view model and, on
 * success, opens the payment screen. The isPurchaseRequested flag blocks repeated taps, and
 * memberProtocolUrl with openProtocolWhenLoaded holds back a protocol tap until the URL is known.
 */
package com.zalnonex.app.pandah4a.ui.sale.union.dialog

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.ClickableSpan
import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import app.advert.PriceFormatter
import app.resources3.DrawableIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.vip.OpenTipSpanFactory
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseFrontOfPaymentActivity
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmBottomSheetDialogFragment
import com.zalnonex.app.pandah4a.common.utils.WebProtocolUtils
import com.zalnonex.app.pandah4a.ui.pay.main.entity.PaymentViewParams
import com.zalnonex.app.pandah4a.ui.sale.union.UnionCouponPolicyHelper
import com.zalnonex.app.pandah4a.ui.sale.union.dialog.entity.UnionMemberCouponPurchaseDetailViewParams
import com.zalnonex.app.pandah4a.ui.sale.union.entity.UnionMemberCouponDetailBean
import com.zalnonex.app.pandah4a.ui.sale.union.entity.UnionMemberCouponPurchaseDetailBean
import com.alibaba.android.arouter.facade.annotation.Route
import kotlin.math.roundToInt

/**
 * The fragment is reachable through this ARouter path; PATH in the companion repeats the same
 * string for callers that build the route.
 */
@Route(path = "/app/ui/sale/union/dialog/UnionMemberCouponPurchaseDetailDialogFragment")
class UnionMemberCouponPurchaseDetailDialogFragment : BaseMvvmBottomSheetDialogFragment<UnionMemberCouponPurchaseDetailViewParams, UnionMemberCouponPurchaseDetailViewModel>() {

    /**
     * Stays empty until viewModel.protocolUrl emits; a null emission is also stored as empty, so
     * blank means the URL is not yet usable.
     */
    private var memberProtocolUrl = ""
    /**
     * Set only by openMemberProtocol when the link is tapped before a URL exists; the observer in
     * bindData clears it on the next emission.
     */
    private var openProtocolWhenLoaded = false
    /**
     * Once true, purchase ignores every tap. It stays true after a single purchase and after a
     * successful combined order, and it is reset only on the failure paths of createCombinedOrder.
     */
    private var isPurchaseRequested = false
    /**
     * Created on first use; SaveMoneyPolicy uses it to turn the policy from viewParams into
     * clickable span text.
     */
    private val channelHelper by lazy { UnionCouponPolicyHelper() }

    override fun getViewModelClass() = UnionMemberCouponPurchaseDetailViewModel::class.java

    /**
     * The observer uses the fragment as lifecycle owner. A pending tap is served once by the next
     * emission; if that URL is blank, the flag is still cleared, so the user has to tap again.
     */
    override fun bindData(argsBundle: Bundle) {
        viewModel.protocolUrl.observe(this) {
            memberProtocolUrl = it ?: ""
            if (openProtocolWhenLoaded) {
                openProtocolWhenLoaded = false
                if (memberProtocolUrl.isNotBlank()) {
                    WebProtocolUtils.callPage(this, memberProtocolUrl)
                }
            }
        }
        // The content stays empty until this load fills viewModel.detail.
        viewModel.loadPurchaseDetail()
    }

    /**
     * BoxWithConstraints supplies maxWidth for the density override below, and nothing is drawn
     * while detail is null.
     */
    override fun createContentView() = ComposeView(activityCtx).apply {
        setContent {
            BoxWithConstraints(Modifier.fillMaxWidth()) {
                val detail = viewModel.detail.observeAsState().value
                if (detail != null) {
                    // Lays the content out against the design width and stretches it to the available width.
                    val density = LocalDensity.current
                    // For example, a device density of 3.0 with maxWidth 360dp gives 3.0 × 360 /
                    // 390 ≈ 2.77, so 390 design dp span the full 1080 px. fontScale is kept as it
                    // is, so sp sizes scale by the same ratio.
                    CompositionLocalProvider(
                        LocalDensity provides Density(density.density * maxWidth.value / DESIGN_WIDTH_DP, density.fontScale),
                    ) {
                        PurchaseDetailContent(detail)
                    }
                }
            }
        }
    }

    @Composable
    internal fun PurchaseDetailContent(detail: UnionMemberCouponPurchaseDetailBean) {
        // The Unit key means the popup exposure is reported once when this content enters
        // composition, not each time detail recomposes.
        LaunchedEffect(Unit) {
            analy.reportSegment("combined_order_popup") { params ->
                val typedParams = params.put("combined_order_type", combinedOrderType(detail))
                // The package id comes from the detail when it is positive, otherwise from the
                // view params' couponPackage; it is reported as an empty string when neither
                // exists.
                val packetId = detail.couponPackageId.takeIf { it > 0 } ?: viewParams.couponPackage?.couponPackageId
                typedParams.put("save_money_packet_id", packetId?.toString() ?: "")
            }
        }
        // The price is 0 when there is no member card info, so the combined price then equals the
        // package selling price.
        val memberDiscountPrice = detail.memberCardInfo?.actualBuyPrice ?: 0
        Column(
            Modifier.fillMaxWidth()
                .background(colorResource(id = ResourceIds.c_f7f7f7), RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                stringResource(StringIds.union_member_coupon_purchase_detail_title),
                Modifier.padding(start = 16.dp, top = 15.dp, bottom = 15.dp),
                color = colorResource(id = ResourceIds.c_1a1a1a),
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
            )
            // The children below are stacked top to bottom in this order inside the scrolling
            // column.
            BenefitCard(detail, memberDiscountPrice)
            SaveMoneyPolicy()
            MemberServiceTip(detail)
            // A purchaseAction of 2 selects the member-only warning text; PurchaseButtons uses the
            // same value to hide the single-purchase button.
            NonMemberWarning(detail.purchaseAction == 2)
            PurchaseButtons(detail, memberDiscountPrice)
        }
    }

    @Composable
    private fun MemberServiceTip(detail: UnionMemberCouponPurchaseDetailBean) {
        // Taps on the protocol link go to openMemberProtocol, which either opens the page now or
        // defers it until the URL loads.
        ProtocolText(
            builder = createMemberServiceTip(detail) {
                openMemberProtocol()
            },
            color = colorResource(id = ResourceIds.c_f0840a),
            modifier = Modifier.fillMaxWidth().padding(start = 12.dp, top = 8.dp, end = 12.dp, bottom = 4.dp),
        )
    }

    @Composable
    private fun SaveMoneyPolicy() {
        // Returns before emitting anything when the policy is missing or its text is blank, so it
        // takes no space in the column.
        val policy = viewParams.saveMoneyPolicy?.takeIf { it.text.isNullOrBlank().not() } ?: return
        ProtocolText(
            builder = channelHelper.buildClickableText(this, policy),
            color = colorResource(id = ResourceIds.c_444444),
            modifier = Modifier.fillMaxWidth().padding(start = 12.dp, top = 9.dp, end = 12.dp),
        )
    }

    @Composable
    private fun NonMemberWarning(memberRequired: Boolean) {
        // Clipping comes before the background and the border so both follow the 8dp rounded
        // shape; the fixed 33dp height leaves room for one ellipsized line.
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 6.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(colorResource(id = ResourceIds.c_faf3e3))
                .border(0.5.dp, colorResource(id = ResourceIds.c_ffd8ab), RoundedCornerShape(8.dp))
                .height(33.dp)
                .padding(horizontal = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painterResource(DrawableIds.ic_union_member_coupon_notice),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
            )
            Spacer(Modifier.width(4.dp))
            // weight(1f) gives the text the rest of the row after the 24dp icon and the 4dp
            // spacer.
            Text(
                stringResource(
                    if (memberRequired) {
                        StringIds.union_member_coupon_purchase_member_only_warning
                    } else {
                        StringIds.union_member_coupon_purchase_warning
                    },
                ),
                Modifier.weight(1f),
                color = colorResource(id = ResourceIds.c_f0840a),
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 15.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }

    @Composable
    private fun PurchaseButtons(detail: UnionMemberCouponPurchaseDetailBean, memberDiscountPrice: Int) {
        // When purchaseAction is 2 only the combined button is shown and it takes the whole row.
        val combinedOnly = detail.purchaseAction == 2
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp).height(48.dp),
            horizontalArrangement = Arrangement.spacedBy(7.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // The 133:218 weights share the width left after the 7dp gap. On the 390dp design, 390
            // − 32 padding − 7 gap = 351dp, which gives exactly 133dp and 218dp.
            if (!combinedOnly) {
                SinglePurchaseButton(
                    priceText = stringResource(StringIds.union_member_coupon_purchase_single, PRICE_MARKER),
                    currency = detail.currency,
                    price = detail.sellingPrice,
                    modifier = Modifier.weight(133f),
                ) {
                    // The click is tracked before purchase runs, so a tap that purchase ignores
                    // because of isPurchaseRequested is still reported.
                    trackPurchaseButtonClick(detail, "单独购买", detail.sellingPrice)
                    purchase(RESPONSE_SINGLE_BUY, detail)
                }
            }
            // The combined price is the package price plus the member price, e.g. 1000 + 990 =
            // 1990 in the Int units that PriceFormatter formats.
            CombinedPurchaseButton(
                priceText = stringResource(StringIds.union_member_coupon_purchase_combined, PRICE_MARKER),
                currency = detail.currency,
                price = detail.sellingPrice + memberDiscountPrice,
                modifier = Modifier.weight(if (combinedOnly) 1f else 218f),
            ) {
                // This must match the price shown on the button above, so the same sum is tracked.
                trackPurchaseButtonClick(detail, "合并购买", detail.sellingPrice + memberDiscountPrice)
                purchase(RESPONSE_COMBINED_BUY, detail)
            }
        }
    }

    @Composable
    private fun BenefitCard(detail: UnionMemberCouponPurchaseDetailBean, memberDiscountPrice: Int) {
        // The decoration image is drawn first, so the column content is painted over it.
        Box(
            Modifier.fillMaxWidth().padding(horizontal = 12.dp).clip(RoundedCornerShape(12.dp))
                .background(Brush.linearGradient(listOf(
                    colorResource(id = ResourceIds.c_fbd397),
                    colorResource(id = ResourceIds.c_fbe8cc),
                )))
                .border(1.dp, Brush.verticalGradient(listOf(
                    colorResource(id = ResourceIds.c_ffffff),
                    colorResource(id = ResourceIds.c_00000000),
                )), RoundedCornerShape(12.dp)),
        ) {
            Image(
                painterResource(DrawableIds.ic_union_member_coupon_benefit_decoration),
                contentDescription = null,
                modifier = Modifier.align(Alignment.TopEnd).size(80.dp, 66.dp),
            )
            Column(Modifier.padding(6.dp)) {
                Box(Modifier.fillMaxWidth().height(46.dp), contentAlignment = Alignment.CenterStart) {
                    // PRICE_MARKER is appended to the localized text, so the total price always
                    // follows the template text.
                    AlignedPriceInTemplate(
                        template = stringResource(StringIds.union_member_coupon_purchase_total_value) + PRICE_MARKER,
                        currency = detail.currency,
                        price = detail.totalBenefitPrice,
                        symbolSize = 15.sp,
                        amountSize = 15.sp,
                        lineHeight = 22.sp,
                        color = colorResource(id = ResourceIds.c_974f06),
                        highlightColor = colorResource(id = ResourceIds.c_f73b3b),
                        modifier = Modifier.fillMaxWidth().padding(start = 6.dp),
                    )
                }
                // true when there is exactly one coupon; then the package and member cards split
                // the row 1:1, otherwise 239:105, with the fixed 14dp PlusBadge between them.
                val couponPackage = detail.couponList.size == 1
                // The minimum height matches the 131dp height of both cards and the badge.
                Row(Modifier.fillMaxWidth().heightIn(min = 131.dp), verticalAlignment = Alignment.CenterVertically) {
                    CouponPackageCard(detail, Modifier.weight(if (couponPackage) 1f else 239f))
                    PlusBadge()
                    MemberCard(detail, memberDiscountPrice, Modifier.weight(if (couponPackage) 1f else 105f))
                }
            }
        }
    }

    @Composable
    private fun CouponPackageCard(detail: UnionMemberCouponPurchaseDetailBean, modifier: Modifier) {
        // The gradient is drawn with the 8dp rounded shape; the child Box at fillMaxSize adds the
        // white border on top.
        Box(
            modifier.height(131.dp)
                .background(Brush.verticalGradient(listOf(
                    colorResource(id = ResourceIds.c_ffe6c0),
                    colorResource(id = ResourceIds.c_fff4e2),
                )), RoundedCornerShape(8.dp)),
        ) {
            Box(Modifier.fillMaxSize().border(1.dp, colorResource(id = ResourceIds.c_ccffffff), RoundedCornerShape(8.dp)))
            // zIndex(2f) draws the badge above the price text and coupon row that come later in
            // this Box.
            Image(
                painterResource(DrawableIds.ic_union_member_coupon_save_wallet_badge),
                contentDescription = null,
                modifier = Modifier.offset(0.dp, 0.dp).zIndex(2f).size(44.dp, 14.dp),
            )
            // The top padding of 18dp keeps the price line under the 14dp badge; the coupon row
            // starts lower, at 45dp.
            AlignedPriceInTemplate(
                template = stringResource(StringIds.union_member_coupon_purchase_package_price, PRICE_MARKER),
                currency = detail.currency,
                price = detail.sellingPrice,
                symbolSize = 14.sp,
                amountSize = 14.sp,
                lineHeight = 16.sp,
                color = colorResource(id = ResourceIds.c_974f06),
                highlightColor = colorResource(id = ResourceIds.c_f73b3b),
                modifier = Modifier.fillMaxWidth().padding(start = 9.dp, top = 18.dp, end = 4.dp),
            )
            // More than two coupons scroll horizontally at a fixed card width.
            val coupons = detail.couponList
            // A horizontally scrolling row gives its children an unbounded width, so weights
            // cannot share it; with more than two coupons each card therefore gets a fixed 104dp
            // instead.
            val couponRowModifier = if (coupons.size > 2) {
                Modifier.fillMaxWidth()
                    .padding(start = 10.dp, top = 45.dp, end = 13.dp)
                    .horizontalScroll(rememberScrollState())
            } else {
                Modifier.fillMaxWidth().padding(start = 10.dp, top = 45.dp, end = 13.dp)
            }
            // Items are 8dp apart; with one or two coupons the weights split the remaining width
            // equally.
            Row(couponRowModifier, horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.Top) {
                coupons.forEach { coupon ->
                    val itemModifier = if (coupons.size > 2) {
                        Modifier.width(104.dp)
                    } else {
                        Modifier.weight(1f)
                    }
                    CouponCard(coupon, detail.currency, itemModifier)
                }
            }
        }
    }

    @Composable
    private fun CouponCard(detail: UnionMemberCouponDetailBean, currency: String, modifier: Modifier) {
        // Read here because colorResource is composable and cannot be called inside the drawBehind
        // lambda.
        val dividerColor = colorResource(id = ResourceIds.c_80ffbe82)
        // Clipping and border both use couponTicketShape so the outline follows the side notches;
        // 44 + 1 + 31 of the children make up the fixed 76dp height.
        Column(
            modifier
                .height(76.dp)
                .clip(couponTicketShape)
                .background(Brush.verticalGradient(listOf(
                    colorResource(id = ResourceIds.c_ffffff),
                    colorResource(id = ResourceIds.c_fffefb),
                )))
                .border(0.5.dp, colorResource(id = ResourceIds.c_ccffbe82), couponTicketShape),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // ScaleToFitWidth shrinks this row to the width inside the 4dp padding instead of
            // cutting it off.
            Box(Modifier.fillMaxWidth().height(44.dp), contentAlignment = Alignment.Center) {
                ScaleToFitWidth(Modifier.fillMaxWidth().padding(horizontal = 4.dp)) {
                    CouponCardRowContent(detail, currency)
                }
            }
            Box(
                Modifier.fillMaxWidth()
                    .padding(horizontal = 8.dp)
                    .height(1.dp)
                    .drawBehind {
                        // The line sits at half the 1dp height, drawn as 2dp dashes with 2dp gaps;
                        // the 8dp horizontal padding keeps it off the notches.
                        drawLine(
                            color = dividerColor,
                            start = Offset(0f, size.height / 2),
                            end = Offset(size.width, size.height / 2),
                            strokeWidth = 1.dp.toPx(),
                            pathEffect = PathEffect.dashPathEffect(floatArrayOf(2.dp.toPx(), 2.dp.toPx())),
                        )
                    },
            )
            // The lower 31dp area shrinks in the same way to fit the card width.
            Box(Modifier.fillMaxWidth().height(31.dp), contentAlignment = Alignment.Center) {
                ScaleToFitWidth(Modifier.fillMaxWidth().padding(horizontal = 4.dp)) {
                    CouponThresholdText(detail)
                }
            }
        }
    }

    @Composable
    private fun MemberCard(detail: UnionMemberCouponPurchaseDetailBean, memberDiscountPrice: Int, modifier: Modifier) {
        Box(
            modifier.height(131.dp)
                .background(Brush.verticalGradient(listOf(
                    colorResource(id = ResourceIds.c_ffe6c0),
                    colorResource(id = ResourceIds.c_fff4e2),
                )), RoundedCornerShape(8.dp)),
        ) {
            Box(Modifier.fillMaxSize().border(1.dp, colorResource(id = ResourceIds.c_ccffffff), RoundedCornerShape(8.dp)))
            Image(
                painterResource(DrawableIds.ic_union_member_coupon_vip_badge),
                contentDescription = null,
                modifier = Modifier.offset(0.dp, 0.dp).zIndex(2f).size(38.dp, 14.dp),
            )
            // Shows memberDiscountPrice, which is 0 when the detail has no member card info.
            AlignedPriceInTemplate(
                template = stringResource(StringIds.union_member_coupon_purchase_member_card, PRICE_MARKER),
                currency = detail.currency,
                price = memberDiscountPrice,
                symbolSize = 14.sp,
                amountSize = 14.sp,
                lineHeight = 16.sp,
                color = colorResource(id = ResourceIds.c_974f06),
                highlightColor = colorResource(id = ResourceIds.c_f73b3b),
                modifier = Modifier.fillMaxWidth().padding(start = 8.dp, top = 18.dp, end = 4.dp),
            )
            // Placed at 51dp from the top, below the price line; it ends at 87dp, leaving 12dp
            // above the pill at 99dp.
            Image(
                painterResource(DrawableIds.ic_union_member_coupon_vip_card),
                contentDescription = null,
                modifier = Modifier.align(Alignment.TopCenter).padding(top = 51.dp).size(68.dp, 36.dp),
            )
            // A 97dp × 18dp pill with 9dp corners, i.e. fully rounded ends.
            Box(
                Modifier.align(Alignment.TopCenter).padding(start = 4.dp, top = 99.dp, end = 4.dp)
                    .width(97.dp).height(18.dp).clip(RoundedCornerShape(9.dp))
                    .background(Brush.horizontalGradient(listOf(
                        colorResource(id = ResourceIds.c_fffaf1),
                        colorResource(id = ResourceIds.c_fff1d9),
                    )))
                    .border(0.5.dp, colorResource(id = ResourceIds.c_99fffefb), RoundedCornerShape(9.dp)),
                contentAlignment = Alignment.Center,
            ) {
                // buildPriceInTemplate returns the template unchanged when it has no PRICE_MARKER,
                // so the monthly price would then not appear.
                val monthlyText = buildPriceInTemplate(
                    template = stringResource(StringIds.union_member_coupon_purchase_highest_save_month, PRICE_MARKER),
                    currency = detail.currency,
                    price = detail.monthlySavingPrice,
                    symbolSize = 11.sp,
                    amountSize = 11.sp,
                    color = colorResource(id = ResourceIds.c_974f06),
                )
                Text(
                    monthlyText,
                    color = colorResource(id = ResourceIds.c_974f06),
                    fontSize = 11.sp,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }
    }

    @Composable
    private fun PlusBadge() {
        // The 22dp image is larger than this 14dp slot; requiredSize lets it overflow by 4dp on
        // each side, and zIndex(1f) draws it over the neighbouring cards.
        Box(Modifier.width(14.dp).height(131.dp).zIndex(1f), contentAlignment = Alignment.Center) {
            Image(
                painterResource(DrawableIds.ic_union_member_coupon_plus_badge),
                contentDescription = null,
                modifier = Modifier.offset(y = 4.dp).requiredSize(22.dp),
            )
        }
    }

    /**
     * The flag is set on both paths before anything else runs, so a second tap during the dismiss
     * or the order request returns here.
     */
    private fun purchase(responseCode: Int, detail: UnionMemberCouponPurchaseDetailBean) {
        if (isPurchaseRequested) {
            return
        }

        // A single purchase creates no order here; the response code is handed back through
        // dismissForResult.
        if (responseCode == RESPONSE_SINGLE_BUY) {
            isPurchaseRequested = true
            dismissForResult(responseCode)
            return
        }

        isPurchaseRequested = true
        createCombinedOrder(detail)
    }

    /**
     * The price is sent through PriceFormatter.parsePrice, without the currency.
     */
    private fun trackPurchaseButtonClick(
        detail: UnionMemberCouponPurchaseDetailBean,
        buttonType: String,
        buttonPrice: Int,
    ) {
        analy.reportSegment("combined_order_button_click") { params ->
            params.put("combined_order_type", combinedOrderType(detail))
                .put("button_type", buttonType)
                .put("button_price", PriceFormatter.parsePrice(buttonPrice))
        }
    }

    /**
     * Only two values exist: purchaseAction 2 gives the first label and any other value gives the
     * second.
     */
    private fun combinedOrderType(detail: UnionMemberCouponPurchaseDetailBean) =
        if (detail.purchaseAction == 2) "强制合单" else "建议合单"

    /**
     * Each call observes a new LiveData from submitCouponPackageOrder; isPurchaseRequested keeps a
     * second call from starting while one is pending.
     */
    private fun createCombinedOrder(detail: UnionMemberCouponPurchaseDetailBean) {
        viewModel.submitCouponPackageOrder(detail).observe(this) {
            // The combined order number is used when it is non-blank, otherwise the pay order
            // number.
            val orderSn = it.orderCombinedSn?.takeIf { sn -> sn.isNotBlank() } ?: it.payOrderSn
            // Any of the three conditions is treated as a failure: the flag is reset so the user
            // can retry, and an error message is shown only when it is non-blank.
            if (!it.isLogicOk || orderSn.isNullOrBlank() || it.totalAmount <= 0) {
                isPurchaseRequested = false
                it.errorMsg?.takeIf(String::isNotBlank)?.let(msgBox::showMessage)
                return@observe
            }

            // Payment needs a BaseFrontOfPaymentActivity host; with any other host the flag is
            // reset and nothing happens.
            val activity = getActivity() as? BaseFrontOfPaymentActivity<*, *> ?: run {
                isPurchaseRequested = false
                return@observe
            }
            // The source, channel and payment type are fixed codes for this flow; the member city
            // and address config ids fall back to 0 without member card info.
            val params = PaymentViewParams(activity).apply {
                this.orderSn = orderSn
                sourceType = 0
                paymentChannel = 6
                paymentType = 15
                memberCityId = detail.memberCardInfo?.memberCityId ?: 0L
                addressConfigId = detail.memberCardInfo?.addressConfigId ?: 0L
            }
            // The activity was captured before dismissing, so navigation still has a host after
            // the fragment leaves.
            dismissAllowingStateLoss()
            activity.navi.navigate("/app/ui/pay/main/PaymentActivity", params)
        }
    }

    /**
     * With no URL yet, the tap is recorded and the protocolUrl observer in bindData opens the page
     * when a non-blank URL arrives.
     */
    private fun openMemberProtocol() {
        if (memberProtocolUrl.isNotBlank()) {
            WebProtocolUtils.callPage(this, memberProtocolUrl)
        } else {
            openProtocolWhenLoaded = true
        }
    }

    /**
     * Renewal purchases get the auto-renew span with the formatted renewal price; all other cases,
     * including missing card info, get the plain protocol span. Both wire the same onClick.
     */
    private fun createMemberServiceTip(
        detail: UnionMemberCouponPurchaseDetailBean,
        onClick: View.OnClickListener,
    ): SpannableStringBuilder {
        val memberInfo = detail.memberCardInfo
        if (memberInfo != null && memberInfo.isRenewBuy) {
            return OpenTipSpanFactory.createAutoRenewSpan(
                activityCtx,
                2,
                formatPrice(detail.currency, memberInfo.renewPrice),
                null,
                onClick,
            )
        }
        return OpenTipSpanFactory.createProtocolSpan(activityCtx, onClick)
    }

    /**
     * Shows the template with its price marker replaced by the styled currency and price.
     */
    @Composable
    private fun AlignedPriceInTemplate(
        template: String,
        currency: String,
        price: Int,
        symbolSize: TextUnit,
        amountSize: TextUnit,
        lineHeight: TextUnit,
        color: Color,
        highlightColor: Color,
        modifier: Modifier = Modifier,
    ) {
        // For "Total __PRICE__ now", before is "Total " and after is " now". Without the marker
        // the whole template is before and the price is appended at the end.
        val priceStart = template.indexOf(PRICE_MARKER)
        val before = if (priceStart >= 0) template.substring(0, priceStart) else template
        val after = if (priceStart >= 0) {
            template.substring(priceStart + PRICE_MARKER.length)
        } else {
            ""
        }
        Text(
            text = buildAnnotatedString {
                // The text around the price uses the normal color at symbolSize, while the price
                // in the middle uses highlightColor.
                withStyle(SpanStyle(color = color, fontSize = symbolSize, fontWeight = FontWeight.Bold)) {
                    append(before)
                }
                append(buildPrice(currency, price, symbolSize, amountSize, highlightColor))
                withStyle(SpanStyle(color = color, fontSize = symbolSize, fontWeight = FontWeight.Bold)) {
                    append(after)
                }
            },
            modifier = modifier,
            lineHeight = lineHeight,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = LocalTextStyle.current.copy(platformStyle = PlatformTextStyle(includeFontPadding = false)),
        )
    }

    @Composable
    private fun SinglePurchaseButton(
        priceText: String,
        currency: String,
        price: Int,
        modifier: Modifier,
        onClick: () -> Unit,
    ) {
        // Outline-only button: there is no background, and the price is drawn at 15sp instead of
        // the 24sp default.
        val buttonShape = RoundedCornerShape(24.dp)
        Box(
            modifier.height(48.dp).clip(buttonShape)
                .border(1.dp, colorResource(id = ResourceIds.c_974f06), buttonShape)
                .clickable(onClick = onClick).padding(horizontal = 8.dp),
            contentAlignment = Alignment.Center,
        ) {
            ScaleToFitWidth(Modifier.fillMaxWidth()) {
                PurchaseButtonContent(priceText, currency, price, colorResource(id = ResourceIds.c_974f06), 15.sp)
            }
        }
    }

    @Composable
    private fun CombinedPurchaseButton(
        priceText: String,
        currency: String,
        price: Int,
        modifier: Modifier,
        onClick: () -> Unit,
    ) {
        val buttonShape = RoundedCornerShape(24.dp)
        // Filled gradient button using PurchaseButtonContent's default 24sp price size.
        Row(
            modifier.height(48.dp).clip(buttonShape)
                .background(Brush.linearGradient(listOf(
                    colorResource(id = ResourceIds.c_e2a55c),
                    colorResource(id = ResourceIds.c_b56829),
                )))
                .clickable(onClick = onClick).padding(horizontal = 10.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ScaleToFitWidth(Modifier.fillMaxWidth()) {
                PurchaseButtonContent(priceText, currency, price, colorResource(id = ResourceIds.c_ffffff))
            }
        }
    }

    @Composable
    private fun PurchaseButtonContent(
        priceText: String,
        currency: String,
        price: Int,
        color: Color,
        priceSize: TextUnit = 24.sp,
    ) {
        // Unlike AlignedPriceInTemplate, a template without the marker is treated as trailing
        // text, so the price comes first, followed by the whole template.
        val priceStart = priceText.indexOf(PRICE_MARKER)
        val before = if (priceStart >= 0) priceText.substring(0, priceStart) else ""
        val after = if (priceStart >= 0) {
            priceText.substring(priceStart + PRICE_MARKER.length)
        } else {
            priceText
        }
        val textStyle = LocalTextStyle.current.copy(platformStyle = PlatformTextStyle(includeFontPadding = false))
        Row(horizontalArrangement = Arrangement.spacedBy(2.dp), verticalAlignment = Alignment.CenterVertically) {
            // Empty parts are skipped so the 2dp spacing is not added around nothing.
            if (before.isNotEmpty()) {
                Text(
                    before,
                    color = color,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 15.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = textStyle,
                )
            }
            // The price keeps its currency through PriceFormatter.parseMoneyWithCurrency, and its
            // line height equals its font size so the row stays tight.
            Text(
                text = formatPrice(currency, price),
                color = color,
                fontSize = priceSize,
                fontWeight = FontWeight.Bold,
                lineHeight = priceSize,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = textStyle,
            )
            if (after.isNotEmpty()) {
                Text(
                    after,
                    color = color,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 15.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = textStyle,
                )
            }
        }
    }

    // Measures the content at its natural width and scales it down when it is wider than the available width.
    @Composable
    private fun ScaleToFitWidth(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
        // remember keeps the same policy across recompositions; only the first child is measured,
        // and with no child the layout takes the minimum size.
        val measurePolicy = remember {
            // The child is measured with an unbounded maximum width so it reports its natural,
            // unclipped width.
            MeasurePolicy { measurables, constraints ->
                val placeable = measurables.firstOrNull()
                    ?.measure(constraints.copy(minWidth = 0, maxWidth = Constraints.Infinity))
                    ?: return@MeasurePolicy layout(constraints.minWidth, constraints.minHeight) {}
                // E.g. a 200px-wide child in 160px gives a scale of 0.8. It is placed at (160 −
                // 200) / 2 = −20 and scaled about its centre, so it is seen across 0..160. The
                // reported height stays unscaled.
                val scale = if (constraints.hasBoundedWidth && placeable.width > constraints.maxWidth) {
                    constraints.maxWidth.toFloat() / placeable.width
                } else {
                    1f
                }
                // constrainWidth keeps the result within the incoming min and max widths.
                val width = constraints.constrainWidth((placeable.width * scale).roundToInt())
                val height = constraints.constrainHeight(placeable.height)
                layout(width, height) {
                    placeable.placeWithLayer((width - placeable.width) / 2, (height - placeable.height) / 2) {
                        scaleX = scale
                        scaleY = scale
                    }
                }
            }
        }
        Layout(content = content, modifier = modifier, measurePolicy = measurePolicy)
    }

    @Composable
    private fun ProtocolText(builder: SpannableStringBuilder, color: Color, modifier: Modifier) {
        // The ClickableSpans from the Android builder are collected so they can be called from
        // Compose, which cannot use Android spans directly.
        val links = builder.getSpans(0, builder.length, ClickableSpan::class.java)
        val text = buildAnnotatedString {
            append(builder.toString())
            links.forEachIndexed { index, span ->
                val start = builder.getSpanStart(span)
                val end = builder.getSpanEnd(span)
                // Spans that are detached (start −1) or empty are skipped.
                if (start >= 0 && end > start) {
                    addStyle(SpanStyle(color = color), start, end)
                    // The annotation stores the span's index in links, which is how a tap finds
                    // the span again.
                    addStringAnnotation(PROTOCOL_LINK, index.toString(), start, end)
                }
            }
        }
        // The host view is passed to ClickableSpan.onClick as its View argument.
        val view = LocalView.current
        // On a tap, the first link annotation at the offset gives the index, the span is looked
        // up, and its onClick runs; taps outside links do nothing.
        ClickableText(
            text = text,
            modifier = modifier,
            style = TextStyle(
                color = colorResource(id = ResourceIds.c_999999),
                fontSize = 10.sp,
                platformStyle = PlatformTextStyle(includeFontPadding = false),
            ),
        ) { offset ->
            text.getStringAnnotations(PROTOCOL_LINK, offset, offset).firstOrNull()
                ?.item
                ?.toIntOrNull()
                ?.let(links::getOrNull)
                ?.onClick(view)
        }
    }

    /**
     * Used for the button price and the renewal price in the member service tip.
     */
    private fun formatPrice(currency: String, price: Int): String {
        return PriceFormatter.parseMoneyWithCurrency(currency, price)
    }

    /**
     * The currency symbol and the amount are separate spans so each can have its own size, with
     * the amount formatted by parsePrice.
     */
    private fun buildPrice(
        currency: String,
        price: Int,
        symbolSize: TextUnit,
        amountSize: TextUnit,
        color: Color,
        weight: FontWeight = FontWeight.Bold,
    ) = buildAnnotatedString {
        withStyle(SpanStyle(color = color, fontSize = symbolSize, fontWeight = weight)) {
            append(currency)
        }
        withStyle(SpanStyle(color = color, fontSize = amountSize, fontWeight = weight)) {
            append(PriceFormatter.parsePrice(price))
        }
    }

    private fun buildPriceInTemplate(
        template: String,
        currency: String,
        price: Int,
        symbolSize: TextUnit,
        amountSize: TextUnit,
        color: Color,
        weight: FontWeight = FontWeight.Bold,
    ) = buildAnnotatedString {
        // Unlike AlignedPriceInTemplate, a template without the marker is shown alone and the
        // price is left out.
        val priceStart = template.indexOf(PRICE_MARKER)
        if (priceStart < 0) {
            append(template)
            return@buildAnnotatedString
        }
        append(template.substring(0, priceStart))
        append(buildPrice(currency, price, symbolSize, amountSize, color, weight))
        append(template.substring(priceStart + PRICE_MARKER.length))
    }

    /**
     * All sizes scale with the height. At 76dp the corner radius is 9.12dp, the notch radius
     * 2.66dp and the notch centre 44.08dp, which lines the notches up with the dashed divider at
     * 44–45dp.
     */
    private val couponTicketShape = GenericShape { size, _ ->
        val radius = size.height * 0.12f
        val notchRadius = size.height * 0.035f
        val notchCenter = size.height * 0.58f
        moveTo(radius, 0f)
        lineTo(size.width - radius, 0f)
        // The corners are quadratic curves toward the corner point, not circular arcs.
        quadraticTo(size.width, 0f, size.width, radius)
        lineTo(size.width, notchCenter - notchRadius)
        // The centre of this rect is on the right edge; sweeping −180° from the top through the
        // left brings the notch inward.
        arcTo(
            rect = Rect(
                left = size.width - notchRadius,
                top = notchCenter - notchRadius,
                right = size.width + notchRadius,
                bottom = notchCenter + notchRadius,
            ),
            startAngleDegrees = -90f,
            sweepAngleDegrees = -180f,
            forceMoveTo = false,
        )
        lineTo(size.width, size.height - radius)
        quadraticTo(size.width, size.height, size.width - radius, size.height)
        lineTo(radius, size.height)
        quadraticTo(0f, size.height, 0f, size.height - radius)
        lineTo(0f, notchCenter + notchRadius)
        // The mirror notch is centred on the left edge; sweeping from the bottom through the right
        // brings it inward.
        arcTo(
            rect = Rect(
                left = -notchRadius,
                top = notchCenter - notchRadius,
                right = notchRadius,
                bottom = notchCenter + notchRadius,
            ),
            startAngleDegrees = 90f,
            sweepAngleDegrees = -180f,
            forceMoveTo = false,
        )
        lineTo(0f, radius)
        quadraticTo(0f, 0f, radius, 0f)
        close()
    }

    /**
     * The response codes are public so the caller can tell which purchase was chosen from the
     * dismiss result.
     */
    companion object {
        const val PATH = "/app/ui/sale/union/dialog/UnionMemberCouponPurchaseDetailDialogFragment"
        const val RESPONSE_SINGLE_BUY = 1
        const val RESPONSE_COMBINED_BUY = 2

        /**
         * The design width that the density override in createContentView divides by.
         */
        private const val DESIGN_WIDTH_DP = 390f
        /**
         * Passed as the format argument to the string resources so each localized text holds the
         * marker where the price belongs.
         */
        private const val PRICE_MARKER = "__PRICE__"
        /**
         * The tag for the link annotations that ProtocolText writes and reads back.
         */
        private const val PROTOCOL_LINK = "protocol_link"
    }
}
