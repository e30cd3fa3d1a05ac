/*
 * Renders one membership-benefit row of a multi-type recycler list. convert fills the row's
 * classic views (the saving text at the top right, the serial number and the highlighted title),
 * then hands the benefit to a ComposeView. bindComposeContent picks a coupon composable by
 * benefitType, and each list composable shows either one full-width card or a horizontal row of
 * fixed-width cards. Price texts are built by buildCouponPriceSpan, which draws the number part at
 * 1.5 times the given size. Each card keeps its text size in remembered state, and its
 * onTextLayout callback cuts that size by 10% on every overflowing layout until the line fits.
 */
package com.zalnonex.app.pandah4a.ui.account.member.open.adapter.provider

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import coil3.compose.AsyncImage
import com.zalnonex.app.pandah4a.ui.account.member.entity.OpenVipCouponDetail
import app.resources3.ResourceIds as ColorResIds
import app.resources3.DrawableIds
import app.resources3.StringIds
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.account.member.entity.OpenVipBenefitDetail
import com.zalnonex.app.pandah4a.widget.member.MemberBenefitsItemContainerView
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import app.text.price.PriceSpanFormatter as OpenVipBenefitFormatHelper
import app.text.price.PriceSpanFormatter
import app.advert.PriceFormatter
import app.advert.DiscountTextFormatter
import app.resources3.ResourceIds
import app.resources3.LayoutIds
import app.resources3.ViewIds
import app.resources3.FontRes

/**
 * Binds OpenVipBenefitDetail items for view type 2, drawing each item's coupon list with Compose
 * inside the row's ComposeView.
 */
