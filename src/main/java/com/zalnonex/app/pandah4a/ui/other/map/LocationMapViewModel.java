/*
 * View model for the map screen; it keeps no state of its own and passes the saved state handle to
 * its base class.
 */
package com.zalnonex.app.pandah4a.ui.other.map;

import androidx.lifecycle.SavedStateHandle;

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel;
import com.zalnonex.app.pandah4a.ui.other.map.entity.LocationMapViewParams;

public class LocationMapViewModel extends BaseActivityViewModel<LocationMapViewParams> {
    /**
     * The handle is forwarded so the base class can serve the screen's params.
     */
    public LocationMapViewModel(SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
    }
}
