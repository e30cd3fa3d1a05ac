/*
 * Activity view model for the recharge success screen, typed by its success view params, and it
 * adds no state of its own.
 */
package com.zalnonex.app.pandah4a.ui.pay.balance.actvity.success;

import androidx.lifecycle.SavedStateHandle;

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel;
import com.zalnonex.app.pandah4a.ui.pay.balance.actvity.success.entity.BalanceRechangeSuccessViewParams;

public class BalanceRechangeSuccessViewModel extends BaseActivityViewModel<BalanceRechangeSuccessViewParams> {

    /**
     * Only forwards the SavedStateHandle to the base constructor.
     */
    public BalanceRechangeSuccessViewModel(SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
    }
}
