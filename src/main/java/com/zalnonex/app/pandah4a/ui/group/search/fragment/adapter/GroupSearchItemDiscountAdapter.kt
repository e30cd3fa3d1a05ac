/*
 * Binds each voucher bean into one row of the group-search discount list. The row shows a flag
 * icon chosen by product type and the sale price formatted with the adapter's currency. The
 * original price goes to an InvalidationTextView together with the sale price. The voucher name is
 * shown with the constructor's keyword highlighted, and a discount label appears only when a
 * description exists.
 */
package com.zalnonex.app.pandah4a.ui.group.search.fragment.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.group.search.fragment.entity.GroupSimpleVoucherBean
import com.zalnonex.app.pandah4a.ui.other.business.PriceFormatUtil
import com.zalnonex.app.pandah4a.widget.InvalidationTextView
import com.ixrotix.panda.android.lib.tool.StringUtils
import app.resources3.ResourceIds as ColorRes
import app.resources3.DrawableIds as DrawableRes
import app.resources3.ViewIds as IdRes
import app.resources3.LayoutIds
import com.ixrotix.panda.android.lib.tool.highlightText

class GroupSearchItemDiscountAdapter(private val currency: String?, private var highlightKeyword: String?) :
    BaseQuickAdapter<GroupSimpleVoucherBean, BaseViewHolder>(LayoutIds.item_recycler_group_search_discount) {

    override fun convert(holder: BaseViewHolder, item: GroupSimpleVoucherBean) {
        holder.setBackgroundResource(
            IdRes.iv_activity_icon, getActivityFlagRes(
                item
            )
        )
        holder.setText(IdRes.tv_price, PriceFormatUtil.formatPrice(currency, item.salePrice))
        val tvOriginalPrice = holder.getView<InvalidationTextView>(IdRes.tv_original_price)
        tvOriginalPrice.updateAmount(currency, item.originalPrice.toDouble(), item.salePrice.toDouble())
        holder.setText(
            IdRes.tv_activity_desc,
            highlightText(item.voucherName.orEmpty(), highlightKeyword.orEmpty(), ContextCompat.getColor(context, ColorRes.c_ff520b))
        )
        holder.setText(IdRes.tv_discount_num, item.discountDesc)
        // The text is still set first, and the view is then hidden whenever StringUtils reports
        // the description empty, so rows without a discount collapse the label.
        holder.setGone(IdRes.tv_discount_num, StringUtils.isEmpty(item.discountDesc))
    }

    /**
     * productType 1 maps to the voucher flag and 2 to the discount flag; any other value yields 0,
     * which Android's setBackgroundResource treats as removing the background.
     */
    private fun getActivityFlagRes(bean: GroupSimpleVoucherBean): Int {
        val res: Int
        when (bean.productType) {
            1 -> res = DrawableRes.ic_group_search_voucher_flag
            2 -> res = DrawableRes.ic_group_search_discount_flag
            else -> res = 0
        }
        return res
    }
}
