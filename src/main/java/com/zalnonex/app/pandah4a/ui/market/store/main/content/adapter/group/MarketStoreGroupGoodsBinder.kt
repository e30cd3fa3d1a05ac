/*
 * Binds one product row inside a market store goods group, filling in its name, prices, image,
 * label, discount or bought-count badge, cart counter and tracking data. The group bean and its
 * menu type are fixed per binder, and they decide which label and badge style every row of the
 * group gets. Cart quantity is not set from the product bean: it arrives separately through a
 * cart-count stream observed for the holder's lifecycle. The counter widget and the count listener
 * come from the owner, so quantity changes are handled outside this class.
 */
package com.zalnonex.app.pandah4a.ui.market.store.main.content.adapter.group

import android.graphics.Paint
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.local.db.cart.CartCacheDaoManager
import transform.RoundedCornersTransform as RoundedCornersTransformation
import com.zalnonex.app.pandah4a.ui.market.store.main.content.entity.MarketStoreGoodsGroupBean
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleItemBinder
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleViewHolder
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.GoodsCartNumObserver
import com.zalnonex.app.pandah4a.ui.order.create.business.ShopVirtualOrderParamsManager
import com.zalnonex.app.pandah4a.ui.other.business.BusinessCommon
import com.zalnonex.app.pandah4a.ui.other.business.BusinessPrice
import com.zalnonex.app.pandah4a.ui.sale.store.business.BusinessProduct
import com.zalnonex.app.pandah4a.ui.sale.store.business.BusinessStoreDetails
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean
import app.renbebex.ProductSaleInterceptorFactory
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import com.zalnonex.app.pandah4a.widget.transformations.CornersWithBorderTransformation
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import com.ixrotix.panda.android.lib.bi.tracker.spm.ToolSpm
import com.ixrotix.panda.android.lib.image.loader.ImageLoader
import com.ixrotix.panda.android.lib.tool.ToolSize
import com.ixrotix.panda.android.lib.tool.ToolView
import com.tmall.wireless.view.tracker.setExposureData

/**
 * One binder serves one group, and modulePosition is that group's position, used only in the
 * tracking module value. The listener and chain helper are passed to every row's counter, so all
 * rows of the group share them.
 */
