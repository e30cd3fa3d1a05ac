/*
 * Builds a custom tip panel with rounded top corners as a stateless screen: EnCustomTipScreen
 * stacks a header, an amount area, an optional error line and a confirm button, and takes every
 * value and action from its parameters. The amount area shows either a plus/minus stepper or a
 * decimal text field, chosen by isManualInput. The text field keeps its edited text in a
 * remembered state keyed on displayPrice. Each edit goes through onTextEdited, which reports the
 * new text and change offsets to the caller and then stores the text. The caller owns the price,
 * the error and the disabled flags, and must recompose with new values for the display to change.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.tip.english

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.resources3.DrawableIds
import app.resources3.ResourceIds
import app.resources3.StringIds

/**
 * Centered row with a minus button, the bold price and a plus button, 60dp apart; when
 * minusDisabled is set the minus icon is tinted grey and its click is turned off, while the plus
 * button always stays clickable.
 */
@Composable
private fun StepperRow(
    price: String,
    minusDisabled: Boolean,
    onAdd: () -> Unit,
    onMinus: () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val minusTint = if (minusDisabled) colorResource(ResourceIds.c_cccccc) else colorResource(ResourceIds.theme_font)
        Image(
            painter = painterResource(DrawableIds.ic_create_order_custom_tip_increase),
            contentDescription = null,
            modifier = Modifier
                .size(24.dp)
                .clickable(enabled = !minusDisabled, onClick = onMinus),
            colorFilter = ColorFilter.tint(minusTint),
        )
        Spacer(modifier = Modifier.width(60.dp))
        Text(
            text = price,
            color = colorResource(ResourceIds.theme_font),
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold,
        )
        Spacer(modifier = Modifier.width(60.dp))
        Image(
            painter = painterResource(DrawableIds.ic_create_order_custom_tip_add),
            contentDescription = null,
            modifier = Modifier
                .size(24.dp)
                .clickable(onClick = onAdd),
        )
    }
}

/**
 * Draws a 60dp grey rounded box and fills it with the text field in manual mode or the stepper
 * otherwise; both receive the same displayPrice, so switching mode keeps the shown amount.
 */
@Composable
private fun AmountInputArea(
    displayPrice: String,
    isManualInput: Boolean,
    minusDisabled: Boolean,
    onTextChange: (String, Int, Int) -> Unit,
    onAdd: () -> Unit,
    onMinus: () -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 12.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(60.dp)
                .clip(RoundedCornerShape(6.dp))
                .background(colorResource(ResourceIds.c_f7f7f7))
                .padding(8.dp),
            contentAlignment = Alignment.Center,
        ) {
            if (isManualInput) {
                ManualInputField(displayPrice, onTextChange)
            } else {
                StepperRow(displayPrice, minusDisabled, onAdd, onMinus)
            }
        }
    }
}

/**
 * Confirm button 56dp high; when hasError is set it uses the paler background and ignores taps, so
 * onConfirm runs only while no error is flagged.
 */
@Composable
private fun ConfirmButtonDock(hasError: Boolean, onConfirm: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 24.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(colorResource(if (hasError) ResourceIds.c_fffae0 else ResourceIds.c_ffdb00))
                .clickable(enabled = !hasError, onClick = onConfirm),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = stringResource(StringIds.create_order_custom_tip_confirm),
                color = colorResource(ResourceIds.theme_font),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 24.sp,
            )
        }
    }
}

/**
 * Title centered in a 64dp bar, with the close icon pinned to the start edge and a 0.5dp divider
 * below the bar.
 */
@Composable
private fun CustomTipHeader(onClose: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(64.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = stringResource(StringIds.en_custom_tip_title),
            color = colorResource(ResourceIds.theme_font),
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 28.sp,
        )
        // Padding is applied once before clip and clickable and again after them, so the tappable
        // circle covers the full 48dp while the icon draws in the 24dp left inside.
        Image(
            painter = painterResource(id = DrawableIds.ic_close_theme_font_24),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(start = 8.dp)
                .size(48.dp)
                .clip(CircleShape)
                .clickable(onClick = onClose)
                .padding(12.dp),
        )
    }
    Divider(color = colorResource(ResourceIds.c_e8e8e8), thickness = 0.5.dp)
}

