/*
 * Binds a checkout row for a merged discount: its name, its amount as a negative price, an
 * optional coloured summary and an expandable list of the merged items. convert fills the fixed
 * views first, then builds the summary with buildDiscountDesc. Whether a summary exists decides if
 * the summary text and the expand arrow are shown. The model's expand flag picks the arrow icon
 * and the list's visibility, and a new DiscountDetailAdapter is attached on every bind.
 */
package app.checkout.binder

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import location.LocationCache
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.order.checkout.binder.discount.DiscountDetailAdapter
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.DiscountRevisionBinderModel
import com.ixrotix.panda.android.lib.tool.ViewUtils
import app.advert.PriceFormatter
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.resources3.ViewIds

@StabilityInferred(parameters = 1)
class DiscountRevisionBinder : QuickItemBinder<DiscountRevisionBinderModel>() {
    /**
     * Returns null when the merged list is missing or empty, and convert reads that as no summary.
     * One item uses the single-discount template with that item's name. More items use the multi
     * template with the first name and the count, e.g. three items starting with "Coupon A" pass
     * ("Coupon A", 3).
     */
    private fun buildDiscountDesc(data: DiscountRevisionBinderModel): SpannableStringBuilder? {
        val size = data.discountMergeFee?.mergeList?.size ?: 0
        if (size == 0) {
            return null
        }
        val firstName = data.discountMergeFee?.mergeList?.firstOrNull()?.itemName ?: ""
        val desc = when (size) {
            1 -> context.getString(
                StringIds.checkout_revision_single_discount_container_desc,
                firstName
            )

            else -> context.getString(
                StringIds.checkout_revision_multi_discount_container_desc,
                firstName,
                size,
            )
        }.let { SpannableStringBuilder(it) }

        // Only the first occurrence of the first item's name in the formatted text gets the colour
        // span.
        val start = desc.indexOf(firstName)
        desc.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, ResourceIds.c_f0840a)),
            start,
            start + firstName.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return desc
    }

    override fun getLayoutId(): Int {
        return LayoutIds.item_recycler_checkout_discount_revision
    }

    override fun convert(helper: BaseViewHolder, data: DiscountRevisionBinderModel) {
        helper.setText(
            ViewIds.tv_discount_container_name,
            data.discountMergeFee.itemName
        )
        // The amount is shown as a minus sign, then the currency, then the cents value formatted
        // by PriceFormatter.
        helper.setText(
            ViewIds.tv_discount_container_price, "-${data.orderBean.currency}${
                PriceFormatter.formatCents(
                    data.discountMergeFee.itemAmount
                )
            }")
        val desc = buildDiscountDesc(data)
        helper.setText(
            ViewIds.tv_discount_container_desc,
            desc
        )
        val isOpenMotionAnim = LocationCache.AppConfig.isOpenMotionAnim()

        // The summary text is hidden when there is no summary or when the motion-animation config
        // flag is on, while the arrow below depends only on whether a summary exists.
        helper.setGone(
            ViewIds.tv_discount_container_desc,
            desc == null || isOpenMotionAnim
        )
        helper.setGone(
            ViewIds.iv_discount_expand_collapse_status,
            desc == null
        )
        helper.setImageResource(
            ViewIds.iv_discount_expand_collapse_status,
            if (data.isExpandDiscountList) DrawableIds.ic_check_out_arrow_up else DrawableIds.ic_check_out_arrow_down
        )
        // The list is visible only when the expand flag is true. The adapter is replaced on each
        // bind, so it always holds the current merged list and currency.
        val rvDiscount = helper.getView<RecyclerView>(ViewIds.rv_discount_container)
        ViewUtils.setViewsVisibleIf(
            true == data.isExpandDiscountList,
            rvDiscount,
        )
        rvDiscount.adapter = DiscountDetailAdapter(
            data.orderBean.currency,
            data.discountMergeFee.mergeList
        )
    }
}
