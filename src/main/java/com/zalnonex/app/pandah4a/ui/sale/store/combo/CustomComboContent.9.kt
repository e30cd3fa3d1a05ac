package com.zalnonex.app.pandah4a.ui.sale.store.combo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import widget.customSpaceTextString
import app.resources3.ResourceIds
import coil3.compose.AsyncImage

/**
 * Both the event name and the new value come from selected as it stands before the toggle, so a
 * selected item reports 0 and an unselected one reports 1.
 */
private fun ComboItemCardUi.onCheckboxToggle(
    item: ComboSelectedItem,
    onSpecSelect: (String, ComboSelectedItem) -> Unit,
    onSelectedChange: (Int) -> Unit,
) {
    // The event name depends on selected, so this must run before onSelectedChange, whose handling
    // may change that state.
    onSpecSelect(
        if (selected) "\u52fe\u9009\u6846\u53cd\u9009" else "\u52fe\u9009\u6846\u9009\u4e2d",
        item,
    )
    onSelectedChange(if (selected) 0 else 1)
}

@Composable
private fun ComboItemImage(
    item: ComboSelectedItem,
    label: String,
) = Box(
    modifier = Modifier
        .fillMaxWidth()
        .height(82.dp),
    contentAlignment = Alignment.TopStart,
) {
    // The grey background fills the 82dp area while the image loads or if it fails. Crop fills the
    // area and cuts off overflow.
    AsyncImage(
        model = item.imageUrl,
        contentDescription = item.name,
        modifier = Modifier
            .matchParentSize()
            .background(color = colorResource(id = ResourceIds.c_f1f1f1)),
        contentScale = ContentScale.Crop,
    )

    // Drawn after the image so it sits on top. It takes this Box's scope because align is only
    // available inside a BoxScope.
    ComboItemLabelBadge(scope = this@Box, productLabel = item.productLabel)

    // Tag text in the bottom-left corner of the image
    if (label.isNotEmpty()) {
        // The end padding comes before the background, so a 5dp strip at the right stays clear of
        // the dark tint.
        Box(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(end = 5.dp)
                .height(16.dp)
                .background(
                    color = colorResource(id = ResourceIds.c_000000).copy(alpha = 0.65f),
                    shape = RoundedCornerShape(topEnd = 6.dp),
                )
                .padding(horizontal = 4.dp),
            contentAlignment = Alignment.Center,
        ) {
            // One line with an ellipsis keeps a long label inside the 16dp strip.
            customSpaceTextString(
                text = label,
                fontSize = 11.sp,
                textColor = colorResource(id = ResourceIds.c_ffffff),
                lineHeight = 16.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}

@Composable
private fun ComboItemLabelBadge(
    scope: BoxScope,
    productLabel: Int,
) {
    // Labels without a style show no badge
    val style = goodsTagFor(productLabel) ?: return
    with(scope) {
        Box(
            modifier = Modifier
                .align(Alignment.TopStart)
                .height(16.dp)
                .background(
                    color = colorResource(id = style.backgroundColorRes),
                    shape = RoundedCornerShape(
                        topStart = 8.dp,
                        topEnd = 0.dp,
                        bottomStart = 0.dp,
                        bottomEnd = 8.dp,
                    ),
                )
                .padding(horizontal = 4.dp),
            contentAlignment = Alignment.Center,
        ) {
            customSpaceTextString(
                text = stringResource(id = style.textRes),
                fontSize = 10.sp,
                textColor = colorResource(id = ResourceIds.c_ffffff),
                fontWeight = FontWeight.Medium,
                lineHeight = 14.sp,
            )
        }
    }
}
