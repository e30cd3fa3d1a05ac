package com.zalnonex.app.pandah4a.ui.sale.home.main.view

import android.content.Context
import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.widget.ConstraintLayout
import app.home.helper.HomeHelper
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.HomeProductSpecialAreaBean
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.SpecialProductAreaBean
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.VenueBrandCardItemBean
import com.tmall.wireless.tangram.structure.BaseCell as TangramCell
import exposure.trackExposure

class DailyAndLeagueTangramView @JvmOverloads constructor(
    context: Context,
) : ConstraintLayout(context), DefaultTangramViewLifeCycle, ITangramModuleTracker {

    companion object

    /**
     * 按页轮播联盟品牌，每页交给 BrandGridPage 绘制
     */
    @Composable
    private fun BrandGridContent(
        cell: TangramCell<*>,
        index: Int,
        fillHeight: Boolean = true
    ) {
        AnimatedPagedContent(
            refreshVersion,
            leagueBrands,
            index,
            Modifier
                .fillMaxWidth(),
        ) { pageItems, pageIndex, pageModifier ->
            BrandGridPage(
                cell = cell,
                list = pageItems,
                index = pageIndex,
                modifier = pageModifier,
                fillHeight = fillHeight,
            )
        }
    }


    @Composable
    private fun BrandGridPage(
        cell: TangramCell<*>,
        list: List<VenueBrandCardItemBean>,
        index: Int,
        modifier: Modifier = Modifier,
        fillHeight: Boolean = true
    ) {
        // 分成每行3个品牌的格子
        val rows = list.chunked(3)
        val baseModifier = modifier
            .fillMaxWidth()
            .then(if (fillHeight) Modifier.fillMaxHeight() else Modifier)

        // With fillHeight, SpaceBetween spreads the rows over the full height. Without it, the
        // rows stack at the top with no extra gap.
        Column(
            modifier = baseModifier,
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            rows.forEachIndexed { rowIndex, rowItems ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy( 8.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    rowItems.forEachIndexed { colIndex, brand ->
                        LeagueBrandItem(
                            leagueVenueBean,
                            brand,
                            Modifier.weight(1f),
                        ) {
                            // Flat brand position for the click is index + rowIndex * 3 +
                            // colIndex, e.g. index 6, row 1, column 2 gives 11. The 3 must match
                            // the chunk size and the spacer count, or positions shift.
                            processLeagueClick(cell, 0, index + rowIndex * 3 + colIndex)
                        }
                    }

                    // 补空位：保证每行仍占满3列
                    repeat(3 - rowItems.size) {
                        // Each spacer has the same weight as a brand, so a last row with one brand
                        // gets two spacers and that brand stays one-third wide instead of
                        // stretching.
                        Spacer(Modifier.weight(1f))
                    }
                }
            }
        }
    }


    /**
     * The BoxScope receiver is needed for matchParentSize, so the anchor view covers the enclosing
     * Box.
     */
    @Composable
    private fun BoxScope.DailyProductExposureAnchor(specialAreaBean: HomeProductSpecialAreaBean?, homeBean: SpecialProductAreaBean?, index: Int) {

        // With no special-area data, no anchor view is added and no exposure is reported.
        if (specialAreaBean == null) {
            return
        }

        // 创建一个空 View，铺满当前 cell，用于挂曝光 tracker
        AndroidView(
            factory = { ctx ->
                View(ctx)
            },
            modifier = Modifier.matchParentSize(),
            update = { view ->
                // 每次 cell 进入/更新时都重新挂 tracker，保证序号是当前实例
                view.trackExposure(extendExposure = { map ->
                    HomeHelper.putSpecialAreaParams(map, specialAreaBean, homeBean, "2分位", index)
                })
            }
        )
    }


}
