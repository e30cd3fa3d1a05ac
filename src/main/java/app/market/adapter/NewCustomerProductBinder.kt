/*
 * Binds a new-customer product model to a product row in a lifecycle-aware recycler list.
 * onCreateViewHolder inflates the row, bindLiveData ties the row's count controller to the cart's
 * live count for the product, and convert fills the name, price, image, tags, labels, tip and
 * count controller before it attaches SPM and exposure tracking. Tag chips and the description
 * share space: when the product has tags the description is hidden, and otherwise bindDesc decides
 * whether it shows and how many lines it gets. Tracking positions are counted from the item's
 * goods group header in the adapter data, not from the start of the list.
 */
package app.market.adapter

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
import app.advert.AppStartupHelper
import app.advert.PriceFormatter
import app.cart.CartCacheManager
import app.cart.actions.CartDisplayHelper
import app.cart.actions.PickUpTypes
import app.renbebex.ProductSaleInterceptorFactory
import exposure.ExposureTracker
import app.order.dialog.OrderCheckoutManager
import app.provider.ComponentLocator
import app.resources.R
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import spm.SpmUtils
import app.store.label.StoreLabels
import transform.RoundedCornersTransform as RoundedCornersTransformation
import com.bumptech.glide.Glide
import com.google.android.flexbox.FlexboxLayout
import com.zalnonex.app.pandah4a.ui.market.store.main.content.entity.MarketStoreGoodsGroupBean
import com.zalnonex.app.pandah4a.ui.market.store.main.topic.newer.MarketNewCustomerTopicActivity
import com.zalnonex.app.pandah4a.ui.market.store.main.topic.newer.entity.MarketNewCustomerProductModel
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleBinder
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleViewHolder
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.GoodsCartNumObserver
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import com.ixrotix.panda.android.lib.tool.DimensionUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils

/**
 * Market new customer product binder.
 */
