/*
 * Activity view model for the language screen that adds nothing to BaseActivityViewModel beyond
 * fixing its params type to SelectLanguageViewParams.
 */
package com.zalnonex.app.pandah4a.ui.other.start.language

import androidx.lifecycle.SavedStateHandle

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.ui.other.start.language.entity.SelectLanguageViewParams

class SelectLanguageViewModel(savedStateHandle: SavedStateHandle) :
    BaseActivityViewModel<SelectLanguageViewParams>(savedStateHandle) {

}
