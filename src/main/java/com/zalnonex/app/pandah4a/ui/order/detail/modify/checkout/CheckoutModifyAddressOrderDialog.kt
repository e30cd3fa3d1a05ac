/*
 * Shows a bottom-anchored dialog that asks the user to confirm a delivery address change, with the
 * new address, the contact line and, when there is a charge, the amount to pay. initView makes the
 * dialog non-cancelable and logs a browse event built from the price fields in viewParams. The two
 * window hooks size and place the window, and createContentView builds a Compose tree of title
 * bar, address card, optional price line and confirm button. The close icon returns result 2053
 * and the confirm button returns 2052, both through dismissForResult. The test totalPrice > 0
 * appears in the analytics, the price line and the button label, so all three switch together.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.modify.checkout

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.zalnonex.app.pandah4a.base.base.dialog.BaseAnalyticsDialogFragment
import com.zalnonex.app.pandah4a.common.compose.AppComposeTheme
import com.zalnonex.app.pandah4a.ui.order.checkout.common.OrderCheckoutHelper
import com.zalnonex.app.pandah4a.ui.order.detail.modify.checkout.entity.CheckoutModifyAddressOrderViewParams
import com.ixrotix.panda.android.lib.tool.isNullOrEmpty
import app.advert.PriceFormatter
import app.resources3.StyleIds
import app.resources3.DrawableIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * Registers the dialog with ARouter under PATH, so callers can open it by that string.
 */
