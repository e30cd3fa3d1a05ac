package com.zalnonex.app.pandah4a.ui.sale.home.main.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.advert.AppStartupHelper
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ViewIds
import coil3.compose.AsyncImage
import com.tmall.wireless.tangram.structure.BaseCell as TangramCell
import com.zalnonex.app.pandah4a.common.compose.AppComposeTheme
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.HomeBrandAllianceBroadcastBean

/**
 * 大牌联盟平铺卡片：副标题与品牌网格（Compose）。
 *
 * A subtitle tap clears the cell's v_tag_pos and a brand tap puts its index there; v_tag_type 0
 * marks the carousel list, and the cell's click handler (handleBrandAllianceClick) opens the
 * brand's or the venue's deep link.
 */
class BrandLeagueTangramView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), DefaultTangramViewLifeCycle, ITangramModuleTracker {

    private val composeView = ComposeView(context)

    init {
        inflate(context, LayoutIds.layout_home_brand_league, this)
        id = ViewIds.cl_brand_league_area
        setBackgroundResource(DrawableIds.bg_rect_ffffff_radius_12)
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
        addView(composeView)
    }

    override fun postBindView(cell: TangramCell<*>) {
        composeView.setContent {
            AppComposeTheme {
                BrandGridContent(cell)
            }
        }
        sendViewTracker(cell, { createSpmParams() })
    }

    /**
     * The brands of the cell's HomeBrandAllianceBroadcastBean, four to a row, under its subtitle.
     */
    @Composable
    fun BrandGrid(cell: TangramCell<*>) {
        val bean = AppStartupHelper.jsonToObject(
            cell.optStringParam("key_object_json"), HomeBrandAllianceBroadcastBean::class.java
        ) ?: return
        Column(modifier = Modifier.fillMaxWidth().padding(12.dp)) {
            Text(
                text = bean.subtitle.orEmpty(),
                fontSize = 14.sp,
                modifier = Modifier.clickable { onCellClick(cell, null) }
            )
            bean.brandCarouselList.orEmpty().chunked(COLUMN_COUNT).forEachIndexed { row, brands ->
                Row(
                    modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    brands.forEachIndexed { column, brand ->
                        Column(
                            horizontalAlignment = Alignment.CenterHorizontally,
                            modifier = Modifier.clickable { onCellClick(cell, row * COLUMN_COUNT + column) }
                        ) {
                            AsyncImage(
                                model = brand.brandLogo,
                                contentDescription = null,
                                modifier = Modifier.size(52.dp).clip(CircleShape)
                            )
                            Text(
                                text = brand.brandName.orEmpty(),
                                fontSize = 12.sp,
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis
                            )
                        }
                    }
                }
            }
        }
    }

    private fun onCellClick(cell: TangramCell<*>, index: Int?) {
        cell.setTag(ViewIds.v_tag_type, 0)
        cell.setTag(ViewIds.v_tag_pos, index)
        cell.onClick(this)
    }

    private companion object {
        const val COLUMN_COUNT = 4
    }
}
