/*
 * Binds each bought store into a recycler row with its name, its logo with rounded top corners,
 * and a tip line in which the count is colored and bold. The logo goes through ComponentLocator's
 * image request. A Glide request for a placeholder, using the same transform, serves as the error
 * fallback. The tip comes from a formatted string resource, and the count's digits are found in
 * that text so the spans can be placed on them.
 */
package com.zalnonex.app.pandah4a.ui.order.list.adapter

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.order.list.entity.bean.OrderBoughtSimpleStoreBean
import com.ixrotix.panda.android.lib.tool.dpToPx
import app.provider.ComponentLocator
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.resources3.ViewIds
import app.advert.AppStartupHelper
import transform.RoundedCornersTransform as RoundedCornersTransformation

class OrderListBoughtStoreAdapter : BaseQuickAdapter<OrderBoughtSimpleStoreBean, BaseViewHolder>(
    LayoutIds.item_recycler_order_list_bought_store,
) {

    override fun convert(holder: BaseViewHolder, item: OrderBoughtSimpleStoreBean) {
        holder.setText(ViewIds.tv_name, item.shopName)

        // The main request and the error request get the same radius, second argument and TOP
        // corner position, so the placeholder matches the shape of a loaded logo.
        ComponentLocator.getInstance()
            .with(context)
            .load(item.shopLogo)
            .transform(RoundedCornersTransformation(6f.dpToPx(), 0, RoundedCornersTransformation.CornerPosition.TOP))
            .error(
                Glide.with(context)
                    .load(AppStartupHelper.getPlaceholderRes(1))
                    .transform(
                        RoundedCornersTransformation(
                            6f.dpToPx(),
                            0,
                            RoundedCornersTransformation.CornerPosition.TOP,
                        ),
                    ),
            )
            .into(holder.getView<ImageView>(ViewIds.iv_icon))

        holder.setText(ViewIds.tv_bought_tip, buildBoughtCountSpan(item.boughtNumberTimes))
    }

    private fun buildBoughtCountSpan(count: Int): SpannableStringBuilder {
        // The count is formatted into the tip resource, and the span range below depends on the
        // count's digits appearing in this text.
        val tip = context.getString(StringIds.market_count_tips, count)
        val spannableStringBuilder = SpannableStringBuilder(tip)
        // indexOf returns the first match, so the spans mark the first place those digits occur.
        // For count 12, the range covers two characters starting at that index.
        val targetStartIndex = spannableStringBuilder.indexOf(count.toString())
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, ResourceIds.c_f0840a)),
            targetStartIndex,
            targetStartIndex + count.toString().length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE,
        )
        // A second span over the same range makes the number bold as well as colored. With
        // INCLUSIVE_INCLUSIVE, both spans grow to cover text inserted at either edge.
        spannableStringBuilder.setSpan(
            StyleSpan(Typeface.BOLD),
            targetStartIndex,
            targetStartIndex + count.toString().length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE,
        )
        return spannableStringBuilder
    }
}
