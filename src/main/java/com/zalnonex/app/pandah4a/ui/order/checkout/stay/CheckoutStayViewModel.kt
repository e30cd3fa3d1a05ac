/*
 * Supplies the checkout stay fragment with a view model typed to CheckoutStayViewParams.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.stay

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.ui.order.checkout.stay.entity.CheckoutStayViewParams

class CheckoutStayViewModel: BaseFragmentViewModel<CheckoutStayViewParams>()
