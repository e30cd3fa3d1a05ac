/*
 * Wraps screen content in a Material modal bottom sheet whose shown or hidden state follows the
 * caller's `visible` flag, and fills the sheet with a fixed layout. The public composable drives
 * the sheet from `visible`, watches the sheet's own visibility to call `onDismiss`, and passes
 * title, subtitle and body to the private content composable. That content stacks an optional
 * header with a divider, a scrollable body capped by `sheetHeight`, and an optional button
 * labelled by the subtitle that hides the sheet.
 */
package com.zalnonex.app.pandah4a.common.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.resources3.ResourceIds
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

/**
 * Used by both the sheet container and the content background, so the top corners of the two
 * match.
 */
private val sheetShape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)
private val buttonShape = RoundedCornerShape(8.dp)

@Composable
fun EnglishDetailBottomSheetLayout(
    visible: Boolean,
    onDismiss: () -> Unit,
    sheetTitle: String? = null,
    sheetSubtitle: String? = null,
    sheetHeight: Dp = 474.dp,
    sheetContent: @Composable ColumnScope.() -> Unit,
    content: @Composable () -> Unit,
) {
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden
    )
    val scope = rememberCoroutineScope()
    // The collector below is launched once per sheet state, so it reads the latest `visible`
    // through this state rather than the value captured at launch.
    val currentVisible by rememberUpdatedState(visible)

    // Re-runs on every change of `visible`; a new key cancels a show or hide that is still
    // animating before the opposite call starts.
    LaunchedEffect(visible) {
        if (visible) {
            sheetState.show()
        } else {
            sheetState.hide()
        }
    }

    // Report a dismissal when the sheet becomes hidden while the caller still wants it shown
    LaunchedEffect(sheetState) {
        // drop(1) skips the value emitted when collection starts, and the filter keeps only
        // changes to hidden.
        snapshotFlow { sheetState.isVisible }
            .drop(1)
            .filter { visibleAfterUpdate -> !visibleAfterUpdate }
            .collect {
                // If the caller already set `visible` to false, the hide came from the effect
                // above and no callback fires; only hides not requested through `visible`, such as
                // the button's, reach `onDismiss`.
                if (currentVisible) {
                    onDismiss()
                }
            }
    }

    // The button only hides the sheet; the caller learns of it through the collector above and is
    // expected to set `visible` to false.
    ModalBottomSheetLayout(
        sheetContent = {
            EnglishDetailSheetContent(
                title = sheetTitle,
                subtitle = sheetSubtitle,
                sheetHeight = sheetHeight,
                onButtonClick = { scope.launch { sheetState.hide() } },
                content = sheetContent,
            )
        },
        sheetState = sheetState,
        sheetShape = sheetShape,
        sheetBackgroundColor = colorResource(ResourceIds.c_ffffff),
        content = content
    )
}

@Composable
private fun EnglishDetailSheetContent(
    title: String?,
    subtitle: String?,
    sheetHeight: Dp,
    onButtonClick: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    // heightIn caps rather than fixes the height, so short content gives a shorter sheet, at most
    // 474.dp by default.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(max = sheetHeight)
            .background(colorResource(ResourceIds.c_ffffff), sheetShape)
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null, empty or whitespace-only title drops both the 64.dp header and its divider.
        if (!title.isNullOrBlank()) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(64.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = title,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 28.sp,
                    color = colorResource(ResourceIds.theme_font)
                )
            }

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(0.5.dp)
                    .background(colorResource(ResourceIds.c_e8e8e8))
            )
        }

        // weight with fill = false lets the body shrink to leave room for header and button within
        // the cap and scroll when taller, without stretching short content.
        Column(
            modifier = Modifier
                .weight(1f, fill = false)
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            content()
        }

        // With a blank subtitle there is no button, so the sheet closes only through `visible` or
        // the modal layout's own gestures.
        if (!subtitle.isNullOrBlank()) {
            Spacer(modifier = Modifier.height(8.dp))

            // Horizontal padding comes first so the side margins are not clickable; clipping
            // before background and clickable keeps the fill and ripple inside the 8.dp corners.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .clip(buttonShape)
                    .background(colorResource(ResourceIds.c_ffdb00))
                    .clickable(onClick = onButtonClick)
                    .padding(vertical = 16.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = subtitle,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 24.sp,
                    color = colorResource(ResourceIds.theme_font)
                )
            }

            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}
