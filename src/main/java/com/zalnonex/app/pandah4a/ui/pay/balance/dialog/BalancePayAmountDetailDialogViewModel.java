package com.zalnonex.app.pandah4a.ui.pay.balance.dialog;

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel;
import com.zalnonex.app.pandah4a.ui.pay.balance.dialog.entity.BalancePayAmountDetailDialogViewParams;

/**
 * Holds no state of its own and only types the balance pay amount detail dialog's view model.
 */
public class BalancePayAmountDetailDialogViewModel extends BaseFragmentViewModel<BalancePayAmountDetailDialogViewParams> {
}
