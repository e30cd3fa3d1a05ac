/*
 * Binds each ProductBean row of the market store category goods list: the name, price,
 * struck-through original price, image, labels, the marketing, tag or description block, and the
 * quantity controller. convert runs on every bind and sets or hides each view on both branches,
 * because holders are recycled. bindLiveData separately ties the cart-count LiveData to the
 * holder's lifecycle, so the count controller follows the cart cache. Split-line, margin and
 * selection backgrounds depend on the next item and on needSpecifyProductId. Tracking reads menu
 * header info from the adapter when it is a CategoryGoodsAdapter.
 */
package com.zalnonex.app.pandah4a.ui.market.store.category.goods.adapter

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
import com.zalnonex.app.pandah4a.ui.market.store.category.goods.entity.MarketStoreCategoryGoodsViewParams
import com.zalnonex.app.pandah4a.ui.market.store.category.main.MarketStoreCategoryActivity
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
import com.ixrotix.panda.android.lib.tool.ToolList
import com.ixrotix.panda.android.lib.tool.ToolSize
import com.ixrotix.panda.android.lib.tool.ToolText
import com.ixrotix.panda.android.lib.tool.ToolView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tmall.wireless.view.tracker.setExposureData

/**
 * The constructor values are shared by every row. The listener and chain helper go to each count
 * controller, and the view params supply the tracking module name and position.
 */
