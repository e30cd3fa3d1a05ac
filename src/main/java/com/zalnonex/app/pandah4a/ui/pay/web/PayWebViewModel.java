/*
 * Activity ViewModel for the payment web page; it only passes the SavedStateHandle to its base and
 * adds no state.
 */
package com.zalnonex.app.pandah4a.ui.pay.web;

import androidx.lifecycle.SavedStateHandle;

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel;
import com.zalnonex.app.pandah4a.ui.pay.web.entity.PayWebViewParams;

public class PayWebViewModel extends BaseActivityViewModel<PayWebViewParams> {

    public PayWebViewModel(SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
    }
}
