/*
 * Binds each ExchangeTopicGoodsBean in a BaseQuickAdapter list to a ComposeView row that shows an
 * image, title, optional discount tag, prices and an add or remove button. On each bind, convert
 * sets the row's Compose content and then registers an exposure event for it. The Compose content
 * passes the bean, the adapter-wide selectedIndex and the two optional callbacks down through
 * renderItem to the price row and button. selectedIndex is shared by all rows: changing it rebinds
 * the whole list, and it decides whether the button of an item not yet added can be tapped.
 */
package com.zalnonex.app.pandah4a.ui.fresh.exchange.adapter

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.bean.ExchangeTopicGoodsBean
import app.fresh.util.GoodsPriceFormatter
import app.advert.PriceFormatter
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.resources3.ViewIds
import exposure.ExposureTracker
import widget.customSpaceTextString

/**
 * specialId is used only in the exposure parameters. Either callback may be null; renderItem then
 * disables the button in the state that would have called it.
 */
class ExchangeGoodsListAdapter(
    private val specialId: Long,
    private val onAddClick: ((ExchangeTopicGoodsBean) -> Unit)?,
    private val onRemoveClick: ((ExchangeTopicGoodsBean) -> Unit)?,
) : BaseQuickAdapter<ExchangeTopicGoodsBean, BaseViewHolder>(LayoutIds.item_recycler_exchange_goods_list) {

    /**
     * Read by every convert call and passed to renderItem as index, where only the value 1 counts
     * as selected, whichever row is being drawn.
     */
    var selectedIndex: Int = 0
        set(value) {
            // Assigning the current value again does nothing. A new value rebinds every row so
            // each one recomposes with it, and the rebind is skipped while the list is empty.
            if (field != value) {
                field = value
                if (data.isNotEmpty()) notifyDataSetChanged()
            }
        }

    @Composable
    private fun renderTitle(title: String) {
        Text(
            text = title,
            modifier = Modifier.fillMaxWidth(),
            color = colorResource(ResourceIds.c_252628),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }

    /**
     * Registers the row's view with ExposureTracker at its current binding position. A null
     * goodsName is sent as an empty string, and the price goes through the same formatter as the
     * displayed price, so the tracked text matches the screen.
     */
    private fun trackExposure(holder: BaseViewHolder, bean: ExchangeTopicGoodsBean) {
        ExposureTracker.track(holder.itemView, holder.bindingAdapterPosition) { params ->
            params.put("module_name", "换购列表商品曝光")
            params.put("special_id", specialId.toString())
            params.put("exchange_name", bean.goodsName.orEmpty())
            params.put("sku_id", bean.goodsSkuId.toString())
            params.put("exchange_price", PriceFormatter.formatPriceText(bean.price))
        }
    }

    @Composable
    private fun renderItem(
        bean: ExchangeTopicGoodsBean,
        index: Int,
        onAdd: ((ExchangeTopicGoodsBean) -> Unit)?,
        onRemove: ((ExchangeTopicGoodsBean) -> Unit)?,
    ) {
        // Takes the name of the first discount tag whose type is 0. It is null when goodsTag, its
        // list or a matching entry is missing, and it is recomputed only when goodsId, goodsSkuId
        // or goodsTag changes.
        val discountLabel = remember(bean.goodsId, bean.goodsSkuId, bean.goodsTag) {
            bean.goodsTag?.discountTagList?.firstOrNull { it.type == 0 }?.name
        }
        val currency = remember(bean.goodsSkuId, bean.currency) { bean.currency }
        val price = remember(bean.goodsSkuId, bean.price) {
            PriceFormatter.formatPriceText(bean.price)
        }
        // Yields the struck-through text only when originalPrice is non-null and
        // isOriginalPriceValid accepts it against price; otherwise it is null and nothing is
        // drawn. The currency is prefixed, so currency "€" with formatted text "3.50" gives
        // "€3.50".
        val originalPrice = remember(bean.goodsSkuId, bean.originalPrice, currency) {
            if (bean.originalPrice != null &&
                GoodsPriceFormatter.isOriginalPriceValid(bean.price, bean.originalPrice)) {
                currency + PriceFormatter.formatPriceText(bean.originalPrice)
            } else null
        }
        // The click lambda reads the bean through this state at click time, so when a later bind
        // passes a new item, the add or remove decision uses that item's getIsAdded value rather
        // than the one captured at the first composition.
        val beanState = rememberUpdatedState(bean)
        val onCtaClick: () -> Unit = {
            val item = beanState.value
            if (item.getIsAdded()) onRemove?.invoke(item) else onAdd?.invoke(item)
        }
        // These flags drive both the button's look and whether it can be tapped. For example, with
        // selectedIndex 0 and an item not added, canAdd is false, so the button is grey and
        // disabled; with selectedIndex 1 and onAdd set, it is yellow and calls onAdd.
        val isAdded = bean.getIsAdded()
        val isSelected = index == 1
        val canRemove = isAdded && onRemove != null
        val canAdd = !isAdded && isSelected && onAdd != null

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(10.dp))
                .background(colorResource(ResourceIds.c_ffffff))
                .padding(12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The image is 64dp square, and the text column next to it is fixed to the same
                // 64dp height. SpaceBetween therefore keeps the title block at the top and the
                // price row at the image's bottom edge.
                renderImage(bean.goodsPic)
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .height(64.dp)
                        .padding(start = 8.dp),
                    verticalArrangement = Arrangement.SpaceBetween,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        renderTitle(bean.goodsName)
                        // The spacer and the tag appear only for a non-blank label, so rows
                        // without a tag keep the title alone in the top block.
                        if (!discountLabel.isNullOrBlank()) {
                            Spacer(modifier = Modifier.height(4.dp))
                            renderDiscountTag(discountLabel)
                        }
                    }
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Bottom,
                    ) {
                        renderPricesRow(currency, price, originalPrice)
                        renderCta(isAdded, isSelected, canRemove, canAdd, onCtaClick)
                    }
                }
            }
        }
    }

    @Composable
    private fun renderDiscountTag(label: String) {
        customSpaceTextString(
            text = label,
            modifier = Modifier
                .height(14.dp)
                .clip(RoundedCornerShape(4.dp))
                .border(
                    width = 0.5.dp,
                    color = colorResource(ResourceIds.c_ffac9c),
                    shape = RoundedCornerShape(4.dp)
                )
                .background(color = colorResource(ResourceIds.c_fff6f4), shape = RoundedCornerShape(4.dp))
                .padding(horizontal = 4.dp, vertical = 0.dp),
            color = colorResource(ResourceIds.c_ff4622),
            fontSize = 10.sp,
            textAlign = TextAlign.Start,
        )
    }

    @Composable
    private fun renderImage(url: String) {
        AsyncImage(
            model = url,
            contentDescription = "",
            modifier = Modifier
                .size(64.dp)
                .clip(RoundedCornerShape(4.dp)),
            placeholder = painterResource(DrawableIds.ic_default_width_height_equal),
            error = painterResource(DrawableIds.ic_default_width_height_equal),
            contentScale = ContentScale.Crop,
        )
    }

    @Composable
    private fun renderPricesRow(
        currency: String,
        price: String,
        originalPrice: String?,
    ) {
        // alignByBaseline lines up the currency (12sp), price (14sp) and original price (10sp) on
        // one text baseline despite their different sizes.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = currency,
                modifier = Modifier.alignByBaseline(),
                color = colorResource(ResourceIds.c_f73b3b),
                fontSize = 12.sp,
            )
            Text(
                text = price,
                modifier = Modifier
                    .padding(start = 1.dp)
                    .alignByBaseline(),
                color = colorResource(ResourceIds.c_f73b3b),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
            )
            if (originalPrice != null) {
                Text(
                    text = originalPrice,
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .alignByBaseline(),
                    color = colorResource(ResourceIds.c_999999),
                    fontSize = 10.sp,
                    textDecoration = TextDecoration.LineThrough,
                )
            }
        }
    }

    @Composable
    private fun renderCta(
        isAdded: Boolean,
        isSelected: Boolean,
        canRemove: Boolean,
        canAdd: Boolean,
        onClick: () -> Unit,
    ) {
        // The button has three states: an added item gets an orange outline, an unadded item gets
        // a yellow fill when selected, and otherwise it gets a grey fill. The label text and its
        // colour below follow the same three-way choice.
        val shape = RoundedCornerShape(18.dp)
        val background = if (isAdded) {
            Modifier.border(width = 1.dp, color = colorResource(ResourceIds.c_f0840a), shape)
        } else {
            if (isSelected) {
                Modifier.background(color = colorResource(ResourceIds.c_ffdb00), shape = shape)
            } else {
                Modifier.background(color = colorResource(ResourceIds.c_f1f1f1), shape = shape)
            }
        }
        // The shape is clipped before the background and clickable modifiers, so the ripple stays
        // inside the rounded shape. The button responds only when removing or adding is allowed.
        Box(
            modifier = Modifier
                .height(22.dp)
                .clip(shape)
                .then(background)
                .clickable(enabled = canRemove || canAdd, onClick = onClick)
                .padding(horizontal = 8.dp),
            contentAlignment = Alignment.Center,
        ) {
            customSpaceTextString(
                text = stringResource(
                    if (isAdded) StringIds.exchange_goods_list_cancel_exchange
                    else StringIds.discount_type_exchange
                ),
                color = colorResource(
                    if (isAdded) ResourceIds.c_f0840a
                    else if (isSelected) ResourceIds.theme_font
                    else ResourceIds.c_999999
                ),
                fontSize = 12.sp,
            )
        }
    }

    /**
     * Called for each bind. setContent replaces the row's composition, and selectedIndex is read
     * at that moment, so a new selection shows only after a rebind, which the selectedIndex setter
     * triggers. Exposure tracking runs after the content is set, on every bind.
     */
    override fun convert(holder: BaseViewHolder, item: ExchangeTopicGoodsBean) {
        holder.getView<ComposeView>(ViewIds.cv_content).setContent {
            renderItem(
                bean = item,
                index = selectedIndex,
                onAdd = onAddClick,
                onRemove = onRemoveClick,
            )
        }
        trackExposure(holder, item)
    }
}
