/*
 * Renders a list of products, each with a name, a formatted price, an image and a count control
 * that follows the cart. convert fills the static content on each bind. bindLiveData separately
 * subscribes the row's count view to two sources, using the holder as lifecycle owner: the cart
 * count for that shop and product, and a shared "en_close_count_view" signal. Count edits made in
 * the control leave through the listener passed to the constructor, which every row shares.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.english.adapter

import app.cart.CartCacheManager
import app.advert.AppStartupHelper
import app.advert.PriceFormatter
import app.push.ImageStyleHelper
import app.util3.loadPlaceholder
import app.flags.LiveDataCache
import app.resources3.LayoutIds
import app.resources3.ViewIds
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleQuickAdapter
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleViewHolder
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean
import com.zalnonex.app.pandah4a.widget.goods.EnGoodsCountControllerView

class EnStoreHomeFeatureAdapter(
    private val onCountChangedListener: EnGoodsCountControllerView.CountChangedListener
) : BaseLifecycleQuickAdapter<ProductBean, BaseLifecycleViewHolder>(
    LayoutIds.item_recycler_en_store_home_feature_product
) {
    /**
     * Both observers capture the count view looked up here, so cart changes and close signals
     * update the control without a full rebind of the row.
     */
    override fun bindLiveData(holder: BaseLifecycleViewHolder, item: ProductBean) {
        val countView: EnGoodsCountControllerView = holder.getView(ViewIds.gccv_count)
        CartCacheManager.getInstance()
            .countProductLive(item.shopId, item.productId)
            .observe(holder) { updateCount(countView, it) }

        LiveDataCache.getInstance()
            .getLiveData<Long>("en_close_count_view")
            .observe(holder) { onCloseCountView(item, countView, it) }
    }

    override fun convert(holder: BaseLifecycleViewHolder, item: ProductBean) {
        holder.setText(ViewIds.tv_name, item.productName)
        val text = PriceFormatter.concatPriceTextInt(item.currency, item.productPrice)
        holder.setText(ViewIds.tv_price, text)
        loadPlaceholder(
            context,
            holder.getView(ViewIds.iv_product_icon),
            ImageStyleHelper.applyStyleType2(item.productImg),
            AppStartupHelper.getPlaceholderRes(1),
            cornerRadius = 8
        )
        val countView: EnGoodsCountControllerView = holder.getView(ViewIds.gccv_count)
        countView.bindProduct(item, holder.bindingAdapterPosition)
        countView.countChangedListener = onCountChangedListener
    }

    private fun updateCount(view: EnGoodsCountControllerView, count: Int) {
        view.updateCount(count)
    }

    private fun onCloseCountView(
        bean: ProductBean,
        view: EnGoodsCountControllerView,
        exceptProductId: Long?
    ) {
        val currentProductId = bean.productId
        // A null signal animates every bound row's control; a product id animates all rows except
        // the one with that product, e.g. signal 42 leaves product 42 untouched and calls
        // animateMotionState(true) on the rest.
        if (exceptProductId == null || currentProductId != exceptProductId) {
            view.animateMotionState(true)
        }
    }
}
