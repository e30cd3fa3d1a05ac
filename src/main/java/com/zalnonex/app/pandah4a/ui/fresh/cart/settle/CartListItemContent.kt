/*
 * Binds the fragment so a composable call can draw one cart's row by passing the bean to the
 * fragment's SingleCartItem.
 */
package com.zalnonex.app.pandah4a.ui.fresh.cart.settle

import androidx.compose.runtime.Composable
import com.zalnonex.app.pandah4a.ui.fresh.cart.settle.entity.SeparateSettleCartBean

private class CartListItemContent(
        private val fragment: SeparateSettleDialogFragment
) {
        @Composable
        fun renderCartItem(shopCartBean: SeparateSettleCartBean) {
                fragment.SingleCartItem(shopCartBean)
        }
}
