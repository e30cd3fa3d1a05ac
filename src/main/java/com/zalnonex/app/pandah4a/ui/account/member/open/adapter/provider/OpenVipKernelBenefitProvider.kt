/*
 * Binds one member-benefit row in a multi-type recycler adapter. convert fills the container's
 * top-right saving text, a serial number, a highlighted title and a description, then passes the
 * row's ComposeView to bindBenefitContent. That method draws a bordered white card: a one-line
 * reduction title, a dotted divider and a threshold line. The title's styled text comes from
 * buildFeeReductionSpan. Its font size sits in remembered state, which the layout callback lowers
 * while the text overflows. The formatter is shared by convert and the span builder for every row.
 */
package com.zalnonex.app.pandah4a.ui.account.member.open.adapter.provider

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.common.compose.AppComposeTheme
import com.zalnonex.app.pandah4a.common.compose.DottedLine
import com.zalnonex.app.pandah4a.ui.account.member.entity.OpenVipBenefitDetail
import com.zalnonex.app.pandah4a.widget.member.MemberBenefitsItemContainerView
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import app.advert.PriceFormatter
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.resources3.ViewIds
import app.text.price.PriceSpanFormatter
import app.resources3.FontRes

class OpenVipKernelBenefitProvider : BaseItemProvider<OpenVipBenefitDetail>() {

    /**
     * Lazy, so it is only built on first use, when it can read the provider's context; one
     * instance serves all rows.
     */
    private val formatter by lazy { PriceSpanFormatter(context) }
    /**
     * Used only for the number tokens of the title span, so the digits look different from the
     * surrounding text.
     */
    private val digitFontFamily by lazy { FontFamily(Font(FontRes.digit_font)) }

    /**
     * Key that the multi-type adapter uses to send items to this provider; it must not clash with
     * other providers on the same adapter.
     */
    override val itemViewType: Int = 1

    override val layoutId: Int = LayoutIds.item_recyler_open_vip_kernel_benefits

    private fun bindBenefitContent(view: ComposeView, detail: OpenVipBenefitDetail) {
        // Each bind replaces the composition, so a recycled view shows the new detail rather than
        // the previous row's card.
        view.setContent {
            AppComposeTheme {
                val containerModifier = Modifier
                    .fillMaxSize()
                    .border(
                        width = 0.5.dp,
                        color = colorResource(ResourceIds.c_80996806),
                        shape = RoundedCornerShape(8.dp)
                    )
                    .background(
                        color = colorResource(ResourceIds.c_ffffff),
                        shape = RoundedCornerShape(8.dp)
                    )

                ConstraintLayout(modifier = containerModifier) {
                    val (tvTitle, tvThreshold, dashed) = createRefs()
                    // Keyed on detail, so a new item starts again at 12sp, while recompositions
                    // for the same item keep the shrunk size. Traced: a title that keeps
                    // overflowing goes 12, 11, …, 5, 4; at 4sp the check fails and shrinking
                    // stops.
                    val textTitleSize = remember(detail) { mutableStateOf(12.sp) }

                    Text(
                        text = buildFeeReductionSpan(text = detail.deliveryDesc, textSize = textTitleSize.value),
                        modifier = Modifier
                            .constrainAs(tvTitle) {
                                // Filling the width between parent edges gives the text a fixed
                                // width, so a long title can report width overflow and trigger
                                // shrinking.
                                width = Dimension.fillToConstraints
                                top.linkTo(parent.top)
                                end.linkTo(parent.end)
                                start.linkTo(parent.start)
                                // Bounding the bottom at the divider keeps the title inside the
                                // upper area.
                                bottom.linkTo(dashed.top)
                            }
                            .padding(horizontal = 2.dp),
                        textAlign = TextAlign.Center,
                        color = colorResource(ResourceIds.c_f73b3b),
                        fontWeight = FontWeight.Bold,
                        maxLines = 1,
                        // Shrink the title by 1sp per layout pass while it overflows, stopping below 5sp
                        onTextLayout = {
                            if (textTitleSize.value.value >= 5 && (it.didOverflowHeight || it.didOverflowWidth)) {
                                // The state write recomposes with the smaller size, which lays the
                                // text out again and re-runs this callback until it fits or the
                                // floor is reached.
                                textTitleSize.value = (textTitleSize.value.value - 1).sp
                            }
                        },
                    )

                    DottedLine(
                        color = colorResource(ResourceIds.c_80996806),
                        modifier = Modifier
                            .height(0.5.dp)
                            .padding(horizontal = 8.dp)
                            .constrainAs(dashed) {
                                top.linkTo(parent.top)
                                bottom.linkTo(parent.bottom)
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                                width = Dimension.fillToConstraints
                                height = Dimension.wrapContent
                                // A bias of 0.6 puts the divider slightly below centre, giving the
                                // title the larger upper part of the card.
                                verticalBias = 0.6f
                            }
                    )


                    // A positive deratePrice shows the formatted minimum spend in the threshold
                    // string; zero or a negative value shows the no-threshold text instead.
                    val conditionText = if (detail.deratePrice > 0L) {
                        stringResource(
                            StringIds.member_benefit_threshold,
                            PriceFormatter.concatPriceTextInt(detail.currency, detail.deratePrice.toInt())
                        )
                    } else {
                        stringResource(StringIds.no_threshold)
                    }


                    Text(
                        text = conditionText,
                        modifier = Modifier
                            .constrainAs(tvThreshold) {
                                // Filled width lets the centred text wrap to two lines and then
                                // end in an ellipsis inside the card.
                                width = Dimension.fillToConstraints
                                // The threshold line takes the space between the divider and the
                                // card's bottom edge.
                                top.linkTo(dashed.bottom)
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                                bottom.linkTo(parent.bottom)
                            }
                            .padding(horizontal = 2.dp),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        color = colorResource(ResourceIds.c_996806),
                        overflow = TextOverflow.Ellipsis,
                        textAlign = TextAlign.Center,
                        maxLines = 2,
                    )

                }
            }
        }
    }