class CategoryGoodsBinder(
    val onCountChangedListener: GoodsCountControllerView.OnCountChangedListener,
    private val interceptorChainHelper: GoodInterceptorChainHelper,
    private val marketStoreCategoryGoodsViewParams: MarketStoreCategoryGoodsViewParams,
) : BaseLifecycleItemBinder<ProductBean, BaseLifecycleViewHolder>() {

    /**
     * When non-null, the row whose productId equals this value gets the selected background in
     * processSelProduct, and null highlights no row. It is read only during convert, so a change
     * shows only after the rows are bound again.
     */
    var needSpecifyProductId: Long? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseLifecycleViewHolder {
        return BaseLifecycleViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_recycler_store_product_content, parent, false)
        )
    }

    /**
     * Observes this shop and product's cart quantity with the holder as lifecycle owner.
     * GoodsCartNumObserver pushes each count into the row's count controller, apart from the
     * binding done in convert.
     */
    override fun bindLiveData(holder: BaseLifecycleViewHolder, item: ProductBean) {
        val cartNumLiveData = CartCacheDaoManager.getInstance().getCartProductNum(item.shopId,item.productId)
        val numItemStoreProductContent = holder.getView<GoodsCountControllerView>(R.id.num_item_store_product_content_add)
        cartNumLiveData.observe(holder, GoodsCartNumObserver(numItemStoreProductContent))
    }

    override fun convert(holder: BaseLifecycleViewHolder, productBean: ProductBean) {
        super.convert(holder, productBean)
        holder.setText(R.id.tv_item_store_product_content_name, productBean.productName)

        val productDesc = holder.getView<TextView>(R.id.tv_item_store_product_content_desc)
        productDesc.setTextColor(ContextCompat.getColor(context, R.color.c_666666))
        productDesc.textSize = 11f

        // A null currency becomes an empty string, so the price is still formatted and shown.
        holder.setText(
            R.id.tv_item_store_product_content_sale_price, BusinessPrice.processPriceShow(
                productBean.currency ?: "", BusinessPrice.parsePrice(productBean.productPrice),
                12, 16
            )
        )
        holder.setTextColorRes(R.id.tv_item_store_product_content_sale_price, R.color.c_f25353)


        val iconView = holder.getView<ImageView>(R.id.iv_item_store_product_content_icon)
        showIcon(iconView, productBean.productImg)
        showProductInfo(holder, productBean)
        showBoughtCount(holder, productBean)

        val discountLabelView = holder.getView<TextView>(R.id.tv_item_store_product_content_tip)
        BusinessProduct.processProductDiscountLabelView(context, discountLabelView, productBean)
        discountLabelView.setTypeface(Typeface.DEFAULT_BOLD)
        discountLabelView.setBackgroundResource(R.drawable.bg_rect_ffe8ed_radius_2)

        val numControllerView =
            holder.getView<GoodsCountControllerView>(R.id.num_item_store_product_content_add)
        showAddView(numControllerView, productBean)

        // The limit label text is set every time but hidden when limitNum is zero or negative, so
        // only positive purchase limits are visible.
        holder.setText(
            R.id.tv_sales_tag,
            context.getString(R.string.product_detail_limit_buy_label, productBean.limitNum)
        )
        holder.setGone(R.id.tv_sales_tag, productBean.limitNum <= 0)

        // 原价
        val tvOriginPrice =
            holder.getView<TextView>(R.id.tv_item_store_product_content_origin_price)
        showOriginPriceView(tvOriginPrice, productBean.currency ?: "", productBean)

        // 促销标签 hot、new、signboard
        val labelView = holder.getView<TextView>(R.id.tv_item_store_product_content_label)
        showLabelView(labelView, productBean.productLabel)

        // A row gets the split-line background and an 8dp bottom margin when it is the last item
        // or the next item is a ProductBean of a different menu. For example, with 10 items,
        // position 9 fails 9 > 9 and shows the line. Position 3 followed by a product with the
        // same menuId, or by a non-ProductBean item, gets no line.
        val position = holder.bindingAdapterPosition
        val showSplitLine =
            if (adapter.itemCount - 1 > position) {
                val itemBean = adapter.getItemOrNull(position + 1)
                itemBean is ProductBean && itemBean.menuId != productBean.menuId
            } else {
                true
            }
        holder.itemView.setBackgroundResource(if (showSplitLine) R.drawable.bg_store_product_content_last else R.color.c_ffffff)
        // The margin changes only when the layout params support margins; otherwise only the
        // background marks the split.
        holder.itemView.layoutParams.apply {
            if (this is ViewGroup.MarginLayoutParams) {
                bottomMargin = ToolSize.dp2px(if (showSplitLine) 8f else 0f)
            }
        }

        val ivSaleType = holder.getView<ImageView>(R.id.iv_item_store_product_content_sale_type_label)
        BusinessStoreDetails.initSaleTypeView(ivSaleType, productBean.productSaleType)
        // The selection background goes on the inner content layout, so it sits on top of the
        // itemView background set above instead of replacing it.
        processSelProduct(holder, productBean)
        //埋点
        bindViewTracker(holder, productBean)
    }

    /**
     * Shows the bought count only when the adapter is a CategoryGoodsAdapter, the header menu for
     * this position has menuType 11 and purchasedCount is positive. The text is set even when
     * hidden, so a recycled row's text always matches the current item.
     */
    private fun showBoughtCount(
        holder: BaseLifecycleViewHolder,
        data: ProductBean,
    ) {
        val headerMenuInfo = (adapter as? CategoryGoodsAdapter)?.getMenuInfoByPosition(holder.bindingAdapterPosition)
        val hideBoughtCountView = (headerMenuInfo == null || headerMenuInfo.menuType != 11 || data.purchasedCount <= 0)
        holder.setGone(R.id.tv_bought_count, hideBoughtCountView)
        val numText = context.getString(R.string.market_count_tips, data.purchasedCount)
        holder.setText(R.id.tv_bought_count, numText)

    }

    /**
     * Loads the product image with 6dp rounded corners and centre crop. While it loads, the
     * default shape drawable shows as a thumbnail with the same corner transform, so the
     * placeholder matches the final shape.
     */
    private fun showIcon(iconView: ImageView, productImg: String) {
        ImageLoader.getIns().with(iconView).load(productImg).thumbnail4Drawable(
            Glide.with(iconView)
                .load(BusinessCommon.getDefaultShape(1))
                .transform(RoundedCornersTransformation(ToolSize.dp2px(6f), 0))
        ).transform(RoundedCornersTransformation(ToolSize.dp2px(6f), 0))
            .centerCrop()
            .into(iconView)
    }

    /**
     * Returns whether tags are shown. A null or empty list hides the container and returns false,
     * which makes showProductInfo fall back to the description.
     */
    private fun showProductTag(flContainer: FlexboxLayout, tagList: List<String>?): Boolean {
        if (tagList.isNullOrEmpty()) {
            ToolView.hideView(flContainer)
            return false
        }
        ToolView.showView(flContainer)
        // A recycled container still holds the previous item's tag views, so they are cleared
        // before new ones are added.
        flContainer.removeAllViews()
        // One LayoutParams instance is reused for every tag and gives each chip a 4dp right gap.
        val layoutParams = FlexboxLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            rightMargin = ToolSize.dp2px(4f)
        }
        tagList.forEach {
            val tagView = createTagView(it)
            flContainer.addView(tagView, layoutParams)
        }
        return true
    }

    /**
     * Builds one 10sp grey chip with 4dp horizontal and 1dp vertical padding for a tag string.
     */
    private fun createTagView(text: String): View {
        return TextView(context).apply {
            textSize = 10f
            setTextColor(ContextCompat.getColor(this.context, R.color.c_6b6c70))
            setBackgroundResource(R.drawable.bg_rect_f2f3f7_radius_2)
            val simpleDp1 = ToolSize.dp2px(1f)
            val simpleDp4 = ToolSize.dp2px(4f)
            setPadding(simpleDp4, simpleDp1, simpleDp4, simpleDp1)
            this.text = text
        }
    }

    /**
     * Only one block fills the area under the name, in this order of priority: the marketing tag
     * when showMarketTagIfNotEmpty reports it shown, otherwise the tag chips, otherwise the
     * description. Each block that loses is hidden explicitly, because a recycled row may have
     * shown it before.
     */
    private fun showProductInfo(holder: BaseLifecycleViewHolder, data: ProductBean) {
        val tvMarketingTag = holder.getView<TextView>(R.id.tv_item_store_product_content_market)
        val showMarketingTag =
            BusinessStoreList.showMarketTagIfNotEmpty(tvMarketingTag, data.systemMarketingTag, data.marketingTag)
        if (showMarketingTag) {
            ToolView.hideView(holder.getView<View>(R.id.fl_item_store_product_content_tag))
            ToolView.hideView(holder.getView<View>(R.id.tv_item_store_product_content_desc))
        } else {
            val productTag = holder.getView<FlexboxLayout>(R.id.fl_item_store_product_content_tag)
            val showProductTag = showProductTag(productTag, data.productTags)
            if (showProductTag) {
                ToolView.hideView(holder.getView<View>(R.id.tv_item_store_product_content_desc))
            } else {
                val tvDesc = holder.getView<TextView>(R.id.tv_item_store_product_content_desc)
                showProductDesc(tvDesc, data)
            }
        }
    }

    /**
     * An empty description hides the view. Otherwise maxLines comes from the raw marketingTag and
     * productTags fields: with both present the description is hidden, with neither it gets 2
     * lines, and with either one it gets 1 line.
     */
    private fun showProductDesc(tvDesc: TextView, data: ProductBean) {
        if (ToolText.isEmptyOrNull(data.productDesc)) {
            ToolView.hideView(tvDesc)
            return
        }
        // 如果营销和标签都存在则描述不展示
        if (ToolText.isNotEmpty(data.marketingTag) && ToolList.isNotEmpty2(data.productTags)) {
            ToolView.hideView(tvDesc)
            return
        }
        ToolView.showView(tvDesc)
        // 如果营销不存在标签不存在则最大展示两行；
        if (ToolText.isEmptyOrNull(data.marketingTag) && data.productTags.isNullOrEmpty()) {
            tvDesc.maxLines = 2
        } else {
            // 如果营销/标签任意存在    则最大只展示一行
            tvDesc.maxLines = 1
        }
        tvDesc.text = data.productDesc
    }

    /**
     * Rebinds the shared controller to this product on every convert. It uses SKU mode when hasSku
     * is 1, takes the limit from limitNum and the starting quantity from buyLimitMin.
     */
    private fun showAddView(
        numControllerView: GoodsCountControllerView,
        data: ProductBean
    ) {
        numControllerView.setGoods(data)
            .setChain(interceptorChainHelper.chain)
            .setSoldOut(data.hasSku == 1)
            .setMaxCount(data.limitNum)
            .setStartCount(data.buyLimitMin)
            .setOnCountChangedListener(onCountChangedListener)
    }

    /**
     * Builds the text under the sale price. For example, with hasPriceLabel 1 and a shown original
     * price, it reads the begin string, a space, the currency and the parsed orgProductPrice. The
     * strikethrough starts at the recorded length, so the prefix stays unstruck. With neither
     * part, the builder stays empty and the view is hidden; with only the prefix, the prefix shows
     * alone.
     */
    private fun showOriginPriceView(
        tvOriginPrice: TextView,
        currencyValue: String,
        productInfoBean: ProductBean,
    ) {
        val ssPrice = SpannableStringBuilder()
        val hasBeginPrice = productInfoBean.hasPriceLabel.toInt() == 1
        if (hasBeginPrice) {
            ssPrice.append(context.getString(R.string.begin)).append(" ")
        }
        val length = ssPrice.length
        val showOriginPrice = BusinessProduct.isShowUnderlinedPrice(
            productInfoBean.productPrice, productInfoBean.orgProductPrice
        )
        if (showOriginPrice) {
            ssPrice.append(currencyValue).append(BusinessPrice.parsePrice(productInfoBean.orgProductPrice))
            ssPrice.setSpan(StrikethroughSpan(), length, ssPrice.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        if (ssPrice.isNotEmpty()) {
            ToolView.showView(tvOriginPrice)
            tvOriginPrice.text = ssPrice
        } else {
            ToolView.hideView(tvOriginPrice)
        }
    }

    /**
     * Maps productLabel 1, 2 and 3 to the hot, new and signboard text and backgrounds. Any other
     * value leaves textId at 0 and hides the label.
     */
    private fun showLabelView(tvLabel: TextView, labelType: Int) {
        var textId = 0
        var drawableId = 0
        when (labelType) {
            1 -> {
                textId = R.string.store_goods_tag_hot
                drawableId = R.drawable.bg_product_label_hot
            }
            2 -> {
                textId = R.string.store_goods_tag_new
                drawableId = R.drawable.bg_product_label_new
            }
            3 -> {
                textId = R.string.store_goods_tag_signboard
                drawableId = R.drawable.bg_product_label_sign
            }
            else -> {}
        }
        val labelVisible = textId != 0
        if (labelVisible) {
            ToolView.showView(tvLabel)
            tvLabel.setText(textId)
            tvLabel.setBackgroundResource(drawableId)
        } else {
            ToolView.hideView(tvLabel)
        }
    }

    //选中某个商品
    private fun processSelProduct(
        holder: BaseViewHolder,
        item: ProductBean,
    ) {
        val productId = item.productId
        // The null check comes first, so a null needSpecifyProductId never selects a row.
        val selProduct = this.needSpecifyProductId != null && productId == this.needSpecifyProductId
        holder.getView<View>(R.id.cl_item_store_product_content).setBackgroundResource(
            if (selProduct)
                R.drawable.bg_store_detail_sel_product else R.color.c_ffffff
        )
    }

    /**
     * 埋点
     *
     * @param item     数据
     * @param holder   item视图
     */
    private fun bindViewTracker(
        holder: BaseLifecycleViewHolder,
        item: ProductBean,
    ) {
        // Tracking runs only for a CategoryGoodsAdapter, since the header menu name and id come
        // from it. Any other adapter leaves the row without SPM or exposure data.
        val categoryGoodsAdapter = adapter as? CategoryGoodsAdapter ?: return
        val menuTitleTag = categoryGoodsAdapter.getMenuInfoByPosition(holder.bindingAdapterPosition)?.menuName
        val menuIdTag = categoryGoodsAdapter.getHeaderId(holder.bindingAdapterPosition)
        //tab位置
        val tabPosition = menuIdTag
        //模块位置
        val moduleName = marketStoreCategoryGoodsViewParams.storeMenuInfoBean.menuName
        //卡片位置
        val productSection = adapter.data.indexOfFirst { it is ProductBean && it.menuId == item.menuId }
        val deltaItemPosition = holder.bindingAdapterPosition - productSection
        // The page name depends on whether the adapter's context is a MarketStoreCategoryActivity.
        val pageSpm = if (categoryGoodsAdapter.context is MarketStoreCategoryActivity)
            "店铺分类页" else "超市店铺分类页"
        //item位置
        val spmParams = SpmParams(pageSpm)
            .setModule(marketStoreCategoryGoodsViewParams.position.toString() + "@&" + moduleName)
            .setTab("$tabPosition@&$menuTitleTag")
            .setLocation(deltaItemPosition)
        // The SPM value is attached to both the row and its count controller.
        ToolSpm.setSpmValue2View(spmParams, holder.itemView, holder.getView<View>(R.id.num_item_store_product_content_add))
        // Exposure data is keyed by adapter position. It carries the shop id held by
        // ShopVirtualOrderParamsManager, the product id, the module name and the item SPM string.
        holder.itemView.setExposureData(holder.bindingAdapterPosition) {
            it["shop_id"] = ShopVirtualOrderParamsManager.getInstance().shopId

            it["item_id"] = item.productId
            it["module_name"] = moduleName
            it["item_spm"] = ToolSpm.createSpmItemValue(spmParams)
        }
    }
}
