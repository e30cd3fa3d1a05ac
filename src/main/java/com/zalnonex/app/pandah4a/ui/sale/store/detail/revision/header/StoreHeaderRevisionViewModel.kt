/*
 * Declares the header fragment's view model as a fragment view model typed by its view params,
 * adding nothing of its own.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.revision.header

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.revision.header.bean.StoreHeaderRevisionViewParams

class StoreHeaderRevisionViewModel : BaseFragmentViewModel<StoreHeaderRevisionViewParams>()
