/*
 * Shows a cashback promotion dialog after payment, drawn entirely in Compose inside a ComposeView,
 * and reports browse and click analytics. createContentView hosts the composable; bindData sends
 * the browse event; the close icon and onCancel send the close click; the card click runs
 * onConfirmClick. All content, including the amounts in the events, comes from
 * viewParams.popupBean and viewParams.orderSn. onConfirmClick decides where to go by looking up
 * the home container activity's ViewModel config, and falls back to a React page when no suitable
 * home activity is found.
 */
package com.zalnonex.app.pandah4a.ui.pay.success.order.dialog.pandapass

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.lifecycle.ViewModelProvider
import com.zalnonex.app.pandah4a.base.base.dialog.BaseAnalyticsDialogFragment
import com.zalnonex.app.pandah4a.common.compose.AppComposeTheme
import com.zalnonex.app.pandah4a.ui.pay.success.order.dialog.pandapass.entity.PandaPassDriveTrafficViewParams
import com.zalnonex.app.pandah4a.ui.sale.home.container.HomeContainerActivity
import com.zalnonex.app.pandah4a.ui.sale.home.container.HomeContainerViewModel
import kotlin.jvm.optionals.getOrNull
import app.flags.ActivityStack
import app.react.navigation.ReactPageNavigator
import app.resources3.DrawableIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import com.alibaba.android.arouter.facade.annotation.Route
import app.advert.AppStartupHelper
import app.advert.PriceFormatter

/**
 * PandaPass 支付成功 - 返现引流弹窗
 */
