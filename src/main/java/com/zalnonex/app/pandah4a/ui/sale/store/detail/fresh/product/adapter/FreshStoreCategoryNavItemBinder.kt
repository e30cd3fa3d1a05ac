/*
 * Draws a horizontally scrolling strip of category icons and names inside the ComposeView of a
 * list-adapter row, with a small scroll indicator underneath. convert sets the Compose content
 * each time a row is bound. CategoryNavCompose then picks the item width and the one- or two-row
 * layout from the list size, and CategoryNavItem draws each entry. Taps go to the listener stored
 * through setClickListener, which is read only when a tap happens, so setting it after binding
 * still reaches items already on screen. The indicator's position is recomputed from the shared
 * scroll state on every recomposition.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.fresh.product.adapter

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.common.compose.AppComposeTheme
import com.zalnonex.app.pandah4a.ui.sale.store.detail.fresh.product.entity.CategoryNavModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.fresh.product.entity.SupermarketV2CategoryGroupBean
import resources.R

class FreshStoreCategoryNavItemBinder : QuickItemBinder<CategoryNavModel>() {

    /**
     * Stays null until setClickListener is called, and while null, taps on items do nothing.
     */
    private var clickListener: ((SupermarketV2CategoryGroupBean) -> Unit)? = null

    override fun getLayoutId(): Int = R.layout.item_fresh_store_category_nav

    override fun convert(holder: BaseViewHolder, item: CategoryNavModel) {
        // setContent replaces whatever the recycled view showed before, so a reused holder shows
        // only the newly bound item's categories.
        holder.getView<ComposeView>(R.id.compose_category_nav).setContent {
            AppComposeTheme {
                CategoryNavCompose(item.categoryList)
            }
        }
    }

    @Composable
    @SuppressLint("ConfigurationScreenWidthHeight")
    private fun CategoryNavCompose(list: List<SupermarketV2CategoryGroupBean>) {
        // 计算单个item宽度 (总宽度 - 左右内边距)/每屏item数
        val screenWidth = LocalConfiguration.current.screenWidthDp.dp
        // Example with a 360dp screen: 8 items give (360 - 24) / 5 = 67.2dp each. 12 items give
        // (360 - 32) / 5.5 ≈ 59.6dp, so half an item shows at the right edge. Exactly 10 items
        // take the first branch here but are stacked two per column below, so their 5 columns fill
        // one screen.
        val itemWidth = if (list.size <= 10) {
            // 一屏显示5个item,24dp为左右间距之和
            (screenWidth - 24.dp) / 5
        } else {
            // 一屏显示5.5个item,24dp为左右间距之和,8dp为首列左侧内边距
            (screenWidth - 24.dp - 8.dp) / 5.5f
        }
        // Remembered across recompositions so the scroll position survives, and its value and
        // maxValue drive the indicator below.
        val scrollState = rememberScrollState()

        val indicatorWidth = 12.dp
        Column(
            modifier = Modifier.padding(top = 8.dp, bottom = 8.dp)
        ) {
            // 分类列表
            Row(
                modifier = Modifier.horizontalScroll(scrollState),
            ) {
                // item超过一屏时,纵向每两个排列一组
                if (list.size >= 10) {
                    // Each column holds index i and i + 1. With an odd count, the last column
                    // holds a single item, which is why the bounds check further down exists.
                    for (i in list.indices step 2) {
                        // Only lists longer than 10 get the 8dp leading padding, which matches the
                        // extra 8dp subtracted in the width formula. Both items of the first
                        // column get it, so they stay aligned.
                        val isFirst = i == 0 && list.size > 10
                        val bean = list[i]
                        Column(
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            CategoryNavItem(
                                bean = bean,
                                isFirst = isFirst,
                                width = itemWidth,
                            )
                            // Skips the lower item and its 12dp gap when i is the last index.
                            if (i + 1 < list.size) {
                                Spacer(modifier = Modifier.height(12.dp))
                                CategoryNavItem(
                                    bean = list[i + 1],
                                    isFirst = isFirst,
                                    width = itemWidth,
                                )
                            }
                        }
                    }
                } else {
                    // item未超过一屏,全部item横向排列
                    list.forEachIndexed { i, bean ->
                        CategoryNavItem(
                            bean = bean,
                            isFirst = i == 0,
                            width = itemWidth,
                        )
                    }
                }
            }

            // 滚动条
            // maxValue为总长度 - 可见容器长度之差
            if (scrollState.maxValue > 0 && list.size != 10 && list.size != 5) {
                // The track is 31dp and the thumb 12dp, which leaves 19dp of travel. The indicator
                // appears only when the content overflows and the list size is neither 5 nor 10.
                // Example: value 150 of maxValue 300 moves the thumb 19 × 0.5 = 9.5dp.
                val containerWidth = 31.dp
                val slideWidth = containerWidth - indicatorWidth
                val scrollRatio = scrollState.value
                val maxScrollRatio = scrollState.maxValue
                // Maps the scroll fraction onto the track. The zero branch avoids division by
                // zero, although the enclosing condition already requires maxValue > 0.
                val scrollWidth = when (maxScrollRatio) {
                    0 -> 0.dp
                    else -> (slideWidth.value * (scrollRatio.toFloat() / maxScrollRatio)).dp
                }

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top
                ) {
                    // Grey rounded track, centred horizontally under the strip, that holds the
                    // thumb.
                    Box(
                        modifier = Modifier
                            .padding(top = 7.dp)
                            .width(containerWidth)
                            .height(3.dp)
                            .background(
                                colorResource(R.color.c_cccccc),
                                RoundedCornerShape(2.dp),
                            )
                    ) {
                        // Darker thumb drawn inside the track and shifted right by scrollWidth,
                        // from 0dp at the start to 19dp at the end.
                        Box(
                            modifier = Modifier
                                .offset(scrollWidth, 0.dp)
                                .width(indicatorWidth)
                                .height(3.dp)
                                .background(
                                    colorResource(R.color.c_666666),
                                    RoundedCornerShape(2.dp),
                                )
                        )
                    }
                }
            }
        }
    }

    @Composable
    private fun CategoryNavIcon(imgUrl: String?) {
        // Fills the 44dp circular box it sits in and is cropped to a circle, so images of any
        // aspect ratio come out round.
        AsyncImage(
            model = imgUrl,
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .clip(CircleShape),
            contentScale = ContentScale.Crop,
        )
    }

    @Composable
    private fun CategoryNavItem(
        bean: SupermarketV2CategoryGroupBean,
        isFirst: Boolean = false,
        width: Dp = 0.dp,
    ) {
        // Padding comes before width, so the first item takes up width + 8dp in total while its
        // content keeps the computed width. The whole column, icon and name together, is the tap
        // target.
        Column(
            modifier = Modifier
                .padding(start = if (isFirst) 8.dp else 0.dp)
                .width(width)
                .clickable {
                    clickListener?.invoke(bean)
                },
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // 分类icon
            Box(
                modifier = Modifier
                    .size(44.dp)
                    .clip(CircleShape)
                    .background(colorResource(R.color.c_f7f7f7)),
                contentAlignment = Alignment.Center,
            ) {
                CategoryNavIcon(
                    imgUrl = bean.groupImage,
                )
            }

            // 分类名称
            Spacer(modifier = Modifier.height(8.dp))
            // A null name shows as empty text, and long names are cut to one line with an ellipsis
            // within the item width minus 4dp of padding.
            Text(
                text = bean.groupName.orEmpty(),
                modifier = Modifier.padding(horizontal = 2.dp),
                color = colorResource(R.color.theme_font),
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }

    /**
     * Passing null removes the listener, after which taps do nothing.
     */
    fun setClickListener(listener: ((SupermarketV2CategoryGroupBean) -> Unit)?) {
        clickListener = listener
    }
}
