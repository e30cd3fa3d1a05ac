/*
 * Binds one product row in a store category list, with each row tied to a lifecycle-aware holder.
 * On every bind, convert fills the name, price, image, tags, labels, limit text and cart counter,
 * then sets the selected-row background and exposure tracking. When the adapter is a
 * CategoryGoodsAdapter, menu data from it decides the bought-count tip and the tracking section
 * and index. The selected product id is the binder's only mutable state, and bindLiveData keeps
 * the counter in step with the cart cache for as long as the holder's lifecycle lasts.
 */
package storegoods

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
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayout
import com.zalnonex.app.pandah4a.ui.market.store.category.goods.adapter.CategoryGoodsAdapter
import com.zalnonex.app.pandah4a.ui.market.store.category.goods.entity.MarketStoreCategoryGoodsViewParams
import com.zalnonex.app.pandah4a.ui.market.store.category.main.MarketStoreCategoryActivity
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleBinder
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleViewHolder
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.GoodsCartNumObserver
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.DisplayUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import app.advert.AppStartupHelper
import app.advert.PriceFormatter
import app.cart.CartCacheManager
import app.cart.actions.CartDisplayHelper
import app.cart.actions.PickUpTypes
import app.renbebex.ProductSaleInterceptorFactory
import app.order.dialog.OrderCheckoutManager
import app.provider.ComponentLocator
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.resources3.ViewIds
import app.store.label.StoreLabels
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import spm.SpmUtils
import exposure.ExposureTracker
import transform.RoundedCornersTransform as RoundedCornersTransformation

/**
 * The count listener and the interceptor chain are handed to every row's counter, and viewParams
 * supplies the page position and menu name used in tracking.
 */
