/*
 * Declares a fragment view model typed by DeliveryManRemarkViewParams that adds nothing to
 * BaseFragmentViewModel.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.normal

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.DeliveryManRemarkViewParams

class DeliveryManRemarkViewModel : BaseFragmentViewModel<DeliveryManRemarkViewParams>()
