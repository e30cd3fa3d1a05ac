/*
 * Renders one customization tag row: the name with a rate suffix, the surcharge, a struck-through
 * original price, a discount limit note, a quantity stepper and a divider. Everything is read from
 * the bound TagItemModel and its tagBean, and nothing is bound when tagBean is null.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.productdetail.english.adapter.binder

import android.text.SpannableStringBuilder
import android.text.Spanned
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
 * 英文商品详情界面定制标签 Model Binder
 *
 */
class EnSkuTagBinder() : QuickItemBinder<TagItemModel>() {

    override fun getLayoutId(): Int = R.layout.item_recycler_en_sku_tag

    override fun convert(holder: BaseViewHolder, data: TagItemModel) {
        holder.apply {
            data.tagBean?.apply tag@{

                val productTagName = this.productTagName
                val builder = SpannableStringBuilder(productTagName)
                val percent = this.pickPercentRate ?: ""
                builder.append(percent, ForegroundColorSpan(ContextCompat.getColor(context, R.color.c_f0840a)), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // Finds the appended rate in the built text so it can also be drawn at 0.846 of
                // the name's size.
                val start = builder.length - percent.length
                builder.setSpan(
                    RelativeSizeSpan(0.846f),
                    start, // 开始位置
                    start + percent.length, // 结束位置
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setText(R.id.tv_sku_tag_name, builder)
                setText(R.id.tv_sku_tag_sale_price, "+" + BusinessPrice.parseMoneyWithCurrency(this.currency, this.tagPrice))
                holder.getView<TextView>(R.id.tv_sku_tag_origin_price).apply {
                    paint.isStrikeThruText = true
                    text = BusinessPrice.parseMoneyWithCurrency(this@tag.currency, this@tag.orgTagPrice)
                    // The original price appears only when it exceeds the sale price, e.g.
                    // orgTagPrice 5 against tagPrice 4.
                    ToolView.toggle(this@tag.orgTagPrice > this@tag.tagPrice, this)
                }
                //- 判断存在优惠限购
                val isExistDiscountTag = (this.orgTagPrice > this.tagPrice && this.discountLimitNum > 0)
                // The limit text is always filled in, but it shows only when there is both a
                // discount and a positive discountLimitNum.
                setText(R.id.tv_sku_tag_discount_limit, "· ${context.getString(R.string.product_limit_num,this.discountLimitNum)}")
                setGone(R.id.tv_sku_tag_discount_limit, !isExistDiscountTag)
                //- 设置已选择数量
                val selected = data.count > 0
                // The minus button and the count are shown only once at least one of this tag is
                // picked.
                setVisible(R.id.iv_reduce_tag_number, selected)
                setVisible(R.id.tv_tag_selected_number, selected)
                setText(R.id.tv_tag_selected_number, "${data.count}")
                val matchSelfMaxLimit = (this.buyLimitMax > 0 && data.count >= this.buyLimitMax)
                // Plus is disabled when this tag's own cap is reached, e.g. buyLimitMax 2 with
                // count 2, or when the model flags isOverBuyLimitMax; buyLimitMax 0 means the tag
                // has no cap of its own.
                setEnabled(R.id.iv_add_tag_number, !matchSelfMaxLimit && !data.isOverBuyLimitMax)
                //- 设置线条
                val lastTagItem =
                    adapter.getItemOrNull(bindingAdapterPosition + 1) is TagItemModel
                setGone(R.id.v_sku_tag_line, !lastTagItem)
            }
        }
    }
}
