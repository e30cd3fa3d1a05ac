/*
 * Shows the "no results" hint for a search keyword and keeps it to about two lines. The formatted
 * hint is measured with a StaticLayout at screen width minus 160dp. If it wraps to more than two
 * lines, the first line and the text after the keyword stay whole. Only the part between them is
 * shortened with an ellipsis, so the trailing text stays visible.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.search.adapter

import android.text.StaticLayout
import android.text.TextUtils
import android.widget.TextView
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.ixrotix.panda.android.lib.tool.ToolScreen
import com.ixrotix.panda.android.lib.tool.ToolSize

class SearchResultEmptyBinder : QuickItemBinder<String>() {
    /**
     * Lazy, so the width is computed once on first use and then reused for every bind.
     */
    private val lineWidth by lazy {
        ToolScreen.getScreenWidth(context) - ToolSize.dp2px(160f)
    }
    private val textLimitLineCount = 2
    override fun getLayoutId(): Int {
        return R.layout.item_recycler_search_result_empty
    }

    override fun convert(holder: BaseViewHolder, data: String) {
        val text = context.getString(R.string.search_goods_empty_hint, data)

        val tvEmpty= holder.getView<TextView>(R.id.tv_empty_hint)
        val stataicLayout = StaticLayout.Builder.obtain(text, 0, text.length,
            tvEmpty.paint, lineWidth).build()
        val lineCount = stataicLayout.lineCount
        if (lineCount <= textLimitLineCount) {
            tvEmpty.text = text
        } else {
            // Keep the first line and the text after the keyword, ellipsize the part in between
            val sizeWithFirstLine = stataicLayout.getLineEnd(0)
            val tailText = text.substring(sizeWithFirstLine)
            val tailStringSize = text.indexOf(data) + data.length
            val replaceEndStringLength = tvEmpty.paint.measureText(
                text.substring(tailStringSize))
            // Stripping the text after the keyword from tailText leaves only the span from the end
            // of the first line through the keyword.
            val centText = tailText.removeSuffix(text.substring(tailStringSize))
            val centTextShowText = TextUtils.ellipsize(centText, tvEmpty.paint,
                lineWidth - replaceEndStringLength - ToolSize.dp2px(10f),
                TextUtils.TruncateAt.END)

            val showText = StringBuilder().apply {
                append(text.subSequence(0, sizeWithFirstLine))
                append(centTextShowText)
                append(text.substring(tailStringSize))
            }
            tvEmpty.text = showText
        }

    }

}
