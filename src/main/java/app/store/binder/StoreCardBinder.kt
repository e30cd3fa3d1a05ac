/*
 * Binds a store card by handing the item view and the store bean to a helper. The same
 * PropertiesConfig flag chooses both the layout and the helper type. The helper is built lazily,
 * with the binder's context, on its first use. Subclasses add to each bind through convertExtra,
 * which runs after the store info and image are bound.
 */
package app.store.binder

import app.config2.PropertiesConfig
import app.resources3.LayoutIds
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.sale.home.main.helper.StoreCardHelper
import com.zalnonex.app.pandah4a.ui.sale.home.main.helper.StoreListItemHelper
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBinderModel
import lazyinit.LazyFactory

open class StoreCardBinder<T : RecommendStoreBinderModel> : QuickItemBinder<T>() {

    /**
     * The flag is read once, when the helper is first built. A later change to it alters
     * getLayoutId, but not the helper already created.
     */
    private val helperLazy: Lazy<StoreCardHelper> = LazyFactory.create { if (PropertiesConfig.isEnShopCardNewEnabled()) StoreListItemHelper(context) else StoreCardHelper(context) }

    protected val helper: StoreCardHelper
        get() = helperLazy.value

    override fun getLayoutId(): Int {
        return if (PropertiesConfig.isEnShopCardNewEnabled()) LayoutIds.item_recycler_store_card_english_new else LayoutIds.item_recycler_store_card_english
    }

    override fun convert(holder: BaseViewHolder, data: T) {
        helper.bindStoreInfo(holder.itemView, data.storeBean)
        helper.bindShopImage(holder.itemView, data.storeBean)
        convertExtra(holder, data)
    }

    protected open fun convertExtra(holder: BaseViewHolder, data: T) {
    }
}
