/*
 * Renders an exchange section with Compose. The section has a header row, a 1dp divider and a
 * horizontally scrolling row of goods cards. exchangeContent is the only public function: it
 * passes one ExchangeTopicBean to exchangeHeader and exchangeGoodsList, and exchangeGoodsList
 * emits one exchangeGoodsItem per recommended goods, each ending in exchangeSelectMark. Both
 * callbacks are nullable and are only forwarded down. The per-goods callback receives the tapped
 * ExchangeTopicGoodsBean, while the header callback takes no argument.
 */
package app.checkout.exchange

import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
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
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import app.advert.PriceFormatter
import app.fresh.util.GoodsPriceFormatter
import widget.customSpaceTextString
import app.resources3.DrawableIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import exposure.ExposureTracker
import coil3.compose.AsyncImage
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.bean.ExchangeTopicBean
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.bean.ExchangeTopicGoodsBean

/**
 * Draws the 16dp selection mark for one goods, using the checked drawable when getIsAdded() is
 * true and the default one otherwise. The mark keeps no state, so it changes only when the caller
 * recomposes with an updated bean.
 */
@Composable
private fun exchangeSelectMark(
    exchangeGoods: ExchangeTopicGoodsBean,
    onViewClickFunction: ((ExchangeTopicGoodsBean) -> Unit)?,
) {
    Image(
        modifier = Modifier
            .size(16.dp)
            .clickable {
                // A tap hands the whole goods bean to the caller. With a null callback the image
                // still takes the click, but nothing happens.
                onViewClickFunction?.invoke(exchangeGoods)
            },
        painter = painterResource(
            if (exchangeGoods.getIsAdded()) DrawableIds.ic_checkout_selector_radio_btn_checked_other else DrawableIds.ic_checkout_selector_radio_btn_default
        ),
        contentDescription = "",
    )
}

/**
 * The header and divider are always drawn, but the goods row emits nothing when recommendGoodsList
 * is null or empty, so the section can end at the divider.
 */
@Composable
fun exchangeContent(
    bean: ExchangeTopicBean,
    onViewClickFunction: ((ExchangeTopicGoodsBean) -> Unit)?,
    onHeaderClickFunction: (() -> Unit)?,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        exchangeHeader(bean, onHeaderClickFunction)
        Divider(
            modifier = Modifier.padding(top = 12.dp),
            color = colorResource(ResourceIds.c_e6e7ec), thickness = 1.dp
        )
        exchangeGoodsList(bean, onViewClickFunction)
    }
}

/**
 * index is the card's position in the list and is handed to the exposure tracker along with the
 * covering view. specialTopicId is only used in the exposure parameters.
 */
@Composable
private fun exchangeGoodsItem(
    specialTopicId: Long,
    index: Int,
    exchangeGoods: ExchangeTopicGoodsBean,
    onViewClickFunction: ((ExchangeTopicGoodsBean) -> Unit)?,
    rowModifier: Modifier = Modifier,
) {
    // rowModifier comes before width, so its padding sits outside the 84dp. The first card
    // therefore takes 12 + 84 = 96dp of the row while its content stays 84dp wide.
    Box(modifier = rowModifier.width(84.dp), contentAlignment = Alignment.TopStart) {
        // Empty view covering the item, used only to report its exposure
        AndroidView(
            modifier = Modifier.matchParentSize(),
            factory = { context ->
                View(context)
            },
            update = { view ->
                ExposureTracker.trackExposure(view, index) { params ->
                    params["module_name"] = "提交订单页换购商品曝光"
                    // Every parameter is stored as a string: the topic id and SKU id go through
                    // toString, a null goods name becomes an empty string, and the price uses the
                    // same PriceFormatter as the visible label.
                    params["special_id"] = specialTopicId.toString()
                    params["exchange_name"] = exchangeGoods.goodsName.orEmpty()
                    params["sku_id"] = exchangeGoods.goodsSkuId.toString()
                    params["exchange_price"] = PriceFormatter.formatPriceText(exchangeGoods.price)
                }
            }
        )
        // Declared after the AndroidView in the same Box, so the image and prices are drawn above
        // the empty tracking view.
        Column(modifier = Modifier.fillMaxWidth()) {
            // The image is an 84dp square, cropped to fill and clipped to 4dp corners. Placeholder
            // and error use the same drawable, so a loading image and a failed one look identical.
            AsyncImage(
                modifier = Modifier
                    .size(84.dp)
                    .clip(RoundedCornerShape(4.dp)),
                contentScale = ContentScale.Crop,
                model = exchangeGoods.goodsPic,
                placeholder = painterResource(DrawableIds.ic_default_width_height_equal),
                error = painterResource(DrawableIds.ic_default_width_height_equal),
                contentDescription = "",
            )
            // SpaceBetween pushes the price column to the start and the selection mark to the end.
            // The 4dp end padding keeps the mark off the card's right edge.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 4.dp, end = 4.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column {
                    // The currency is joined directly to the formatted price with no separator and
                    // shown on one line.
                    Text(
                        text = exchangeGoods.currency + PriceFormatter.formatPriceText(exchangeGoods.price),
                        color = colorResource(ResourceIds.c_f73b3b),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold,
                        maxLines = 1,
                    )
                    // The struck-through original price is added only when shouldShowOriginalPrice
                    // returns true for this price pair. Cards can therefore differ in height, and
                    // the list row aligns them to the top.
                    if (GoodsPriceFormatter.shouldShowOriginalPrice(
                            exchangeGoods.price,
                            exchangeGoods.originalPrice
                        )
                    ) {
                        Text(
                            text = exchangeGoods.currency + PriceFormatter.formatPriceText(exchangeGoods.originalPrice),
                            color = colorResource(ResourceIds.c_999999),
                            fontSize = 10.sp,
                            textDecoration = TextDecoration.LineThrough,
                            maxLines = 1,
                        )
                    }
                }
                // The mark sits in the price row, so its vertical position follows the height of
                // the price column beside it.
                exchangeSelectMark(exchangeGoods, onViewClickFunction)
            }
        }

    }
}

