/*
 * Binds CheckoutModifyAddressOrderViewParams to the fragment base view model without adding any
 * state or behavior of its own.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.modify.checkout

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.ui.order.detail.modify.checkout.entity.CheckoutModifyAddressOrderViewParams

class CheckoutModifyAddressOrderViewModel :
    BaseFragmentViewModel<CheckoutModifyAddressOrderViewParams>()
