/*
 * Shows a vertical list of products as rows, each with an image, a name, a price and an
 * add-to-cart counter. For each row, convert fills in the counter, image, name and price, then
 * sets up SPM click tracking and an exposure callback. Separately, bindLiveData keeps each row's
 * counter in step with the cart count LiveData. Every row shares one spmParams instance, so its
 * position is set before each use: once at bind time and again when the exposure callback fires.
 */
package com.zalnonex.app.pandah4a.ui.market.store.main.content.adapter.recommend.cart

import android.graphics.Paint
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleQuickAdapter
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleViewHolder
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.GoodsCartNumObserver
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import app.cart.CartCacheManager
import app.renbebex.ProductSaleInterceptorFactory
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import spm.SpmUtils
import app.advert.AppStartupHelper
import app.advert.PriceFormatter
import app.cart.actions.PickUpTypes
import app.resources3.LayoutIds
import app.resources3.ViewIds
import exposure.ExposureTracker
import app.provider.ComponentLocator
import app.order.dialog.OrderCheckoutManager
import transform.RoundedCornersTransform as RoundedCornersTransformation

/**
 * spmParams is a single object shared by every row; convert and the exposure callback both
 * overwrite its position before reading it, so any new read must set the position first.
 */
class MarketStoreAddCartGoodsVerticalAdapter(
    private val productList: List<ProductBean>,
    private val onCountChangedListener: GoodsCountControllerView.OnCountChangedListener,
    private val interceptorChainHelper: ProductSaleInterceptorFactory,
    private val spmParams: SpmParams
) : BaseLifecycleQuickAdapter<ProductBean, BaseLifecycleViewHolder>(
    LayoutIds.item_recycler_market_store_advert_goods_vertical,
    productList as MutableList<ProductBean>
) {

    /**
     * The counter is always marked as not sold out here, starts at buyLimitMin and is capped at
     * limitNum. A fresh interceptor chain is fetched from the factory on every bind, and count
     * changes go to onCountChangedListener.
     */
    private fun bindCountController(holder: BaseViewHolder, bean: ProductBean) {
        val view = holder.getView<GoodsCountControllerView>(ViewIds.cv_product_add)
        view.setGoods(bean)
            .setInterceptorChain(interceptorChainHelper.getChain())
            .setSoldOut(false)
            .setStartCountEnabled(true)
            .setStartCount(bean.buyLimitMin)
            .setMaxCount(bean.limitNum)
            .setOnSizeChangeListener(onCountChangedListener)
    }

    /**
     * The thumbnail request loads a placeholder resource with the same 2dp rounded corners as the
     * real image, so the shape stays the same while productImg loads and is center-cropped.
     */
    private fun loadProductImage(view: ImageView, url: String) {
        ComponentLocator.getInstance().forView(view).load(
            url
        ).thumbnail(
            Glide.with(view)
                .load(AppStartupHelper.getPlaceholderRes(1))
                .transform(RoundedCornersTransformation(DensityUtils.dpToPx(2f), 0))
        ).transform(
            RoundedCornersTransformation(DensityUtils.dpToPx(2f), 0)
        ).centerCrop().into(view)
    }

    /**
     * The price shows the currency at 0.75 relative size followed by the formatted cents value;
     * for example a currency prefix and 1250 cents give a small prefix and then the formatted
     * amount.
     */
    private fun bindPrice(holder: BaseViewHolder, bean: ProductBean) {
        val priceSpan = SpannableStringBuilder()
        priceSpan.append(bean.currency, RelativeSizeSpan(0.75f), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        priceSpan.append(PriceFormatter.formatCentsInt(bean.productPrice))
        holder.setText(ViewIds.tv_goods_price, priceSpan)

        val originPriceView: TextView = holder.getView(ViewIds.tv_origin_price)
        // OR-ing the strike-through flag is idempotent, so rebinding a recycled row does not
        // change an already struck-through view.
        originPriceView.paintFlags = originPriceView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        originPriceView.text = PriceFormatter.concatPriceTextInt(
            bean.currency,
            bean.orgProductPrice
        )

        // The original price's visibility follows isDiscounted and is set again on every bind, so
        // recycled rows do not keep the previous product's state.
        ViewUtils.setViewsVisibleIf(
            PickUpTypes.isDiscounted(bean.productPrice, bean.orgProductPrice),
            originPriceView
        )
    }


    /**
     * The holder acts as the lifecycle owner, so the cart-count observation is tied to that row's
     * lifecycle, and GoodsCartNumObserver pushes each count into the row's counter view.
     */
    override fun bindLiveData(holder: BaseLifecycleViewHolder, item: ProductBean) {
        CartCacheManager.getInstance().countProductLive(item.shopId, item.productId)
            .observe(
                holder,
                GoodsCartNumObserver(holder.getView<GoodsCountControllerView>(ViewIds.cv_product_add))
            )
    }

    override fun convert(holder: BaseLifecycleViewHolder, item: ProductBean) {
        //设置购物车按钮
        bindCountController(holder, item)
        //商品图片
        loadProductImage(holder.getView(ViewIds.iv_goods), item.productImg)
        //商品名称
        holder.setText(ViewIds.tv_goods_name, item.productName)
        //价格
        bindPrice(holder, item)

        //spm埋点监听设置

        //只设置当前item的position
        spmParams.setPosition(holder.bindingAdapterPosition)
        // Binds SPM tracking to both the whole row and the counter, using the shared spmParams
        // that was just given this row's position.
        SpmUtils.bindSpmViews(spmParams, holder.itemView, holder.getView(ViewIds.cv_product_add))

        // Capturing the position here lets the exposure lambda restore this row's position later,
        // after other binds have changed the shared spmParams.
        val position = holder.bindingAdapterPosition
        ExposureTracker.bindExposure(
            holder.itemView,
            position
        ) {
            // Resetting the position is needed because other rows may have changed the shared
            // spmParams between bind and exposure.
            spmParams.setPosition(position)
            fillTrackParams(item, this, it)
        }
    }

    companion object {
        /**
         * The shop id comes from OrderCheckoutManager, not bean.shopId. item_spm is read from the
         * adapter's spmParams, so callers set the position before calling this.
         */
        private fun fillTrackParams(
            bean: ProductBean,
            adapter: MarketStoreAddCartGoodsVerticalAdapter,
            map: MutableMap<String, Any?>
        ) {
            map["shop_id"] = OrderCheckoutManager.getInstance().getShopId()
            map["item_id"] = bean.productId
            map["module_name"] = "瀑布流模块"
            map["item_spm"] = SpmUtils.getItemSpm(adapter.spmParams)
        }
    }
}
