/*
 * Binds each ProductBean row into an item view: name, image, a price label, the main price, a
 * struck-through original price and a discount tag. For each row, convert first decides whether
 * the estimated price applies and whether the row is a member promotion. Every later visibility,
 * text, price and colour choice follows from those two results. Callers set memberPriceEnabled and
 * discountVisible before rows are bound, and bindListener runs after all views of a row are set.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.list

import app.advert.AppStartupHelper
import app.advert.DiscountTextFormatter as PercentFormatter
import app.advert.PriceFormatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.cart.actions.PickUpTypes
import com.zalnonex.app.pandah4a.base.widget.adapter.BaseQuickViewBindingAdapter
import com.zalnonex.app.pandah4a.databinding.ItemRecyclerEnSearchResultGoodsBinding
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.hasContent
import app.config2.PropertiesConfig
import app.function2.ThrowingBiConsumer
import app.push.ImageStyleHelper
import app.resources3.DrawableIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.util3.loadPlaceholder

class StoreCardEnglishGoodsAdapter(
    private val currency: String,
    val listType: Int,
) : BaseQuickViewBindingAdapter<ProductBean, ItemRecyclerEnSearchResultGoodsBinding>() {
    /**
     * Runs as the last step of convert, so the listener sees the row exactly as it was bound.
     */
    var bindListener: ThrowingBiConsumer<BaseViewBindingHolder<ItemRecyclerEnSearchResultGoodsBinding>, ProductBean>? =
        null
    /**
     * Lets the discount tag show on rows that are not member promotions; member-promotion rows can
     * show it whatever this value is.
     */
    var discountVisible = false
    var memberPriceEnabled = false

    /**
     * Background drawable (first) and text color (second) of the tag for the given member level.
     */
    private fun getMemberLevelStyle(level: Int): Pair<Int, Int> {
        // Only levels 2 and 3 have their own styles; every other level, including 0 and negative
        // values, gets the first pair.
        if (level != 2) {
            if (level != 3) return Pair(DrawableIds.bg_rect_ddae71_radius_4, ResourceIds.c_5f361d)
            return Pair(DrawableIds.bg_rect_67401d_radius_4, ResourceIds.c_fff1cf)
        }
        return Pair(DrawableIds.bg_rect_c7abeb_radius_4, ResourceIds.c_583480)
    }

    /**
     * Promote types 11 and 12 are member promotions.
     */
    private fun isMemberPromo(bean: ProductBean) = (bean.promoteType == 11 || bean.promoteType == 12) &&
        (isMemberPriceEnabled() || bean.newUserPrice == null)

    /**
     * Member pricing needs both this flag and the PropertiesConfig test switch; when it is off,
     * isMemberPromo still holds for promote types 11 and 12 if newUserPrice is null.
     */
    private fun isMemberPriceEnabled() = memberPriceEnabled && PropertiesConfig.isSearchProductTest()

    override fun convert(holder: BaseViewBindingHolder<ItemRecyclerEnSearchResultGoodsBinding>, item: ProductBean) {
        val binding = holder.binding
        binding.tvGoodsName.text = item.productName
        val ivProduct = binding.ivProduct
        loadPlaceholder(
            context,
            ivProduct,
            ImageStyleHelper.applyStyleType2(item.productImg),
            AppStartupHelper.getPlaceholderRes(1),
            11
        )
        // Needs member pricing on and a non-negative estimatedPrice; a newcomer product then
        // always qualifies, and any other product only if the estimate is below productPrice, e.g.
        // price 1000 with estimate 800 gives 1, while estimate 1000 gives 0.
        val isEstimateEnabled: Int = if (isMemberPriceEnabled() &&
            item.estimatedPrice >= 0 &&
            (PickUpTypes.isNewcomerProduct(item) ||
                !PickUpTypes.isNewcomerProduct(item) &&
                item.productPrice > item.estimatedPrice)
        ) 1 else 0
        // This is 0 only for a plain row with no estimate and no member promotion, and only then
        // may the struck original price appear.
        val displayOriginalPrice: Int = if (isEstimateEnabled == 0 && !isMemberPromo(item)) 0 else 1
        ViewUtils.setViewsVisibleIf(
            isEstimateEnabled != 0 || isMemberPromo(item),
            *arrayOf<View>(binding.tvEstimateLabel)
        )
        // The label text is chosen in this order: member promotion first, then newcomer, then the
        // after-coupon text.
        if (isEstimateEnabled != 0 || isMemberPromo(item)) {
            binding.tvEstimateLabel.setText(
                (if (isMemberPromo(item)) StringIds.member_price_label
                else if (PickUpTypes.isNewcomerProduct(item)) StringIds.store_product_newcomer_price_tip
                else StringIds.store_detail_product_price_after_coupon)
            )
        }
        // Stays null for non-member rows, so the label colour and the discount tag colour and
        // background below use their defaults.
        val tagStyle = if (isMemberPromo(item)) getMemberLevelStyle(item.memberLevel) else null
        binding.tvEstimateLabel.setTextColor(
            ContextCompat.getColor(
                context,
                tagStyle?.second ?: ResourceIds.c_f25353
            )
        )
        // The estimate wins over the member price when both apply; otherwise productPrice is
        // shown.
        binding.tvGoodsPrice.setText(
            PriceFormatter.concatPriceTextInt(
                currency,
                if (isEstimateEnabled != 0) item.estimatedPrice
                else if (isMemberPromo(item)) item.memberPrice
                else item.productPrice
            )
        )
        // For example, orgProductPrice 1200 against productPrice 1000 on a plain row shows the
        // struck price; equal or lower values hide it.
        ViewUtils.setViewsVisibleIf(
            displayOriginalPrice == 0 && item.orgProductPrice > item.productPrice,
            *arrayOf<View>(binding.tvGoodsOrgPrice)
        )
        // The text is set even when the view is hidden, so a recycled view never keeps an old
        // row's price.
        ViewUtils.setStrikethroughText(
            binding.tvGoodsOrgPrice,
            PriceFormatter.concatPriceTextInt(currency, item.orgProductPrice)
        )
        // Needs either a product tag or a discount rate, and also either a member promotion or
        // discountVisible.
        ViewUtils.setViewsVisibleIf(
            (hasContent(item.productTag) || PickUpTypes.hasDiscountRate(item.discountRate)) &&
                (isMemberPromo(item) || discountVisible),
            *arrayOf<View>(binding.tvDiscount)
        )
        // Default text built from discountRate; the branches below may replace or prefix it.
        var discountText = context.getString(
            StringIds.discount,
            PercentFormatter.formatNumberWithPercent(item.discountRate)
        )
        // A non-empty productTag overrides everything; otherwise type 12 gets the exclusive
        // prefix, type 11 the member prefix, each joined with a space.
        if (hasContent(item.productTag)) {
            discountText = item.productTag
        } else if (isMemberPromo(item) && item.promoteType == 12) {
            discountText =
                context.getString(StringIds.member_exclusive_discount_label) + " " + discountText
        } else if (isMemberPromo(item)) {
            discountText = context.getString(StringIds.member) + " " + discountText
        }
        binding.tvDiscount.setText(discountText)
        binding.tvDiscount.setTextColor(
            ContextCompat.getColor(
                context,
                tagStyle?.second ?: ResourceIds.c_ffffff
            )
        )
        // Non-member rows fall back to the red background.
        binding.tvDiscount.setBackgroundResource(tagStyle?.first ?: DrawableIds.bg_rect_f73b3b_radius_4)
        bindListener?.accept(holder, item)
    }

    /**
     * The view is not attached here, because the RecyclerView attaches it itself.
     */
    override fun onCreateViewBinding(parent: ViewGroup?, viewType: Int): ItemRecyclerEnSearchResultGoodsBinding {
        return ItemRecyclerEnSearchResultGoodsBinding.inflate(LayoutInflater.from(context), parent, false)
    }
}
