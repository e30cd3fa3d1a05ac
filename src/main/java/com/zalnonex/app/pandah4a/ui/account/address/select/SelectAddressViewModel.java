/*
 * View model for the address selection screen; it only hands the saved-state handle to its base,
 * typed to SelectAddressViewParams.
 */
package com.zalnonex.app.pandah4a.ui.account.address.select;

import androidx.lifecycle.SavedStateHandle;

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel;
import com.zalnonex.app.pandah4a.ui.account.address.select.entity.SelectAddressViewParams;

public class SelectAddressViewModel extends BaseActivityViewModel<SelectAddressViewParams> {
    public SelectAddressViewModel(SavedStateHandle stateHandle) {
        super(stateHandle);
    }
}
