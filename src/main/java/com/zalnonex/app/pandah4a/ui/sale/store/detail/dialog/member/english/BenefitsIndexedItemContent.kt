/*
 * Draws a BenefitCard for the list entry at the given index; each entry must be an
 * EnOptimizationCoreBenefitBean or the cast throws.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.dialog.member.english

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.zalnonex.app.pandah4a.ui.order.create.entity.bean.EnOptimizationCoreBenefitBean

class BenefitsIndexedItemContent(private val items: List<*>) {

    @Composable
    fun LazyItemScope.invoke(index: Int) {
        val bean = items[index] as EnOptimizationCoreBenefitBean
        BenefitCard(bean)
    }
}
