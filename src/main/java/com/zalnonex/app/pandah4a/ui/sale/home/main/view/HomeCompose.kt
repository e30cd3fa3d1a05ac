/*
 * Draws one brand card as a composable: a circular logo loaded asynchronously above a one-line,
 * centred name. The caller passes the layout modifier, the vertical arrangement, an optional width
 * cap and a click callback. The logo and the name sit in one clickable column. A missing logo or
 * name falls back to a default drawable or to empty text.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.view

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage

import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.VenueBrandCardItemBean

import app.resources3.DrawableIds
import app.resources3.ResourceIds

@Composable
fun BrandItem(
    brand: VenueBrandCardItemBean,
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical,
    maxWidth: Dp? = null,
    onClick: () -> Unit
) {
    // clickable is chained after the caller's modifier, so the logo and the name together form one
    // tap target.
    Column(
        modifier = modifier.clickable {
            onClick()
        },
        verticalArrangement = verticalArrangement,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Modifier order matters: padding shrinks the width first, widthIn caps it only when
        // maxWidth is given, and aspectRatio(1f) makes the height equal the width. For example,
        // maxWidth 48dp in a 100dp column gives a 48x48dp circle. Placeholder and error share one
        // drawable, so a loading logo and a failed one look the same.
        AsyncImage(
            model = brand.brandLogo,
            contentDescription = "",
            modifier = Modifier
                .padding(horizontal = 2.dp)
                .then(if (maxWidth != null) Modifier.widthIn(max = maxWidth) else Modifier)
                .fillMaxWidth()
                .aspectRatio(1f)
                .clip(CircleShape)
                .border(
                    width = 0.5.dp,
                    color = colorResource(ResourceIds.c_e8e8e8),
                    shape = CircleShape
                ),
            placeholder = painterResource(DrawableIds.ic_default_width_height_equal),
            error = painterResource(DrawableIds.ic_default_width_height_equal),
            contentScale = ContentScale.Crop

        )
        // The box has a fixed 20dp height, so every card's name row is the same height whatever
        // the text.
        Box(
            Modifier
                .fillMaxWidth()
                .height(20.dp),
            contentAlignment = Alignment.BottomCenter
        ) {
            // A null brandName shows as empty, and a long name is cut to one line with an
            // ellipsis.
            Text(
                text = brand.brandName ?: "",
                modifier = Modifier.fillMaxWidth(),
                color = colorResource(ResourceIds.c_666666),
                fontSize = 12.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                textAlign = TextAlign.Center
            )
        }
    }
}
