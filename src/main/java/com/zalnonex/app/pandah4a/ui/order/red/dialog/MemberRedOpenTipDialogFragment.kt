/*
 * Shows a bottom sheet tip built in Compose inside a ComposeView, with a confirm button, a cancel
 * button and, when the member compliance flag is on, a small line of text with clickable protocol
 * links. All data comes from viewParams, whose isAutoRenew flag picks both the tracking label and
 * the kind of link text. Opening the sheet logs a browse event in bindData, and each button logs a
 * click event before it closes the sheet. Confirm closes with a result code for the caller, while
 * cancel simply dismisses.
 */
package com.zalnonex.app.pandah4a.ui.order.red.dialog

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmBottomSheetDialogFragment
import com.zalnonex.app.pandah4a.common.utils.WebProtocolUtils
import com.zalnonex.app.pandah4a.ui.order.red.dialog.entity.MemberRedOpenTipViewParams
import com.ixrotix.panda.android.lib.tool.dpToPx
import app.config2.PropertiesConfig
import widget.customSpaceTextString
import app.resources3.DrawableIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import com.alibaba.android.arouter.facade.annotation.Route
import app.vip.OpenTipSpanFactory

@Route(path = MemberRedOpenTipDialogFragment.PATH)
class MemberRedOpenTipDialogFragment :
    BaseMvvmBottomSheetDialogFragment<MemberRedOpenTipViewParams, MemberRedOpenTipViewModel>() {

    companion object {
        /**
         * Route path that the annotation registers this dialog under; navigation by path must use
         * exactly this string.
         */
        const val PATH = "/app/ui/order/red/dialog/MemberRedOpenTipDialogFragment"
    }

    override fun createContentView(): View {
        // The sheet body is a ComposeView created on activityCtx, so everything shown is drawn by
        // the composable below.
        return ComposeView(activityCtx).apply {
            setContent {
                MemberRedOpenTipContent()
            }
        }
    }

    @Composable
    private fun MemberRedOpenTipContent() {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = StringIds.red_open_to_use_tip),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp),
                color = colorResource(id = ResourceIds.theme_font),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
            // Confirm button: the background is painted with the rounded shape, and clip follows
            // it so that the clickable's ripple is cut to the same 24dp corners.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 8.dp)
                    .height(48.dp)
                    .background(
                        colorResource(id = ResourceIds.c_ffdb00), RoundedCornerShape(24.dp)
                    )
                    .clip(RoundedCornerShape(24.dp))
                    .clickable {
                        // Confirm and cancel send the same click event name and differ only in the
                        // button_click label; auto_renew_ornot is a yes/no label read from
                        // viewParams.isAutoRenew at tap time.
                        analy.trackEvent("checkout_page_red_envelope_list_member_coupon_popup_click") {
                            it.put("button_click", "确认")
                            it.put("auto_renew_ornot", if (viewParams.isAutoRenew) "是" else "否")
                        }
                        // Closes through dismissForResult with result code 2052, unlike cancel,
                        // which closes without passing back any result.
                        dismissForResult(2052)
                    },
                contentAlignment = Alignment.Center) {
                customSpaceTextString(
                    value = stringResource(StringIds.confirm),
                    color = colorResource(ResourceIds.theme_font),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 8.dp)
                    .height(48.dp)
                    .background(
                        colorResource(id = ResourceIds.c_f1f1f1), RoundedCornerShape(24.dp)
                    )
                    .clip(RoundedCornerShape(24.dp))
                    .clickable {
                        analy.trackEvent("checkout_page_red_envelope_list_member_coupon_popup_click") {
                            it.put("button_click", "取消")
                            it.put("auto_renew_ornot", if (viewParams.isAutoRenew) "是" else "否")
                        }
                        // Allowing state loss lets the dismiss go through even after the host's
                        // state has been saved.
                        dismissAllowingStateLoss()
                    },
                contentAlignment = Alignment.Center) {
                customSpaceTextString(
                    value = stringResource(StringIds.cancel),
                    color = colorResource(ResourceIds.theme_font),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            // The protocol line appears only when PropertiesConfig.isMemberCompliance() is true at
            // composition time.
            if (PropertiesConfig.isMemberCompliance()) {
                // A platform TextView is used because its LinkMovementMethod lets the clickable
                // spans receive taps; with no update block given, the text is built once, from
                // viewParams, when the view is created.
                AndroidView(factory = { context ->
                    val listener = View.OnClickListener {
                        // The shared listener opens viewParams.protocolUrl through
                        // WebProtocolUtils, with this fragment as the host.
                        WebProtocolUtils.callPage(this@MemberRedOpenTipDialogFragment, viewParams.protocolUrl)
                    }
                    val spanText = if (viewParams.isAutoRenew) {
                        OpenTipSpanFactory.createAutoRenewSpan(
                            context, 2, viewParams.price, viewParams.payItemList, listener
                        )
                    } else {
                        OpenTipSpanFactory.createProtocolSpan(context, listener)
                    }
                    TextView(context).apply {
                        textSize = 10f
                        setTextColor(ContextCompat.getColor(context, ResourceIds.c_999999))
                        movementMethod = LinkMovementMethod.getInstance()
                        // Padding is converted from dp so that it lines up with the 16dp
                        // horizontal and 8dp vertical insets of the Compose buttons above.
                        setPadding(16f.dpToPx(), 8f.dpToPx(), 16f.dpToPx(), 8f.dpToPx())
                        text = spanText
                    }
                }, modifier = Modifier.fillMaxWidth())
            }
        }
    }

    override fun bindData(argsBundle: Bundle) {
        // Logs the browse event when data is bound, with the same yes/no auto-renew label that
        // both click events use.
        analy.trackEvent("checkout_page_red_envelope_list_member_coupon_popup_browse") {
            it.put("auto_renew_ornot", if (viewParams.isAutoRenew) "是" else "否")
        }
    }

    override fun getDialogBackgroundDrawableRes(): Int = DrawableIds.bg_ffffff_top_radius_12

    override fun getViewModelClass(): Class<MemberRedOpenTipViewModel> {
        return MemberRedOpenTipViewModel::class.java
    }
}
