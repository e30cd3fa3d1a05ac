/*
 * Keeps the chosen allergen ids and the free allergen text as Compose state that only its methods
 * can change, and passes the current values to the view model for validation. Resetting or editing
 * the text clears the view model's message, but toggling a tag does not.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.allergen

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import com.zalnonex.app.pandah4a.ui.order.checkout.entity.AllergenTagBean

class AllergenContentState(
    val commonAllergens: List<AllergenTagBean>,
    val maxLength: Int,
    initialSelectedAllergens: Set<Int>,
    initialOtherAllergenText: String,
    private val viewModel: CheckOutAllergenViewModel,
) {
    var selectedAllergenIds by mutableStateOf(initialSelectedAllergens)
        private set
    var otherAllergenText by mutableStateOf(initialOtherAllergenText)
        private set

    fun reset() {
        viewModel.clearMessage()
        selectedAllergenIds = emptySet()
        otherAllergenText = ""
    }

    fun toggleAllergen(id: Int, checked: Boolean) {
        selectedAllergenIds = if (checked) {
            selectedAllergenIds + id
        } else {
            selectedAllergenIds - id
        }
    }

    fun updateOtherAllergenText(value: String) {
        viewModel.clearMessage()
        // Text past maxLength is cut off: 120 characters with a maxLength of 100 keeps the first
        // 100.
        otherAllergenText = value.take(maxLength)
    }

    fun validateSelection() {
        viewModel.validateAllergens(selectedAllergenIds.toList(), otherAllergenText)
    }
}
