/*
 * Shows a bottom-sheet tip before a refund is created, drawn with Compose inside the content view
 * that the base dialog fragment asks for. The sheet stacks the tip text from the view params above
 * a confirm button and a back button. Confirm closes the dialog through dismissForResult with code
 * 2052, while back only dismisses it, so only confirming reports a result. The view model adds no
 * logic of its own.
 */
package com.zalnonex.app.pandah4a.ui.order.refund.create.dialog

import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.resources3.DrawableIds
import app.resources3.ResourceIds
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmBottomSheetDialogFragment
import com.zalnonex.app.pandah4a.ui.order.refund.create.dialog.entity.CreateRefundTipViewParams
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * The route annotation uses the PATH constant, so callers that open this dialog by route must use
 * the same string.
 */
@Route(path = CreateRefundTipDialogFragment.PATH)
class CreateRefundTipDialogFragment : BaseMvvmBottomSheetDialogFragment<CreateRefundTipViewParams, CreateRefundTipViewModel>() {

    companion object {
        const val PATH = "/app/ui/order/refund/create/dialog/CreateRefundTipDialogFragment"
    }

    override fun createContentView(): View {
        // The Compose tree lives in a ComposeView built on the activity context and returned as
        // the sheet's content view.
        return ComposeView(activityCtx).apply {
            setContent {
                DialogContent()
            }
        }
    }

    @Composable
    private fun DialogContent() {
        // Children appear in call order, each at full width: first the text, then confirm, then
        // back.
        Column(
            Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            BodySection()
            ConfirmButton()
            BackButton()
        }
    }

    @Composable
    private fun BodySection() {
        Box(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp)
                .padding(vertical = 16.dp),
            contentAlignment = Alignment.Center
        ) {
            // The tip text comes straight from the view params with no fallback, and long text
            // wraps while staying centred.
            Text(
                text = viewParams.tipContent,
                color = colorResource(id = ResourceIds.theme_font),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
        }
    }

    @Composable
    private fun ConfirmButton() {
        Button(
            onClick = { dismissForResult(2052) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 8.dp, bottom = 8.dp)
                .height(48.dp),
            elevation = null,
            shape = RoundedCornerShape(24.dp),
            colors = ButtonDefaults.buttonColors(colorResource(id = ResourceIds.theme_button_bg)),
            content = RefundTipComposables.confirmButtonContent,
        )
    }

    @Composable
    private fun BackButton() {
        Button(
            onClick = { dismissAllowingStateLoss() },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 8.dp, bottom = 8.dp)
                .height(48.dp),
            elevation = null,
            shape = RoundedCornerShape(24.dp),
            colors = ButtonDefaults.buttonColors(colorResource(id = ResourceIds.c_f1f1f1)),
            content = RefundTipComposables.cancelButtonContent,
        )
    }

    /**
     * Tells the base fragment which view model class to create for this dialog.
     */
    override fun getViewModelClass(): Class<CreateRefundTipViewModel> = CreateRefundTipViewModel::class.java

    override fun getDialogBackgroundDrawableRes(): Int = DrawableIds.bg_ffffff_top_radius_12

}
