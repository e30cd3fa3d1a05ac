package com.zalnonex.app.pandah4a.ui.sale.voucher.detail.dialog;

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel;

/**
 * Adds no logic; it ties the group voucher service dialog's view-model slot to its view params
 * (the dialog shows the service items it is handed).
 */
public class GroupVoucherServiceInfoViewModel extends BaseFragmentViewModel<GroupVoucherServiceDialogViewParams> {
}
