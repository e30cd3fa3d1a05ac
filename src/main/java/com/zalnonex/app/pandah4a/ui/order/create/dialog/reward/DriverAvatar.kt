package com.zalnonex.app.pandah4a.ui.order.create.dialog.reward

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.resources3.DrawableIds
import app.resources3.ResourceIds
import coil3.compose.AsyncImage

/**
 * The rider's round avatar on the reward sheet, with a thin ring of borderSize. The default
 * rider drawable shows while the image loads, when it fails and when imageUrl is null.
 */
@Composable
fun DriverAvatar(imageUrl: String?, borderSize: Dp, modifier: Modifier = Modifier) {
    AsyncImage(
        model = imageUrl,
        contentDescription = null,
        placeholder = painterResource(DrawableIds.ic_default_delivery_man),
        error = painterResource(DrawableIds.ic_default_delivery_man),
        contentScale = ContentScale.Crop,
        modifier = modifier
            .size(88.dp)
            .clip(CircleShape)
            .border(borderSize, colorResource(ResourceIds.c_e8e8e8), CircleShape)
    )
}
