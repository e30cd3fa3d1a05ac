/*
 * A view model that adds nothing of its own and passes the saved state handle to
 * BaseActivityViewModel, typed to the screen's view params.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.evaluate

import androidx.lifecycle.SavedStateHandle
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.evaluate.entity.StoreAboutEvaluateViewParams

class StoreAboutEvaluateViewModel(savedStateHandle: SavedStateHandle?) :
    BaseActivityViewModel<StoreAboutEvaluateViewParams>(savedStateHandle)
