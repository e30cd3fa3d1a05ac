/*
 * Empty view model that only satisfies the dialog's MVVM base class; its params type matches the
 * dialog's.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.cart.english.compose

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.ui.sale.store.cart.english.entity.EnStoreCartSubtotalViewParams

class EnStoreCartSubtotalViewModel : BaseFragmentViewModel<EnStoreCartSubtotalViewParams>() {
}
