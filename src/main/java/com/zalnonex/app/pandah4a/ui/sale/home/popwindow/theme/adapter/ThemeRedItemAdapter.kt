/*
 * Shows ThemeRedShowModel rows using custom views built in code, not an inflated layout, so the
 * layout id passed is 0. The app locale picks the Chinese or English item view when holders are
 * created. convert then forwards itemType and the model to that view.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.popwindow.theme.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.theme.entity.ThemeRedShowModel
import com.zalnonex.app.pandah4a.widget.red.ThemeRedItem4CnView
import com.zalnonex.app.pandah4a.widget.red.ThemeRedItem4EnView
import app.theme.popup.ThemeRedShowListener
import app.flags.LanguageManager
import app.resources3.ViewIds

class ThemeRedItemAdapter(
    private val itemType: Int,
    themeRedModelList: List<ThemeRedShowModel>,
) : BaseQuickAdapter<ThemeRedShowModel, BaseViewHolder>(0, themeRedModelList.toMutableList()) {

    init {
        addChildClickViewIds(ViewIds.tv_operate_btn)
    }

    /**
     * The locale is checked per holder creation, so an existing holder keeps the view type it was
     * made with.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return if (LanguageManager.getInstance().isAppLocaleChinese()) {
            BaseViewHolder(ThemeRedItem4CnView(parent.context))
        } else {
            BaseViewHolder(ThemeRedItem4EnView(parent.context))
        }
    }

    /**
     * Does nothing when the item view does not implement ThemeRedShowListener.
     */
    override fun convert(holder: BaseViewHolder, item: ThemeRedShowModel) {
        (holder.itemView as? ThemeRedShowListener)?.onItemSelected(itemType, item)
    }
}
