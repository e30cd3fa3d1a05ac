/*
 * Binds a store's hot-selling products to menu cards, each with a rounded-top image, name, price
 * in cents, sales or promotion tag, rank label and quantity stepper. convert fills the static
 * fields on every bind. bindLiveData then observes the cart, using the holder as lifecycle owner.
 * The product's cart count drives the stepper. The shop's cart count chooses between showing the
 * estimated price and showing the discount tip and buy limit. Flags that depend on the whole list
 * are computed lazily, once, on first use.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.header.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import app.cart.CartCacheManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.account.member.benefit.MemberBenefitLabelHelper
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleQuickAdapter
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleViewHolder
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.GoodsCartNumObserver
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreMenuInfoBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.model.ProductModel
import com.zalnonex.app.pandah4a.widget.EstimatedPriceView
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import app.advert.AppStartupHelper as ImagePlaceholders
import app.advert.PriceFormatter
import app.renbebex.ProductSaleInterceptorFactory
import app.provider.ComponentLocator
import app.push.ImageStyleHelper
import app.cart.actions.PickUpTypes
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds
import transform.RoundedCornersTransform

@StabilityInferred(parameters = 0)
class HotSaleMenuGoodsAdapter(
    private val baseView: BaseView<*>,
    private val dataList: MutableList<ProductModel>,
    private val menuInfoBean: StoreMenuInfoBean,
    private val currency: String,
    private val whiteBackground: Boolean,
    private val onCountChangedListener: GoodsCountControllerView.OnSizeChangeListener,
) : BaseLifecycleQuickAdapter<ProductModel, BaseLifecycleViewHolder>(
    LayoutIds.item_recycler_hot_sale_menu_goods,
    dataList
) {

    /**
     * One interceptor factory is shared by all rows, and its chain is handed to every stepper.
     */
    private val presenter by lazy { ProductSaleInterceptorFactory(baseView, false) }
    private val isMarketSource by lazy { menuInfoBean.productSource == 1 }

    /**
     * True when any product has an estimated price above 0, a limit above 0, a discount rate or a
     * limit description. It is computed once on first access, so later edits to dataList do not
     * change it.
     */
    private val hasPromotion by lazy {
        dataList.isNotEmpty() && dataList.any {
            it.productBean.estimatedPrice > 0
                    || it.productBean.limitNum > 0
                    || PickUpTypes.hasDiscountRate(it.productBean.promoteRate)
                    || StringUtils.hasContent(it.productBean.limitDesc)
        }
    }

    /**
     * Only rows at adapter positions 0, 1 and 2 can show the recommend tip.
     */
    private val recommendPositionLimit = 3

    override fun convert(
        holder: BaseLifecycleViewHolder,
        item: ProductModel,
    ) {
        // The background is set on every bind because recycled item views keep whatever was set
        // earlier.
        holder.itemView.setBackgroundResource(if (whiteBackground) DrawableIds.bg_rect_ffffff_radius_8 else DrawableIds.bg_rect_f7f7f7_radius_8)
        val bean = item.productBean
        loadProductImage(holder, bean)
        holder.setText(ViewIds.tv_item_store_product_name, item.productBean.productName)
        holder.setText(
            ViewIds.tv_sale_price, PriceFormatter.buildDecimalPriceSpan(
                currency,
                PriceFormatter.formatCentsInt(item.productBean.productPrice),
                10,
                18,
                14
            )
        )
        bindCountController(holder, item)
        // A productSource of 1 uses salesTag; otherwise getPromotionTag applies. A null result
        // becomes an empty string, and the next lines hide the tag view.
        val tagText = if (isMarketSource) StringUtils.nullToEmpty(item.productBean.salesTag) else StringUtils.nullToEmpty(getPromotionTag(item.productBean))
        holder.setText(ViewIds.tv_sales_tag, tagText)
        holder.setGone(ViewIds.tv_sales_tag, StringUtils.isNullOrEmpty(tagText))
        bindTopLabel(bean, holder)
    }

    private fun bindTopLabel(bean: ProductBean, holder: BaseLifecycleViewHolder) {
        // Example: topLabel 0 at position 1 shows the recommend tip; at position 3, or with
        // topLabel 2, the tip is hidden. The label text is set even when the label is hidden.
        holder.setGone(ViewIds.tv_top_label, bean.topLabel <= 0)
        holder.setGone(ViewIds.tv_recommend_tip, bean.topLabel > 0 || holder.bindingAdapterPosition >= recommendPositionLimit)
        holder.setText(ViewIds.tv_top_label, context.getString(StringIds.top_value, bean.topLabel))
    }

    private fun loadProductImage(holder: BaseViewHolder, bean: ProductBean) {
        // The same 8dp top-corner transform is applied to the placeholder thumbnail and the real
        // image, so both have the same shape.
        val cornerTransform = RoundedCornersTransform(
            DensityUtils.dpToPx(8f),
            0,
            RoundedCornersTransform.CornerType.TOP
        )

        ComponentLocator.getInstance().forContext(context)
            .load(ImageStyleHelper.applyStyleType2(bean.productImg))
            .thumbnail(
                Glide.with(context).load(ImagePlaceholders.getDefaultImageRes(1))
                    .transform(cornerTransform)
            )
            .transform(cornerTransform)
            .centerCrop()
            .into(holder.getView<ImageView>(ViewIds.iv_item_store_product_img))
    }

    private fun bindCountController(holder: BaseViewHolder, item: ProductModel) {
        // resetView(true) clears state left over from recycling before the start count
        // (buyLimitMin) and max count (limitNum) are applied.
        holder.getView<GoodsCountControllerView>(ViewIds.cv_item_store_product_add).resetView(true)
            .setGoods(item)
            .setInterceptorChain(presenter.getChain())
            .setSoldOut(false)
            .setStartCountEnabled(true)
            .applyCompactStyle()
            .setStartCount(item.productBean.buyLimitMin)
            .setMaxCount(item.productBean.limitNum)
            .setOnSizeChangeListener(onCountChangedListener)
    }

    override fun bindLiveData(
        holder: BaseLifecycleViewHolder,
        item: ProductModel,
    ) {
        CartCacheManager.getInstance()
            .countProductLive(item.shopId, item.productBean.productId)
            .observe(holder, GoodsCartNumObserver(holder.getView<GoodsCountControllerView>(ViewIds.cv_item_store_product_add)))
        bindEstimatedPrice(holder, item)
    }

    private fun bindEstimatedPrice(holder: BaseLifecycleViewHolder, item: ProductModel) {
        val epvEstimated = holder.getView<EstimatedPriceView>(ViewIds.epv_estimated)
        // A negative estimated price hides the estimate view and binds tips as if the cart were
        // not empty. Otherwise the shop count decides. Example: count 0 shows the estimate and
        // hides the tips; count 2 hides the estimate and shows the tips and the buy limit.
        if (item.productBean.estimatedPrice < 0) {
            ViewUtils.setViewsVisibleIf(false, epvEstimated)
            bindTagsAndLimit(holder, item, false)
        } else {
            CartCacheManager.getInstance()
                .countShopLive(item.shopId)
                .observe(holder) {
                    val cartEmpty = it <= 0
                    epvEstimated.setVisibility(if (cartEmpty) View.VISIBLE else View.GONE)
                    bindTagsAndLimit(holder, item, cartEmpty)
                    epvEstimated.setPrice(currency, item.productBean.estimatedPrice)
                }
        }
    }

    private fun bindTagsAndLimit(holder: BaseLifecycleViewHolder, item: ProductModel, cartEmpty: Boolean) {
        val flPromotion = holder.getView<View>(ViewIds.fl_item_store_product_member_tip)
        // The member label frame is hidden first and shown again only in the promote type 11/12
        // branch below.
        ViewUtils.setViewsGone(flPromotion)

        val tvContent = holder.getView<TextView>(ViewIds.tv_item_store_product_content_tip)
        // Keeps the tip row's space when other items in the list show promotion info
        var tipVisibility = if (hasPromotion && item.productBean.limitNum <= 0) View.INVISIBLE else View.GONE
        // With an empty cart, the tip keeps its default. Example: hasPromotion true and limitNum 0
        // gives INVISIBLE; limitNum 5 gives GONE.
        if (!cartEmpty) {
            val tip = PickUpTypes.getDiscountTipText(tvContent.context, item.productBean)
            // For promote types 11 and 12 with a tip, the text view is cleared and a VIP label
            // shows the tip instead. The empty text then keeps tipVisibility from becoming
            // VISIBLE.
            if ((item.productBean.promoteType == 11 || item.productBean.promoteType == 12) && StringUtils.hasContent(tip)) {
                val flex = holder.getView<FrameLayout>(ViewIds.fl_item_store_product_member_tip)
                ViewUtils.setViewsVisible(flex)
                tvContent.text = ""
                // Old labels are removed first so rebinding a recycled row does not stack several
                // labels.
                flex.removeAllViews()
                flex.addView(
                    MemberBenefitLabelHelper.createVipLabelView(
                        flex.context, item.productBean.memberLevel,
                        tip, 16f, 10f, 7, 4f
                    )
                )
            } else {
                tvContent.setText(tip)
            }
            if (!tvContent.text.isNullOrEmpty()) {
                tipVisibility = View.VISIBLE
            }
        }
        tvContent.visibility = tipVisibility

        val tvBuyLimit = holder.getView<TextView>(ViewIds.tv_item_store_product_buy_limit)
        // Shown only when the cart is not empty and limitNum is above 0; the text is set in every
        // case.
        ViewUtils.setViewsVisibleIf(!cartEmpty && item.productBean.limitNum > 0, tvBuyLimit)
        tvBuyLimit.text = tvBuyLimit.context.getString(StringIds.product_detail_limit_buy_label, item.productBean.limitNum)
    }

    /**
     * Returns the system marketing tag if it has content, otherwise the marketing tag, otherwise
     * null.
     */
    private fun getPromotionTag(bean: ProductBean): String? {
        if (StringUtils.hasContent(bean.systemMarketingTag)) {
            return bean.systemMarketingTag
        } else if (StringUtils.hasContent(bean.marketingTag)) {
            return bean.marketingTag
        }
        return null
    }

}
