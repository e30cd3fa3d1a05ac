/*
 * Fragment view model for the tax-tip dialog, typed to its view params, with no members of its
 * own.
 */
package com.zalnonex.app.pandah4a.ui.account.order.create.dialog;

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel;
import com.zalnonex.app.pandah4a.ui.account.order.create.dialog.entity.OrderTaxTipViewParams;

public class OrderTaxTipViewModel extends BaseFragmentViewModel<OrderTaxTipViewParams> {
}
