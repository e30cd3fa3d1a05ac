/*
 * Binds a second-level menu row by setting only its name text. Unlike the first-level binder, it
 * keeps no selection or keyword state and leaves margin and background unchanged.
 */
package app.store.bought

import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.sale.store.detail.revision.english.product.entity.EnSecondMenuModel
import app.resources3.LayoutIds
import app.resources3.ViewIds

class SecondMenuBinder : QuickItemBinder<EnSecondMenuModel>() {

    override fun getLayoutId(): Int = LayoutIds.item_recycler_en_second_menu

    override fun convert(holder: BaseViewHolder, data: EnSecondMenuModel) {
        holder.setText(ViewIds.tv_menu_name, data.menuInfo.menuName)
    }
}
