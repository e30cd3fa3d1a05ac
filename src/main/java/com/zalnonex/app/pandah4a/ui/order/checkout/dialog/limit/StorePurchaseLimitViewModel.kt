/*
 * Provides the view model type the limit dialog requests, adding nothing beyond
 * BaseFragmentViewModel typed with StorePurchaseLimitViewParams.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.dialog.limit

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.ui.order.checkout.dialog.limit.entity.StorePurchaseLimitViewParams

class StorePurchaseLimitViewModel : BaseFragmentViewModel<StorePurchaseLimitViewParams>()
