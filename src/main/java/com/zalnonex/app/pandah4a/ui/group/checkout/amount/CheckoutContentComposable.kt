/*
 * Lays out the amount-entry checkout screen as one column built from the fragment's own
 * composables. Shop details sit at the top, the amount input sits in a middle area that takes all
 * leftover height, and the submit section sits at the bottom. Callers invoke an instance like a
 * function, and that call renders the column. Each section is reached through with(fragment), so
 * it can use the fragment's state directly.
 */
package com.zalnonex.app.pandah4a.ui.group.checkout.amount

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class CheckoutContentComposable(private val fragment: GroupCheckoutAmountFragment) {

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    private fun renderContent() {
        Column(
            modifier = Modifier.navigationBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            with(fragment) { ShopInfoItem() }
            // weight(1f) gives this area all the height the shop and submit sections leave unused,
            // which keeps the submit section at the bottom of the screen.
            Column(
                modifier = Modifier
                    .padding(bottom = 8.dp)
                    .weight(1f)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // With fill set to false, the spacer is capped by its weighted share: it is
                // INPUT_AMOUNT_TOP_SPACE tall when there is room and shrinks when the area gets
                // shorter.
                Spacer(
                    modifier = Modifier
                        .weight(1f, false)
                        .height(GroupCheckoutAmountFragment.INPUT_AMOUNT_TOP_SPACE)
                )
                with(fragment) { InputOrderAmountItem() }
            }
            // imePadding lifts the submit section above the on-screen keyboard.
            Box(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .imePadding(),
                contentAlignment = Alignment.TopStart
            ) {
                with(fragment) { SubmitInfoItem() }
            }
        }
    }

    @Composable
    operator fun invoke() {
        renderContent()
    }
}
