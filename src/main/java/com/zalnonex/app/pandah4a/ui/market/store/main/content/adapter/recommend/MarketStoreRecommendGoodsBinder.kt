/*
 * Binds one recommended product card in the store's waterfall feed. It fills in the name,
 * description or marketing tag, prices, image, label badge and sale-type icon. It sets up a count
 * controller that reports changes to the listener given in the constructor. The cart quantity for
 * the product is observed from the local cart cache, tied to the view holder's lifecycle, so the
 * count view follows cart changes made elsewhere. Each bind also attaches tracking: a position
 * string built from the parent adapter's flow module position, and exposure data for impression
 * reporting.
 */
package com.zalnonex.app.pandah4a.ui.market.store.main.content.adapter.recommend

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.local.db.cart.CartCacheDaoManager
import transform.RoundedCornersTransform as RoundedCornersTransformation
import com.zalnonex.app.pandah4a.ui.market.store.main.content.adapter.MarketStoreContentAdapter
import com.zalnonex.app.pandah4a.ui.market.store.main.content.entity.cart.MarketStoreRecommendProductModel
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleItemBinder
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleViewHolder
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.GoodsCartNumObserver
import com.zalnonex.app.pandah4a.ui.order.create.business.ShopVirtualOrderParamsManager
import com.zalnonex.app.pandah4a.ui.other.business.BusinessCommon
import com.zalnonex.app.pandah4a.ui.other.business.BusinessPrice
import com.zalnonex.app.pandah4a.ui.sale.business.BusinessStoreList
import com.zalnonex.app.pandah4a.ui.sale.store.business.BusinessProduct
import com.zalnonex.app.pandah4a.ui.sale.store.business.BusinessStoreDetails
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean
import app.renbebex.ProductSaleInterceptorFactory
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import com.ixrotix.panda.android.lib.bi.tracker.spm.ToolSpm
import com.ixrotix.panda.android.lib.image.loader.ImageLoader
import com.ixrotix.panda.android.lib.tool.ToolSize
import com.ixrotix.panda.android.lib.tool.ToolText
import com.ixrotix.panda.android.lib.tool.ToolView
import com.tmall.wireless.view.tracker.setExposureData

/**
 * Both constructor values are shared by every card this binder binds: the listener receives count
 * changes, and the helper supplies the chain set on each count controller.
 */
