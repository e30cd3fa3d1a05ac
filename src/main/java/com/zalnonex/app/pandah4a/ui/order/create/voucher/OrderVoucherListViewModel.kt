/*
 * Holds OrderChooseVoucherViewParams from the SavedStateHandle through its base class for the
 * voucher list screen, adding no logic of its own.
 */
package com.zalnonex.app.pandah4a.ui.order.create.voucher

import androidx.lifecycle.SavedStateHandle
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.ui.order.create.entity.param.OrderChooseVoucherViewParams

class OrderVoucherListViewModel(savedStateHandle: SavedStateHandle) :
    BaseActivityViewModel<OrderChooseVoucherViewParams>(savedStateHandle)
