/*
 * Binds a recommendation row for a product that was just added to the cart, showing a subtitle and
 * a nested list of suggested products. bindLiveData watches the cart count of that triggering
 * product, and when the count reaches zero it removes the row through AddRecommendManager. convert
 * fills the subtitle and rebuilds the nested list. Each suggested product bean is wrapped in a
 * StoreAddRecommendProductModel that carries the row's menu, shop and triggering-product data.
 */
package app.store.product

import addrecommend.AddRecommendManager
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cart.CartCacheManager
import app.renbebex.ProductSaleInterceptorFactory
import app.resources3.LayoutIds
import app.resources3.ViewIds
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleBinder
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleViewHolder
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.adapter.StoreAddRecommendProductAdapter
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.entity.StoreAddRecommendProductModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.entity.StoreAddRecommendShowModel
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView

class StoreAddRecommendAdapter(
    private val addRecommendProductHelper: AddRecommendManager,
    private val interceptorChainHelper: ProductSaleInterceptorFactory,
    private val onCountChangedListener: GoodsCountControllerView.OnSizeChangeListener,
) : BaseLifecycleBinder<StoreAddRecommendShowModel, BaseLifecycleViewHolder>() {

    override fun bindLiveData(holder: BaseLifecycleViewHolder, item: StoreAddRecommendShowModel) {
        // The observer is owned by the holder, so it follows the holder's lifecycle; the key is
        // the shop id plus the triggering product's id, not the ids of the suggested products.
        CartCacheManager.getInstance()
            .countProductLive(item.shopId, item.addProductShowModel.productBean.productId)
            .observe(holder) { countInt: Int? ->
                this.onAddCountChanged(
                    item,
                    countInt
                )
            }
    }

    // Drops the recommendation block once the product it was added for leaves the cart
    private fun onAddCountChanged(item: StoreAddRecommendShowModel, infoCount: Int?) {
        // A null count changes nothing and keeps the row; only an exact 0 removes it, so a drop
        // from 2 to 1 keeps the suggestions visible.
        if (infoCount != null && infoCount == 0) {
            addRecommendProductHelper.removeRecommend(item.addProductShowModel, adapter)
        }
    }

    override fun convert(holder: BaseLifecycleViewHolder, data: StoreAddRecommendShowModel) {
        super.bindItem(holder, data)

        holder.setText(ViewIds.tv_sub_title, data.addRecommendDataBean.subTitle)

        val rvContent: RecyclerView = holder.getView(ViewIds.rv_content)
        bindProductList(rvContent, data)
    }

    override fun convert(holder: BaseLifecycleViewHolder, data: StoreAddRecommendShowModel, payloads: List<Any>) {
        super.convert(holder, data, payloads)
    }

    private fun bindProductList(rvContent: RecyclerView, item: StoreAddRecommendShowModel) {
        // A null adapter marks a view that has not been set up yet, so the layout manager and
        // disabled nested scrolling are applied once per view and kept across rebinds.
        if (rvContent.adapter == null) {
            rvContent.layoutManager = LinearLayoutManager(context)
            rvContent.isNestedScrollingEnabled = false
        }
        // A fresh nested adapter is built on every bind and replaces any previous one, so no
        // product list from a recycled row carries over; its item clicks go to the same listener
        // as the `adapter` property's.
        val productAdapter = StoreAddRecommendProductAdapter(interceptorChainHelper, onCountChangedListener)
        productAdapter.setOnItemClickListener(adapter.getOnItemClickListener())
        val productList: MutableList<StoreAddRecommendProductModel> = ArrayList()
        for (productBean in item.addRecommendDataBean.productList) {
            val storeRecommendProductModel = StoreAddRecommendProductModel(
                productBean, item.menuName, item.menuDesc, item.firstMenuId
            )
            storeRecommendProductModel.menuType = item.menuType
            storeRecommendProductModel.shopId = item.shopId
            // Ties each suggestion back to the product whose addition produced this row.
            storeRecommendProductModel.addProductId = item.addProductShowModel.productBean.productId
            productList.add(storeRecommendProductModel)
        }
        productAdapter.setList(productList)
        rvContent.adapter = productAdapter
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseLifecycleViewHolder {
        return BaseLifecycleViewHolder(
            LayoutInflater.from(parent.context).inflate(
                LayoutIds.item_recycler_store_add_recommend_revision, parent, false
            )
        )
    }
}
