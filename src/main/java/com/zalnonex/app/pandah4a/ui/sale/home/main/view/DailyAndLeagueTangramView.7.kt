package com.zalnonex.app.pandah4a.ui.sale.home.main.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalnonex.app.pandah4a.ui.account.red.main.entity.RedItemBean
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.HomeBrandAllianceBroadcastBean
import exposure.trackExposure
import app.advert.PriceFormatter
import app.resources3.ResourceIds as ColorIds
import app.resources3.DrawableIds
import app.resources3.StringIds
import track.BrandAllianceTracker
import widget.customSpaceTextString

/**
 * Home module view for a brand-alliance red packet card, with exposure tracking and Compose pieces
 * for the packet's price and claim button.
 */
class DailyAndLeagueTangramView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr),
    DefaultTangramViewLifeCycle,
    ITangramModuleTracker {

    companion object

    /**
     * 创建红包曝光跟踪视图
     */
    private fun createTrackerView(context: Context): View = View(context)

    /**
     * 绑定红包曝光跟踪
     */
    private fun bindTrackerView(
        allianceBean: HomeBrandAllianceBroadcastBean,
        moduleName: String,
        redItem: RedItemBean,
        trackerView: View,
    ) {
        // The map is filled inside the exposure callback, so the reported values come from these
        // beans rather than being fixed when binding.
        trackerView.trackExposure { map: MutableMap<String, String> ->
            fillTrackerParams(allianceBean, moduleName, redItem, map)
        }
    }

    private fun fillTrackerParams(
        allianceBean: HomeBrandAllianceBroadcastBean,
        moduleName: String,
        redItem: RedItemBean,
        params: MutableMap<String, String>,
    ) {
        // Shared alliance params go in first, so the two card-specific keys below replace any
        // same-named value it set.
        BrandAllianceTracker.putBrandAllianceParams(params, allianceBean, null, moduleName)
        params["big_alliance_type"] = "红包卡片"
        params["big_alliance_coupon_id"] = redItem.redPacketId.toString()
    }

    @Composable
    private fun RedPacketPriceThreshold(
        redItem: RedItemBean,
        modifier: Modifier = Modifier,
    ) {
        // Both fields must equal 1; if only one matches, the card falls back to the threshold
        // text.
        val isUnionSwell = redItem.redPacketScopeType == 1 && redItem.isExpand == 1
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = buildRedPacketPriceSpan(redItem, isUnionSwell),
                color = colorResource(ColorIds.c_f73b3b),
                fontWeight = FontWeight.Bold,
                maxLines = 1
            )
            // Branch order matters: the union-swell tip wins even when the threshold is 0, and a
            // zero threshold shows the no-threshold text instead of a formatted price.
            Text(
                text = when {
                    isUnionSwell -> context.getString(StringIds.union_swell_max_value_tip_tow)
                    // thresholdPrice is passed to formatCents, so it is in cents, not whole units.
                    redItem.thresholdPrice == 0L -> context.getString(StringIds.no_threshold)
                    else -> context.getString(StringIds.have_threshold, PriceFormatter.formatCents(redItem.thresholdPrice))
                },
                color = colorResource(ColorIds.c_666666),
                fontSize = 12.sp,
                maxLines = 1
            )
        }
    }

    @Composable
    private fun RedPacketRightGroup(
        redItem: RedItemBean,
        modifier: Modifier = Modifier,
    ) {
        Box(
            modifier = modifier,
            contentAlignment = Alignment.TopStart
        ) {
            // FillHeight scales the background to the box's height, so the width can be cropped or
            // left short.
            Image(
                painter = painterResource(id = DrawableIds.bg_home_brand_recommend_red),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.FillHeight
            )

            // matchParentSize lays the text over the image without changing the box's size; the
            // 12dp start padding shifts content right of centre.
            Column(
                modifier = Modifier
                    .matchParentSize()
                    .padding(start = 12.dp, top = 0.dp, end = 2.dp, bottom = 4.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A null name renders as empty, and long names are cut with an ellipsis on one
                // line.
                Text(
                    text = redItem.redPacketName ?: "",
                    color = colorResource(ColorIds.c_ffffff),
                    fontSize = 11.sp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                Spacer(modifier = Modifier.height(2.dp))
                // 去领取按钮
                Box(
                    modifier = Modifier
                        .height(16.dp)
                        .clip(RoundedCornerShape(22.dp))
                        .border(
                            0.5.dp,
                            colorResource(ColorIds.c_80ffffff),
                            RoundedCornerShape(22.dp)
                        )
                        .padding(
                            horizontal = 6.dp,
                            vertical = 0.dp,
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    customSpaceTextString(
                        text = stringResource(StringIds.go_get_it),
                        color = colorResource(ColorIds.c_ffffff),
                        fontSize = 10.sp,
                        maxLines = 1,
                    )
                }
            }
        }
    }

}
