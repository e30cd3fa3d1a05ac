/*
 * Builds the checkout allergen sheet in Compose. It has a header with a close icon, a scrolling
 * middle with multi-select allergen chips and a free-text box, and a pinned notice and footer
 * buttons below. Selection, text and length limit come from the object returned by
 * rememberAllergenContentState. The child composables get plain values plus that object's method
 * references, so they keep no copy of the selection or text. Save calls validateSelection on that
 * object. The input box takes its error look from the view model's messageLiveData, not from the
 * state object.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.allergen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalnonex.app.pandah4a.ui.order.checkout.CheckOutViewModel
import com.zalnonex.app.pandah4a.ui.order.checkout.allergen.entity.AllergenValidateDataBean
import com.zalnonex.app.pandah4a.ui.order.checkout.allergen.entity.CheckOutAllergenViewParams
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.AllergenTagBean
import location.LocationCache.AppConfig
import app.resources3.DrawableIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import widget.customSpaceTextString

/**
 * model may be null and is passed straight to rememberAllergenContentState.
 * onAllergenValidateResult is handed on, not called here, and receives a validate bean, a tag list
 * and a string.
 */
@Composable
fun AllergenContent(
    model: CheckOutViewModel?,
    viewModel: CheckOutAllergenViewModel,
    viewParams: CheckOutAllergenViewParams,
    onCloseClick: () -> Unit,
    onAllergenValidateResult: (
        AllergenValidateDataBean,
        List<AllergenTagBean>,
        String
    ) -> Unit,
) {
    // Supplies commonAllergens, selectedAllergenIds, otherAllergenText and maxLength, plus the
    // toggle, update, reset and validate methods wired into the children below.
    val state = rememberAllergenContentState(model, viewModel, viewParams)

    // Runs ahead of the layout with the same view model and state, and gets the result callback
    // that this function never calls itself.
    AllergenContentValidateEffect(viewModel, state, onAllergenValidateResult)

    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        AllergenHeader(onCloseClick)

        // 内容可滚动，占满剩余空间
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .verticalScroll(rememberScrollState())
        ) {
            // Both sections scroll inside the column weighted to the leftover height. Long tag
            // lists or text push only this part, and the notice and buttons stay at the bottom.
            AllergenSelectionSection(
                tags = state.commonAllergens,
                selectedIds = state.selectedAllergenIds,
                onToggle = state::toggleAllergen,
            )
            // The view model is passed only so the section can read messageLiveData for its error
            // styling.
            AllergenInputSection(
                viewModel = viewModel,
                text = state.otherAllergenText,
                maxLength = state.maxLength,
                onTextChanged = state::updateOtherAllergenText,
            )
        }

        // 底部提示与按钮固定悬浮
        Text(
            text = stringResource(id = StringIds.checkout_order_allergen_notice),
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 8.dp),
            color = colorResource(id = ResourceIds.c_999999),
            fontSize = 10.sp,
            lineHeight = 13.sp
        )
        // These references are bound to this state instance. Clear maps to reset and Save maps to
        // validateSelection.
        AllergenFooterActions(
            onClear = state::reset,
            onSave = state::validateSelection,
        )
    }
}

@Composable
private fun AllergenHeader(onCloseClick: () -> Unit) {
    // The title is centred across the full width while the icon is aligned to the end. Adding or
    // resizing the icon does not shift the title off centre.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(52.dp)
    ) {
        Text(
            text = stringResource(id = StringIds.checkout_order_allergen_label),
            modifier = Modifier.align(Alignment.Center),
            color = colorResource(id = ResourceIds.theme_font),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
        // A remembered interaction source with null indication gives the tap no ripple.
        Image(
            painter = painterResource(id = DrawableIds.ic_close_1a1a1a_16),
            contentDescription = "",
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .padding(end = 16.dp)
                .size(16.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onCloseClick
                )
        )
    }
}

/**
 * Shows one or two equal-width pill buttons with 4dp between them.
 */
