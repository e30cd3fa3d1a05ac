/*
 * Activity view model for the store location map; it only ties BaseActivityViewModel to
 * StoreLocationMapViewParams and passes the optional SavedStateHandle through.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.merchant.map

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.merchant.map.entity.StoreLocationMapViewParams

@StabilityInferred(parameters = 1)
class StoreLocationMapViewModel(savedStateHandle: SavedStateHandle?) :
    BaseActivityViewModel<StoreLocationMapViewParams>(savedStateHandle)
