/*
 * Binds a group title card whose data item is a number used as a string resource id.
 */
package redpacket

import app.resources3.LayoutIds
import app.resources3.ViewIds
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 分组标题卡片
 */
class RedTitleBinder : QuickItemBinder<Any>() {

    override fun getLayoutId(): Int {
        return LayoutIds.item_recycler_en_red_list_title
    }

    override fun convert(holder: BaseViewHolder, data: Any) {
        // Any data that is not a Number throws a ClassCastException here.
        bindTitle(holder, (data as Number).toInt())
    }

    fun bindTitle(holder: BaseViewHolder, titleResId: Int) {
        holder.setText(ViewIds.tv_item_en_red_list_title, titleResId)
    }

}
