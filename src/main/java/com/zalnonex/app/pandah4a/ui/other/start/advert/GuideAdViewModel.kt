/*
 * Ties the guide ad screen's GuideAdViewParams to BaseActivityViewModel, passing the
 * SavedStateHandle through and adding no members of its own.
 */
package com.zalnonex.app.pandah4a.ui.other.start.advert

import androidx.lifecycle.SavedStateHandle

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.ui.other.start.advert.entity.GuideAdViewParams

class GuideAdViewModel(savedStateHandle: SavedStateHandle) : BaseActivityViewModel<GuideAdViewParams>(savedStateHandle) {
}
