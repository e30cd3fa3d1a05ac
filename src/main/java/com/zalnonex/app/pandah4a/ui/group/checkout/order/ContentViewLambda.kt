/*
 * Builds the group-checkout order screen as a Compose content function that takes a Composer and
 * an Int. renderContent fills the screen with two stacked sections. The upper section is
 * scrollable and shows the fragment's checkout type, amount, gift card and payment items. The
 * lower section holds the cash-back and submit items. invoke forwards its arguments unchanged to
 * the stored composable lambda.
 */
package com.zalnonex.app.pandah4a.ui.group.checkout.order

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import app.resources3.ResourceIds as Colors

class ContentViewLambda(private val fragment: GroupCheckoutOrderFragment) : Function2<Composer, Int, Unit> {

    // Kept as a composable lambda so that invoke can pass the caller's composer straight through.
    private val content: @Composable () -> Unit = { renderContent() }

    @Composable
    fun renderContent() {
        // Navigation bar padding on the outer column keeps the bottom section clear of the system
        // navigation bar.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .navigationBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // weight(1f) gives this section only the height the bottom section leaves free, so
            // long content scrolls here instead of pushing the cash-back and submit items off
            // screen.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .background(colorResource(id = Colors.c_f7f7f7))
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // These items are drawn top to bottom in call order, so reordering the calls
                // reorders the screen.
                fragment.CheckoutTypeItem()
                fragment.CheckoutAmountItem()
                fragment.GiftCardItem()
                fragment.PaymentWayItem()
            }
            // wrapContentHeight keeps this section at its measured height, pinned below the
            // scrolling area.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                fragment.CashBackInfoItem()
                fragment.SubmitInfoItem()
            }
        }
    }

    /**
     * The cast is unchecked; the composer and int are passed on exactly as received.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, int: Int) {
        (content as (Composer, Int) -> Unit).invoke(composer, int)
    }
}
