/*
 * Declares a fragment view model typed on the order-time view params, with no members of its own.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.time

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.ui.order.checkout.time.entity.CheckOutOrderTimeViewParams

class CheckOutOrderTimeViewModel : BaseFragmentViewModel<CheckOutOrderTimeViewParams>()
