/*
 * Shows a refund-information dialog that the user cannot cancel, with its body drawn in Jetpack
 * Compose inside a ComposeView. The title and description come from viewParams.refundInfoBean. The
 * two buttons pass their clicks back to the fragment as lambdas. Closing logs an analytics event
 * and then dismisses the dialog. The contact button logs an event and opens the UDesk
 * customer-service screen, and the dialog is dismissed only when the navigator's callback runs.
 * Both click events use the refund title as popup_type, so events from either button can be
 * grouped by popup.
 */
package com.zalnonex.app.pandah4a.ui.account.member.record.dialog.refund

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalnonex.app.pandah4a.base.base.dialog.BaseAnalyticsDialogFragment
import com.zalnonex.app.pandah4a.common.compose.AppComposeTheme
import com.zalnonex.app.pandah4a.ui.account.member.record.dialog.refund.entity.MemberRefundInfoViewParams
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.ixrotix.panda.android.lib.tool.dpToPx
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.udesk.UDeskNavigator
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * ARouter registers this fragment under PATH, so changing the constant changes the route every
 * caller must use.
 */
@Route(path = MemberRefundInfoDialogFragment.PATH)
class MemberRefundInfoDialogFragment :
    BaseAnalyticsDialogFragment<MemberRefundInfoViewParams, MemberRefundInfoViewModel>() {

    companion object {
        const val PATH =
            "/app/ui/account/member/record/dialog/refund/MemberRefundInfoDialogFragment"
    }

    override fun getViewModelClass() = MemberRefundInfoViewModel::class.java

    override fun initView(argsBundle: Bundle) {
        // Back presses and outside taps no longer dismiss the dialog, so the user can only leave
        // through the two buttons defined below.
        this.isCancelable = false
    }

    /**
     * The text is read from the fragment's viewParams rather than passed in, while click behaviour
     * stays in the fragment through the two lambdas.
     */
    @Composable
    private fun RefundInfoDialogContent(onUDeskClick: () -> Unit, onCloseClick: () -> Unit) {
        // The gradient is drawn inside a 12dp rounded shape before padding is applied, so the 20dp
        // and 24dp insets fall inside the coloured card rather than around it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    brush = Brush.verticalGradient(
                        listOf(
                            colorResource(ResourceIds.c_fcefd6),
                            colorResource(ResourceIds.c_ffffff),
                        ),
                    ),
                    shape = RoundedCornerShape(12.dp),
                )
                .padding(horizontal = 20.dp, vertical = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
        ) {
            Text(
                text = viewParams.refundInfoBean.title,
                modifier = Modifier.padding(bottom = 8.dp),
                color = colorResource(ResourceIds.theme_font),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
            Text(
                text = viewParams.refundInfoBean.desc,
                modifier = Modifier.padding(bottom = 20.dp),
                color = colorResource(ResourceIds.c_666666),
                fontSize = 14.sp,
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(15.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // Each button remembers its own interaction source, so its ripple state survives
                // recomposition and pressing one button never shows a ripple on the other.
                val closeClickInteractionSource = remember { MutableInteractionSource() }
                // weight(1f) on both boxes splits the space left after the 15dp gap equally. For
                // example, 240dp of content width leaves 225dp, giving each button 112.5dp.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .height(40.dp)
                        .border(
                            width = 1.dp,
                            color = colorResource(ResourceIds.c_c6c9cc),
                            shape = RoundedCornerShape(28.dp),
                        )
                        .clickable(
                            interactionSource = closeClickInteractionSource,
                            indication = ripple(
                                bounded = true,
                                radius = 28.dp,
                                color = colorResource(ResourceIds.m_base_ripper_color_26242526)
                            ),
                            onClick = onCloseClick,
                        ),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = stringResource(StringIds.close),
                        color = colorResource(ResourceIds.c_666666),
                        textAlign = TextAlign.Center,
                    )
                }
                val gotoUDeskInteractionSource = remember { MutableInteractionSource() }
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .height(40.dp)
                        .background(
                            brush = Brush.linearGradient(
                                listOf(
                                    colorResource(ResourceIds.c_ffe6a7),
                                    colorResource(ResourceIds.c_ffd88c),
                                ),
                            ),
                            shape = RoundedCornerShape(28.dp),
                        )
                        .clickable(
                            interactionSource = gotoUDeskInteractionSource,
                            indication = ripple(
                                bounded = true,
                                radius = 28.dp,
                                color = colorResource(ResourceIds.m_base_ripper_color_26242526),
                            ),
                            onClick = onUDeskClick,
                        ),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = stringResource(StringIds.order_contact_custom_service),
                        color = colorResource(ResourceIds.c_996806),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                    )
                }
            }
        }
    }

    override fun createContentView(): View {
        return ComposeView(activityCtx).also {
            it.setContent {
                AppComposeTheme {
                    // The close handler logs the click before dismissing. The contact handler
                    // leaves dismissal to jumpToUDesk.
                    RefundInfoDialogContent(
                        onUDeskClick = { jumpToUDesk() },
                        onCloseClick = {
                            sendBtnEvent("关闭")
                            dismiss()
                        },
                    )
                }
            }
        }
    }

    override fun setDialogLayoutParams(params: WindowManager.LayoutParams) {
        // 设置对话框的宽度
        val screenWidth = ScreenUtils.getScreenWidth(activityCtx)
        // The screen width is in pixels, so the 80dp margin is converted to pixels before
        // subtracting. On a 360dp screen the dialog is 280dp wide with 40dp on each side, and the
        // card's horizontal padding leaves 240dp for content.
        params.width = screenWidth - dpToPx(80f)
    }

    private fun jumpToUDesk() {
        sendBtnEvent("联系客服")
        // The dialog stays open until the navigator's completion callback fires.
        // dismissAllowingStateLoss avoids an exception if the fragment's state has already been
        // saved by then.
        UDeskNavigator.openService(this, 1, 3, null) { dismissAllowingStateLoss() }
    }

    private fun sendBtnEvent(clickElement: String) {
        // Both buttons call this with their own label literal, and the refund title is sent
        // unchanged as popup_type.
        analy.trackEvent("refund_popup_click") {
            it.put("popup_type", viewParams.refundInfoBean.title)
                .put("element_click", clickElement)
        }
    }
}
