/*
 * Activity view model that holds the remark screen's view params and is backed by the given saved
 * state handle.
 */
package com.zalnonex.app.pandah4a.ui.order.create.remark

import androidx.lifecycle.SavedStateHandle
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.ui.order.create.remark.entity.OrderRemarkViewParams

class ModifyOrderRemarkViewModel(handle: SavedStateHandle?) :
    BaseActivityViewModel<OrderRemarkViewParams>(handle)
