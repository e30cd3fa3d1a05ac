/*
 * Activity view model for the voucher history screen; it adds nothing to `BaseActivityViewModel`
 * and passes the saved-state handle straight through.
 */
package com.zalnonex.app.pandah4a.ui.account.voucher.history.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel

@StabilityInferred(parameters = 1)
class VoucherBagHistoryViewModel(handle: SavedStateHandle?) : BaseActivityViewModel<BaseViewParams>(handle)
