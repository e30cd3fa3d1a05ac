/*
 * Reports act type 2 through getActType and otherwise behaves as BaseReductionActTangramView, with
 * @JvmOverloads generating the shorter constructors.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.view.reduce

import android.content.Context
import android.util.AttributeSet

class ShippingFeeActTangramView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                          defStyleAttr: Int = 0, defStyleRes: Int = 0) :
        BaseReductionActTangramView(context, attrs, defStyleAttr, defStyleRes) {

    override fun getActType(): Int {
        return 2
    }
}
