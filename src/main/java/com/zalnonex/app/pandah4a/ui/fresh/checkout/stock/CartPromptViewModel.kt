package com.zalnonex.app.pandah4a.ui.fresh.checkout.stock

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.ui.fresh.checkout.stock.entity.CartPromptViewParams

/**
 * Adds no logic; it ties the dialog's view-model slot to these view params.
 */
class CartPromptViewModel : BaseFragmentViewModel<CartPromptViewParams>()
