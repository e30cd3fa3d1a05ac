/*
 * Renders an add-to-cart recommendation row in store search results as a nested product grid. Each
 * bind builds tracking parameters from the row's module name and position. It then gives the inner
 * RecyclerView a new four-column grid and a new goods adapter, fed with the recommended list, the
 * count listener, the interceptor factory and those parameters. Clicks inside the grid go to the
 * outer list's click listener.
 */
package storesearch

import app.renbebex.ProductSaleInterceptorFactory
import app.resources3.LayoutIds
import app.resources3.ViewIds
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.market.store.category.goods.adapter.cart.CategoryAddCartRecommendGoodsAdapter
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleViewHolder
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean
import com.zalnonex.app.pandah4a.ui.sale.store.search.entity.MarketStoreSearchAddCartRecommendModel
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams

// 加购推荐
class AddCartRecommendBinder(
    private val onCountChangedListener: GoodsCountControllerView.OnSizeChangeListener,
    private val interceptorChainHelper: ProductSaleInterceptorFactory,
) :
    QuickItemBinder<MarketStoreSearchAddCartRecommendModel>() {

    override fun getLayoutId(): Int {
        return LayoutIds.item_recycler_category_add_cart_recommend
    }

    override fun convert(holder: BaseViewHolder, data: MarketStoreSearchAddCartRecommendModel) {
        val spmParams = SpmParams("店铺搜索结果页")
        spmParams.spmC = "0@&" + data.searchProductModel.moduleName
        // For module name "相似商品" the position is one less than the adapter position, so 3 becomes
        // 2; other modules use the position unchanged.
        spmParams.position =
            if ("相似商品" == data.searchProductModel.moduleName) {
                holder.bindingAdapterPosition - 1
            } else {
                holder.bindingAdapterPosition
            }
        val rv = holder.getView<RecyclerView>(ViewIds.rv_goods_list)
        // A fresh layout manager and adapter are attached on every bind, so a recycled holder
        // shows only the current row's products.
        rv.layoutManager = GridLayoutManager(context, 4, RecyclerView.VERTICAL, false)
        val adapter: BaseQuickAdapter<ProductBean, BaseLifecycleViewHolder> =
            CategoryAddCartRecommendGoodsAdapter(
                data.addCartRecommendBean.dataList,
                onCountChangedListener,
                interceptorChainHelper,
                spmParams,
                data.searchProductModel.moduleName
            )
        // this.adapter is the outer list's adapter, so item clicks in the inner grid are reported
        // through that adapter's listener.
        adapter.setOnItemClickListener(this.adapter.getOnItemClickListener())
        rv.adapter = adapter
    }
}
