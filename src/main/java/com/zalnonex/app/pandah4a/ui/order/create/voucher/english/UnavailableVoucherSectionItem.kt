/*
 * Shows the title row of the unavailable-voucher section in a lazy list. The invoke operator takes
 * the caller's LazyItemScope and renders the title in it.
 */
package com.zalnonex.app.pandah4a.ui.order.create.voucher.english

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zalnonex.app.pandah4a.ui.order.create.entity.bean.VoucherInfoBean
import app.resources3.StringIds

private class UnavailableVoucherSectionItem(
    private val beans: List<VoucherInfoBean>,
) {
    @Composable
    private fun LazyItemScope.showUnavailableSection() {
        // The count in the title is getLeafCount summed over the beans; beans with 1 and 4 leaves
        // give 5, and an empty list gives 0.
        VoucherSectionTitle(
            stringResource(
                StringIds.en_voucher_section_unavailable,
                beans.sumOf { getLeafCount(it) },
            ),
        )
    }

    @Composable
    operator fun invoke(
        scope: LazyItemScope,
    ) {
        scope.showUnavailableSection()
    }
}
