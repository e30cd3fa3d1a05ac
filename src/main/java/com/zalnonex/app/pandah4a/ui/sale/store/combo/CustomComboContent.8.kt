package com.zalnonex.app.pandah4a.ui.sale.store.combo

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.resources3.ResourceIds

private val SmallSpacing = 6.dp
private val ActionButtonSize = 22.dp

@Composable
private fun ComboItemCard(
    item: ComboSelectedItem,
    ui: ComboItemCardUi,
    onCountChange: (Int) -> Unit,
    onSpecClick: () -> Unit,
    onSpecCountChange: (Int) -> Unit,
    onSpecRemove: () -> Unit,
    onTrackClick: (String, ComboSelectedItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .height(
                if (ui.isVerticalLayout) {
                    (if (ui.hidePrice) 152 else 174).dp
                } else {
                    160.dp
                }
            )
            .clip(RoundedCornerShape(8.dp))
            .background(
                colorResource(
                    if (ui.isSelected) {
                        ResourceIds.c_fffdf6
                    } else {
                        ResourceIds.c_f7f7f7
                    }
                )
            )
            .border(
                1.dp, colorResource(
                    if (ui.isSelected) {
                        ResourceIds.c_ffdb00
                    } else {
                        ResourceIds.c_00000000
                    }
                ), RoundedCornerShape(8.dp)
            )
            .then(
                if (ui.isCardClickable) {
                    // The click handler is attached only when the card is clickable. Otherwise
                    // taps fall through to the inner controls alone.
                    Modifier.clickable {
                        // 整卡点击等同于勾选框切换
                        onTrackClick(if (ui.count > 0) "勾选框反选" else "勾选框选中", item)
                        // The whole-card tap toggles like the checkbox. Any count above 0, even 2
                        // or more, drops straight to 0, and a count of 0 becomes 1. The tracking
                        // event is sent first, so it sees the count from before the tap.
                        onCountChange(if (ui.count > 0) 0 else 1)
                    }
                } else {
                    Modifier
                }
            ),
    ) {
        comboItemImage(item, ui.imageLabel)
        // Weight 1 gives this column all the card height left below the image.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .padding(horizontal = 4.dp, vertical = 6.dp)
        ) {
            // 名称
            Text(
                text = item.name,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                color = colorResource(ResourceIds.c_1a1a1a),
                modifier = Modifier
                    .heightIn(min = 34.dp),
                lineHeight = 17.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )

            // This weighted spacer takes up the free height, which pins the price and action area
            // to the bottom of the card however long the name is.
            Spacer(modifier = Modifier.weight(1f))

            val price: @Composable (Modifier) -> Unit = { priceModifier ->
                showComboText(
                    item.price,
                    ui.currency,
                    item.isAvailable,
                    item.hasSpec,
                    ui.showFromPrice,
                    priceModifier
                )
            }
            val action: @Composable (Modifier, Boolean) -> Unit = { actionModifier, fullWidth ->
                comboItemAction(
                    item,
                    ui.count,
                    ui.hidePrice,
                    ui.isDisabled,
                    ui.isLimitReached,
                    ui.isRequired,
                    onCountChange,
                    onSpecClick,
                    onSpecCountChange,
                    onSpecRemove,
                    onTrackClick,
                    fullWidth,
                    actionModifier
                )
            }

            if (ui.isVerticalLayout) {
                // 竖排：价格在上，操作区占满宽度
                if (!ui.hidePrice) {
                    price(Modifier)
                    Spacer(modifier = Modifier.height(4.dp))
                }
                // Only the vertical layout asks the action area to fill the width.
                action(Modifier.fillMaxWidth(), true)
            } else {
                // 横排：价格靠左，操作区靠右
                Box(modifier = Modifier.fillMaxWidth()) {
                    // Price and action share one Box and are aligned to opposite ends, so a long
                    // price can overlap the action.
                    if (!ui.hidePrice) {
                        price(Modifier.align(Alignment.CenterStart))
                    }
                    action(Modifier.align(Alignment.CenterEnd), false)
                }
            }
        }
    }
}
