/*
 * Shows a dialog after a membership purchase, drawn with Compose from the BuyMemberSuccessBean
 * carried in the view params. createContentView hosts a ComposeView that renders
 * BuyMemberSuccessDialogContent inside AppComposeTheme. That content picks a style for the bean's
 * member level and fills the shell's title, middle and button slots; each middle block appears
 * only when its data is present. initView makes the dialog non-cancelable and records a pop-up
 * event, and setDialogLayoutParams centers the window with a 16dp margin on each side.
 */
package com.zalnonex.app.pandah4a.ui.account.member.success

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalnonex.app.pandah4a.base.base.dialog.BaseAnalyticsDialogFragment
import com.zalnonex.app.pandah4a.common.compose.AppComposeTheme
import com.zalnonex.app.pandah4a.common.compose.MemberLevelStyle
import com.zalnonex.app.pandah4a.common.compose.*
import com.zalnonex.app.pandah4a.ui.account.member.center.entity.MemberCenterViewParams
import com.zalnonex.app.pandah4a.ui.account.member.success.entity.BuyMemberSuccessBean
import com.zalnonex.app.pandah4a.ui.account.member.success.entity.BuyMemberSuccessViewParams
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.ixrotix.panda.android.lib.tool.dpToPx
import app.advert.PriceFormatter
import widget.customSpaceTextString
import app.resources3.DrawableIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 购买会员成功提示弹窗
 */
