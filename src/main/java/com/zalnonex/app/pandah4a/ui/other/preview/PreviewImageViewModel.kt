/*
 * Declares the view model for the preview image screen, typed on PreviewImageViewParams and built
 * from a SavedStateHandle, with no behaviour of its own beyond BaseActivityViewModel.
 */
package com.zalnonex.app.pandah4a.ui.other.preview

import androidx.lifecycle.SavedStateHandle
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.ui.other.preview.entity.PreviewImageViewParams

class PreviewImageViewModel constructor(savedStateHandle: SavedStateHandle) :
    BaseActivityViewModel<PreviewImageViewParams>(savedStateHandle) {
}
