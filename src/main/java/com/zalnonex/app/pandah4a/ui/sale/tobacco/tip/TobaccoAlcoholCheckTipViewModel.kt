/*
 * Declares the tobacco and alcohol tip view model, with all behavior taken from
 * BaseFragmentViewModel typed to TobaccoAlcoholCheckTipViewParams.
 */
package com.zalnonex.app.pandah4a.ui.sale.tobacco.tip

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.ui.sale.tobacco.tip.entity.TobaccoAlcoholCheckTipViewParams

class TobaccoAlcoholCheckTipViewModel : BaseFragmentViewModel<TobaccoAlcoholCheckTipViewParams>() {
}
