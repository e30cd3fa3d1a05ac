/*
 * Binds one benefit row in a multi-type recycler list: a numbered serial label, a styled title and
 * a Compose card that shows the benefit description above a dotted divider and the spending
 * threshold below it. convert maps the holder position through BuyMemberSuccessBenefitAdapter to a
 * real index, writes the serial and title through MemberBenefitHelper, and then passes the item to
 * bindMemberBenefitContent, which sets the card's Compose content. The description text comes from
 * buildBenefitContentSpan, which enlarges the numeric pieces found by the helper and draws them in
 * a digit font. Its base size is shared state that the layout callback shrinks until the text
 * fits.
 */
package com.zalnonex.app.pandah4a.ui.account.member.success.adapter.provider

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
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
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.common.compose.DottedLine
import com.zalnonex.app.pandah4a.ui.account.member.entity.OpenVipBenefitDetail
import com.zalnonex.app.pandah4a.ui.account.member.open.adapter.helper.MemberBenefitHelper
import com.zalnonex.app.pandah4a.ui.account.member.success.adapter.BuyMemberSuccessBenefitAdapter
import com.zalnonex.app.pandah4a.ui.other.business.BusinessPrice
import com.ixrotix.panda.android.lib.tool.ToolList

/**
 * Item provider for the benefit rows; the adapter sends items here by the view type below.
 */
class BuyMemberKernelBenefitProvider : BaseItemProvider<OpenVipBenefitDetail>() {

    companion object {
        /**
         * Value returned by getItemViewType, so the adapter can route items of this type to this
         * provider; it must differ from the other providers registered on the same adapter.
         */
        const val PROVIDER_TYPE_BUY_MEMBER_KERNEL_BENEFITS = 0x00000001
    }

    override val itemViewType: Int get() {
        return PROVIDER_TYPE_BUY_MEMBER_KERNEL_BENEFITS
    }

    override val layoutId: Int get() {
        return R.layout.item_recyler_buy_member_kernel_benefits
    }

    /**
     * Built on first use, so it reads context at bind time rather than when the provider is
     * constructed.
     */
    private val memberBenefitHelper: MemberBenefitHelper by lazy {
        MemberBenefitHelper(context)
    }

    override fun convert(helper: BaseViewHolder, item: OpenVipBenefitDetail) {
        // The adapter's real position is used rather than the raw binding position. The serial is
        // one-based: a real index of 2 is shown as "3".
        val realPosition = (getAdapter() as? BuyMemberSuccessBenefitAdapter)?.getRealPosition(helper.bindingAdapterPosition)
        helper.setText(
            R.id.tv_benefit_serial,
            memberBenefitHelper.buildBenefitSerialSpan((realPosition?.plus(1)).toString())
        )
        helper.setText(
            R.id.tv_benefit_title,
            memberBenefitHelper.createBenefitTitleSpan(context, item.benefitTitle ?: "", item.benefitTitleMap)
        )
        val benefitContentView = helper.getView<ComposeView>(R.id.cv_benefit_content)
        // The card is rebuilt on every bind, so a recycled row's ComposeView always shows the
        // current item.
        bindMemberBenefitContent(benefitContentView, item)
    }

