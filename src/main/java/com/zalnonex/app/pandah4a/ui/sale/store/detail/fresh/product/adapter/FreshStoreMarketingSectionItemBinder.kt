/*
 * Renders a marketing section as a Compose header (the section name and an arrow) above a
 * horizontally scrolling row of product cards, and binds exposure tracking for it.
 * onCreateViewHolder inflates a layout that hosts a ComposeView. convert sets that view's content
 * on every bind, then works out a module name that decides whether exposure parameters are
 * attached. The three constructor callbacks are passed unchanged to every ProductCard, so the code
 * that builds this binder handles quantity changes, cart interception and clicks.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.fresh.product.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.renbebex.ProductSaleInterceptorFactory
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.ViewIds
import com.zalnonex.app.pandah4a.common.compose.AppComposeTheme
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleBinder
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleViewHolder
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.fresh.product.entity.MarketingSectionModel
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import exposure.ExposureTracker

/**
 * All three dependencies are nullable and are forwarded to each ProductCard without checks.
 */
class FreshStoreMarketingSectionItemBinder(
    private val goodsCountListener: GoodsCountControllerView.OnSizeChangeListener?,
    private val cartHandler: ProductSaleInterceptorFactory?,
    private val onProductClick: ((ProductBean) -> Unit)?
) : BaseLifecycleBinder<MarketingSectionModel, BaseLifecycleViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseLifecycleViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(LayoutIds.item_fresh_store_marketing_section, parent, false)
        return BaseLifecycleViewHolder(view)
    }

    /**
     * Does nothing, so no LiveData is observed for this item type.
     */
    override fun bindLiveData(holder: BaseLifecycleViewHolder, item: MarketingSectionModel) = Unit

    override fun convert(holder: BaseLifecycleViewHolder, data: MarketingSectionModel) {
        super.bindItem(holder, data)
        // setContent replaces the composition on each bind, so a recycled holder shows the newly
        // bound model instead of the previous one.
        holder.getView<ComposeView>(ViewIds.compose_marketing_section).setContent {
            AppComposeTheme {
                MarketingSectionCompose(data)
            }
        }

        // Exposure module name derived from the section's category or type code
        val moduleName = when {
            // A positive groupId wins over sectionType, so a model with groupId 5 and sectionType
            // 1 is reported as "category" and not "discount".
            data.groupId > 0L -> "category"
            // Only types 1, 16 and 21 get a name; any other positive type falls through to the
            // empty string.
            data.sectionType > 0 -> when (data.sectionType) {
                1 -> "discount"
                16 -> "recommend"
                21 -> "hot_sale"
                else -> ""
            }
            else -> ""
        }
        // An empty name skips exposure binding, so a section with no positive groupId and an
        // unmapped type is never reported.
        if (moduleName.isNotEmpty()) {
            // Products with ids 3, 7 and 9 give "3;7;9"; an empty product list gives an empty
            // string with item_count "0".
            val itemIds = data.productList.joinToString(";") { it.productId.toString() }
            ExposureTracker.bindExposure(holder.itemView, holder.bindingAdapterPosition) {
                it["shop_id"] = data.shopId.toString()
                it["module_name"] = moduleName
                // For sections named by sectionType, groupId is not positive, and category_id
                // sends that value unchanged.
                it["category_id"] = data.groupId.toString()
                it["category_name"] = data.sectionName
                it["item_count"] = data.productList.size.toString()
                it["item_ids"] = itemIds
            }
        }
    }

    @Composable
    private fun MarketingSectionCompose(model: MarketingSectionModel) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp, bottom = 4.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The name is cut to one line with an ellipsis, and SpaceBetween pushes the arrow to
            // the far edge.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = model.sectionName,
                    color = colorResource(ResourceIds.theme_font),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                Icon(
                    painter = painterResource(DrawableIds.ic_arrow_right_666666_16),
                    contentDescription = null,
                    tint = Color.Unspecified
                )
            }
            Spacer(modifier = Modifier.height(8.dp))
            // contentPadding adds 12dp before the first card and after the last one, and spacedBy
            // puts 8dp only between cards.
            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(start = 12.dp, end = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                addProductItems(model)
            }
        }
    }

    private fun LazyListScope.addProductItems(model: MarketingSectionModel) {
        val productList = model.productList
        // Keys come from productId, so ids must be distinct within one row, because LazyRow
        // rejects a key that is used twice. A null contentType puts every card in a single reuse
        // pool.
        items(
            count = productList.size,
            key = { index -> productKey(productList[index]) },
            contentType = { null }
        ) { index ->
            val product = productList[index]
            ProductCard(
                product = product,
                shopId = model.shopId,
                onSizeChangeListener = goodsCountListener,
                interceptorFactory = cartHandler,
                onClick = onProductClick
            )
        }
    }

    /**
     * The key stays stable while products are reordered, so Compose can move a card's state along
     * with its product.
     */
    private fun productKey(product: ProductBean): Any {
        return product.productId
    }
}
