/*
 * Shared 12 dp corner radius for account cards, in Compose units.
 */
package com.zalnonex.app.pandah4a.ui.account.main.adapter

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

val AccountCardRadius: Dp = 12.dp
