/*
 * Shows a post-payment dialog that tells the user about a member level upgrade, built with Compose
 * inside a DialogFragment. The view params carry an optional upgrade bean, and that bean drives
 * everything: the title wording, the level style, which hint rows appear, and the analytics
 * fields. One event is logged when the view is set up. A separate click event is logged for the
 * close button, the jump button and cancellation. The jump button opens the member center page and
 * then dismisses the dialog.
 */
package com.zalnonex.app.pandah4a.ui.pay.success.order.dialog.member

import android.content.DialogInterface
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
import com.zalnonex.app.pandah4a.common.compose.MemberBenefitNumHint
import com.zalnonex.app.pandah4a.common.compose.MemberCoreBenefitRow
import com.zalnonex.app.pandah4a.common.compose.MemberRewardDialogShell
import com.zalnonex.app.pandah4a.common.compose.memberLevelStyle
import com.zalnonex.app.pandah4a.common.compose.clickableModifier
import com.zalnonex.app.pandah4a.ui.account.member.center.entity.MemberCenterViewParams
import com.zalnonex.app.pandah4a.ui.pay.success.order.dialog.entity.MemberIndexUpgradeViewParams
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.ixrotix.panda.android.lib.tool.dpToPx
import app.advert.PriceFormatter
import widget.customSpaceTextString
import app.resources3.DrawableIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * The router registers this fragment under PATH, so callers must open it with that exact constant.
 */
@Route(path = MemberIndexUpgradeDialogFragment.PATH)
class MemberIndexUpgradeDialogFragment : BaseAnalyticsDialogFragment<MemberIndexUpgradeViewParams, MemberIndexUpgradeViewModel>() {

    companion object {
        const val PATH: String = "/app/ui/pay/success/order/dialog/member/MemberIndexUpgradeDialogFragment"

        /**
         * Only a popupType equal to this value selects the "one order left" wording and icon.
         * Every other value, including unknown ones, falls back to the other variant.
         */
        private const val POPUP_TYPE_ONE_ORDER_LEFT: Int = 1
    }

    override fun getViewModelClass(): Class<MemberIndexUpgradeViewModel> = MemberIndexUpgradeViewModel::class.java

    /**
     * The Compose tree is hosted in a ComposeView built on the activity context, and
     * AppComposeTheme wraps it so theme values reach the content.
     */
    override fun createContentView(): View = ComposeView(activityCtx).apply {
        setContent {
            AppComposeTheme {
                MemberIndexUpgradeDialogContent()
            }
        }
    }

    @Composable
    private fun MemberIndexUpgradeDialogContent() {
        // Without an upgrade bean the composable returns before emitting anything, so the dialog
        // body stays empty.
        val bean = viewParams.upgradeBean ?: return
        // The level style comes from the level being reached (afterLevel), and the same style
        // feeds the title icon, the benefit icons and the brushes the shell passes back.
        val levelStyle = memberLevelStyle(bean.afterLevel)

        // The shell supplies the title and button brushes through these lambdas, so the sections
        // here only lay out content in the style they are given.
        MemberRewardDialogShell(
            levelStyle = levelStyle,
            titleSection = { titleBrush ->
                MemberUpgradeTitleSection(
                    showUpdateVip = bean.popupType == POPUP_TYPE_ONE_ORDER_LEFT,
                    updateVipIconRes = levelStyle.updateVipIconRes,
                    titleBrush = titleBrush,
                )
            },
            middleSection = {
                if (bean.benefitNum > 0) {
                    // Each middle block is emitted only when it has data, and each brings its own
                    // trailing spacer, so hidden blocks leave no extra gap.
                    MemberBenefitNumHint(num = bean.benefitNum)
                    Spacer(modifier = Modifier.height(20.dp))
                }
                bean.coreBenefits?.takeIf { it.isNotEmpty() }?.let { benefits ->
                    MemberCoreBenefitRow(
                        benefits = benefits,
                        benefitIconResMap = levelStyle.benefitIconResMap,
                    )
                    Spacer(modifier = Modifier.height(32.dp))
                }
                if (bean.amount > 0) {
                    // The minimum-amount hint appears only for a positive amount, and zero or
                    // negative hides it.
                    MemberAmountHint(
                        currency = bean.currency,
                        amount = bean.amount,
                    )
                    Spacer(modifier = Modifier.height(10.dp))
                }
            },
            button = { buttonBrush ->
                MemberUpgradeButton(buttonBrush)
            },
            onCloseClick = {
                sendUpgradeClickEvent("关闭按钮")
                dismiss()
            },
        )
    }

