/*
 * Binds the combined-sale title row of the cart list: a promotion line with the discount tips
 * colored ahead of the plain rule copy, a link text that depends on whether the combine condition
 * is met, and an optional label. When the row is attached inside a staggered grid, it is stretched
 * across every column.
 */
package app.cart.binder

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.flags.LanguageManager
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.model.CartCombineSaleTitleModel
import com.ixrotix.panda.android.lib.tool.isNullOrEmpty

class CartCombineSaleTitleBinder : QuickItemBinder<CartCombineSaleTitleModel>() {
    /**
     * Only discountTips carries the color span; ruleCopy is appended afterwards with no span, so
     * tips "Save 5" followed by copy " on 2 items" shows only "Save 5" colored.
     */
    private fun bindPromotionDesc(holder: BaseViewHolder, model: CartCombineSaleTitleModel) {
        val builder = SpannableStringBuilder()
        builder.append(model.discountTips,
            ForegroundColorSpan(ContextCompat.getColor(context, ResourceIds.c_ff4622)),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.append(model.ruleCopy)
        val tvDiscountTips: TextView = holder.getView<TextView>(ViewIds.tv_promotion_desc)
        tvDiscountTips.text = builder
    }


    override fun getLayoutId(): Int = LayoutIds.item_cart_group_sale_title

    override fun convert(holder: BaseViewHolder, data: CartCombineSaleTitleModel) {
        bindPromotionDesc(holder, data)
        holder.getView<TextView>(ViewIds.tv_go_activity)
            .setText(context.getString(if (data.isMeetCombine) StringIds.watch_promotion else StringIds.go_promotion))
        holder.setText(ViewIds.tv_label, data.label)
        // The label is hidden when it is null or empty, and also whenever the app language is
        // English, even if a label is present.
        holder.setGone(ViewIds.tv_label,
            isNullOrEmpty(data.label) || LanguageManager.getInstance().isEnglish)
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        holder.itemView.layoutParams.let {
            if (it is StaggeredGridLayoutManager.LayoutParams) {
                it.isFullSpan = true
            }
        }
    }
}
