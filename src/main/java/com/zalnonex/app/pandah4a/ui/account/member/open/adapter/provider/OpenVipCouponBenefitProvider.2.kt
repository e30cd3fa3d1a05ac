package com.zalnonex.app.pandah4a.ui.account.member.open.adapter.provider

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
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
import com.zalnonex.app.pandah4a.ui.account.member.entity.OpenVipBenefitDetail
import com.zalnonex.app.pandah4a.ui.account.member.entity.OpenVipCouponDetail
import com.zalnonex.app.pandah4a.widget.member.MemberBenefitsItemContainerView
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import helper.OpenVipBenefitFormatHelper
import app.advert.PriceFormatter
import app.advert.PriceFormatter2
import app.resources3.ResourceIds
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds
import fonts.FontRes

class OpenVipCouponBenefitProvider :
    BaseItemProvider<OpenVipBenefitDetail>() {

    // ========== 公共字体/格式化 ==========
    private val formatHelper by lazy {
        OpenVipBenefitFormatHelper(context)
    }

    private val digitFontFamily by lazy {
        FontFamily(Font(FontRes.digit_font))
    }

    // ========== 成员内联Composable ==========

    @Composable
    private fun MemberInflateCouponItem(detail: OpenVipBenefitDetail) {
        // Only the first red packet is shown here; a null or empty list draws nothing.
        val red = detail.redPacketBenefitList?.firstOrNull() ?: return

        ConstraintLayout(modifier = Modifier.padding(horizontal = 20.dp)) {
            val (tvAmount, tvLimit) = createRefs()
            // Both sizes start fixed and only ever shrink; the remembered values live as long as
            // this composition.
            var amountTextSize by remember { mutableStateOf(24.sp) }
            var limitTextSize by remember { mutableStateOf(12.sp) }

            // Each overflow shrinks the size by 10% and the state change relays the text, so this
            // repeats until the line fits, e.g. 24sp, then 21.6sp, then 19.44sp. The shrunken size
            // is kept by remember and does not grow back.
            Text(
                modifier = Modifier.constrainAs(tvAmount) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                },
                text = buildCouponPriceSpan(detail = red, textSize = amountTextSize),
                color = colorResource(id = ResourceIds.c_f73b3b),
                fontFamily = digitFontFamily,
                maxLines = 1,
                // 文本溢出时缩小字号
                onTextLayout = { if (it.hasVisualOverflow) amountTextSize *= 0.9f },
            )

            Text(
                modifier = Modifier.constrainAs(tvLimit) {
                    top.linkTo(tvAmount.bottom)
                    start.linkTo(parent.start)
                },
                text = buildCouponMaxInflatePriceSpan(detail = red),
                fontSize = limitTextSize,
                maxLines = 1,
                onTextLayout = { if (it.hasVisualOverflow) limitTextSize *= 0.9f },
            )
        }
    }

    // ========== 普通Composable ==========

    @Composable
    private fun SybeZaItem(detail: OpenVipCouponDetail, membered: Boolean = false) {
        // membered switches between a full-width card with 20dp margins and a fixed 180dp card
        // with 4dp gaps for use inside the row.
        val modifier = if (membered) Modifier.padding(horizontal = 20.dp).fillMaxWidth()
            else Modifier.padding(horizontal = 4.dp).width(180.dp)

        ConstraintLayout(modifier = modifier) {
            val tvAmount = createRef()
            var amountTextSize by remember { mutableStateOf(20.sp) }

            Text(
                modifier = Modifier.constrainAs(tvAmount) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                },
                text = buildCouponPriceSpan(detail = detail, textSize = amountTextSize),
                color = colorResource(id = ResourceIds.c_f73b3b),
                fontFamily = digitFontFamily,
                maxLines = 1,
                onTextLayout = { if (it.hasVisualOverflow) amountTextSize *= 0.9f },
            )
        }
    }

    // ========== 工具函数 ==========

    @Composable
    private fun buildCouponMaxInflatePriceSpan(detail: OpenVipCouponDetail): AnnotatedString {
        return buildAnnotatedString {
            // The limit prefix keeps the default style; only the appended price or rate is red,
            // 12sp and medium weight.
            append(stringResource(id = StringIds.marketing_coupon_inflate_max_limit))
            val priceStyle = SpanStyle(color = colorResource(id = ResourceIds.c_f73b3b), fontSize = 12.sp, fontWeight = FontWeight.Medium)
            withStyle(priceStyle) {
                // The limit line for type 12 is built from minDiscountRate, while the amount line
                // uses discountRate.
                if (detail.redPacketType == 12) {
                    append(PriceFormatter2.formatNumberWithPercent(detail.minDiscountRate.toString()))
                    append(context.getString(StringIds.shop_car_discount_flag))
                } else {
                    append(PriceFormatter.parseMoneyWithCurrency(detail.currency, detail.maxRedPacketPrice))
                }
            }
        }
    }

    @Composable
    private fun buildCouponPriceSpan(detail: OpenVipCouponDetail, textSize: TextUnit): AnnotatedString {
        return buildAnnotatedString {
            // Type 12 shows a rate: the number is drawn at 1.5 times textSize, then the discount
            // flag at textSize. Other types show the currency at textSize and the amount at 1.5
            // times, e.g. 20sp gives 30sp digits.
            if (detail.redPacketType == 12) {
                withStyle(SpanStyle(fontSize = textSize * 1.5)) {
                    append(PriceFormatter2.formatNumberWithPercent(detail.discountRate))
                }
                withStyle(SpanStyle(fontSize = textSize)) {
                    append(context.getString(StringIds.shop_car_discount_flag))
                }
            } else {
                withStyle(SpanStyle(fontSize = textSize)) {
                    append(detail.currency)
                }
                withStyle(SpanStyle(fontSize = textSize * 1.5)) {
                    append(PriceFormatter.parsePrice(detail.redPacketPrice))
                }
            }
        }
    }

    // ========== 公共Composable ==========

    @Composable
    private fun FreshCouponItemList(detail: OpenVipBenefitDetail) {
        val list = detail.redPacketBenefitList ?: return
        // A single coupon is drawn full width (membered = true); two or more go into a scrolling
        // row of 180dp cards. An empty list takes the row branch and shows nothing.
        if (CollectionUtils.getSize(list) == 1) {
            list.firstOrNull()?.let { item ->
                if (item.redPacketType == 105) {
                    SybeZaItem(item, true)
                } else {
                    NormalCouponItem(detail.benefitType, item, true)
                }
            }
        } else {
            LazyRow(contentPadding = PaddingValues(horizontal = 16.dp)) {
                items(list) { itemDetail ->
                    if (itemDetail.redPacketType == 105) {
                        SybeZaItem(itemDetail)
                    } else {
                        NormalCouponItem(detail.benefitType, itemDetail)
                    }
                }
            }
        }
    }

    @Composable
    private fun NormalCouponItemList(detail: OpenVipBenefitDetail) {
        val list = detail.redPacketBenefitList ?: return
        if (CollectionUtils.getSize(list) == 1) {
            list.firstOrNull()?.let { item ->
                NormalCouponItem(detail.benefitType, item, true)
            }
        } else {
            LazyRow(contentPadding = PaddingValues(horizontal = 16.dp)) {
                items(list) { itemDetail ->
                    NormalCouponItem(detail.benefitType, itemDetail)
                }
            }
        }
    }

    @Composable
    private fun NormalCouponItem(bType: Int, detail: OpenVipCouponDetail, membered: Boolean = false) {
        val modifier = if (membered) Modifier.padding(horizontal = 20.dp).fillMaxWidth()
            else Modifier.padding(horizontal = 4.dp).width(180.dp)

        ConstraintLayout(modifier = modifier) {
            val tvAmount = createRef()
            var amountTextSize by remember { mutableStateOf(20.sp) }

            Text(
                modifier = Modifier.constrainAs(tvAmount) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                },
                text = buildCouponPriceSpan(detail = detail, textSize = amountTextSize),
                color = colorResource(id = ResourceIds.c_f73b3b),
                fontFamily = digitFontFamily,
                maxLines = 1,
                onTextLayout = { if (it.hasVisualOverflow) amountTextSize *= 0.9f },
            )
        }
    }

    // ========== 公共属性 ==========
    override val itemViewType: Int = 2
    override val layoutId: Int = LayoutIds.item_recyler_open_vip_coupon_benefits

    // ========== BaseProvider实现 ==========
    override fun convert(helper: BaseViewHolder, item: OpenVipBenefitDetail) {
        // Layouts without the container view skip the expected-saving text instead of failing.
        helper.getViewOrNull<MemberBenefitsItemContainerView>(ViewIds.mbiv_container)?.let { container ->
            val text = formatHelper.buildPriceText(
                prefix = context.getString(StringIds.open_vip_expect_cut),
                currencySymbol = item.currency,
                priceCents = item.thriftAmount,
            )
            container.setRightTopText(text)
        }

        helper.setText(
            ViewIds.tv_benefit_serial,
            formatHelper.buildSerialText((helper.bindingAdapterPosition + 1).toString()),
        )

        val ctx = context
        helper.setText(ViewIds.tv_benefit_title,
            formatHelper.highlightKeywords(ctx, item.benefitTitle ?: "", item.benefitTitleMap))

        // 绑定Compose内容
        val composeView = helper.getView<ComposeView>(ViewIds.cv_benefit_content)
        bindComposeContent(composeView, item)
    }

    private fun bindComposeContent(composeView: ComposeView, detail: OpenVipBenefitDetail) {
        // setContent replaces any earlier content, so a recycled view shows only the current item.
        composeView.setContent {
            when (detail.benefitType) {
                // Type 2 may mix product and normal coupons, type 5 shows one inflate coupon with
                // its limit line, and every other type shows normal coupons.
                SpoonVipBenefitTypeStatusEnum.TYPE_2 -> FreshCouponItemList(detail)
                SpoonVipBenefitTypeStatusEnum.TYPE_5 -> MemberInflateCouponItem(detail)
                else -> NormalCouponItemList(detail)
            }
        }
    }

    companion object
}
