/*
 * Binds one previously bought product row in a store menu list, showing its image, name, purchase
 * count and price and attaching exposure tracking data. convert fills the views on every bind and
 * configures the count controller. bindLiveData separately observes the cart quantity for the
 * row's shop and product, with the holder as lifecycle owner, so the controller follows cart cache
 * changes. Add taps on the controller go to the listener passed into the constructor. One lazily
 * built GoodInterceptorChainHelper is shared by every row this binder draws.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.local.db.cart.CartCacheDaoManager
import com.zalnonex.app.pandah4a.base.tool.ToolGlide
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleItemBinder
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleViewHolder
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.GoodsCartNumObserver
import com.zalnonex.app.pandah4a.ui.other.business.BusinessCommon
import com.zalnonex.app.pandah4a.ui.other.business.BusinessPrice
import com.zalnonex.app.pandah4a.ui.sale.store.business.BusinessStoreDetails
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.content.BaseStoreProductFragment
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.entity.StoreBoughtProductModel
import com.zalnonex.app.pandah4a.ui.sale.store.helper.GoodInterceptorChainHelper
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import com.ixrotix.panda.android.lib.tool.ToolSize
import com.tmall.wireless.view.tracker.setExposureData

/**
 * The fragment feeds the chain helper, and the currency is prefixed to every price.
 */
class StoreBoughtProductBinder(
    val fragment: BaseStoreProductFragment<*>,
    val currency: String,
    val onCountChangedListener: GoodsCountControllerView.OnCountChangedListener
) :
    BaseLifecycleItemBinder<StoreBoughtProductModel, BaseLifecycleViewHolder>() {

    /**
     * Lazy, so the helper is built from the fragment only on the first bind, then reused for all
     * rows.
     */
    private val interceptorChainHelper: GoodInterceptorChainHelper by lazy {
        GoodInterceptorChainHelper(this.fragment, false)
    }

    override fun convert(holder: BaseLifecycleViewHolder, d: StoreBoughtProductModel) {
        super.convert(holder, d)
        //曝光埋点

        holder.itemView.setExposureData(holder.bindingAdapterPosition) { data ->
            data["module_name"] = "菜品卡片"
            // The tracking map is filled inside the callback, so its values come from the item and
            // position of this bind.
            data["shop_id"] = d.shopId
            data["location"] = holder.bindingAdapterPosition
            data["item_id"] = d.productBean.productId
            data["pickup_tab"] = BusinessStoreDetails.getPickUpTabValue4Event()
            data["menu_type"] = d.menuType
            // Always 0 for this card type.
            data["estimate_ornot"] = 0
            // Runs after the item fields, adding location keys to the same map.
            BusinessCommon.setLocation2ViewTracker(data)
        }

        val ivProductImage = holder.getView<ImageView>(R.id.iv_product_img)
        val productBean = d.productBean

        ToolGlide.loadRoundImageWithThumbnail(
            context,
            ivProductImage, productBean.productImg,
            BusinessCommon.getDefaultShape(1), 4
        )
        holder.setText(R.id.tv_product_name, productBean.productName)
        holder.setText(
            R.id.tv_buy_times,
            context.getString(R.string.count_tips, productBean.purchasedCount)
        )
        // The raw productPrice is parsed before formatting with the size constants and theme
        // colour, and hasSku is passed through to the formatter.
        holder.setText(
            R.id.tv_product_price,
            BusinessPrice.processPriceShow(
                context, currency, BusinessPrice.parsePrice(
                    productBean.productPrice
                ),
                PRICE_SIZE, DIVIDE_LINE_SIZE,
                ContextCompat.getColor(context, R.color.theme_font),
                productBean.hasSku
            )
        )

        showControllerView(holder, d)
        // Bottom padding is reset to 0 for non-last items, because recycled views would otherwise
        // keep the 8dp gap from an earlier last-in-menu row.
        holder.itemView.setPadding(
            0,
            0,
            0,
            if (d.isLast4Menu) ToolSize.dp2px(STABLE.toFloat()) else 0
        )
    }

    override fun bindLiveData(holder: BaseLifecycleViewHolder, item: StoreBoughtProductModel) {
        // Observes the same controller view that showControllerView configures, keyed by shop and
        // product id.
        CartCacheDaoManager.getInstance().getCartProductNum(item.shopId, item.productBean.productId)
            .observe(
                holder, GoodsCartNumObserver(
                    holder
                        .getView(R.id.cv_item_store_bought_product_add)
                )
            )
    }

    private fun showControllerView(holder: BaseViewHolder, d: StoreBoughtProductModel) {
        val controllerView = holder.getView<GoodsCountControllerView>(R.id.cv_item_store_bought_product_add)
        // setHasSku is always false here. SKU handling is decided in onAdd instead. The start
        // count comes from buyLimitMin and the cap from limitNum.
        controllerView.resetView(true)
            .setGoods(d)
            .setChain(interceptorChainHelper.chain).setSoldOut(false)
            .setStartCountEnabled(true)
            .setMaxCount(d.productBean.limitNum)
            .setStartCount(d.productBean.buyLimitMin)
            .setOnCountChangedListener(object : GoodsCountControllerView.OnCountChangedListener {
                override fun onIncrease(view: GoodsCountControllerView) {
                    // hasSku is compared to 1. For example, hasSku = 1 opens the SKU path through
                    // onSku, while 0 or any other value calls onAdd.
                    if (d.productBean.hasSku == 1) {
                        onCountChangedListener.onBulkAdd(view)
                    } else {
                        onCountChangedListener.onIncrease(view)
                    }

                }

                override fun onDecrease(view: GoodsCountControllerView) {

                }

                override fun onBulkAdd(view: GoodsCountControllerView) {

                }
            })
    }

    /**
     * attachToRoot is false because the RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseLifecycleViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_recycler_store_bought_content, parent, false)
        return BaseLifecycleViewHolder(view)
    }

    companion object {
        /**
         * PRICE_SIZE and DIVIDE_LINE_SIZE go to the price formatter. STABLE is in dp and is
         * converted to pixels for the last-item padding.
         */
        private const val PRICE_SIZE = 10
        private const val DIVIDE_LINE_SIZE = 15
        private const val STABLE = 8
    }
}
