/*
 * Binds a recommendation row into a RecyclerView: a subtitle plus a nested list of recommended
 * products, built from a StoreAddRecommendShowModel. bindLiveData watches the cart count of the
 * product that triggered the row and asks the fragment to remove the row. convert fills the views,
 * and initContent builds a fresh nested adapter on every bind. It wraps each product with menu and
 * shop context, and the nested list uses the outer adapter's click listener.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.local.db.cart.CartCacheDaoManager
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleItemBinder
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleViewHolder
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.adapter.StoreAddRecommendProductAdapter
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.content.BaseStoreVerticalMenuProductFragment
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.entity.StoreAddRecommendProductModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.entity.StoreAddRecommendShowModel
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView

 /**
  * The fragment receives removal requests and goes to each nested adapter, as do currency and
  * onCountChangedListener.
  */
 class StoreAddRecommendBinder(
    val fragment: BaseStoreVerticalMenuProductFragment<*>,
    val currency: String,
    val onCountChangedListener: GoodsCountControllerView.OnCountChangedListener
) : BaseLifecycleItemBinder<StoreAddRecommendShowModel, BaseLifecycleViewHolder>() {

    override fun bindLiveData(
        holder: BaseLifecycleViewHolder,
        item: StoreAddRecommendShowModel
    ) {
        // Drop the recommendation once the product that triggered it is no longer in the cart
        CartCacheDaoManager.getInstance().getCartProductNum(
            item.shopId,
            item.addProductShowModel.productBean.productId
        )
            .observe(holder) {
                // Only a count of exactly 0 removes the row. The holder is the observer's
                // lifecycle owner, so updates stop once the holder's lifecycle ends.
                if (it == 0) {
                    fragment.removeAddRecommendProduct(item.addProductShowModel)
                }
            }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseLifecycleViewHolder {
        return BaseLifecycleViewHolder(
            LayoutInflater.from(parent.context)
                .inflate( R.layout.item_recycler_store_add_recommend_revision,parent,false)
        )
    }

    override fun convert(holder: BaseLifecycleViewHolder, data: StoreAddRecommendShowModel) {
        super.convert(holder, data)
        holder.setText(R.id.tv_sub_title, data.addRecommendDataBean.subTitle)
        initContent(holder.getView(R.id.rv_content), data)
    }

    private fun initContent(rvContent: RecyclerView, data: StoreAddRecommendShowModel) {
        // An adapter of null means this view is bound for the first time, so the layout manager
        // and nested scrolling are set only once. On a rebind the recycled view keeps them, but a
        // new adapter is still built.
        if (rvContent.adapter == null) {
            rvContent.layoutManager = LinearLayoutManager(context)
            rvContent.isNestedScrollingEnabled = false
        }
        // A new adapter is made on every bind and replaces the previous one.
        val adapter =
            StoreAddRecommendProductAdapter(
                currency,
                fragment,
                onCountChangedListener
            )
        // The nested list reuses the outer adapter's item click listener, so its clicks reach the
        // same handler as the outer rows.
        adapter.setOnItemClickListener(this@StoreAddRecommendBinder.adapter.getOnItemClickListener())
        // Each product is wrapped with the row's menuName, menuDesc and firstMenuId.
        adapter.setList(data.addRecommendDataBean.productList.map {
            StoreAddRecommendProductModel(
                it,
                data.menuName,
                data.menuDesc,
                data.firstMenuId
            ).apply {
                // Copying menuType, shopId and the triggering product's id lets each nested item
                // know which added product it was recommended for.
                menuType = data.menuType
                shopId = data.shopId
                addProductId = data.addProductShowModel.productBean.productId
            }
        })
        rvContent.adapter = adapter
    }

}