@Route(path = BuyMemberSuccessDialogFragment.PATH)
class BuyMemberSuccessDialogFragment :
    BaseAnalyticsDialogFragment<BuyMemberSuccessViewParams, BuyMemberSuccessViewModel>() {
    companion object {
        const val PATH = "/app/ui/account/member/success/BuyMemberSuccessDialogFragment"
    }

    @Composable
    private fun BuyMemberSuccessDialogContent() {
        // With no bean the composable returns before emitting anything, so the dialog window has
        // no content.
        val bean = viewParams.memberSuccessBean ?: return
        // The same level style feeds the shell, the core-benefit row's icon map and the VIP icon
        // in the title.
        val style = memberLevelStyle(bean.memberLevel)

        // The shell hands a Brush to the titleSection and button lambdas as it. The trailing
        // lambda dismisses the dialog whenever the shell invokes it.
        MemberRewardDialogShell(
            levelStyle = style,
            titleSection = {
                MemberSuccessTitleSection(style, it, bean)
            },
            middleSection = {
                if (bean.benefitNum > 0) {
                    // Shown only for a positive benefitNum. The 20dp spacer sits inside the same
                    // branch, so no gap remains when the hint is hidden.
                    MemberBenefitNumHint(
                        num = bean.benefitNum,
                    )
                    Spacer(Modifier.height(20.dp))
                }
                val coreBenefits = bean.coreBenefits
                if (!coreBenefits.isNullOrEmpty()) {
                    // A null or empty list skips both the row and its 30dp spacer.
                    MemberCoreBenefitRow(
                        benefits = coreBenefits,
                        benefitIconResMap = style.benefitIconResMap,
                    )
                    Spacer(Modifier.height(30.dp))
                }
                if (bean.firstMonthRenewPrice > 0 && bean.renewPrice > 0) {
                    // Both prices must be positive. If either is zero or negative, the hint and
                    // its 10dp spacer are omitted.
                    MemberRenewPriceHint(
                        currency = bean.currency,
                        firstMonthPrice = bean.firstMonthRenewPrice,
                        renewPrice = bean.renewPrice,
                    )
                    Spacer(Modifier.height(10.dp))
                }
            },
            button = {
                MemberSuccessButton(it)
            },
        ) {
            dismiss()
        }
    }

    /**
     * The two prices arrive as Int and are formatted with the same currency, so the first-month
     * text can be found again inside the localized sentence.
     */
    @Composable
    private fun MemberRenewPriceHint(currency: String, firstMonthPrice: Int, renewPrice: Int) {
        val firstPriceText = PriceFormatter.concatPriceTextInt(currency, firstMonthPrice)
        val renewPriceText = PriceFormatter.concatPriceTextInt(currency, renewPrice)
        // The string resource takes the formatted first-month price as its first argument and the
        // renew price as its second.
        val fullText = stringResource(
            StringIds.memer_combine_success_price_hint,
            firstPriceText,
            renewPriceText,
        )

        // Highlight the first-month price inside the hint text
        val hintText = buildAnnotatedString {
            // indexOf returns the earliest match. If both prices format to the same text, the
            // earliest occurrence in the sentence is the one highlighted.
            val highlightStart = fullText.indexOf(firstPriceText)
            // When the price text is not found in the localized sentence, the hint is appended
            // unstyled instead of being split at an invalid index.
            if (highlightStart < 0) {
                append(fullText)
            } else {
                // Example: for "First month $1, then $5" with firstPriceText "$1", highlightStart
                // is 12. The prefix is "First month ", "$1" is styled, and the tail starting at
                // index 14 is ", then $5".
                append(fullText.substring(0, highlightStart))
                withStyle(
                    SpanStyle(
                        color = colorResource(ResourceIds.c_fff1cf),
                        fontWeight = FontWeight.Bold,
                    ),
                ) {
                    append(firstPriceText)
                }
                append(fullText.substring(highlightStart + firstPriceText.length))
            }
        }

        // The base color resource differs from the highlight color, so only the first-month price
        // stands out.
        Text(
            text = hintText,
            color = colorResource(ResourceIds.c_adfff1cf),
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center,
        )
    }

    @Composable
    private fun MemberSuccessButton(buttonBrush: Brush) {
        // The click handler records the event, navigates to the member center with default view
        // params, and dismisses the dialog last.
        Box(
            modifier = (
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 28.dp)
                    .height(48.dp)
                    .clip(RoundedCornerShape(24.dp))
                    .background(buttonBrush)
            ).clickableModifier {
                // Event name sent when the button is tapped; it pairs with the pop-up event
                // recorded in initView.
                analy.trackEvent("member_notice_click")
                navi.navigate(
                    "/app/ui/account/member/center/MemberCenterActivity",
                    MemberCenterViewParams(),
                )
                dismiss()
            },
            contentAlignment = Alignment.Center,
        ) {
            customSpaceTextString(
                stringResource(StringIds.member_index_upgrade_jump_btn),
                color = colorResource(ResourceIds.c_5f361d),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
            )
        }
    }

    /**
     * Lays out a left decoration, a two-line column and a right decoration. The shell's brush
     * paints the congratulation title and the saved amount.
     */
    @Composable
    private fun MemberSuccessTitleSection(
        style: MemberLevelStyle,
        brush: Brush,
        bean: BuyMemberSuccessBean,
    ) {
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(DrawableIds.ic_member_dialog_title_tip_left),
                contentDescription = null,
            )
            Column(
                modifier = Modifier.padding(horizontal = 10.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Title text filled with the brush, followed 2dp later by the level's VIP
                    // icon, which is nudged down 3dp.
                    Text(
                        text = stringResource(id = StringIds.congratulation_open),
                        style = TextStyle(
                            brush = brush,
                            fontSize = 22.sp,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center,
                            lineHeight = 30.sp,
                        ),
                    )
                    Spacer(Modifier.width(2.dp))
                    Image(
                        painter = painterResource(style.updateVipIconRes),
                        contentDescription = null,
                        modifier = Modifier.padding(top = 3.dp),
                    )
                }
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // The label and the currency are joined with a space. The amount is a
                    // separate, larger text, and alignByBaseline on both lines up the 22sp and
                    // 32sp texts on one baseline despite the Row's Top alignment.
                    Text(
                        text = stringResource(StringIds.member_combine_order_save) + " " + bean.currency,
                        modifier = Modifier.alignByBaseline(),
                        color = colorResource(ResourceIds.c_fff1cf),
                        fontSize = 22.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                    )
                    // thriftAmount is an Int formatted by PriceFormatter.formatCentsInt and
                    // painted with the same brush as the title.
                    Text(
                        text = PriceFormatter.formatCentsInt(bean.thriftAmount),
                        modifier = Modifier.alignByBaseline(),
                        fontSize = 32.sp,
                        fontWeight = FontWeight.Bold,
                        style = TextStyle(brush = brush),
                    )
                }
            }
            Image(
                painter = painterResource(DrawableIds.ic_member_dialog_title_tip_right),
                contentDescription = null,
            )
        }
    }

    /**
     * Tells the base dialog fragment which view model class to create for this screen.
     */
    override fun getViewModelClass(): Class<BuyMemberSuccessViewModel> {
        return BuyMemberSuccessViewModel::class.java
    }

    override fun initView(argsBundle: Bundle) {
        // Turning off cancelable stops the back key and outside taps from closing the dialog, so
        // it closes only through the button or the shell's callback.
        isCancelable = false
        analy.trackEvent("member_notice_pop_up")
    }

    override fun createContentView(): View {
        // A fresh ComposeView is built on activityCtx, and its whole UI comes from setContent.
        return ComposeView(activityCtx).apply {
            setContent {
                AppComposeTheme {
                    BuyMemberSuccessDialogContent()
                }
            }
        }
    }

    override fun setDialogLayoutParams(params: WindowManager.LayoutParams) {
        params.apply {
            // Width is the screen width minus 16dp on each side. For example, a 1080px screen
            // where 16dp equals 48px gives 1080 - 96 = 984px.
            width = ScreenUtils.getScreenWidth(activityCtx) - dpToPx(16f) * 2
            // Height wraps the composed content, and gravity centers the window vertically on
            // screen.
            height = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
        }
    }
}
