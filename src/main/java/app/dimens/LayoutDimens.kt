/*
 * Holds fixed Compose sizes in dp; only buttonSize is readable outside this object, and every
 * other value is private.
 */
package app.dimens

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object LayoutDimens {
    private val paddingMedium: Dp = 16.dp
    private val paddingSmall: Dp = 8.dp
    private val paddingInner: Dp = 8.dp
    val buttonSize: Dp = 48.dp
    private val logoSize: Dp = 112.dp
    private val cardMaxWidth: Dp = 280.dp
    private val touchTargetSize: Dp = 48.dp
}
