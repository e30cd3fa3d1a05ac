/*
 * Carries the recharge screen's view params through the base activity view model by passing it the
 * saved state handle, and adds no state or behaviour of its own.
 */
package com.zalnonex.app.pandah4a.ui.pay.balance.actvity.recharge;

import androidx.lifecycle.SavedStateHandle;

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel;
import com.zalnonex.app.pandah4a.ui.pay.balance.actvity.recharge.entity.BalanceRechargeViewParams;

public class BalanceRechargeViewModel extends BaseActivityViewModel<BalanceRechargeViewParams> {
    public BalanceRechargeViewModel(SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
    }
}
