/*
 * Renders one normal goods group as a flat list: an optional coupon entry comes first, then the
 * group's products, and each item class goes to its own view binder. The item list is built in the
 * companion object because the superclass constructor argument is evaluated before any instance
 * code can run. The init block then registers a binder for each of the two item classes. The goods
 * binder receives the same listener, interceptor factory, group bean and group position that this
 * adapter was built with.
 */
package com.zalnonex.app.pandah4a.ui.market.store.main.content.adapter.group

import androidx.compose.runtime.internal.StabilityInferred
import app.market.store.CouponViewBinder
import com.chad.library.adapter.base.BaseBinderAdapter
import com.zalnonex.app.pandah4a.ui.market.store.main.content.entity.MarketStoreNormalGoodsGroupModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreRedPacketListBean
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import app.renbebex.ProductSaleInterceptorFactory
import app.resources3.ViewIds

@StabilityInferred(parameters = 0)
class MarketStoreGroupAdapter(

    private val onCountChangedListener: GoodsCountControllerView.OnCountChangedListener,
    private val interceptorChainHelper: ProductSaleInterceptorFactory,
    val goodsGroupModel: MarketStoreNormalGoodsGroupModel,
    private val groupPosition: Int,
) : BaseBinderAdapter(
    buildItems(goodsGroupModel)
) {
    init {
        this.addItemBinder(
            StoreRedPacketListBean::class.java,
            CouponViewBinder(),
            null
        )
        this.addItemBinder(
            ProductBean::class.java,
            MarketStoreGroupGoodsBinder(
                onCountChangedListener,
                interceptorChainHelper,
                goodsGroupModel.marketStoreGoodsGroupBean, groupPosition
            ),
            null
        )
        // Registers the coupon action view as a child click target, so the adapter's child click
        // listener receives taps on that view.
        addChildClickViewIds(ViewIds.tv_coupon_action)

    }

    companion object {
        private fun buildItems(
            goodsGroupModel: MarketStoreNormalGoodsGroupModel
        ): ArrayList<Any> {

            // Items are collected as Any because the list holds two different bean classes, and
            // each item is routed by its class.
            val items = ArrayList<Any>()
            //红包模块
            val mStoreRedPacketList = goodsGroupModel.storeRedPacketListBean?.redPacketList
                ?.filter { it.crowd == 3 && it.redPacketTypeId == 4 }
            // If the bean is null, its list is null, or no packet passes the filter, no coupon
            // item is added and the list starts with products.
            if (mStoreRedPacketList?.let { CollectionUtils.isNotEmpty(it) } == true) {
                items.add(goodsGroupModel.storeRedPacketListBean)
            }
            //商品列表
            goodsGroupModel.marketStoreGoodsGroupBean?.let { group ->
                group.productList?.filterNotNull()?.let { list -> items.addAll(list) }
            }


            return items
        }
    }

}
