/*
 * Binds a member-card row for a list adapter by rendering Compose content into a ComposeView
 * inside the row's XML layout. convert sets that content on every bind and attaches exposure
 * tracking. MemberCard picks a colour and drawable style from the member level, then draws a
 * header with the saving amount, an optional action pill and an optional grace tip. When the model
 * has benefits, it adds a horizontally scrolling benefit strip below the header. One style object
 * from getMemberCardLevelStyle is passed down to every sub-composable, so all colours and images
 * on a card come from a single level.
 */
package com.zalnonex.app.pandah4a.ui.account.main.adapter

import android.annotation.SuppressLint
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.common.compose.AutoSizeText as autoSizeText
import com.zalnonex.app.pandah4a.ui.account.main.AccountMainUtil
import com.zalnonex.app.pandah4a.ui.account.main.entity.UserMemberBenefitDesc
import com.zalnonex.app.pandah4a.ui.account.main.entity.model.AccountMemberBinderModel
import com.zalnonex.app.pandah4a.ui.account.member.benefit.MemberBenefitLabelHelper
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.hasContent
import app.advert.PriceFormatter
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.ViewIds
import app.resources3.FontRes
import widget.customSpaceTextString
import exposure.trackExposure

class AccountMemberBinder : QuickItemBinder<AccountMemberBinderModel>() {
    /**
     * Built once per binder instance on first read and reused for every bind, so all cards
     * rendered by this binder share one FontFamily holding only the bold weight; SavingAmountText
     * is its only user here.
     */
    private val inter by lazy {
        FontFamily(
            Font(
                resId = FontRes.inter_bold,
                weight = FontWeight.Bold
            )
        )
    }

    /**
     * The layout must contain a ComposeView with id compose_account_member; convert looks it up
     * with getViewOrNull, so a layout without it shows no card but still gets exposure tracking.
     */
    override fun getLayoutId(): Int = LayoutIds.item_recycler_account_member_new

    override fun convert(holder: BaseViewHolder, data: AccountMemberBinderModel) {
        // setContent runs on every bind and replaces the content with one built from the new
        // model. Both click callbacks call performClick on the row view, so taps on the card
        // background and on the action pill go through the click handling set on the row itself.
        holder.getViewOrNull<ComposeView>(ViewIds.compose_account_member)?.setContent {
            MemberCard(
                model = data,
                onBackgroundClick = { holder.itemView.performClick() },
                onHeaderClick = { holder.itemView.performClick() }
            )
        }

        // Tracking is attached whether or not the ComposeView was found; the map gets a fixed
        // module name first, and AccountMainUtil.fillMemberTrackMap then adds fields taken from
        // the same model.
        holder.itemView.trackExposure { map ->
            map["module_name"] = "个人中心会员入口"
            AccountMainUtil.fillMemberTrackMap(map, data)
        }
    }

    @Composable
    internal fun MemberCard(
        model: AccountMemberBinderModel,
        onBackgroundClick: () -> Unit = {},
        onHeaderClick: () -> Unit = {}
    ) {
        // A null benefit list is treated as empty, which skips the top shadow, the benefit strip
        // and the bottom mask together.
        val benefitList = model.userMemberBenefitDescList ?: emptyList()
        val hasBenefitList = CollectionUtils.isNotEmpty(benefitList)
        val style = getMemberCardLevelStyle(level = model.level)

        // Clip comes before clickable and background, so the ripple and the gradient both stay
        // inside the 12dp rounded corners. Children of this Box draw in order: the shadow sits
        // under the Column and the mask sits over it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(12.dp))
                .clickable { onBackgroundClick() }
                .background(
                    brush = Brush.verticalGradient(
                        colors = listOf(
                            colorResource(style.cardBackgroundStartColorRes),
                            colorResource(style.cardBackgroundEndColorRes)
                        )
                    )
                )
        ) {
            if (hasBenefitList) {
                Image(
                    painter = painterResource(DrawableIds.ic_account_member_top_shadow_v1),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.TopEnd)
                )
            }

            Column(
                modifier = Modifier.fillMaxWidth()
            ) {
                MemberCardHeader(
                    model = model,
                    style = style,
                    onActionClick = onHeaderClick
                )

                if (hasBenefitList) {
                    MemberBenefitSection(
                        list = benefitList,
                        hasGraceTip = hasContent(model.graceTipValue),
                        style = style
                    )
                }
            }

