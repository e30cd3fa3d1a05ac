/*
 * Declares a view model bound to SelectedSkuViewParams that adds no members of its own beyond
 * BaseFragmentViewModel.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.sku.selected

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.ui.sale.store.sku.selected.entity.SelectedSkuViewParams

class SelectedSkuViewModel : BaseFragmentViewModel<SelectedSkuViewParams>() {
}
