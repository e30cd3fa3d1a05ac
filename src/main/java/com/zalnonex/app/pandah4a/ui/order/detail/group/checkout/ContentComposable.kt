/*
 * Lays out the group checkout order detail screen as one Compose column over a two-color gradient,
 * with each section drawn by a composable on the activity. Only the middle region scrolls, so the
 * title stays at the top and the pay action stays at the bottom.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.group.checkout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import resources.R

internal class ContentComposable(val activity: GroupCheckoutOrderDetailActivity) {
    // Title on top, scrollable order content in the middle, pay action pinned at the bottom.
    @Composable
    fun renderContent() {
        // The background is applied before systemBarsPadding, so the gradient fills the area
        // behind the system bars while the children are inset from them.
        Column(
            Modifier
                .background(
                    Brush.linearGradient(
                        listOf(
                            colorResource(id = R.color.c_ffffff),
                            colorResource(id = R.color.c_f7f7f7)
                        )
                    )
                )
                .systemBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            activity.PagerTitle()

            // weight(1f) gives this column the height left over by the title and the pay action,
            // which bounds the scroll viewport. Padding comes before verticalScroll, so the 12dp
            // gap sits outside the scrolling content.
            Column(
                Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(bottom = 12.dp)
                    .verticalScroll(rememberScrollState())
            ) {
                activity.GroupCheckoutOrderDetailScreen()
            }

            Column(
                Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
            ) {
                activity.PayAction()
            }
        }
    }
}
