/*
 * Records whether an add or reduce on one exchange goods SKU succeeded. shopCartId defaults to 0L.
 */
package com.zalnonex.app.pandah4a.ui.fresh.cart.entity.model

data class ExchangeGoodsCartOpResultModel(
    val goodsSkuId: Long,
    val isAdd: Boolean,
    val success: Boolean,
    val shopCartId: Long = 0L
)
