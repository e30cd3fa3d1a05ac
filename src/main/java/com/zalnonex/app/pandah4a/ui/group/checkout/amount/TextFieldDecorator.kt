/*
 * Builds the Material decoration for a single-line basic text field. The background and both
 * indicators use the same colour resource, the hint is shown as a placeholder, and the content
 * padding is zero. The decorate signature fits the decorationBox slot of BasicTextField, which
 * supplies innerTextField. The text in fieldState tells the decoration box whether to show the
 * placeholder.
 */
package com.zalnonex.app.pandah4a.ui.group.checkout.amount

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import app.resources3.ResourceIds

class TextFieldDecorator(
    private val fieldState: MutableState<TextFieldValue>,
    private val hint: String,
    private val style: TextStyle,
) {
    /**
     * The opt-in is needed because TextFieldDecorationBox is marked experimental in this Material
     * version.
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun decorate(
        innerTextField: @Composable () -> Unit,
    ) {
        // The source is remembered, so the same instance survives recomposition. It is created
        // here rather than passed in from the text field.
        val interactionSource = remember { MutableInteractionSource() }
        // The placeholder depends on the text passed as value. An empty text such as "" shows the
        // hint, while "12" hides it. This text is read from fieldState on every recomposition.
        TextFieldDefaults.TextFieldDecorationBox(
            value = fieldState.value.text,
            innerTextField = innerTextField,
            enabled = true,
            singleLine = true,
            visualTransformation = VisualTransformation.None,
            interactionSource = interactionSource,
            isError = false,
            placeholder = {
                Text(text = hint, style = style)
            },
            colors = TextFieldDefaults.textFieldColors(
                textColor = colorResource(id = ResourceIds.theme_font),
                backgroundColor = colorResource(id = ResourceIds.c_00000000),
                cursorColor = colorResource(id = ResourceIds.c_007aff),
                focusedIndicatorColor = colorResource(id = ResourceIds.c_00000000),
                unfocusedIndicatorColor = colorResource(id = ResourceIds.c_00000000),
                placeholderColor = colorResource(id = ResourceIds.c_cccccc)
            ),
            contentPadding = PaddingValues(0.dp)
        )
    }
}
