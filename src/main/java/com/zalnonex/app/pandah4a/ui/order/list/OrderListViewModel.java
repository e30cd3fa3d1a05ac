/*
 * Activity ViewModel for the order list screen that adds nothing of its own and passes the
 * SavedStateHandle to BaseActivityViewModel, typed on OrderListViewParams.
 */
package com.zalnonex.app.pandah4a.ui.order.list;

import androidx.lifecycle.SavedStateHandle;

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel;
import com.zalnonex.app.pandah4a.ui.order.list.entity.params.OrderListViewParams;

public class OrderListViewModel extends BaseActivityViewModel<OrderListViewParams> {
    public OrderListViewModel(SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
    }
}
