package com.zalnonex.app.pandah4a.ui.sale.home.main.view

import android.content.Context
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.widget.ConstraintLayout
import coil3.compose.AsyncImage
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.HomeBrandAllianceBroadcastBean
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.VenueBrandCardItemBean
import com.ixrotix.panda.android.lib.tool.hasContent
import app.home.helper.HomeHelper
import app.resources3.ResourceIds as ColorIds
import app.resources3.DrawableIds
import exposure.trackExposure
import widget.customSpaceTextString

class DailyAndLeagueTangramView @JvmOverloads constructor(
    context: Context,
) : ConstraintLayout(context), DefaultTangramViewLifeCycle, ITangramModuleTracker {

    companion object

    @Composable
    private fun BrandCardRow(
        bean: VenueBrandCardItemBean,
        modifier: Modifier = Modifier,
        onClick: () -> Unit = {},
    ) {
        // Padding comes before clickable, so the 4dp top gap stays outside the touch area.
        Row(
            modifier = modifier
                .padding(top = 4.dp)
                .clickable { onClick.invoke() },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // The logo is cropped into a 52dp circle with a 0.5dp border. The same square default
            // drawable shows while loading and on failure, so a missing or bad logo keeps the
            // row's size.
            AsyncImage(
                model = bean.brandLogo,
                contentDescription = null,
                modifier = Modifier
                    .size(52.dp)
                    .clip(CircleShape)
                    .border(
                        color = colorResource(ColorIds.c_e8e8e8, ), width = 0.5.dp,
                        shape = CircleShape,
                    ),
                contentScale = ContentScale.Crop,
                placeholder = painterResource(DrawableIds.ic_default_width_height_equal, ),
                error = painterResource(DrawableIds.ic_default_width_height_equal, ),
            )

            // A null brand name still takes a blank line. The 2dp gap only appears when the tag
            // below is shown.
            Column(
                modifier = Modifier.padding(start = 4.dp),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.spacedBy(2.dp),
            ) {
                // 品牌名称
                Text(
                    modifier = Modifier,
                    text = bean.brandName.orEmpty(),
                    color = colorResource(ColorIds.theme_font, ),
                    fontSize = 14.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )

                // 标签
                if (bean.slogan.hasContent()) {
                    // The fixed 19dp height keeps the tag the same size for any slogan. With no
                    // slogan, the whole chip is left out.
                    Box(
                        modifier = Modifier
                            .height(19.dp)
                            .clip(RoundedCornerShape(4.dp))
                            .background(colorResource(ColorIds.c_fff3dc, ))
                            .padding(horizontal = 4.dp),
                        contentAlignment = Alignment.Center,
                    ) {
                        customSpaceTextString(
                            text = bean.slogan,
                            color = colorResource(ColorIds.c_644327, ),
                            fontSize = 12.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    }
                }
            }
        }
    }

    @Composable
    private fun BoxScope.BrandCardRowExposureAnchor(
        bigAlliceItem: HomeBrandAllianceBroadcastBean?,
        itemInfo: VenueBrandCardItemBean,
        broadcastId: String,
    ) {
        // With no alliance item there is nothing to report, so no tracking view is added and the
        // card sends no exposure event.
        if (bigAlliceItem == null) return
        // trackExposure takes a View, so an empty View sized to the parent Box stands in for the
        // card. matchParentSize covers the card's area without changing how the Box is measured.
        AndroidView(
            factory = { context -> View(context) },
            modifier = Modifier.matchParentSize(),
            update = { trackerView ->
                trackExposure(trackerView) { params ->
                    HomeHelper.putBrandAllianceParams(params, bigAlliceItem, itemInfo, broadcastId)
                    // Set after the shared brand alliance params, so this row's events carry the
                    // featured-brand type.
                    params.put("big_alliance_type", "主推品牌")
                }
            },
        )
    }
}
