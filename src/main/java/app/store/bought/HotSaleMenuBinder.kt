/*
 * Binds a container row that holds a nested RecyclerView of hot-sale products. Each bind builds a
 * new EnHotSaleProductAdapter from the container data and the listener and interceptor factory
 * passed in at construction. It also gives the nested adapter the outer adapter's item-click
 * listener and then resets the nested scroll position.
 */
package app.store.bought

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.SubMenuContainerBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.revision.english.product.adapter.EnHotSaleProductAdapter
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import app.renbebex.ProductSaleInterceptorFactory
import app.resources3.LayoutIds
import app.resources3.ViewIds

class HotSaleMenuBinder(
    private val onCountChangedListener: GoodsCountControllerView.OnSizeChangeListener,
    private val interceptorChainHelper: ProductSaleInterceptorFactory
) : QuickItemBinder<SubMenuContainerBean>() {

    override fun getLayoutId(): Int = LayoutIds.item_recycler_en_hot_sale_menu

    override fun convert(holder: BaseViewHolder, data: SubMenuContainerBean) {
        // The bind is skipped entirely if the layout has no rv_product view.
        val rv = holder.getViewOrNull<RecyclerView>(ViewIds.rv_product) ?: return

        // The cache size matches the product count, so the nested list can keep one view per
        // product off screen without rebinding it.
        rv.setItemViewCacheSize(CollectionUtils.size(data.productList))
        val adapter = EnHotSaleProductAdapter(onCountChangedListener, interceptorChainHelper, data)
        // Here `this.adapter` is the outer adapter that owns this binder, so clicks on nested
        // products reach the same listener as outer rows.
        adapter.setOnItemClickListener(this.adapter.getOnItemClickListener())
        rv.adapter = adapter
        // Jumps to the last product first. The posted call then runs after the current frame's
        // work and returns to index 0. For example, with 5 products it scrolls to index 4 and then
        // back to 0.
        rv.scrollToPosition(CollectionUtils.size(data.productList) - 1)
        rv.post { scrollToTop(rv) }
    }

    private fun scrollToTop(rv: RecyclerView) {
        rv.scrollToPosition(0)
    }
}