@Route(path = CheckoutModifyAddressOrderDialog.PATH)
class CheckoutModifyAddressOrderDialog :
    BaseAnalyticsDialogFragment<CheckoutModifyAddressOrderViewParams, CheckoutModifyAddressOrderViewModel>() {

    companion object {
        /**
         * The annotation reads this same constant, so the registered route and the callers' route
         * stay equal.
         */
        const val PATH = "/app/ui/order/detail/modify/checkout/CheckoutModifyAddressOrderDialog"
    }

    /**
     * Gives the generic base class the concrete ViewModel type to pair with
     * CheckoutModifyAddressOrderViewParams.
     */
    override fun getViewModelClass() = CheckoutModifyAddressOrderViewModel::class.java

    override fun initView(argsBundle: Bundle) {

        // Back presses and outside taps do not dismiss the dialog, so it closes only through the
        // close icon (2053) or the confirm button (2052), and the caller always gets one of those
        // codes.
        isCancelable = false


        // pay_ornot is 1 when totalPrice is above zero, else 0. Delivery and tax prices are
        // converted to Int before being formatted as cents.
        analy.trackEvent("confirm_address_browse")
        {
            it.put("pay_ornot", if (viewParams.checkoutModifyAddressOrderBean.totalPrice > 0) 1 else 0)
            it.put("delivery_num", PriceFormatter.formatCentsInt(viewParams.checkoutModifyAddressOrderBean.deliveryPrice.toInt()))
            it.put("tax_num", PriceFormatter.formatCentsInt(viewParams.checkoutModifyAddressOrderBean.taxPrice.toInt()))
        }
    }


    /**
     * 设置 dialog 的位置方向
     */
    override fun setDialogLayoutParams(params: WindowManager.LayoutParams) {
        // Bottom gravity, full width and content height turn the window into a sheet pinned to the
        // bottom edge. dimAmount 0.6 darkens whatever lies behind it.
        params.gravity = Gravity.BOTTOM
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        // Uses a style resource as the window enter and exit animation.
        params.windowAnimations = StyleIds.anim_push_down
        params.dimAmount = 0.6f

    }

    override fun setDialogWindowAttributes(window: Window) {
        // super runs first, so the background set below replaces whatever background the base
        // class applies.
        super.setDialogWindowAttributes(window)

        // The rounded top corners come from this window background, not from the Compose content.
        window.setBackgroundDrawableResource(DrawableIds.bg_ffffff_top_radius_12)

    }

    override fun createContentView(): View {
        // Hosts the Compose UI inside a classic View, because the base class asks for a View.
        val rootView = ComposeView(activityCtx)

        // Wrap-content height matches the window's WRAP_CONTENT, so the sheet is only as tall as
        // its content.
        rootView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        rootView.setContent {
            AppComposeTheme {
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    DialogTitle()
                    // The 12dp side padding and 20dp bottom padding apply only to the address card
                    // and the price line. The title and the button sit outside this column.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 12.dp, end = 12.dp, bottom = 20.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        AddressInfo()
                        // Draws the price line only when there is a charge. It shows a plain label
                        // followed by the amount in a red span.
                        if (viewParams.checkoutModifyAddressOrderBean.totalPrice > 0) {
                            Text(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = 12.dp),
                                text = buildAnnotatedString {
                                    append(stringResource(StringIds.checkout_modify_address_order_free_label))
                                    withStyle(
                                        style = SpanStyle(
                                            color = colorResource(
                                                id = ResourceIds.c_f73b3b
                                            )
                                        )
                                    ) {
                                        // Formats the charge with the bean's currency, after the
                                        // total is converted to Int.
                                        append(
                                            PriceFormatter.parseMoneyWithCurrency(
                                                viewParams.checkoutModifyAddressOrderBean.currency,
                                                viewParams.checkoutModifyAddressOrderBean.totalPrice.toInt()
                                            )
                                        )
                                    }
                                },
                                color = colorResource(id = ResourceIds.theme_font),
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Bold,
                            )
                        }
                    }

                    // Kept outside the padded column so its own horizontal padding sets the button
                    // width.
                    BottomButton()
                }
            }
        }
        return rootView
    }


    @Composable
    private fun DialogTitle() {
        // A fixed 52dp bar. Constraints center the title and pin the close icon to the end edge.
        ConstraintLayout(
            modifier = Modifier
                .background(Color.White)
                .fillMaxWidth()
                .height(52.dp),
        ) {
            val (title, close) = createRefs()

            // Linked to all four parent edges, the title is centered across the whole bar. The
            // 60dp horizontal padding keeps long text from running under the close icon, and
            // anything past one line is ellipsized.
            Text(
                modifier = Modifier
                    .constrainAs(title) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .padding(horizontal = 60.dp),
                text = getString(StringIds.checkout_modify_address_order_title),
                color = colorResource(id = ResourceIds.theme_font),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )

            // The 18dp padding comes before clickable in the chain, so it only spaces the icon
            // from the edges. The tap target and the bounded ripple cover the icon area inside
            // that padding.
            Image(
                modifier = Modifier
                    .constrainAs(close) {
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    }
                    .padding(18.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(
                            radius = Dp.Unspecified,
                            bounded = true,
                            color = colorResource(id = ResourceIds.c_dddddd)
                        )) {

                        // result code for closing without confirming
                        dismissForResult(2053)
                    },
                painter = painterResource(id = DrawableIds.ic_close_1a1a1a_16),
                contentDescription = null
            )
        }
    }

    @Composable
    private fun AddressInfo() {

        // With no delivery address the card is left out entirely. The price line and the button
        // still render.
        val addressInfo = viewParams.deliveryAddress ?: return
        Column(
            modifier = Modifier
                .padding(top = 12.dp)
                .fillMaxWidth()
                .background(
                    colorResource(id = ResourceIds.c_f7f7f7),
                    RoundedCornerShape(12.dp),
                )
                .padding(12.dp)
        ) {
            // toString drops any styling the helper may have added, so the address is drawn as
            // plain text and clipped to two lines.
            val fullAddressString = OrderCheckoutHelper
                .buildAddressText(activityCtx, addressInfo)
                .toString()

            Text(
                text = fullAddressString,
                color = colorResource(id = ResourceIds.theme_font),
                fontSize = 16.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )

            // Builds the contact line as name, a space, then the country code in parentheses and
            // the phone number. For example, name "A", code "44" and tel "123" give "A (44)123". A
            // null name still leaves the leading space, and an empty code omits the parentheses.
            val modifyText = "${addressInfo.addConnName ?: ""} " +
                    "${if (addressInfo.countryCode.isNullOrEmpty()) "" else "(${addressInfo.countryCode})"}${addressInfo.addConnTel ?: ""}"

            Text(
                text = modifyText,
                color = colorResource(id = ResourceIds.c_999999),
                fontSize = 12.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }

    @Composable
    private fun BottomButton() {
        // The 64dp height minus 8dp vertical padding on each side leaves a 48dp button. A 24dp
        // corner radius makes it a full pill.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(64.dp)
                .padding(horizontal = 12.dp, vertical = 8.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // clip comes before background and clickable, so both the yellow fill and the ripple
            // stay inside the rounded shape.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .clip(RoundedCornerShape(24.dp))
                    .background(colorResource(id = ResourceIds.c_ffdb00))
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(
                            radius = 24.dp,
                            bounded = true,
                            color = colorResource(id = ResourceIds.c_dddddd)
                        )) {

                        // result code for confirming the address change
                        dismissForResult(2052)

                        // The confirm event is logged after dismissForResult is requested. It uses
                        // the same totalPrice test as the browse event.
                        analy.trackEvent("confirm_address_confirmclick")
                        {
                            it.put("pay_ornot", if (viewParams.checkoutModifyAddressOrderBean.totalPrice > 0) 1 else 0)
                        }
                    },
                contentAlignment = Alignment.Center
            ) {
                // The label asks the user to pay when there is a charge and offers a free
                // modification otherwise.
                Text(
                    text = stringResource(
                        id =
                        if (viewParams.checkoutModifyAddressOrderBean.totalPrice > 0)
                            StringIds.pay_msg_commit
                        else StringIds.modify_for_free
                    ),
                    color = colorResource(id = ResourceIds.theme_font),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                )
            }
        }
    }

}
