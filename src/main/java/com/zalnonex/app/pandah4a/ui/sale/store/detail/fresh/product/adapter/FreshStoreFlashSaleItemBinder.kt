/*
 * Renders one flash-sale section as a RecyclerView item whose inflated layout contains a
 * ComposeView. On each bind, convert puts a Compose tree in that view and registers exposure
 * parameters for the item view. Inside the tree, FlashSaleCompose holds the selected group index
 * as local state. FlashSaleCategoryTabs changes that index through its callback, and
 * FlashSaleProductList reads it to pick the group to show. The three constructor callbacks are
 * passed unchanged to every ProductCard, so one binder instance shares them across all items it
 * binds.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.fresh.product.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalnonex.app.pandah4a.common.compose.AppComposeTheme
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleBinder
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleViewHolder
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.fresh.product.entity.FlashSaleModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.fresh.product.entity.SupermarketV2SecSkillGroupBean
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import app.renbebex.ProductSaleInterceptorFactory
import widget.customSpaceTextString
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.ViewIds
import exposure.ExposureTracker

/**
 * The constructor parameters are nullable and are not checked here; each ProductCard receives them
 * exactly as given.
 */
class FreshStoreFlashSaleItemBinder(
    private val countController: GoodsCountControllerView.OnSizeChangeListener?,
    private val cartListener: ProductSaleInterceptorFactory?,
    private val onProductClick: ((ProductBean) -> Unit)?,
) : BaseLifecycleBinder<FlashSaleModel, BaseLifecycleViewHolder>() {

    /**
     * Builds the whole section: a title row, then tabs and products only when the model has
     * groups.
     */
    @Composable
    private fun FlashSaleCompose(model: FlashSaleModel) {
        // 当前选中的分组下标
        var selectedTabIndex by remember(model) { mutableIntStateOf(model.selectedGroupIndex) }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp, bottom = 4.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // 标题栏
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = model.sectionName,
                    color = colorResource(id = ResourceIds.theme_font),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                // A tint of Unspecified draws the drawable in its own colors. The row has no click
                // handler in this code.
                Icon(
                    painter = painterResource(id = DrawableIds.ic_arrow_right_666666_16),
                    contentDescription = null,
                    tint = androidx.compose.ui.graphics.Color.Unspecified
                )
            }

            Spacer(modifier = Modifier.height(8.dp))

            val groups = model.groups
            // When groups is empty, only the title row and the spacer above render, and no tab or
            // product code runs.
            if (groups.isNotEmpty()) {
                // 标签栏
                FlashSaleCategoryTabs(
                    groups = groups,
                    selectedIndex = selectedTabIndex,
                    onTabSelected = { index -> selectedTabIndex = index }
                )

                Spacer(modifier = Modifier.height(8.dp))

                // 商品列表
                FlashSaleProductList(
                    list = groups,
                    index = selectedTabIndex,
                    shopId = model.shopId,
                    displayStyle = model.displayStyle
                )
            }
        }
    }
    @Composable
    private fun FlashSaleCategoryTabs(
        groups: List<SupermarketV2SecSkillGroupBean>,
        selectedIndex: Int,
        onTabSelected: (Int) -> Unit
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .horizontalScroll(rememberScrollState())
                .padding(start = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Each tab compares its own position with selectedIndex. If selectedIndex is outside 0
            // until groups.size, no tab is highlighted.
            groups.forEachIndexed { index, group ->
                val isSelected = index == selectedIndex

                // 动态背景色逻辑
                val backgroundColor = if (isSelected)
                    colorResource(id = ResourceIds.c_ffdb00)
                else
                    colorResource(id = ResourceIds.c_ffffff)

                // A null group name shows as an empty chip. The clip comes before background and
                // clickable, so the fill and the touch feedback follow the 12dp rounded shape. The
                // padding comes after clickable, so it sits inside the clickable area.
                customSpaceTextString(
                    text = group.name ?: "",
                    modifier = Modifier
                        .height(24.dp)
                        .clip(RoundedCornerShape(12.dp))
                        .background(backgroundColor, RoundedCornerShape(12.dp))
                        .clickable { onTabSelected(index) }
                        .padding(horizontal = 8.dp),
                    textSize = 13.sp,
                    textColor = colorResource(id = ResourceIds.theme_font),
                    fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
    }

    /**
     * Draws the products of the group at index in one horizontally scrolling row. The default
     * displayStyle is not used by FlashSaleCompose, which always passes model.displayStyle.
     */
    @Composable
    private fun FlashSaleProductList(
        list: List<SupermarketV2SecSkillGroupBean>,
        index: Int,
        shopId: Long,
        displayStyle: Int = 3
    ) {
        // An index outside the list, for example a stored selectedGroupIndex of 3 with only two
        // groups, renders nothing. A group whose items are null also renders nothing.
        val group = list.getOrNull(index) ?: return
        val items = group.items ?: return

        // An empty item list also renders nothing, so no empty scroll row takes up space.
        if (CollectionUtils.isNotEmpty(items)) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .horizontalScroll(rememberScrollState())
                    .padding(start = 12.dp, end = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp), // spacing 8dp
                verticalAlignment = Alignment.Top
            ) {
                // Styles 1 and 2 place one card per horizontal slot. Every other value, including
                // the default 3, stacks cards in pairs.
                when (displayStyle) {
                    1, 2 -> {
                        // 单列模式
                        for (item in items) {
                            ProductCard(
                                item,
                                shopId,
                                countController,
                                cartListener,
                                onProductClick
                            )
                        }
                    }

                    else -> {
                        // 双列模式
                        for (i in items.indices step 2) {
                            // The step-2 loop groups items in twos. For 5 items, i takes 0, 2 and
                            // 4, which gives the columns [0,1], [2,3] and [4].
                            Column(
                                verticalArrangement = Arrangement.spacedBy(8.dp),
                                horizontalAlignment = Alignment.Start
                            ) {
                                ProductCard(
                                    items[i],
                                    shopId,
                                    countController,
                                    cartListener,
                                    onProductClick
                                )
                                // This check stops items[i + 1] from reading past the end when the
                                // count is odd, as in the single-card last column of the 5-item
                                // example.
                                if (i + 1 < items.size) {
                                    ProductCard(
                                        items[i + 1],
                                        shopId,
                                        countController,
                                        cartListener,
                                        onProductClick
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Left empty, so this binder observes no LiveData. All of its content comes from the data
     * given to convert.
     */
    override fun bindLiveData(holder: BaseLifecycleViewHolder, item: FlashSaleModel) {}

    override fun convert(holder: BaseLifecycleViewHolder, data: FlashSaleModel) {
        super.bindItem(holder, data)
        // 设置 Compose 视图内容
        val flashSale = holder.getView<ComposeView>(ViewIds.compose_flash_sale)
        // Calling setContent again on a recycled holder replaces the previous composition. The
        // lambda captures this bind's data, so the tree always shows the latest model.
        flashSale.setContent {
            AppComposeTheme { FlashSaleCompose(data) }
        }

        // --- 曝光埋点逻辑 ---
        val itemIds = data.groups.flatMap { group ->
            group.items?.map { it.productId.toString() } ?: emptyList()
        }.joinToString(";")

        // The position is read when convert runs. The lambda fills the params map with the shop
        // id, the fixed module name and the id string built above.
        ExposureTracker.bindExposure(holder.itemView, holder.bindingAdapterPosition) { params ->
            params["shop_id"] = data.shopId.toString()
            params["module_name"] = "seckill"
            params["item_ids"] = itemIds
        }
    }

    /**
     * Inflates with attachToRoot false so the RecyclerView can attach the view itself. The layout
     * must contain compose_flash_sale, because convert looks that view up on every bind.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseLifecycleViewHolder = BaseLifecycleViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(LayoutIds.item_fresh_store_flash_sale, parent, false)
    )
}
