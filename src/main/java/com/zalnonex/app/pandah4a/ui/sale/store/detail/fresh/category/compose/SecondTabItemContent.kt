/*
 * Renders the second-level tab at a lazy-list index, marks it selected when the index equals
 * selectedSecondIndex, and passes SecondLevelTabItem a remembered SecondTabClickAction.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.fresh.category.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.zalnonex.app.pandah4a.ui.sale.store.detail.fresh.category.entity.SecondTabBean

class SecondTabItemContent(
    private val items: List<SecondTabBean>,
    private val selectedSecondIndex: Int,
    private val onSecondTabClick: (Int, SecondTabBean) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // An index outside items throws.
        val bean = items[index]
        val isSelected = index == selectedSecondIndex
        // Keyed on callback, index and bean, so recomposition reuses the same action until one of
        // them changes.
        val clickHandler = remember(onSecondTabClick, index, bean) {
            SecondTabClickAction(onSecondTabClick, index, bean)
        }
        SecondLevelTabItem(
            bean = bean,
            selected = isSelected,
            onClick = clickHandler,
        )
    }
}
