/*
 * Binds one previously bought product card with an image, name, purchase count, price and a
 * quantity control that adds the product to the cart. bindLiveData ties the control to the
 * product's cart count through a GoodsCartNumObserver owned by the holder, so the shown quantity
 * follows cart changes. convert fills the card, sets up the control in bindCountController and
 * registers exposure tracking whose parameters come from trackProductClick. Increases on the
 * control are forwarded to the listener passed in by the caller; decreases and bulk adds are not
 * forwarded.
 */
package app.store.product

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import app.cart.CartCacheManager
import app.renbebex.ProductSaleInterceptorFactory
import app.cart.actions.CartDisplayHelper
import app.advert.AppStartupHelper
import app.advert.PriceFormatter
import app.util3.loadPlaceholder
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.resources3.ViewIds
import exposure.ExposureTracker
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleBinder
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleViewHolder
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.GoodsCartNumObserver
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.entity.StoreBoughtProductModel
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import com.ixrotix.panda.android.lib.tool.dpToPx

class StoreBoughtProductAdapter(
    private val interceptorChainHelper: ProductSaleInterceptorFactory,
    val onCountChangedListener: GoodsCountControllerView.OnSizeChangeListener,
) : BaseLifecycleBinder<StoreBoughtProductModel, BaseLifecycleViewHolder>() {

    override fun bindLiveData(holder: BaseLifecycleViewHolder, item: StoreBoughtProductModel) {
        CartCacheManager.getInstance()
            .countProductLive(item.shopId, item.productBean.productId)
            .observe(
                holder, GoodsCartNumObserver(holder.getView(ViewIds.cv_item_store_bought_product_add))
            )
    }

    override fun convert(holder: BaseLifecycleViewHolder, data: StoreBoughtProductModel) {
        super.bindItem(holder, data)

        ExposureTracker.track(holder.itemView, holder.bindingAdapterPosition) { paramsMap ->
            trackProductClick(data, holder, paramsMap)
        }

        val ivProductImg = holder.getView<ImageView>(ViewIds.iv_product_img)
        val productBean = data.productBean

        loadPlaceholder(context, ivProductImg, productBean.productImg, AppStartupHelper.getPlaceholderRes(1), 4)

        holder.setText(ViewIds.tv_product_name, productBean.productName)

        holder.setText(ViewIds.tv_buy_times, context.getString(StringIds.count_tips,productBean.purchasedCount))

        val priceSpan = PriceFormatter.buildPriceSpanWithColor(
            context,
            productBean.currency,
            PriceFormatter.formatCentsInt(productBean.productPrice),
            10,
            15,
            ContextCompat.getColor(context, ResourceIds.theme_font),
            productBean.hasSku
        )
        holder.setText(ViewIds.tv_product_price, priceSpan)
        bindCountController(holder, data)

        // Adds 8dp of bottom padding only on the row flagged as last in its menu; every other row
        // gets 0 explicitly, which also clears padding left on a recycled view.
        holder.itemView.setPadding(0, 0, 0, if (data.isLast4Menu) dpToPx(8f) else 0)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseLifecycleViewHolder {
        return BaseLifecycleViewHolder(
            LayoutInflater.from(parent.context).inflate(LayoutIds.item_recycler_store_bought_content, parent, false)
        )
    }

    private fun bindCountController(holder: BaseViewHolder, model: StoreBoughtProductModel) {
        val countView = holder.getView<GoodsCountControllerView>(ViewIds.cv_item_store_bought_product_add)
        // resetView(true) comes first because holders are recycled, so the previous product's
        // state is cleared before the new goods, limits and listener are set; the start count is
        // the product's minimum purchase and the maximum is its limit number.
        countView.resetView(true).setGoods(model).setInterceptorChain(interceptorChainHelper.chain)
            .setSoldOut(false).setStartCountEnabled(true)
            .setMaxCount(model.productBean.limitNum)
            .setStartCount(model.productBean.buyLimitMin)
            .setOnSizeChangeListener(object : GoodsCountControllerView.OnSizeChangeListener {
                // Left empty, so bulk adds and decreases on this control never reach
                // onCountChangedListener.
                override fun onBulkAdd(goodsCountControllerView: GoodsCountControllerView) {
                }

                override fun onDecrease(goodsCountControllerView: GoodsCountControllerView) {
                }

                override fun onIncrease(goodsCountControllerView: GoodsCountControllerView) {
                    // A product that needs a selection panel turns a plus tap into onBulkAdd, so
                    // the caller handles it as a bulk add rather than as a single increase.
                    if (model.productBean.isNeedSelectionPanel) {
                        onCountChangedListener.onBulkAdd(goodsCountControllerView)
                    } else {
                        onCountChangedListener.onIncrease(goodsCountControllerView)
                    }
                }
            })
    }

    private fun trackProductClick(
        item: StoreBoughtProductModel,
        holder: BaseLifecycleViewHolder,
        paramsMap: MutableMap<String, Any?>
    ) {
        // Fills the exposure parameters; estimate_ornot is always 0 here, location is read when
        // the callback runs, and location data is added last by AppStartupHelper.
        paramsMap["module_name"] = "菜品卡片"
        paramsMap["shop_id"] = item.shopId
        paramsMap["location"] = holder.bindingAdapterPosition
        paramsMap["item_id"] = item.productBean.productId
        paramsMap["pickup_tab"] = CartDisplayHelper.getOrderTypeText()
        paramsMap["menu_type"] = item.menuType
        paramsMap["estimate_ornot"] = 0
        AppStartupHelper.putLocationIntoParams(paramsMap)
    }

}
