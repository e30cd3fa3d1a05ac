package com.zalnonex.app.pandah4a.ui.fresh.checkout.fee

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.ui.fresh.checkout.fee.entity.FreshCheckoutFeeViewParams

/**
 * 结算费用信息
 */
class FreshCheckoutFeeViewModel : BaseFragmentViewModel<FreshCheckoutFeeViewParams>()
