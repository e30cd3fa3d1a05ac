/*
 * Adds no state or logic of its own; it gives the activity's getViewModelClass a concrete type
 * that passes the SavedStateHandle to the base view model.
 */
package com.zalnonex.app.pandah4a.ui.other.robot;

import androidx.lifecycle.SavedStateHandle;

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel;
import com.zalnonex.app.pandah4a.ui.other.robot.zoom.entity.ZoomImageViewParams;

public class ZoomImageViewModel extends BaseActivityViewModel<ZoomImageViewParams> {
    public ZoomImageViewModel(SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
    }

}
