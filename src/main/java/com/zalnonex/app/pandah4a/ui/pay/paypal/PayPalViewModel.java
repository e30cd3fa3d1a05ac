/*
 * ViewModel for the PayPal screen that adds nothing of its own, passing the saved state to the
 * base activity ViewModel typed by PayPalViewParams.
 */
package com.zalnonex.app.pandah4a.ui.pay.paypal;

import androidx.lifecycle.SavedStateHandle;

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel;
import com.zalnonex.app.pandah4a.ui.pay.paypal.entity.PayPalViewParams;

@Deprecated
public class PayPalViewModel extends BaseActivityViewModel<PayPalViewParams> {

    public PayPalViewModel(SavedStateHandle stateHandle) {
        super(stateHandle);
    }
}