class NewCustomerProductBinder(
    private val countChangeListener: GoodsCountControllerView.OnCountChangedListener,
    private val interceptorChainHelper: ProductSaleInterceptorFactory
) : BaseLifecycleBinder<MarketNewCustomerProductModel, BaseLifecycleViewHolder>() {

    /**
     * The row is inflated without being attached to the parent, which is passed only so that the
     * parent's layout params apply to the new view.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseLifecycleViewHolder {
        return BaseLifecycleViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_recycler_market_store_product_content,
                parent,
                false
            )
        )
    }

    /**
     * The holder is the lifecycle owner of this observation, so the count view follows the cart
     * count for this shop and product only while the holder's lifecycle is active.
     */
    override fun bindLiveData(holder: BaseLifecycleViewHolder, item: MarketNewCustomerProductModel) {
        val goodsCountControlView =
            holder.getView<GoodsCountControllerView>(R.id.num_item_store_product_content_add)
        val product = item.productBean
        CartCacheManager.getInstance().countProductLive(product.shopId, product.productId)
            .observe(holder, GoodsCartNumObserver(goodsCountControlView))
    }

    override fun convert(holder: BaseLifecycleViewHolder, data: MarketNewCustomerProductModel) {
        super.bindItem(holder, data)
        val productBean = data.productBean

        val titleTextView = holder.getView<TextView>(R.id.tv_item_store_product_content_name)
        titleTextView.maxLines = 1
        titleTextView.text = productBean.productName

        val descTextView = holder.getView<TextView>(R.id.tv_item_store_product_content_desc)
        descTextView.setTextColor(
            ContextCompat.getColor(context, R.color.c_666666)
        )
        descTextView.setTextSize(11f)

        // A null currency becomes an empty prefix, so the price span is still built from the
        // formatted price alone.
        val priceSpan = PriceFormatter.buildSimplePriceSpan(
            productBean.currency ?: "",
            PriceFormatter.formatCentsInt(productBean.productPrice),
            12,
            16
        )
        holder.setText(R.id.tv_item_store_product_content_sale_price, priceSpan)

        val imageView = holder.getView<ImageView>(R.id.iv_item_store_product_content_icon)
        val imageUri = productBean.productImg
        bindImage(imageView, imageUri)

        val flexboxLayout = holder.getView<FlexboxLayout>(R.id.fl_item_store_product_content_tag)
        val headTextView = holder.getView<TextView>(R.id.tv_item_store_product_content_market)
        val originTextView = holder.getView<TextView>(R.id.tv_item_store_product_content_origin_price)
        val tipTextView = holder.getView<TextView>(R.id.tv_item_store_product_content_tip)
        val countControllerView = holder.getView<GoodsCountControllerView>(R.id.num_item_store_product_content_add)

        StoreLabels.bindMarketTip(
            headTextView,
            productBean.systemMarketingTag,
            productBean.marketingTag
        )
        // addTagViews returns true only when it shows at least one tag chip, and in that case the
        // description is hidden. With no tags, bindDesc decides whether the description shows.
        when {
            addTagViews(flexboxLayout, productBean.productTags) -> {
                ViewUtils.setViewsGone(descTextView)
            }
            else -> bindDesc(descTextView, productBean)
        }

        // The typeface and background are set after bindTip, so they replace any typeface or
        // background that bindTip applies.
        PickUpTypes.bindTip(context, tipTextView, productBean)
        tipTextView.typeface = Typeface.DEFAULT_BOLD
        tipTextView.setBackgroundResource(R.drawable.bg_rect_ffe8ed_radius_2)

        bindCountController(countControllerView, productBean)
        bindOriginPrice(originTextView, productBean.currency ?: "", productBean)
        bindLabel(holder.getView(R.id.tv_item_store_product_content_label), productBean.productLabel, holder.bindingAdapterPosition)

        // The background is set on every bind, so a recycled row never keeps a background from its
        // earlier use.
        holder.itemView.setBackgroundResource(R.color.c_ffffff)

        CartDisplayHelper.bindSaleTypeLabel(
            holder.getView<ImageView>(R.id.iv_item_store_product_content_sale_type_label),
            productBean.productSaleType
        )

        // The limit text is filled in even when limitNum is zero or negative, and the next line
        // then hides it. As a result, only a positive purchase limit is ever shown.
        holder.setText(R.id.tv_sales_tag, context.getString(R.string.product_detail_limit_buy_label, productBean.limitNum))
        holder.setGone(R.id.tv_sales_tag, productBean.limitNum <= 0)
        trackExposure(holder, data)
    }

    private fun trackExposure(holder: BaseLifecycleViewHolder, item: MarketNewCustomerProductModel) {
        // Example: an item at adapter position 12 with index 2, whose group header sits at
        // position 5, gets exposeIndex 10 and sectionPosition 5. With index 0, groupPosition is 0
        // and the adapter position is used directly. If no header matches, indexOfFirst gives -1
        // and sectionPosition becomes exposeIndex + 1.
        val exposeIndex =
            holder.bindingAdapterPosition - item.index
        // Position of the item's goods group header in the adapter data, -1 if absent
        val groupPosition = if (item.index != 0) {
            // The header is found by scanning the whole adapter data for a group bean with the
            // same menuId and menuType, so each bind costs time in proportion to the list length.
            adapter.data.indexOfFirst { o: Any? ->
                o is MarketStoreGoodsGroupBean && o.menuId == item.goodsGroupBean.menuId && o.menuType == item.goodsGroupBean.menuType
            }
        } else {
            0
        }
        val sectionPosition = exposeIndex - groupPosition

        // If the context is not the new-customer topic activity, the SPM screen name is empty.
        val marketNewCustomerTopicActivity = context as? MarketNewCustomerTopicActivity
        // The module name joins the item's index and its group title with "@&", and the position
        // within the section is taken from sectionPosition.
        val spmParams = SpmParams(marketNewCustomerTopicActivity?.screenName ?: "")
            .setModuleName(
                "${item.index}@&${item.goodsGroupBean.groupTitle}"
            )
            .setPosition(sectionPosition)
        // The same SPM params are bound to both the whole row and its add control.
        SpmUtils.bindSpm(
            spmParams,
            holder.itemView,
            holder.getView(R.id.num_item_store_product_content_add)
        )

        // The exposure callback fills the map it is given through fillTrackParams, reusing the
        // spmParams built above so that the exposure data matches the bound SPM.
        ExposureTracker.bindExposure(
            holder.itemView,
            holder.getBindingAdapterPosition()
        ) { map ->
            fillTrackParams(item, spmParams, map)
        }
    }

    private fun fillTrackParams(item: MarketNewCustomerProductModel, spmParams: SpmParams, map: MutableMap<String, Any?>) {
        // The shop id is read from OrderCheckoutManager, not from productBean.shopId, which
        // bindLiveData uses.
        map.put("shop_id", OrderCheckoutManager.getInstance().getShopId())
        map.put("item_id", item.productBean.productId)
        map.put("item_spm", SpmUtils.getSpm(spmParams))
    }

    /**
     * Builds one tag chip: 10sp grey text on a light rounded background, with 4dp horizontal and
     * 1dp vertical padding.
     */
    private fun createTagView(s: String): View {
        val textView = TextView(context)
        textView.setTextSize(10f)
        textView.setTextColor(ContextCompat.getColor(context, R.color.c_6b6c70))
        textView.setBackgroundResource(R.drawable.bg_rect_f2f3f7_radius_2)
        textView.setPadding(
            DimensionUtils.dpToIntPx(4f),
            DimensionUtils.dpToIntPx(1f),
            DimensionUtils.dpToIntPx(4f),
            DimensionUtils.dpToIntPx(1f)
        )
        textView.text = s
        return textView
    }

    /**
     * Each setter returns the controller, so the calls chain. Count changes are reported to the
     * listener given to this binder's constructor.
     */
    private fun bindCountController(goodsCountControllerView: GoodsCountControllerView, bean: ProductBean) {
        // setSoldOut sets the selection (choose-spec) mode, which follows isNeedSelectionPanel. The
        // maximum is limitNum and the starting count is buyLimitMin.
        goodsCountControllerView.setGoods(bean)
            .setInterceptorChain(interceptorChainHelper.getChain()).setSoldOut(bean.isNeedSelectionPanel).setMaxCount(bean.limitNum).setStartCount(bean.buyLimitMin).setOnSizeChangeListener(countChangeListener)
    }

    /**
     * The 94dp square size and 12dp left margin are applied only when the view has margin layout
     * params; otherwise the view keeps its layout size. The placeholder thumbnail uses the same
     * 4dp rounded corners as the final image, so both appear with the same shape.
     */
    private fun bindImage(imageView: ImageView, imgUrl: String) {
        var layoutParams = imageView.layoutParams
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            val marginLayoutParams = layoutParams
            marginLayoutParams.leftMargin = DimensionUtils.dpToIntPx(12f)
            marginLayoutParams.width = DimensionUtils.dpToIntPx(94f)
            marginLayoutParams.height = DimensionUtils.dpToIntPx(94f)
        }
        ComponentLocator.getInstance().forView(imageView).load(imgUrl)
            .thumbnail(
                Glide.with(imageView)
                    .load(AppStartupHelper.getPlaceholderRes(1))
                    .transform(RoundedCornersTransformation(DimensionUtils.dpToIntPx(4f), 0))
            )
            .transform(RoundedCornersTransformation(DimensionUtils.dpToIntPx(4f), 0))
            .build()
            .into(imageView)
    }

    /**
     * Label codes 1, 2 and 3 map to the hot, new and signboard text and background. Any other
     * value leaves the view hidden, because it is hidden first, which also clears a label left on
     * a recycled row.
     */
    private fun bindLabel(labelView: TextView, label: Int, position: Int) {
        ViewUtils.setViewsGone(labelView)
        var labelTextId = 0
        var labelBackgroundId = 0
        when (label) {
            1 -> {
                labelTextId = R.string.store_goods_tag_hot
                labelBackgroundId = R.drawable.bg_product_label_hot
            }
            2 -> {
                labelTextId = R.string.store_goods_tag_new
                labelBackgroundId = R.drawable.bg_product_label_new
            }
            3 -> {
                labelTextId = R.string.store_goods_tag_signboard
                labelBackgroundId = R.drawable.bg_product_label_sign
            }
        }

        if (labelTextId != 0) {
            ViewUtils.setViewsVisible(labelView)
            labelView.setText(labelTextId)
            labelView.setBackgroundResource(labelBackgroundId)
        }
    }

    /**
     * Builds an optional prefix followed by the struck-through original price. The strikethrough
     * starts at index, so it covers only the currency and original price, never the prefix.
     * Example: with no prefix, index is 0 and the whole text is struck. With hasPriceLabel 1 but
     * no discount, only the prefix is shown. With neither, the view is hidden.
     */
    private fun bindOriginPrice(origPriceTextView: TextView, currency: String, productBean: ProductBean) {
        val priceString = SpannableStringBuilder()
        if (productBean.hasPriceLabel == 1) {
            priceString.append(context.getString(R.string.begin)).append(" ")
        }
        val index = priceString.length
        val hasDiscount = PickUpTypes.isDiscounted(productBean.productPrice, productBean.orgProductPrice)
        if (hasDiscount) {
            priceString
                .append(currency)
                .append(PriceFormatter.formatCentsInt(productBean.orgProductPrice))
            priceString.setSpan(StrikethroughSpan(), index, priceString.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        if (priceString.isNotEmpty()) {
            ViewUtils.setViewsVisible(origPriceTextView)
            origPriceTextView.text = priceString
        } else {
            ViewUtils.setViewsGone(origPriceTextView)
        }
    }

    /**
     * The description gets two lines only when there is no marketing tag and no product tags. If
     * either is present it gets one line, and an empty or null description hides the view.
     */
    private fun bindDesc(descTextView: TextView, productBean: ProductBean) {
        if (StringUtils.isEmptyOrNull(productBean.productDesc)) {
            ViewUtils.setViewsGone(descTextView)
        } else {
            ViewUtils.setViewsVisible(descTextView)
            if (StringUtils.isEmptyOrNull(productBean.marketingTag)) {
                if (productBean.productTags == null || productBean.productTags.isEmpty()) {
                    descTextView.maxLines = 2
                } else {
                    descTextView.maxLines = 1
                }
            } else {
                descTextView.maxLines = 1
            }
            descTextView.text = productBean.productDesc
        }
    }

    /**
     * A null or empty list hides the layout and returns false. Otherwise the old chips are removed
     * first, so recycled rows do not pile up tags, and one wrap-content chip with a 4dp right
     * margin is added for each tag.
     */
    private fun addTagViews(flexboxLayout: FlexboxLayout, list: List<String>?): Boolean {
        if (list.isNullOrEmpty()) {
            ViewUtils.setViewsGone(flexboxLayout)
            return false
        }
        ViewUtils.setViewsVisible(flexboxLayout)
        flexboxLayout.removeAllViews()
        val width = DimensionUtils.dpToIntPx(4f)
        val layoutParams = FlexboxLayout.LayoutParams(-2, -2)
        layoutParams.rightMargin = width
        for (tag in list) {
            flexboxLayout.addView(createTagView(tag), layoutParams)
        }
        return true
    }
}
