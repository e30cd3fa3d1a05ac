/*
 * Binds one product row of the new-customer topic list, which is a lifecycle-aware recycler list.
 * convert fills the row on each bind: name, sale price, image, tags or description, discount
 * label, original price, hot/new label, purchase limit and the quantity controller, and then
 * attaches tracking data. bindLiveData observes the cart cache count for the product's shop and
 * id, so the quantity view follows cart changes apart from convert. Every row's controller shares
 * the constructor's listener and the chain from interceptorChainHelper. Tag rendering decides whether
 * the description is shown, so showProductInfo runs the tag step before the description step.
 */
package com.zalnonex.app.pandah4a.ui.market.store.main.topic.newer.adapter

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.google.android.flexbox.FlexboxLayout
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.local.db.cart.CartCacheDaoManager
import transform.RoundedCornersTransform as RoundedCornersTransformation
import com.zalnonex.app.pandah4a.ui.market.store.main.content.entity.MarketStoreGoodsGroupBean
import com.zalnonex.app.pandah4a.ui.market.store.main.topic.newer.MarketNewCustomerTopicActivity
import com.zalnonex.app.pandah4a.ui.market.store.main.topic.newer.entity.MarketNewCustomerProductModel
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
import com.zalnonex.app.pandah4a.ui.sale.store.helper.GoodInterceptorChainHelper
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import com.ixrotix.panda.android.lib.bi.tracker.spm.ToolSpm
import com.ixrotix.panda.android.lib.image.loader.ImageLoader
import com.ixrotix.panda.android.lib.tool.ToolSize
import com.ixrotix.panda.android.lib.tool.ToolText
import com.ixrotix.panda.android.lib.tool.ToolView
import com.tmall.wireless.view.tracker.setExposureData

/**
 * 店铺新人专贴商品
 */
