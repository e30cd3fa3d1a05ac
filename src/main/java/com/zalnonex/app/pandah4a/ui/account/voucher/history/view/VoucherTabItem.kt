/*
 * A text view used as a tab label that shows bold text while selected and the default typeface
 * otherwise.
 */
package com.zalnonex.app.pandah4a.ui.account.voucher.history.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
class VoucherTabItem : AppCompatTextView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun setSelected(selected: Boolean) {
        // The typeface is switched before the base call, so the weight already matches the new
        // state when the selection change is applied.
        typeface = if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        super.setSelected(selected)
    }
}