/**
 * Pure rendering entry point with no state of its own: the caller passes the formatted price, the
 * error flags and text, and the mode, and it receives every user action through the callbacks.
 */
@Composable
fun EnCustomTipScreen(
    displayPrice: String,
    hasError: Boolean,
    minusDisabled: Boolean,
    errorText: String?,
    isManualInput: Boolean,
    onClose: () -> Unit,
    onTextChange: (String, Int, Int) -> Unit,
    onAdd: () -> Unit,
    onMinus: () -> Unit,
    onConfirm: () -> Unit,
) {
    // Only the top corners are rounded, and the clip comes before the white background so the
    // background follows the rounded shape.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(
                RoundedCornerShape(
                    topStart = 20.dp,
                    topEnd = 20.dp,
                    bottomEnd = 0.dp,
                    bottomStart = 0.dp
                )
            )
            .background(colorResource(ResourceIds.c_ffffff)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        CustomTipHeader(onClose)
        AmountInputArea(displayPrice, isManualInput, minusDisabled, onTextChange, onAdd, onMinus)
        // The message appears only when hasError is set and errorText has content; hasError with
        // null or empty text still disables the confirm button but shows nothing, and the
        // isNullOrEmpty check also lets errorText be used as a non-null String.
        if (hasError && !errorText.isNullOrEmpty()) {
            Text(
                text = errorText,
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 4.dp),
                color = colorResource(ResourceIds.c_fb4450),
                fontSize = 12.sp,
                lineHeight = 16.sp,
            )
        }
        ConfirmButtonDock(hasError, onConfirm)
    }
}

/**
 * Single-line field with a decimal keyboard for typing the amount directly, styled like the
 * stepper price so switching modes does not change the look.
 */
@Composable
private fun ManualInputField(
    displayPrice: String,
    onTextChange: (String, Int, Int) -> Unit,
) {
    // The state is recreated from displayPrice whenever that value changes, so an outside update
    // replaces what the user typed; between such changes the field shows its own edited text.
    val tfv = remember(key1 = displayPrice) { mutableStateOf(displayPrice) }
    val tfvValue: String = currentText(tfv = tfv)
    val textStyle = TextStyle(
        color = colorResource(ResourceIds.theme_font),
        fontSize = 24.sp,
        fontWeight = FontWeight.Bold,
    )
    val cursorBrush = SolidColor(colorResource(ResourceIds.theme_font))
    val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal)
    BasicTextField(
        value = tfvValue,
        onValueChange = { onTextEdited(onTextChange, tfv, it) },
        modifier = Modifier.fillMaxWidth(),
        textStyle = textStyle,
        keyboardOptions = keyboardOptions,
        singleLine = true,
        cursorBrush = cursorBrush,
    )
}

/** 输入态下从当前 [tfv] 读取文本，作为 [BasicTextField] 的 value 输入。 */
private fun currentText(tfv: MutableState<String>): String =
    tfv.value

/** 输入态下把编辑后的文本写回 [tfv]，供 [currentText] 在下次组合时读取。 */
private fun storeText(tfv: MutableState<String>, text: String) {
    // Writing the MutableState triggers recomposition of its readers, so the field then shows the
    // new text.
    tfv.value = text
}

/** 按与旧文本的公共前缀计算变更位置，回调 [onTextChange] 后保存新文本。 */
private fun onTextEdited(
    onTextChange: (String, Int, Int) -> Unit,
    tfv: MutableState<String>,
    newText: String
) {
    val oldTextStr = currentText(tfv)
    // Example: old "1.5" and new "1.25" share the prefix "1.", so tempInt is 2, changeStart is 2
    // and changeEnd is 4 - 2 = 2, the count of new characters after the shared prefix rather than
    // an end index.
    val tempInt = oldTextStr.commonPrefixWith(newText, false).length
    val changeStart = tempInt.coerceAtLeast(0)
    val changeEnd = (newText.length - tempInt).coerceAtLeast(0)
    // onTextChange runs before storeText, so inside the callback currentText(tfv) still returns
    // the old text; if the caller changes displayPrice in response, tfv is recreated from that
    // value on the next composition.
    onTextChange(newText, changeStart, changeEnd)
    storeText(tfv, newText)
}
