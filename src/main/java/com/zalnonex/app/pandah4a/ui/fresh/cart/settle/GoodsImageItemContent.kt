/*
 * Binds the fragment to one goods bean so a lazy list item can draw that bean's goodsPic with the
 * fragment's GoodsImageItem composable.
 */
package com.zalnonex.app.pandah4a.ui.fresh.cart.settle

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.zalnonex.app.pandah4a.ui.fresh.cart.settle.entity.SeparateSettleShopCartGoodsBean

private class GoodsImageItemContent(
        private val fragment: SeparateSettleDialogFragment,
        private val bean: SeparateSettleShopCartGoodsBean
) {
    @Composable
    fun renderGoodsImage(scope: LazyItemScope) {
        fragment.GoodsImageItem(bean.goodsPic)
    }
}
