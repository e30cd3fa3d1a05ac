/*
 * Renders a 100dp-wide product card in Compose, with an image, a one-line name, a row of label
 * chips, and a price that shrinks to fit beside an add-to-cart counter. ProductCard composes
 * DiscountLabels and AddToCartButton. DiscountLabels chooses between MemberDiscountLabel and
 * DiscountLabel for the promotion text and adds LimitDescLabel chips. The cart counter is a
 * classic Android view hosted through AndroidView. It is configured once per product and
 * afterwards only receives the count observed from CartCacheManager's LiveData for the given shop
 * and product.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.fresh.product.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import app.advert.PriceFormatter
import app.advert.DiscountTextFormatter
import app.cart.CartCacheManager
import app.cart.actions.PickUpTypes
import app.renbebex.ProductSaleInterceptorFactory
import widget.customSpaceTextString
import app.resources3.DrawableIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import coil3.compose.AsyncImage
import com.zalnonex.app.pandah4a.ui.account.member.benefit.MemberBenefitLabelHelper
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView

/**
 * Clicking anywhere on the card passes the product to onClick, and nothing happens when onClick is
 * null. The size listener and interceptor factory are not used here and are only forwarded to
 * AddToCartButton.
 */
@Composable
fun ProductCard(
    product: ProductBean,
    shopId: Long,
    onSizeChangeListener: GoodsCountControllerView.OnSizeChangeListener? = null,
    interceptorFactory: ProductSaleInterceptorFactory? = null,
    onClick: ((ProductBean) -> Unit)? = null,
) {
    Column(
        modifier = Modifier
            .width(100.dp)
            .clickable { onClick?.invoke(product) }
    ) {
        // The image box is fixed at 100x74dp and cropped to fill it. Its top corners are rounded
        // to match the white body below, and the placeholder painter is shown until the image
        // loads.
        AsyncImage(
            model = product.productImg,
            contentDescription = null,
            modifier = Modifier
                .size(100.dp, 74.dp)
                .clip(RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp))
                .border(
                    0.5.dp,
                    colorResource(ResourceIds.c_e8e8e8),
                    RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)
                ),
            contentScale = ContentScale.Crop,
            placeholder = painterResource(DrawableIds.ic_default_width_height_equal),
        )

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    colorResource(ResourceIds.c_ffffff),
                    RoundedCornerShape(bottomStart = 10.dp, bottomEnd = 10.dp)
                )
                .padding(start = 4.dp, top = 4.dp, bottom = 4.dp),
        ) {
            // A null name is shown as empty text, so the card keeps its height; a long name is cut
            // to one ellipsized line.
            Text(
                text = product.productName ?: "",
                modifier = Modifier.padding(end = 4.dp),
                fontSize = 12.sp,
                color = colorResource(ResourceIds.theme_font),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            Spacer(modifier = Modifier.height(2.dp))
            DiscountLabels(product = product)
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween,
                modifier = Modifier.fillMaxWidth()
            ) {
                // The price size starts at 18 and is kept across recompositions without a key. The
                // layout callback below only ever lowers it.
                val titleSize = remember { mutableIntStateOf(18) }
                // The last argument is capped at 15, so at size 18 the call gets 18 and 15, and
                // once the size has shrunk to 14 it gets 14 and 14.
                val title = buildAnnotatedString {
                    DiscountTextFormatter.appendPriceWithTwoSizes(
                        this,
                        product.currency,
                        PriceFormatter.parsePrice(product.productPrice),
                        10,
                        titleSize.intValue,
                        Math.min(titleSize.intValue, 15),
                    )
                }
                // weight(1f, fill = false) bounds the price to the width left beside the counter.
                // Without that bound, hasVisualOverflow would not report text cut by the button.
                Text(
                    text = title,
                    color = colorResource(ResourceIds.theme_font),
                    fontWeight = FontWeight.Bold,
                    maxLines = 1,
                    onTextLayout = { textLayoutResult ->
                        if (!textLayoutResult.hasVisualOverflow) return@Text

                        // shrink the price text by 10% on overflow, never below 10
                        val nextSize = (titleSize.intValue * 0.9f).coerceAtLeast(10f)
                        if (nextSize < titleSize.intValue) {
                            // Writing the state recomposes and lays the text out again, so it
                            // steps down until it fits: 18 -> 16 -> 14 -> 12 -> 10. At 10, 9 is
                            // raised back to 10, which is not smaller, so the loop ends.
                            titleSize.intValue = nextSize.toInt()
                        }
                    },
                    modifier = Modifier
                        .weight(1f, fill = false)
                        .padding(top = 2.dp)
                )
                AddToCartButton(
                    product = product,
                    shopId = shopId,
                    onSizeChangeListener = onSizeChangeListener,
                    interceptorFactory = interceptorFactory
                )
            }
        }

    }
}

/**
 * Hosts a GoodsCountControllerView for the product and keeps its count in step with the cart
 * cache. Before the LiveData delivers a value, the count shown is 0.
 */
