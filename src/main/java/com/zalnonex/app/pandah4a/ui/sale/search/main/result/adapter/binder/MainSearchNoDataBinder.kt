/*
 * Binds the empty-result row of main search. It fills a one-line flow layout with tappable
 * recommended words and reports each tap through the constructor callback. The "other search"
 * label is shown only when at least one word chip was added.
 */
package com.zalnonex.app.pandah4a.ui.sale.search.main.result.adapter.binder

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.databinding.ItemRecyclerMainSearchEmptyBinding
import com.zalnonex.app.pandah4a.ui.sale.search.main.result.entity.model.MainSearchEmptyBinderModel
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView
import com.ixrotix.panda.android.lib.tool.ToolSize
import com.ixrotix.panda.android.lib.tool.ToolText
import com.ixrotix.panda.android.lib.tool.ToolView

class MainSearchNoDataBinder(val onRecommendWordClick: (String) -> Unit) :
    QuickViewBindingItemBinder<MainSearchEmptyBinderModel, ItemRecyclerMainSearchEmptyBinding>() {

    override fun convert(
        holder: BinderVBHolder<ItemRecyclerMainSearchEmptyBinding>,
        data: MainSearchEmptyBinderModel
    ) {
        holder.viewBinding.apply {
            // Clears chips left from an earlier bind of this recycled row before new ones are
            // added.
            lflOtherSearch.removeAllViews()
            lflOtherSearch.maxLine = 1
            // One params object, 23dp high with a 6dp start margin, is shared by every chip added
            // in this bind.
            val layoutParam = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ToolSize.dp2px(23f))
            layoutParam.marginStart = ToolSize.dp2px(6f)
            // A null wordBean or null words list adds no chips.
            data.wordBean?.words?.forEach {
                lflOtherSearch.addView(createRecommendWordTextView(it), layoutParam)
            }

            // With no chips, which includes null or empty words, the label is hidden.
            ToolView.toggle(lflOtherSearch.childCount > 0, tvOtherSearch)
        }
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemRecyclerMainSearchEmptyBinding {
        return ItemRecyclerMainSearchEmptyBinding.inflate(layoutInflater, parent, false)
    }

    /**
     * Builds one pill-shaped chip with 8dp side padding and 13sp text, centred vertically.
     * Clicking the chip passes its word through ToolText.getSafeText to the callback.
     */
    private fun createRecommendWordTextView(word: String): CustomSpaceTextView {
        return CustomSpaceTextView(context).apply {
            setPadding(ToolSize.dp2px(8f), 0, ToolSize.dp2px(8f), 0)
            setBackgroundResource(R.drawable.bg_main_search_recommend_word)
            textSize = 13f
            setTextColor(ContextCompat.getColor(context, R.color.c_444444))
            gravity = Gravity.CENTER_VERTICAL
            customStyle = 2
            text = word
            setOnClickListener {
                onRecommendWordClick(ToolText.getSafeText(word))
            }
        }
    }
}
