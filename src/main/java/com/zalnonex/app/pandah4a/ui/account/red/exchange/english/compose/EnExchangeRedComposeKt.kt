/*
 * Renders the Compose screen where a user types an exchange code, commits it, and sees the result:
 * an optional title, a list of coupon cards and a block of failure reasons. EnExchangeRedScreen
 * wraps ExchangeRedContent in a bottom-sheet layout that shows one coupon's detail text.
 * ExchangeRedContent stacks the header, the code field, an error line, the result list and the
 * commit button. All state is hoisted: the caller passes in code, errorText, resultTitle, the two
 * lists and detailText, and gets edits, taps and dismissals back through callbacks, so nothing
 * here is remembered across recompositions.
 */
package com.zalnonex.app.pandah4a.ui.account.red.exchange.english.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zalnonex.app.pandah4a.common.compose.EnglishDetailBottomSheetLayout
import com.zalnonex.app.pandah4a.common.compose.EnglishRedCouponCard
import com.zalnonex.app.pandah4a.ui.account.red.exchange.entity.ExchangeFailTipBean
import com.zalnonex.app.pandah4a.ui.account.red.main.entity.RedItemBean

import app.resources3.DrawableIds
import app.resources3.ResourceIds
import app.resources3.StringIds

/**
 * Joins every failure bean into one styled string with one line per bean. It is composable only
 * because colorResource must be read inside composition. Example: msgInfo "Code X expired" with
 * lightMap {"X" to "ABC12"} finds X at start 5, end 6, and gives "Code ABC12 expired"; delta is 4
 * and the bold range is 5..9.
 */
@Composable
private fun buildFailTipText(list: List<ExchangeFailTipBean>): AnnotatedString {
    val bold = colorResource(ResourceIds.c_242526)

    return buildAnnotatedString {
        list.forEachIndexed { index, bean ->
            var displayText = bean.msgInfo.orEmpty()
            val boldRanges = mutableListOf<IntRange>()
            // Each highlight key found in the message is replaced by its value, which is then shown in bold
            bean.lightMap?.entries
                ?.filter { it.key.isNotEmpty() && it.value.isNotEmpty() }
                ?.forEach { (lightKey, replacement) ->
                    val start = displayText.indexOf(lightKey)
                    // Only the first occurrence of each key is replaced, and a key that is not
                    // found adds no bold range. Each later key is searched in the text as already
                    // rewritten.
                    if (start < 0) return@forEach
                    val end = start + lightKey.length
                    displayText = displayText.replaceRange(start, end, replacement)
                    // Earlier ranges that lie after the replaced key move by the change in length.
                    val delta = replacement.length - lightKey.length
                    for (i in boldRanges.indices) {
                        val r = boldRanges[i]
                        // Only ranges starting at or after the end of the replaced key are moved.
                        // A range before it keeps its offsets, because the text in front of the
                        // key is unchanged.
                        if (r.first >= end) boldRanges[i] = (r.first + delta)..(r.last + delta)
                    }
                    // The filter above rules out empty replacements, so this range is never empty;
                    // "until" makes its last index start + length - 1.
                    boldRanges += start until start + replacement.length
                }

            // The builder's current length is where this bean's text begins, after earlier beans
            // and their newlines. The bean-relative ranges are offset by it.
            val startIndex = length
            append(displayText)
            // addStyle takes an exclusive end, hence last + 1.
            boldRanges.forEach { range ->
                addStyle(
                    style = SpanStyle(
                        color = bold,
                        fontWeight = FontWeight.Bold
                    ),
                    start = startIndex + range.first,
                    end = startIndex + range.last + 1
                )
            }
            // Newlines go only between entries, so the text never ends with an empty line.
            if (index != list.lastIndex) {
                append("\n")
            }
        }
    }
}

/**
 * Pill-shaped single-line code input. A hint shows while the code is empty, and a red outline
 * shows when isError is true.
 */
