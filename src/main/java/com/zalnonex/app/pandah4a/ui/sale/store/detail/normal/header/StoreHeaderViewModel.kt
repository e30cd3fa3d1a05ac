/*
 * Declares the store header fragment's view model, which inherits everything from
 * BaseFragmentViewModel using StoreHeaderViewParams.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.header

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.header.bean.StoreHeaderViewParams

class StoreHeaderViewModel : BaseFragmentViewModel<StoreHeaderViewParams>()
