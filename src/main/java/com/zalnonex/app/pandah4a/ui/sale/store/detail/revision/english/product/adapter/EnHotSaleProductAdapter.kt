/*
 * Renders one product row for each entry of the sub-menu's product list: image, name, prices, a
 * sales or promotion tag, ranking labels, promotion and purchase-limit chips, and an add-to-cart
 * counter. convert fills each row from its ProductBean through the private bind helpers.
 * bindLiveData separately observes the cart count for the item, with the row holder as lifecycle
 * owner. Whether the tag comes from salesTag or from the marketing tags is decided once per
 * adapter, from the sub-menu's productSource. Every row shares the count listener and the
 * interceptor factory passed to the constructor.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.revision.english.product.adapter

import android.graphics.Paint
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayout
import com.zalnonex.app.pandah4a.ui.account.member.benefit.MemberBenefitLabelHelper
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleQuickAdapter
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleViewHolder
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.GoodsCartNumObserver
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.SubMenuContainerBean
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import com.ixrotix.panda.android.lib.tool.dpToPx
import com.ixrotix.panda.android.lib.tool.hasContent
import com.ixrotix.panda.android.lib.tool.isNullOrEmpty
import com.ixrotix.panda.android.lib.tool.nullToEmpty
import app.advert.AppStartupHelper
import app.advert.PriceFormatter
import app.cart.CartCacheManager
import app.cart.actions.PickUpTypes
import app.renbebex.ProductSaleInterceptorFactory
import transform.RoundedCornersTransform as RoundCornersTransformation
import app.provider.ComponentLocator
import app.push.ImageStyleHelper
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.resources3.ViewIds

/**
 * The adapter's data list is subMenuContainerBean.productList itself, handed to the base adapter
 * at construction.
 */
