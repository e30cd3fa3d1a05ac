/*
 * View model for the order payment view; it reuses BasePayViewModel typed with PayViewParams and
 * passes the SavedStateHandle up.
 */
package com.zalnonex.app.pandah4a.ui.pay.order;

import androidx.lifecycle.SavedStateHandle;

import com.zalnonex.app.pandah4a.model.pay.entity.PayViewParams;
import com.zalnonex.app.pandah4a.ui.pay.center.BasePayViewModel;

public class PayViewModel extends BasePayViewModel<PayViewParams> {

    public PayViewModel(SavedStateHandle handle) {
        super(handle);
    }

}
