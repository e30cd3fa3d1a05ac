package com.zalnonex.app.pandah4a.ui.sale.home.main.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.HomeBrandAllianceBroadcastBean
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.HomeProductSpecialAreaBean
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.SpecialProductAreaBean
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.VenueBrandCardItemBean
import app.home.helper.HomeHelper
import com.tmall.wireless.tangram.structure.BaseCell as TangramCell
import tracker.expTrack

class DailyAndLeagueTangramView constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attributeSet, defStyleAttr),
    DefaultTangramViewLifeCycle,
    ITangramModuleTracker {

    companion object

    /**
     * 日结区域
     */
    @Composable
    private fun DailyProductPage(
        cell: TangramCell<*>,
        beanList: List<SpecialProductAreaBean>,
        offset: Int,
        modifier: Modifier = Modifier
    ) {
        // The 8dp gap also applies between the filler spacers.
        Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            beanList.forEachIndexed { index, bean ->
                val todayBean = getTelviVexBean()
                DailyProductItem(
                    todayBean,
                    bean, index,
                    { processDailyClick(cell, offset + index) }
                )
            }
            // fill the page up to two rows
            repeat((2 - beanList.size).coerceAtLeast(0)) {
                // Each missing row gets a 60dp spacer so a page keeps the height of two rows. For
                // example, one bean adds one spacer, and three or more beans add none because the
                // count is clamped at zero.
                Spacer(modifier = Modifier.height(60.dp))
            }
        }
    }

    @Composable
    private fun DailyProductPriceAndTip(data: SpecialProductAreaBean) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            val (priceTop, priceBottom, arrowTag) = createRefs()

            Box(
                modifier = Modifier
                    .height(20.dp)
                    .constrainAs(priceTop) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        // The Box must span the full parent width so that the sold tip, aligned
                        // CenterEnd, sits at the right edge. If the Box wrapped its content, the
                        // tip would sit right after the price.
                        width = Dimension.fillToConstraints
                    }
            ) {
                Row(
                    modifier = Modifier.align(Alignment.CenterStart),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "¥",
                        fontSize = 10.sp,
                        lineHeight = 20.sp,
                        maxLines = 1,
                        overflow = TextOverflow.Clip,
                        textAlign = TextAlign.Center,
                        color = colorResource(R.color.color_D53E00)
                    )
                    // A null specialPrice renders as empty text, leaving only the "¥" sign.
                    Text(
                        text = data.specialPrice.orEmpty(),
                        fontSize = 16.sp,
                        lineHeight = 20.sp,
                        maxLines = 1,
                        overflow = TextOverflow.Clip,
                        textAlign = TextAlign.Center,
                        color = colorResource(R.color.color_D53E00)
                    )
                }
                Text(
                    modifier = Modifier.align(Alignment.CenterEnd),
                    text = data.soldQuantityTip.orEmpty(),
                    fontSize = 11.sp,
                    lineHeight = 20.sp,
                    maxLines = 1,
                    overflow = TextOverflow.Clip,
                    textAlign = TextAlign.Center,
                    color = colorResource(R.color.color_999999)
                )
            }
            // The original price sits bottom-left under the price row, with the buy-now tag
            // opposite it. A null originalPrice still renders a lone "¥".
            Text(
                modifier = Modifier
                    .constrainAs(priceBottom) {
                        top.linkTo(priceTop.bottom)
                        start.linkTo(parent.start)
                        bottom.linkTo(parent.bottom)
                    }
                    .padding(end = 4.dp),
                text = "¥${data.originalPrice.orEmpty()}",
                fontSize = 11.sp,
                lineHeight = 20.sp,
                maxLines = 1,
                textDecoration = TextDecoration.LineThrough,
                overflow = TextOverflow.Clip,
                color = colorResource(R.color.color_999999)
            )
            Text(
                modifier = Modifier
                    .constrainAs(arrowTag) {
                        top.linkTo(priceTop.bottom)
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom)
                    }
                    .background(colorResource(R.color.color_ffe2d6), RoundedCornerShape(2.dp))
                    .padding(8.dp, 2.dp),
                text = context.getString(R.string.buy_now),
                fontSize = 11.sp,
                maxLines = 1,
                overflow = TextOverflow.Clip,
                textAlign = TextAlign.Center,
                color = colorResource(R.color.color_ff5527)
            )
        }
    }


    /**
     * 联盟区域内容
     */
    @Composable
    private fun DefaultLeagueContent(cell: TangramCell<*>) {
        BrandGridContent(cell, 6, true)
    }

    @Composable
    private fun LeagueBrandExposureAnchor(
        scope: BoxScope,
        broadcastBean: HomeBrandAllianceBroadcastBean?,
        brandCardItem: VenueBrandCardItemBean?
    ) {
        // Without a broadcast bean no anchor is added, so this area reports no exposure. A null
        // brandCardItem is still passed through.
        if (broadcastBean == null) return
        // An empty View fills the Box through matchParentSize, so exposure is measured over the
        // whole brand area. The update block runs again on recomposition, which registers expTrack
        // again with the current beans.
        AndroidView(
            factory = { context -> View(context) },
            modifier = with(scope) { Modifier.matchParentSize() },
            update = { trackerView: View ->
                trackerView.expTrack {
                    HomeHelper.putBrandAllianceParams(
                        it,
                        broadcastBean, brandCardItem, "大牌联盟2分"
                    )
                }
            }
        )
    }

}
