/*
 * A ConstraintLayout-based pay-order button that inflates its own layout and shows a title line
 * and a tip description line. Each text setter goes through applyText, which writes the text and
 * hides the TextView when it has no content, so passing null or an empty string hides that line.
 * The resource-id overloads ignore 0 and otherwise resolve the string and hand it to the String
 * overloads. setTipDescAlignEnd rewrites the tip's constraints so it sits either right after the
 * title or against the parent's end.
 */
package com.zalnonex.app.pandah4a.ui.group.store.view.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalnonex.app.pandah4a.databinding.LayoutGroupStorePayOrderButtonBinding
import com.ixrotix.panda.android.lib.tool.dpToPx
import com.ixrotix.panda.android.lib.tool.hasContent
import com.ixrotix.panda.android.lib.tool.setViewsVisibleIf
import app.resources3.ViewIds

class GroupStorePayOrderButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * The two-argument inflate adds the layout's views to this button as their parent instead of
     * returning a detached root.
     */
    private val binding: LayoutGroupStorePayOrderButtonBinding =
        LayoutGroupStorePayOrderButtonBinding.inflate(LayoutInflater.from(context), this)

    init {
        clipChildren = false
        clipToPadding = false
    }

    fun setTitle(title: String?) {
        binding.tvHPayOrderTitle.applyText(title)
    }

    fun setTitle(@StringRes resId: Int) {
        if (resId == 0) return
        setTitle(context.getString(resId))
    }

    fun setTipDesc(tipDesc: String?) {
        binding.tvHPayCashbackDesc.applyText(tipDesc)
    }

    fun setTipDesc(@StringRes resId: Int) {
        if (resId == 0) return
        setTipDesc(context.getString(resId))
    }

    fun setTipDescAlignEnd(alignEnd: Boolean) {
        // If the tip has no ConstraintLayout params yet, new ones with wrap-content width and a
        // 17dp height are used.
        binding.tvHPayCashbackDesc.layoutParams =
            (binding.tvHPayCashbackDesc.layoutParams as? LayoutParams ?: LayoutParams(
                LayoutParams.WRAP_CONTENT, 17.0f.dpToPx()
            )).apply {
                startToEnd = if (alignEnd) LayoutParams.UNSET else ViewIds.tv_h_pay_order_title
                startToStart = if (alignEnd) LayoutParams.PARENT_ID else LayoutParams.UNSET
                horizontalBias = if (alignEnd) 1.0f else 0.0f
                endToEnd = LayoutParams.PARENT_ID//button 右边距为0
                // When the tip is not aligned to the end, a -4dp start margin pulls it 4dp back
                // over the title's end.
                marginStart = (if (alignEnd) 0.0f else -4.0f).dpToPx()
            }
    }

    private fun TextView.applyText(text: String?) {
        this.text = text ?: ""
        setViewsVisibleIf(text.hasContent(), this)
    }
}