@Composable
fun AddToCartButton(
    product: ProductBean,
    shopId: Long,
    onSizeChangeListener: GoodsCountControllerView.OnSizeChangeListener? = null,
    interceptorFactory: ProductSaleInterceptorFactory? = null,
) {
    val cartCountLive = CartCacheManager.getInstance().countProductLive(shopId, product.productId)
    val cartCount = cartCountLive.observeAsState(initial = 0)

    Box(contentAlignment = Alignment.TopStart) {
        // The factory reads the product only once. Keying on the product throws the view away and
        // rebuilds it when a different (unequal) product lands in this slot.
        key(product) {
        // The factory runs once per key. The update block runs again whenever the observed count
        // changes, and only pushes that count into the view.
        AndroidView(
            factory = { ctx ->
                GoodsCountControllerView(ctx).apply {
                    layoutParams = android.view.ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    // Purchase bounds come from the product: limitNum becomes the maximum count
                    // and buyLimitMin the start count. Start counting is switched on and sold-out
                    // is forced off.
                    setGoods(product)
                    setSoldOut(false)
                    applyCompactStyle()
                    setStartCountEnabled(true)
                    setMaxCount(product.limitNum)
                    setStartCount(product.buyLimitMin)
                    // The interceptor chain and the size listener are attached only when the
                    // caller supplies them; otherwise the view keeps its own defaults.
                    interceptorFactory?.let { setInterceptorChain(it.getChain()) }
                    onSizeChangeListener?.let { setOnSizeChangeListener(it) }
                }
            },
            update = { view ->
                view.setCount(cartCount.value)
            },
        )
        }
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun DiscountLabels(product: ProductBean) {
    val context = LocalContext.current
    // The tag text is recomputed only for a new product. A null result becomes "", which hides the
    // promotion chip below.
    val promotesText = remember(product) {
        PickUpTypes.getPriceTagText(context, product).takeIf { it != null } ?: ""
    }
    // Only promoteType 11 or 12 uses the member-styled label. Every other type with text uses the
    // plain red chip.
    val isMemberDisListDiscount = product.promoteType == 11 || product.promoteType == 12
    // The row is fixed at the 16dp chip height and spaces chips 4dp apart.
    FlowRow(
        modifier = Modifier
            .padding(end = 4.dp)
            .fillMaxWidth()
            .height(16.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
    ) {

        // Chips appear in a fixed order: promotion first, then purchase limit, then pickup type.
        if (promotesText.length > 0) {
            if (isMemberDisListDiscount) {
                MemberDiscountLabel(product, promotesText)
            } else {
                DiscountLabel(promotesText)
            }
        }
        // A limit of zero or less shows no limit chip. A positive limit is formatted into the
        // string resource, e.g. 3 fills the label's placeholder with 3.
        if (product.limitNum > 0) {
            val limitBuyText = context.getString(StringIds.product_detail_limit_buy_label, product.limitNum)
            LimitDescLabel(limitBuyText)
        }

        // A resource id of zero or less from PickUpTypes means this pickup type has no label.
        val limitTimeTextID = PickUpTypes.getPickUpTypeLabelRes(product.pickUpType)
        if (limitTimeTextID > 0) {
            val limitTimeText = context.getString(limitTimeTextID)
            LimitDescLabel(limitTimeText)
        }
    }
}

/**
 * Builds the member label as a classic view through MemberBenefitLabelHelper and keeps it until
 * the product or label changes. Because the factory just returns that remembered instance,
 * key(view) forces AndroidView to take up a newly built view instead of keeping the old one.
 */
@Composable
fun MemberDiscountLabel(product: ProductBean, label: String) {
    val context = LocalContext.current
    val view = remember(product, label) {
        MemberBenefitLabelHelper.createVipLabelView(context, product.memberLevel, label, 14f, 10f, 7, 4f)
    }

    key(view) {
        AndroidView(
            factory = { view },
            modifier = Modifier.height(16.dp)
        )
    }
}

/**
 * Promotion chip with red text and a pink outline, 16dp high, with one ellipsized line and 4dp
 * side padding.
 */
@Composable
fun DiscountLabel(text: String) {
    customSpaceTextString(
        text = text,
        modifier = Modifier
            .height(16.dp)
            .background(Color.Transparent, RoundedCornerShape(4.dp))
            .border(0.5.dp, colorResource(ResourceIds.c_80faafaf), RoundedCornerShape(4.dp))
            .padding(horizontal = 4.dp),
        color = colorResource(ResourceIds.c_f73b3b),
        fontSize = 11.sp,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}

/**
 * Same chip shape as DiscountLabel, but with grey text and a light grey outline, used for the
 * purchase-limit and pickup-type labels.
 */
@Composable
fun LimitDescLabel(text: String) {
    customSpaceTextString(
        text = text,
        modifier = Modifier
            .height(16.dp)
            .background(Color.Transparent, RoundedCornerShape(4.dp))
            .border(0.5.dp, colorResource(ResourceIds.c_80e8e8e8), RoundedCornerShape(4.dp))
            .padding(horizontal = 4.dp),
        color = colorResource(ResourceIds.c_666666),
        fontSize = 11.sp,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}
