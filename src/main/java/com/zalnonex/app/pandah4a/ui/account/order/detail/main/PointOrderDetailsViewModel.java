/*
 * Activity view model for this screen that adds nothing to its base and only passes the
 * SavedStateHandle through for OrderDetailsViewParams.
 */
package com.zalnonex.app.pandah4a.ui.account.order.detail.main;

import androidx.lifecycle.SavedStateHandle;

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel;
import com.zalnonex.app.pandah4a.ui.account.order.detail.main.entity.OrderDetailsViewParams;

public class PointOrderDetailsViewModel extends BaseActivityViewModel<OrderDetailsViewParams> {

    public PointOrderDetailsViewModel(SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
    }

}