class StoreProductBinder(
    private val onCountChangedListener: GoodsCountControllerView.OnSizeChangeListener,
    private val interceptorChainHelper: ProductSaleInterceptorFactory,
    private val viewParams: MarketStoreCategoryGoodsViewParams,
) : BaseLifecycleBinder<ProductBean, BaseLifecycleViewHolder>() {

    /**
     * Read only during binding, so a change made through setSelectedProductId appears only after a
     * row is bound again.
     */
    private var selectedProductId: Long? = null

    /**
     * Does nothing unless the adapter is a CategoryGoodsAdapter.
     */
    private fun trackItemExposure(holder: BaseLifecycleViewHolder, item: ProductBean) {
        val adapter = adapter as? CategoryGoodsAdapter ?: return
        val menuInfoBean = adapter.getMenuInfoByPosition(holder.bindingAdapterPosition)
        val menuId = menuInfoBean?.menuName
        val shopId = adapter.getHeaderId(holder.bindingAdapterPosition)

        val allProductBean =
            adapter.data
        // Finds the adapter position of the first product in this item's menu, so the tracking
        // index counts from the start of the section.
        val pos = allProductBean.indexOfFirst { candidate -> candidate is ProductBean && candidate.menuId == item.menuId }
        val currentPage = viewParams.storeMenuInfoBean.menuName
        // The page name depends on whether the host is a MarketStoreCategoryActivity; the index is
        // relative to the menu, e.g. holder position 7 with the menu starting at 5 gives index 2.
        val params = SpmParams(
            if (adapter.context is MarketStoreCategoryActivity) "店铺分类页" else "超市店铺分类页"
        )
            .setSectionInfo(viewParams.position.toString() + "@&" + currentPage)
            .setGroupInfo(shopId.toString() + "@&" + menuId)
            .setIndex(holder.bindingAdapterPosition - pos)
        SpmUtils.bindSpm(
            params,
            holder.itemView,
            holder.getView(ViewIds.num_item_store_product_content_add)
        )

        // The lambda fills the map lazily, so the values are read when the exposure is reported
        // rather than at bind time.
        ExposureTracker.bindExposure(holder.itemView, holder.bindingAdapterPosition) { paramMap ->
            buildTrackParams(item, currentPage, params, paramMap)
        }
    }

    private fun buildTrackParams(
        item: ProductBean,
        currentPage: String?,
        params: SpmParams,
        paramMap: MutableMap<String, Any?>
    ) {
        paramMap["shop_id"] = OrderCheckoutManager.getInstance().shopId
        paramMap["item_id"] = item.productId
        paramMap["module_name"] = currentPage
        paramMap["item_spm"] = SpmUtils.buildSpm(params)
    }

    /**
     * Builds a small grey chip with 4dp by 1dp padding for one product tag string.
     */
    private fun createTagView(tag: String): View {
        return TextView(context).apply {
            textSize = 10f
            setTextColor(ContextCompat.getColor(context, ResourceIds.c_6b6c70))
            setBackgroundResource(DrawableIds.bg_rect_f2f3f7_radius_2)
            setPadding(
                DisplayUtils.dpToPx(4f),
                DisplayUtils.dpToPx(1f),
                DisplayUtils.dpToPx(4f),
                DisplayUtils.dpToPx(1f)
            )
            text = tag
        }
    }

    private fun updateSelectedBackground(holder: BaseViewHolder, item: ProductBean) {
        // Compares this item's product id with the id last stored by setSelectedProductId.
        val isSelected = item.productId == selectedProductId
        holder.getView<View>(ViewIds.cl_item_store_product_content).apply {
            if (isSelected) {
                setBackgroundResource(DrawableIds.bg_store_detail_sel_product)
            } else {
                setBackgroundResource(ResourceIds.c_ffffff)
            }
        }
    }

    private fun bindCountController(
        goodsCountControllerView: GoodsCountControllerView,
        item: ProductBean
    ) {
        // Runs again on every bind, because recycled holders still carry the previous product's
        // settings.
        goodsCountControllerView.setGoods(item)
            .setInterceptorChain(interceptorChainHelper.chain)
            .setSoldOut(item.isNeedSelectionPanel)
            .setMaxCount(item.limitNum)
            .setStartCount(item.buyLimitMin)
            .setOnSizeChangeListener(onCountChangedListener)
    }

    private fun bindBoughtCount(holder: BaseLifecycleViewHolder, item: ProductBean) {
        val adapter = adapter
        val menuInfoBean = if (adapter is CategoryGoodsAdapter)
            adapter.getMenuInfoByPosition(holder.bindingAdapterPosition) else null
        // Hidden unless the adapter reports a menu of type 11 at this position and the purchased
        // count is above zero; the text is set even when the view stays hidden.
        holder.setGone(
            ViewIds.tv_bought_count,
            menuInfoBean == null || menuInfoBean.menuType != 11 || item.purchasedCount <= 0
        )
        holder.setText(
            ViewIds.tv_bought_count,
            context.getString(StringIds.market_count_tips, item.purchasedCount)
        )
    }

    /**
     * The placeholder thumbnail gets the same 6dp rounded corners as the real image, so both have
     * the same shape while the image loads.
     */
    private fun loadProductImage(ivItemStoreProductContentIcon: ImageView, imageUrl: String) {
        ComponentLocator.getInstance().forView(ivItemStoreProductContentIcon)
            .load(imageUrl)
            .thumbnail(
                Glide.with(ivItemStoreProductContentIcon)
                    .load(AppStartupHelper.getPlaceholderRes(1))
                    .transform(
                        RoundedCornersTransformation(
                            DisplayUtils.dpToPx(6f),
                            0
                        )
                    )
            )
            .transform(
                RoundedCornersTransformation(
                    DisplayUtils.dpToPx(6f),
                    0
                )
            )
            .build()
            .into(ivItemStoreProductContentIcon)
    }

    /**
     * Values 1, 2 and 3 each pick a text and background pair; any other value maps to 0 and hides
     * the view.
     */
    private fun bindLabel(tv: TextView, label: Int) {
        val labelText = when (label) {
            1 -> StringIds.store_goods_tag_hot to DrawableIds.bg_product_label_hot
            2 -> StringIds.store_goods_tag_new to DrawableIds.bg_product_label_new
            3 -> StringIds.store_goods_tag_signboard to DrawableIds.bg_product_label_sign
            else -> 0 to 0
        }
        if (labelText.first != 0) {
            ViewUtils.setViewsVisible(tv)
            tv.setText(labelText.first)
            tv.setBackgroundResource(labelText.second)
            return
        }
        ViewUtils.setViewsGone(tv)
    }

    /**
     * May show a "begin" prefix and a struck-through original price, together or apart; if neither
     * applies, the view is hidden.
     */
    private fun bindOriginPrice(tv: TextView, currency: String, item: ProductBean) {
        val builder = SpannableStringBuilder()
        if (item.hasPriceLabel == 1) {
            builder.append(context.getString(StringIds.begin))
            builder.append(" ")
        }
        // The strikethrough starts after the prefix, so only the currency and original price are
        // struck.
        val start = builder.length
        if (PickUpTypes.isDiscounted(
                item.productPrice,
                item.orgProductPrice
            )
        ) {
            // 原价
            builder.append(currency)
            builder.append(PriceFormatter.formatCentsInt(item.getOrgProductPrice()))
            builder.setSpan(
                StrikethroughSpan(),
                start,
                builder.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        if (builder.isNotEmpty()) {
            ViewUtils.setViewsVisible(tv)
            tv.text = builder
            return
        }
        ViewUtils.setViewsGone(tv)
    }

    private fun bindDesc(tv: TextView, item: ProductBean) {
        // Hidden when there is no description, or when a marketing tag is set but there are no
        // product tags.
        if (StringUtils.isEmptyOrNull(item.productDesc)) {
            ViewUtils.setViewsGone(tv)
            return
        }
        if (StringUtils.isNotEmpty(item.marketingTag)) {
            if (CollectionUtils.isEmpty(
                    item.productTags
                )
            ) {
                ViewUtils.setViewsGone(tv)
                return
            }
        }
        ViewUtils.setViewsVisible(tv)
        // Two lines when there is neither a marketing tag nor any product tags, and one line
        // otherwise.
        if (StringUtils.isEmptyOrNull(item.marketingTag) &&
            (item.productTags == null || item.productTags.isEmpty())
        ) {
            tv.maxLines = 2
        } else {
            tv.maxLines = 1
        }
        tv.text = item.productDesc
    }

    /**
     * A shown market tip hides both tags and description; if none is shown, tags hide the
     * description; only when neither is present is the description bound.
     */
    private fun bindMarketingTags(holder: BaseLifecycleViewHolder, item: ProductBean) {
        if (StoreLabels.bindMarketTip(
                holder.getView(ViewIds.tv_item_store_product_content_market),
                item.systemMarketingTag, item.marketingTag
            )
        ) {
            ViewUtils.setViewsGone(holder.getView(ViewIds.fl_item_store_product_content_tag))
            ViewUtils.setViewsGone(holder.getView(ViewIds.tv_item_store_product_content_desc))
            return
        }
        if (bindProductTags(
                holder.getView(ViewIds.fl_item_store_product_content_tag),
                item.productTags
            )
        ) {
            ViewUtils.setViewsGone(holder.getView(ViewIds.tv_item_store_product_content_desc))
            return
        }
        bindDesc(holder.getView(ViewIds.tv_item_store_product_content_desc), item)
    }

    /**
     * Returns true only when at least one tag chip was added, which tells the caller to hide the
     * description.
     */
    private fun bindProductTags(layout: FlexboxLayout, tags: List<String>?): Boolean {
        if (tags.isNullOrEmpty()) {
            ViewUtils.setViewsGone(layout)
            return false
        } else {
            ViewUtils.setViewsVisible(layout)
        }
        // Recycled holders still hold the previous item's chips, so they are removed before the
        // new ones are added.
        layout.removeAllViews()
        val params = FlexboxLayout.LayoutParams(
            FlexboxLayout.LayoutParams.WRAP_CONTENT,
            FlexboxLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            rightMargin = DisplayUtils.dpToPx(4f)
        }
        for (tag in tags) {
            layout.addView(createTagView(tag), params)
        }
        return true
    }

    /**
     * Uses the holder as the lifecycle owner, so the cart count observer is tied to that holder's
     * lifecycle.
     */
    override fun bindLiveData(holder: BaseLifecycleViewHolder, data: ProductBean) {
        CartCacheManager.getInstance()
            .countProductLive(data.shopId, data.productId)
            .observe(
                holder,
                GoodsCartNumObserver(holder.getView(ViewIds.num_item_store_product_content_add))
            )
    }

    override fun convert(holder: BaseLifecycleViewHolder, item: ProductBean) {
        super.bindItem(holder, item)
        // 商品名称
        holder.setText(ViewIds.tv_item_store_product_content_name, item.productName)
        // 商品描述
        val tvDesc = holder.getView<TextView>(ViewIds.tv_item_store_product_content_desc)
        // Colour and size are set again on each bind so a recycled view does not keep earlier
        // styling.
        tvDesc.setTextColor(ContextCompat.getColor(context, ResourceIds.c_666666))
        tvDesc.textSize = 11f
        // 商品价格
        holder.setText(
            ViewIds.tv_item_store_product_content_sale_price,
            PriceFormatter.buildSimplePriceSpan(
                item.currency ?: "",
                PriceFormatter.formatCentsInt(item.productPrice),
                12,
                16
            )
        )
        holder.setTextColorRes(
            ViewIds.tv_item_store_product_content_sale_price,
            ResourceIds.c_f25353
        )
        // 商品图片
        val ivIcon = holder.getView<ImageView>(ViewIds.iv_item_store_product_content_icon)
        loadProductImage(ivIcon, item.productImg)
        // 标签、描述、tag
        bindMarketingTags(holder, item)
        // 已购数量
        bindBoughtCount(holder, item)
        // 销量标签
        val tvSale = holder.getView<TextView>(ViewIds.tv_item_store_product_content_tip)
        PickUpTypes.bindTip(
            context, tvSale, item
        )
        tvSale.typeface = Typeface.DEFAULT_BOLD
        tvSale.setBackgroundResource(DrawableIds.bg_rect_ffe8ed_radius_2)
        // 购物车
        bindCountController(
            holder.getView(ViewIds.num_item_store_product_content_add),
            item
        )
        // 限购
        holder.setText(
            ViewIds.tv_sales_tag,
            context.getString(StringIds.product_detail_limit_buy_label, item.limitNum)
        )
        // The limit text is always set, but it is shown only for a positive limit.
        holder.setGone(ViewIds.tv_sales_tag, item.limitNum <= 0)
        // 原价
        bindOriginPrice(
            holder.getView(ViewIds.tv_item_store_product_content_origin_price),
            item.currency ?: "",
            item
        )
        // 标签
        bindLabel(holder.getView(ViewIds.tv_item_store_product_content_label), item.productLabel)
        // 是否为该分类的最后一个商品
        val position = holder.bindingAdapterPosition
        // A row counts as the last of its category when it is the final adapter item, or when the
        // next item is a product from a different menu; for example, with 10 items, position 9 is
        // last.
        var isLast = false
        // If the next item is not a ProductBean, the row is not treated as last.
        if (adapter.itemCount - 1 > position) {
            val nextEntity = adapter.getItemOrNull(position + 1)
            if (nextEntity is ProductBean &&
                nextEntity.menuId != item.menuId
            ) {
                isLast = true
            }
        } else {
            isLast = true
        }
        // The last row gets a distinct background and an 8dp bottom margin, which separates one
        // category from the next.
        holder.itemView.setBackgroundResource(
            if (isLast) DrawableIds.bg_store_product_content_last else ResourceIds.c_ffffff
        )
        (holder.itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin =
            DisplayUtils.dpToPx(if (isLast) 8f else 0f)

        CartDisplayHelper.bindSaleTypeLabel(
            holder.getView(ViewIds.iv_item_store_product_content_sale_type_label),
            item.productSaleType
        )
        // 选中背景
        updateSelectedBackground(holder, item)
        // 埋点
        trackItemExposure(holder, item)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseLifecycleViewHolder {
        // Passing false for attachToRoot leaves it to the RecyclerView to attach the view.
        val itemView: View = LayoutInflater.from(parent.context).inflate(
            LayoutIds.item_recycler_store_product_content, parent, false
        )
        return BaseLifecycleViewHolder(itemView)
    }

    /**
     * Stores the id only and does not refresh any views; the caller must rebind rows for the
     * highlight to change.
     */
    fun setSelectedProductId(productId: Long?) {
        this.selectedProductId = productId
    }
}
