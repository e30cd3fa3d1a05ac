/*
 * Binds a ProductBean to one list row whose content is drawn with Jetpack Compose inside a
 * ComposeView inflated from a shared layout. onCreateViewHolder inflates the host view. convert
 * then sets fresh Compose content on every bind, laying out the name, an optional pick-up badge,
 * the price row, the description and a purchase-quantity line in one column. Two private
 * composables draw the badge and the prices. Every text shares one lazily built font family held
 * by the binder instance.
 */
package app.sku

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.advert.PriceFormatter
import app.cart.actions.PickUpTypes
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.common.compose.AppComposeTheme
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean
import com.ixrotix.panda.android.lib.tool.hasContent
import app.resources3.FontRes

/**
 * Binder for one item type in a multi-type adapter; it keeps no per-row state, so all row data
 * comes from the bean passed to convert.
 */
class EnProductInfoBinder : BaseItemBinder<ProductBean, BaseViewHolder>() {

    /**
     * The property's default getter would also compile to getFontFamily(), which clashes with the
     * private function at the end of the class, so the getter is given another JVM name.
     */
    @get:JvmName("lazyFontFamily")
    private val fontFamily by lazy {
        // Built on first access and then reused by every row this binder draws, mapping the three
        // weights used here to their font resources.
        FontFamily(
            Font(FontRes.inter_regular, weight = FontWeight.Normal),
            Font(FontRes.inter_medium, weight = FontWeight.Medium),
            Font(FontRes.inter_bold, weight = FontWeight.Bold)
        )
    }

    /**
     * The layout is inflated without attaching it to parent, because the RecyclerView attaches it
     * itself; it must contain a ComposeView with id cv_container for convert to work.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(LayoutIds.item_recycler_compose_vertical_default, parent, false)
        return BaseViewHolder(view)
    }

    override fun convert(holder: BaseViewHolder, data: ProductBean) {
        // Calling setContent on every bind replaces whatever a recycled view showed before, so
        // content from a previous product is not kept.
        holder.getView<ComposeView>(ViewIds.cv_container).setContent {
            AppComposeTheme {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 4.dp, end = 16.dp, bottom = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = data.productName,
                        color = colorResource(id = ResourceIds.theme_font),
                        fontSize = 22.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = getFontFamily()
                    )

                    // A result of zero or below is treated as having no label, so the badge is
                    // drawn only for a positive resource id.
                    val pickUpText = PickUpTypes.getPickUpTypeLabelRes(data.pickUpType)
                    if (pickUpText > 0) {
                        PickUpType(textRes = pickUpText)
                    }
                    //售卖价格
                    ProductPrice(data)

                    // An empty description adds no text at all, which also drops its 8dp top gap.
                    if (data.productDesc.isNotEmpty()) {
                        Text(
                            text = data.productDesc,
                            modifier = Modifier.padding(top = 8.dp),
                            color = colorResource(id = ResourceIds.c_666666),
                            fontSize = 12.sp,
                            fontFamily = getFontFamily()
                        )
                    }

                    // 起购数量和限购数量
                    val sb = StringBuilder()
                    // Only minimums above 1 produce text; 0 or 1 leave this part out of the line.
                    if (data.buyLimitMin > 1) {
                        sb.append(stringResource(id = StringIds.en_buy_at_least, data.buyLimitMin))
                    }
                    // A positive limitNum uses the formatted limit string; otherwise the free text
                    // limitDesc is used instead.
                    val buyLimit = if (data.limitNum > 0) {
                        stringResource(id = StringIds.en_buy_limit_to, data.limitNum.coerceAtLeast(0))
                    } else {
                        data.limitDesc
                    }

                    // The parts are joined with " · " only when both exist. For example,
                    // buyLimitMin 3 and limitNum 5 give the at-least text, the separator, then the
                    // limit-to text. buyLimitMin 1 and limitNum 0 give just limitDesc, when
                    // hasContent accepts it.
                    if (hasContent(buyLimit)) {
                        if (sb.isNotEmpty()) {
                            sb.append(" · ")
                        }
                        sb.append(buyLimit)
                    }

                    // The quantity line and its 6dp gap appear only when at least one part was
                    // added.
                    if (sb.isNotEmpty()) {
                        Text(
                            text = sb.toString(),
                            modifier = Modifier.padding(top = 6.dp),
                            color = colorResource(id = ResourceIds.c_666666),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = getFontFamily()
                        )
                    }

                }
            }
        }
    }

    /**
     * Small bordered chip, 16dp high, holding the pick-up label; the caller only passes a positive
     * resource id as textRes.
     */
    @Composable
    private fun PickUpType(textRes: Int) {
        Box(
            modifier = Modifier
                .border(
                    width = 0.5.dp,
                    color = colorResource(id = ResourceIds.c_e8e8e8),
                    shape = RoundedCornerShape(4.dp)
                )
                .height(16.dp)
                .padding(horizontal = 4.dp, vertical = 0.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = stringResource(id = textRes),
                color = colorResource(id = ResourceIds.c_666666),
                fontSize = 10.sp,
                fontFamily = getFontFamily(),
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center
            )
        }
    }

    /**
     * Shows the current price, then a struck-through original price when that is higher, then an
     * exclusive label when promoteType equals 4.
     */
    @Composable
    private fun ProductPrice(data: ProductBean) {
        //售卖价格
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // For example, orgProductPrice 12 and productPrice 9 pick the c_f73b3b colour here and
            // also draw 12 struck through after it. An equal or lower original price uses c_444444
            // and skips the second text.
            Text(
                text = PriceFormatter.parseMoneyWithCurrency(data.currency, data.productPrice),
                color = colorResource(
                    id = if (data.orgProductPrice > data.productPrice) {
                        ResourceIds.c_f73b3b
                    } else {
                        ResourceIds.c_444444
                    }
                ),
                fontSize = 22.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = getFontFamily()
            )
            //原价
            if (data.orgProductPrice > data.productPrice) {
                Text(
                    text = PriceFormatter.parseMoneyWithCurrency(data.currency, data.orgProductPrice),
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .align(Alignment.CenterVertically),
                    color = colorResource(id = ResourceIds.c_999999),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = getFontFamily(),
                    textDecoration = TextDecoration.LineThrough,
                    textAlign = TextAlign.Center
                )
            }
            // 购物车专享
            if (data.promoteType == 4) {
                // Starts with "· " so it reads as a continuation of the prices before it in the
                // same row.
                Text(
                    text = "· " + stringResource(id = StringIds.shop_car_exclusive_label),
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .align(Alignment.CenterVertically),
                    color = colorResource(id = ResourceIds.c_f73b3b),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = getFontFamily(),
                    textAlign = TextAlign.Center
                )
            }
        }
    }

    /**
     * Returns the shared lazy instance; the first call from any composable triggers its
     * construction.
     */
    private fun getFontFamily() = fontFamily
}
