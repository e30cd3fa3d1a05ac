/*
 * Declares the check-error tip view model, with all behavior taken from BaseFragmentViewModel
 * typed to CheckErrorTipViewParams.
 */
package com.zalnonex.app.pandah4a.ui.sale.tobacco.tip

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.ui.sale.tobacco.tip.entity.CheckErrorTipViewParams

class CheckErrorTipViewModel : BaseFragmentViewModel<CheckErrorTipViewParams>() {
}
