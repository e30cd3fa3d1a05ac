/*
 * Binds one recommended product card in a market store's waterfall list: name, description or
 * marketing tag, discount label, sale and struck-through original price, top-rounded image,
 * hot/new/signboard label, sale-type icon and a cart quantity controller. convert fills the views
 * on each bind, while bindLiveData observes the cart count for the product's shop and product id
 * so the controller follows later cart changes. The card's position relative to the adapter's
 * recommend start index builds one SPM value, which is bound to the card and the controller and
 * reused in the exposure tracking parameters.
 */
package dorneza

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.advert.AppStartupHelper
import app.advert.PriceFormatter
import app.cart.CartCacheManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.market.store.main.content.adapter.MarketStoreContentAdapter
import com.zalnonex.app.pandah4a.ui.market.store.main.content.entity.MarketStoreRecommendProductBean
import com.zalnonex.app.pandah4a.ui.market.store.main.content.entity.cart.MarketStoreRecommendProductModel
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleBinder
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleViewHolder
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.GoodsCartNumObserver
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import com.ixrotix.panda.android.lib.tool.DisplayUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import app.renbebex.ProductSaleInterceptorFactory
import exposure.ExposureTracker
import com.zalnonex.app.pandah4a.ui.sale.store.business.BusinessProduct as GoodsLimitHelper
import com.zalnonex.app.pandah4a.ui.sale.store.business.BusinessStoreDetails as GoodsSaleTypeHelper
import app.image.ImageLoader
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import spm.SpmUtils
import com.zalnonex.app.pandah4a.ui.order.create.business.ShopVirtualOrderParamsManager as StoreDataManager
import app.store.label.StoreLabels
import transform.RoundedCornersTransform as CornerRadiusTransformation

/**
 * Both constructor values go to every card's count controller: the listener receives quantity
 * changes and the factory supplies the interceptor chain attached on each bind.
 */
