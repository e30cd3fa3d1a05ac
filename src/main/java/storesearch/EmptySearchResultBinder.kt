/*
 * Shows the empty-search hint with the search term inserted and caps it at two lines. The text is
 * measured with a StaticLayout whose width, taken from layoutWidth, is the screen width minus
 * 160dp. When the text wraps past two lines, the middle is ellipsized so that the text after the
 * search term stays visible.
 */
package storesearch

import android.text.StaticLayout
import android.text.TextUtils
import android.widget.TextView
import app.resources3.StringIds
import app.resources3.LayoutIds
import app.resources3.ViewIds
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.ixrotix.panda.android.lib.tool.DensityUtils
import lazyinit.LazyFactory

class EmptySearchResultBinder :
    QuickItemBinder<String>() {

    private val layoutWidth = LazyFactory.create { computeMaxWidth() }

    private fun getMaxWidth(): Int = layoutWidth.value

    private fun computeMaxWidth(): Int {
        return ScreenUtils.screenWidth(context) - DensityUtils.dpToPx(160f)
    }

    private val maxLines = 2

    override fun getLayoutId(): Int {
        return LayoutIds.item_recycler_search_result_empty
    }

    override fun convert(holder: BaseViewHolder, data: String) {
        val allContent = context.getString(StringIds.search_goods_empty_hint, data)
        val textView = holder.getView<TextView>(ViewIds.tv_empty_hint)
        val layout = StaticLayout.Builder
            .obtain(allContent, 0, allContent.length, textView.paint, getMaxWidth())
            .build()
        if (layout.lineCount <= maxLines) {
            textView.text = allContent
            return
        }
        // The first line is kept whole. The rest, minus the text after the search term, is
        // ellipsized to the width left after reserving that tail's width plus 10dp. The tail is
        // then appended again.
        val firstLineEnd = layout.getLineEnd(0)
        val secondLine = allContent.substring(firstLineEnd)
        val end = allContent.substring(allContent.indexOf(data) + data.length)
        val endWidth = textView.paint.measureText(end)
        val truncatedRest = TextUtils.ellipsize(secondLine.removeSuffix(end), textView.paint, getMaxWidth() - endWidth - DensityUtils.dpToPx(10.0f), TextUtils.TruncateAt.END)
        textView.text = StringBuilder().append(allContent.subSequence(0, firstLineEnd)).append(truncatedRest).append(end)
    }
}