class MarketStoreGroupGoodsBinder(
    val onCountChangedListener: GoodsCountControllerView.OnCountChangedListener,
    val interceptorChainHelper: ProductSaleInterceptorFactory,
    val goodsGroupBean: MarketStoreGoodsGroupBean,
    val modulePosition: Int,
) : BaseLifecycleItemBinder<ProductBean, BaseLifecycleViewHolder>() {

    // menu type 10: new-customer-only group
    private val isNewCustomerOnly by lazy { goodsGroupBean.menuType == 10 }

    /**
     * Passes false for attachToRoot because the RecyclerView attaches the item view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseLifecycleViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_recycler_market_store_group_goods, parent, false
        )
        return BaseLifecycleViewHolder(view)
    }

    /**
     * Looks up the cart quantity by shop id and product id and observes it with the holder as
     * lifecycle owner, so each emitted count reaches the counter view of this row only while the
     * holder's lifecycle allows it.
     */
    override fun bindLiveData(holder: BaseLifecycleViewHolder, item: ProductBean) {
        CartCacheDaoManager.getInstance()
            .getCartProductNum(item.shopId, item.productId)
            .observe(
                holder,
                GoodsCartNumObserver(holder.getView(R.id.cv_goods_cart))
            )
    }

    /**
     * Calls super before filling the views, then binds each part in turn; each helper sets both
     * the shown and the hidden state, so a recycled row never keeps values from its previous
     * product.
     */
    override fun convert(holder: BaseLifecycleViewHolder, data: ProductBean) {
        super.convert(holder, data)
        holder.setText(R.id.tv_goods_name, data.productName)

        // A null currency becomes an empty string, and the price string is parsed before
        // formatting.
        holder.setText(
            R.id.tv_goods_sale_price,
            BusinessPrice.processPriceShow(
                data.currency ?: "",
                BusinessPrice.parsePrice(data.productPrice),
                12,
                14
            )
        )

        showOriginPrice(holder, data)

        showIcon(holder.getView(R.id.iv_goods), data.productImg)

        showDiscountTips(holder, data)

        showMarketTag(holder.getView(R.id.tv_goods_content_label), data.productLabel)

        showAddView(holder.getView(R.id.cv_goods_cart), data)

        BusinessStoreDetails.initSaleTypeView(holder.getView(R.id.iv_goods_type), data.productSaleType)

        // The module name is computed once and reused in both the click value and the exposure
        // map, so the two always agree.
        val moduleName = getModuleName(goodsGroupBean)
        // The module value joins position and name with "@&", for example position 3 in a bought
        // group gives "3@&买过模块"; location is the row's adapter position at bind time.
        val itemSpm = ToolSpm.createSpmItemValue(
            SpmParams("超市店铺首页")
                .setModule("$modulePosition@&$moduleName")
                .setLocation(holder.bindingAdapterPosition)
        )

        // 设置点击spm
        holder.getViewOrNull<View>(R.id.cv_goods_cart)?.tag = goodsGroupBean
        // The tag is set just before this call, so the counter view carries the group bean along
        // with the click value.
        ToolSpm.setSpmValue2View(itemSpm, holder.itemView, holder.getView<View>(R.id.cv_goods_cart))
        // 设置曝光spm
        holder.itemView.setExposureData(holder.bindingAdapterPosition) { builder: MutableMap<String, Any> ->    //曝光参数设置
            builder["shop_id"] = ShopVirtualOrderParamsManager.getInstance().getShopId()
            builder["item_id"] = data.productId
            builder["menu_type"] = goodsGroupBean.menuType
            builder["menu_id"] = goodsGroupBean.menuId
            builder["module_name"] = moduleName
            builder["item_spm"] = itemSpm
        }
    }

    /**
     * 处理原价
     */
    private fun showOriginPrice(holder: BaseViewHolder, productBean: ProductBean) {
        // The original price shows only when it is strictly above the sale price: original 12.5
        // against sale 9.9 shows 12.5 struck through, while equal prices hide it.
        holder.setGone(R.id.tv_goods_origin_price, productBean.orgProductPrice <= productBean.productPrice)
        if (productBean.orgProductPrice > productBean.productPrice) {
            val tvOriginPrice: TextView = holder.getView(R.id.tv_goods_origin_price)
            tvOriginPrice.text = BusinessPrice.parseMoneyWithCurrency(
                productBean.currency, productBean.orgProductPrice
            )
            tvOriginPrice.paint.flags = tvOriginPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        }
    }

    /**
     * 处理 ICON
     */
    private fun showIcon(ivIcon: ImageView, iconUrl: String) {
        ImageLoader.getIns()
            .with(ivIcon)
            .load(iconUrl)
            .thumbnail4Drawable(
                Glide.with(ivIcon).load(BusinessCommon.getDefaultShape(1))
                    .transform(RoundedCornersTransformation(ToolSize.dp2px(4f),0))
            )
            .transform(
                CornersWithBorderTransformation(
                    ToolSize.dp2px(0.5f).toFloat(), ContextCompat.getColor(context, R.color.c_e8e8e8), ToolSize.dp2px(4.0f).toFloat()
                )
            )
            .centerCrop()
            .into(ivIcon)
    }

    /**
     * 处理标签
     */
    private fun showMarketTag(tvLabel: TextView, productLabel: Int?) {
        // Label codes 1 to 3 map to a text and background pair; null or any other code yields 0 to
        // 0, which the check below treats as no label.
        val (labelValueId, labelBgId) = when (productLabel) {
            1 -> R.string.store_goods_tag_hot to R.drawable.bg_product_label_hot
            2 -> R.string.store_goods_tag_new to R.drawable.bg_product_label_new
            3 -> R.string.store_goods_tag_signboard to R.drawable.bg_product_label_sign
            else -> 0 to 0
        }

        // In the new-customer group the label is always hidden, even for a valid code.
        if (labelValueId == 0 || isNewCustomerOnly) {
            ToolView.hideView(tvLabel)
        } else {
            ToolView.showView(tvLabel)
            tvLabel.setText(labelValueId)
            tvLabel.setBackgroundResource(labelBgId)
        }

    }

    /**
     * 处理折扣优惠显示
     */
    private fun showDiscountTips(holder: BaseViewHolder, productBean: ProductBean) {
        // Each branch resets text, color, background, typeface and size, because a recycled holder
        // may last have been styled by another branch.
        if (isNewCustomerOnly) {
            // The discount frame shows only when the rate passes the rate check, and the tips text
            // is made visible in this group only.
            holder.setGone(R.id.fl_goods_discount, !BusinessProduct.isShowRate(productBean.promoteRate))
            holder.setGone(R.id.tv_goods_discount_tips, false)
            val tvDiscountValue: TextView = holder.getView(R.id.tv_goods_discount_value)
            // Trailing zeros are trimmed from the rate before it goes into the discount string.
            tvDiscountValue.text = context.getString(
                R.string.discount, BusinessPrice.deleteEndZero(productBean.promoteRate)
            )
            tvDiscountValue.setTextColor(ContextCompat.getColor(context, R.color.c_f25353))
            tvDiscountValue.setBackgroundResource(R.drawable.bg_store_product_discount_value)
            tvDiscountValue.paint.typeface = Typeface.DEFAULT_BOLD
            tvDiscountValue.textSize = 11f
        } else {
            // menu type 11: previously bought group
            if (goodsGroupBean.menuType == 11) {
                // A purchase count of zero or less hides the whole badge; a count of 2 fills the
                // count string with 2.
                holder.setGone(R.id.fl_goods_discount, productBean.purchasedCount <= 0)
                holder.setGone(R.id.tv_goods_discount_tips, true)
                val tvDiscountValue: TextView = holder.getView(R.id.tv_goods_discount_value)
                tvDiscountValue.text = context.getString(R.string.market_count_tips, productBean.purchasedCount)
                tvDiscountValue.setTextColor(ContextCompat.getColor(context, R.color.c_967903))
                tvDiscountValue.setBackgroundResource(R.drawable.bg_store_product_bought_value)
                tvDiscountValue.paint.typeface = Typeface.DEFAULT
                tvDiscountValue.textSize = 11f
            } else {
                holder.setGone(R.id.tv_goods_discount_tips, true)
                val tvDiscountValue: TextView = holder.getView(R.id.tv_goods_discount_value)
                // In all other groups the text comes from the product-wide discount rule, and only
                // the styling is set here, at a smaller 10sp size.
                BusinessProduct.processProductDiscountLabelView(context, tvDiscountValue, productBean)
                tvDiscountValue.setTextColor(ContextCompat.getColor(context, R.color.c_f25353))
                tvDiscountValue.setBackgroundResource(R.drawable.bg_market_store_product_discount_value)
                tvDiscountValue.paint.typeface = Typeface.DEFAULT
                tvDiscountValue.textSize = 10f
            }
        }
    }

    /**
     * Configures the counter for a single-spec product with no SKU choice, capped by the product's
     * limit and starting from its minimum buy count.
     */
    private fun showAddView(numControllerView: GoodsCountControllerView, productBean: ProductBean) {
        numControllerView.setGoods(productBean)
            .setChain(interceptorChainHelper.chain)
            .setSoldOut(false)
            .setMaxCount(productBean.limitNum)
            .setStartCount(productBean.buyLimitMin)
            .setStartCountEnabled(true)
            .setOnCountChangedListener(onCountChangedListener)
    }

    private fun getModuleName(groupBean: MarketStoreGoodsGroupBean): String {
        // Uses the same menu types as the row styling: 10 and 11 get their own module names, and
        // every other type falls back to the topic module name.
        return when (groupBean.menuType) {
            10 -> "新人模块"
            11 -> "买过模块"
            else -> "专题模块"
        }
    }
}
