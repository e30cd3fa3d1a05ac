/*
 * Adds no state or behaviour beyond the base activity view model; it only ties that base class to
 * SecondHalfPriceViewParams, and SecondHalfPriceActivity names it in getViewModelClass.
 */
package com.zalnonex.app.pandah4a.ui.account.order.other.second;

import androidx.lifecycle.SavedStateHandle;

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel;
import com.zalnonex.app.pandah4a.ui.account.order.other.second.entity.SecondHalfPriceViewParams;

public class SecondHalfPriceViewModel extends BaseActivityViewModel<SecondHalfPriceViewParams> {
    public SecondHalfPriceViewModel(SavedStateHandle handle) {
        super(handle);
    }
}