@Route(path = PandaPassDriveTrafficDialogFragment.PATH)
class PandaPassDriveTrafficDialogFragment :
    BaseAnalyticsDialogFragment<PandaPassDriveTrafficViewParams, PandaPassDriveTrafficViewModel>() {
    companion object {
        /**
         * Must stay identical to the path used by callers that open this dialog through the
         * router, since the constant is the only link between them.
         */
        const val PATH = "/app/ui/pay/success/order/dialog/pandapass/PandaPassDriveTrafficDialogFragment"
    }

    /**
     * Builds the whole dialog body. A close icon sits above a nearly square card, and the card
     * stacks the title, the cashback sentence, the description chip, the voucher panel and the
     * action button from top to bottom.
     */
    @Composable
    private fun PandaPassDriveTrafficDialogContent() {
        // When popupBean is null, nothing is emitted and the dialog window shows no content.
        val popupBean = viewParams.popupBean ?: return
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Padding comes before clickable in the chain, so the 50dp inset is not part of the
            // tap area and the icon sits 50dp in from the right edge.
            Image(
                painter = painterResource(id = DrawableIds.ic_close_white_24_two),
                contentDescription = "",
                modifier = Modifier
                    .padding(horizontal = 50.dp)
                    .align(Alignment.End)
                    .clickable {
                        // Sends the same element label as onCancel, so closing with the icon and
                        // closing with back or an outside tap are counted alike.
                        sendClickEvent("关闭弹窗")
                        dismiss()
                    }
            )
            // The height is derived from the width (height = width / 0.994898), and the whole card
            // is one click target, so tapping anywhere on it, including the action button, runs
            // onConfirmClick.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(0.994898f)
                    .clickable {
                        onConfirmClick()
                    },
                contentAlignment = Alignment.TopStart
            ) {
                // Drawn first and filling the Box, the background image sits beneath every later
                // child.
                Image(
                    painter = painterResource(id = DrawableIds.bg_panda_pass_drive_traffic),
                    contentDescription = "",
                    modifier = Modifier.fillMaxSize()
                )
                // The title floats 12dp below the top edge of the card, centred over the
                // background image.
                Text(
                    text = stringResource(id = StringIds.panda_pass_drive_traffic_title),
                    modifier = Modifier
                        .padding(top = 12.dp)
                        .align(Alignment.TopCenter),
                    color = colorResource(id = ResourceIds.c_ffec78),
                    fontSize = 22.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
                // The column takes a fixed share of the card width and is pinned to the bottom, so
                // the text and panels keep their proportions on different screen widths.
                Column(
                    modifier = Modifier
                        .fillMaxWidth(0.7692308f)
                        .align(Alignment.BottomCenter),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Holds the font size that onTextLayout shrinks, so that the single-line
                    // sentence fits the column width.
                    val contentTextSizeState = remember { mutableStateOf(21.sp) }
                    Text(
                        buildAnnotatedString {
                            // The sentence is the prefix, then the formatted amount with the
                            // cashback label in red, then the suffix, all in one line.
                            append(stringResource(id = StringIds.panda_pass_drive_traffic_content_prefix))
                            withStyle(style = SpanStyle(color = colorResource(id = ResourceIds.c_f73b3b))) {
                                append(PriceFormatter.parsePrice(popupBean.rebateAmount))
                                append(stringResource(StringIds.group_checkout_cash_back))
                            }
                            append(stringResource(id = StringIds.panda_pass_drive_traffic_content_suffix))
                        },
                        color = colorResource(id = ResourceIds.theme_font),
                        fontSize = contentTextSizeState.value,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                        maxLines = 1,
                        onTextLayout = { textLayoutResult ->
                            if (contentTextSizeState.value.value >= 12f) {
                                // Each overflowing layout lowers the size by 1sp, and the state
                                // change triggers another layout. The loop stops once the text
                                // fits, or once the size has dropped below 12: starting at 21sp,
                                // the smallest size it can reach is 11sp, because 12 still passes
                                // the check and becomes 11.
                                if (textLayoutResult.didOverflowHeight || textLayoutResult.didOverflowWidth) {
                                    contentTextSizeState.value = (contentTextSizeState.value.value - 1).sp
                                }
                            }
                        }
                    )
                    // 返现描述标签
                    Box(
                        modifier = Modifier
                            .padding(top = 8.dp)
                            .background(
                                color = colorResource(id = ResourceIds.c_a6ffffff),
                                shape = RoundedCornerShape(36.dp)
                            )
                            .padding(horizontal = 8.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // Shows the coin icon, a 4dp gap and the description text inside a
                        // pill-shaped, semi-transparent chip that grows with the text.
                        Row(
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Image(
                                painter = painterResource(id = DrawableIds.ic_cashback_coin),
                                contentDescription = "",
                                modifier = Modifier.size(12.dp)
                            )
                            Spacer(modifier = Modifier.width(4.dp))
                            // When rebateDesc is null, the chip still shows the icon with empty
                            // text.
                            Text(
                                text = popupBean.rebateDesc ?: "",
                                color = colorResource(id = ResourceIds.c_444444),
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Normal
                            )
                        }
                    }
                    // The voucher panel below is 72dp high, and its horizontal padding comes
                    // before background, so the gradient is inset 12dp on each side.
                    Spacer(modifier = Modifier.height(15.dp))
                    // 返现提示
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(72.dp)
                            .padding(horizontal = 12.dp)
                            .background(
                                brush = Brush.linearGradient(
                                    0.0f to colorResource(id = ResourceIds.c_fde77c),
                                    1.0f to colorResource(id = ResourceIds.c_fff6be)
                                ),
                                shape = RoundedCornerShape(16.dp)
                            ),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // The two columns split the row width left over by the 0.5dp divider in a
                        // 0.37 to 0.63 ratio.
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Column(
                                modifier = Modifier.weight(0.37f),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                // Holds the price font size, which starts at 32sp and shrinks like
                                // the sentence above. Here the floor check is 20, so the size can
                                // fall to 19sp.
                                val voucherPriceTextSizeState = remember { mutableStateOf(32.sp) }
                                Text(
                                    text = PriceFormatter.parsePrice(popupBean.rebateAmount),
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(top = 4.dp),
                                    color = colorResource(id = ResourceIds.c_f73b3b),
                                    fontSize = voucherPriceTextSizeState.value,
                                    fontWeight = FontWeight.Bold,
                                    textAlign = TextAlign.Center,
                                    maxLines = 1,
                                    onTextLayout = { textLayoutResult ->
                                        if (voucherPriceTextSizeState.value.value >= 20f) {
                                            // Overflow at 20sp still decrements, giving 19sp. At
                                            // 19 the outer check fails and shrinking stops, even
                                            // if the text still overflows.
                                            if (textLayoutResult.didOverflowHeight || textLayoutResult.didOverflowWidth) {
                                                voucherPriceTextSizeState.value =
                                                    (voucherPriceTextSizeState.value.value - 1).sp
                                            }
                                        }
                                    }
                                )
                                // Lifting the hint by a sixth of the current price size keeps it
                                // close to the price as that size changes: at 32sp the offset is
                                // about -5.3dp, and at 19sp it is about -3.2dp.
                                Text(
                                    text = stringResource(id = StringIds.panda_pass_drive_traffic_cashback_hint),
                                    modifier = Modifier
                                        .offset(y = -(voucherPriceTextSizeState.value.value / 6).dp)
                                        .padding(start = 18.dp),
                                    color = colorResource(id = ResourceIds.c_666666),
                                    fontSize = 12.sp
                                )
                            }
                            // The divider is a 0.5dp-wide strip. Because padding comes before
                            // background, 15dp is cut from the top and bottom, leaving a line
                            // about 42dp tall within the 72dp panel.
                            Box(
                                modifier = Modifier
                                    .fillMaxHeight()
                                    .width(0.5.dp)
                                    .padding(vertical = 15.dp)
                                    .background(color = colorResource(id = ResourceIds.c_33ffa61c))
                            )
                            // The right column holds the cashback title and a usage tip; both are
                            // limited to one line and truncate instead of wrapping.
                            Column(
                                modifier = Modifier
                                    .weight(0.63f)
                                    .padding(start = 20.dp),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                Text(
                                    text = stringResource(id = StringIds.panda_pass_drive_traffic_cashback_title),
                                    modifier = Modifier.padding(bottom = 4.dp),
                                    color = colorResource(id = ResourceIds.theme_font),
                                    fontSize = 20.sp,
                                    fontWeight = FontWeight.Bold,
                                    maxLines = 1
                                )
                                // The tip text is followed by the pass title in orange at medium
                                // weight, with both parts in one annotated string.
                                Text(
                                    text = buildAnnotatedString {
                                        append(stringResource(id = StringIds.voucher_use_tip))
                                        withStyle(
                                            style = SpanStyle(
                                                color = colorResource(id = ResourceIds.c_ff5f15),
                                                fontWeight = FontWeight.Medium
                                            )
                                        ) {
                                            append(stringResource(id = StringIds.panda_pass_title))
                                        }
                                    },
                                    color = colorResource(id = ResourceIds.c_666666),
                                    fontSize = 12.sp,
                                    maxLines = 1
                                )
                            }
                        }
                        // 抵扣角标
                        Image(
                            painter = painterResource(id = DrawableIds.ic_panda_pass_drive_traffic_deduction),
                            contentDescription = "",
                            modifier = Modifier
                                .align(Alignment.BottomEnd)
                                .offset(10.dp, (-20).dp)
                                .zIndex(1f)
                        )
                    }
                    Spacer(modifier = Modifier.height(14.dp))
                    // This action button has no click handler of its own; taps on it reach the
                    // card Box's clickable and run onConfirmClick.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 12.dp)
                            .height(48.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        // 点击按钮
                        Image(
                            painter = painterResource(id = DrawableIds.bg_panda_pass_drive_traffic_action),
                            contentDescription = "",
                            modifier = Modifier.fillMaxSize()
                        )
                        // The 1dp bottom padding moves the label slightly above the vertical
                        // centre of the button image.
                        Text(
                            text = stringResource(id = StringIds.view_now),
                            modifier = Modifier.padding(bottom = 1.dp),
                            color = Color.White,
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                    // Keeps a 22dp gap between the button and the bottom edge of the card
                    // background.
                    Spacer(modifier = Modifier.height(22.dp))
                }
            }
        }
    }

    /**
     * Runs when the dialog binds its arguments and sends one browse event carrying the order
     * number and the formatted cashback amount.
     */
    override fun bindData(argsBundle: Bundle) {
        // Here popupBean is read without the null check that the composable makes.
        getAnaly().sendEvent("payment_cashback_popup_browse") {
            it.put("order_ID", viewParams.orderSn)
                .put("cashback_price", PriceFormatter.parsePrice(viewParams.popupBean.rebateAmount))
        }
    }

    /**
     * The view is created with activityCtx, and the composable is wrapped in AppComposeTheme so
     * that the shared theme values apply to it.
     */
    override fun createContentView(): View {
        return ComposeView(activityCtx).apply {
            // Full width with wrap-content height matches the window size set in
            // setDialogLayoutParams, so the dialog is as tall as its Compose content.
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setContent {
                AppComposeTheme {
                    PandaPassDriveTrafficDialogContent()
                }
            }
        }
    }

    /**
     * Tells the base dialog which ViewModel class to create for this screen.
     */
    override fun getViewModelClass(): Class<PandaPassDriveTrafficViewModel> {
        return PandaPassDriveTrafficViewModel::class.java
    }

    /**
     * Called for back presses and outside taps. A plain dismiss() call does not trigger onCancel,
     * so closing with the icon does not send this event a second time.
     */
    override fun onCancel(dialog: DialogInterface) {
        sendClickEvent("关闭弹窗")
    }

    /**
     * Makes the dialog window span the screen width, wrap its content height, and dim what lies
     * behind it by 0.75.
     */
    override fun setDialogLayoutParams(params: WindowManager.LayoutParams) {
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        params.dimAmount = 0.75f
    }

    /**
     * 判断首页是否存在支付 Tab
     */
    private fun isPayTabExist(): Boolean {
        // Finds the topmost HomeContainerActivity still on the activity stack; the result is null
        // when there is none.
        val activity =
            ActivityStack.getInstance().findTopActivityOptional { it is HomeContainerActivity }
                .getOrNull()
        if (activity is HomeContainerActivity) {
            // The key combines the activity's hashCode with the class's canonical name. It has to
            // match the key used where this ViewModel is normally obtained, because a different
            // key makes ViewModelProvider return a separate instance.
            val config = ViewModelProvider(activity)
                .get<HomeContainerViewModel>(
                    "${activity.hashCode()}:${HomeContainerActivity::class.java.canonicalName}",
                    HomeContainerViewModel::class
                ).config
            // The result is true only when a config is present and it reports that the pay entry
            // is shown.
            return config != null && config.isLocalLifePayEntryShow()
        }
        // When no home container activity is on the stack, the result is false, so onConfirmClick
        // takes the React page branch.
        return false
    }

    /**
     * Reports the click, closes the dialog and then navigates. The destination depends on
     * isPayTabExist.
     */
    private fun onConfirmClick() {
        sendClickEvent("立即查看")
        dismiss()
        // With the pay tab present, the home tab at index 5 opens; otherwise the React route is
        // opened, with its query string passed unchanged.
        if (isPayTabExist()) {
            AppStartupHelper.goHomeTab(this, 5)
        } else {
            ReactPageNavigator.openReactOn(this, "cashbackAccount?requireLogin=1")
        }
    }

    /**
     * Sends the shared click event, carrying the formatted cashback amount and the label of the
     * element that was clicked.
     */
    private fun sendClickEvent(eventName: String) {
        // Like bindData, this reads popupBean without a null check.
        getAnaly().sendEvent("payment_cashback_popup_click") {
            it.put("cashback_price", PriceFormatter.parsePrice(viewParams.popupBean.rebateAmount))
                .put("element_click", eventName)
        }
    }
}
