/*
 * Shows a bottom-sheet dialog, registered under a route path, that asks the user to confirm
 * opening or converting a membership. createContentView hosts a Compose tree whose header,
 * agreement text and confirm label change with viewParams.isFromConvert and isAutoRenew. The
 * agreement text is a classic TextView filled with a span picked by createOpenTipSpan, whose link
 * opens viewParams.protocolUrl. A browse event is tracked when the content first composes, and
 * each button tracks a click carrying the same popup text before dismissing with its own result
 * code.
 */
package com.zalnonex.app.pandah4a.ui.account.member.dialog.open

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import app.analytics.params.MapBuilder
import widget.customSpaceTextString
import app.resources3.DrawableIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import com.alibaba.android.arouter.facade.annotation.Route
import app.vip.OpenTipSpanFactory
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmBottomSheetDialogFragment
import com.zalnonex.app.pandah4a.common.utils.WebProtocolUtils
import com.zalnonex.app.pandah4a.ui.account.member.dialog.open.entity.MemberCenterOpenTipViewParams
import com.ixrotix.panda.android.lib.tool.DisplayUtils

/**
 * The route annotation reads the PATH constant from the companion object, so the path is defined
 * once and shared with callers that navigate by string.
 */
@Route(path = MemberCenterOpenTipDialogFragment.PATH)
class MemberCenterOpenTipDialogFragment :
    BaseMvvmBottomSheetDialogFragment<MemberCenterOpenTipViewParams, MemberCenterOpenTipViewModel>() {

    /**
     * Gives the base class the ViewModel type to build for this dialog.
     */
    override fun getViewModelClass() = MemberCenterOpenTipViewModel::class.java

    /**
     * Builds the whole sheet: a header, the agreement text, a confirm pill and a cancel link, all
     * read from viewParams.
     */
    @Composable
    private fun MemberCenterOpenTipContent() {
        // Convert mode shows its own confirm label. Every other case uses the generic allow label.
        val confirmText = if (viewParams.isFromConvert) {
            stringResource(StringIds.member_center_convert_confirm)
        } else {
            stringResource(StringIds.checkout_order_member_open_tip_allow)
        }
        val cancelText = stringResource(StringIds.checkout_order_member_open_tip_cancel)

        // 计算弹框文案，用于埋点
        val title = viewParams.title ?: stringResource(StringIds.open_vip_value)
        // Holds the visible header text as one string for analytics. For example, title "VIP",
        // saveTitle "Save " and savePriceValue "5" give "VIP Save 5". A null save part becomes
        // empty, leaving a trailing space.
        val popupText = if (viewParams.isFromConvert) {
            "$title ${stringResource(StringIds.member_center_convert_exclusive_hint)}"
        } else {
            "$title ${viewParams.saveTitle.orEmpty()}${viewParams.savePriceValue.orEmpty()}"
        }

        // 发送浏览事件
        LaunchedEffect(Unit) {
            // With a Unit key, the effect runs once when the content enters composition, not on
            // each recomposition. So the browse event is sent only once per showing.
            sendBrowseEvent(popupText)
        }

        // The 12dp top corners match the clip on the header image, so the white sheet and the
        // image share one rounded outline.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    colorResource(ResourceIds.c_ffffff), RoundedCornerShape(
                        topStart = 12.dp, topEnd = 12.dp
                    )
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // This fixed 80dp header stacks the text column on top of the background image,
            // centred vertically.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(80.dp)
            ) {
                // FillBounds stretches the image to the box whatever its aspect ratio. The clip
                // keeps its top corners within the sheet's rounded edge.
                Image(
                    painter = painterResource(DrawableIds.bg_member_center_open_tip_header),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(
                            RoundedCornerShape(
                                topStart = 12.dp,
                                topEnd = 12.dp
                            )
                        ),
                    contentScale = ContentScale.FillBounds
                )

                Column(
                    modifier = Modifier
                        .align(
                            Alignment.CenterStart
                        )
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = title,
                        modifier = Modifier.padding(start = 16.dp),
                        color = colorResource(ResourceIds.c_5e3e13),
                        fontSize = 14.sp
                    )

                    Spacer(modifier = Modifier.height(4.dp))

                    // 根据场景显示不同内容
                    if (viewParams.isFromConvert) {
                        Text(
                            text = stringResource(StringIds.member_center_convert_exclusive_hint),
                            modifier = Modifier.padding(start = 16.dp),
                            color = colorResource(ResourceIds.c_5e3e13),
                            fontSize = 20.sp,
                            fontWeight = FontWeight.Bold
                        )
                    } else {
                        // alignByBaseline on both children lines up the 20sp label and the 24sp
                        // price on their text baselines, which overrides the Row's Top alignment
                        // for them.
                        Row(
                            modifier = Modifier.padding(start = 16.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top,
                        ) {
                            Text(
                                text = viewParams.saveTitle.orEmpty(),
                                modifier = Modifier.alignByBaseline(),
                                color = colorResource(ResourceIds.c_5e3e13),
                                fontSize = 20.sp,
                                fontWeight = FontWeight.Bold
                            )

                            Text(
                                text = viewParams.savePriceValue.orEmpty(),
                                modifier = Modifier.alignByBaseline(),
                                color = colorResource(ResourceIds.c_f25353),
                                fontSize = 24.sp,
                                fontWeight = FontWeight.Bold
                            )
                        }
                    }
                }
            }

            // A SpannableStringBuilder with clickable spans needs a platform TextView. The factory
            // runs only once, so the span and padding are fixed when the view is first created.
            AndroidView(
                factory = { ctx ->
                    val spanText = createOpenTipSpan {
                        // The link handler opens the protocol page with this fragment as its host.
                        WebProtocolUtils.callPage(this@MemberCenterOpenTipDialogFragment, viewParams.protocolUrl)
                    }

                    TextView(ctx).apply {
                        setTextSize(10f)
                        setTextColor(ContextCompat.getColor(ctx, ResourceIds.c_999999))
                        // Without LinkMovementMethod, ClickableSpans in the text would not receive
                        // taps. The transparent highlight hides the tap flash on the link.
                        movementMethod = LinkMovementMethod.getInstance()
                        highlightColor = Color.TRANSPARENT
                        // The View API takes pixels, so the dp values are converted here.
                        setPadding(
                            DisplayUtils.dpToPx(16f),
                            DisplayUtils.dpToPx(12f),
                            DisplayUtils.dpToPx(16f),
                            DisplayUtils.dpToPx(12f)
                        )
                        text = spanText
                    }
                },
                modifier = Modifier.fillMaxWidth()
            )

            // Padding comes before height and background, so the yellow pill covers only the inner
            // 48dp and the 8dp margin stays clear. A 24dp radius is half of 48dp, which makes both
            // ends fully round.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 8.dp)
                    .height(48.dp)
                    .background(
                        colorResource(ResourceIds.c_ffdb00),
                        RoundedCornerShape(24.dp)
                    )
                    .clickable {
                        // The confirm click always reports this fixed label, even in convert mode
                        // where the shown text differs. The cancel click reports its visible text.
                        sendClickEvent("开通会员", popupText)
                        // Confirm dismisses with result 2052, and cancel uses 2053, so the caller
                        // can tell the two choices apart.
                        dismissForResult(2052)
                    },
                contentAlignment = Alignment.Center
            ) {
                customSpaceTextString(
                    text = confirmText,
                    color = colorResource(ResourceIds.theme_font),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                )
            }

            // clickable comes before padding, so the vertical padding is part of the tap area.
            customSpaceTextString(
                text = cancelText,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        sendClickEvent(cancelText, popupText)
                        dismissForResult(2053)
                    }
                    .padding(vertical = 8.dp),
                color = colorResource(ResourceIds.c_666666),
                fontSize = 14.sp,
                textAlign = TextAlign.Center
            )
        }
    }

    /**
     * Chooses the agreement span from the two flags. The combined case must be checked first, or
     * the convert-only branch would catch it. Convert with auto-renew uses convertAutoRenew with
     * the price. Auto-renew alone uses createAutoRenewSpan with card type, price and pay items.
     * Otherwise, the protocol span is used.
     */
    private fun createOpenTipSpan(listener: View.OnClickListener): SpannableStringBuilder {
        return when {
            viewParams.isFromConvert && viewParams.isAutoRenew -> {
                OpenTipSpanFactory.convertAutoRenew(
                    activityCtx,
                    viewParams.price,
                    listener
                )
            }

            viewParams.isFromConvert -> {
                OpenTipSpanFactory.convert(activityCtx, listener)
            }

            viewParams.isAutoRenew -> {
                OpenTipSpanFactory.createAutoRenewSpan(
                    activityCtx,
                    viewParams.cardType,
                    viewParams.price,
                    viewParams.payItemList,
                    listener
                )
            }

            else -> {
                OpenTipSpanFactory.createProtocolSpan(activityCtx, listener)
            }
        }
    }

    /**
     * 填充埋点公共参数
     */
    private fun MapBuilder<String, Any>.fillCommonParams(popupText: String) {
        // Both the browse and click events add these keys, so the two events carry the same popup
        // text, auto-renew flag and source.
        put("popup_text", popupText)
        // Auto-renew is sent as the Chinese words for yes and no, not as a boolean.
        put("auto_renew_ornot", if (viewParams.isAutoRenew) "是" else "否")
        // A null source is sent as an empty string, so the key is always present.
        put("source", viewParams.source.orEmpty())
    }

    /**
     * 发送浏览埋点
     */
    private fun sendBrowseEvent(popupText: String) {
        // Browse events carry only the common parameters.
        analy.track("member_purchase_agreement_popup_browse") {
            it.fillCommonParams(popupText)
        }
    }

    /**
     * 发送点击埋点
     */
    private fun sendClickEvent(buttonText: String, popupText: String) {
        analy.track("member_purchase_agreement_popup_click") {
            it.fillCommonParams(popupText)
            // Click events also say which button was pressed.
            it.put("button_click", buttonText)
        }
    }

    override fun initView(argsBundle: Bundle) {
        // A non-cancelable dialog ignores back presses and taps outside it, so only the two
        // buttons here dismiss it.
        setCancelable(false)
    }

    override fun createContentView(): android.view.View {
        // The ComposeView is built on the activity context and renders the Compose content above
        // as the dialog's view.
        return ComposeView(activityCtx).apply {
            setContent {
                MemberCenterOpenTipContent()
            }
        }
    }

    companion object {
        /**
         * Callers navigate to this dialog by this string, so changing it breaks any navigation
         * that uses the old path.
         */
        const val PATH = "/app/ui/account/member/dialog/open/MemberCenterOpenTipDialogFragment"
    }
}
