/*
 * A horizontal row that shows a currency symbol followed by a formatted amount. setData creates
 * the two TextViews and setStyle colours and sizes them. The style can only be applied after
 * setData has run.
 */
package com.zalnonex.app.pandah4a.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.zalnonex.app.pandah4a.ui.other.business.BusinessPrice
import com.ixrotix.panda.android.lib.tool.ToolNumber
import com.ixrotix.panda.android.lib.tool.ToolSize

class MoneyTextView @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var currencyTextView: TextView? = null

    private var moneyTextView: TextView? = null

    init {
        // Baseline alignment keeps a smaller currency symbol on the same text baseline as a larger
        // amount.
        isBaselineAligned = true
        orientation = HORIZONTAL
    }

    /**
     * 设置货币符号和金额
     * @param currency 货币符号
     * @param money 金额
     */
    fun setData(currency: String, money: Long) {
        // Every call appends a new pair of TextViews, and the fields point only to the newest
        // pair.
        currencyTextView = TextView(context).apply {
            text = currency
        }
        addView(currencyTextView)
        moneyTextView = TextView(context).apply {
            // The Long amount is converted to Double and passed to BusinessPrice.parsePrice for
            // formatting.
            text = BusinessPrice.parsePrice(ToolNumber.toDouble(money))
        }
        addView(moneyTextView)
    }

    /**
     * 设置货币符号颜色和字体大小
     *
     * @param currencyColor 货币符号颜色
     * @param currencyTextSize 货币符号字体大小
     * @param moneyColor 金额颜色
     * @param moneyTextSize 金额字体大小
     * @param paddingDp 金额左侧内边距（dp）
     */
    fun setStyle(
        @ColorRes currencyColor: Int,
        currencyTextSize: Float,
        @ColorRes moneyColor: Int,
        moneyTextSize: Float,
        paddingDp: Float = 0F
    ) {
        // The fields are null before setData, so in that case this call changes nothing.
        currencyTextView?.apply {
            setTextColor(ContextCompat.getColor(context, currencyColor))
            // TextView.setTextSize(Float) takes the value in sp.
            setTextSize(currencyTextSize)
        }
        moneyTextView?.apply {
            setTextColor(ContextCompat.getColor(context, moneyColor))
            setTextSize(moneyTextSize)
            // Only the left padding is set, converted from dp to px, to space the amount from the
            // symbol.
            setPadding(ToolSize.dp2px(paddingDp), 0, 0, 0)
        }
    }
}