@StabilityInferred(parameters = 0)
class EnHotSaleProductAdapter(
    private val onCountChangedListener: GoodsCountControllerView.OnSizeChangeListener,
    private val interceptorChainHelper: ProductSaleInterceptorFactory,
    val subMenuContainerBean: SubMenuContainerBean
) : BaseLifecycleQuickAdapter<ProductBean, BaseLifecycleViewHolder>(
    LayoutIds.item_recycler_en_hot_sale_product,
    subMenuContainerBean.productList
) {
    /**
     * Rows at positions 0, 1 and 2 may show the recommend tip, and from position 3 on it is always
     * hidden. For example, position 3 with topLabel 0 shows neither the tip nor the top label.
     */
    private val recommendPositionLimit = 3
    /**
     * Evaluated on first use and then cached, so a later change to menuInfo.productSource does not
     * change which tag the rows show.
     */
    private val menuProductSource: Boolean by lazy { checkProductSourceMenu(this) }

    /**
     * Observes the cart count for this shop and product with the holder as lifecycle owner, and
     * feeds it to an observer built on the row's counter view.
     */
    override fun bindLiveData(holder: BaseLifecycleViewHolder, item: ProductBean) {
        CartCacheManager.getInstance().countProductLive(item.shopId, item.productId)
            .observe(holder, GoodsCartNumObserver(holder.getView(ViewIds.gccv_add_cart)))
    }

    override fun convert(holder: BaseLifecycleViewHolder, item: ProductBean) {
        loadProductImage(holder, item)

        holder.setText(ViewIds.tv_product_name, item.productName)
        holder.setText(
            ViewIds.tv_sale_price, PriceFormatter.buildDecimalPriceSpan(
                item.currency, PriceFormatter.formatCentsInt(item.productPrice),
                10, 18, 14
            )
        )

        val tvOriginalPrice = holder.getView<TextView>(ViewIds.tv_original_price)
        tvOriginalPrice.text = PriceFormatter.concatPriceTextInt(item.currency, item.orgProductPrice)
        // ORs in the strike-through flag, so the paint's other flags are kept.
        tvOriginalPrice.paint.flags = tvOriginalPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG

        // Menu-sourced lists show salesTag and others use getPromotionTag; both fall back to an
        // empty string.
        val orderedStr = if (isMenuProductSource()) nullToEmpty(item.salesTag)
        else nullToEmpty(getPromotionTag(item))

        holder.setText(ViewIds.tv_ordered, orderedStr)
        // Hides the tag when it is empty. The mask on the next line copies this visibility, so it
        // must run after this call.
        holder.setGone(ViewIds.tv_ordered, orderedStr.isNullOrEmpty())
        holder.getView<View>(ViewIds.v_mask).visibility =
            holder.getView<View>(ViewIds.tv_ordered).visibility

        bindTopLabel(item, holder)
        bindPromotionLabels(item, holder)
        bindCountController(holder.getView(ViewIds.gccv_add_cart), item)

    }

    private fun bindTopLabel(bean: ProductBean, holder: BaseLifecycleViewHolder) {
        // Hides the top label when topLabel is 0 or below. The recommend tip shows only when there
        // is no top label and the row is within the first recommendPositionLimit positions.
        holder.setGone(ViewIds.tv_top_label, bean.topLabel <= 0)
        holder.setGone(
            ViewIds.tv_recommend_tip,
            bean.topLabel > 0 || holder.bindingAdapterPosition >= recommendPositionLimit
        )
        // The top label text is set even when the label is hidden.
        holder.setText(
            ViewIds.tv_top_label,
            context.getString(
                StringIds.top_value,
                bean.topLabel
            )
        )
    }

    /**
     * systemMarketingTag wins over marketingTag; returns null when neither has content.
     */
    private fun getPromotionTag(bean: ProductBean): String? {
        return when {
            bean.systemMarketingTag.hasContent() -> bean.systemMarketingTag
            bean.marketingTag.hasContent() -> bean.marketingTag
            else -> null
        }
    }

    private fun isMenuProductSource(): Boolean {
        return menuProductSource
    }

    private fun bindPromotionLabels(bean: ProductBean, holder: BaseLifecycleViewHolder) {
        // PickUpTypes collects the promotion text into the builder, and an empty builder means no
        // promotion chip is added.
        val textBuilder = StringBuilder()
        PickUpTypes.appendPromotionText(context, bean, textBuilder, "")
        val flLabel = holder.getView<FlexboxLayout>(ViewIds.fl_promotion)
        // Rows are recycled, so chips from a previous bind are cleared before new ones are added.
        flLabel.removeAllViews()
        // Each chip is 16dp high with wrap-content width and a 4dp top margin; the same params
        // object is used for both chips.
        val layoutParams = FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dpToPx(16f))
        layoutParams.topMargin = dpToPx(4f)
        if (textBuilder.isNotEmpty()) {
            // promote types 11 and 12 are shown with the member benefit label
            if (bean.promoteType == 11 ||
                bean.promoteType == 12
            ) {
                flLabel.addView(
                    MemberBenefitLabelHelper.createVipLabelView(
                        context, bean.memberLevel,
                        textBuilder.toString(), 16f, 12f, 8, 4f
                    ), layoutParams
                )
            } else {
                // Every other promote type gets a plain red-text chip, capped to one line with an
                // end ellipsis.
                val tvTag = TextView(context)
                tvTag.setPadding(dpToPx(4F), 0, dpToPx(4F), 0)
                tvTag.textSize = 12F
                tvTag.gravity = Gravity.CENTER
                tvTag.ellipsize = TextUtils.TruncateAt.END
                tvTag.maxLines = 1
                tvTag.setBackgroundResource(DrawableIds.bg_border_faafaf_radius_4)
                tvTag.setTextColor(ContextCompat.getColor(tvTag.context, ResourceIds.c_f73b3b))
                tvTag.text = textBuilder.toString()
                flLabel.addView(tvTag, layoutParams)
            }

        }
        // A positive limitNum takes precedence. For example, limitNum 2 gives the formatted limit
        // label, limitNum 0 with a limitDesc uses that text, and neither gives null, so no limit
        // chip is added.
        val limitStr = when {
            bean.limitNum > 0 -> context.getString(StringIds.product_detail_limit_buy_label, bean.limitNum)
            bean.limitDesc.hasContent() -> bean.limitDesc
            else -> null
        }
        if (limitStr.hasContent()) {
            val tvTag = TextView(context)
            tvTag.setPadding(dpToPx(4F), 0, dpToPx(4F), 0)
            tvTag.textSize = 12F
            tvTag.gravity = Gravity.CENTER
            tvTag.ellipsize = TextUtils.TruncateAt.END
            tvTag.maxLines = 1
            // The limit chip is grey for a numeric limit and red when only limitDesc is present.
            tvTag.setBackgroundResource(if (bean.limitNum > 0) DrawableIds.bg_rect_stroke_80e8e8e8_radius_4 else DrawableIds.bg_rect_stroke_80faafaf_radius_4)
            tvTag.setTextColor(
                ContextCompat.getColor(
                    tvTag.context,
                    if (bean.limitNum > 0) ResourceIds.c_666666 else ResourceIds.c_f73b3b
                )
            )
            tvTag.text = limitStr
            flLabel.addView(tvTag, layoutParams)
        }
        // The flex container is hidden when neither chip was added.
        holder.setGone(ViewIds.fl_promotion, flLabel.childCount <= 0)

    }

    private fun bindCountController(
        counterView: GoodsCountControllerView,
        bean: ProductBean
    ) {
        // Configures the counter from the bean through chained setters, with resetView(true)
        // called last, after all of them. Combo mode is on only when isCombine equals 1.
        counterView.setGoods(bean)
            .setComboSku(bean.isCombine == 1)
            .setChain(interceptorChainHelper.getChain())
            .setSoldOut(bean.isNeedSelectionPanel)
            .setMaxCount(bean.limitNum)
            .setOnSizeChangeListener(onCountChangedListener)
            .setStartCount(bean.buyLimitMin)
            .setIconRes(DrawableIds.bg_ffffff_radius_20)
            .resetView(true)
    }

    private fun loadProductImage(holder: BaseViewHolder, bean: ProductBean) {
        // One transformation instance with an 8dp radius rounds both the placeholder thumbnail and
        // the final image.
        val cornersTransformation = RoundCornersTransformation(dpToPx(8f), 0)
        // The product image URL first passes through ImageStyleHelper.applyStyleType2. The
        // thumbnail is loaded with Glide directly, and the main request goes through
        // ComponentLocator.
        ComponentLocator.getInstance().forContext(context).load(
            ImageStyleHelper.applyStyleType2(bean.productImg)
        )
            .thumbnail(
                Glide.with(context).load(AppStartupHelper.getPlaceholderRes(1))
                    .transform(cornersTransformation)
            )
            .transform(cornersTransformation)
            .build()
            .into(holder.getView<ImageView>(ViewIds.iv_product))
    }

    companion object {

        /**
         * True only when the sub-menu's menuInfo.productSource equals 1; it is read once, through
         * the lazy menuProductSource.
         */
        private fun checkProductSourceMenu(adapter: EnHotSaleProductAdapter): Boolean {
            return adapter.subMenuContainerBean.menuInfo.productSource == 1
        }
    }
}