@Composable
private fun AllergenFooterActions(onClear: () -> Unit, onSave: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.Top
    ) {
        // When AppConfig.isClearAllHidden() is true, this Box is not emitted. Save is then the
        // only weighted child and fills the row. With both shown, each gets half of the row width
        // minus the 4dp gap.
        if (!AppConfig.isClearAllHidden()) {
            // Height 48 with radius 24 makes full capsule ends. clip comes before clickable so the
            // press effect stays inside the pill.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(48.dp)
                    .background(
                        color = colorResource(id = ResourceIds.c_f1f1f1),
                        shape = RoundedCornerShape(24.dp)
                    )
                    .clip(RoundedCornerShape(24.dp))
                    .clickable(onClick = onClear),
                contentAlignment = Alignment.Center
            ) {
                customSpaceTextString(
                    text = stringResource(id = StringIds.clear_all),
                    color = colorResource(id = ResourceIds.theme_font),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }

        // Save shares the Clear pill styling but uses theme_button_bg.
        Box(
            modifier = Modifier
                .weight(1f)
                .height(48.dp)
                .background(
                    color = colorResource(id = ResourceIds.theme_button_bg),
                    shape = RoundedCornerShape(24.dp)
                )
                .clip(RoundedCornerShape(24.dp))
                .clickable(onClick = onSave),
            contentAlignment = Alignment.Center
        ) {
            customSpaceTextString(
                text = stringResource(id = StringIds.save),
                color = colorResource(id = ResourceIds.theme_font),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}

@Composable
private fun AllergenInputSection(
    viewModel: CheckOutAllergenViewModel,
    text: String,
    maxLength: Int,
    onTextChanged: (String) -> Unit,
) {
    // This is null while the LiveData holds no value, and it recomposes this section each time a
    // new message is posted.
    val message = viewModel.messageLiveData.observeAsState().value
    // Keyed on message, so the flag is recomputed per message. null or "" gives false, and any
    // non-empty text gives true.
    val hasError by remember(message) {
        derivedStateOf { !message.isNullOrEmpty() }
    }

    Text(
        text = stringResource(id = StringIds.checkout_order_allergen_other_label),
        modifier = Modifier.padding(start = 16.dp, top = 28.dp, end = 16.dp),
        color = colorResource(id = ResourceIds.theme_font),
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold
    )

    // The red border is added through then only while hasError holds. Otherwise the empty Modifier
    // leaves the chain unchanged.
    Box(
        modifier = Modifier
            .padding(start = 16.dp, end = 16.dp, top = 16.dp)
            .fillMaxWidth()
            .height(120.dp)
            .background(
                color = colorResource(id = ResourceIds.c_f1f1f1),
                shape = RoundedCornerShape(2.dp)
            )
            .then(
                if (hasError) {
                    Modifier.border(
                        width = 0.5.dp,
                        color = colorResource(id = ResourceIds.c_f73b3b),
                        shape = RoundedCornerShape(2.dp)
                    )
                } else {
                    Modifier
                }
            )
    ) {
        // The 28dp bottom padding keeps typed text clear of the counter drawn at the box's
        // bottom-end. No cut to maxLength happens here, because each edit goes to onTextChanged as
        // is.
        BasicTextField(
            value = text,
            onValueChange = onTextChanged,
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 8.dp, top = 8.dp, end = 8.dp, bottom = 28.dp),
            textStyle = TextStyle(
                color = colorResource(id = ResourceIds.theme_font),
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
            ),
            decorationBox = { innerTextField ->
                if (text.isEmpty()) {
                    // The hint shows only while text is empty. It is drawn before innerTextField,
                    // so the cursor renders over it.
                    Text(
                        text = stringResource(id = StringIds.checkout_order_allergen_input_hint),
                        color = colorResource(id = ResourceIds.c_cccccc)
                    )
                }
                innerTextField()
            }
        )
        // String.length counts UTF-16 chars. For example, 12 typed chars with a maxLength of 200
        // show "12/200".
        Text(
            text = "${text.length}/$maxLength",
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(end = 8.dp, bottom = 8.dp),
            color = colorResource(id = ResourceIds.c_999999),
            fontSize = 12.sp
        )
    }

    // The fallback "" only satisfies the non-null parameter, since hasError already implies
    // message is non-empty.
    if (hasError) {
        customSpaceTextString(
            text = message ?: "",
            modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp),
            color = colorResource(id = ResourceIds.c_f73b3b),
            fontSize = 12.sp
        )
    }
}

/**
 * Renders the common-allergen title and a wrapping chip list. Selection is read from selectedIds
 * and changed only through onToggle.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun AllergenSelectionSection(
    tags: List<AllergenTagBean>,
    selectedIds: Set<Int>,
    onToggle: (id: Int, selected: Boolean) -> Unit,
) {
    Text(
        text = stringResource(id = StringIds.checkout_order_allergen_common_multi),
        modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp),
        color = colorResource(id = ResourceIds.theme_font),
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 24.sp
    )
    // FlowRow wraps chips onto new lines as width runs out, with 8dp between chips and 16dp
    // between lines.
    FlowRow(
        modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Each click passes the negated current state, so onToggle receives the wanted new value.
        // If id 3 is in selectedIds, tapping it calls onToggle(3, false).
        tags.forEach { item ->
            val selected = selectedIds.contains(item.id)
            // A tag with a null name renders as an empty chip that can still be toggled.
            AllergenTagChip(
                text = item.name ?: "",
                selected = selected,
                onClick = { onToggle(item.id, !selected) }
            )
        }
    }
}

@Composable
private fun AllergenTagChip(text: String, selected: Boolean, onClick: () -> Unit) {
    // Selection changes only the fill colour, and the text colour stays theme_font either way.
    val bgColor = if (selected) {
        colorResource(id = ResourceIds.theme_button_bg)
    } else {
        colorResource(id = ResourceIds.c_f1f1f1)
    }

    // Height 28 with radius 14 makes a capsule. padding comes after background and clickable, so
    // the fill and tap area include the 16dp side padding.
    Box(
        modifier = Modifier
            .height(28.dp)
            .background(color = bgColor, shape = RoundedCornerShape(14.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp),
        contentAlignment = Alignment.Center
    ) {
        customSpaceTextString(
            text = text,
            color = colorResource(id = ResourceIds.theme_font),
            fontSize = 14.sp
        )
    }
}
