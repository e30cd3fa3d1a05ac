package com.zalnonex.app.pandah4a.ui.sale.store.combo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import widget.customSpaceTextString
import app.resources3.ResourceIds as ColorIds
import app.resources3.StringIds
import location.LocationCache

@Composable
private fun ComboGroupHeader(
    group: ComboGroup,
    selectedCount: Int,
    showHint: Boolean,
) {
    // The required branch must stay before the plain zero-count one, or required groups would show
    // the optional hint. Hint is null only when showHint is false.
    val hint = when {
        !showHint -> null
        selectedCount == 0 && group.isRequired -> stringResource(
            StringIds.combo_group_required_hint,
            group.requiredCount
        )
        selectedCount == 0 -> stringResource(
            StringIds.combo_group_optional_hint,
            group.maxCount
        )
        else -> {
            // Any nonzero count shows the max hint, then a separator, then the selected count,
            // even for required groups.
            stringResource(
                StringIds.combo_group_optional_hint,
                group.maxCount
            ) + stringResource(StringIds.product_detail_combo_detail_separator) +
                    stringResource(StringIds.sku_dialog_tag_selected_count, selectedCount) +
                    if (group.allowRepeat && group.maxCount > 1) {
                        // Added only when repeats are allowed and more than one pick fits; with
                        // maxCount 1 the repeat hint is omitted.
                        stringResource(StringIds.combo_group_repeat_select_hint)
                    } else {
                        ""
                    }
        }
    }

    // Shared group title renderer for both layouts
    val renderTitle: @Composable (Modifier) -> Unit = { titleModifier ->
        customSpaceTextString(
            text = group.groupName,
            modifier = titleModifier,
            color = colorResource(ColorIds.c_1a1a1a),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 23.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }

    // Shared hint text renderer
    val renderHint: @Composable (Modifier) -> Unit = { hintModifier ->
        customSpaceTextString(
            text = hint.orEmpty(),
            modifier = hintModifier,
            color = colorResource(ColorIds.c_999999),
            fontSize = 14.sp,
            lineHeight = 20.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }

    // Stacked layout: title and hint on separate lines
    // Otherwise: title and hint in one row, separated by a divider
    if (!LocationCache.AppConfig.isStackedLayout()) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Group title
            renderTitle(Modifier)

            // The divider is drawn only with a hint, so a hidden hint leaves no stray bar after
            // the title.
            if (hint != null) {
                Box(
                    modifier = Modifier
                        .padding(horizontal = 8.dp)
                        .width(1.dp)
                        .height(10.dp)
                        .background(colorResource(ColorIds.c_cccccc))
                )
                // Unweighted children are measured first, so the title keeps its width and the
                // hint gets only what remains, ellipsizing when short; fill = false keeps it from
                // stretching into empty space.
                renderHint(Modifier.weight(1f, fill = false))
            }
        }
    } else {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            renderTitle(Modifier)

            if (hint != null) {
                renderHint(Modifier)
            }
        }
    }
}
