/*
 * A view model class with no members of its own; all behaviour comes from BaseFragmentViewModel,
 * typed with StoreProductViewParams.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.revision.english.product

import androidx.compose.runtime.internal.StabilityInferred
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params.StoreProductViewParams

@StabilityInferred(parameters = 1)
class StoreProductEnglishFullViewModel : BaseFragmentViewModel<StoreProductViewParams>()
