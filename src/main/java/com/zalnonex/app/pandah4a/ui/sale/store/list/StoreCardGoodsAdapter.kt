/*
 * Binds ProductBean rows into search-result cards: image with a fixed height, name, marketing tag,
 * new-user tag, price label, main price, struck original price and discount tag. For each row,
 * convert first works out three cases (estimated price, new-user price, member promotion), and
 * they decide which price and labels show. When LocationCache is enabled, the marketing tag is
 * hidden, and non-member rows also lose the new-user tag and price label. Member promotions use
 * fixed colours and a fixed background instead of per-level styles. setSendViewTrackerFun adapts a
 * BiConsumer into bindListener, which runs after each row is bound.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.list

import app.advert.AppStartupHelper
import app.advert.DiscountTextFormatter as PercentFormatter
import app.advert.PriceFormatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import location.LocationCache
import app.cart.actions.PickUpTypes
import com.zalnonex.app.pandah4a.base.widget.adapter.BaseQuickViewBindingAdapter
import com.zalnonex.app.pandah4a.databinding.ItemRecyclerNewMainSearchGoodsBinding
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.dpToPx
import com.ixrotix.panda.android.lib.tool.hasContent
import app.config2.PropertiesConfig
import app.function2.ThrowingBiConsumer
import io.reactivex.functions.BiConsumer
import app.push.ImageStyleHelper
import app.resources3.DrawableIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.util3.loadPlaceholder

/**
 * tallImage selects the 84dp image height over the 63dp one for every row.
 */
