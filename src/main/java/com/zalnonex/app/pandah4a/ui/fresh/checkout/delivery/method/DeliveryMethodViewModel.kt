package com.zalnonex.app.pandah4a.ui.fresh.checkout.delivery.method

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.ui.fresh.checkout.delivery.method.entity.DeliveryMethodViewParams

/**
 * 配送方式实现层
 */
class DeliveryMethodViewModel : BaseFragmentViewModel<DeliveryMethodViewParams>() {
}
