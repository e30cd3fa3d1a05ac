/*
 * Shows a bottom-sheet dialog with a centred bold title, centred body text and a close icon, all
 * drawn with Jetpack Compose inside the fragment. It is registered under an ARouter path, and its
 * title and content come from the view params. createContentView wraps the composable in a
 * ComposeView, and the icon's click handler dismisses the dialog.
 */
package com.zalnonex.app.pandah4a.ui.other.dialog.tip

import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmBottomSheetDialogFragment
import com.zalnonex.app.pandah4a.ui.other.dialog.tip.entity.CommonInfoTipViewParams
import app.resources3.DrawableIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = CommonInfoTipDialogFragment.PATH)
class CommonInfoTipDialogFragment : BaseMvvmBottomSheetDialogFragment<CommonInfoTipViewParams, CommonInfoTipViewModel>() {

    /**
     * Lays out the two strings and calls onClose when the close icon is tapped, so the caller
     * decides what closing means.
     */
    @Composable
    private fun CommonInfoTipContent(title: String, content: String, onClose: () -> Unit) {
        // The Box is only a stacking container: the Column is aligned to the centre and the icon
        // to the top end. The icon is declared after the Column, so it is drawn above it and
        // receives taps where they overlap.
        Box(modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp), contentAlignment = Alignment.TopStart) {
            Column(
                modifier = Modifier.align(Alignment.Center),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                // 标题
                Text(
                    text = title, color = colorResource(id = ResourceIds.theme_font), fontSize = 18.sp,
                    fontWeight = FontWeight.Bold, textAlign = TextAlign.Center
                )

                Spacer(modifier = Modifier.height(12.dp))

                // fillMaxWidth with 16dp side padding makes long text wrap and centre within the
                // sheet width minus 32dp, rather than shrinking to its own width.
                Text(
                    text = content, modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    color = colorResource(id = ResourceIds.c_666666), fontSize = 16.sp,
                    fontWeight = FontWeight.Normal, textAlign = TextAlign.Center
                )
            }

            // Close button without ripple indication
            Image(
                painter = painterResource(DrawableIds.ic_close_1a1a1a_16),
                contentDescription = stringResource(StringIds.close),
                modifier = Modifier.align(Alignment.TopEnd)
                    .padding(top = 5.dp, end = 16.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = { onClose() }
                    )
            )
        }
    }

    override fun createContentView(): View {
        return ComposeView(activityCtx).apply {
            // A null title or content becomes an empty string, because Text needs a non-null
            // value. The trailing lambda is onClose, so tapping the icon calls dismiss().
            setContent { CommonInfoTipContent(title = viewParams.title ?: "", content = viewParams.content ?: "") { dismiss() } }
        }
    }

    /**
     * Gives the base class the background drawable for the sheet.
     */
    override fun getDialogBackgroundDrawableRes(): Int {
        return DrawableIds.bg_ffffff_top_radius_12
    }

    override fun getViewModelClass(): Class<CommonInfoTipViewModel> {
        return CommonInfoTipViewModel::class.java
    }

    companion object {
        const val PATH = "/app/ui/other/dialog/tip/CommonInfoTipDialogFragment"
    }
}
