/*
 * Draws the no-results row. On each bind it rebuilds a single-line flow of tappable suggested
 * words from data.wordBean. It shows the other-search label only when at least one word view was
 * added. Each word view reports its text through the callback that the adapter supplies.
 */
package com.zalnonex.app.pandah4a.ui.sale.search.main.result.adapter.binder

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.zalnonex.app.pandah4a.databinding.ItemRecyclerMainSearchEmptyBinding
import com.zalnonex.app.pandah4a.ui.sale.search.main.result.entity.model.MainSearchEmptyBinderModel
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView
import com.ixrotix.panda.android.lib.tool.DisplayUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import app.resources3.DrawableIds
import app.resources3.ResourceIds

class MainSearchEmptyBinder(private val onRecommendWordClick: (String?) -> Unit) :
    QuickViewBindingItemBinder<MainSearchEmptyBinderModel,
            ItemRecyclerMainSearchEmptyBinding>() {

    override fun convert(
        holder: BinderVBHolder<ItemRecyclerMainSearchEmptyBinding>,
        data: MainSearchEmptyBinderModel,
    ) {
        holder.viewBinding.apply {
            // Holders are reused across binds, so the old word views are cleared first; without
            // this, words from earlier binds would pile up.
            lflOtherSearch.removeAllViews()
            lflOtherSearch.maxLine = 1
            // One params instance is shared by every word view: wrap-content width, 23dp height
            // and a 6dp start margin.
            val params = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DisplayUtils.dpToPx(23f))
            params.marginStart = DisplayUtils.dpToPx(6f)

            // A null wordBean or null words list adds no views, which leaves the label hidden.
            data.wordBean?.words?.forEach {
                lflOtherSearch.addView(createWordView(it), params)
            }

            // Visibility follows the number of views actually added, not the input list, so an
            // empty words list also hides tvOtherSearch.
            ViewUtils.setViewsVisibleIf(lflOtherSearch.childCount > 0, tvOtherSearch)
        }
    }

    /**
     * Builds one word view with 8dp horizontal padding, 13sp vertically centred text and the
     * recommend-word background; a click passes the word back.
     */
    private fun createWordView(word: String): View {
        return CustomSpaceTextView(context).also {
            it.setPadding(DisplayUtils.dpToPx(8f), 0, DisplayUtils.dpToPx(8f), 0)
            it.setBackgroundResource(DrawableIds.bg_main_search_recommend_word)
            it.textSize = 13f
            it.setTextColor(ContextCompat.getColor(it.context, ResourceIds.c_444444))
            it.gravity = Gravity.CENTER_VERTICAL
            it.setCustomStyle(2)
            it.text = word
            it.setOnClickListener {
                // word is a non-null String here, so the callback receives the displayed text
                // unchanged.
                onRecommendWordClick(StringUtils.nullToEmpty(word))
            }
        }
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int,
    ) = ItemRecyclerMainSearchEmptyBinding.inflate(layoutInflater, parent, false)
}
