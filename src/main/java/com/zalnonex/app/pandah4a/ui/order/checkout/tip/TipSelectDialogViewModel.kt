/*
 * Makes sure one tip rate is marked as selected, preferring the second rate.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.tip

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.ui.order.checkout.tip.entity.TipSelectDialogViewParams
import com.ixrotix.panda.android.lib.tool.CollectionUtils

class TipSelectDialogViewModel : BaseFragmentViewModel<TipSelectDialogViewParams>() {

    /**
     * Changes nothing if any rate already has tipSelected 1. Otherwise it marks index 1, or index
     * 0 for a one-item list; an empty list stays empty. Example: three unselected rates leave the
     * second one selected.
     */
    fun selectDefaultTip() {
        viewParams.tipBean.tipRates.forEach {
            if (it.tipSelected == 1) {
                return
            }
        }

        if (CollectionUtils.hasIndex(viewParams.tipBean.tipRates, 1)) {
            viewParams.tipBean.tipRates[1].tipSelected = 1
            return
        }

        if (CollectionUtils.hasIndex(viewParams.tipBean.tipRates, 0)) {
            viewParams.tipBean.tipRates[0].tipSelected = 1
        }
    }

}
