/*
 * Holds one shared divider lambda, built once with the object and reused for every row that draws
 * it.
 */
package com.zalnonex.app.pandah4a.ui.fresh.cart.settle

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.resources3.ResourceIds

object SeparateSettleSingletons {
  /**
   * Ignores its argument and draws a 0.5 dp line, inset 12 dp on each side with 4 dp below it.
   */
  val dividerLambda: @Composable (Any?) -> Unit = {
    Divider(
      modifier = Modifier.padding(
        start = 12.dp, top = 0.dp, end = 12.dp, bottom = 4.dp
      ), color = colorResource(ResourceIds.c_e6e7ec), thickness = 0.5.dp
    )
  }
}
