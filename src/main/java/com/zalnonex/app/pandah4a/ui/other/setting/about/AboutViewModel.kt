/*
 * Declares an activity view model that adds no members of its own and passes its SavedStateHandle
 * straight to BaseActivityViewModel, typed on BaseViewParams.
 */
package com.zalnonex.app.pandah4a.ui.other.setting.about

import androidx.lifecycle.SavedStateHandle

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel

class AboutViewModel(savedStateHandle: SavedStateHandle) :
    BaseActivityViewModel<BaseViewParams>(savedStateHandle) {
}
