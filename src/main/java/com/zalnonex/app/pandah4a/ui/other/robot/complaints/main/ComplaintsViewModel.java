/*
 * ViewModel for the complaints screen; it adds nothing to BaseActivityViewModel, which receives
 * the SavedStateHandle and is typed by ComplaintsViewParams as the screen's parameter bean.
 */
package com.zalnonex.app.pandah4a.ui.other.robot.complaints.main;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel;
import com.zalnonex.app.pandah4a.ui.other.complaints.main.entity.ComplaintsViewParams;

public class ComplaintsViewModel extends BaseActivityViewModel<ComplaintsViewParams> {

    public ComplaintsViewModel(@NonNull SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
    }
}
