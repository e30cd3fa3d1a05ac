package com.zalnonex.app.pandah4a.ui.fresh.cart.settle

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.zalnonex.app.pandah4a.R

/**
 * Thin divider with horizontal and bottom padding.
 */
@JvmField
internal var lambda1: @Composable (Any?) -> Unit = {
    Divider(
        modifier = Modifier.padding(start = 12.dp, end = 12.dp, bottom = 4.dp),
        color = colorResource(id = R.color.c_e6e7ec),
        thickness = 0.5.dp
    )
}
