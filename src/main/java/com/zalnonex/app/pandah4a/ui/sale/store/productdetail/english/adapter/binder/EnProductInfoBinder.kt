/*
 * Renders a product's header block (name, delivery-limit tag, price line, description and
 * purchase-quantity limits) as one RecyclerView row drawn with Jetpack Compose. onCreateViewHolder
 * inflates a layout that hosts a ComposeView, and convert sets that view's content each time a row
 * is bound, building a Column from the given ProductBean. PickUpType and ProductPrice are
 * composable helpers called from inside that Column. All text shares one font family, which the
 * binder builds lazily and reuses.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.productdetail.english.adapter.binder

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
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.base.R
import com.zalnonex.app.pandah4a.ui.other.business.BusinessPrice
import com.zalnonex.app.pandah4a.ui.sale.store.business.BusinessProduct
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean
import com.ixrotix.panda.android.lib.tool.ToolText

class EnProductInfoBinder : BaseItemBinder<ProductBean, BaseViewHolder>() {

    /**
     * Built once per binder instance, on first use. It maps three Inter font files to Normal,
     * Medium and Bold, so each Text's fontWeight picks the matching file.
     */
    private val enFontFamily by lazy {
        FontFamily(
            Font(R.font.inter_regular, FontWeight.Normal),
            Font(R.font.inter_medium, FontWeight.Medium),
            Font(R.font.inter_bold, FontWeight.Bold)
        )
    }

    /**
     * The item layout is inflated with attachToRoot set to false because the RecyclerView attaches
     * the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(
            LayoutInflater.from(context).inflate(
                com.zalnonex.app.pandah4a.R.layout.item_recycler_compose_vertical_default, parent, false
            )
        )
    }

    override fun convert(holder: BaseViewHolder, data: ProductBean) {
        // The inflated layout must contain a ComposeView with the id cv_container, or the lookup
        // fails when a row is bound.
        val composeView = holder.getView<ComposeView>(com.zalnonex.app.pandah4a.R.id.cv_container)
        // Calling setContent again on a recycled holder replaces the earlier composition, so the
        // row only ever shows the product being bound now.
        composeView.setContent {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 4.dp, end = 16.dp, bottom = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                Text(
                    text = data.productName,
                    color = colorResource(com.zalnonex.app.pandah4a.R.color.theme_font),
                    fontSize = 22.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = enFontFamily
                )

                // The helper returns a string resource id for the pick-up type. A value of 0 or
                // less means there is no label, so the bordered tag is left out.
                val pickUpTypeStrId = BusinessProduct.getProductDeliveryLimitedLabelRes(data.pickUpType)
                if (pickUpTypeStrId > 0) {
                    PickUpType(pickUpTypeStrId)
                }
                ProductPrice(
                    productBean = data
                )
                // The description is shown only when the text is non-empty, so an empty
                // description adds no blank padded gap.
                if (data.productDesc.isNotEmpty()) {
                    Text(
                        text = data.productDesc,
                        modifier = Modifier.padding(top = 8.dp),
                        color = colorResource(id = com.zalnonex.app.pandah4a.R.color.c_666666),
                        fontSize = 12.sp,
                        fontFamily = enFontFamily
                    )
                }
                // Builds an optional limits line from up to two parts joined by " · ". For
                // example, buyLimitMin 2 and limitNum 5 give the en_buy_at_least text formatted
                // with 2, then " · ", then the en_buy_limit_to text formatted with 5. A
                // buyLimitMin of 1 or less adds nothing.
                val startAndLimitBuyText = StringBuilder()
                if (data.buyLimitMin > 1) {
                    startAndLimitBuyText.append(
                        stringResource(id = com.zalnonex.app.pandah4a.R.string.en_buy_at_least, data.buyLimitMin)
                    )
                }
                // A positive limitNum uses the formatted limit string. Otherwise the
                // server-provided limitDesc is used as it stands.
                val limitToText = if (data.limitNum > 0) {
                    stringResource(
                        id = com.zalnonex.app.pandah4a.R.string.en_buy_limit_to, (data.limitNum).coerceAtLeast(0)
                    )
                } else {
                    data.limitDesc
                }
                // The limit part is added only when ToolText.isNotEmpty2 accepts it. The separator
                // goes in first only if the minimum-purchase part is already there, so the line
                // never starts with " · ".
                if (ToolText.isNotEmpty2(limitToText)) {
                    if (startAndLimitBuyText.isNotEmpty()) {
                        startAndLimitBuyText.append(" · ")
                    }
                    startAndLimitBuyText.append(limitToText)
                }
                // If neither part produced text, the whole limits line and its top padding are
                // skipped.
                if (startAndLimitBuyText.isNotEmpty()) {
                    Text(
                        text = startAndLimitBuyText.toString(),
                        modifier = Modifier.padding(top = 6.dp),
                        color = colorResource(id = com.zalnonex.app.pandah4a.R.color.c_666666),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = enFontFamily
                    )
                }
            }
        }
    }


    @Composable
    private fun PickUpType(pickUpTypeStrId: Int) {
        // Fixed 16dp-high tag with a thin rounded border. The horizontal padding keeps the label
        // text off the border.
        Box(
            modifier = Modifier
                .border(
                    width = 0.5.dp,
                    color = colorResource(id = com.zalnonex.app.pandah4a.R.color.c_e8e8e8),
                    shape = RoundedCornerShape(4.dp)
                )
                .height(16.dp)
                .padding(horizontal = 4.dp), // 适当的内边距
            contentAlignment = Alignment.Center // 文本居中
        ) {
            Text(
                text = stringResource(id = pickUpTypeStrId),
                color = colorResource(id = com.zalnonex.app.pandah4a.R.color.c_666666),
                fontSize = 10.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = enFontFamily,
                textAlign = TextAlign.Center

            )
        }
    }

    @Composable
    private fun ProductPrice(
        productBean: ProductBean,
    ) {
        // Lays out the current price, an optional struck-through original price and an optional
        // promotion label left to right, top-aligned.
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The current price is red when orgProductPrice is higher than productPrice, and dark
            // grey otherwise. For example, orgProductPrice 1200 and productPrice 999 give red 999
            // followed by a grey struck-through 1200.
            Text(
                text = BusinessPrice.parseMoneyWithCurrency(
                    productBean.currency, productBean.productPrice
                ),
                color = colorResource(
                    if (productBean.orgProductPrice > productBean.productPrice) {
                        com.zalnonex.app.pandah4a.R.color.c_f73b3b
                    } else {
                        com.zalnonex.app.pandah4a.R.color.c_444444
                    }
                ),
                fontSize = 22.sp,
                fontWeight = FontWeight.Medium,

                fontFamily = enFontFamily
            )
            // Uses the same comparison as the colour choice above, so the red price and the
            // struck-through original always appear together. An original price that is equal or
            // lower shows nothing here.
            if (productBean.orgProductPrice > productBean.productPrice) {
                Text(
                    text = BusinessPrice.parseMoneyWithCurrency(
                        productBean.currency,
                        productBean.orgProductPrice
                    ),
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .align(Alignment.CenterVertically),
                    color = colorResource(id = com.zalnonex.app.pandah4a.R.color.c_999999),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Normal,
                    textDecoration = TextDecoration.LineThrough,
                    textAlign = TextAlign.Center,

                    fontFamily = enFontFamily
                )
            }
            // Only promoteType 4 appends the exclusive label, prefixed with "· " and in the same
            // red as a discounted price. Every other value adds nothing to the row.
            when (productBean.promoteType) {
                4 -> {
                    Text(
                        text = "· ${stringResource(id = com.zalnonex.app.pandah4a.R.string.shop_car_exclusive_label)}",
                        modifier = Modifier
                            .padding(start = 4.dp)
                            .align(Alignment.CenterVertically),
                        color = colorResource(id = com.zalnonex.app.pandah4a.R.color.c_f73b3b),
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Normal,

                        fontFamily = enFontFamily,
                        textAlign = TextAlign.Center,
                    )
                }

                else -> {}
            }
        }
    }
}
