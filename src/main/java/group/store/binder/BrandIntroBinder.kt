/*
 * Binds one brand-intro row of the group store page: the shop name goes into a text view and the
 * shop logo goes into the brand-logo image.
 */
package group.store.binder

import android.widget.ImageView
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.provider.ComponentLocator
import app.resources3.LayoutIds
import app.resources3.ViewIds
import com.zalnonex.app.pandah4a.ui.group.store.entity.binder.GroupStoreBrandBinderModel
import display.DisplayUtils

class BrandIntroBinder: QuickItemBinder<GroupStoreBrandBinderModel>() {
    override fun getLayoutId(): Int {
        return LayoutIds.item_recycler_group_store_module_brand_intro
    }

    override fun convert(
        holder: BaseViewHolder,
        data: GroupStoreBrandBinderModel,
    ) {
        holder.setText(ViewIds.tv_shop_name, data.shopName)
        // The image request is started through ComponentLocator for this row's item view. The 4 dp
        // corner radius is converted to pixels before it is applied.
        ComponentLocator.getInstance().forView(holder.itemView).radius(DisplayUtils.dpToPx(4F))
            .load(data.shopLogo).into(holder.getView<ImageView>(ViewIds.iv_brand_logo))
    }
}
