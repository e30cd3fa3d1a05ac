/*
 * Draws one lazy-list row, looked up in items by its index: the item's content, then maybe a
 * divider.
 */
package com.zalnonex.app.pandah4a.ui.fresh.cart.settle

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class ItemsIndexedContent(
  private val items: List<Any?>,
  private val itemContent: @Composable (Any?) -> Unit,
  private val inlinedItems: List<Any?>,
  private val divider: @Composable (Any?) -> Unit
): @Composable (LazyItemScope, Int) -> Unit {
  @Composable
  override fun invoke(scope: LazyItemScope, index: Int) {
    val item = items[index]
    itemContent(item)
    // The check uses inlinedItems: with three inlinedItems (lastIndex 2), rows 0 and 1 get a
    // divider and row 2 does not.
    if (index < inlinedItems.lastIndex) {
      divider(item)
    }
  }
}
