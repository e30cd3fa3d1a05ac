/*
 * Shows a bottom sheet that asks the user to confirm changing an order's delivery address. It
 * draws the selected address, the contact line and the delivery time, all read from viewParams
 * during composition, above a confirm button. The close icon dismisses with REQUEST_CODE_BACK and
 * the button dismisses with REQUEST_CODE_CONFIRM, so the caller tells the two outcomes apart by
 * the code it receives. initView turns off cancelling, so back presses and taps outside the sheet
 * do not close it.
 */
package com.zalnonex.app.pandah4a.ui.fresh.account.order.modify

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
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
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import app.resources3.DrawableIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmBottomSheetDialogFragment
import com.zalnonex.app.pandah4a.common.compose.AppComposeTheme
import com.zalnonex.app.pandah4a.ui.fresh.account.order.modify.entity.ModifyAddressConfirmViewParams
import com.zalnonex.app.pandah4a.ui.order.checkout.common.OrderCheckoutHelper
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * Registers the fragment with the router under PATH, so other code can open it by that string.
 */
@Route(path = ModifyAddressConfirmDialogFragment.PATH)
class ModifyAddressConfirmDialogFragment : BaseMvvmBottomSheetDialogFragment<ModifyAddressConfirmViewParams, ModifyAddressConfirmViewModel>() {

    companion object {
        const val PATH = "/app/ui/fresh/account/order/modify/ModifyAddressConfirmDialogFragment"

        /**
         * These codes are passed to dismissForResult. Keeping them distinct is what lets the
         * opener tell a confirmation from a plain close.
         */
        private const val REQUEST_CODE_CONFIRM = 2052
        private const val REQUEST_CODE_BACK = 2053
    }

    override fun getViewModelClass(): Class<ModifyAddressConfirmViewModel> {
        return ModifyAddressConfirmViewModel::class.java
    }

    /**
     * The sheet is a single ComposeView. The white background has 12dp rounded top corners only,
     * so the sheet's top edge looks rounded while its bottom stays square. Sections stack top to
     * bottom in the order called.
     */
    override fun createContentView(): View {
        return ComposeView(activityCtx).apply {
            setContent {
                AppComposeTheme {
                    Column(
                        modifier = Modifier
                            .background(
                                color = colorResource(ResourceIds.c_ffffff),
                                shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)
                            )
                    ) {
                        DialogTitle()
                        AddressContent()
                        DeliveryTimeContent()
                        BottomButton()
                    }
                }
            }
        }
    }

    @Composable
    private fun DialogTitle() {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .height(52.dp)
        ) {
            // The title links to both the start and the end of the parent, so it centres across
            // the full 52dp row regardless of the close icon, which is pinned to the end edge.
            val (title, closeIcon) = createRefs()
            Text(
                modifier = Modifier.constrainAs(title) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
                text = getString(StringIds.order_modify_address_confirm_dialog_title),
                color = colorResource(ResourceIds.theme_font),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            // remember keeps one interaction source across recompositions, so the ripple's pressed
            // state is not reset on every redraw.
            val interactionSource = remember { MutableInteractionSource() }
            Image(
                modifier = Modifier
                    .constrainAs(closeIcon) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        end.linkTo(parent.end)
                    }
                    .padding(horizontal = 16.dp, vertical = 16.dp)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = ripple(
                            bounded = true,
                            radius = Dp.Unspecified,
                            color = colorResource(id = ResourceIds.c_dddddd)
                        ),
                        onClick = { dismissForResult(REQUEST_CODE_BACK) }
                    ),
                painter = painterResource(DrawableIds.ic_close_1a1a1a_16),
                contentDescription = null
            )
        }
    }

    /**
     * The address block is indented 24dp on the left and 16dp on the right, matching the
     * delivery-time block below it.
     */
    @Composable
    private fun AddressContent() {
        Column(
            modifier = Modifier.padding(start = 24.dp, end = 16.dp)
        ) {
            Text(
                text = stringResource(StringIds.title_shipping_address),
                color = colorResource(ResourceIds.theme_font),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )

            // The formatted address is cut to two lines with an ellipsis.
            Text(
                modifier = Modifier.padding(top = 8.dp),
                text = OrderCheckoutHelper.buildAddressText(activityCtx, viewParams.selAddressBean).toString(),
                color = colorResource(ResourceIds.theme_font),
                fontSize = 16.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )

            // The contact line is the name, a space, the country code in parentheses when it is
            // non-empty, then the phone number with no separator. For example, name "Li", code
            // "44" and phone "7700" give "Li (44)7700". A null name and an empty code leave a
            // leading space before the number.
            Text(
                text = (viewParams.selAddressBean.addConnName ?: "") + " " +
                        (if (StringUtils.isNullOrEmpty(viewParams.selAddressBean.countryCode)) "" else "(${viewParams.selAddressBean.countryCode})") +
                        (viewParams.selAddressBean.addConnTel ?: ""),
                color = colorResource(ResourceIds.c_999999),
                fontSize = 12.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }

    @Composable
    private fun DeliveryTimeContent() {
        Column(
            modifier = Modifier.padding(start = 24.dp, top = 28.dp, end = 16.dp)
        ) {
            Text(
                text = stringResource(StringIds.od_bottom_msg_service_time),
                color = colorResource(ResourceIds.theme_font),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )

            // No maxLines is set here, so a long delivery time wraps instead of being cut off.
            Text(
                modifier = Modifier.padding(top = 8.dp),
                text = viewParams.deliveryDateTime,
                color = colorResource(ResourceIds.theme_font),
                fontSize = 16.sp,
                overflow = TextOverflow.Ellipsis
            )
        }
    }

    @Composable
    private fun BottomButton() {
        // The outer strip is 64dp tall with 8dp vertical inner padding, which leaves a 48dp
        // button. The white background comes before that padding, so it fills the whole strip
        // behind the button.
        Box(
            modifier = Modifier
                .padding(top = 28.dp)
                .fillMaxWidth()
                .height(64.dp)
                .background(colorResource(ResourceIds.c_ffffff))
                .padding(horizontal = 12.dp, vertical = 8.dp),
            contentAlignment = Alignment.TopStart
        ) {
            val interactionSource = remember {
                MutableInteractionSource()
            }
            // Clipping comes before the background and the clickable, so both the yellow fill and
            // the ripple stay inside the rounded shape. A 24dp corner radius on a 48dp-tall box
            // gives a full pill shape.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .clip(RoundedCornerShape(24.dp))
                    .background(colorResource(ResourceIds.c_ffdb00))
                    .clickable(
                        interactionSource = interactionSource,
                        indication = ripple(
                            bounded = true,
                            radius = 24.dp,
                            color = colorResource(id = ResourceIds.c_dddddd)
                        ),
                        onClick = { dismissForResult(REQUEST_CODE_CONFIRM) }
                    ),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(StringIds.confirm_to_modify),
                    color = colorResource(ResourceIds.theme_font),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }

    /**
     * With isCancelable false, the sheet closes only through the close icon or the confirm button.
     * The argument bundle is not read here.
     */
    override fun initView(argsBundle: Bundle) {
        isCancelable = false
    }
}