class OpenVipCouponBenefitProvider :
    BaseItemProvider<OpenVipBenefitDetail>() {
    /**
     * Coupon ticket built from a stretched background, the product image, an optional quantity
     * badge, a red price tag, a 0.5dp divider and two one-line texts. fillMaxWidth stretches the
     * layout, picks the inflate background over the normal one and moves the divider from the top
     * to the bottom.
     */
    @Composable
    fun ColumnScope.CouponContent(
        fillMaxWidth: Boolean,
        couponBean: OpenVipCouponDetail
    ) {
        ConstraintLayout(
            modifier = if (fillMaxWidth) {
                Modifier.fillMaxWidth()
            } else {
                Modifier.wrapContentWidth()
            }
        ) {
            // driverLine is the 0.5dp Spacer below. The image and the price tag hang from its top
            // and the text chain starts at its bottom, so moving it rearranges the whole ticket.
            val (box, title, tag, price, name, driverLine) = createRefs()
            // The packed chain keeps price and name together as one block instead of spreading
            // them over the free height; their own bias values then place that block.
            createVerticalChain(
                price,
                name,
                chainStyle = ChainStyle.Packed
            )

            // FillBounds stretches the background drawable to the size the layout gives it,
            // ignoring the drawable's aspect ratio.
            Image(
                modifier = Modifier.fillMaxSize(),
                painter = painterResource(
                    if (fillMaxWidth) DrawableIds.bg_open_vip_benefit_inflate_oupon
                    else DrawableIds.bg_open_vip_normal_coupon
                ),
                contentDescription = "",
                contentScale = ContentScale.FillBounds,
            )

            // One 6dp radius is shared by the product image corners and the price tag's bottom
            // corners.
            val width = 6.dp
            // The same default drawable is shown while loading and when the load fails, so a
            // missing or bad productImgUrl still leaves the slot filled.
            AsyncImage(
                model = couponBean.productImgUrl,
                placeholder = painterResource(DrawableIds.ic_default_width_height_equal),
                error = painterResource(DrawableIds.ic_default_width_height_equal),
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .clip(RoundedCornerShape(width))
                    .constrainAs(box) {
                        // Bias 0 pins the image to the top of the space between the parent top and
                        // the divider.
                        linkTo(
                            top = parent.top,
                            bottom = driverLine.top,
                            bias = 0f
                        )
                    },
                contentDescription = ""
            )

            // The count badge appears only for two or more vouchers; a quantity of 1 or less shows
            // nothing.
            if (couponBean.quantity > 1) {
                // The background comes before the padding, so the gradient also covers the 5dp
                // side padding. Only the top-start and bottom-end corners are rounded, which makes
                // the text read as a badge in the top-left corner.
                Text(
                    text = stringResource(
                        id = StringIds.voucher_num_tip,
                        couponBean.quantity
                    ),
                    color = colorResource(id = ColorResIds.c_fff4da),
                    fontSize = 8.sp,
                    fontWeight = FontWeight.Medium,
                    modifier = Modifier
                        .constrainAs(title) {
                            start.linkTo(parent.start)
                            top.linkTo(parent.top)
                        }
                        .background(
                            brush = Brush.linearGradient(
                                colors = listOf(
                                    colorResource(id = ColorResIds.c_22100a),
                                    colorResource(id = ColorResIds.c_4d3e29)
                                )
                            ),
                            shape = RoundedCornerShape(
                                topStart = 8.dp,
                                bottomEnd = 8.dp,
                            )
                        )
                        .padding(horizontal = 5.dp),
                )
            }

            // Price tag: a red box with rounded bottom corners, top-aligned in the space above the
            // divider, like the product image.
            Box(
                modifier = Modifier
                    .background(
                        color = colorResource(id = ColorResIds.c_f73b3b),
                        shape = RoundedCornerShape(bottomEnd = width, bottomStart = width)
                    )
                    .constrainAs(tag) {
                        linkTo(
                            top = parent.top,
                            bottom = driverLine.top,
                            bias = 0f
                        )
                        this.width = Dimension.fillToConstraints
                    },
                contentAlignment = Alignment.Center,
                content = {
                    val fontSize = remember {
                        // The size starts at 10sp and has no remember key, so a shrunk size stays
                        // as long as this composable stays in the composition, even if couponBean
                        // changes.
                        mutableStateOf(10.sp)
                    }
                    Text(
                        text = buildCouponPriceSpan(
                            couponBean,
                            fontSize.value
                        ),
                        color = colorResource(id = ColorResIds.c_ffffff),
                        fontWeight = FontWeight.Bold,
                        fontFamily = digitFontFamily,
                        textAlign = TextAlign.Center,
                        maxLines = 1,
                        // Shrinks the price text while it does not fit on one line
                        onTextLayout = { textLayoutResult ->
                            if (textLayoutResult.hasVisualOverflow) {
                                // Each overflowing layout writes a size 10% smaller, which
                                // recomposes and lays the text out again. The size goes 10sp, 9sp,
                                // 8.1sp and so on, stopping only when hasVisualOverflow is false.
                                fontSize.value = fontSize.value * 0.9f
                            }
                        },
                    )
                }
            )

            Spacer(
                modifier = Modifier
                    .width(0.5.dp)
                    .constrainAs(driverLine) {
                        // With fillMaxWidth, bias 1 places the divider at the parent's bottom;
                        // otherwise bias 0 places it at the top.
                        linkTo(
                            top = parent.top,
                            bottom = parent.bottom,
                            bias = if (fillMaxWidth) 1F else 0F
                        )
                    }
            )

            // The ref named price holds redPacketName; a null name shows as empty text.
            Text(
                text = couponBean.redPacketName ?: "",
                color = colorResource(id = ColorResIds.c_5e3e13),
                modifier = Modifier.constrainAs(price) {
                    linkTo(
                        top = driverLine.bottom,
                        bottom = name.top,
                        bias = 1f
                    )
                },
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // The ref named name holds thresholdDesc, placed directly under redPacketName as the
            // second half of the packed chain.
            Text(
                text = couponBean.thresholdDesc ?: "",
                color = colorResource(id = ColorResIds.c_996806),
                modifier = Modifier.constrainAs(name) {
                    linkTo(
                        top = price.bottom,
                        bottom = parent.bottom,
                        bias = 0f
                    )
                },
                fontSize = 10.sp,
                fontWeight = FontWeight.Normal,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }


    // ========== 公共字体/格式化 ==========
    private val formatHelper by lazy {
        // Lazy, so context is first read when convert builds a text, not when the provider is
        // created.
        PriceSpanFormatter(context)
    }

    /**
     * Built once per provider and shared by every price text and by the companion's font getter.
     */
    private val digitFontFamily by lazy {
        FontFamily(Font(FontRes.digit_font))
    }

    /**
     * The coupon value's digit font (the price spans' font).
     */
    val couponValueFontFamily: FontFamily
        get() = digitFontFamily

    /**
     * A coupon's value span (amount or rate) at the given size: buildCouponPriceSpan.
     */
    @Composable
    fun buildCouponValueText(detail: OpenVipCouponDetail, textSize: TextUnit): AnnotatedString =
        buildCouponPriceSpan(detail, textSize)

    // ========== 成员内联Composable ==========

    @Composable
    internal fun MemberInflateCouponItem(detail: OpenVipBenefitDetail) {
        // Only the first red packet is drawn; a null or empty list composes nothing.
        val red = detail.redPacketBenefitList?.firstOrNull() ?: return

        ConstraintLayout(modifier = Modifier.padding(horizontal = 20.dp)) {
            val (tvAmount, tvLimit) = createRefs()
            // Both sizes start fixed and only ever shrink; the remembered values live as long as
            // this red packet is shown.
            var amountTextSize by remember(red) { mutableStateOf(24.sp) }
            // Keyed on red, so a different red packet restarts both sizes at 24sp and 12sp.
            var limitTextSize by remember(red) { mutableStateOf(12.sp) }

            // At the 24sp base, a money coupon's number is drawn at 36sp. One overflow gives a
            // 21.6sp base and a 32.4sp number, and shrinking continues until the line fits.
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

            // limitTextSize only sizes the prefix. The price part has its own 12sp span, so
            // shrinking leaves that part at 12sp.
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
    internal fun SybeZaItem(detail: OpenVipCouponDetail, membered: Boolean = false) {
        // Forwards to CouponAmountCard. membered defaults to false, which gives the 180dp card
        // used inside a row.
        CouponAmountCard(detail, membered)
    }

    /**
     * The coupon's amount card of SybeZaItem and NormalCouponItem. membered switches between a
     * full-width card with 20dp margins and a fixed 180dp card with 4dp gaps for use inside the row.
     */
    @Composable
    private fun CouponAmountCard(detail: OpenVipCouponDetail, membered: Boolean) {
        // Padding comes before the size. The membered card fills the width left after 20dp on each
        // side; the other card takes 180dp of content plus 4dp on each side, 188dp in all.
        val modifier = if (membered) Modifier.padding(horizontal = 20.dp).fillMaxWidth()
            else Modifier.padding(horizontal = 4.dp).width(180.dp)

        ConstraintLayout(modifier = modifier) {
            val tvAmount = createRef()
            // Keyed on detail, so a new coupon restarts at 20sp (a 30sp number), while the same
            // detail keeps any size it has already shrunk to.
            var amountTextSize by remember(detail) { mutableStateOf(20.sp) }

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
        // The prefix string keeps the Text's own style; only the appended value gets the fixed
        // red, 12sp, medium style.
        return buildAnnotatedString {
            append(stringResource(id = StringIds.marketing_coupon_inflate_max_limit))
            val priceStyle = SpanStyle(color = colorResource(id = ResourceIds.c_f73b3b), fontSize = 12.sp, fontWeight = FontWeight.Medium)
            withStyle(priceStyle) {
                // Type 12 is shown as a rate (minDiscountRate followed by the discount flag);
                // every other type shows maxRedPacketPrice with its currency.
                if (detail.redPacketType == 12) {
                    append(DiscountTextFormatter.formatNumberWithPercent(detail.minDiscountRate.toString()))
                    append(context.getString(StringIds.shop_car_discount_flag))
                } else {
                    append(PriceFormatter.parseMoneyWithCurrency(detail.currency, detail.maxRedPacketPrice))
                }
            }
        }
    }

    /**
     * Builds two spans: the base size for the label and 1.5 times that size for the number. At
     * 20sp, a money coupon shows its currency at 20sp and its price at 30sp; a type 12 coupon
     * shows its rate at 30sp, then the flag at 20sp.
     */
    @Composable
    private fun buildCouponPriceSpan(detail: OpenVipCouponDetail, textSize: TextUnit): AnnotatedString {
        return buildAnnotatedString {
            // A rate coupon puts the number first and the flag after it; a money coupon puts the
            // currency first and the number after it.
            if (detail.redPacketType == 12) {
                withStyle(SpanStyle(fontSize = textSize * 1.5)) {
                    append(DiscountTextFormatter.formatNumberWithPercent(detail.discountRate))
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
    internal fun FreshCouponItemList(detail: OpenVipBenefitDetail) {
        // A null list composes nothing. A list of exactly one item gets a single full-width card,
        // and any other size goes to the row.
        val list = detail.redPacketBenefitList ?: return
        if (CollectionUtils.getSize(list) == 1) {
            // Type 105 goes to SybeZaItem and every other type to NormalCouponItem; both delegate
            // to CouponAmountCard.
            list.firstOrNull()?.let { item ->
                if (item.redPacketType == 105) {
                    SybeZaItem(item, true)
                } else {
                    NormalCouponItem(detail.benefitType, item, true)
                }
            }
        } else {
            // The row's 16dp content padding plus each card's 4dp side padding puts 20dp at the
            // row's edges, matching the 20dp margins of a single full-width card.
            LazyRow(contentPadding = PaddingValues(horizontal = 16.dp)) {
                // Items in the row keep membered at its default of false, so each one is a fixed
                // 188dp-wide card.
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
    internal fun NormalCouponItemList(detail: OpenVipBenefitDetail) {
        // Same single-or-row split as FreshCouponItemList, except every item uses
        // NormalCouponItem.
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

    /**
     * Forwards to CouponAmountCard; callers pass membered as true only when the list holds a
     * single coupon.
     */
    @Composable
    internal fun NormalCouponItem(bType: Int, detail: OpenVipCouponDetail, membered: Boolean = false) {
        CouponAmountCard(detail, membered)
    }

    // ========== 公共属性 ==========
    override val itemViewType: Int = 2
    /**
     * The layout must hold the ComposeView cv_benefit_content, which convert reads with getView.
     * The saving container is read with getViewOrNull and is skipped when absent.
     */
    override val layoutId: Int = LayoutIds.item_recyler_open_vip_coupon_benefits

    // ========== BaseProvider实现 ==========
    override fun convert(helper: BaseViewHolder, item: OpenVipBenefitDetail) {
        // The saving text combines the expected-cut label with thriftAmount in the item's
        // currency.
        helper.getViewOrNull<MemberBenefitsItemContainerView>(ViewIds.mbiv_container)?.let { container ->
            val text = formatHelper.buildPriceText(
                normalText = context.getString(StringIds.open_vip_expect_cut),
                currency = item.currency,
                price = item.thriftAmount,
            )
            container.setRightTopText(text)
        }

        // The serial is one-based: adapter position 0 is shown as "1".
        helper.setText(
            ViewIds.tv_benefit_serial,
            formatHelper.buildSerialText((helper.bindingAdapterPosition + 1).toString()),
        )

        val ctx = context
        // A null benefitTitle is passed to highlightKeywords as an empty string, together with
        // benefitTitleMap.
        helper.setText(ViewIds.tv_benefit_title,
            formatHelper.highlightKeywords(ctx, item.benefitTitle ?: "", item.benefitTitleMap))

        // 绑定Compose内容
        val composeView = helper.getView<ComposeView>(ViewIds.cv_benefit_content)
        // The ComposeView is fetched with getView, so this binding expects it to be in the layout.
        bindComposeContent(composeView, item)
    }

    private fun bindComposeContent(composeView: ComposeView, detail: OpenVipBenefitDetail) {
        // Every bind calls setContent again, which swaps the recycled ComposeView's content for
        // this item's coupons.
        composeView.setContent {
            when (detail.benefitType) {
                // Type 8 may mix product and normal coupons, type 11 shows one inflate coupon with
                // its limit line, and every other type shows normal coupons.
                8 -> FreshCouponItemList(detail)
                11 -> MemberInflateCouponItem(detail)
                else -> NormalCouponItemList(detail)
            }
        }
    }

    /**
     * Static-style helpers. The span and font functions take the provider explicitly and call its
     * private members; the state helpers only read or write a MutableState's value.
     */
    companion object {

        /**
         * Reads and writes of the remembered text sizes that the coupon items shrink on overflow
         * (the amount size, the line height and the product text size), for the text-layout
         * callbacks outside the composables.
         */
        fun readTextSizeStatic(state: MutableState<TextUnit>): TextUnit = state.value

        /**
         * The write replaces the whole value; a composable reading the same state recomposes with
         * the new size.
         */
        fun writeTextSizeStatic(state: MutableState<TextUnit>, value: TextUnit) {
            state.value = value
        }

        /**
         * The line-height and product-text-size pairs read and write state.value exactly like the
         * text-size pair; only their names tell callers which state they hold.
         */
        fun readLineHeightStatic(state: MutableState<TextUnit>): TextUnit = state.value

        /**
         * The provider's coupon price span at the given size (buildCouponPriceSpan).
         */
        @Composable
        fun buildCouponPriceSpanStatic(provider: OpenVipCouponBenefitProvider, detail: OpenVipCouponDetail, textSize: TextUnit): AnnotatedString =
            provider.buildCouponPriceSpan(detail, textSize)

        /**
         * The provider's maximum inflated price line (buildCouponMaxInflatePriceSpan).
         */
        @Composable
        fun buildCouponMaxInflatePrice(provider: OpenVipCouponBenefitProvider, detail: OpenVipCouponDetail): AnnotatedString =
            provider.buildCouponMaxInflatePriceSpan(detail)

        /**
         * The provider's digit font for prices.
         */
        fun getDigitFontFamilyStatic(provider: OpenVipCouponBenefitProvider): FontFamily = provider.digitFontFamily

        fun writeLineHeightStatic(state: MutableState<TextUnit>, value: TextUnit) {
            state.value = value
        }

        fun readProductTextSizeStatic(state: MutableState<TextUnit>): TextUnit = state.value

        fun writeProductTextSizeStatic(state: MutableState<TextUnit>, value: TextUnit) {
            state.value = value
        }
    }
}
