package com.zalnonex.app.pandah4a.ui.sale.store.combo

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil3.compose.AsyncImage
import app.resources3.DrawableIds
import app.resources3.ResourceIds
import widget.customSpaceTextString

// Size of the stepper icons and width of the count cell in the removal row
private val LargeSpacing = 22.dp

@Composable
private fun ComboSpecRemovalRow(item: ComboSelectedItem, counters: String, onRemove: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 10.dp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // clip comes before background so the fill and the cropped image follow the rounded
        // corners. The border is added after, so it traces the same 8dp shape.
        AsyncImage(
            model = item.imageUrl,
            contentDescription = item.name,
            modifier = Modifier
                .size(64.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(colorResource(ResourceIds.c_f1f1f1))
                .border(1.dp, colorResource(ResourceIds.c_e8e8e8), RoundedCornerShape(8.dp)),
            contentScale = ContentScale.Crop,
        )
        // weight(1f) gives this column the width left after the 64dp image and 8dp gap, so a long
        // name ellipsizes instead of pushing the row wider.
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Top) {
            Text(
                text = item.name,
                fontSize = 14.sp,
                lineHeight = 20.sp,
                fontWeight = FontWeight.Bold,
                color = colorResource(ResourceIds.c_1a1a1a),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.offset(y = (-2).dp),
            )
            Spacer(modifier = Modifier.height(2.dp))
            // counters is a non-null String, so this only tests for blank. When it is blank the
            // line is skipped, but both spacers remain, leaving a 6dp gap.
            if (!counters.isNullOrBlank()) {
                Text(
                    text = counters,
                    fontSize = 11.sp,
                    lineHeight = 16.sp,
                    color = colorResource(ResourceIds.c_666666)
                )
            }
            Spacer(modifier = Modifier.height(4.dp))
            // Removal-only stepper: reduce button, fixed count 1 and a disabled add button
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.End
            ) {
                // The stepper here only removes. The count is hard-coded to 1 and the add icon
                // gets no onClick, so tapping it does nothing.
                comboIconButton(DrawableIds.ic_combo_product_reduce, null, onClick = onRemove, size = LargeSpacing)
                customSpaceTextString(
                    content = "1",
                    modifier = Modifier.width(LargeSpacing),
                    textAlign = TextAlign.Center,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    color = colorResource(ResourceIds.c_1a1a1a),
                    lineHeight = 16.sp,
                )
                comboIconButton(DrawableIds.ic_combo_product_unable_add, null, size = LargeSpacing)
            }
        }
    }
}

/**
 * Stepper with a reduce button, the count and an add button.
 * When disabled is true, the add button is shown disabled and does not react;
 * when reduceEnabled is false, the reduce button is shown disabled and does not react.
 */
@Composable
private fun ComboStepper(
    count: Int,
    disabled: Boolean,
    onReduce: () -> Unit,
    onAdd: () -> Unit,
    fillWidth: Boolean = false,
    reduceEnabled: Boolean = true
) {
    // With fillWidth, SpaceBetween pins the two buttons to the edges and leaves the count between
    // them. Otherwise the three sit 4dp apart.
    Row(
        modifier = if (fillWidth) Modifier.fillMaxWidth() else Modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = if (fillWidth) Arrangement.SpaceBetween else Arrangement.spacedBy(4.dp)
    ) {
        comboIconButton(
            iconRes = if (reduceEnabled) DrawableIds.ic_combo_product_reduce else DrawableIds.ic_combo_product_unable_reduce,
            null,
            onClick = if (reduceEnabled) onReduce else null
        )
        // count is shown as given, with no clamping.
        Text(
            text = count.toString(),
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            color = colorResource(ResourceIds.c_1a1a1a)
        )
        ComboAddButton(disabled = disabled, onAdd = onAdd)
    }
}

@Composable
private fun ComboAddButton(disabled: Boolean, onAdd: () -> Unit) {
    // The icon and onClick are chosen from the same flag, so the look and the behaviour never
    // disagree.
    comboIconButton(
        iconRes = if (disabled) DrawableIds.ic_combo_product_unable_add else DrawableIds.ic_combo_product_add,
        null,
        onClick = if (disabled) null else onAdd
    )
}