class MarketRecommendGoodsBinder(
    private val onCountChangedListener: GoodsCountControllerView.OnSizeChangeListener,
    private val interceptorChainHelper: ProductSaleInterceptorFactory,
) : BaseLifecycleBinder<MarketStoreRecommendProductModel, BaseLifecycleViewHolder>() {

    override fun bindLiveData(holder: BaseLifecycleViewHolder, item: MarketStoreRecommendProductModel) {
        // The holder is passed as the lifecycle owner, so the subscription lives only as long as
        // the holder's lifecycle; each emitted count is handed to a GoodsCartNumObserver wrapping
        // the count controller view.
        CartCacheManager.getInstance().countProductLive(item.productBean.shopId,
            item.productBean.productId).observe(holder,
            GoodsCartNumObserver(holder.getView(ViewIds.gccv_cart_count)))
    }

    private fun fillTrackParams(
        bean: MarketStoreRecommendProductBean,
        moduleName: String,
        itemSpm: String,
        params: MutableMap<String, Any?>,
    ) {
        // The shop id is read from the StoreDataManager singleton rather than from the bean, so it
        // reflects whatever store that manager currently holds.
        params["shop_id"] = StoreDataManager.getInstance().shopId
        params["item_id"] = bean.productId
        params["module_name"] = moduleName
        params["item_spm"] = itemSpm
    }

    private fun bindDesc(holder: BaseLifecycleViewHolder, bean: ProductBean) {
        // The description is hidden whenever bindMarketTip returns true, so the tag and the
        // description never show together.
        val t = StoreLabels.bindMarketTip(holder.getView(ViewIds.tv_goods_content_market),
            bean.systemMarketingTag,
            bean.marketingTag)
        holder.setText(ViewIds.tv_goods_desc, bean.productDesc)
        holder.setGone(ViewIds.tv_goods_desc, t || StringUtils.isNullOrEmpty(bean.productDesc))
    }

    override fun convert(holder: BaseLifecycleViewHolder, data: MarketStoreRecommendProductModel) {
        super.bindItem(holder, data)
        val productBean = data.productBean
        holder.setText(ViewIds.tv_goods_name, productBean.productName)
        bindDesc(holder, productBean)
        GoodsLimitHelper.processProductDiscountLabelView(context, holder.getView(ViewIds.tv_goods_limit_desc), productBean)
        // The price arrives in cents and is formatted by formatCentsInt before the span is built
        // with 12 and 18 as the two size arguments; a null currency becomes an empty string.
        holder.setText(ViewIds.tv_goods_sale_price,
            PriceFormatter.buildSimplePriceSpan(productBean.currency ?: "",
                PriceFormatter.formatCentsInt(productBean.productPrice),
                12,
                18))
        bindOriginPrice(holder, productBean)
        loadGoodsImage(holder.getView(ViewIds.iv_goods), productBean.productImg)
        bindLabel(holder.getView(ViewIds.tv_goods_label), productBean.productLabel)
        bindCountController(holder.getView(ViewIds.gccv_cart_count), data)

        GoodsSaleTypeHelper.initSaleTypeView(holder.getView(ViewIds.iv_goods_type), productBean.productSaleType)
        val adapter = adapter
        // Any other adapter type gives a start index of 0, so positions are then counted from the
        // top of the adapter.
        val recommendStartIndex = if (adapter is MarketStoreContentAdapter) {
            adapter.findRecommendStartIndex()
        } else {
            0
        }
        // The module number is the start index plus one and the item position is relative to the
        // start index; for example, start index 4 and binding position 6 give module "5@&瀑布流模块"
        // and item position 2.
        val spmItemValue = SpmUtils.createSpmItemValue(SpmParams("超市店铺首页")
            .setModule("${recommendStartIndex + 1}@&瀑布流模块")
            .setItemPosition(holder.bindingAdapterPosition - recommendStartIndex))
        // Binding the same value to the whole card and to the count controller makes taps on
        // either report the same SPM item.
        SpmUtils.bindSpmItemValue(spmItemValue,
            holder.itemView,
            holder.getView<View>(ViewIds.gccv_cart_count))
        // The exposure map is filled through fillTrackParams with the same spmItemValue, so
        // exposure and click tracking carry identical item SPM data.
        ExposureTracker.exposureStoreAutoProduct(holder.itemView, holder.bindingAdapterPosition) { map ->
            fillTrackParams(productBean,
                "瀑布流模块",
                spmItemValue,
                map)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseLifecycleViewHolder {
        return BaseLifecycleViewHolder(LayoutInflater.from(parent.context)
            .inflate(LayoutIds.item_recycler_market_store_recommend_goods, parent, false))
    }

    private fun bindCountController(
        view: GoodsCountControllerView,
        model: MarketStoreRecommendProductModel,
    ) {
        // Sold-out is forced to false here, the maximum comes from limitNum and the starting
        // quantity from buyLimitMin, with the start count enabled.
        view.setGoods(model).setInterceptorChain(interceptorChainHelper.getChain())
            .setSoldOut(false)
            .setMaxCount(model.productBean.limitNum)
            .setStartCount(model.productBean.buyLimitMin)
            .setStartCountEnabled(true)
            .setOnSizeChangeListener(onCountChangedListener)
    }

    private fun loadGoodsImage(view: ImageView, url: String?) {
        val cornerPosition = CornerRadiusTransformation.CornerPosition.TOP
        // The same 10dp top-corner rounding is applied to both the placeholder and the loaded
        // image, so the card keeps its shape while the image loads.
        ImageLoader.getInstance().forView(view)
            .load(url)
            .placeholderRequest(Glide.with(view)
                .load(AppStartupHelper.getPlaceholderRes(1))
                .transform(CornerRadiusTransformation(DisplayUtils.dpToPx(10f),
                    0,
                    cornerPosition)))
            .transform(CornerRadiusTransformation(DisplayUtils.dpToPx(10f), 0, cornerPosition))
            .build()
            .into(view)
    }

    // Label codes: 1 hot, 2 new, 3 signboard; anything else hides the label.
    private fun bindLabel(view: TextView, label: Int?) {
        // A resId of 0 marks "no label"; it stays 0 for a null label or any code other than 1, 2
        // or 3.
        var resId = 0
        var backgroundId = 0
        when (label) {
            1 -> {
                resId = StringIds.store_goods_tag_hot
                backgroundId = DrawableIds.bg_recommend_product_label_hot
            }
            2 -> {
                resId = StringIds.store_goods_tag_new
                backgroundId = DrawableIds.bg_recommend_product_label_new
            }
            3 -> {
                resId = StringIds.store_goods_tag_signboard
                backgroundId = DrawableIds.bg_recommend_product_label_sign
            }
        }
        // Only a matched code shows the view and sets both text and background; otherwise the view
        // is hidden and its old text is left as is.
        if (resId != 0) {
            ViewUtils.setViewsVisible(view)
            view.setText(resId)
            view.setBackgroundResource(backgroundId)
        } else {
            ViewUtils.setViewsGone(view)
        }
    }

    private fun bindOriginPrice(holder: BaseViewHolder, bean: ProductBean) {
        // The original price shows only when strictly greater than the sale price; for example,
        // 1200 against 1000 shows it struck through, while 1000 against 1000 hides it.
        holder.setGone(ViewIds.tv_goods_origin_price, bean.orgProductPrice <= bean.productPrice)
        if (bean.orgProductPrice > bean.productPrice) {
            val view = holder.getView<TextView>(ViewIds.tv_goods_origin_price)
            view.text = PriceFormatter.concatPriceText(bean.currency, bean.orgProductPrice)
            // OR-ing adds the strike-through flag while keeping the paint's other flags.
            view.paint.flags = view.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        }
    }
}