    // Numbers in the text are drawn larger in the digit font; without numbers the whole text is enlarged
    @Composable
    private fun buildFeeReductionSpan(text: String?, textSize: TextUnit): AnnotatedString {
        return buildAnnotatedString {
            // A null text appends nothing, giving an empty AnnotatedString.
            text?.let {
                val numberList = formatter.extractNumbers(it)
                // No numbers were found, so the whole text is enlarged, e.g. 12sp × 1.5 = 18sp.
                if (CollectionUtils.isEmpty(numberList)) {
                    withStyle(style = SpanStyle(fontSize = textSize * 1.5, fontWeight = FontWeight.Bold)) {
                        append(it)
                    }
                } else {
                    // The text is split at the extracted numbers. A token equal to one of them
                    // gets 1.83× the base size in the digit font (12sp → about 22sp). Every other
                    // token stays at the base size, and all tokens are bold.
                    formatter.splitByTokens(it, numberList).forEach { token ->
                        if (numberList.contains(token)) {
                            withStyle(
                                style = SpanStyle(
                                    fontSize = textSize * 1.83,
                                    fontWeight = FontWeight.Bold,
                                    fontFamily = digitFontFamily
                                )
                            ) {
                                append(token)
                            }
                        } else {
                            withStyle(style = SpanStyle(fontSize = textSize, fontWeight = FontWeight.Bold)) {
                                append(token)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun convert(helper: BaseViewHolder, item: OpenVipBenefitDetail) {
        // The container may be absent from the layout; then the saving text is skipped. Otherwise
        // the open_vip_expect_cut prefix is combined with the currency and thriftAmount.
        helper.getViewOrNull<MemberBenefitsItemContainerView>(ViewIds.mbiv_container)?.apply {
            setRightTopText(
                formatter.buildPriceText(
                    this@OpenVipKernelBenefitProvider.context.getString(StringIds.open_vip_expect_cut),
                    item.currency,
                    item.thriftAmount
                )
            )
        }

        // The holder position is zero-based, so adding one makes the first row show serial "1".
        helper.setText(ViewIds.tv_benefit_serial, formatter.buildSerialText((helper.bindingAdapterPosition + 1).toString()))
        // A null title is treated as empty before the keywords from benefitTitleMap are
        // highlighted.
        helper.setText(
            ViewIds.tv_benefit_title,
            formatter.highlightKeywords(context, item.benefitTitle ?: "", item.benefitTitleMap)
        )
        helper.setText(ViewIds.tv_benefit_desc, item.benefitContent)

        // The Compose card is rebuilt from this item on every bind, after the plain views above
        // are set.
        helper.getView<ComposeView>(ViewIds.cv_benefit_content)?.let {
            bindBenefitContent(it, item)
        }
    }

    companion object
}
