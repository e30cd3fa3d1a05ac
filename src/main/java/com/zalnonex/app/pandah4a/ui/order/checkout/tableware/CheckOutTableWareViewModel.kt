/*
 * Supplies the tableware dialog fragment with a view model typed to CheckOutTableWareViewParams.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.tableware

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.ui.order.checkout.tableware.entity.CheckOutTableWareViewParams

class CheckOutTableWareViewModel: BaseFragmentViewModel<CheckOutTableWareViewParams>()
