/*
 * Shows recommended add-on products with name, price, image and a quantity counter, and reports an
 * exposure event for each row. convert fills the static fields, configures the counter through
 * bindCountController and registers an exposure callback that fills the tracking map. bindLiveData
 * separately ties the counter to the cart's count for that shop and product, scoped to the view
 * holder's lifecycle. The counter uses the interceptor chain from the factory given to the
 * constructor and reports quantity changes to the listener passed in.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.adapter

import android.widget.ImageView
import app.advert.AppStartupHelper
import app.advert.PriceFormatter
import app.cart.CartCacheManager
import app.cart.actions.CartDisplayHelper
import app.renbebex.ProductSaleInterceptorFactory
import com.zalnonex.app.pandah4a.base.base.IBaseView
import exposure.trackExposure
import app.util3.loadPlaceholder
import app.push.ImageStyleHelper
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleQuickAdapter
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleViewHolder
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.GoodsCartNumObserver
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.entity.StoreAddRecommendProductModel
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.hasContent

class StoreAddRecommendProductAdapter(
    private val interceptorChainHelper: ProductSaleInterceptorFactory,
    private val onCountChangedListener: GoodsCountControllerView.OnSizeChangeListener
) : BaseLifecycleQuickAdapter<StoreAddRecommendProductModel, BaseLifecycleViewHolder>(R.layout.item_recycler_store_add_recommend_product) {

    /**
     * The older recommendation binder's form: the counter chain is the page's own
     * ProductSaleInterceptorFactory without the shop-open check (as StoreProductAdapter builds it).
     * Prices take each product's own currency, so [currency] is not read.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        currency: String,
        page: IBaseView<*>,
        onCountChangedListener: GoodsCountControllerView.OnSizeChangeListener
    ) : this(ProductSaleInterceptorFactory(page, false), onCountChangedListener)

    /**
     * Configures the counter from the product: combo mode when isCombine is 1, sold-out state from
     * isNeedSelectionPanel, the maximum from limitNum and the starting count from buyLimitMin.
     * resetView(true) is the first call in the chain.
     */
    private fun bindCountController(numGoodsAdd: GoodsCountControllerView, menuType: StoreAddRecommendProductModel) {
        val model: ProductBean = menuType.productBean
        numGoodsAdd
            .resetView(true)
            .setGoods(menuType)
            .setComboSku(menuType.productBean.isCombine == 1)
            .setInterceptorChain(interceptorChainHelper.chain)
            .setSoldOut(model.isNeedSelectionPanel)
            .setMaxCount(model.limitNum)
            .setOnSizeChangeListener(onCountChangedListener)
            .setStartCount(model.buyLimitMin)
    }

    override fun bindLiveData(holder: BaseLifecycleViewHolder, menuType: StoreAddRecommendProductModel) {
        // The counter follows the cart count for this shop and product, and the observation lasts
        // only as long as the holder's lifecycle.
        CartCacheManager.getInstance().countProductLive(menuType.shopId, menuType.productBean.productId).apply {
            observe(
                holder,
                GoodsCartNumObserver(holder.getView<GoodsCountControllerView>(R.id.num_product_add))
            )
        }
    }

    override fun convert(holder: BaseLifecycleViewHolder, item: StoreAddRecommendProductModel) {
        val productBean = item.productBean
        holder
            .setText(R.id.tv_name, productBean.productName)
            .setText(
                R.id.tv_price,
                PriceFormatter.buildSimplePriceSpan(productBean.currency,
                    PriceFormatter.formatCentsInt(productBean.productPrice), 10, 15)
            )
        loadPlaceholder(context, holder.getView<ImageView>(R.id.iv_icon), ImageStyleHelper.applyStyleType2(productBean.productImg), AppStartupHelper.getPlaceholderRes(1), 4)
        // The begin label is hidden when hasPriceLabel is 0 and shown for any other value.
        holder.setGone(R.id.tv_begin, productBean.hasPriceLabel == 0)

        val numGoodsAdd = holder.getView<GoodsCountControllerView>(R.id.num_product_add)
        bindCountController(numGoodsAdd, item)
        // trackExposure gets the position at bind time, but the callback reads
        // bindingAdapterPosition again when it fills the map, so location is the position at that
        // later moment.
        holder.itemView.trackExposure(holder.bindingAdapterPosition) {
            trackProductClick(item, holder, this@StoreAddRecommendProductAdapter, it)
        }
    }

    companion object {
        /**
         * Fills the exposure map in place. label_name is added only when getProductLabel returns a
         * value, and AppStartupHelper appends the location parameters last.
         */
        private fun trackProductClick(model: StoreAddRecommendProductModel, holder: BaseLifecycleViewHolder, adapter: StoreAddRecommendProductAdapter, it: MutableMap<String, Any?>) {
            it["module_name"] = "菜品卡片"
            it["shop_id"] = model.shopId
            it["location"] = holder.bindingAdapterPosition
            it["item_id"] = model.productBean.productId
            it["pickup_tab"] = CartDisplayHelper.getOrderTypeText()
            it["menu_type"] = model.menuType
            it["add_recommend_product_id"] = model.addProductId
            val tag = adapter.getProductLabel(model.productBean)
            if (tag != null) {
                it["label_name"] = tag
            }
            AppStartupHelper.putLocationIntoParams(it)
        }
    }



    /**
     * Picks the first source that has content: systemMarketingTag, then marketingTag, then all
     * productTags joined by commas. With both tags empty and productTags of new and hot it returns
     * new,hot; with no tags at all it returns null.
     */
    private fun getProductLabel(bean: ProductBean): String? {
        if (hasContent(bean.systemMarketingTag)) {
            return bean.systemMarketingTag
        } else if (hasContent(bean.marketingTag)) {
            return bean.marketingTag
        } else {
            val tags: MutableList<String> = ArrayList()
            bean.productTags?.forEach { tags.add(it) }
            return if (CollectionUtils.isNotEmpty(tags)) {
                tags.joinToString(",")
            } else {
                null
            }
        }
    }
}
