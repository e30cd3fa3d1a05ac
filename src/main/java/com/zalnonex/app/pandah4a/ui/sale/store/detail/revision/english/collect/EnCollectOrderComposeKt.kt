/*
 * Shows a panel with a two-line promotion headline, a horizontal row of product cards that each
 * carry add and reduce cart controls, and a close button. EnCollectOrderScreen first builds sale
 * tags for each product. It then measures the tallest tag column and the longest product name once
 * across the whole list, and hands those shared sizes to every card so all cards line up. Item
 * counts arrive through productCounts keyed by productId, and clicks leave through the callbacks;
 * the screen keeps no cart state of its own. rememberSaleTags must run before
 * rememberMaxSaleTagsHeight, because the height is measured from the tags it returns.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.revision.english.collect

import app.advert.PriceFormatter
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.max
import androidx.compose.ui.unit.sp
import app.cart.actions.PickUpTypes
import coil3.compose.AsyncImage
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean
import com.ixrotix.panda.android.lib.tool.StringUtils
import app.resources3.DrawableIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import widget.customSpaceTextString

/**
 * Sets the square image size, the width the product names are measured against, and the tag text
 * width (minus padding), so one change keeps layout and measurement in step.
 */
private val CardWidth = 130.dp

private val ButtonSize = 32.dp

/**
 * Shared by the name Text and rememberProductNameLines; if the two drift apart, the measured line
 * count no longer matches what is drawn.
 */
private val ProductNameStyle =
    TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Medium,
        lineHeight = 25.sp,
    )

/**
 * Shared by ProductSaleTag and rememberMaxSaleTagsHeight, so the reserved tag height matches the
 * rendered tags.
 */
private val SaleTagStyle =
    TextStyle(
        fontSize = 11.sp,
        fontWeight = FontWeight.Medium,
        lineHeight = 14.sp,
    )

/**
 * Used both when drawing a tag and when measuring it: the text width available is CardWidth minus
 * twice this value.
 */
private val TagHorizontalPadding = 4.dp

/**
 * Each tag adds twice this value (2dp) of height on top of its measured text height.
 */
private val TagVerticalPadding = 1.dp

private val TagSpacing = 4.dp

/**
 * Stateless entry point: the caller owns the counts and reacts to add, reduce and close; this
 * function only lays out and forwards events.
 */
@Composable
fun EnCollectOrderScreen(
    promotionTip: String,
    products: List<ProductBean>,
    productCounts: Map<Long, Int>,
    onAddClick: (ProductBean) -> Unit,
    onReduceClick: (ProductBean) -> Unit,
    onClose: () -> Unit,
) {
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(top = 24.dp, bottom = 16.dp),
    ) {
        // minLines equal to maxLines keeps the headline at two lines tall whether the tip is short
        // or long, so the list below does not shift.
        Text(
            text = promotionTip,
            modifier = Modifier.padding(horizontal = 16.dp),
            color = colorResource(ResourceIds.theme_font),
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 29.sp,
            maxLines = 2,
            minLines = 2,
            overflow = TextOverflow.Ellipsis,
        )

        Spacer(modifier = Modifier.height(14.dp))

        // Tags must exist before their height can be measured; the name line count is computed
        // separately from the same product list.
        val saleTags = rememberSaleTags(products)
        val saleTagsHeight = rememberMaxSaleTagsHeight(saleTags)
        val productNameLines = rememberProductNameLines(products)

        LazyRow(
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(9.dp),
        ) {
            // Keying by productId keeps each card's composition tied to its product when the list
            // changes; LazyRow rejects duplicate keys, so productIds must be unique.
            items(
                items = products,
                key = { it.productId },
            ) { product ->
                CollectOrderProductCard(
                    bean = product,
                    count = productCounts[product.productId] ?: 0,
                    tags = saleTags[product.productId] ?: emptyList(),
                    saleTagsHeight = saleTagsHeight,
                    productNameLines = productNameLines,
                    onAddClick = onAddClick,
                    onReduceClick = onReduceClick,
                )
            }
        }

        // Fixed gap between the product row and the close button.
        Spacer(modifier = Modifier.height(16.dp))

        // Full-width close button; clip comes before background and clickable so the colour and
        // the ripple follow the rounded corners.
        Box(
            modifier =
                Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
                    .height(56.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(colorResource(ResourceIds.c_ffdb00))
                    .clickable(onClick = onClose),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = stringResource(StringIds.en_collect_order_close),
                color = colorResource(ResourceIds.c_000000),
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold,
            )
        }
    }
}

