/*
 * Shows the title row of the available-voucher section in a lazy list. The invoke operator takes
 * the caller's LazyItemScope and renders the title in that scope.
 */
package com.zalnonex.app.pandah4a.ui.order.create.voucher.english

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zalnonex.app.pandah4a.ui.order.create.entity.model.CreateOrderVoucherModel
import app.resources3.StringIds

private class AvailableVoucherSectionItem(
    private val vouchers: List<CreateOrderVoucherModel>,
) {
    @Composable
    private fun LazyItemScope.showAvailableSection() {
        // The count in the title is getLeafCount summed over each voucher's voucherInfoBean, so
        // leaf counts 2 and 3 give 5, and an empty list gives 0.
        VoucherSectionTitle(
            stringResource(
                StringIds.en_voucher_section_available,
                vouchers.sumOf { getLeafCount(it.voucherInfoBean) },
            ),
        )
    }

    @Composable
    operator fun invoke(
        scope: LazyItemScope,
    ) {
        scope.showAvailableSection()
    }
}
