/*
 * Presents a store purchase limit notice as a bottom sheet that cannot be cancelled, with its body
 * drawn in Jetpack Compose. createContentView wraps StorePurchaseLimitDialogContent in a
 * ComposeView under AppComposeTheme. The composable reads the message from viewParams, and
 * initView reports an impression event carrying the shop id. The shown content has one clickable
 * element, a full-width button, which ends the dialog through dismissForResult with code 2019 so
 * the opener can react to it. The sheet's frame is the drawable returned by
 * getDialogBackgroundDrawableRes.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.dialog.limit

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmBottomSheetDialogFragment
import com.zalnonex.app.pandah4a.common.compose.AppComposeTheme
import com.zalnonex.app.pandah4a.ui.order.checkout.dialog.limit.entity.StorePurchaseLimitViewParams
import app.resources3.DrawableIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import com.alibaba.android.arouter.facade.annotation.Route
import widget.customSpaceTextString

@Route(path = StorePurchaseLimitDialogFragment.PATH)
class StorePurchaseLimitDialogFragment :
    BaseMvvmBottomSheetDialogFragment<StorePurchaseLimitViewParams, StorePurchaseLimitViewModel>() {

    companion object {
        const val PATH = "/app/ui/order/checkout/dialog/limit/StorePurchaseLimitDialogFragment"
    }

    override fun getViewModelClass(): Class<StorePurchaseLimitViewModel> {
        return StorePurchaseLimitViewModel::class.java
    }

    override fun initView(argsBundle: Bundle) {
        // With back press and outside taps disabled, the go-to-cart button is the only exit.
        isCancelable = false
        // The impression event is sent each time initView runs, with shop_id converted to its
        // string form.
        analy.track("checkout_limit_pop_imp") {
            it.put("shop_id", viewParams.shopId.toString())
        }
    }

    /**
     * From top to bottom: a 16dp gap, a bold 20sp title, an 8dp gap, the message, a 24dp gap, a
     * 48dp pill button and an 8dp bottom gap, all centred within 16dp side padding.
     */
    @Composable
    fun StorePurchaseLimitDialogContent() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 16.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(
                modifier = Modifier
                    .height(16.dp)
            )

            Text(
                text = stringResource(StringIds.store_purchase_limit_title),
                color = colorResource(ResourceIds.theme_font),
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold
            )

            Spacer(
                modifier = Modifier
                    .height(8.dp)
            )
            // The message comes straight from the route params and is shown unchanged.
            Text(
                text = viewParams.message,
                color = colorResource(ResourceIds.c_666666),
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal
            )

            Spacer(
                modifier = Modifier
                    .height(24.dp)
            )

            // The background is drawn with the rounded shape, and clip comes before clickable, so
            // the press ripple stays inside the 24dp corners.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp)
                    .background(
                        color = colorResource(ResourceIds.theme_button_bg),
                        shape = RoundedCornerShape(24.dp)
                    )
                    .clip(RoundedCornerShape(24.dp))
                    .clickable {
                        // 关闭弹窗并回传去购物车的结果码
                        dismissForResult(2019)
                        // dismissForResult has already closed the dialog, so this call changes
                        // nothing.
                        dismiss()
                    },
                contentAlignment = Alignment.Center
            ) {
                // The button label uses the theme font colour in bold 16sp, the same colour as the
                // title.
                customSpaceTextString(
                    value = stringResource(StringIds.store_purchase_limit_go_cart),
                    color = colorResource(ResourceIds.theme_font),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
            }

            Spacer(
                modifier = Modifier
                    .height(8.dp)
            )
        }
    }

    override fun createContentView(): View {
        // setContent is called once, and the composable reads viewParams each time it composes.
        return ComposeView(activityCtx).apply {
            setContent {
                AppComposeTheme {
                    StorePurchaseLimitDialogContent()
                }
            }
        }
    }

    override fun getDialogBackgroundDrawableRes(): Int {
        // The white background with rounded top corners frames the Compose content, which draws no
        // background of its own.
        return DrawableIds.bg_rect_ffffff_top_radius_12
    }
}
