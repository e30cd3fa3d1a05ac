package com.zalnonex.app.pandah4a.ui.order.checkout.binder.fee.details

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.ui.order.checkout.binder.fee.details.entity.CheckoutFeeDetailsDialogViewParams

/**
 * 费用明细弹框fragment使用的ViewModel
 */
class FeeDetailsViewModel : BaseFragmentViewModel<CheckoutFeeDetailsDialogViewParams>() {
}
