/*
 * Shows a bottom sheet dialog, reachable through the route PATH, that displays a tip message from
 * its view params above a single button that closes it. createContentView builds a ComposeView
 * wrapped in AppComposeTheme, whose white column stacks DialogContent above ConfirmButton.
 * DialogContent reads viewParams.tipMsg when the content is composed, not when the fragment is
 * created. The view model class returned to the base adds no logic of its own.
 */
package com.zalnonex.app.pandah4a.ui.fresh.checkout.tips

import android.view.View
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
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmBottomSheetDialogFragment
import com.zalnonex.app.pandah4a.common.compose.AppComposeTheme
import com.zalnonex.app.pandah4a.ui.fresh.checkout.tips.entity.FreshCheckoutOverweightTipViewParams
import com.alibaba.android.arouter.facade.annotation.Route
import app.resources3.ResourceIds
import app.resources3.StringIds

/**
 * The route annotation and the companion constant share one string, so navigating by PATH opens
 * this fragment.
 */
@Route(path = FreshCheckoutOverweightTipDialogFragment.PATH)
class FreshCheckoutOverweightTipDialogFragment :
    BaseMvvmBottomSheetDialogFragment<FreshCheckoutOverweightTipViewParams, FreshCheckoutOverweightTipViewModel>() {
    companion object {
        const val PATH = "/app/ui/fresh/checkout/tips/FreshCheckoutOverweightTipDialogFragment"
    }
    @Composable
    fun ConfirmButton() {
        // Padding comes before height and clip, so the 48dp button sits inside 16dp side margins.
        // Its 24dp corner radius is half that height, which gives fully round ends. Clip comes
        // before background and clickable, so both the fill color and the touch ripple stay inside
        // the rounded shape.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp)
                .height(48.dp)
                .clip(shape = RoundedCornerShape(24.dp))
                .background(colorResource(ResourceIds.c_ffdb00))
                .clickable { this@FreshCheckoutOverweightTipDialogFragment.dismiss() },
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = stringResource(StringIds.know),
                color = colorResource(ResourceIds.theme_font),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }

    @Composable
    fun DialogContent() {
        val message = viewParams.tipMsg
        val text: String = message
        Text(
            text = text,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 16.dp),
            color = colorResource(ResourceIds.theme_font),
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            lineHeight = 26.sp,
        )
    }
    override fun createContentView(): View {
        return ComposeView(activityCtx).apply {
            setContent {
                AppComposeTheme {
                    // Only the top corners are rounded, matching a sheet that rises from the
                    // bottom edge.
                    Column(
                        modifier = Modifier
                            .background(
                                colorResource(ResourceIds.c_ffffff),
                                RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)
                            )
                            .fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        DialogContent()
                        ConfirmButton()
                    }
                }
            }
        }
    }

    override fun getViewModelClass(): Class<FreshCheckoutOverweightTipViewModel> {
        return FreshCheckoutOverweightTipViewModel::class.java
    }
}
