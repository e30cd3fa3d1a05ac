/*
 * Provides shared Compose building blocks: an image shown through an Android ImageView, a title
 * bar placed under a status-bar spacer, a click modifier that drops rapid repeats, text that
 * shrinks until it fits, and a dashed divider. Title stacks StatusBar above ShowTitle on a
 * background colour resource, so callers get both pieces in that order. The other pieces stand
 * alone and keep state only through remember or the view's tag.
 */
package com.zalnonex.app.pandah4a.common.compose

import android.content.Context
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import com.ixrotix.panda.android.lib.tool.DisplayUtils
import app.resources3.ResourceIds
import app.util3.StatusBarUtil
import app.resources3.DrawableIds

/**
 * Shows a drawable resource through an Android [ImageView].
 */
@Composable
fun NinePatchImage(
    @DrawableRes resId: Int,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    scaleType: ImageView.ScaleType = ImageView.ScaleType.FIT_XY,
) {
    // factory runs once per view, while update runs after creation and again on recomposition, so
    // updateImageView guards the image load.
    AndroidView(
        factory = { context -> createImageView(scaleType, resId, context) },
        modifier = modifier,
        update = { view -> updateImageView(scaleType, contentDescription, resId, view) },
    )
}

private fun createImageView(
    scaleType: ImageView.ScaleType,
    resId: Int,
    context: Context,
): ImageView {
    return ImageView(context).apply {
        this.scaleType = scaleType
        this.setImageResource(resId)
        // The tag records which resource is loaded, so updateImageView can skip reloading the same
        // drawable.
        this.tag = resId
    }
}

private fun updateImageView(
    scaleType: ImageView.ScaleType,
    contentDescription: String?,
    resId: Int,
    view: ImageView,
) {
    view.scaleType = scaleType
    view.contentDescription = contentDescription
    // Reloads only when resId differs from the tagged value; scale type and description are
    // reapplied on every update.
    if (view.tag != resId) {
        view.tag = resId
        view.setImageResource(resId)
    }
}


@Composable
fun ShowTitle(titleStringRes: Int, onLeftClick: () -> Unit) {
    ConstraintLayout(modifier = Modifier
        .fillMaxWidth()
        .height(44.dp)
    ) {
        val (back, title) = createRefs()
        Image(
            painter = painterResource(id = DrawableIds.m_base_btn_back_black),
            contentDescription = "",
            modifier = Modifier
                .size(48.dp, 44.dp)
                .clickable(onClick = { onLeftClick() })
                .padding(vertical = 10.dp, horizontal = 12.dp)
        )

        Text(
            text = stringResource(id = titleStringRes),
            modifier = Modifier.constrainAs(title) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            },
            color = colorResource(id = ResourceIds.theme_font),
            fontSize = 17.sp,
            fontWeight = FontWeight.Medium
        )
    }
}

@Composable
fun StatusBar() {
    val context = LocalContext.current
    // StatusBarUtil supplies the status-bar height, and the converted number is used directly as
    // the spacer's dp height.
    val statusHeight = DisplayUtils.pxToDp(StatusBarUtil.getStatusBarHeight(context))
    Spacer(Modifier
        .fillMaxWidth()
        .height(statusHeight.dp))
}

@Composable
fun Title(titleStringRes: Int, onLeftClick: () -> Unit) {
    Column(
        modifier = Modifier.background(colorResource(id = ResourceIds.c_ffffff)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        StatusBar()
        ShowTitle(titleStringRes, onLeftClick)
    }
}

@Composable
fun Modifier.noRepeatClickable(
    intervalMillis: Long = 500L,
    onClick: () -> Unit
): Modifier {
    // Remembered without keys, so the last accepted click time survives changes to onClick or
    // intervalMillis.
    val lastClickTime = remember { mutableLongStateOf(0L) }
    // The lambda is rebuilt only when intervalMillis or onClick change, and every version reads
    // the same lastClickTime state.
    val clickAction = remember(intervalMillis, onClick) {
        {
            val currentTime = System.currentTimeMillis()
            // With the default 500 ms, clicks at 1000, 1300 and 1600 ms run, are skipped (300 ms
            // gap), then run (600 ms since 1000). The first click passes whenever the current time
            // is at least intervalMillis, because the stored time starts at 0.
            if (currentTime - lastClickTime.longValue >= intervalMillis) {
                lastClickTime.longValue = currentTime
                onClick()
            }
        }
    }
    return clickable(onClick = clickAction)
}

@Composable
fun AutoSizeText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    minFontSize: TextUnit = 6.sp,
    fontWeight: FontWeight? = null,
    maxLines: Int = Int.MAX_VALUE,
    textAlign: TextAlign? = null,
    fontFamily: FontFamily? = null,
) {
    // These states are keyed on text and fontSize, so a change of either starts the fitting again
    // from fontSize with the text hidden.
    val mFontSize = remember(text, fontSize) { mutableStateOf(fontSize) }
    // The text stays hidden until a layout fits or the minimum is reached, so the intermediate
    // sizes are never drawn.
    val mContentVisible = remember(text, fontSize) { mutableStateOf(false) }

    Text(
        text = text,
        modifier = modifier.drawWithCache {
            // Layout still happens while drawing is suppressed, so onTextLayout keeps measuring
            // each candidate size.
            onDrawWithContent {
                if (mContentVisible.value)
                    drawContent()
            }
        },
        color = color,
        fontSize = mFontSize.value,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        textAlign = textAlign,
        maxLines = maxLines,
        onTextLayout = { result ->
            if (result.hasVisualOverflow) {
                // Each overflowing layout shrinks the size by 10% and triggers another layout:
                // 20sp becomes 18, then 16.2, and so on.
                val nextFontSize = mFontSize.value.value * 0.9f
                val maxSize = nextFontSize.coerceAtLeast(minFontSize.value)
                // When the next step would reach minFontSize, the size keeps its current value and
                // the text is shown even if it still overflows. For example, with a 6sp minimum,
                // 6.6sp gives 5.94, which is raised to 6; that is not above 6, so the text shows
                // at 6.6sp.
                if (maxSize > minFontSize.value) {
                    mFontSize.value = maxSize.sp
                } else {
                    mContentVisible.value = true
                }
            } else {
                mContentVisible.value = true
            }
        }
    )
}

/**
 * 虚线分隔符
 */
@Composable
fun DottedLine(
    color: Color = Color.Unspecified,
    strokeWidth: Dp = 0.5.dp,

    // 虚线每个 dash 的长度
    dashLength: Dp = 2.dp,
    orientation: Orientation = Orientation.Horizontal,
    modifier: Modifier,
) {
    Canvas(
        modifier = modifier
    ) {
        val dashLengthPx = dashLength.toPx() // 使用 dashLength 设定虚线每个 dash 的长度
        // The dash and the gap share the same length, so 2dp at density 3 draws 6px and then skips
        // 6px.
        val pathEffect = PathEffect.dashPathEffect(floatArrayOf(dashLengthPx, dashLengthPx), 0f)

        val isHorizontal = orientation == Orientation.Horizontal

        // The line runs through the middle of the canvas across its full width or height, so the
        // modifier's size sets the line's length and position.
        drawLine(
            color = color,
            start = if (isHorizontal) Offset(0f, size.height / 2) else Offset(size.width / 2, 0f),
            end = if (isHorizontal) Offset(size.width, size.height / 2) else Offset(
                size.width / 2,
                size.height
            ),
            strokeWidth = strokeWidth.toPx(),
            pathEffect = pathEffect
        )
    }
}
