package com.zalnonex.app.pandah4a.ui.sale.store.combo

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

private val SmallSpacing = 6.dp

@Composable
private fun ComboIconButton(
    @DrawableRes iconRes: Int,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    size: Dp = 18.dp,
    onClick: (() -> Unit)? = null
) {
    val painter = painterResource(iconRes)
    // Tint stays Unspecified so the drawable keeps its own colours.
    Icon(
        painter = painter,
        contentDescription = contentDescription,
        modifier = modifier
            .size(size)
            .run {
                if (onClick == null) this
                else {
                    val interactionSource = remember { MutableInteractionSource() }
                    this.clickable(
                        interactionSource = interactionSource,
                        indication = ripple(bounded = false, radius = size / 2 + SmallSpacing),
                        onClick = onClick
                    )
                }
            },
        tint = Color.Unspecified
    )
}

private fun setTextState(state: MutableState<String>, text: String) {
    // Skips the write when the text is unchanged, so readers of the state are not invalidated for
    // nothing.
    if (state.value == text) return
    state.value = text
}

private fun buildComboState(group: ComboGroup, pickedCountMap: Map<Long, Int>): ComboGroupUi {
    val totalQty = pickedCountMap.values.sum()
    // COMBO counts as exceeded once every sub item has been picked, since the check is >=.
    // CUSTOM_COMBO uses a strict >, so with maxQty 3 a total of 3 still leaves the plus button
    // enabled.
    val isExceeded = when(group.type) {
        // 这个超出并不是指数量超出，而是指组合里的商品种类超出
        ProductType.COMBO -> pickedCountMap.size >= group.sub.size
        // 这个是数量超出
        ProductType.CUSTOM_COMBO -> totalQty > group.maxQty
        else -> false
    }
    return ComboGroupUi(
        group = group,
        pickedCountMap = pickedCountMap,
        message =
            if (group.type == ProductType.COMBO) ""
            else composeNumberSlashNumber("$totalQty", "${group.maxQty}"),
        exceeded = isExceeded,
        allowPlusButtonEdit = !isExceeded
    )
}