    private fun bindMemberBenefitContent(view: ComposeView, data: OpenVipBenefitDetail) {
        // setContent replaces any earlier composition on this view with one built for data.
        view.setContent {
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxSize()
                    .background(colorResource(R.color.c_fff4da), RoundedCornerShape(8.dp))
            ) {
                val (tvBenefitContent, tvBenefitThreshold, vDivide) = createRefs()
                // The base size starts at 12sp. The onTextLayout callback lowers it, and the new
                // value causes recomposition with a smaller span.
                var fontSize by remember(data) { mutableStateOf(12.sp) }
                // The span is rebuilt from fontSize, so every shrink step scales its plain and
                // digit pieces together.
                val benefitContent = buildBenefitContentSpan(data.deliveryDesc, fontSize)
                Text(
                    text = benefitContent,
                    modifier = Modifier
                        .constrainAs(tvBenefitContent) {
                            width = Dimension.fillToConstraints
                            top.linkTo(parent.top)
                            bottom.linkTo(vDivide.top)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        },
                    color = colorResource(R.color.c_f73b3b),
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                    onTextLayout = {
                        // Shrink the font by 1sp per layout pass while the text overflows, down to 5sp
                        if (fontSize.value >= 5) {
                            // Traced from 12sp, text that keeps overflowing goes 11, 10, … down to
                            // 5, then one last step to 4sp; after that the guard stops further
                            // changes.
                            if (it.didOverflowHeight || it.didOverflowWidth) {
                                fontSize = (fontSize.value - 1).sp
                            }
                        }
                    }
                )
                DottedLine(
                    color = colorResource(R.color.c_80996806),
                    modifier = Modifier
                        .height(0.5f.dp)
                        .padding(horizontal = 8.dp, vertical = 0.dp)
                        .constrainAs(vDivide) {
                            width = Dimension.fillToConstraints
                            height = Dimension.wrapContent
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            // The bias splits the free space 60% above and 40% below, so the
                            // divider sits just under the middle. The description fills the space
                            // above it and the threshold fills the space below.
                            verticalBias = 0.6f
                        }
                )
                Text(
                    text = (if (data.deratePrice > 0) {
                        stringResource(
                            id = R.string.member_benefit_threshold,
                            BusinessPrice.parseMoneyWithCurrency(data.currency, data.deratePrice.toInt())
                        )
                    } else {
                        stringResource(id = R.string.no_threshold)
                    }).toString(),
                    modifier = Modifier
                        .constrainAs(tvBenefitThreshold) {
                            // Unlike the description, the threshold keeps a fixed 12sp and is cut
                            // off with an ellipsis if it is too long.
                            width = Dimension.fillToConstraints
                            top.linkTo(vDivide.bottom)
                            bottom.linkTo(parent.bottom)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        },
                    color = colorResource(R.color.c_996806),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }

    /**
     * Created once per provider and shared by every row it binds.
     */
    private val digitFontFamily by lazy {
        FontFamily(Font(com.zalnonex.app.pandah4a.base.R.font.digit_font))
    }

    @Composable
    private fun buildBenefitContentSpan(desc: String?, fontSize: TextUnit): AnnotatedString {
        return buildAnnotatedString {
            // A null description produces an empty AnnotatedString.
            desc?.let { descString ->
                val digitList = memberBenefitHelper.extractFloats(descString)
                // When no numbers are extracted, the whole text is bold at 1.5 times the base
                // size, which is 18sp at 12sp.
                if (ToolList.isNullOrEmpty(digitList)) {
                    withStyle(
                        SpanStyle(
                            fontWeight = FontWeight.Bold,
                            fontSize = fontSize * 1.5
                        )
                    ) {
                        append(descString)
                    }
                } else {
                    // The description is split into pieces around the extracted numbers, and each
                    // piece is appended in order with its own style.
                    val wordList = memberBenefitHelper.splitStringByWords(descString, digitList)
                    wordList.forEach {
                        // Only a piece that exactly equals an extracted entry gets the digit
                        // style: bold, digit font and 1.83 times the base size, which is 21.96sp
                        // at 12sp.
                        if (digitList.contains(it)) {
                            withStyle(
                                SpanStyle(
                                    fontWeight = FontWeight.Bold,
                                    fontSize = fontSize * 1.83,
                                    fontFamily = digitFontFamily
                                )
                            ) {
                                append(it)
                            }
                        } else {
                            // Any other piece stays bold at the base size, so it shrinks along
                            // with the digits.
                            withStyle(
                                SpanStyle(
                                    fontWeight = FontWeight.Bold,
                                    fontSize = fontSize
                                )
                            ) {
                                append(it)
                            }
                        }
                    }
                }
            }
        }
    }

}
