/*
 * Renders the lazy-list entry at a given index by looking up that container bean and drawing its
 * goods picture through the fragment's image item; an index outside the list throws.
 */
package com.zalnonex.app.pandah4a.ui.fresh.cart.settle

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.zalnonex.app.pandah4a.ui.fresh.marketing.torroza.cart.entity.SyneNoContainerBean

class CartItemsLazyContent(
    private val items: List<SyneNoContainerBean>,
    private val fragment: SeparateSettleDialogFragment
) {

    @Composable
    operator fun LazyItemScope.invoke(index: Int) {

        val item = items[index]

        fragment.GoodsImageItem(item.goodsPic)
    }

}
