/*
 * Gives the English voucher list its view model, which only passes the saved state handle to the
 * base class typed to the voucher view params.
 */
package com.zalnonex.app.pandah4a.ui.order.create.voucher.english

import androidx.lifecycle.SavedStateHandle
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.ui.order.create.entity.param.OrderChooseVoucherViewParams

class EnOrderVoucherListViewModel(savedStateHandle: SavedStateHandle) :
    BaseActivityViewModel<OrderChooseVoucherViewParams>(savedStateHandle)
