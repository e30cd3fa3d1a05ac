/*
 * Renders plain String items as section titles: convert writes each string unchanged into tv_title
 * of the favor title layout.
 */
package goods.adapter

import app.resources3.LayoutIds
import app.resources3.ViewIds
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class TitleBinder : QuickItemBinder<String>() {
    override fun getLayoutId(): Int {
        return LayoutIds.item_recycler_goods_favor_title
    }

    override fun convert(holder: BaseViewHolder, data: String) {
        holder.setText(ViewIds.tv_title, data)
    }

}
