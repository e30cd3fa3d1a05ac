/*
 * Binds each SwitchLanguageModel to one row of the language list: the row shows the language name
 * from its string resource, and the selected row also gets a trailing check icon and a highlighted
 * rounded background.
 */
package com.zalnonex.app.pandah4a.ui.other.setting.language

import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.other.setting.language.entity.SwitchLanguageModel

/**
 * 切换语言列表 adapter
 */
class LanguageAdapter : BaseQuickAdapter<SwitchLanguageModel, BaseViewHolder>(LayoutIds.item_recycler_select_language) {

    override fun convert(holder: BaseViewHolder, item: SwitchLanguageModel) {
        val textView = holder.getView<TextView>(ViewIds.tv_language)
        textView.text = context.getString(item.languageStringResId)
        // The unselected branch passes null on purpose, so a recycled row that last showed the
        // selected language loses its check icon.
        val drawable: Drawable? = if (item.isSelected) {
            ContextCompat.getDrawable(context, DrawableIds.ic_switch_language_sel_new)
        } else {
            null
        }
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
        // The background is also set in both cases, so the highlight never carries over to another
        // row when views are recycled.
        textView.setBackgroundResource(
            if (item.isSelected) DrawableIds.bg_rect_fff8cc_radius_10 else DrawableIds.bg_rect_ffffff_radius_10
        )
    }
}
