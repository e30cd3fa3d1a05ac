/*
 * Binds BalancePayListViewParams to BasePayViewModel and adds no behaviour of its own.
 */
package com.zalnonex.app.pandah4a.ui.pay.balance.pay.list;

import androidx.lifecycle.SavedStateHandle;

import com.zalnonex.app.pandah4a.ui.pay.balance.pay.list.entity.BalancePayListViewParams;
import com.zalnonex.app.pandah4a.ui.pay.center.BasePayViewModel;

/**
 * 充值
 */
public class BalancePayListViewModel extends BasePayViewModel<BalancePayListViewParams> {

    /**
     * Passes the SavedStateHandle unchanged to the BasePayViewModel constructor.
     */
    public BalancePayListViewModel(SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
    }

}
