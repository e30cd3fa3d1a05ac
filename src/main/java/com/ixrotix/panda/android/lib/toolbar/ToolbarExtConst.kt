/*
 * Shared 12dp spacing in whole pixels, used as side margins for center custom views.
 */
package com.ixrotix.panda.android.lib.toolbar

import com.ixrotix.panda.android.lib.tool.ScreenUtils

val padding12 = ScreenUtils.dp2pxInt(12f)
