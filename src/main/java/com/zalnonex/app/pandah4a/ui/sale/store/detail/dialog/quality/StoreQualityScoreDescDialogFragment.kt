package com.zalnonex.app.pandah4a.ui.sale.store.detail.dialog.quality

import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import widget.customSpaceTextString
import app.resources3.DrawableIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmBottomSheetDialogFragment
import com.zalnonex.app.pandah4a.ui.sale.store.detail.dialog.quality.entity.StoreQualityScoreDescViewParams
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * The route key comes from the PATH constant in the companion, so the annotation and any code
 * reading PATH always use the same string.
 */
@Route(path = StoreQualityScoreDescDialogFragment.PATH)
class StoreQualityScoreDescDialogFragment : BaseMvvmBottomSheetDialogFragment<StoreQualityScoreDescViewParams, StoreQualityScoreDescViewModel>() {

    /**
     * Holds no state of its own: the texts are drawn as given and an empty string leaves that area
     * blank. What each click does is decided only by the lambdas passed in.
     */
    @Composable
    private fun StoreQualityScoreDescContent(
        title: String,
        desc: String,
        onCloseClick: () -> Unit,
        onKnowClick: () -> Unit,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The box's TopStart alignment is overridden by each child's own align, which centres
            // the title and puts the icon at the end of the 52dp bar.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(52.dp),
                contentAlignment = Alignment.TopStart
            ) {
                customSpaceTextString(
                    text = title,
                    modifier = Modifier
                        .align(Alignment.Center),
                    color = colorResource(ResourceIds.theme_font),
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold,
                )
                // Size is applied before clickable, so the tap target is only the 16dp icon. The
                // 16dp end padding stays outside it.
                Image(
                    painter = painterResource(DrawableIds.ic_close_1a1a1a_20),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(end = 16.dp)
                        .align(Alignment.CenterEnd)
                        .size(16.dp)
                        .clickable {
                            onCloseClick()
                        }
                )
            }
            Text(
                text = desc,
                color = colorResource(id = ResourceIds.c_666666),
                fontSize = 14.sp,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                textAlign = TextAlign.Center,
            )

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // Clip comes before background and clickable, so the press ripple stays inside the
                // rounded shape. A 24dp radius on a 48dp height makes both ends fully round.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp)
                        .clip(RoundedCornerShape(24.dp))
                        .background(colorResource(id = ResourceIds.theme_button_bg), RoundedCornerShape(24.dp))
                        .clickable {
                            onKnowClick()
                        },
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = stringResource(StringIds.i_know),
                        color = colorResource(id = ResourceIds.theme_font),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                    )
                }
            }
        }
    }

    /**
     * `viewParams` is read when the composition runs. If `shopQualityLabel` is null, both the
     * title and the description fall back to an empty string instead of failing.
     */
    override fun createContentView(): View {
        return ComposeView(activityCtx).apply {
            setContent {
                StoreQualityScoreDescContent(
                    title = viewParams.shopQualityLabel?.popupTitle ?: "",
                    desc = viewParams.shopQualityLabel?.description ?: "",
                    onCloseClick = {
                        dismiss()
                    },
                    onKnowClick = {
                        dismiss()
                    }
                )
            }
        }
    }

    /**
     * The base dialog uses this as the sheet's background: white with rounded top corners.
     */
    override fun getDialogBackgroundDrawableRes(): Int {
        return DrawableIds.bg_ffffff_top_radius_12
    }

    /**
     * Tells the base class which ViewModel to create. That ViewModel adds nothing to its base
     * class.
     */
    override fun getViewModelClass(): Class<StoreQualityScoreDescViewModel> {
        return StoreQualityScoreDescViewModel::class.java
    }

    companion object {
        /**
         * It has to be a const val, because annotation arguments must be compile-time constants.
         */
        const val PATH = "/app/ui/sale/store/detail/dialog/quality/StoreQualityScoreDescDialogFragment"
    }

}
