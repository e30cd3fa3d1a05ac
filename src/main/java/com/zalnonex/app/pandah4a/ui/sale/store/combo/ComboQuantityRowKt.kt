/*
 * Draws a rounded, tinted row with a count label on the left and a minus, current number and plus
 * control on the right for choosing a combo quantity. The row keeps no state. It shows the
 * quantity passed in and reports the requested new value through onQuantityChanged, so the caller
 * must feed the updated quantity back for the number to change. The caller allows or blocks each
 * direction with canDecrement and canIncrement. These flags choose between active and greyed
 * icons, and a blocked plus tap goes to onLimitReached.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.combo

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import widget.customSpaceTextString
import app.resources3.DrawableIds
import app.resources3.ResourceIds
import app.resources3.StringIds

private val RowHeight = 38.dp
private val ButtonSize = 22.dp

/**
 * Tint Color.Unspecified keeps the drawable's own colours, which is how the active and greyed icon
 * variants stay distinct. When enabled is false, no clickable modifier is attached, so taps do
 * nothing and no button role is exposed.
 */
@Composable
private fun ComboQuantityButton(
    @DrawableRes icon: Int,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    Icon(
        painter = painterResource(id = icon),
        contentDescription = null,
        modifier = Modifier
            .size(ButtonSize)
            .then(if (enabled) Modifier.clickable(role = Role.Button, onClick = onClick) else Modifier),
        tint = Color.Unspecified,
    )
}

/**
 * Values are never clamped here: each tap emits quantity minus or plus one (quantity 3 gives 2 or
 * 4), and bounds are enforced only through the two flags.
 */
@Composable
fun ComboQuantityRow(
    quantity: Int,
    canDecrement: Boolean,
    canIncrement: Boolean,
    onQuantityChanged: (Int) -> Unit,
    onLimitReached: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Clip comes before background so the fill follows the 8 dp corners. Padding comes after it,
    // so the 12 dp inset sits inside the coloured area.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(RowHeight)
            .clip(RoundedCornerShape(8.dp))
            .background(colorResource(ResourceIds.c_f7f7f7))
            .padding(horizontal = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        customSpaceTextString(
            text = stringResource(StringIds.integral_msg_count),
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            color = colorResource(ResourceIds.c_000000),
            lineSpacingExtra = 15.sp,
        )
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // With canDecrement false the button gets no click handler. For example, quantity 1
            // with canDecrement false can never emit 0.
            ComboQuantityButton(
                icon = if (canDecrement) {
                    DrawableIds.ic_combo_product_reduce
                } else {
                    DrawableIds.ic_combo_product_unable_reduce
                },
                enabled = canDecrement,
                onClick = { onQuantityChanged(quantity - 1) },
            )
            // The 9 dp minimum width and centred text keep a single digit from narrowing the slot
            // between the buttons.
            Text(
                modifier = Modifier.widthIn(min = 9.dp),
                text = quantity.toString(),
                color = colorResource(ResourceIds.c_1a1a1a),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                lineHeight = 20.sp,
            )
            // Always clickable so that a tap at the limit can be reported to the caller.
            ComboQuantityButton(
                icon = if (canIncrement) {
                    DrawableIds.ic_combo_product_add
                } else {
                    DrawableIds.ic_combo_product_unable_add
                },
                enabled = true,
                onClick = {
                    if (canIncrement) {
                        onQuantityChanged(quantity + 1)
                    } else {
                        onLimitReached()
                    }
                },
            )
        }
    }
}
