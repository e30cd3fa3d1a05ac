/*
 * Binds a search-result row that holds a nested four-column grid of recommended goods. For each
 * bound row it builds tracking parameters from the row's module name and adapter position. It then
 * creates an inner adapter over the recommended list and hands it the shared count listener, the
 * count-chain helper, those parameters and the outer adapter's item-click listener.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.search.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.market.store.category.goods.adapter.cart.CategoryAddCartRecommendGoodsAdapter
import app.renbebex.ProductSaleInterceptorFactory
import com.zalnonex.app.pandah4a.ui.sale.store.search.entity.MarketStoreSearchAddCartRecommendModel
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams

class MarketAddCartRecommendBinder(
    val onCountChangedListener: GoodsCountControllerView.OnCountChangedListener,
    private val interceptorChainHelper: ProductSaleInterceptorFactory,
) : QuickItemBinder<MarketStoreSearchAddCartRecommendModel>() {
    override fun getLayoutId(): Int {
        return R.layout.item_recycler_category_add_cart_recommend
    }

    override fun convert(holder: BaseViewHolder, data: MarketStoreSearchAddCartRecommendModel) {
        val spmParams = SpmParams("店铺搜索结果页")
        // The module value is the fixed prefix "0@&" joined to the module name, so rows from
        // different modules report distinct module keys.
        spmParams.module = "0@&" + data.searchProductModel.moduleName
        // Items in the "similar goods" module are counted from the position after its header
        spmParams.location =
            holder.bindingAdapterPosition.takeIf { "相似商品" != data.searchProductModel.moduleName }
                ?: (holder.bindingAdapterPosition - 1)

        val rvGoods = holder.getView<RecyclerView>(R.id.rv_goods_list)
        // A new grid manager is attached on every bind, so a recycled holder never keeps the span
        // setup of a previous row.
        rvGoods.layoutManager = GridLayoutManager(context, 4, LinearLayoutManager.VERTICAL, false)
        val moduleName = data.searchProductModel.moduleName
        // A fresh inner adapter is built per bind from addCartRecommendBean.dataList, so count
        // changes flow through the same listener and chain helper as the outer list.
        val adapter = CategoryAddCartRecommendGoodsAdapter(data.addCartRecommendBean.dataList,
            onCountChangedListener, interceptorChainHelper, spmParams, moduleName)
        // this.adapter is the outer list's adapter, so taps on inner goods reach the same click
        // handler as ordinary rows.
        adapter.setOnItemClickListener(this.adapter.onItemClickListener)
        rvGoods.adapter = adapter
    }
}
