/*
 * Binds the cart's combined-sale title row. The description line is built as one styled string:
 * discountTips in colour c_ff4622, followed by ruleCopy in the view's default colour. The link
 * text and the label's visibility are picked from the model on every bind. Under a
 * StaggeredGridLayoutManager the row is stretched across every column when it is attached.
 */
package com.zalnonex.app.pandah4a.ui.fresh.cart.adapter

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.manager.LanguageManager
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.model.CartCombineSaleTitleModel
import com.ixrotix.panda.android.lib.tool.ToolText

class CartCombineSaleTitleBinder : QuickItemBinder<CartCombineSaleTitleModel>() {
    override fun getLayoutId() = R.layout.item_cart_group_sale_title

    override fun convert(holder: BaseViewHolder, data: CartCombineSaleTitleModel) {
        createTitleName(holder, data)

        val tvActivity = holder.getView<TextView>(R.id.tv_go_activity)
        // Uses watch_promotion when isMeetCombine is true, otherwise go_promotion.
        tvActivity.text = context.getString(
            if (data.isMeetCombine) R.string.watch_promotion else R.string.go_promotion
        )

        // The label is hidden when it is empty, and it is also hidden whenever the app language is
        // English, even if the label has text.
        holder.setText(R.id.tv_label, data.label)
            .setGone(
                R.id.tv_label,
                ToolText.isNullOrEmpty2(data.label)
                        || LanguageManager.getInstance().isAppEnglishLanguage
            )
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        val lp = holder.itemView.layoutParams
        // Only a StaggeredGridLayoutManager gives its rows these layout params, so under any other
        // layout manager the row is left unchanged.
        if (lp is StaggeredGridLayoutManager.LayoutParams) {
            lp.isFullSpan = true
        }
    }

    private fun createTitleName(
        holder: BaseViewHolder,
        data: CartCombineSaleTitleModel
    ) {
        val titleTextString = SpannableStringBuilder()
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the colour from spreading into the ruleCopy text appended
        // next.
        titleTextString.append(
            data.discountTips,
            ForegroundColorSpan(
                ContextCompat.getColor(
                    context,
                    R.color.c_ff4622
                )
            ),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        titleTextString.append(data.ruleCopy)
        holder.getView<TextView>(R.id.tv_promotion_desc).text = titleTextString
    }

}
