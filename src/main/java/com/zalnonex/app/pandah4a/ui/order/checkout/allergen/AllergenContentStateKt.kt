/*
 * Builds the allergen content state from tag data and reports each validation result to a
 * callback. rememberAllergenContentState uses the checkout model's tag data first and falls back
 * to the allergen view model's data. It builds a new state whenever that data, the params or the
 * view model change, and the new state starts again from the params, so earlier edits are lost.
 * AllergenContentValidateEffect watches the validation LiveData and, for each non-null result,
 * passes it on with the chosen tags and the custom text.
 */
@file:JvmName("AllergenContentStateKt")

package com.zalnonex.app.pandah4a.ui.order.checkout.allergen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState

import com.zalnonex.app.pandah4a.ui.order.checkout.CheckOutViewModel
import com.zalnonex.app.pandah4a.ui.order.checkout.allergen.entity.AllergenValidateDataBean
import com.zalnonex.app.pandah4a.ui.order.checkout.allergen.entity.CheckOutAllergenViewParams
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.AllergenTagBean

@Composable
fun AllergenContentValidateEffect(
    viewModel: CheckOutAllergenViewModel,
    state: AllergenContentState,
    onAllergenValidateResult: (AllergenValidateDataBean, List<AllergenTagBean>, String) -> Unit,
) {
    val lastValidateBean = viewModel.validateLiveData.observeAsState().value
    val lastIsValid = lastValidateBean?.isValid
    // Keyed on the validate result itself, so each new result reruns the effect and fires the
    // callback, even when its isValid matches the last one.
    LaunchedEffect(lastValidateBean) {
        // The tags follow the order of commonAllergens, not the order in which they were chosen.
        val tags = ArrayList(state.commonAllergens.filter { state.selectedAllergenIds.contains(it.id) })
        lastValidateBean?.let {
            onAllergenValidateResult.invoke(it, tags, state.otherAllergenText)
        }
    }
}

@Composable
fun rememberAllergenContentState(
    model: CheckOutViewModel?,
    viewModel: CheckOutAllergenViewModel,
    viewParams: CheckOutAllergenViewParams,
): AllergenContentState {
    val checkOutLiveData = model?.getAllergenLiveData()?.observeAsState()
    val allergenTagBean = (checkOutLiveData?.value ?: viewModel.tagDataLiveData.observeAsState().value)
    val commonAllergens = allergenTagBean?.tags ?: emptyList()
    // A missing, zero or negative maximum length falls back to 100.
    val maxLength = allergenTagBean?.maxCustomLength?.takeIf { it > 0 } ?: 100

    val state = remember(allergenTagBean, viewParams, viewModel) {
        val commonIds = commonAllergens.map { tag -> tag.id }.toSet()
        // Preselected ids that are not among the current tags are dropped, so the initial
        // selection only holds ids the list can show.
        val predefined = viewParams.selectedAllergenTags
            ?.map { tag -> tag.id }
            ?.filter(commonIds::contains)
            ?.toSet()
            .orEmpty()
        AllergenContentState(
            commonAllergens = commonAllergens,
            maxLength = maxLength,
            initialSelectedAllergens = predefined,
            initialOtherAllergenText = viewParams.customAllergenText.orEmpty(),
            viewModel = viewModel,
        )
    }
    return state
}
