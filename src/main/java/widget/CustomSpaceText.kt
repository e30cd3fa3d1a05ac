package widget

import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.isSpecified
import androidx.compose.ui.unit.sp

/**
 * One line or block of text drawn with the given style. The screens name the same settings in
 * several ways (text / value / title / content / originText / pstrText / richText, color / textColor /
 * pStrFontColor, fontSize / textSize / pStrFontSize / textFontSize, fontWeight / fontWeightRes / pStrFontTypeFace,
 * overflow / overFlow / textOverflow, maxLines / maxLine); the first one given is used.
 * lineSpacingExtra adds space between lines when no lineHeight is given. With a minFontSize the
 * text shrinks, one sp at a time, while it overflows its bounds, down to that size. A given style
 * is the base that these settings override.
 */
@Composable
fun customSpaceTextString(
    text: String? = null,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    maxLines: Int = Int.MAX_VALUE,
    lineHeight: TextUnit = TextUnit.Unspecified,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    fontFamily: FontFamily? = null,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    minFontSize: TextUnit = TextUnit.Unspecified,
    lineSpacingExtra: TextUnit = TextUnit.Unspecified,
    value: String? = null,
    title: String? = null,
    content: String? = null,
    originText: String? = null,
    pstrText: String? = null,
    richText: String? = null,
    textColor: Color = Color.Unspecified,
    pStrFontColor: Color = Color.Unspecified,
    textSize: TextUnit = TextUnit.Unspecified,
    pStrFontSize: TextUnit = TextUnit.Unspecified,
    textFontSize: TextUnit = TextUnit.Unspecified,
    fontWeightRes: FontWeight? = null,
    pStrFontTypeFace: FontWeight? = null,
    overFlow: TextOverflow? = null,
    textOverflow: TextOverflow? = null,
    maxLine: Int? = null,
    style: TextStyle = TextStyle.Default,
) {
    val shownText = text ?: value ?: title ?: content ?: originText ?: pstrText ?: richText ?: ""
    val shownColor = listOf(color, textColor, pStrFontColor).firstOrNull { it != Color.Unspecified } ?: Color.Unspecified
    val baseSize = listOf(fontSize, textSize, pStrFontSize, textFontSize).firstOrNull { it.isSpecified } ?: TextUnit.Unspecified
    val weight = fontWeight ?: fontWeightRes ?: pStrFontTypeFace
    val shownOverflow = overFlow ?: textOverflow ?: overflow
    val lines = maxLine ?: maxLines
    var size by remember(shownText, baseSize) { mutableStateOf(baseSize) }
    val height = when {
        lineHeight.isSpecified -> lineHeight
        lineSpacingExtra.isSpecified && size.isSpecified -> (size.value + lineSpacingExtra.value).sp
        else -> TextUnit.Unspecified
    }
    BasicText(
        text = shownText,
        modifier = modifier,
        style = style.merge(TextStyle(
            color = shownColor,
            fontSize = size,
            fontWeight = weight,
            fontFamily = fontFamily,
            textAlign = textAlign ?: TextAlign.Unspecified,
            lineHeight = height,
        )),
        overflow = shownOverflow,
        maxLines = lines,
        onTextLayout = { result ->
            if (minFontSize.isSpecified && size.isSpecified && result.hasVisualOverflow && size.value - 1f >= minFontSize.value) {
                size = (size.value - 1f).sp
            } else {
                onTextLayout?.invoke(result)
            }
        },
    )
}

/**
 * The same text drawn from an AnnotatedString, so spans (a bold number, a smaller unit) keep their
 * own styles over the base style given here.
 */
@Composable
fun customSpaceTextAnnotated(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    maxLines: Int = Int.MAX_VALUE,
    lineHeight: TextUnit = TextUnit.Unspecified,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
) {
    BasicText(
        text = text,
        modifier = modifier,
        style = TextStyle(
            color = color,
            fontSize = fontSize,
            fontWeight = fontWeight,
            textAlign = textAlign ?: TextAlign.Unspecified,
            lineHeight = lineHeight,
        ),
        overflow = overflow,
        maxLines = maxLines,
        onTextLayout = { result -> onTextLayout?.invoke(result) },
    )
}
