package com.zalnonex.app.pandah4a.ui.sale.store.detail.dialog.delivery

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.dialog.delivery.entity.ProductDeliveryTipViewParams

/**
 * <p>
 * Description:  ProductDeliveryTip
 * </p>
 */
class ProductDeliveryTipViewModel : BaseFragmentViewModel<ProductDeliveryTipViewParams>() {

}
