package com.zalnonex.app.pandah4a.ui.order.create.dialog.taxtip;

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel;
import com.zalnonex.app.pandah4a.ui.order.create.dialog.taxtip.entity.OrderTaxTipViewParams;

/**
 * Holds no state of its own and only types the tax tip dialog's view model.
 */
public class OrderTaxTipViewModel extends BaseFragmentViewModel<OrderTaxTipViewParams> {
}
