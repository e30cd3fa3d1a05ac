/*
 * Gives the mobile number editing screen a view model typed to ModifyMobileViewParams. It adds no
 * state and passes the SavedStateHandle to the base class.
 */
package com.zalnonex.app.pandah4a.ui.account.order.modify.mobile;

import androidx.lifecycle.SavedStateHandle;

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel;
import com.zalnonex.app.pandah4a.ui.account.order.modify.mobile.entity.ModifyMobileViewParams;

public class ModifyMobileViewModel extends BaseActivityViewModel<ModifyMobileViewParams> {
    public ModifyMobileViewModel(SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
    }
}
