/*
 * Lays out the settle dialog body as a column aligned to the top and start: the fragment's title,
 * then a thin 0.5 dp divider, then its cart list.
 */
package com.zalnonex.app.pandah4a.ui.fresh.cart.settle

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.resources3.ResourceIds

class ContentViewContent(private val fragment: SeparateSettleDialogFragment) {
  @Composable
  fun content() {
    // The order of the calls inside this column sets their order on screen, from top to bottom.
    Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      fragment.DialogTitle()
      Divider(color = colorResource(ResourceIds.c_e6e7ec), thickness = 0.5.dp)
      fragment.CartList()
    }
  }
}
