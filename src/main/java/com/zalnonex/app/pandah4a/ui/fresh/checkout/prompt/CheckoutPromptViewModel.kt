package com.zalnonex.app.pandah4a.ui.fresh.checkout.prompt

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.ui.fresh.checkout.prompt.entity.CheckoutPromptViewParams

/**
 * Adds no logic; it ties the dialog's view-model slot to these view params.
 */
class CheckoutPromptViewModel : BaseFragmentViewModel<CheckoutPromptViewParams>()
