/*
 * Activity view model that only hands its saved state handle to BaseActivityViewModel, typed with
 * MainSearchViewParams.
 */
package com.zalnonex.app.pandah4a.ui.sale.search.main

import androidx.lifecycle.SavedStateHandle
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.ui.sale.search.main.entity.MainSearchViewParams

class MainSearchViewModel(savedStateHandle: SavedStateHandle?) :
    BaseActivityViewModel<MainSearchViewParams>(savedStateHandle)