            // The mask appears only when more than four benefits make the row scroll. It sits at
            // the bottom-end corner over the partly visible next item and comes from the level's
            // benefitMaskRes.
            if (hasBenefitList && benefitList.size > 4) {
                Image(
                    painter = painterResource(style.benefitMaskRes),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.BottomEnd)
                )
            }
        }
    }

    @Composable
    private fun MemberCardHeader(
        model: AccountMemberBinderModel,
        style: MemberCardLevelStyle,
        onActionClick: () -> Unit = {}
    ) {
        val descText = model.graceTipValue.orEmpty()
        val actionText = model.memberCardBubbleText.orEmpty()
        // Any value other than 1, including null, counts as not a member here, and only then can
        // the action pill show.
        val showReactivateAction = model.isMember != 1

        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp)
        ) {
            // The btnAction and graceTip refs are created even when their composables are skipped
            // below; an unused ref constrains nothing.
            val (imgLogo, tvSavingAmount, btnAction, graceTip) = createRefs()

            Image(
                painter = painterResource(style.logoRes),
                contentDescription = null,
                modifier = Modifier.constrainAs(imgLogo) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top, margin = 12.dp)
                }
            )

            SavingAmountText(
                model = model,
                modifier = Modifier.constrainAs(tvSavingAmount) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(imgLogo.bottom, margin = 6.dp)
                    width = Dimension.fillToConstraints
                }
            )

            if (actionText.isNotEmpty() && showReactivateAction) {
                // The pill is vertically centred on the logo by linking its top and bottom to the
                // logo's edges. Padding comes last in the chain, after clip, background and
                // clickable, so the coloured and tappable pill includes the 12dp by 3dp inset
                // around the text.
                Text(
                    text = actionText,
                    modifier = Modifier
                        .constrainAs(btnAction) {
                            end.linkTo(parent.end)
                            top.linkTo(imgLogo.top)
                            bottom.linkTo(imgLogo.bottom)
                        }
                        .clip(RoundedCornerShape(100.dp))
                        .background(
                            brush = Brush.horizontalGradient(
                                colors = listOf(
                                    colorResource(style.buttonStartColorRes),
                                    colorResource(style.buttonEndColorRes)
                                )
                            )
                        )
                        .clickable { onActionClick() }
                        .padding(horizontal = 12.dp, vertical = 3.dp),
                    color = colorResource(style.cardBackgroundEndColorRes),
                    fontSize = 12.sp,
                    maxLines = 1
                )
            }

            // The grace tip hangs below the saving amount with its arrow image indented 16dp.
            // MemberCard checks the same graceTipValue with hasContent to cut the benefit strip's
            // top padding from 16dp to 8dp.
            if (descText.isNotEmpty()) {
                Column(
                    modifier = Modifier.constrainAs(graceTip) {
                        start.linkTo(parent.start)
                        top.linkTo(tvSavingAmount.bottom, margin = 4.dp)
                    }
                ) {
                    Image(
                        painter = painterResource(style.graceTipArrowRes),
                        contentDescription = null,
                        modifier = Modifier.padding(start = 16.dp)
                    )
                    Text(
                        text = descText,
                        modifier = Modifier
                            .background(
                                color = colorResource(style.graceTipBackgroundColorRes),
                                shape = RoundedCornerShape(4.dp)
                            )
                            .padding(horizontal = 8.dp, vertical = 4.dp),
                        color = colorResource(ResourceIds.c_fff5d6),
                        fontSize = 12.sp
                    )
                }
            }
        }
    }

    @SuppressLint("ConfigurationScreenWidthHeight")
    @Composable
    private fun MemberBenefitSection(
        list: List<UserMemberBenefitDesc>,
        hasGraceTip: Boolean = false,
        style: MemberCardLevelStyle
    ) {
        val lastPadding = 8.dp
        // exposedRatio becomes the gap between items in dp: 7dp for up to four benefits and 12dp
        // once the row scrolls.
        val exposedRatio = if (list.size <= 4) 7f else 12f
        // exposedDimen is the row's horizontal content padding on each side, the same 8dp as
        // lastPadding.
        val exposedDimen: Dp = lastPadding
        val exposedDimen2: Dp = exposedRatio.dp
        // Item widths come from the full screen width minus twice AccountCardRadius, not
        // from the card's measured width. For example, three items on a 360dp screen get (360 -
        // 2*radius - 16 - 14) / 4 each, so a quarter of the row stays empty. Six items get (360 -
        // 8 - 36 - 2*radius) / 3.7 each, so only part of the fourth one is visible.
        val screenWidth: Dp = LocalConfiguration.current.screenWidthDp.toFloat().dp
        // Up to four items share the row; with more, 3.7 items fit so the next one peeks in.
        val rowWidth: Float = if (list.size <= 4) {
            (screenWidth.value - AccountCardRadius.value * 2 - 2 * exposedDimen.value - (list.size - 1) * exposedDimen2.value) / 4
        } else {
            (screenWidth.value - exposedDimen.value - 3 * exposedDimen2.value - AccountCardRadius.value * 2) / 3.7f
        }

        // Top padding is 8dp when a grace tip is shown above the strip and 16dp otherwise; the
        // bottom padding is always 14dp.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = if (hasGraceTip) lastPadding else 16.dp, bottom = 14.dp)
        ) {
            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(horizontal = exposedDimen),
                horizontalArrangement = Arrangement.spacedBy(exposedDimen2),
            ) {
                // Every item gets the same fixed width computed above, so an item's width never
                // depends on its text length.
                items(list) { item ->
                    BenefitItem(modifier = Modifier.width(rowWidth.dp), desc = item, style = style)
                }
            }
        }
    }

    @Composable
    internal fun BenefitItem(modifier: Modifier, desc: UserMemberBenefitDesc, style: MemberCardLevelStyle) {
        // innerPaddingDimen also sets the subtitle's upward offset, 6dp / 3 = 2dp.
        val innerPaddingDimen = 6.dp
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally

        ) {
            Box(
                modifier = Modifier
                    .size(32.dp),
                contentAlignment = Alignment.Center
            ) {
                Image(
                    painter = painterResource(style.benefitIconContainerRes),
                    contentDescription = null,
                    modifier = Modifier.matchParentSize()
                )
                // The icon is looked up by benefitType in the level's map; a type with no entry
                // falls back to the store member coupon icon. It is drawn at 24dp, centred inside
                // the 32dp container image.
                Image(
                    painter = painterResource(style.benefitIconResMap[desc.benefitType] ?: DrawableIds.ic_member_benefit_icon_store_member_coupon),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp)
                )
            }
            Spacer(modifier = Modifier.height(innerPaddingDimen))
            // The title sits in a fixed 19dp-tall box with the text centred vertically, and a null
            // title renders as empty. The arguments are positional, so their order must match
            // autoSizeText's parameter list.
            autoSizeText(
                desc.title ?: "",
                Modifier.fillMaxWidth().height(19.dp).wrapContentHeight(Alignment.CenterVertically),
                colorResource(ResourceIds.c_fff5d6),
                13.sp,
                1.sp,
                FontWeight.Medium,
                1,
                TextAlign.Center
            )

            // The subtitle sits in a fixed 17dp-tall box and is ellipsised to one line. It is
            // shifted up 2dp, which pulls it closer to the title; a null subtitle renders as
            // empty.
            customSpaceTextString(
                modifier = Modifier.fillMaxWidth().height(17.dp).offset(y = -(innerPaddingDimen/3)),
                text = desc.subTitle ?: "",
                color = colorResource(ResourceIds.c_adfff5d6),
                fontSize = 12.sp,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }

    /**
     * Levels 2 and 3 get their own palettes. Null, 1 and every other value share the third
     * palette, and within it only level 1 gets the v1 logo while the rest get the default logo.
     * Each call builds a new style and fetches the icon map again, and MemberCard calls it on
     * every composition.
     */
    private fun getMemberCardLevelStyle(level: Int?): MemberCardLevelStyle =
        when (level) {
            2 -> MemberCardLevelStyle(
                cardBackgroundStartColorRes = ResourceIds.c_51395b,
                cardBackgroundEndColorRes = ResourceIds.c_190f2b,
                logoRes = DrawableIds.ic_account_member_level_v2,
                benefitMaskRes = DrawableIds.bg_account_member_benefit_mask_v2,
                benefitIconResMap = MemberBenefitLabelHelper.getBenefitIconMap(2),
                benefitIconContainerRes = DrawableIds.bg_member_benefit_icon_container_v2,
                buttonStartColorRes = ResourceIds.c_ffeecf,
                buttonEndColorRes = ResourceIds.c_deaba7,
                graceTipArrowRes = DrawableIds.ic_account_member_grace_tip_arrow_v2,
                graceTipBackgroundColorRes = ResourceIds.c_80190f2b
            )

            3 -> MemberCardLevelStyle(
                cardBackgroundStartColorRes = ResourceIds.c_3d3228,
                cardBackgroundEndColorRes = ResourceIds.c_0c0907,
                logoRes = DrawableIds.ic_account_member_level_v3,
                benefitMaskRes = DrawableIds.bg_account_member_benefit_mask_v3,
                benefitIconResMap = MemberBenefitLabelHelper.getBenefitIconMap(3),
                benefitIconContainerRes = DrawableIds.bg_member_benefit_icon_container_v3,
                buttonStartColorRes = ResourceIds.c_ffeed0,
                buttonEndColorRes = ResourceIds.c_ffe48b,
                graceTipArrowRes = DrawableIds.ic_account_member_grace_tip_arrow_v3,
                graceTipBackgroundColorRes = ResourceIds.c_800c0907
            )

            else -> MemberCardLevelStyle(
                cardBackgroundStartColorRes = ResourceIds.c_5c4433,
                cardBackgroundEndColorRes = ResourceIds.c_2e211b,
                logoRes = if (level == 1) DrawableIds.ic_account_member_level_v1 else DrawableIds.ic_account_member_level_default,
                benefitMaskRes = DrawableIds.bg_account_member_benefit_mask,
                benefitIconResMap = MemberBenefitLabelHelper.getBenefitIconMap(1),
                benefitIconContainerRes = DrawableIds.bg_member_benefit_icon_container_v1,
                buttonStartColorRes = ResourceIds.c_fffcd6,
                buttonEndColorRes = ResourceIds.c_f5caa4,
                graceTipArrowRes = DrawableIds.ic_account_member_grace_tip_arrow_v1,
                graceTipBackgroundColorRes = ResourceIds.c_80342117
            )
        }

    /**
     * Holds every level-dependent resource for one card. benefitIconResMap maps a benefit type to
     * a drawable id. The style is built in getMemberCardLevelStyle and passed unchanged to the
     * header, the benefit section and each benefit item.
     */
    internal data class MemberCardLevelStyle(
        @ColorRes val cardBackgroundStartColorRes: Int,
        @ColorRes val cardBackgroundEndColorRes: Int,
        @DrawableRes val logoRes: Int,
        @DrawableRes val benefitMaskRes: Int,
        val benefitIconResMap: Map<Int, Int>,
        @DrawableRes val benefitIconContainerRes: Int,
        @ColorRes val buttonStartColorRes: Int,
        @ColorRes val buttonEndColorRes: Int,
        @DrawableRes val graceTipArrowRes: Int,
        @ColorRes val graceTipBackgroundColorRes: Int,
    )

    /**
     * The saving-amount text for the card contents composed outside this binder (MemberLayoutContent).
     */
    @Composable
    internal fun invokeSavingAmountText(model: AccountMemberBinderModel, modifier: Modifier = Modifier) {
        SavingAmountText(model, modifier)
    }

    @Composable
    private fun SavingAmountText(
        model: AccountMemberBinderModel,
        modifier: Modifier = Modifier
    ) {
        // A null thriftAmount is formatted as 0. fontSize is remembered with priceText as its key,
        // so a new price restarts at 20sp, while the same price keeps any size already shrunk.
        val priceText: String = PriceFormatter.parsePrice(model.thriftAmount ?: 0)
        var fontSize by remember(priceText) {
            mutableStateOf(20.sp)
        }
        val amountText =
            buildAnnotatedString {
                // The currency span follows the price size but never drops below 16sp. For
                // example, after three shrinks the price is 20 × 0.9³ ≈ 14.58sp while the currency
                // stays at 16sp; after two shrinks both are 16.2sp.
                withStyle(
                    style = SpanStyle(
                        fontSize = fontSize.value.coerceAtLeast(
                            16f
                        ).sp
                    )
                ) {
                    append(
                        model.currency.orEmpty()
                    )
                }
                withStyle(
                    style = SpanStyle(
                        fontSize = fontSize
                    )
                ) {
                    append(
                        priceText
                    )
                }
            }
        Text(
            text = amountText,
            modifier = modifier,
            color = colorResource(
                ResourceIds.c_fff1cf
            ),
            fontFamily = inter,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            onTextLayout = { textLayoutResult ->
                // Shrinks the font by 10% on every layout pass that still overflows.
                if (textLayoutResult.hasVisualOverflow) {
                    // Writing the state recomposes the text at the smaller size, which lays it out
                    // again and repeats this check. The loop stops once the text no longer
                    // overflows, for example 20sp → 18sp → 16.2sp.
                    val newFontSize = (fontSize.value * 0.9f).sp
                    if (newFontSize < fontSize) {
                        fontSize = newFontSize
                    }
                }
            }
        )
    }
}