class StoreCardGoodsAdapter(
    private val currency: String,
    val listType: Int,
    private val tallImage: Boolean
) : BaseQuickViewBindingAdapter<ProductBean, ItemRecyclerNewMainSearchGoodsBinding>() {
    var bindListener: ThrowingBiConsumer<BaseViewBindingHolder<ItemRecyclerNewMainSearchGoodsBinding>, ProductBean>? =
        null
    var discountVisible = false

    /**
     * Sets bindListener from the callers' product exposure tracker; it runs for every bound row.
     */
    fun setSendViewTrackerFun(trackerFun: BiConsumer<BaseViewBindingHolder<ItemRecyclerNewMainSearchGoodsBinding>, ProductBean>?) {
        // A null tracker clears the listener; any other tracker is wrapped, so each call is passed
        // on unchanged.
        bindListener = trackerFun?.let { ThrowingBiConsumer { holder, item -> it.accept(holder, item) } }
    }
    var memberPriceEnabled = false

    /**
     * Promote types 11 and 12 are member promotions.
     */
    private fun isMemberPromo(bean: ProductBean) = (bean.promoteType == 11 || bean.promoteType == 12) &&
        (isMemberPriceEnabled() || bean.newUserPrice == null)

    private fun isMemberPriceEnabled() = memberPriceEnabled && PropertiesConfig.isSearchProductTest()

    /**
     * Runs on every bind, so recycled views always get this adapter's height, converted from dp to
     * pixels.
     */
    private fun adjustImageHeight(binding: ItemRecyclerNewMainSearchGoodsBinding) {
        val goodsIcon = binding.ivGoodsIcon
        val layoutInfo = goodsIcon.layoutParams as ConstraintLayout.LayoutParams
        layoutInfo.height = (if (tallImage) 84.0f else 63.0f).dpToPx()
        goodsIcon.layoutParams = layoutInfo
    }

    /**
     * Resets the size on each bind, so no other size survives on a recycled view.
     */
    private fun setPriceText(price: Int, textView: TextView) {
        textView.textSize = 13.0f
        textView.text = PriceFormatter.concatPriceTextInt(currency, price)
    }

    override fun convert(holder: BaseViewBindingHolder<ItemRecyclerNewMainSearchGoodsBinding>, item: ProductBean) {
        val binding = holder.binding
        adjustImageHeight(binding)
        binding.goodsName.text = item.productName
        val goodsIcon = binding.ivGoodsIcon
        loadPlaceholder(
            context,
            goodsIcon,
            ImageStyleHelper.applyStyleType2(item.productImg),
            AppStartupHelper.getPlaceholderRes(1),
            8
        )
        // The tag text is set below even when the tag is hidden.
        ViewUtils.setViewsVisibleIf(
            hasContent(item.marketingTag) && !LocationCache.isEnabled(),
            *arrayOf<View>(binding.goodsTag)
        )
        binding.goodsTag.text = item.marketingTag
        val isEstimatePrice: Int = if (isMemberPriceEnabled() &&
            item.estimatedPrice >= 0 &&
            (PickUpTypes.isNewcomerProduct(item) ||
                !PickUpTypes.isNewcomerProduct(item) &&
                item.productPrice > item.estimatedPrice)
        ) 1 else 0
        // The new-user price applies only while member pricing is off and newUserPrice is present.
        val isNewUser: Int = if (!isMemberPriceEnabled() && item.newUserPrice != null) 1 else 0
        // This is 0 only for a plain row with none of the three special prices.
        val showOrgPrice: Int = if (isEstimatePrice == 0 && isNewUser == 0 && !isMemberPromo(item)) 0 else 1
        ViewUtils.setViewsVisibleIf(
            isNewUser != 0,
            *arrayOf<View>(binding.newUserTag)
        )
        ViewUtils.setViewsVisibleIf(
            isEstimatePrice != 0 || isMemberPromo(item),
            *arrayOf<View>(binding.estimateLabel)
        )
        if (isEstimatePrice != 0 || isMemberPromo(item)) {
            binding.estimateLabel.setText(
                (if (isMemberPromo(item)) StringIds.member_price_label
                else if (PickUpTypes.isNewcomerProduct(item)) StringIds.store_product_newcomer_price_tip
                else StringIds.store_detail_product_price_after_coupon)
            )
        }
        binding.estimateLabel.setTextColor(
            ContextCompat.getColor(
                context,
                (if (isMemberPromo(item)) ResourceIds.c_996806
                else ResourceIds.c_f25353)
            )
        )
        // Order of precedence: new-user price, then estimate, then member price, then
        // productPrice; newUserPrice is picked only in the branch where it was checked non-null.
        val priceValue = if (isNewUser != 0) item.newUserPrice
        else if (isEstimatePrice != 0) item.estimatedPrice
        else if (isMemberPromo(item)) item.memberPrice
        else item.productPrice
        setPriceText(priceValue!!, binding.tvGoodsPrice)
        // Non-member products hide the new user tag and the estimate label in this mode
        val shouldHideTags: Int = if (LocationCache.isEnabled() && !isMemberPromo(item)) 1 else 0
        // This runs after the visibility calls above, so it overrides them for non-member rows
        // while LocationCache is enabled.
        if (shouldHideTags != 0) {
            ViewUtils.setViewsGone(
                *arrayOf<View>(binding.newUserTag, binding.estimateLabel)
            )
        }
        // Hidden tags also allow the struck price, e.g. with LocationCache enabled, a new-user row
        // showing newUserPrice still shows orgProductPrice 1200 if productPrice is 1000.
        ViewUtils.setViewsVisibleIf(
            (showOrgPrice == 0 || shouldHideTags != 0) && item.orgProductPrice > item.productPrice,
            *arrayOf<View>(binding.goodsOrgPrice)
        )
        ViewUtils.setStrikethroughText(
            binding.goodsOrgPrice,
            PriceFormatter.concatPriceTextInt(currency, item.orgProductPrice)
        )
        ViewUtils.setViewsVisibleIf(
            (hasContent(item.productTag) || PickUpTypes.hasDiscountRate(item.discountRate)) &&
                (isMemberPromo(item) || discountVisible),
            *arrayOf<View>(binding.discountText)
        )
        var discountLabel = context.getString(
            StringIds.discount,
            PercentFormatter.formatNumberWithPercent(item.discountRate)
        )
        if (hasContent(item.productTag)) {
            discountLabel = item.productTag
        } else if (isMemberPromo(item) && item.promoteType == 12) {
            // The prefix is joined to the discount text with no space between them.
            discountLabel = context.getString(StringIds.member_exclusive_discount_label) + discountLabel
        } else if (isMemberPromo(item)) {
            discountLabel = context.getString(StringIds.member) + discountLabel
        }
        binding.discountText.text = discountLabel
        binding.discountText.setTextColor(
            ContextCompat.getColor(
                context,
                (if (isMemberPromo(item)) ResourceIds.c_996806
                else ResourceIds.c_ffffff)
            )
        )
        // Member rows get one fixed background whatever their member level.
        binding.discountText.setBackgroundResource(
            (if (isMemberPromo(item)) DrawableIds.bg_search_result_product_member_discount_default
            else DrawableIds.bg_search_result_product_discount)
        )
        bindListener?.accept(holder, item)
    }

    /**
     * The view is not attached here, because the RecyclerView attaches it itself.
     */
    override fun onCreateViewBinding(parent: ViewGroup?, viewType: Int): ItemRecyclerNewMainSearchGoodsBinding {
        return ItemRecyclerNewMainSearchGoodsBinding.inflate(LayoutInflater.from(context), parent, false)
    }
}
