/*
 * Builds a Compose allergen sheet for checkout: a fixed header with a close icon, a scrollable
 * middle with selectable allergen chips and a free-text field, a fixed notice, and a save button.
 * EnAllergenContent gets one state holder from rememberAllergenContentState. It passes that
 * holder's values down to the private sections and its methods up as their callbacks. Apart from
 * that holder, the only state read here is the error message the input section observes on
 * CheckOutAllergenViewModel. onAllergenValidateResult is not tied to the save button; it is handed
 * to AllergenContentValidateEffect together with the same view model and state.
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
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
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

import widget.customSpaceTextString

import com.zalnonex.app.pandah4a.ui.order.checkout.CheckOutViewModel
import com.zalnonex.app.pandah4a.ui.order.checkout.allergen.entity.AllergenValidateDataBean
import com.zalnonex.app.pandah4a.ui.order.checkout.allergen.entity.CheckOutAllergenViewParams
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.AllergenTagBean

import resources.R

@Composable
fun EnAllergenContent(
    checkOutViewModel: CheckOutViewModel?,
    viewModel: CheckOutAllergenViewModel,
    viewParams: CheckOutAllergenViewParams,
    onCloseClick: () -> Unit,
    onAllergenValidateResult: (AllergenValidateDataBean, List<AllergenTagBean>, String) -> Unit,
) {
    // Every section input (chips, selected ids, other text, max length) and every callback comes
    // from this single holder. The nullable checkout view model is only forwarded to it and is not
    // used anywhere else in this file.
    val state = rememberAllergenContentState(checkOutViewModel, viewModel, viewParams)
    // This is the only place the result callback is used in this file, so any wiring from
    // validation to the caller goes through this effect.
    AllergenContentValidateEffect(viewModel, state, onAllergenValidateResult)
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        AllergenHeader(onCloseClick = onCloseClick)
        // weight(1f) gives this column the height left over after the header, notice and footer.
        // That bounded height is what verticalScroll needs, and it keeps those three pieces fixed
        // while chips and input scroll.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // toggleAllergen is bound as (id, newSelected), so the chip decides the new value and
            // the holder only applies it.
            AllergenSelectionSection(
                tags = state.commonAllergens,
                selectedIds = state.selectedAllergenIds,
                onTagClick = state::toggleAllergen,
            )
            // The view model is passed so this section can observe the error message itself rather
            // than receive it from the state holder.
            AllergenInputSection(
                viewModel = viewModel,
                text = state.otherAllergenText,
                maxLength = state.maxLength,
                onValueChange = state::updateOtherAllergenText,
            )
        }
        // Sits outside the scrolling column, so the notice is always visible above the save
        // button.
        Text(
            text = stringResource(R.string.checkout_order_allergen_notice),
            modifier = Modifier.padding(16.dp),
            color = colorResource(R.color.c_999999),
            fontSize = 10.sp,
            lineHeight = 12.sp,
        )
        // Save only calls validateSelection; it takes no arguments and returns nothing to this
        // composable.
        AllergenFooterActions(onClick = state::validateSelection)
    }
}

@Composable
private fun AllergenHeader(onCloseClick: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(52.dp),
    ) {
        Text(
            text = stringResource(R.string.checkout_order_allergen_label),
            modifier = Modifier.align(Alignment.Center),
            color = colorResource(R.color.theme_font),
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
        )
        // clickable comes after padding and size, so only the 18 dp icon area responds to taps.
        // indication = null removes the ripple, and the empty description gives the icon no spoken
        // label.
        Image(
            painter = painterResource(R.drawable.ic_close_1a1a1a_en_18),
            contentDescription = "",
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(16.dp)
                .size(18.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onCloseClick,
                ),
        )
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun AllergenSelectionSection(
    tags: List<AllergenTagBean>,
    selectedIds: Set<Int>,
    onTagClick: (Int, Boolean) -> Unit,
) {
    Text(
        text = stringResource(R.string.checkout_order_allergen_common_multi),
        modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
        color = colorResource(R.color.theme_font),
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 24.sp,
    )
    FlowRow(
        modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        tags.forEach { tag ->
            // The selection state is captured when the chip is composed and its opposite passed on
            // click
            val selected = selectedIds.contains(tag.id)
            // Example: if tag 3 is in selectedIds, the chip draws as selected and a tap calls
            // onTagClick(3, false). A null name shows an empty chip.
            AllergenTagChip(
                text = tag.name.orEmpty(),
                selected = selected,
                onClick = { onTagClick(tag.id, !selected) },
            )
        }
    }
}

@Composable
private fun AllergenInputSection(
    viewModel: CheckOutAllergenViewModel,
    text: String,
    maxLength: Int,
    onValueChange: (String) -> Unit,
) {
    // observeAsState with no initial value yields null until the LiveData emits, and null is
    // treated the same as an empty message.
    val allergenMessage = viewModel.messageLiveData.observeAsState().value
    // Keyed on the message so the derived flag is rebuilt whenever it changes. "" or null gives
    // false (no red border, no error line), and any non-empty text gives true.
    val isInvalid by remember(allergenMessage) { derivedStateOf { !allergenMessage.isNullOrEmpty() } }

    Text(
        text = stringResource(R.string.checkout_order_allergen_other_label),
        modifier = Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp),
        color = colorResource(R.color.theme_font),
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 24.sp,
    )
    // The background is painted first and the red border is drawn over it only when invalid. Both
    // use the same 8 dp corner, so the border follows the grey box.
    Box(
        modifier = Modifier
            .padding(start = 16.dp, top = 16.dp, end = 16.dp)
            .fillMaxWidth()
            .height(128.dp)
            .background(colorResource(R.color.c_f1f1f1), RoundedCornerShape(8.dp))
            .then(
                if (isInvalid) {
                    Modifier.border(
                        width = 0.5.dp,
                        color = colorResource(R.color.c_f73b3b),
                        shape = RoundedCornerShape(8.dp),
                    )
                } else {
                    Modifier
                }
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        // The field itself sets no length cap, so any limit depends on onValueChange. The 28 dp
        // bottom padding leaves room for the counter drawn in the same box.
        BasicTextField(
            value = text,
            onValueChange = onValueChange,
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 8.dp, top = 8.dp, end = 8.dp, bottom = 28.dp),
            textStyle = TextStyle(
                color = colorResource(R.color.theme_font),
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
            ),
            decorationBox = { innerTextField ->
                if (text.isEmpty()) {
                    // The hint is drawn only while text is empty, and innerTextField is still
                    // called afterwards so the cursor stays usable.
                    Text(
                        text = stringResource(R.string.checkout_order_allergen_input_hint),
                        color = colorResource(R.color.c_999999),
                    )
                }
                innerTextField()
            },
        )
        // Example: 12 characters with maxLength 200 shows "12/200". length counts UTF-16 units,
        // and nothing here stops the first number exceeding the second.
        Text(
            text = "${text.length}/$maxLength",
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(end = 8.dp, bottom = 8.dp),
            color = colorResource(R.color.c_999999),
            fontSize = 12.sp,
        )
    }
    // The same flag drives the border and this line, so the two always appear together. orEmpty is
    // needed only because the nullable message is not smart-cast here.
    if (isInvalid) {
        customSpaceTextString(allergenMessage.orEmpty(),
            modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp),
            color = colorResource(R.color.c_f73b3b),
            fontSize = 12.sp,
        )
    }
}

@Composable
private fun AllergenFooterActions(onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Background is drawn before clip, and clickable comes after clip, so the press ripple is
        // confined to the rounded 8 dp corners.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
                .background(
                    color = colorResource(R.color.theme_button_bg),
                    shape = RoundedCornerShape(8.dp),
                )
                .clip(RoundedCornerShape(8.dp))
                .clickable(onClick = onClick),
            contentAlignment = Alignment.Center,
        ) {
            customSpaceTextString(stringResource(R.string.save),
                color = colorResource(R.color.theme_font),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
            )
        }
    }
}

@Composable
private fun AllergenTagChip(text: String, selected: Boolean, onClick: () -> Unit) {
    // Clipped to a 16 dp radius on a 32 dp height, which makes the ends fully round. Padding comes
    // after clickable, so the horizontal padding is part of the tap area. Selection changes only
    // the background; the text color stays the same.
    Box(
        modifier = Modifier
            .height(32.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(
                if (selected) {
                    colorResource(R.color.theme_button_bg)
                } else {
                    colorResource(R.color.c_f1f1f1)
                },
                RoundedCornerShape(16.dp),
            )
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp),
        contentAlignment = Alignment.Center,
    ) {
        customSpaceTextString(text,
            color = colorResource(R.color.c_444444),
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 19.sp,
        )
    }
}
