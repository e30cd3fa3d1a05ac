package com.zalnonex.app.pandah4a.ui.fresh.checkout.tips

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.ui.fresh.checkout.tips.entity.CheckoutTipsViewParams

/**
 * Adds no logic; it ties the dialog's view-model slot to these view params.
 */
class CheckoutTipsViewModel : BaseFragmentViewModel<CheckoutTipsViewParams>()
