package com.zalnonex.app.pandah4a.ui.sale.home.main.view

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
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
import androidx.constraintlayout.widget.ConstraintLayout
import coil3.compose.AsyncImage
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.HomeProductSpecialAreaBean
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.SpecialProductAreaBean
import app.resources3.DrawableIds
import app.resources3.ResourceIds
import com.tmall.wireless.tangram.structure.BaseCell as TangramCell

class DailyAndLeagueTangramView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs),
    DefaultTangramViewLifeCycle,
    ITangramModuleTracker {

    companion object {
        private const val DAILY_PRODUCT_COLUMNS = 2
        /**
         * Used both as the image size and as the info column's height, so the two always stay the
         * same height.
         */
        private const val DAILY_PRODUCT_IMAGE_SIZE_DP = 60
        private const val DAILY_PRODUCT_IMAGE_RADIUS_DP = 6
        private const val DAILY_PRODUCT_NAME_SP = 14
        private const val DAILY_PRODUCT_NAME_LINE_HEIGHT_SP = 18
    }

    @Composable
    private fun DailyProductItem(
        bean: HomeProductSpecialAreaBean,
        productBean: SpecialProductAreaBean,
        position: Int,
        onClick: () -> Unit,
    ) = Box(
        modifier = Modifier.fillMaxWidth(),
    ) {
        // The exposure anchor is a sibling of the Row inside the same Box and gets this BoxScope,
        // so it is laid out against the item's full-width bounds without becoming part of the
        // clickable Row.
        DailyProductExposureAnchor(
            scope = this,
            bean = bean,
            productBean = productBean,
            position = position,
        )
        // The click handler sits on the Row, so taps on the image, the gap and the info column all
        // trigger onClick.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onClick),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
        ) {
            // 商品图片
            AsyncImage(
                model = productBean.productImg,
                contentDescription = "",
                modifier = Modifier
                    .size(DAILY_PRODUCT_IMAGE_SIZE_DP.dp)
                    .clip(RoundedCornerShape(DAILY_PRODUCT_IMAGE_RADIUS_DP.dp))
                    .border(
                        0.5.dp,
                        colorResource(ResourceIds.c_e8e8e8),
                        RoundedCornerShape(DAILY_PRODUCT_IMAGE_RADIUS_DP.dp)
                    ),
                placeholder = painterResource(DrawableIds.ic_default_width_height_equal),
                error = painterResource(DrawableIds.ic_default_width_height_equal),
                contentScale = ContentScale.Crop,
            )
            Spacer(modifier = Modifier.width(4.dp))

            // 右侧信息区域
            Column(
                modifier = Modifier
                    .weight(1f)
                    .height(DAILY_PRODUCT_IMAGE_SIZE_DP.dp),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.Start,
            ) {
                // 商品名称
                Text(
                    text = productBean.productName,
                    color = colorResource(ResourceIds.theme_font),
                    fontSize = DAILY_PRODUCT_NAME_SP.sp,
                    lineHeight = DAILY_PRODUCT_NAME_LINE_HEIGHT_SP.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )

                // 价格与促销信息
                DailyProductPriceAndTip(productBean = productBean)
            }
        }
    }

    @Composable
    fun DailyProductList(cell: TangramCell<*>) {
        val refreshVersion = getRefreshVersion()
        val products = getDailyProducts()

        // pageSize is the column count, so changing DAILY_PRODUCT_COLUMNS changes how many
        // products go on each page. refreshVersion is read each time this composes and passed
        // along with the product list.
        AnimatedPagedContent(
            refreshVersion = refreshVersion,
            items = products,
            pageSize = DAILY_PRODUCT_COLUMNS,
            modifier = Modifier.fillMaxWidth(),
        ) { pageItems, index, pageModifier ->
            DailyProductPage(
                cell = cell,
                pageItems = pageItems,
                index = index,
                modifier = pageModifier,
            )
        }
    }
}
