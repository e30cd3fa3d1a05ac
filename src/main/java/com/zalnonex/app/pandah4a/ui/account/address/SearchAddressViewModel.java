/*
 * Adds no state or behaviour of its own; it only passes the SavedStateHandle to
 * BaseActivityViewModel, typed with the plain BaseViewParams.
 */
package com.zalnonex.app.pandah4a.ui.account.address;

import androidx.lifecycle.SavedStateHandle;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel;

public class SearchAddressViewModel extends BaseActivityViewModel<BaseViewParams> {
    public SearchAddressViewModel(SavedStateHandle handle) {
        super(handle);
    }

}
