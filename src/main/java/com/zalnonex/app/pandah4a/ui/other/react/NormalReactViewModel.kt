package com.zalnonex.app.pandah4a.ui.other.react

import androidx.lifecycle.SavedStateHandle
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.ui.other.react.entity.NormalReactViewParams

/**
 * Passes its SavedStateHandle to BaseActivityViewModel, typed with NormalReactViewParams, and adds
 * no state or requests of its own.
 */
class NormalReactViewModel(savedStateHandle: SavedStateHandle) :
    BaseActivityViewModel<NormalReactViewParams>(savedStateHandle)
