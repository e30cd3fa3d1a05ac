package com.zalnonex.app.pandah4a.ui.order.detail.modify.mobile;

import androidx.lifecycle.SavedStateHandle;

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel;
import com.zalnonex.app.pandah4a.ui.order.detail.modify.mobile.entity.ModifyMobileViewParams;

/**
 * View model for the order's contact number screen, typed to ModifyMobileViewParams. It adds
 * nothing beyond the base class.
 */
public class ModifyMobileViewModel extends BaseActivityViewModel<ModifyMobileViewParams> {
    public ModifyMobileViewModel(SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
    }
}
