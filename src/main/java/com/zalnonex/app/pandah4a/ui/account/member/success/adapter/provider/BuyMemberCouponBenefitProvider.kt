/*
 * Binds one coupon-benefit row in the member purchase success list and draws its coupon price with
 * Compose. convert fills the ordinary views (saving hint, serial number, title) through
 * MemberBenefitHelper, then hands the item to a ComposeView whose content is
 * MemberInflateCouponItem. The composables read only the first entry of redPacketBenefitList and
 * render it as an AnnotatedString from the span builders, which pick a discount-rate layout or a
 * currency-and-amount layout by redPacketType. Each price Text keeps its own font size in
 * remembered state and shrinks it by 10 percent per layout pass while its single line overflows.
 */
package com.zalnonex.app.pandah4a.ui.account.member.success.adapter.provider

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.account.member.entity.OpenVipBenefitDetail
import com.zalnonex.app.pandah4a.ui.account.member.entity.OpenVipCouponDetail
import com.zalnonex.app.pandah4a.ui.account.member.open.adapter.helper.MemberBenefitHelper
import com.zalnonex.app.pandah4a.ui.account.member.success.adapter.BuyMemberSuccessBenefitAdapter
import com.zalnonex.app.pandah4a.ui.other.business.BusinessPrice
import com.zalnonex.app.pandah4a.widget.member.MemberBenefitsItemContainerView
import com.ixrotix.panda.android.lib.tool.ToolList
import java.math.BigDecimal

class BuyMemberCouponBenefitProvider : BaseItemProvider<OpenVipBenefitDetail>() {
    /**
     * Built lazily, so context is first read when convert runs and not when the provider is
     * constructed.
     */
    private val memberBenefitHelper by lazy {
        MemberBenefitHelper(context)
    }
    /**
     * Loaded once per provider instance and shared by every collect-order span that styles
     * numbers.
     */
    val digitFontFamily by lazy {
        FontFamily(Font(com.zalnonex.app.pandah4a.base.R.font.digit_font))
    }

    companion object {

        /**
         * item布局 购买成功优惠券权益
         */
        const val PROVIDER_TYPE_BUY_MEMBER_COUPON_BENEFITS = 2

        /**
         * Read and write of a remembered text size that a coupon item shrinks on overflow, for
         * the text-layout callbacks outside the composables.
         */
        fun readTextSize(state: MutableState<TextUnit>): TextUnit = state.value

        fun writeTextSize(state: MutableState<TextUnit>, value: TextUnit) {
            state.value = value
        }

        /**
         * The collect-order coupon's price span at the given size (buildCollectOrderCouponPriceSpan).
         */
        @Composable
        fun buildRedPacketText(provider: BuyMemberCouponBenefitProvider, desc: String?, fontSize: TextUnit): AnnotatedString =
            provider.buildCollectOrderCouponPriceSpan(desc, fontSize)

        /**
         * 同 readTextSize
         */
        fun readRedPacketTextSize(state: MutableState<TextUnit>): TextUnit = readTextSize(state)

        /**
         * The provider's digit font for prices.
         */
        fun provideFontFamily(provider: BuyMemberCouponBenefitProvider) = provider.digitFontFamily

        /**
         * 同 provideFontFamily
         */
        fun readFontFamily(provider: BuyMemberCouponBenefitProvider) = provider.digitFontFamily

        /**
         * A coupon's price span at the given size (buildCouponPriceSpan).
         */
        @Composable
        fun buildVoucherTitle(provider: BuyMemberCouponBenefitProvider, data: OpenVipCouponDetail, fontSize: TextUnit): AnnotatedString =
            provider.buildCouponPriceSpan(data, fontSize)

        /**
         * An inflatable coupon's maximum inflated price line (buildCouponMaxInflatePriceSpan).
         */
        @Composable
        fun buildSubtitle(provider: BuyMemberCouponBenefitProvider, data: OpenVipCouponDetail): AnnotatedString =
            provider.buildCouponMaxInflatePriceSpan(data)

        /**
         * 同 readTextSize
         */
        fun readTitleSize(state: MutableState<TextUnit>): TextUnit = readTextSize(state)

        /**
         * 同 readTextSize
         */
        fun readSubtitleSize(state: MutableState<TextUnit>): TextUnit = readTextSize(state)
    }

    /**
     * The adapter sends items of this view type to this provider, so this value must match the
     * type the adapter gives coupon-benefit items.
     */
    override val itemViewType: Int = PROVIDER_TYPE_BUY_MEMBER_COUPON_BENEFITS

    override val layoutId: Int = R.layout.item_recyler_buy_member_coupon_benefits