class MarketWelsaLiaGoodsBinder(val onCountChangedListener: GoodsCountControllerView.OnCountChangedListener,
                                  private val interceptorChainHelper: GoodInterceptorChainHelper) :
        BaseLifecycleItemBinder<MarketNewCustomerProductModel, BaseLifecycleViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseLifecycleViewHolder {
        return BaseLifecycleViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_recycler_market_store_product_content, parent, false))
    }

    /**
     * The holder is passed as the lifecycle owner, so the observer lives with the holder's
     * lifecycle rather than with the binder.
     */
    override fun bindLiveData(holder: BaseLifecycleViewHolder, item: MarketNewCustomerProductModel) {
        val productBean = item.productBean
        CartCacheDaoManager.getInstance().getCartProductNum(productBean.shopId, productBean.productId)
                .observe(holder,
                        GoodsCartNumObserver(holder.getView(R.id.num_item_store_product_content_add)))
    }

    override fun convert(holder: BaseLifecycleViewHolder, data: MarketNewCustomerProductModel) {
        super.convert(holder, data)
        val productBean = data.productBean
        // The name is forced to one line, and the description's color and size are set here on
        // every bind, whatever the layout declares.
        holder.getView<TextView>(R.id.tv_item_store_product_content_name).apply {
            maxLines = 1
            text = productBean.productName
        }
        holder.getView<TextView>(R.id.tv_item_store_product_content_desc).apply {
            setTextColor(ContextCompat.getColor(this@MarketWelsaLiaGoodsBinder.context, R.color.c_666666))
            textSize = 11f
        }
        // The currency falls back to an empty string when null before it is combined with the
        // parsed sale price.
        holder.setText(R.id.tv_item_store_product_content_sale_price,
                BusinessPrice.processPriceShow(productBean.currency.orEmpty(), BusinessPrice.parsePrice(productBean.productPrice), 12, 16))
        val ivGoodsIcon = holder.getView<ImageView>(R.id.iv_item_store_product_content_icon)
        val productImg = productBean.productImg
        showIcon(ivGoodsIcon, productImg)
        showProductInfo(holder, productBean)
        val tvGoodsDiscountLabel = holder.getView<TextView>(R.id.tv_item_store_product_content_tip)
        // Bold type and the background are applied after the helper call, so they replace any
        // typeface or background that the helper set.
        BusinessProduct.processProductDiscountLabelView(context, tvGoodsDiscountLabel, productBean)
        tvGoodsDiscountLabel.typeface = Typeface.DEFAULT_BOLD
        tvGoodsDiscountLabel.setBackgroundResource(R.drawable.bg_rect_ffe8ed_radius_2)

        showAddView(holder.getView(R.id.num_item_store_product_content_add), productBean)
        showOriginPriceView(holder.getView(R.id.tv_item_store_product_content_origin_price),
                productBean.currency.orEmpty(),
                productBean)
        showLabelView(holder.getView(R.id.tv_item_store_product_content_label),
                productBean.productLabel,
                holder.bindingAdapterPosition)
        holder.itemView.setBackgroundResource(R.color.c_ffffff)
        BusinessStoreDetails.initSaleTypeView(holder.getView(R.id.iv_item_store_product_content_sale_type_label),
                productBean.productSaleType)
        // The limit tag shows limitNum in the formatted string and is hidden when limitNum is zero
        // or negative: 3 shows it, 0 hides it.
        holder.setText(R.id.tv_sales_tag, context.getString(R.string.product_detail_limit_buy_label, productBean.limitNum))
        holder.setGone(R.id.tv_sales_tag, productBean.limitNum <= 0)
        bindViewTracker(holder, data)
    }


    /**
     * The margin and the 94x94dp size are changed only when the layout params are
     * MarginLayoutParams. While the real image loads, the default shape is shown as a thumbnail
     * with the same 4dp rounded corners.
     */
    private fun showIcon(ivIcon: ImageView, iconUrl: String) {
        (ivIcon.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            leftMargin = ToolSize.dp2px(12f)
            width = ToolSize.dp2px(94f)
            height = ToolSize.dp2px(94f)
        }
        ImageLoader.getIns().with(ivIcon)
                .load(iconUrl)
                .thumbnail4Drawable(Glide.with(ivIcon).load(BusinessCommon.getDefaultShape(1)).transform(RoundedCornersTransformation(ToolSize.dp2px(4f), 0)))
                .transform(RoundedCornersTransformation(ToolSize.dp2px(4f), 0))
                .centerCrop()
                .into(ivIcon)
    }


    /**
     * Returns true when the list has at least one entry, null entries included; a null entry
     * becomes a chip with null text. Old chips are removed first because holders are reused. One
     * params object with a 4dp right gap is passed for every chip.
     */
    private fun showProductTag(flContainer: FlexboxLayout, tagList: List<String?>?): Boolean {
        if (tagList.isNullOrEmpty().not()) {
            ToolView.showView(flContainer)
            flContainer.removeAllViews()
            val layoutParams = FlexboxLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT
                    , ViewGroup.LayoutParams.WRAP_CONTENT)
            layoutParams.rightMargin = ToolSize.dp2px(4f)
            tagList?.forEach { tagValue ->
                flContainer.addView(createTagView(tagValue), layoutParams)
            }
            return true
        }
        ToolView.hideView(flContainer)
        return false
    }

    /**
     * 创建商品标签
     */
    private fun createTagView(tagValue: String?): View {
        // Each chip is a plain TextView built in code with the binder's context: 10sp gray text on
        // a rounded background.
        return TextView(context).apply {
            textSize = 10f
            setTextColor(ContextCompat.getColor(context, R.color.c_6b6c70))
            setBackgroundResource(R.drawable.bg_rect_f2f3f7_radius_2)
            setPadding(ToolSize.dp2px(4f), ToolSize.dp2px(1f), ToolSize.dp2px(4f), ToolSize.dp2px(1f))
            text = tagValue
        }
    }

    private fun showProductInfo(holder: BaseLifecycleViewHolder, productBean: ProductBean) {
        BusinessStoreList.showMarketTagIfNotEmpty(
                holder.getView(R.id.tv_item_store_product_content_market),
                productBean.systemMarketingTag,
                productBean.marketingTag)
        // 商品标签 需要在商品描述之前渲染
        val hasTagView = showProductTag(holder.getView(R.id.fl_item_store_product_content_tag), productBean.productTags)
        // Tags and description never show together: any tag hides the description.
        if (hasTagView) {
            ToolView.hideView(holder.getView(R.id.tv_item_store_product_content_desc))
        } else {
            showProductDesc(holder.getView(R.id.tv_item_store_product_content_desc), productBean)
        }
    }

    /**
     * 商品描述：有营销标签或商品标签时展示1行，否则展示2行
     */
    private fun showProductDesc(tvDesc: TextView, productBean: ProductBean) {
        // A null or empty description hides the view. Otherwise the line count depends on the
        // tags, for example one line when marketingTag is non-empty and two when there is neither
        // a marketing tag nor product tags.
        if (ToolText.isEmptyOrNull(productBean.productDesc)) {
            ToolView.hideView(tvDesc)
            return
        }
        ToolView.showView(tvDesc)
        if (ToolText.isEmptyOrNull(productBean.marketingTag)) {
            if (productBean.productTags.isNullOrEmpty()) {
                tvDesc.maxLines = 2
            } else {
                tvDesc.maxLines = 1
            }
        } else {
            tvDesc.maxLines = 1
        }
        tvDesc.text = productBean.productDesc
    }

    /**
     *  展示加减器
     */
    private fun showAddView(numControllerView: GoodsCountControllerView, productBean: ProductBean) {
        // hasSku is a numeric flag, and only the value 1 counts as true. The limit and the start
        // count come straight from limitNum and buyLimitMin.
        numControllerView.setGoods(productBean)
                .setChain(interceptorChainHelper.getChain())
                .setSoldOut(productBean.hasSku == 1)
                .setMaxCount(productBean.limitNum)
                .setStartCount(productBean.buyLimitMin)
                .setOnCountChangedListener(onCountChangedListener)
    }

    /**
     * The text is an optional "begin" prefix followed by the struck-through original price.
     * beginLength is taken after the prefix so that the strikethrough covers only the currency and
     * the number. When hasPriceLabel is 1 but no underlined price applies, only the prefix is
     * shown. An empty result hides the view.
     */
    private fun showOriginPriceView(tvOriginPrice: TextView, currency: String, productBean: ProductBean) {
        val ssPrice = SpannableStringBuilder()
        if (productBean.hasPriceLabel == 1) {
            ssPrice.append(context.getString(R.string.begin)).append(" ")
        }
        val beginLength = ssPrice.length
        if (BusinessProduct.isShowUnderlinedPrice(productBean.productPrice, productBean.orgProductPrice)) {
            ssPrice.append(currency)
                    .append(BusinessPrice.parsePrice(productBean.orgProductPrice))
            ssPrice.setSpan(StrikethroughSpan(), beginLength, ssPrice.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        if (ssPrice.isNotEmpty()) {
            ToolView.showView(tvOriginPrice)
            tvOriginPrice.text = ssPrice
        } else {
            ToolView.hideView(tvOriginPrice)
        }
    }

    /**
     * 商品标签 hot new
     */
    private fun showLabelView(tvLabel: TextView, productLabel: Int, position: Int) {
        // The view is hidden first, so codes other than 1 (hot), 2 (new) and 3 (signboard) leave
        // it hidden when the holder is reused.
        ToolView.hideView(tvLabel)
        var labelValueId = 0
        var labelBgId = 0
        when (productLabel) {
            1 -> {
                labelValueId = R.string.store_goods_tag_hot
                labelBgId = R.drawable.bg_product_label_hot
            }
            2 -> {
                labelValueId = R.string.store_goods_tag_new
                labelBgId = R.drawable.bg_product_label_new
            }
            3 -> {
                labelValueId = R.string.store_goods_tag_signboard
                labelBgId = R.drawable.bg_product_label_sign
            }
        }
        if (labelValueId != 0) {
            ToolView.showView(tvLabel)
            tvLabel.setText(labelValueId)
            tvLabel.setBackgroundResource(labelBgId)
        }
    }

    /**************************** Tracker ******************************************/

    private fun bindViewTracker(holder: BaseLifecycleViewHolder, productModel: MarketNewCustomerProductModel) {
        // The tracking location is the adapter position minus the model's index minus the position
        // of the group header with the same menuId and menuType. For example, position 7, index 1
        // and header at 3 give 7 - 1 - 3 = 3. With index 0, locationStart is 0. The fallback to 0
        // covers only a null adapter or data; a header that is not found gives -1.
        val locationSub = holder.bindingAdapterPosition - productModel.index
        val locationStart = if (productModel.index != 0) {
            adapter?.data?.indexOfFirst {
                it is MarketStoreGoodsGroupBean
                        && it.menuId == productModel.goodsGroupBean.menuId
                        && it.menuType == productModel.goodsGroupBean.menuType
            } ?: 0
        } else {
            0
        }
        val realLocation = locationSub - locationStart
        // The screen name is empty unless the context is MarketNewCustomerTopicActivity. The tab
        // value joins the index and the group title with "@&".
        val screenName = (context as? MarketNewCustomerTopicActivity)?.screenName ?: ""
        val itemSpm = SpmParams(screenName)
                .setTab("${productModel.index}@&${productModel.goodsGroupBean.groupTitle}")
                .setLocation(realLocation)

        // The same SPM value is attached to the whole row and to the quantity controller, so
        // events from either carry it.
        ToolSpm.setSpmValue2View(itemSpm, holder.itemView, holder.getView<View>(R.id.num_item_store_product_content_add))
        // The exposure data is keyed by adapter position. The shop id comes from the shared order
        // params manager, not from the product's own shopId.
        holder.itemView.setExposureData(holder.bindingAdapterPosition) { params ->
            params["shop_id"] = ShopVirtualOrderParamsManager.getInstance().shopId
            params["item_id"] = productModel.productBean.productId
            params["item_spm"] = ToolSpm.createSpmItemValue(itemSpm)
        }
    }

}
