/*
 * Gives the order detail screen a view model typed to OrderDetailsViewParams. It adds no state and
 * passes the SavedStateHandle straight to the base class.
 */
package com.zalnonex.app.pandah4a.ui.account.order.detail.main.normal;

import androidx.lifecycle.SavedStateHandle;

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel;
import com.zalnonex.app.pandah4a.ui.account.order.detail.main.entity.OrderDetailsViewParams;

public class OrderDetailsViewModel extends BaseActivityViewModel<OrderDetailsViewParams> {

    public OrderDetailsViewModel(SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
    }
}