    @Composable
    private fun MemberUpgradeTitleSection(
        showUpdateVip: Boolean,
        updateVipIconRes: Int,
        titleBrush: Brush,
    ) {
        // The popupType check picks the type2 strings, while every other type uses type1. The
        // first and second lines are always chosen as a matching pair.
        val first = if (showUpdateVip) {
            stringResource(StringIds.member_index_upgrade_desc_type2_first)
        } else {
            stringResource(StringIds.member_index_upgrade_desc_type1_first)
        }
        val second = if (showUpdateVip) {
            stringResource(StringIds.member_index_upgrade_desc_type2_second)
        } else {
            stringResource(StringIds.member_index_upgrade_desc_type1_second)
        }
        val textStyle = TextStyle(
            brush = titleBrush,
            fontSize = 22.sp,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center,
            lineHeight = 30.sp,
        )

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
                    Text(
                        text = first,
                        style = textStyle,
                    )
                    // The upgrade icon sits beside the first title line only in the one-order-left
                    // case, with a 2dp gap.
                    if (showUpdateVip) {
                        Spacer(modifier = Modifier.width(2.dp))
                        Image(
                            painter = painterResource(updateVipIconRes),
                            contentDescription = null,
                        )
                    }
                }
                Text(
                    text = second,
                    style = textStyle,
                )
            }
            Image(
                painter = painterResource(DrawableIds.ic_member_dialog_title_tip_right),
                contentDescription = null,
            )
        }
    }

    @Composable
    private fun MemberAmountHint(
        currency: String,
        amount: Int,
    ) {
        val amountText = PriceFormatter.concatPriceText(
            currency,
            amount,
        )
        // The formatted price is passed as the format argument, so the localized hint is expected
        // to contain it verbatim.
        val text = stringResource(StringIds.member_index_upgrade_order_amount_min_hint, amountText)
        // Highlight the formatted amount inside the hint text
        val annotatedString = buildAnnotatedString {
            // Only the first occurrence of the price is highlighted. For example, if the text is
            // "Spend X more" and amountText is "X", start is 6, giving "Spend " + bold "X" + "
            // more".
            val start = text.indexOf(amountText)
            // If a translation rewrites or drops the price, indexOf returns -1 and the hint is
            // shown unstyled instead of throwing on a bad substring.
            if (start < 0) {
                append(text)
            } else {
                append(text.substring(0, start))
                withStyle(
                    SpanStyle(
                        color = colorResource(ResourceIds.c_fff1cf),
                        fontWeight = FontWeight.Bold,
                    )
                ) {
                    append(amountText)
                }
                // The suffix starts right after the highlighted span, so the three appended parts
                // always rebuild the full text.
                append(text.substring(start + amountText.length))
            }
        }

        Text(
            text = annotatedString,
            color = colorResource(ResourceIds.c_adfff1cf),
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center,
        )
    }

    @Composable
    private fun MemberUpgradeButton(brush: Brush) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 28.dp)
                .height(48.dp)
                .clip(RoundedCornerShape(24.dp))
                .background(brush)
                .clickableModifier {
                    // The event is sent before dismiss because it reads viewParams, and it goes
                    // out whether or not navigation succeeds.
                    sendUpgradeClickEvent("弹窗按钮")
                    val params = MemberCenterViewParams().apply {
                        setIsMember(1)
                    }
                    // The member center opens with the member flag set to 1, and then the dialog
                    // closes itself.
                    navi.openPageWithParams("/app/ui/account/member/center/MemberCenterActivity", params)
                    dismiss()
                },
            contentAlignment = Alignment.Center,
        ) {
            customSpaceTextString(
                pstrText = stringResource(StringIds.member_index_upgrade_jump_btn),
                pStrFontColor = colorResource(ResourceIds.c_5f361d),
                pStrFontSize = 18.sp,
                pStrFontTypeFace = FontWeight.Bold,
            )
        }
    }

    override fun isSupportExposure(): Boolean = true

    override fun initView(argsBundle: Bundle) {
        // The exposure event is sent once during view setup and only when a bean is present. It
        // uses the same popup type label and "V"-prefixed level format as the click event.
        viewParams.upgradeBean?.let { bean ->
            analy.sendEvent("pay_success_member_upgrade_popup") {
                it.put("popup_type", getPopupTypeStr(bean.popupType))
                    .put("member_level", "V${bean.afterLevel}")
            }
        }
    }

    // Analytics value describing which upgrade popup was shown
    private fun getPopupTypeStr(type: Int): String {
        // The result is an analytics label, not display text, so it stays fixed whatever the
        // locale.
        return if (type == POPUP_TYPE_ONE_ORDER_LEFT) {
            "再下一单就升级到弹窗"
        } else {
            "本单下单完成后就升级弹窗"
        }
    }

    private fun sendUpgradeClickEvent(elementName: String) {
        // Without a bean no click event is sent, which matches the empty content case.
        val dialogBean = viewParams.upgradeBean ?: return
        analy.sendEvent("pay_success_member_upgrade_click") {
            it.put("popup_type", getPopupTypeStr(dialogBean.popupType))
            it.put("member_level", "V${dialogBean.afterLevel}")
            it.put("element_name", elementName)
        }
    }

    override fun setDialogLayoutParams(params: WindowManager.LayoutParams) {
        // The dialog keeps 16dp on each side of the screen. For example, on a 1080px-wide screen
        // at density 3, 16dp is 48px, so the width is 1080 − 96 = 984px.
        params.width = ScreenUtils.getScreenWidth(activityCtx) - dpToPx(16F) * 2
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.CENTER
    }

    override fun onCancel(dialog: DialogInterface) {
        // onCancel fires when the dialog is cancelled, for example by back press or an outside
        // touch, not when dismiss() is called. Because of that, the close button's own event and
        // this one do not both fire for the same close.
        sendUpgradeClickEvent("关闭按钮")
    }
}
