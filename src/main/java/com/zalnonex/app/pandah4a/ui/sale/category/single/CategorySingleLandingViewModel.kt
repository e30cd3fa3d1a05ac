/*
 * Provides the landing activity's view model; it adds nothing to BaseActivityViewModel and only
 * forwards the nullable SavedStateHandle to it.
 */
package com.zalnonex.app.pandah4a.ui.sale.category.single

import androidx.lifecycle.SavedStateHandle
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.ui.sale.category.single.entity.CategorySingleLandingViewParams

class CategorySingleLandingViewModel(savedStateHandle: SavedStateHandle?) :
    BaseActivityViewModel<CategorySingleLandingViewParams>(savedStateHandle)