@Composable
private fun CodeInputField(
    code: String,
    onCodeChange: (String) -> Unit,
    isError: Boolean
) {
    // A 50 percent corner gives fully round ends: a 24 dp radius at the 48 dp height set below.
    val shape = RoundedCornerShape(50)
    // May be null when no software keyboard controller is available, hence the safe call in
    // onDone.
    val keyboardController = LocalSoftwareKeyboardController.current
    val baseModifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 16.dp, vertical = 8.dp)
        .height(48.dp)
        .clip(shape)
        .background(colorResource(ResourceIds.c_f1f1f1))

    // Chained after the clip and background, so the outline is drawn over the grey pill; the 8 dp
    // inner padding then follows.
    val borderModifier = if (isError) {
        Modifier.border(
            width = 1.dp,
            color = colorResource(ResourceIds.c_f73b3b),
            shape = shape
        )
    } else {
        Modifier
    }

    Row(
        modifier = baseModifier
            .then(borderModifier)
            .padding(8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(DrawableIds.ic_search_1a1a1a_20),
            contentDescription = null,
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .size(20.dp)
        )
        Box(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 8.dp),
            contentAlignment = Alignment.CenterStart
        ) {
            // BasicTextField has no built-in placeholder, so the hint is layered in the same Box.
            // It disappears as soon as the caller passes a non-empty code.
            if (code.isEmpty()) {
                Text(
                    text = stringResource(StringIds.red_hint_exchange_code),
                    color = colorResource(ResourceIds.c_666666),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    lineHeight = 20.sp
                )
            }
            // A controlled field: each keystroke goes to onCodeChange, and the field shows only
            // what comes back as code. If the caller does not feed the new value back, typing has
            // no visible effect.
            BasicTextField(
                value = code,
                onValueChange = onCodeChange,
                modifier = Modifier.fillMaxWidth(),
                textStyle = TextStyle(
                    color = colorResource(ResourceIds.theme_font),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    lineHeight = 20.sp
                ),
                cursorBrush = SolidColor(colorResource(ResourceIds.theme_font)),
                singleLine = true,
                keyboardOptions = KeyboardOptions(
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(
                    onDone = { keyboardController?.hide() }
                )
            )
        }
    }
}

/**
 * A full-width yellow button with a 16 dp outer margin. clickable comes after the clip and before
 * the inner padding, so the whole rounded area, padding included, is tappable and the ripple stays
 * inside the corners.
 */
@Composable
private fun CommitButton(onCommit: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .background(colorResource(ResourceIds.c_ffdb00))
                .clickable { onCommit() }
                .padding(horizontal = 20.dp, vertical = 16.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = stringResource(StringIds.en_exchange_red_commit),
                color = colorResource(ResourceIds.theme_font),
                fontSize = 18.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 24.sp
            )
        }
    }
}

/**
 * Public entry point. Sheet visibility depends on detailText alone, so the sheet stays up until
 * the caller sets detailText to null or blank. onDismissDetail only reports the dismissal.
 */
@Composable
fun EnExchangeRedScreen(
    code: String,
    onCodeChange: (String) -> Unit,
    errorText: String?,
    resultTitle: String?,
    redList: List<RedItemBean>,
    failReasonList: List<ExchangeFailTipBean>,
    onClose: () -> Unit,
    onCommit: () -> Unit,
    onUse: (RedItemBean) -> Unit,
    onDetail: (RedItemBean) -> Unit,
    detailText: String?,
    onDismissDetail: () -> Unit
) {
    EnglishDetailBottomSheetLayout(
        visible = !detailText.isNullOrBlank(),
        onDismiss = onDismissDetail,
        sheetTitle = stringResource(StringIds.voucher_detail_goods_tip),
        sheetSubtitle = stringResource(StringIds.en_common_got_it),
        sheetContent = {
            Text(
                text = detailText.orEmpty(),
                color = colorResource(ResourceIds.theme_font),
                fontSize = 16.sp,
                lineHeight = 22.sp
            )
        },
        content = {
            ExchangeRedContent(
                code,
                onCodeChange,
                errorText,resultTitle,redList, failReasonList,onClose,onCommit,onUse,onDetail)
        }
    )
}

