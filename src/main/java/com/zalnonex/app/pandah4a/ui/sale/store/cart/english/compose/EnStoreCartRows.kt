package com.zalnonex.app.pandah4a.ui.sale.store.cart.english.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.advert.PriceFormatter
import app.resources3.ResourceIds
import app.resources3.StringIds
import com.zalnonex.app.pandah4a.ui.sale.store.cart.entity.bean.ShopCartGoodItemBean

/**
 * 英文版购物车的一行商品：名称、规格、价格，以及加减数量
 */
@Composable
internal fun EnStoreCartProductRow(
    product: ShopCartGoodItemBean,
    onClick: () -> Unit,
    onAdd: () -> Unit,
    onReduce: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(
                text = product.productName.orEmpty(),
                fontSize = 15.sp,
                fontWeight = FontWeight.Medium,
                color = colorResource(id = ResourceIds.theme_font),
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )
            product.skuValueName?.takeIf { it.isNotEmpty() }?.let {
                Text(text = it, fontSize = 12.sp, color = colorResource(id = ResourceIds.c_999999))
            }
            Text(
                text = PriceFormatter.formatCentsInt(product.itemPrice),
                fontSize = 15.sp,
                color = colorResource(id = ResourceIds.theme_font),
            )
        }
        Text(
            text = "-",
            fontSize = 18.sp,
            modifier = Modifier.clickable(onClick = onReduce).padding(horizontal = 8.dp),
        )
        Text(text = product.itemCount.toString(), fontSize = 15.sp)
        Text(
            text = "+",
            fontSize = 18.sp,
            modifier = Modifier.clickable(onClick = onAdd).padding(horizontal = 8.dp),
        )
    }
}

/**
 * 英文版购物车商品列表下的设置：继续加购、餐具数量、备注、过敏原
 */
@Composable
internal fun EnStoreCartFooter(
    count: Int,
    remark: String,
    allergenText: String,
    canSelfCollect: Boolean,
    onAddItems: () -> Unit,
    onTablewareClick: () -> Unit,
    onRemarkClick: () -> Unit,
    onAllergenClick: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        FooterRow(stringResource(id = StringIds.en_cart_add_items), "", onAddItems)
        FooterRow(stringResource(id = StringIds.create_order_fee_tableware), count.toString(), onTablewareClick)
        FooterRow(stringResource(id = StringIds.checkout_order_remark), remark, onRemarkClick)
        // The screen hands the view model's allergen-show flag on under this name (the activity passes allergenShow).
        if (canSelfCollect) {
            FooterRow(stringResource(id = StringIds.checkout_order_allergen_label), allergenText, onAllergenClick)
        }
    }
}

@Composable
private fun FooterRow(label: String, value: String, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(
            text = label,
            fontSize = 15.sp,
            color = colorResource(id = ResourceIds.theme_font),
            modifier = Modifier.weight(1f),
        )
        Text(
            text = value,
            fontSize = 14.sp,
            color = colorResource(id = ResourceIds.c_999999),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}
