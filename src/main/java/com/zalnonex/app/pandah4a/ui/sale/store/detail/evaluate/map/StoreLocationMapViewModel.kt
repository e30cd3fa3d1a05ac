/*
 * View model for the store location map fragment, parameterised by StoreLocationMapViewParams and
 * adding nothing beyond BaseFragmentViewModel.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.evaluate.map

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.merchant.map.entity.StoreLocationMapViewParams

class StoreLocationMapViewModel : BaseFragmentViewModel<StoreLocationMapViewParams>()
