/*
 * Renders a full-screen form for changing an order's mobile number. From top to bottom it shows a
 * back button, a title, an area-code chip, a digit-only number field and an update button. The
 * screen holds the typed number and an edited flag, while the area code stays with the caller,
 * which passes a new value after handling onAreaCodeClick. On each recomposition, once the flag is
 * set, onCheckPhone is run on the current text, and a failing result turns both the area code and
 * the number red. The update button hands the current text to onUpdateClick whether or not that
 * check passes.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.modify.mobile.english

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.resources3.DrawableIds
import app.resources3.ResourceIds
import app.resources3.StringIds

/**
 * Compose 页面：修改手机号（英文版），区号变化或手机号输入后开始校验。
 */
@Composable
fun EnModifyMobileScreen(
    areaCode: String?,
    phone: String?,
    onBackClick: () -> Unit,
    onAreaCodeClick: () -> Unit,
    onUpdateClick: (String) -> Unit,
    onCheckPhone: (String) -> Boolean,
) {
    // Seeded from phone only on first composition, with null becoming empty; because remember has
    // no key, a later change to the phone argument does not replace what the user typed.
    var phoneText by remember { mutableStateOf(phone ?: "") }
    // Stays false until the user edits the number or the area code changes, so a prefilled number
    // that fails the check is not shown in red on entry.
    var hasEdited by remember { mutableStateOf(false) }
    // Keeps the area code from the first composition so the effect below can tell a real change
    // from the starting value.
    val initialAreaCode = remember { areaCode }
    // Restarts whenever areaCode changes; on its first run the values match and nothing happens.
    // Example: opening with "44" and the caller later passing "86" sets hasEdited, and it stays
    // set even if the caller switches back to "44".
    LaunchedEffect(areaCode) {
        if (areaCode != initialAreaCode) {
            hasEdited = true
        }
    }
    // Short-circuit && skips onCheckPhone while hasEdited is false; afterwards the check runs on
    // every recomposition and sees only the number, not the area code.
    val phoneTextColor = if (hasEdited && !onCheckPhone(phoneText)) {
        colorResource(id = ResourceIds.c_ff4747)
    } else {
        colorResource(id = ResourceIds.c_262626)
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = ResourceIds.c_ffffff))
            .safeDrawingPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ModifyMobilePageHeader(onBackClick = onBackClick)

        Text(
            text = stringResource(id = StringIds.modify_order_info_mobile),
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
            color = colorResource(id = ResourceIds.theme_font),
            fontSize = 32.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 40.sp,
        )

        Spacer(modifier = Modifier.height(24.dp))

        // The field's weight(1f) gives it all the width left after the chip and the 8dp gap.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Gets the same color as the number field, so both turn red together when the check
            // fails.
            AreaCodeSelect(
                areaCode = areaCode,
                textColor = phoneTextColor,
                onAreaCodeClick = onAreaCodeClick,
            )

            Spacer(modifier = Modifier.width(8.dp))

            // Receives text that PhoneNumberField has already filtered, and any edit, including
            // clearing the field, marks the form as edited.
            PhoneNumberField(
                value = phoneText,
                textColor = phoneTextColor,
                onValueChange = {
                    phoneText = it
                    hasEdited = true
                },
                modifier = Modifier.weight(1f),
            )
        }

        // Sends the number as typed, without the area code and without running onCheckPhone, so
        // checking before the update is left to the caller.
        UpdateButtonDock(
            onClick = { onUpdateClick(phoneText) },
        )
    }
}

@Composable
private fun ModifyMobilePageHeader(
    onBackClick: () -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp),
        contentAlignment = Alignment.CenterStart,
    ) {
        // The start padding before size insets the button by 8dp, and the 12dp padding after
        // clickable draws a 24dp icon inside a 48dp circular touch target.
        Image(
            painter = painterResource(id = DrawableIds.m_base_en_btn_return_back),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 8.dp)
                .size(48.dp)
                .clip(CircleShape)
                .clickable { onBackClick() }
                .padding(12.dp),
        )
    }
}

@Composable
private fun AreaCodeSelect(
    areaCode: String?,
    textColor: Color,
    onAreaCodeClick: () -> Unit,
) {
    // Clipping before background and clickable keeps both the grey fill and the press ripple
    // inside the rounded corners.
    Row(
        modifier = Modifier
            .height(48.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(colorResource(id = ResourceIds.c_f1f1f1))
            .clickable { onAreaCodeClick() }
            .padding(horizontal = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null area code shows an empty label; otherwise the code is passed as the argument of
        // the split_mobile_area_code format string.
        Text(
            text = areaCode?.let { stringResource(id = StringIds.split_mobile_area_code, it) } ?: "",
            color = textColor,
            fontSize = 16.sp,
            lineHeight = 24.sp,
        )
        Spacer(modifier = Modifier.width(8.dp))
        Image(
            painter = painterResource(id = DrawableIds.ic_en_modify_mobile_chevron),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
        )
    }
}

@Composable
private fun PhoneNumberField(
    value: String,
    textColor: Color,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
) {
    Box(
        modifier = modifier
            .height(48.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(colorResource(id = ResourceIds.c_f1f1f1))
            .padding(horizontal = 12.dp),
        contentAlignment = Alignment.CenterStart,
    ) {
        // BasicTextField has no hint, so the title string is drawn behind the field as a
        // placeholder only while the value is empty.
        if (value.isEmpty()) {
            Text(
                text = stringResource(id = StringIds.modify_order_info_mobile),
                color = colorResource(id = ResourceIds.c_999999),
                fontSize = 16.sp,
                lineHeight = 24.sp,
            )
        }
        // Filtering happens before the value reaches the parent, so the screen state never holds
        // non-digits. Example: input "12 34-5678 9012 345" filters to 15 digits and is cut to
        // "123456789012".
        BasicTextField(
            value = value,
            onValueChange = { input ->
                // 仅保留数字，最多 12 位
                val digitsOnly = input.filter { it.isDigit() }
                onValueChange(digitsOnly.take(12))
            },
            modifier = Modifier.fillMaxWidth(),
            textStyle = TextStyle(
                color = textColor,
                fontSize = 16.sp,
                lineHeight = 24.sp,
            ),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
            singleLine = true,
            cursorBrush = SolidColor(colorResource(id = ResourceIds.theme_font)),
        )
    }
}

@Composable
private fun UpdateButtonDock(
    onClick: () -> Unit,
) {
    // The outer box adds the 32dp gap below the input row and the 16dp side margins, and the inner
    // box is the 56dp tappable area.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 32.dp, end = 16.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        Box(
            modifier = Modifier
                .height(56.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .background(colorResource(id = ResourceIds.c_ffdb00))
                .clickable { onClick() },
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = stringResource(id = StringIds.balance_edit),
                color = colorResource(id = ResourceIds.theme_font),
                fontSize = 18.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 24.sp,
            )
        }
    }
}
