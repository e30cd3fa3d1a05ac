/*
 * Renders menu tab labels, showing each menu name on one line and marking the selected tab with
 * selected state, a medium font and a visible v_line view.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.english.adapter

import android.graphics.Typeface
import android.widget.TextView
import app.resources3.LayoutIds
import app.resources3.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.sale.store.detail.english.entity.model.EnStoreMenuShowModel
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.ixrotix.panda.android.lib.tool.dpToPx
import java.util.regex.Pattern

class EnStoreHomeMenuTabAdapter :
    BaseQuickAdapter<EnStoreMenuShowModel, BaseViewHolder>(LayoutIds.item_recycler_store_home_tab) {
    private val newlinePattern by lazy { createNewlinePattern() }

    private fun createNewlinePattern(): Pattern = Pattern.compile("\n")

    override fun convert(holder: BaseViewHolder, item: EnStoreMenuShowModel) {
        val tvMenu = holder.getView<TextView>(ViewIds.tv_en_store_home_tab)
        // Every newline becomes a space, e.g. "Hot\nDrinks" shows as "Hot Drinks"; the pattern is
        // compiled once per adapter, on first use.
        tvMenu.text = newlinePattern.matcher(item.menuName).replaceAll(" ")
        tvMenu.maxWidth = ScreenUtils.getScreenWidth(context) - 120f.dpToPx()
        tvMenu.isSelected = item.isSel

        // The font family is chosen by name on every bind, so a recycled tab that has lost
        // selection goes back to the regular face.
        tvMenu.setTypeface(
            Typeface.create(if (item.isSel) "inter_medium" else "inter_regular", Typeface.NORMAL))

        holder.setGone(ViewIds.v_line, !item.isSel)
    }
}
