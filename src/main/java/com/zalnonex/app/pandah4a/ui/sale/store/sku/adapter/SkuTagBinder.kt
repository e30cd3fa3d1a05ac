/*
 * Renders one product attribute tag from a TagItemModel. The tag shows its name with a pick-rate
 * suffix, an extra price with a struck-through original price, a discount-limit note and a count
 * stepper. When tagBean is null, nothing is bound.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.sku.adapter

import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.other.business.BusinessPrice
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.model.TagItemModel
import com.ixrotix.panda.android.lib.tool.ToolView

/**
 * @Description 商品属性的标签
 */
class SkuTagBinder : QuickItemBinder<TagItemModel>() {

    override fun getLayoutId(): Int = R.layout.item_recycler_sku_tag

    override fun convert(holder: BaseViewHolder, data: TagItemModel) {
        val tagBean = data.tagBean
        if (tagBean != null) {
            val builder = SpannableStringBuilder(tagBean.productTagName)
            // A null pick rate becomes an empty string, so the append and the span below add
            // nothing visible.
            val recommendWords = tagBean.pickPercentRate ?: ""
            builder.append(recommendWords, ForegroundColorSpan(ContextCompat.getColor(context, R.color.c_f0840a)),
                SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // 搜索字符串第一次出现的下标
            val index = builder.indexOf(recommendWords)
            // For the name "Large" and the rate "30%", the builder holds "Large30%", and the rate
            // is orange and scaled to 0.846 over indices 5 to 8.
            builder.setSpan(RelativeSizeSpan(0.846f), index, index + recommendWords.length, SPAN_EXCLUSIVE_EXCLUSIVE)
            holder.setText(R.id.tv_sku_tag_name, builder)
            holder.setText(R.id.tv_sku_tag_sale_price, "+" + BusinessPrice.parseMoneyWithCurrency(tagBean.currency, tagBean.tagPrice))
            holder.getView<TextView>(R.id.tv_sku_tag_origin_price).apply {
                paint.isStrikeThruText = true
                text = BusinessPrice.parseMoneyWithCurrency(tagBean.currency, tagBean.orgTagPrice)
                // The original price is shown only when it is above the tag price, which means the
                // tag is discounted.
                ToolView.toggle(tagBean.orgTagPrice > tagBean.tagPrice, this)
            }
            // The limit note and its divider appear only for a discounted tag whose discount limit
            // is positive. The text is set even when the note is hidden.
            val isExistDiscountTag = tagBean.orgTagPrice > tagBean.tagPrice && tagBean.discountLimitNum > 0
            holder.setText(R.id.tv_sku_tag_discount_limit, context.getString(R.string.sku_dialog_discount_limit_count, tagBean.discountLimitNum))
            holder.setGone(R.id.tv_sku_tag_discount_limit, !isExistDiscountTag)
            holder.setGone(R.id.v_sku_tag_discount_limit, !isExistDiscountTag)
            // A count of zero hides the reduce button, the count and their background, and it
            // clears the row's selected state.
            val selected = data.count > 0
            val selectedNumberGone = !selected
            holder.run {
                setGone(R.id.v_change_tag_number_bg, selectedNumberGone)
                setGone(R.id.iv_reduce_tag_number, selectedNumberGone)
                setGone(R.id.tv_tag_selected_number, selectedNumberGone)
                setText(R.id.tv_tag_selected_number, data.count.toString())
                itemView.isSelected = selected
                var enabled = true
                // A buyLimitMax of zero or less means there is no per-tag cap. With a max of 2,
                // the add button is disabled once the count reaches 2.
                if (tagBean.buyLimitMax > 0) {
                    enabled = data.count < tagBean.buyLimitMax
                }
                setEnabled(R.id.iv_add_tag_number, enabled && !data.isOverBuyLimitMax)
                // The name is greyed only when the model is over the buy limit and this tag has no
                // count yet.
                setTextColorRes(R.id.tv_sku_tag_name, if (data.count > 0 || !data.isOverBuyLimitMax) R.color.c_444444 else R.color.c_cccccc)
            }
        }

    }
}
