/*
 * Activity view model for the complaints screen. It adds no logic and only passes the saved state
 * handle to its base class, typed to ComplaintsViewParams.
 */
package com.zalnonex.app.pandah4a.ui.other.complaints.main;

import androidx.lifecycle.SavedStateHandle;

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel;
import com.zalnonex.app.pandah4a.ui.other.complaints.main.entity.ComplaintsViewParams;

public class ComplaintsViewModel extends BaseActivityViewModel<ComplaintsViewParams> {
    public ComplaintsViewModel(SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
    }
}
