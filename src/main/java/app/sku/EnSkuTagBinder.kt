/*
 * Binds one tag row: the name with a smaller, colored discount-rate suffix, a plus-prefixed sale
 * price, and a struck-through original price and limit note that show only when discounted. It
 * also drives the selected-count stepper, and shows a divider only when the next adapter item is
 * also a tag.
 */
package app.sku

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.model.TagItemModel
import com.ixrotix.panda.android.lib.tool.ViewUtils
import app.advert.PriceFormatter
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.resources3.ViewIds

class EnSkuTagBinder : QuickItemBinder<TagItemModel>() {

    override fun getLayoutId(): Int {
        return LayoutIds.item_recycler_en_sku_tag
    }

    override fun convert(holder: BaseViewHolder, model: TagItemModel) {
        // Rows whose model has no tagBean return early, so their views keep whatever they were
        // last bound to.
        val tagItem = model.tagBean ?: return

        val builder = SpannableStringBuilder(tagItem.productTagName)
        val discountRate = tagItem.pickPercentRate
            ?: ""
        builder.append(
            discountRate, ForegroundColorSpan(
                ContextCompat.getColor(
                    context, ResourceIds.c_f0840a
                )
            ), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The rate was appended last, so its span ends at the end of the text. For example,
        // "Large" plus "-20%" spans 5 to 9, and an empty rate gives a zero-length span.
        val matchIndex = builder.length - discountRate.length
        builder.setSpan(
            RelativeSizeSpan(0.846f),
            matchIndex,
            matchIndex + discountRate.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        holder.setText(ViewIds.tv_sku_tag_name, builder)
        holder.setText(
            ViewIds.tv_sku_tag_sale_price,
            "+" + PriceFormatter.concatPriceTextInt(tagItem.currency, tagItem.tagPrice)
        )

        val originPriceView = holder.getView<TextView>(ViewIds.tv_sku_tag_origin_price)
        originPriceView.paint.isStrikeThruText = true
        originPriceView.text =
            PriceFormatter.concatPriceTextInt(tagItem.currency, tagItem.orgTagPrice)
        ViewUtils.setViewsVisibleIf(tagItem.orgTagPrice > tagItem.tagPrice, originPriceView)

        val showDiscountLimitNum =
            tagItem.orgTagPrice > tagItem.tagPrice && tagItem.discountLimitNum > 0
        // The limit text is set on every bind. Only its visibility decides whether it shows, and
        // that needs both a discount and a positive discountLimitNum.
        holder.setText(
            ViewIds.tv_sku_tag_discount_limit,
            "· " + context.getString(StringIds.product_limit_num, tagItem.discountLimitNum)
        )
        holder.setGone(ViewIds.tv_sku_tag_discount_limit, !showDiscountLimitNum)

        val showSelectedNum = model.count > 0
        holder.setVisible(ViewIds.iv_reduce_tag_number, showSelectedNum)
        holder.setVisible(ViewIds.tv_tag_selected_number, showSelectedNum)
        holder.setText(ViewIds.tv_tag_selected_number, model.count.toString())

        // A buyLimitMax of 0 or less means no per-tag cap. With max 3 and count 3 the add button
        // is disabled, as it also is when isOverBuyLimitMax() is true.
        val countReachedLimit = tagItem.buyLimitMax > 0 && model.count >= tagItem.buyLimitMax
        holder.setEnabled(
            ViewIds.iv_add_tag_number,
            !countReachedLimit && !model.isOverBuyLimitMax()
        )

        // getItemOrNull yields null past the end, so the last row never shows the line.
        val showTagLine = adapter.getItemOrNull(holder.bindingAdapterPosition + 1) is TagItemModel
        holder.setGone(ViewIds.v_sku_tag_line, !showTagLine)
    }
}
