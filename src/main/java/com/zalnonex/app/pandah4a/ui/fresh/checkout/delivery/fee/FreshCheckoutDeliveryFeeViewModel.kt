package com.zalnonex.app.pandah4a.ui.fresh.checkout.delivery.fee

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.ui.fresh.checkout.delivery.fee.entity.FreshCheckoutDeliveryFeeViewParams

/**
 * @Package: com.zalnonex.app.pandah4a.ui.fresh.checkout.delivery.fee
 */
class FreshCheckoutDeliveryFeeViewModel : BaseFragmentViewModel<FreshCheckoutDeliveryFeeViewParams>()
