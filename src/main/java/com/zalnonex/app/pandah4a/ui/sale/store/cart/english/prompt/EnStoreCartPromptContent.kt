/*
 * Draws the body of the English store-cart prompt sheet from the fragment's viewParams. It shows a
 * centred bold title, an optional divider with body text, a yellow rounded primary button and an
 * optional secondary text button. Tapping either button closes the sheet through dismissForResult,
 * and each button passes its own code so the caller can tell which one was pressed.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.cart.english.prompt

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ixrotix.panda.android.lib.tool.hasContent
import resources.R

/**
 * This is an extension of the dialog fragment so it can read viewParams and call dismissForResult
 * directly. It must therefore be composed inside that fragment, which is what createContentView
 * does.
 */
@Composable
fun EnStoreCartPromptDialogFragment.EnStoreCartPromptContent() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 18.dp)
                .fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            // The title always shows; only the body text and the secondary button depend on their
            // params.
            Text(
                text = viewParams.title,
                fontWeight = FontWeight.Bold,
                color = colorResource(id = R.color.theme_font),
                fontSize = 18.sp,
                textAlign = TextAlign.Center
            )
        }
        // The divider and body text appear together only when hasContent accepts
        // viewParams.content. Otherwise the title sits directly above the primary button.
        if (hasContent(viewParams.content)) {
            Divider(
                modifier = Modifier
                    .fillMaxWidth(),
                thickness = .5.dp,
                color = colorResource(id = R.color.c_e8e8e8)
            )
            Text(
                modifier = Modifier
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 12.dp),
                text = viewParams.content,
                color = colorResource(id = R.color.theme_font),
                fontSize = 16.sp,
                textAlign = TextAlign.Start,
            )
        }
        // Both buttons share one shape, so their fill, clip and press ripple all follow the same
        // 8dp corners.
        val shape = RoundedCornerShape(8.dp)
        // Modifier order matters here. The background draws the rounded fill, and the clip that
        // comes before clickable keeps the press ripple inside the corners instead of showing a
        // square.
        Box(
            modifier = Modifier
                .padding(start = 16.dp, top = 8.dp, end = 16.dp)
                .fillMaxWidth()
                .height(56.dp)
                .background(
                    color = colorResource(id = R.color.c_ffdb00),
                    shape = shape
                )
                .clip(shape)
                .clickable {
                    // result code for the positive button
                    dismissForResult(2052)
                },
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = viewParams.positiveText,
                fontWeight = FontWeight.Bold,
                color = colorResource(id = R.color.theme_font),
                fontSize = 18.sp,
                textAlign = TextAlign.Center
            )
        }
        // The secondary button has no fill and renders only when hasContent accepts negativeText.
        // It uses the same clip so its ripple is also rounded.
        if (hasContent(viewParams.negativeText)) {
            Box(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
                    .height(56.dp)
                    .clip(shape)
                    .clickable {
                        // result code for the negative button
                        dismissForResult(2053)
                    },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = viewParams.negativeText,
                    color = colorResource(id = R.color.theme_font),
                    fontSize = 18.sp,
                    textAlign = TextAlign.Center
                )
            }
        } else {
            // With no secondary button, this 12dp spacer keeps the primary button from sitting
            // flush against the bottom edge of the sheet.
            Spacer(modifier = Modifier
                .fillMaxWidth()
                .height(12.dp))
        }
    }
}