/**
 * The title is centred across the full width while the close icon is pinned to the start, so the
 * icon never shifts the title. The icon has a 48 dp round touch area, and the 12 dp inner padding
 * leaves a 24 dp drawn glyph.
 */
@Composable
private fun ExchangeHeader(onClose: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = stringResource(StringIds.store_offers),
            color = colorResource(ResourceIds.theme_font),
            fontSize = 18.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 24.sp
        )
        Image(
            painter = painterResource(DrawableIds.ic_close_theme_font_24),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(start = 8.dp)
                .size(48.dp)
                .clip(CircleShape)
                .clickable { onClose() }
                .padding(12.dp)
        )
    }
}

/**
 * Vertical stack for the main page, filled in order: header, input, error, results, button.
 */
@Composable
private fun ExchangeRedContent(
    code: String,
    onCodeChange: (String) -> Unit,
    errorText: String?,
    resultTitle:String?,
    redList: List<RedItemBean>,
    failReasonList: List<ExchangeFailTipBean>,
    onClose: () -> Unit,
    onCommit: () -> Unit,
    onUse: (RedItemBean) -> Unit,
    onDetail: (RedItemBean) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(ResourceIds.c_ffffff))
            .safeDrawingPadding()
            .imePadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ExchangeHeader(onClose = onClose)
        CodeInputField(
            code = code,
            onCodeChange = onCodeChange,
            isError = errorText != null
        )
        if (!errorText.isNullOrEmpty()) {
            Text(
                text = errorText,
                modifier = Modifier.padding(horizontal = 16.dp),
                color = colorResource(ResourceIds.c_f73b3b),
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium
            )
        }
        // weight(1f) gives the list all leftover height, which keeps the commit button at the
        // bottom and lets the list scroll.
        ExchangeResultList(
            resultTitle = resultTitle,
            redList = redList,
            failReasonList = failReasonList,
            onUse = onUse,
            onDetail = onDetail,
            modifier = Modifier.weight(1f)
        )
        // The commit button appears only while some code has been typed.
        if (code.isNotEmpty()) {
            CommitButton(onCommit)
        }
    }
}

/**
 * Lazy list with the optional title first, then one card per coupon, then all failure reasons as a
 * single text item.
 */
@Composable
private fun ExchangeResultList(
    resultTitle:String?,
    redList: List<RedItemBean>,
    failReasonList: List<ExchangeFailTipBean>,
    onUse: (RedItemBean) -> Unit,
    onDetail: (RedItemBean) -> Unit,
    modifier: Modifier = Modifier
) {
    LazyColumn(
        modifier = modifier.fillMaxWidth(),
    ) {
        if (!resultTitle.isNullOrEmpty()){
            item {
                Text(
                    modifier = Modifier.padding(start = 16.dp, top = 5.dp, end = 16.dp, bottom = 16.dp),
                    text = resultTitle,
                    color = colorResource(ResourceIds.c_444444),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    lineHeight = 19.sp)
            }
        }
        // No key is supplied, so cards are tracked by position, and every card shares the same
        // content type.
        items(
            items = redList,
            contentType = { null }
        ) { red ->
            EnglishRedCouponCard(
                bean = red,
                currency = red.currency,
                isSelected = false,
                disabled = false,
                cardClickable = true,
                onPrimary = { onUse(red) },
                onDetail = { onDetail(red) }
            )
        }
        // Skipped entirely when there are no failures, so an empty list adds no item and no
        // padding.
        if (failReasonList.isNotEmpty()) {
            item {
                Text(
                    text = buildFailTipText(failReasonList),
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                    color = colorResource(ResourceIds.c_9a9d9f),
                    fontSize = 14.sp,
                    lineHeight = 20.sp
                )
            }
        }
    }
}
