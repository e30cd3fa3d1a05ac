/*
 * Gives the checkout remark screen a view model that only passes its saved state to
 * BaseActivityViewModel, typed by CheckoutRemarkViewParams.
 */
package com.zalnonex.app.pandah4a.ui.fresh.checkout.remark;

import androidx.lifecycle.SavedStateHandle;

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel;
import com.zalnonex.app.pandah4a.ui.fresh.checkout.remark.entity.CheckoutRemarkViewParams;

public class CheckoutRemarkViewModel extends BaseActivityViewModel<CheckoutRemarkViewParams> {

	public CheckoutRemarkViewModel(SavedStateHandle savedStateHandle) {
		super(savedStateHandle);
	}

}
