/*
 * Shows a bottom-sheet dialog whose title, message and button labels come from
 * ProductDeliveryTipViewParams, drawn with Compose inside a ComposeView. createContentView sets up
 * the theme and DialogCard, which stacks the title, the message and a button column in that order.
 * The positive button is always shown, while the negative button appears only when a negative
 * label resource is set. A tap on either button goes through clickBtn, which closes the sheet with
 * a result code that tells the two buttons apart.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.dialog.delivery

import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmBottomSheetDialogFragment
import com.zalnonex.app.pandah4a.common.compose.AppComposeTheme
import com.zalnonex.app.pandah4a.ui.sale.store.detail.dialog.delivery.entity.ProductDeliveryTipViewParams

import app.resources3.ResourceIds as AppResourceIds

import com.alibaba.android.arouter.facade.annotation.Route

/**
 * ARouter registers the fragment under the PATH string, so the annotation and the constant always
 * share one value.
 */
@Route(path = ProductDeliveryTipDialogFragment.PATH)
class ProductDeliveryTipDialogFragment : BaseMvvmBottomSheetDialogFragment<ProductDeliveryTipViewParams, ProductDeliveryTipViewModel>() {
    companion object {
        const val PATH = "/app/ui/sale/store/detail/dialog/delivery/ProductDeliveryTipDialogFragment"
    }

    /**
     * Overrides the base class hook and returns the ViewModel class; the dialog's UI reads only
     * viewParams and no ViewModel state.
     */
    override fun getViewModelClass(): Class<ProductDeliveryTipViewModel> {
        return ProductDeliveryTipViewModel::class.java
    }

    override fun createContentView(): View {
        // The Compose tree is hosted in a plain View, because this override has to return one; the
        // activity context is used to build it.
        return ComposeView(activityCtx).apply {
            setContent {
                AppComposeTheme { DialogCard() }
            }
        }
    }

    @Composable
    private fun DialogCard() {
        // Only the top corners are rounded, at 12.dp each, and the bottom corners stay square.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = colorResource(id = AppResourceIds.c_ffffff),
                    shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)
                )
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            DialogTitle()

            DialogMessage()

            DialogButtons()
        }
    }

    @Composable
    private fun DialogMessage() {
        // The message is centred line by line, while the title has no textAlign and only the
        // column centres it as a whole.
        Text(
            modifier = Modifier
                .padding(start = 0.dp, top = 8.dp, end = 0.dp, bottom = 0.dp),
            text = viewParams.content,
            color = colorResource(
                id = AppResourceIds.c_666666
            ),
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center
        )
    }

    @Composable
    private fun DialogTitle() {
        Text(
            modifier = Modifier
                .padding(start = 0.dp, top = 16.dp, end = 0.dp, bottom = 0.dp),
            text = viewParams.title,
            color = colorResource(
                id = AppResourceIds.theme_font
            ),
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold
        )
    }

    @Composable
    private fun DialogButtons() {
        Column(
            modifier = Modifier
                .padding(start = 0.dp, top = 16.dp, end = 0.dp, bottom = 0.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            PositiveButton()

            // A zero or negative resource ID hides the negative button, so a value of 0 shows the
            // positive button alone, and the positive label must always name an existing string.
            if (viewParams.negativeBtnRes > 0) NegativeButton()
        }
    }


    @Composable
    private fun PositiveButton() {
        // The vertical padding comes before the height, so each button takes 8 + 48 + 8 = 64.dp. A
        // corner radius of 24.dp is half of 48.dp, which gives the button fully round ends.
        Button(
            onClick = { clickBtn(true) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp)
                .height(48.dp),
            shape = RoundedCornerShape(24.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = colorResource(id = AppResourceIds.theme_button_bg)
            )
        ) {
            Text(
                text = stringResource(id = viewParams.positiveBtnRes),
                color = colorResource(id = AppResourceIds.theme_font),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }

    @Composable
    private fun NegativeButton() {
        // It has the same size and shape as the positive button, with a light grey background and
        // a label in normal font weight.
        Button(
            onClick = { clickBtn(false) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp)
                .height(48.dp),
            shape = RoundedCornerShape(24.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = colorResource(id = AppResourceIds.c_f1f1f1)
            )
        ) {
            Text(
                text = stringResource(id = viewParams.negativeBtnRes),
                color = colorResource(id = AppResourceIds.theme_font),
                fontSize = 16.sp
            )
        }
    }


    // Result code 2052 for the positive button, 2053 for the negative one
    private fun clickBtn(positive: Boolean = true) {
        // Both buttons pass the flag explicitly, so the default value of true is never used here.
        dismissForResult(if (positive) 2052 else 2053)
    }


}
