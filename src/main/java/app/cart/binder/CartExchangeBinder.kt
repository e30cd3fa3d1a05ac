/*
 * Renders one cart list item for an exchange promotion: the adapter binds a
 * CartExchangeBinderModel by filling a ComposeView from the item layout and registering a
 * position-based exposure on the item view. The composed content runs top to bottom. It shows a
 * header with a badge, highlighted tips and an optional action link, then a horizontally scrolling
 * row of recommended goods, each hosted in its own ComposeView for per-item exposure, and then a
 * vertical list of goods already in the cart. The model's reachThresholdType drives several visual
 * choices. All taps go out through nullable callbacks on the model, and a control whose callback
 * is null is not made clickable.
 */
package app.cart.binder

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import app.advert.PriceFormatter
import app.fresh.util.GoodsPriceFormatter
import widget.customSpaceTextAnnotated
import widget.customSpaceTextString
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.resources3.ViewIds
import coil3.compose.AsyncImage
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.bean.ExchangeTopicGoodsBean
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.bean.NormalShopCartBean
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.model.CartExchangeBinderModel
import com.zalnonex.app.pandah4a.ui.fresh.goods.details.entity.BaseGoodsBean
import com.ixrotix.panda.android.lib.tool.hasContent
import exposure.ExposureTracker

/**
 * Item binder for a multi-type adapter. It keeps no state of its own, so each bind depends only on
 * the holder and the model passed to convert.
 */
class CartExchangeBinder : QuickItemBinder<CartExchangeBinderModel>() {

    /**
     * The layout must contain a ComposeView with the id cv_content, because convert looks the view
     * up by that id.
     */
    override fun getLayoutId(): Int = LayoutIds.item_recycler_cart_exchange

    /**
     * Runs on every bind, including binds to recycled holders. Calling setContent each time
     * replaces whatever the reused ComposeView showed before with content built from the current
     * model.
     */
    override fun convert(holder: BaseViewHolder, data: CartExchangeBinderModel) {
        holder.getView<ComposeView>(ViewIds.cv_content).setContent {
            CartExchangeContent(data)
        }
        // The exposure is registered after the content is set. It uses the holder's
        // bindingAdapterPosition as read at this bind.
        bindExchangeHeaderExposure(holder, data)
    }