/**
 * One product card of fixed width: a square image with the cart control on top, then the name,
 * prices and an optional tags area sized to the shared height.
 */
@Composable
private fun CollectOrderProductCard(
    bean: ProductBean,
    count: Int,
    tags: List<SaleTag>,
    saleTagsHeight: Dp,
    productNameLines: Int,
    onAddClick: (ProductBean) -> Unit,
    onReduceClick: (ProductBean) -> Unit,
) {
    Column(
        modifier = Modifier.width(CardWidth),
    ) {
        Box(
            modifier = Modifier.size(CardWidth),
            contentAlignment = Alignment.TopStart,
        ) {
            // Fit scales the whole image into the square without cropping, and the placeholder
            // shows while the image loads.
            AsyncImage(
                model = bean.productImg,
                contentDescription = null,
                modifier =
                    Modifier
                        .fillMaxSize()
                        .clip(RoundedCornerShape(11.dp)),
                placeholder = painterResource(id = DrawableIds.ic_default_width_height_equal),
                contentScale = ContentScale.Fit,
            )
            // Drawn after the image inside the Box, so it sits on top at the bottom-right corner
            // with 8dp inset.
            AddCartController(
                bean = bean,
                count = count,
                onAddClick = onAddClick,
                onReduceClick = onReduceClick,
                modifier =
                    Modifier
                        .align(Alignment.BottomEnd)
                        .padding(8.dp),
            )
        }

        Spacer(modifier = Modifier.height(6.dp))

        // Equal min and max lines make every card reserve the same name height; for example, if
        // any name wraps to 2 lines, single-line names are padded to 2 as well.
        Text(
            text = bean.productName.orEmpty(),
            color = colorResource(ResourceIds.theme_font),
            fontSize = ProductNameStyle.fontSize,
            fontWeight = ProductNameStyle.fontWeight,
            lineHeight = ProductNameStyle.lineHeight,
            maxLines = productNameLines,
            minLines = productNameLines,
            overflow = TextOverflow.Ellipsis,
        )

        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = PriceFormatter.parseMoneyWithCurrency(bean.currency, bean.productPrice),
                color = colorResource(ResourceIds.theme_font),
                fontSize = 13.sp,
            )
            // The original price appears, struck through, only when isDiscounted reports a
            // discount over the current price.
            if (PickUpTypes.isDiscounted(bean.productPrice, bean.orgProductPrice)) {
                Text(
                    text = PriceFormatter.parseMoneyWithCurrency(bean.currency, bean.orgProductPrice),
                    color = colorResource(ResourceIds.c_999999),
                    fontSize = 13.sp,
                    textDecoration = TextDecoration.LineThrough,
                )
            }
        }

        // A zero height means no product has tags, so the spacer and the area are both skipped;
        // otherwise even a card with no tags reserves the full height so the rows stay aligned.
        if (saleTagsHeight > 0.dp) {
            Spacer(modifier = Modifier.height(TagSpacing))
            Column(
                modifier = Modifier.height(saleTagsHeight),
                verticalArrangement = Arrangement.spacedBy(TagSpacing),
            ) {
                tags.forEach { tag ->
                    ProductSaleTag(tag = tag)
                }
            }
        }
    }
}

/**
 * Has two states: a single round add button when nothing is in the cart, or a pill with reduce,
 * count and add when the count is positive.
 */
