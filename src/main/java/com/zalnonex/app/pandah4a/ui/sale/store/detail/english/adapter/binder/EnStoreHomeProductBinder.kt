/*
 * Binds one product row of the store menu: name, optional description, prices, a tip line, the
 * image, pick-up and sale-type labels, and a count control. convert fills these from the model's
 * product on each bind. bindLiveData separately subscribes the count control to the cart count for
 * that shop and product and to the shared "en_close_count_view" signal, using the holder as
 * lifecycle owner. Count edits leave through the constructor's listener. The class is open, so
 * subclasses may change these steps.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.english.adapter.binder

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.cart.CartCacheManager
import app.cart.actions.CartDisplayHelper
import app.cart.actions.PickUpTypes
import app.advert.AppStartupHelper
import app.advert.PriceFormatter
import app.push.ImageStyleHelper
import app.util3.loadPlaceholder
import app.flags.LiveDataCache
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleBinder
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleViewHolder
import com.zalnonex.app.pandah4a.ui.sale.store.detail.english.entity.model.EnStoreHomeProductModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean
import com.zalnonex.app.pandah4a.widget.goods.EnGoodsCountControllerView
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.hasContent

open class EnStoreHomeProductBinder(
    private val onCountChangedListener: EnGoodsCountControllerView.CountChangedListener
) : BaseLifecycleBinder<EnStoreHomeProductModel, BaseLifecycleViewHolder>() {

    /**
     * Both observers capture the count view looked up here, so cart changes and close signals
     * update the control without a full rebind.
     */
    override fun bindLiveData(holder: BaseLifecycleViewHolder, item: EnStoreHomeProductModel) {
        val countView: EnGoodsCountControllerView = holder.getView(ViewIds.gccv_count)
        CartCacheManager.getInstance()
            .countProductLive(item.product.shopId, item.product.productId)
            .observe(holder) { updateCount(countView, it) }

        LiveDataCache.getInstance()
            .getLiveData<Long>("en_close_count_view")
            .observe(holder) { onCloseCountView(item, countView, it) }
    }

    /**
     * Joins up to three parts, each followed by " · ": the threshold text in red, an at-least note
     * when buyLimitMin exceeds 1, and a limit note. E.g. threshold "Save 2", buyLimitMin 3 and no
     * limit give "Save 2 · " plus the at-least text, and the trailing separator is then cut. If no
     * part applies, the result stays empty.
     */
    private fun buildTipText(bean: ProductBean): SpannableStringBuilder {
        val sb = SpannableStringBuilder()
        val purchaseLimitDesc =
            when {
                // A positive limitNum wins over limitDesc; limitDesc is used only when limitNum is
                // 0 or below.
                bean.limitNum > 0 -> context.getString(StringIds.en_buy_limit_to, bean.limitNum)
                bean.limitDesc.hasContent() -> bean.limitDesc
                else -> ""
            }
        if (bean.discountThresholdDesc.hasContent()) {
            sb.append(
                bean.discountThresholdDesc,
                ForegroundColorSpan(ContextCompat.getColor(context, ResourceIds.c_f73b3b)),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
                .append(" · ")
        }
        if (bean.buyLimitMin > 1) {
            sb.append(context.getString(StringIds.en_buy_at_least, bean.buyLimitMin))
                .append(" · ")
        }
        if (purchaseLimitDesc.hasContent()) {
            sb.append(purchaseLimitDesc)
                .append(" · ")
        }
        if (sb.isNotEmpty()) {
            // Every appended part ends with the three-character separator, so a non-empty builder
            // always ends with one, and exactly three characters are cut.
            sb.delete(sb.length - 3, sb.length) // remove the last " · "
        }
        return sb
    }

    override fun convert(holder: BaseLifecycleViewHolder, data: EnStoreHomeProductModel) {
        super.bindItem(holder, data)
        val bean = data.product
        holder.setText(ViewIds.tv_name, bean.productName)

        holder.setText(ViewIds.tv_desc, bean.productDesc)
            .setGone(ViewIds.tv_desc, bean.productDesc.isNullOrEmpty())

        bindPrices(holder, bean)

        val tip = buildTipText(bean)
        // An empty tip hides tv_tip, so rows with no threshold, minimum or limit show no tip line.
        holder.setGone(ViewIds.tv_tip, tip.isEmpty())
            .setText(ViewIds.tv_tip, tip)
        holder.setGone(ViewIds.v_line, data.isMenuLastProduct)

        loadPlaceholder(
            context,
            holder.getView(ViewIds.iv_product_icon),
            ImageStyleHelper.applyStyleType2(bean.productImg),
            AppStartupHelper.getPlaceholderRes(1),
            cornerRadius = 8
        )
        val pickUpRes = PickUpTypes.getPickUpTypeLabelRes(bean.pickUpType)
        // A label resource of 0 or below means there is no label. The text is set only when a
        // label exists, so a hidden view keeps whatever text it had before.
        holder.setGone(ViewIds.tv_pick_up_type, pickUpRes <= 0)
        if (pickUpRes > 0) {
            holder.setText(ViewIds.tv_pick_up_type, pickUpRes)
        }

        CartDisplayHelper.bindSaleTypeLabel(
            holder.getView(ViewIds.iv_product_sale_type_label),
            data.product.productSaleType
        )

        val countView: EnGoodsCountControllerView = holder.getView(ViewIds.gccv_count)
        countView.bindProduct(data.product, holder.bindingAdapterPosition)
        countView.countChangedListener = onCountChangedListener
    }

    private fun bindPrices(holder: BaseLifecycleViewHolder, bean: ProductBean) {

        val orgPrice = bean.orgProductPrice
        val saPrice = bean.productPrice
        // When orgProductPrice exceeds productPrice, the sale price turns red and the
        // struck-through original is shown. E.g. original 12 and price 10 show both prices. Equal
        // prices show only the sale price, in the theme_font colour.
        val isDiscounted = orgPrice > saPrice

        val tvSalePrice: TextView = holder.getView(ViewIds.tv_sale_price)
        val price = PriceFormatter.concatPriceTextInt(bean.currency, bean.productPrice)
        tvSalePrice.text = price
        val priceTextColor = if (isDiscounted) ResourceIds.c_f73b3b else ResourceIds.theme_font
        tvSalePrice.setTextColor(
            ContextCompat.getColor(
                tvSalePrice.context,
                priceTextColor
            )
        )

        val tvOrgPrice: TextView = holder.getView(ViewIds.tv_org_price)
        ViewUtils.setViewsVisibleIf(isDiscounted, tvOrgPrice)
        // The struck-through text is written even when the view is hidden, so it is already
        // current if a later bind shows it.
        ViewUtils.setStrikethroughText(
            tvOrgPrice, PriceFormatter.concatPriceTextInt(bean.currency, bean.orgProductPrice)
        )
        holder.setGone(ViewIds.tv_exclusive_label, bean.promoteType != 4)
    }

    /**
     * Each row gets its own BaseLifecycleViewHolder, which bindLiveData uses as the lifecycle
     * owner of its observers.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseLifecycleViewHolder =
        BaseLifecycleViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(LayoutIds.item_recycler_en_store_home_product, parent, false)
        )

    private fun updateCount(view: EnGoodsCountControllerView, count: Int) {
        view.updateCount(count)
    }

    private fun onCloseCountView(
        model: EnStoreHomeProductModel,
        view: EnGoodsCountControllerView,
        exceptProductId: Long?
    ) {
        val currentProductId = model.product.productId
        // A null signal animates every bound row; a product id animates all rows except that
        // product's, e.g. signal 7 leaves product 7 alone.
        if (exceptProductId == null || currentProductId != exceptProductId) {
            view.animateMotionState(true)
        }
    }
}
