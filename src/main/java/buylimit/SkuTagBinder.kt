/*
 * Binds one tag option row. The row shows the name with a colored pick rate, a "+" sale price, a
 * struck-through original price and a discount-limit note. It also has a count stepper whose add
 * button turns off at the buy limit.
 */
package buylimit

import android.text.SpannableStringBuilder
import android.text.Spanned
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

class SkuTagBinder : QuickItemBinder<TagItemModel>() {
    
    override fun getLayoutId(): Int {
        return LayoutIds.item_recycler_sku_tag
    }

    override fun convert(holder: BaseViewHolder, model: TagItemModel) {
        // With no tagBean, binding returns early, and a recycled row keeps the views from its
        // previous bind.
        val tag = model.tagBean ?: return
        holder.setText(ViewIds.tv_sku_tag_name, SpannableStringBuilder(tag.productTagName).apply {
            // A null pick rate becomes empty, so the appended span covers zero characters.
            val tagPickRate = tag.pickPercentRate.orEmpty()
            append(tagPickRate, ForegroundColorSpan(ContextCompat.getColor(context, ResourceIds.c_f0840a)), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The size span covers the appended rate, so an empty rate gives zero characters.
            val startIndex = length - tagPickRate.length
            setSpan(RelativeSizeSpan(0.846F), startIndex, startIndex + tagPickRate.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        })
        holder.setText(ViewIds.tv_sku_tag_sale_price, "+${PriceFormatter.concatPriceTextInt(tag.currency, tag.tagPrice)}")
        val tvOriginPrice = holder.getView<TextView>(ViewIds.tv_sku_tag_origin_price)
        tvOriginPrice.paint.isStrikeThruText = true
        // Strike-through is set on every bind, since recycled rows share the paint flag.
        tvOriginPrice.text = PriceFormatter.concatPriceTextInt(tag.currency, tag.orgTagPrice)
        // The original price shows only when it exceeds the sale price. For example, 12 against 10
        // shows it, and 10 against 10 hides it.
        ViewUtils.setViewsVisibleIf(tag.orgTagPrice > tag.tagPrice, tvOriginPrice)
        // The limit note needs both a markdown and a limit above 0; its text is still set while
        // hidden.
        val showDiscountLimit = tag.orgTagPrice > tag.tagPrice && tag.discountLimitNum > 0
        holder.setText(ViewIds.tv_sku_tag_discount_limit, context.getString(StringIds.sku_dialog_discount_limit_count, tag.discountLimitNum))
        holder.setGone(ViewIds.tv_sku_tag_discount_limit, !showDiscountLimit)
        holder.setGone(ViewIds.v_sku_tag_discount_limit, !showDiscountLimit)
        // A count of 0 or below hides the reduce button, its background and the number.
        holder.setGone(ViewIds.v_change_tag_number_bg, model.count <= 0)
        holder.setGone(ViewIds.iv_reduce_tag_number, model.count <= 0)
        holder.setGone(ViewIds.tv_tag_selected_number, model.count <= 0)
        holder.setText(ViewIds.tv_tag_selected_number, "${model.count}")
        holder.itemView.isSelected = model.count > 0
        // A buyLimitMax of 0 or below means no limit. With a max of 3, a count of 3 disables add.
        // The add button is also disabled whenever isOverBuyLimitMax is set.
        val isReachLimit = tag.buyLimitMax > 0 && model.count >= tag.buyLimitMax
        holder.setEnabled(ViewIds.iv_add_tag_number, !isReachLimit && !model.isOverBuyLimitMax)
        // The name greys out only when nothing is chosen and the over-limit flag is set.
        holder.setTextColorRes(
            ViewIds.tv_sku_tag_name,
            if (model.count <= 0 && model.isOverBuyLimitMax) ResourceIds.c_cccccc else ResourceIds.c_444444,
        )
    }
}