/**
 * Lays the cards out in one scrolling row with 8dp gaps. Only the two outer cards get 12dp edge
 * padding, so the first and last cards line up with the header's 12dp inset.
 */
@Composable
private fun exchangeGoodsList(
    bean: ExchangeTopicBean,
    onViewClickFunction: ((ExchangeTopicGoodsBean) -> Unit)?,
) {
    // A null list returns before any layout is emitted.
    val list = bean.recommendGoodsList ?: return
    // size holds the last index. For an empty list it is -1, but the next check returns before it
    // is used.
    val size = list.size - 1
    if (list.isEmpty()) {
        return
    }
    // rememberScrollState keeps the scroll offset across recompositions of this row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .horizontalScroll(rememberScrollState())
            .padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // Example: three goods give size 2, so index 0 gets start padding, index 2 gets end
        // padding and index 1 gets none. A single goods has index 0 equal to size 0 and gets both.
        list.forEachIndexed { index, exchangeGoods ->
            exchangeGoodsItem(
                bean.specialTopicId,
                index,
                exchangeGoods,
                onViewClickFunction,
                Modifier.padding(start = if (index == 0) 12.dp else 0.dp, end = if (index == size) 12.dp else 0.dp)
            )
        }
    }
}

/**
 * Builds the header: a red badge, then optional tips on the left, and an optional action link with
 * an arrow on the right.
 */
@Composable
private fun exchangeHeader(bean: ExchangeTopicBean, onHeaderClickFunction: (() -> Unit)?) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 12.dp, end = 12.dp, top = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the badge and tips all the width the link leaves, so a long tip is cut
        // with an ellipsis instead of pushing the link off screen.
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // White text colour for the badge, read once and passed as the text colour.
            val colorResource = colorResource(ResourceIds.c_ffffff)
            customSpaceTextString(
                text = stringResource(StringIds.cart_value_exchange),
                modifier = Modifier
                    .background(
                        colorResource(ResourceIds.c_f73b3b),
                        RoundedCornerShape(4.dp)
                    )
                    .height(16.dp)
                    .padding(
                        horizontal = 4.dp
                    ),
                color = colorResource,
                fontSize = 10.sp,
                fontWeight = FontWeight.Bold,
                maxLines = 1,
            )
            // A null, empty or whitespace-only tip draws nothing, leaving just the badge.
            val exchangeTips = bean.exchangeTips
            if (!exchangeTips.isNullOrBlank()) {
                customSpaceTextString(
                    text = exchangeTips,
                    modifier = Modifier.padding(start = 4.dp),
                    color = colorResource(ResourceIds.c_252628),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }
        // A reachThresholdType of zero or below shows no link at all, so the header holds only the
        // left-hand group.
        if (bean.reachThresholdType > 0) {
            // The link is drawn whenever the type is positive, but it is clickable only when a
            // callback exists and specialTopicId is above zero. Otherwise it shows but ignores
            // taps.
            val isCanClick = onHeaderClickFunction != null && bean.specialTopicId > 0L
            Row(
                modifier = Modifier.clickable(isCanClick) {
                    onHeaderClickFunction?.invoke()
                }, horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                customSpaceTextString(
                    text = stringResource(
                        if (bean.reachThresholdType == 2) {
                            StringIds.go_exchange_again
                        } else {
                            StringIds.go_exchange
                        }
                    ),
                    color = colorResource(ResourceIds.c_f73b3b),
                    fontSize = 12.sp,
                )

                // The 12dp arrow sits inside the clickable row, so tapping it behaves the same as
                // tapping the text.
                Image(
                    painter = painterResource(DrawableIds.ic_arrow_right_f73b3b_12),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(start = 2.dp)
                        .size(12.dp),
                )
            }
        }
    }
}