class MarketStoreRecommendGoodsBinder(
    val onCountChangedListener: GoodsCountControllerView.OnCountChangedListener,
    private val interceptorChainHelper: ProductSaleInterceptorFactory,
) : BaseLifecycleItemBinder<MarketStoreRecommendProductModel,
        BaseLifecycleViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseLifecycleViewHolder {
        return BaseLifecycleViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_recycler_market_store_recommend_goods, parent, false)
        )
    }

    override fun bindLiveData(
        holder: BaseLifecycleViewHolder,
        item: MarketStoreRecommendProductModel,
    ) {
        // The holder is passed as the LifecycleOwner, so the observation ends with the holder's
        // lifecycle rather than the screen's. The observer writes the cached cart quantity for
        // this shop and product into the count view.
        CartCacheDaoManager.getInstance()
            .getCartProductNum(item.productBean.shopId, item.productBean.productId)
            .observe(
                holder, GoodsCartNumObserver(
                    holder.getView(
                        R.id.gccv_cart_count
                    )
                )
            )
    }

    override fun convert(holder: BaseLifecycleViewHolder, data: MarketStoreRecommendProductModel) {
        super.convert(holder, data)
        val bean = data.productBean
        holder.setText(
            R.id.tv_goods_name,
            bean.productName
        )
        showProductInfo(holder, bean)
        BusinessProduct.processProductDiscountLabelView(
            context,
            holder.getView<TextView>(R.id.tv_goods_limit_desc),
            bean
        )
        // A null currency becomes an empty string before the price is formatted.
        holder.setText(
            R.id.tv_goods_sale_price,
            BusinessPrice.processPriceShow(
                bean.currency ?: "",
                BusinessPrice.parsePrice(bean.productPrice), 12, 18
            )
        )
        showOriginPrice(holder, bean)
        showIcon(
            holder.getView<ImageView>(R.id.iv_goods),
            bean.productImg
        )
        showMarketTag(
            holder.getView(R.id.tv_goods_label),
            bean.productLabel
        )
        showAddView(
            holder.getView(R.id.gccv_cart_count),
            data
        )
        BusinessStoreDetails.initSaleTypeView(
            holder.getView(
                R.id.iv_goods_type
            ), bean.productSaleType
        )
        // The floor defaults to 0 when the card is hosted by an adapter other than
        // MarketStoreContentAdapter.
        val moduleName = "瀑布流模块"
        var floor = 0
        if (adapter is MarketStoreContentAdapter) {
            floor = (adapter as MarketStoreContentAdapter).findRecommendStartIndex()
        }
        // The module is "floor + 1" joined with the module name, and the location is the card's
        // position counted from the flow module. For example, a flow module position of 4 and a
        // holder at position 7 give module "5@&…" and location 3.
        val itemSpm = ToolSpm.createSpmItemValue(
            SpmParams("超市店铺首页").setModule(
                "${floor + 1}@&" + moduleName
            )
                .setLocation(
                    holder.bindingAdapterPosition - floor
                )
        )
        // The same tracking value is set on the whole card and on the count controller, so taps on
        // either report the same item.
        ToolSpm.setSpmValue2View(
            itemSpm,
            holder.itemView,
            holder.getView<View>(R.id.gccv_cart_count)
        )
        // Exposure data is keyed by the adapter position. The shop id comes from the virtual order
        // parameters singleton, not from the product bean.
        holder.itemView.setExposureData(
            holder.bindingAdapterPosition
        ) {
            it.put(
                "shop_id",
                ShopVirtualOrderParamsManager.getInstance().shopId
            )
            it.put("item_id", bean.productId)
            it.put("module_name", moduleName)
            it.put("item_spm", itemSpm)
        }
    }

    /**
     * The placeholder thumbnail gets the same 10dp top-only rounded corners as the real image, so
     * the card keeps its shape while the image loads.
     */
    private fun showIcon(ivIcon: ImageView, iconUrl: String?) {
        ImageLoader.getIns().with(ivIcon)
            .load(iconUrl)
            .thumbnail4Drawable(
                Glide.with(ivIcon)
                    .load(
                        BusinessCommon.getDefaultShape(
                            1
                        )
                    )
                    .transform(
                        RoundedCornersTransformation(ToolSize.dp2px(10f), 0, RoundedCornersTransformation.CornerType.TOP)
                    )
            )
            .transform(
                RoundedCornersTransformation(ToolSize.dp2px(10f), 0, RoundedCornersTransformation.CornerType.TOP)
            )
            .centerCrop()
            .into(ivIcon)
    }


    private fun showProductInfo(
        holder: BaseViewHolder, bean: ProductBean,
    ) {
        // The return value tells whether a marketing tag is shown; the tag and the description
        // share the space under the name.
        val hasMarketingLabel = BusinessStoreList.showMarketTagIfNotEmpty(
            holder.getView<TextView>(R.id.tv_goods_content_market),
            bean.systemMarketingTag, bean.marketingTag
        )
        holder.setText(R.id.tv_goods_desc, bean.productDesc)
        // The description is hidden when a marketing tag is shown or the description is null or
        // empty, so at most one of the two appears.
        holder.setGone(
            R.id.tv_goods_desc,
            hasMarketingLabel || ToolText.isNullOrEmpty2(bean.productDesc)
        )
    }

    private fun showOriginPrice(holder: BaseViewHolder, bean: ProductBean) {
        // The hide condition and the branch below are exact opposites. The original price shows
        // only when it is strictly higher; for example, 12.50 against 9.90 is shown struck
        // through, while equal prices hide the view.
        holder.setGone(R.id.tv_goods_origin_price, bean.orgProductPrice <= bean.productPrice)
        if (bean.orgProductPrice > bean.productPrice) {
            val textView = holder.getView<TextView>(R.id.tv_goods_origin_price)
            textView.text = BusinessPrice.parseMoneyWithCurrency(
                bean.currency,
                bean.orgProductPrice
            )
            textView.paint.flags = textView.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        }
    }

    private fun showMarketTag(tvLabel: TextView, productLabel: Int?) {
        // A value of 0 means no label; it stays 0 for null or any code other than 1, 2 or 3.
        var labelValueId = 0
        var labelBgId = 0
        when (productLabel) {
            1 -> {
                labelValueId = R.string.store_goods_tag_hot

                labelBgId = R.drawable.bg_recommend_product_label_hot
            }
            2 -> {
                labelValueId = R.string.store_goods_tag_new

                labelBgId = R.drawable.bg_recommend_product_label_new
            }
            3 -> {
                labelValueId = R.string.store_goods_tag_signboard

                labelBgId = R.drawable.bg_recommend_product_label_sign
            }
            else -> {}
        }
        // The label is hidden explicitly in the else branch because a recycled card may still show
        // the badge from a previous product.
        if (labelValueId != 0) {
            ToolView.showView(tvLabel)
            tvLabel.setText(labelValueId)
            tvLabel.setBackgroundResource(labelBgId)
        } else {
            ToolView.hideView(tvLabel)
        }
    }

    private fun showAddView(
        numControllerView: GoodsCountControllerView,
        data: MarketStoreRecommendProductModel
    ) {
        // The controller is rebound on every bind. It is set with no SKU choice, the product's
        // purchase limit as its maximum, its minimum buy quantity as the starting count, and the
        // shared listener.
        numControllerView.setGoods(data)
            .setChain(interceptorChainHelper.chain)
            .setSoldOut(false)
            .setMaxCount(data.productBean.limitNum)
            .setStartCount(data.productBean.buyLimitMin)
            .setStartCountEnabled(true)
            .setOnCountChangedListener(onCountChangedListener)
    }
}