    /**
     * The serial passes the adapter position through getRealPosition and adds 1, so real position
     * 0 shows as "1". A null benefitTitle becomes an empty string before createBenefitTitleSpan
     * gets it.
     */
    override fun convert(helper: BaseViewHolder, item: OpenVipBenefitDetail) {
        //领取结果说明
        helper.getViewOrNull<MemberBenefitsItemContainerView>(R.id.mbiv_container)?.setRightTopText(
            memberBenefitHelper
                .buildBenefitSaveHintSpan(context.getString(R.string.open_vip_expect_cut),
                    item.currency,
                    item.thriftAmount)
        )
        //权益序号
        helper.setText(R.id.tv_benefit_serial,
            memberBenefitHelper.buildBenefitSerialSpan(
                (getAdapter() as? BuyMemberSuccessBenefitAdapter)
                    ?.getRealPosition(helper.bindingAdapterPosition)
                    ?.plus(1)
                    .toString()))

        //权益名称
        helper.setText(R.id.tv_benefit_title,
            memberBenefitHelper.createBenefitTitleSpan(context,
                item.benefitTitle ?: "",
                item.benefitTitleMap))

        // Must run on every bind because the ComposeView is reused by recycled rows and would
        // otherwise keep the previous item's content.
        bindBenefitContent(helper.getView(R.id.cv_benefit_content), item)

    }


    private fun bindBenefitContent(view: ComposeView, data: OpenVipBenefitDetail) {
        // setContent replaces whatever composition this recycled view held before.
        view.setContent {
            MemberInflateCouponItem(data = data)
        }
    }

    @Composable
    fun MemberInflateCouponItem(data: OpenVipBenefitDetail) {
        // An empty or null coupon list makes the composable emit nothing, leaving the content area
        // blank.
        val couponBean = data.redPacketBenefitList?.firstOrNull() ?: return
        ConstraintLayout(modifier = Modifier.padding(horizontal = 20.dp,
            vertical = 0.dp)) {
            // Starts at 12sp. On each overflow the text is laid out again at 90 percent of the
            // size: 12 → 10.8 → 9.72sp until it fits. The enlarged number span follows at 1.5x: 18
            // → 16.2 → 14.58sp.
            var fontSize by remember(couponBean) { mutableStateOf(12.sp) }
            // Shrinks on its own and does not follow the price size, so the two lines can end up
            // at different scales.
            var titleFontSize by remember(couponBean) { mutableStateOf(12.sp) }
            // The limit line is anchored under the price line. Only vertical links are set, so
            // horizontal placement is left to ConstraintLayout's defaults.
            val (price, title) = createRefs()

            // shrink the text until it fits in one line
            Text(text = buildCouponPriceSpan(data = couponBean, fontSize),
                color = Color(0xFFF73B3B),
                maxLines = 1,
                softWrap = false,
                onTextLayout = { if (it.hasVisualOverflow) fontSize *= 0.9f },
                modifier = Modifier.constrainAs(price) {
                    top.linkTo(parent.top)
                })

            Text(text = buildCouponMaxInflatePriceSpan(couponBean),
                fontSize = titleFontSize,
                maxLines = 1,
                softWrap = false,
                onTextLayout = { if (it.hasVisualOverflow) titleFontSize *= 0.9f },
                modifier = Modifier.constrainAs(title) {
                    top.linkTo(price.bottom)
                })
        }
    }


    //商户券 余额券
    @Composable
    fun FreshCouponItem(data: OpenVipBenefitDetail) {
        // Only the first coupon is shown; later entries in the list are ignored.
        data.redPacketBenefitList?.firstOrNull()?.let {
            if (it.redPacketType == 105) {//新人特享礼金商品样式
                SybeZaItem(it)
            } else {//其他券
                NormalCouponItem(data.benefitType, it)
            }

        }
    }

