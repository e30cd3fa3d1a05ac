/*
 * Holds only the checkout list view params through the base view model's saved state; the activity
 * reads its rows from them.
 */
package com.zalnonex.app.pandah4a.ui.fresh.checkout.list;

import androidx.lifecycle.SavedStateHandle;

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel;
import com.zalnonex.app.pandah4a.ui.fresh.checkout.list.entity.CheckoutListViewParams;

public class CheckoutListViewModel extends BaseActivityViewModel<CheckoutListViewParams> {
    public CheckoutListViewModel(SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
    }
}