@Composable
private fun AddCartController(
    bean: ProductBean,
    count: Int,
    onAddClick: (ProductBean) -> Unit,
    onReduceClick: (ProductBean) -> Unit,
    modifier: Modifier = Modifier,
) {
    val shape = RoundedCornerShape(16.dp)

    // Zero and any negative count both fall here; the early return keeps the pill layout below
    // from drawing as well.
    if (count <= 0) {
        Box(
            modifier =
                modifier
                    .size(ButtonSize)
                    .shadow(2.dp, shape)
                    .clip(shape)
                    .background(colorResource(ResourceIds.c_ffffff))
                    .clickable { onAddClick(bean) },
            contentAlignment = Alignment.Center,
        ) {
            Image(
                painter = painterResource(id = DrawableIds.ic_en_collect_order_item_add_cart),
                contentDescription = null,
                modifier = Modifier.padding(10.dp),
            )
        }
        return
    }

    // Height is fixed to ButtonSize while width follows its content, so the pill widens as the
    // count gains digits.
    Row(
        modifier =
            modifier
                .height(ButtonSize)
                .shadow(2.dp, shape)
                .clip(shape)
                .background(colorResource(ResourceIds.c_ffffff)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ReduceButton(
            bean = bean,
            count = count,
            onReduceClick = onReduceClick,
        )

        customSpaceTextString(
            text = count.toString(),
            modifier = Modifier.padding(horizontal = 2.dp),
            color = colorResource(ResourceIds.theme_font),
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
        )

        AddButton(
            bean = bean,
            onAddClick = onAddClick,
        )
    }
}

/**
 * Reduce control; the existing rule means that with hasSku equal to 1, a count of 2 gives a
 * disabled grey bar, while a count of 1 stays clickable.
 */
@Composable
private fun ReduceButton(
    bean: ProductBean,
    count: Int,
    onReduceClick: (ProductBean) -> Unit,
) {
    // Products with SKUs can only be reduced here when a single item is left.
    val reduceEnable = !(bean.hasSku == 1 && count > 1)

    // clickable is placed before padding, so the 10dp padding on each side is part of the touch
    // target.
    Box(
        modifier =
            Modifier
                .fillMaxHeight()
                .clickable(enabled = reduceEnable) { onReduceClick(bean) }
                .padding(horizontal = 10.dp),
        contentAlignment = Alignment.Center,
    ) {
        // At a count of exactly 1 the next reduce empties the item, so a delete icon replaces the
        // minus bar.
        if (count == 1) {
            Image(
                painter = painterResource(id = DrawableIds.ic_en_collect_order_item_del_cart),
                contentDescription = null,
            )
        } else {
            // A 12x2dp bar drawn as the minus sign; its colour switches to the muted resource when
            // reduceEnable is false.
            Box(
                modifier =
                    Modifier
                        .size(width = 12.dp, height = 2.dp)
                        .clip(RoundedCornerShape(1.dp))
                        .background(
                            colorResource(
                                if (reduceEnable) ResourceIds.theme_font else ResourceIds.c_cccccc,
                            ),
                        ),
            )
        }
    }
}

/**
 * Plus control inside the pill; it is always enabled, unlike ReduceButton, and uses the same icon
 * as the standalone add button.
 */
@Composable
private fun AddButton(
    bean: ProductBean,
    onAddClick: (ProductBean) -> Unit,
) {
    Box(
        modifier =
            Modifier
                .fillMaxHeight()
                .clickable { onAddClick(bean) }
                .padding(horizontal = 10.dp),
        contentAlignment = Alignment.Center,
    ) {
        Image(
            painter = painterResource(id = DrawableIds.ic_en_collect_order_item_add_cart),
            contentDescription = null,
        )
    }
}

// Largest line count (1 or 2) of all product names, so every card reserves the same name height.
@Composable
private fun rememberProductNameLines(list: List<ProductBean>): Int {
    // A Text drawn with LocalTextStyle merged with ProductNameStyle breaks into the same lines,
    // which keeps the measured count accurate.
    val textMeasurer = rememberTextMeasurer()
    val density = LocalDensity.current
    val style = LocalTextStyle.current.merge(ProductNameStyle)

    // The result is recomputed only when the list, measurer, density or merged style change, not
    // on every recomposition.
    return remember(list, textMeasurer, density, style) {
        val constraints =
            Constraints(
                maxWidth = with(density) { CardWidth.roundToPx() },
            )
        // maxLines 2 caps each measurement at 2 lines; an empty list gives null from maxOrNull,
        // which falls back to 1.
        list
            .map { product ->
                textMeasurer.measure(
                    text = product.productName.orEmpty(),
                    style = style,
                    maxLines = 2,
                    constraints = constraints,
                ).lineCount
            }.maxOrNull()
            ?.coerceIn(1, 2)
            ?: 1
    }
}

// Height of the tallest tag column among all products, so every card aligns its tags area.
@Composable
private fun rememberMaxSaleTagsHeight(map: Map<Long, List<SaleTag>>): Dp {
    val textMeasurer = rememberTextMeasurer()
    val density = LocalDensity.current
    // The font family is taken from the theme's body1 so the measured width and wrapping follow
    // the theme font.
    val textStyle = SaleTagStyle.copy(fontFamily = MaterialTheme.typography.body1.fontFamily)

    return remember(map, textMeasurer, density, textStyle) {
        // Text wraps at the card width minus horizontal padding on both sides, which is 130 - 8 =
        // 122dp.
        val maxTextWidthPx =
            with(density) {
                (CardWidth - TagHorizontalPadding * 2).roundToPx()
            }
        val verticalPadding = TagVerticalPadding * 2

        // Products with no tags leave the running maximum unchanged; an empty map yields 0.dp,
        // which hides the tag area on every card.
        map.values.fold(0.dp) { maxHeight, saleTags ->
            if (saleTags.isEmpty()) return@fold maxHeight

            // For example, two single-line tags that each measure 14dp give (14 + 2) + (14 + 2) +
            // 4 spacing = 36dp for that product.
            val tagsHeight =
                saleTags.fold(0.dp) { totalHeight, saleTag ->
                    val textHeight =
                        textMeasurer.measure(
                            text = saleTag.text,
                            style = textStyle,
                            constraints = Constraints(maxWidth = maxTextWidthPx),
                        ).size.height
                    totalHeight +
                        with(density) { textHeight.toDp() } +
                        verticalPadding
                } + TagSpacing * (saleTags.size - 1)

            // Keeps the tallest column seen so far, so the final value fits every product's tags.
            max(maxHeight, tagsHeight)
        }
    }
}

@Composable
private fun rememberSaleTags(list: List<ProductBean>): Map<Long, List<SaleTag>> {
    val context = LocalContext.current

    // Keyed only on the list, so the tags are rebuilt when a new product list arrives.
    return remember(list) {
        list.associate { product ->
            val tags = mutableListOf<SaleTag>()

            // Only promoteType values 11 and 12 mark the price tag as a member label, which later
            // selects level-based colours.
            val isMemberActivity =
                product.promoteType == 11 ||
                    product.promoteType == 12
            // The price tag comes first and is added only when getPriceTagText returns text that
            // hasContent accepts.
            PickUpTypes
                .getPriceTagText(context, product)
                ?.takeIf { StringUtils.hasContent(it) }
                ?.let { tags += SaleTag(text = it, isMemberLabel = isMemberActivity, memberLevel = product.memberLevel) }

            when {
                // The branches are exclusive: a positive limitNum wins and limitDesc is used only
                // when limitNum is zero or less, so a product gets at most two tags.
                product.limitNum > 0 -> {
                    tags +=
                        SaleTag(
                            text =
                                context.getString(
                                    StringIds.product_detail_limit_buy_label,
                                    product.limitNum,
                                ),
                        )
                }

                StringUtils.hasContent(product.limitDesc) -> {
                    tags += SaleTag(text = product.limitDesc)
                }
            }

            // associate keeps the last entry when productIds repeat, so a duplicate product's tags
            // replace the earlier ones.
            product.productId to tags
        }
    }
}

@Composable
private fun ProductSaleTag(tag: SaleTag) {
    // Member labels take their border and text colours from the member level; every other tag uses
    // one fixed pair.
    val (colorResBorder, colorResText) =
        if (tag.isMemberLabel) {
            val color = saleTagColors(tag.memberLevel)
            color.borderColorRes to color.textColorRes
        } else {
            ResourceIds.c_faafaf to ResourceIds.c_f73b3b
        }

    // border is applied before padding, so the outline encloses the padded area, matching the
    // padding counted in the height calculation.
    Text(
        text = tag.text,
        modifier =
            Modifier
                .border(
                    width = 0.5.dp,
                    color = colorResource(colorResBorder),
                    shape = RoundedCornerShape(4.dp),
                ).padding(
                    horizontal = TagHorizontalPadding,
                    vertical = TagVerticalPadding,
                ),
        color = colorResource(colorResText),
        fontSize = SaleTagStyle.fontSize,
        fontWeight = SaleTagStyle.fontWeight,
        lineHeight = SaleTagStyle.lineHeight,
        textAlign = TextAlign.Center,
    )
}

/**
 * Levels 2 and 3 have their own colour pairs; any other level, including the default 0, gets the
 * else pair.
 */
private fun saleTagColors(memberLevel: Int): SaleTagColorRes =
    when (memberLevel) {
        2 ->
            SaleTagColorRes(
                borderColorRes = ResourceIds.c_d0bee7,
                textColorRes = ResourceIds.c_81579d,
            )

        3 ->
            SaleTagColorRes(
                borderColorRes = ResourceIds.c_dcbd99,
                textColorRes = ResourceIds.c_50320b,
            )

        else ->
            SaleTagColorRes(
                borderColorRes = ResourceIds.c_f7cd9d,
                textColorRes = ResourceIds.c_a56100,
            )
    }

/**
 * Defaults describe a plain tag: not a member label, level 0; only the price tag sets both fields.
 */
private data class SaleTag(
    val text: String,
    val isMemberLabel: Boolean = false,
    val memberLevel: Int = 0,
)

/**
 * Holds colour resource ids, resolved later with colorResource when the tag is drawn.
 */
private data class SaleTagColorRes(
    val borderColorRes: Int,
    val textColorRes: Int,
)
