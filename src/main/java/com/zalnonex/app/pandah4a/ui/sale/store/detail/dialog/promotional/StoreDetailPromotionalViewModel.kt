package com.zalnonex.app.pandah4a.ui.sale.store.detail.dialog.promotional

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.dialog.promotional.entity.StoreDetailPromotionalViewParams

/**
 * 优惠券弹窗
 * @see StoreDetailPromotionalDialogFragment
 */
class StoreDetailPromotionalViewModel : BaseFragmentViewModel<StoreDetailPromotionalViewParams>() {
}
