/*
 * Binds the title row above the recommended shops. It shows the module name and switches the row
 * to a white background only when AppConfig.useWhiteBackground returns true; otherwise it leaves
 * the background alone.
 */
package group.store.binder

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.ViewIds
import com.zalnonex.app.pandah4a.ui.group.store.entity.binder.GroupStoreRecShopTitleBinderModel
import location.LocationCache.AppConfig

class RecShopTitleBinder: HashType<GroupStoreRecShopTitleBinderModel>() {
    override fun getLayoutId(): Int {
        return LayoutIds.item_recycler_group_store_module_rec_shop_title
    }

    override fun convert(holder: BaseViewHolder, data: GroupStoreRecShopTitleBinderModel) {
        holder.setText(ViewIds.tv_title, data.moduleName)
        if (AppConfig.useWhiteBackground()) {
            holder.itemView.setBackgroundResource(ResourceIds.c_ffffff)
        }
    }
}
