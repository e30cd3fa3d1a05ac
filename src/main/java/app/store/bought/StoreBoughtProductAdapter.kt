/*
 * Binds purchased-product rows in a store's product list. Each row shows an image, name, purchase
 * count and price, and hosts a count controller for adding the product to the cart. convert fills
 * the views, registers exposure tracking and picks a background by checking whether the next item
 * ends the group, while bindLiveData observes the cart count for the product so the controller
 * follows cart changes. The interceptor factory and size-change listener given to the constructor
 * are handed to every row's controller.
 */
package app.store.bought

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import app.advert.AppStartupHelper
import app.advert.PriceFormatter
import app.cart.CartCacheManager
import app.cart.actions.CartDisplayHelper
import app.renbebex.ProductSaleInterceptorFactory
import exposure.ExposureTracker
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.resources3.ViewIds
import app.util3.loadPlaceholder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleBinder
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleViewHolder
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.GoodsCartNumObserver
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.entity.StoreBoughtProductModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.revision.english.product.entity.EnFirstMenuModel
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView

/**
 * 门店详情页商品列表
 */
class StoreBoughtProductAdapter(
    private val interceptorChainHelper: ProductSaleInterceptorFactory,
    private val onCountChangedListener: GoodsCountControllerView.OnSizeChangeListener
) : BaseLifecycleBinder<StoreBoughtProductModel, BaseLifecycleViewHolder>() {

    /**
     * The holder is passed as the lifecycle owner, so the cart-count observation is tied to that
     * holder's lifecycle, and the observer updates this row's count controller.
     */
    override fun bindLiveData(holder: BaseLifecycleViewHolder, model: StoreBoughtProductModel) {
        val countController = holder.getView<GoodsCountControllerView>(ViewIds.num_product_add)
        CartCacheManager.getInstance()
            .countProductLive(model.shopId, model.productBean.productId)
            .observe(holder, GoodsCartNumObserver(countController))
    }

    override fun convert(holder: BaseLifecycleViewHolder, model: StoreBoughtProductModel) {
        super.bindItem(holder, model)

        val trackView = holder.itemView
        // The record is filled inside a lambda, and buildTrackParams reads bindingAdapterPosition
        // again when that lambda runs, so the logged location can differ from the position passed
        // here if rows have moved.
        ExposureTracker.track(trackView, holder.bindingAdapterPosition) { record ->
            buildTrackParams(model, holder, record)
        }

        // 加载图片
        val image = holder.getView<ImageView>(ViewIds.iv_icon)
        context.loadPlaceholder(
            image,
            model.productBean.productImg,
            AppStartupHelper.getPlaceholderRes(1),
            4
        )

        // 商品名称、销量、价格
        holder.setText(ViewIds.tv_name, model.productBean.productName)
            .setText(
                ViewIds.tv_buy_times,
                context.getString(StringIds.count_tips, model.productBean.purchasedCount)
            )

        // set product price
        val priceSpan = PriceFormatter.buildDecimalPriceSpan(
            model.productBean.currency,
            PriceFormatter.formatCentsInt(model.productBean.productPrice),
            10, 15, 10
        )
        holder.setText(ViewIds.tv_price, priceSpan)
        // The count controller is set up on every bind because holders are reused across products.
        bindCountController(holder, model)

        // 下一个不是商品的，添加bottom radius图片背景
        val isGroupLast = adapter.data.getOrNull(holder.bindingAdapterPosition + 1)
            .let { data -> data == null || data is EnFirstMenuModel }
        // Looks at the next adapter item: if there is none or it is an EnFirstMenuModel, the row
        // gets the bottom-rounded background. For example, the final row in the list has no next
        // item and gets rounded corners, while a row followed by another product gets a plain
        // white background.
        holder.itemView.setBackgroundResource(
            if (isGroupLast) {
                DrawableIds.bg_ffffff_bottom_radius_12
            } else {
                ResourceIds.c_ffffff
            }
        )
    }

    /**
     * attachToRoot is false because the RecyclerView attaches the item view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseLifecycleViewHolder {
        return BaseLifecycleViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(LayoutIds.item_recycler_en_store_bought_product, parent, false)
        )
    }

    /**
     * Fills the exposure record with a fixed module name, the shop id, the current adapter
     * position, the product id, the order-type text, the menu type and an estimate flag of 0, then
     * lets the helper add location fields.
     */
    private fun buildTrackParams(
        model: StoreBoughtProductModel, holder: BaseLifecycleViewHolder, record: MutableMap<String, Any>
    ) {
        record["module_name"] = "菜品卡片"
        record["shop_id"] = model.shopId
        record["location"] = holder.bindingAdapterPosition
        record["item_id"] = model.productBean.productId
        record["pickup_tab"] = CartDisplayHelper.getOrderTypeText()
        record["menu_type"] = model.menuType
        record["estimate_ornot"] = 0
        AppStartupHelper.putLocationIntoParams(record)
    }

    /**
     * Marks the product as a combo when isCombine equals 1 and sets the maximum and starting
     * counts from limitNum and buyLimitMin. resetView(true) is called after every setter, so it
     * runs with the full configuration.
     */
    private fun bindCountController(holder: BaseViewHolder, model: StoreBoughtProductModel) {
        holder.getView<GoodsCountControllerView>(ViewIds.num_product_add)
            .setGoods(model)
            .setInterceptorChain(interceptorChainHelper.chain)
            .setComboSku(model.productBean.isCombine == 1)
            .setInterceptorChain(interceptorChainHelper.chain)
            .setSoldOut(model.productBean.isNeedSelectionPanel)
            .setMaxCount(model.productBean.limitNum)
            .setStartCount(model.productBean.buyLimitMin)
            .setOnSizeChangeListener(onCountChangedListener)
            .resetView(true)
    }
}
