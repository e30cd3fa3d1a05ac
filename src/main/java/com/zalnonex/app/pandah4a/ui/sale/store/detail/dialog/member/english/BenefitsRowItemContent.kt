/*
 * Lazy-list item content that draws the view-all benefits card and hands it the stored action
 * callback.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.dialog.member.english

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class BenefitsRowItemContent(private val action: () -> Unit) {

    @Composable
    fun LazyItemScope.renderBenefitsItem() {
        ViewAllBenefitsCard(action)
    }
}