    //商户券 余额券
    @Composable
    fun NormalCouponItem(benefitType: Int, couponBean: OpenVipCouponDetail) {
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .fillMaxWidth()
                .wrapContentWidth(Alignment.CenterHorizontally),
            contentAlignment = Alignment.TopStart
        ) {
            // The fixed 180dp width is the bound that the shrink loop below measures overflow
            // against.
            ConstraintLayout(modifier = Modifier.width(180.dp)) {
                var fontSize by remember { mutableStateOf(12.sp) }

                // shrink the text until it fits in one line
                Text(text = buildCouponPriceSpan(data = couponBean, fontSize),
                    color = Color(0xFFF73B3B),
                    maxLines = 1,
                    softWrap = false,
                    onTextLayout = { if (it.hasVisualOverflow) fontSize *= 0.9f })
            }
        }
    }


    //新人特享 - 商品数据
    @Composable
    private fun SybeZaItem(couponBean: OpenVipCouponDetail) {
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .fillMaxWidth()
                .wrapContentWidth(Alignment.CenterHorizontally),
            contentAlignment = Alignment.TopStart
        ) {
            // Unlike NormalCouponItem, this layout also fills the available height.
            ConstraintLayout(modifier = Modifier
                .fillMaxHeight()
                .width(180.dp)) {
                var fontSize by remember { mutableStateOf(12.sp) }

                // shrink the text until it fits in one line
                Text(text = buildCouponPriceSpan(data = couponBean, fontSize),
                    color = Color(0xFFF73B3B),
                    maxLines = 1,
                    softWrap = false,
                    onTextLayout = { if (it.hasVisualOverflow) fontSize *= 0.9f })
            }
        }
    }

    @Composable
    private fun buildCouponPriceSpan(data: OpenVipCouponDetail, fontSize: TextUnit): AnnotatedString {
        return buildAnnotatedString {
            // Type 12 is drawn as a rate followed by the discount flag; every other type is drawn
            // as currency followed by an amount.
            if (data.redPacketType == 12) {
                // BusinessPrice.deleteEndZero trims trailing zeros from the rate, which is drawn
                // at 1.5x the base size.
                withStyle(style = SpanStyle(fontSize = fontSize * 1.5)) {
                    append(BusinessPrice.deleteEndZero(data.discountRate))
                }

                withStyle(style = SpanStyle(fontSize = fontSize)) {
                    append(context.getString(R.string.shop_car_discount_flag))
                }
            } else {
                // Currency stays at the base size while the amount gets 1.5x. At 12sp the currency
                // is 12sp and the digits 18sp.
                withStyle(style = SpanStyle(fontSize = fontSize)) {
                    append(data.currency)
                }
                withStyle(style = SpanStyle(fontSize = fontSize * 1.5)) {
                    append(BusinessPrice.parsePrice(data.redPacketPrice))
                }
            }
        }
    }

    @Composable
    fun buildCouponMaxInflatePriceSpan(data: OpenVipCouponDetail): AnnotatedString {
        return buildAnnotatedString {
            // The prefix keeps the default style; only the value after it gets the red colour.
            append(stringResource(id = R.string.marketing_coupon_inflate_max_limit))

            withStyle(style = SpanStyle(color = colorResource(id = R.color.c_f73b3b))) {
                if (data.redPacketType == 12) {
                    // BigDecimal.valueOf uses the double's shortest text form, and
                    // stripTrailingZeros removes zero decimals, so 8.0 becomes "8" and 8.50
                    // becomes "8.5".
                    append(BigDecimal.valueOf(data.minDiscountRate).stripTrailingZeros().toString())
                    append(context.getString(R.string.shop_car_discount_flag))

                } else {
                    // The currency and the maximum amount are formatted together by
                    // BusinessPrice.parseMoneyWithCurrency.
                    append(BusinessPrice.parseMoneyWithCurrency(data.currency, data.maxRedPacketPrice))
                }
            }
        }
    }

    @Composable
    fun CollectOrderCouponItem(data: OpenVipBenefitDetail) {
        val collectOrderBeanList = data.collectOrderBenefit?.collectOrderConfigList
        // Returns without drawing when there is no collect-order config or the list is empty.
        val collectOrderBean = collectOrderBeanList?.firstOrNull() ?: return
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .fillMaxWidth()
                .wrapContentWidth(Alignment.CenterHorizontally),
            contentAlignment = Alignment.TopStart
        ) {
            ConstraintLayout(modifier = Modifier.width(180.dp)) {
                var fontSize by remember { mutableStateOf(12.sp) }

                // shrink the text until it fits in one line
                Text(text = buildCollectOrderCouponPriceSpan("$5022$", fontSize),
                    color = Color(0xFFF73B3B),
                    maxLines = 1,
                    softWrap = false,
                    onTextLayout = { if (it.hasVisualOverflow) fontSize *= 0.9f })
            }
        }
    }

    @Composable
    private fun buildCollectOrderCouponPriceSpan(desc: String?, fontSize: TextUnit): AnnotatedString {
        return buildAnnotatedString {
            // A null description yields an empty AnnotatedString.
            desc?.let {
                // extractFloats pulls out the numeric substrings. Text pieces are then compared
                // against them to decide which pieces get number styling.
                val digitList = memberBenefitHelper.extractFloats(it)
                // With no numbers found, the whole description is drawn bold at 1.5x the base
                // size, which is 18sp at 12sp.
                if (ToolList.isNullOrEmpty(digitList)) {
                    withStyle(SpanStyle(fontSize = fontSize * 1.5, fontWeight = FontWeight.Bold)) {
                        append(desc)
                    }
                } else {
                    // Pieces that exactly match an extracted number are drawn bold in the digit
                    // font at 2.4x, which is 28.8sp at 12sp. Every other piece keeps the base size
                    // at normal weight, so the numbers stand out from the words around them.
                    memberBenefitHelper.splitStringByWords(it, digitList).forEach { str ->
                        if (str in digitList) withStyle(SpanStyle(fontSize = fontSize * 2.4,
                            fontWeight = FontWeight.Bold,
                            fontFamily = digitFontFamily)) { append(str) }
                        else withStyle(SpanStyle(fontSize = fontSize,
                            fontWeight = FontWeight.Normal)) {
                            append(
                                str)
                        }
                    }
                }
            }
        }
    }
}