    /**
     * Stacks the header, a 1dp divider, the recommended row and the added-goods list. Both lists
     * return early when they have no goods, so an empty model leaves only the header and the
     * divider.
     */
    @Composable
    private fun CartExchangeContent(model: CartExchangeBinderModel) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ExchangeHeader(model)
            Divider(
                modifier = Modifier.padding(top = 12.dp),
                color = colorResource(ResourceIds.c_f7f7f7),
                thickness = 1.dp
            )
            ExchangeGoodsList(model)
            AddedGoodsList(model)
        }
    }

    @Composable
    private fun ExchangeHeader(model: CartExchangeBinderModel) {
        // The topic fields are read directly, without null checks, throughout the header and the
        // lists.
        val topic = model.exchangeTopicBean
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 12.dp, top = 12.dp, end = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weighting the left group makes it take the width the link leaves over. This lets
            // long tips ellipsize instead of pushing the link off the row.
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                customSpaceTextString(
                    text = stringResource(StringIds.cart_value_exchange),
                    modifier = Modifier
                        .background(
                            color = colorResource(ResourceIds.c_f73b3b),
                            shape = RoundedCornerShape(4.dp)
                        )
                        .height(16.dp)
                        .padding(horizontal = 4.dp),
                    color = colorResource(ResourceIds.c_ffffff),
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Bold,
                    maxLines = 1
                )
                // isNullOrBlank smart-casts exchangeTips to a non-null String, which
                // buildExchangeTipsText requires. Null, empty or whitespace-only tips draw nothing
                // beside the badge.
                if (!topic.exchangeTips.isNullOrBlank()) {
                    customSpaceTextAnnotated(
                        text = buildExchangeTipsText(
                            topic.exchangeTips,
                            topic.exchangeTipsMap
                        ),
                        modifier = Modifier.padding(start = 4.dp),
                        color = colorResource(ResourceIds.c_252628),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                }
            }
            // The action link appears only for a positive threshold type. For 0 or a negative
            // value the header shows just the badge and tips.
            if (topic.reachThresholdType > 0) {
                // The link is drawn whenever the type is positive, but taps do something only when
                // an open callback exists and specialTopicId is above zero. For example, an id of
                // 0 shows the link but ignores taps.
                val enableClick =
                    model.onOpenExchangeGoodsList != null && topic.specialTopicId > 0L
                Row(
                    modifier = Modifier.clickable(enabled = enableClick) {
                        model.onOpenExchangeGoodsList?.invoke()
                    },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Type 2 selects the "again" label. Any other positive type, such as 1,
                    // selects the plain label.
                    customSpaceTextString(
                        text = stringResource(
                            if (topic.reachThresholdType == 2) {
                                StringIds.go_exchange_again
                            } else {
                                StringIds.go_exchange
                            }
                        ),
                        color = colorResource(ResourceIds.c_f73b3b),
                        fontSize = 12.sp
                    )
                    Image(
                        painter = painterResource(DrawableIds.ic_arrow_right_f73b3b_12),
                        contentDescription = "",
                        modifier = Modifier
                            .padding(start = 2.dp)
                            .size(12.dp)
                    )
                }
            }
        }
    }

    @Composable
    private fun ExchangeGoodsList(model: CartExchangeBinderModel) {
        val goodsList = model.exchangeTopicBean.recommendGoodsList
        // A null or empty recommendation list composes nothing here, not even the row's vertical
        // padding.
        if (goodsList.isNullOrEmpty()) {
            return
        }
        // The scroll state lives in this composition. It moves the whole padded row, so the first
        // and last paddings scroll with the items.
        val scrollState = rememberScrollState()
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .horizontalScroll(scrollState)
                .padding(vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // The topic id is read once and handed to every item, and each item feeds it into its
            // exposure parameters.
            val specialTopicId = model.exchangeTopicBean.specialTopicId
            // Only the first item gets a 12dp start inset and only the last gets a 12dp end inset.
            // The row therefore lines up with the header while content can scroll edge to edge; a
            // single item gets both insets.
            goodsList.forEachIndexed { index, bean ->
                ExchangeGoodsItem(
                    reachThresholdType = model.exchangeTopicBean.reachThresholdType,
                    bean = bean,
                    specialTopicId = specialTopicId,
                    onAddExchangeGoods = model.onAddExchangeGoods,
                    modifier = Modifier.padding(
                        start = if (index == 0) 12.dp else 0.dp,
                        end = if (index == goodsList.lastIndex) 12.dp else 0.dp
                    )
                )
            }
        }
    }

    /**
     * Wraps each recommended good in an AndroidView holding its own ComposeView, so the exposure
     * tracker has a separate view per good.
     */
    @Composable
    private fun ExchangeGoodsItem(
        reachThresholdType: Int,
        bean: ExchangeTopicGoodsBean,
        specialTopicId: Long,
        onAddExchangeGoods: ((ExchangeTopicGoodsBean) -> Unit)?,
        modifier: Modifier = Modifier
    ) {
        // Each item is hosted in its own ComposeView so exposure tracking can attach to a view.
        val currentBean by rememberUpdatedState(bean)
        // The exposure lambda is created once in factory. rememberUpdatedState lets that lambda
        // read the latest bean and topic id when it fires, instead of the values from the first
        // composition.
        val currentSpecialTopicId by rememberUpdatedState(specialTopicId)
        // factory runs once per AndroidView and binds the exposure. update runs on each
        // recomposition and resets the inner content with the current parameters.
        AndroidView(
            factory = { context ->
                ComposeView(context).apply {
                    // The parameter map is filled only when the tracker invokes this lambda, so
                    // the values reflect the state at exposure time.
                    ExposureTracker.bindExposure(this) { params ->
                        params["module_name"] = "购物车换购商品曝光"
                        // The topic id is sent as its decimal string. A missing goods name is sent
                        // as an empty string.
                        params["special_id"] = currentSpecialTopicId.toString()
                        params["exchange_name"] = currentBean.goodsName.orEmpty()
                        params["sku_id"] = currentBean.goodsSkuId.toString()
                        // The exposed price goes through the same PriceFormatter.deleteEndZero
                        // call used for the displayed price.
                        params["exchange_price"] =
                            PriceFormatter.deleteEndZero(currentBean.price)
                    }
                }
            },
            update = { composeView ->
                composeView.setContent {
                    // The content receives the plain parameters rather than the remembered ones.
                    // update is re-run on recomposition, so it always sees the current values.
                    ExchangeGoodsItemContent(
                        reachThresholdType = reachThresholdType,
                        bean = bean,
                        onAddExchangeGoods = onAddExchangeGoods
                    )
                }
            },
            modifier = modifier.width(84.dp)
        )
    }

    /**
     * The content is fixed at 84dp wide, matching the width set on the AndroidView, so the image
     * and price rows share one column width.
     */
    @Composable
    private fun ExchangeGoodsItemContent(
        reachThresholdType: Int,
        bean: ExchangeTopicGoodsBean,
        onAddExchangeGoods: ((ExchangeTopicGoodsBean) -> Unit)?
    ) {
        Column(
            modifier = Modifier.width(84.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The same square drawable is used as the placeholder and as the error image, so a
            // failed load looks the same as a pending one.
            AsyncImage(
                model = bean.goodsPic,
                contentDescription = "",
                modifier = Modifier
                    .size(84.dp)
                    .clip(RoundedCornerShape(4.dp)),
                placeholder = painterResource(DrawableIds.ic_default_width_height_equal),
                error = painterResource(DrawableIds.ic_default_width_height_equal),
                contentScale = ContentScale.Crop
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 4.dp, end = 4.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The currency is placed directly in front of the amount with no separator.
                    // The amount goes through PriceFormatter.deleteEndZero.
                    Text(
                        text = "${bean.currency}${PriceFormatter.deleteEndZero(bean.price)}",
                        color = colorResource(ResourceIds.c_f73b3b),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold,
                        maxLines = 1
                    )
                    // The struck-through original price appears only when
                    // GoodsPriceFormatter.isPriceReduced returns true for this price pair.
                    if (GoodsPriceFormatter.isPriceReduced(bean.price, bean.originalPrice)) {
                        Text(
                            text = "${bean.currency}${
                                PriceFormatter.deleteEndZero(bean.originalPrice)
                            }",
                            color = colorResource(ResourceIds.c_999999),
                            fontSize = 10.sp,
                            textDecoration = TextDecoration.LineThrough,
                            maxLines = 1
                        )
                    }
                }
                // SpaceBetween pushes the add icon to the right edge, opposite the price column.
                AddCartMark(
                    reachThresholdType = reachThresholdType,
                    bean = bean,
                    onAddExchangeGoods = onAddExchangeGoods
                )
            }
        }
    }

    @Composable
    private fun AddedGoodsList(model: CartExchangeBinderModel) {
        // A null cart list is treated as empty. An empty list returns before drawing the 0.5dp
        // divider, so no stray line shows under the recommended row.
        val goodsList = model.shopCartList.orEmpty()
        if (goodsList.isEmpty()) {
            return
        }
        Divider(
            modifier = Modifier.padding(horizontal = 12.dp),
            color = colorResource(ResourceIds.c_f1f1f1),
            thickness = 0.5.dp
        )
        Column(
            modifier = Modifier.padding(12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The 12dp spacer goes only between items, never before the first one.
            goodsList.forEachIndexed { index, bean ->
                if (index > 0) {
                    Spacer(modifier = Modifier.height(12.dp))
                }
                // Every added item gets the topic's threshold type. The type decides whether the
                // item shows the overlay label on its image.
                AddedGoodsItem(
                    bean = bean,
                    reachThresholdType = model.exchangeTopicBean.reachThresholdType,
                    onReduceAddedExchange = model.onReduceAddedExchange,
                    onOpenExchangeGoodsDetails = model.onOpenExchangeGoodsDetails
                )
            }
        }
    }

    /**
     * Draws one cart line: a 64dp image with an optional overlay, then a text column, then a price
     * row and a counter.
     */
    @Composable
    private fun AddedGoodsItem(
        bean: NormalShopCartBean,
        reachThresholdType: Int,
        onReduceAddedExchange: ((NormalShopCartBean) -> Unit)?,
        onOpenExchangeGoodsDetails: ((BaseGoodsBean) -> Unit)?
    ) {
        // The whole row opens details only when a details callback exists and goodsId is positive.
        // Passing the bean to a BaseGoodsBean callback compiles only because NormalShopCartBean is
        // a subtype of it.
        val canOpenGoodsDetails = onOpenExchangeGoodsDetails != null && bean.goodsId > 0L
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    enabled = canOpenGoodsDetails
                ) {
                    onOpenExchangeGoodsDetails?.invoke(bean)
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The clip on the Box rounds the image corners and also cuts off any overlay that
            // would spill past the 64dp square.
            Box(
                modifier = Modifier
                    .size(64.dp)
                    .clip(RoundedCornerShape(4.dp)),
                contentAlignment = Alignment.TopStart
            ) {
                AsyncImage(
                    model = bean.goodsPic,
                    contentDescription = "",
                    modifier = Modifier.fillMaxSize(),
                    placeholder = painterResource(DrawableIds.ic_default_width_height_equal),
                    error = painterResource(DrawableIds.ic_default_width_height_equal),
                    contentScale = ContentScale.Crop
                )
                // The dark overlay label is shown only when the threshold type is exactly 0. Types
                // 1 and 2 leave the image uncovered.
                if (reachThresholdType == 0) {
                    Box(
                        modifier = Modifier
                            .align(Alignment.Center)
                            .height(16.dp)
                            .background(
                                color = colorResource(ResourceIds.c_a6000000),
                                shape = RoundedCornerShape(8.dp)
                            )
                            .padding(horizontal = 4.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        customSpaceTextString(
                            text = stringResource(StringIds.cart_exchange_goods_not_reach_threshold),
                            color = colorResource(ResourceIds.c_ffffff),
                            fontSize = 10.sp,
                            textAlign = TextAlign.Center
                        )
                    }
                }
            }
            // The weight gives the text column all the width left beside the image and its 8dp
            // gap.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A small bordered tag is drawn before the name. The border is applied before
                    // the background in the chain.
                    customSpaceTextString(
                        text = stringResource(StringIds.discount_type_exchange),
                        modifier = Modifier
                            .border(
                                width = 0.5.dp,
                                color = colorResource(ResourceIds.c_ffac9c),
                                shape = RoundedCornerShape(4.dp)
                            )
                            .background(
                                color = colorResource(ResourceIds.c_fff6f4),
                                shape = RoundedCornerShape(4.dp)
                            )
                            .padding(horizontal = 4.dp),
                        color = colorResource(ResourceIds.c_ff4622),
                        fontSize = 10.sp
                    )
                    Spacer(modifier = Modifier.width(2.dp))
                    // With weight(1f, fill = false), a long name shrinks and ellipsizes, while a
                    // short name keeps only its own width.
                    customSpaceTextString(
                        text = bean.goodsName.orEmpty(),
                        modifier = Modifier.weight(1f, fill = false),
                        color = colorResource(ResourceIds.c_252628),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                }
                // The spec line is drawn only when hasContent reports text. orEmpty just satisfies
                // the non-null text parameter.
                if (bean.specValue.hasContent()) {
                    customSpaceTextString(
                        text = bean.specValue.orEmpty(),
                        modifier = Modifier.padding(top = 2.dp),
                        color = colorResource(ResourceIds.c_999999),
                        fontSize = 12.sp,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                }
                if (bean.expireDate.hasContent()) {
                    // The expiry date is passed as the format argument of the bbd_goods_hint
                    // string.
                    customSpaceTextString(
                        text = stringResource(StringIds.bbd_goods_hint, bean.expireDate),
                        modifier = Modifier.padding(top = 4.dp),
                        color = colorResource(ResourceIds.c_999999),
                        fontSize = 12.sp,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                }
                // The tag row is composed only when at least one of the two tags has content, so
                // it adds no empty 4dp padding.
                if (bean.tobaccoAlcoholDesc.hasContent() || bean.deliveryTimeText.hasContent()) {
                    Row(
                        modifier = Modifier.padding(top = 4.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        if (bean.tobaccoAlcoholDesc.hasContent()) {
                            Text(
                                text = bean.tobaccoAlcoholDesc.orEmpty(),
                                modifier = Modifier
                                    .background(
                                        color = colorResource(ResourceIds.c_ffa000),
                                        shape = RoundedCornerShape(4.dp)
                                    )
                                    .padding(horizontal = 4.dp, vertical = 1.dp),
                                color = colorResource(ResourceIds.c_ffffff),
                                fontSize = 11.sp
                            )
                        }
                        // The 4dp gap is added only when both tags are shown. A lone delivery tag
                        // starts flush with the column.
                        if (bean.deliveryTimeText.hasContent()) {
                            if (bean.tobaccoAlcoholDesc.hasContent()) {
                                Spacer(modifier = Modifier.width(4.dp))
                            }
                            Text(
                                text = bean.deliveryTimeText.orEmpty(),
                                modifier = Modifier
                                    .background(
                                        color = colorResource(ResourceIds.c_edf7ff),
                                        shape = RoundedCornerShape(4.dp)
                                    )
                                    .border(
                                        width = 0.5.dp,
                                        color = colorResource(ResourceIds.c_199bff),
                                        shape = RoundedCornerShape(4.dp)
                                    )
                                    .padding(horizontal = 4.dp)
                                    .height(16.dp),
                                color = colorResource(ResourceIds.c_199bff),
                                fontSize = 11.sp
                            )
                        }
                    }
                }
                // Bottom alignment places the counter level with the bottom of the price group on
                // the left.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Bottom
                ) {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Both price texts use alignByBaseline, so the 14sp bold sale amount and
                        // the 12sp struck price sit on one baseline despite their different sizes.
                        Text(
                            text = buildSalePriceText(bean.currency, bean.price),
                            modifier = Modifier.alignByBaseline(),
                            color = colorResource(ResourceIds.c_f73b3b)
                        )
                        if (GoodsPriceFormatter.isPriceReduced(bean.price, bean.originalPrice)) {
                            Text(
                                text = "${bean.currency}${
                                    PriceFormatter.deleteEndZero(bean.originalPrice)
                                }",
                                modifier = Modifier
                                    .padding(start = 4.dp)
                                    .alignByBaseline(),
                                color = colorResource(ResourceIds.c_cccccc),
                                fontSize = 12.sp,
                                textDecoration = TextDecoration.LineThrough
                            )
                        }
                    }
                    // The counter receives the reduce callback but not the details callback. The
                    // counter's own click is separate from the row's click.
                    CountMark(bean, onReduceAddedExchange)
                }
            }
        }
    }

    /**
     * Draws a minus icon, the quantity and a plus icon in a row. Only the minus icon gets a click
     * handler.
     */
    @Composable
    private fun CountMark(
        bean: NormalShopCartBean,
        onReduceAddedExchange: ((NormalShopCartBean) -> Unit)?
    ) {
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // When the reduce callback is null, a plain Modifier is used, so the minus icon
            // renders the same but does not react to taps.
            val reduceClick = if (onReduceAddedExchange != null) {
                Modifier.clickable { onReduceAddedExchange(bean) }
            } else {
                Modifier
            }
            // The click modifier is chained after size, so the tappable area is the 22dp icon
            // itself.
            Image(
                painter = painterResource(DrawableIds.ic_goods_reduce_revision),
                contentDescription = "",
                modifier = Modifier
                    .size(22.dp)
                    .then(reduceClick)
            )
            // The minimum width of 22dp keeps the counter from narrowing for a single-digit count.
            // Larger counts widen it.
            Text(
                text = bean.goodsCount.toString(),
                modifier = Modifier
                    .widthIn(min = 22.dp)
                    .padding(horizontal = 4.dp),
                color = colorResource(ResourceIds.theme_font),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
            Image(
                painter = painterResource(DrawableIds.ic_sku_tag_add_blue_gray),
                contentDescription = "",
                modifier = Modifier.size(22.dp)
            )
        }
    }

    // Replaces each key of the tips map with its value and highlights the replaced text.
    @Composable
    private fun buildExchangeTipsText(text: String, tipsMap: Map<String, String>?): AnnotatedString {
        // The color is read here, inside the composable, because colorResource cannot be called
        // from the plain lambdas below.
        val highlightColor = colorResource(ResourceIds.c_f73b3b)
        val source = StringBuilder(text)
        val keywordRanges = mutableListOf<IntRange>()
        // Map entries are applied in the map's iteration order. Each key is searched in the text
        // as already rewritten by earlier entries, and only its first occurrence is replaced;
        // entries with a blank key or a blank value are skipped.
        tipsMap?.forEach { (key, value) ->
            if (key.isNotBlank() && value.isNotBlank()) {
                val start = source.indexOf(key)
                if (start >= 0) {
                    val end = start + key.length
                    // delta is how much the text after the key moves. For example, replacing "X"
                    // with "30" gives a delta of 1.
                    val delta = value.length - key.length
                    var newFirst = start
                    var newLast = start + value.length - 1
                    // Earlier ranges after the replaced text are shifted; ranges overlapping it are
                    // merged into the new one.
                    val iterator = keywordRanges.listIterator()
                    while (iterator.hasNext()) {
                        val range = iterator.next()
                        // Worked example: for "Buy X get Y" with Y mapped to "free" applied first,
                        // the text becomes "Buy X get free" with the range 10..13. Then X is
                        // mapped to "30": start 4, end 5, delta 1. The range 10..13 starts at or
                        // after the end of the key, so it shifts to 11..14.
                        if (range.first >= end) {
                            iterator.set((range.first + delta)..(range.last + delta))
                        } else if (range.last >= start) {
                            newFirst = minOf(newFirst, range.first)
                            newLast = maxOf(newLast, range.last + delta)
                            iterator.remove()
                        }
                    }
                    // The text is replaced only after the old ranges have been adjusted, because
                    // the adjustment uses start and end positions measured in the text before
                    // replacement.
                    source.replace(start, end, value)
                    // Continuing the example, "Buy 30 get free" now holds the ranges 11..14 and
                    // the newly added 4..5.
                    keywordRanges.add(newFirst..newLast)
                }
            }
        }
        return buildAnnotatedString {
            var currentIndex = 0
            // Ranges are added in map order, not in text order, so they are sorted first. Because
            // no two ranges overlap, each gap before a range and each range itself is appended
            // exactly once.
            keywordRanges.sortedBy { it.first }.forEach { range ->
                append(source.substring(currentIndex, range.first))
                withStyle(
                    style = SpanStyle(color = highlightColor)
                ) {
                    // range.last is inclusive, hence the +1. In the example this appends "30" and
                    // then "free" in the highlight color.
                    append(source.substring(range.first, range.last + 1))
                }
                currentIndex = range.last + 1
            }
            // This appends the tail after the last range. With no ranges, for example when the map
            // is null or no key is found, it appends the whole text unstyled.
            append(source.substring(currentIndex))
        }
    }

    @Composable
    private fun buildSalePriceText(currency: String?, price: String): AnnotatedString {
        // The currency is drawn at 12sp and the amount at 14sp bold inside one AnnotatedString, so
        // the caller's single Text can baseline-align them as one unit. A null currency adds
        // nothing.
        return buildAnnotatedString {
            withStyle(style = SpanStyle(fontSize = 12.sp)) {
                append(currency.orEmpty())
            }
            withStyle(
                style = SpanStyle(
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
            ) {
                append(PriceFormatter.deleteEndZero(price))
            }
        }
    }

    @Composable
    private fun AddCartMark(
        reachThresholdType: Int,
        bean: ExchangeTopicGoodsBean,
        onAddExchangeGoods: ((ExchangeTopicGoodsBean) -> Unit)?
    ) {
        // Only type 1 gets the active add icon and a click handler, and the handler also needs the
        // callback to be present. Types 0 and 2 show the other icon and do not react to taps.
        val icon = if (reachThresholdType == 1) {
            DrawableIds.ic_goods_add_revision
        } else {
            DrawableIds.ic_sku_tag_add_blue_gray
        }
        val clickModifier = if (reachThresholdType == 1 && onAddExchangeGoods != null) {
            Modifier.clickable { onAddExchangeGoods(bean) }
        } else {
            Modifier
        }
        // The click modifier is applied after size, so the tappable area is just the 16dp icon.
        Image(
            painter = painterResource(icon),
            contentDescription = "",
            modifier = Modifier
                .size(16.dp)
                .then(clickModifier)
        )
    }

    /**
     * Registers the section-level exposure on the whole item view. The values come from the topic,
     * and a null threshold is sent as an empty string.
     */
    private fun bindExchangeHeaderExposure(
        holder: BaseViewHolder,
        model: CartExchangeBinderModel
    ) {
        val bean = model.exchangeTopicBean
        // The position is read once here at bind time. The parameters are filled when the tracker
        // fires, using the topic captured from this model.
        ExposureTracker.bindPositionExposure(holder.itemView, holder.bindingAdapterPosition) { params ->
            params["module_name"] = "购物车换购版块曝光"
            params["special_id"] = bean.specialTopicId.toString()
            params["threshold"] = bean.threshold.orEmpty()
        }
    }
}
