/*
 * Binds the plain cart title row, which shows a title, an optional action text and an optional
 * label. The deepLink value controls both whether the action text is visible and whether the row
 * is enabled. A row without a link therefore shows no action and takes no taps. Like the other
 * title rows, it is made to span every column of a StaggeredGridLayoutManager when attached.
 */
package com.zalnonex.app.pandah4a.ui.fresh.cart.adapter

import android.widget.TextView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.manager.LanguageManager
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.model.CartNormalTitleModel
import com.ixrotix.panda.android.lib.tool.ToolText

class CartNormalTitleBinder : QuickItemBinder<CartNormalTitleModel>() {

    override fun getLayoutId(): Int = R.layout.item_recycler_cart_normal_title

    override fun convert(holder: BaseViewHolder, data: CartNormalTitleModel) {
        holder.bindTitleName(data)

        holder.setText(R.id.tv_action, data.action)
            .setGone(
                R.id.tv_action,
                data.deepLink == null || data.deepLink.isEmpty()
            )
        // The row is enabled only when deepLink has content, matching the condition that shows
        // tv_action.
        holder.itemView.isEnabled = ToolText.isNotEmpty2(data.deepLink)
        // The label follows the same rule as the combined-sale title: it is hidden when empty or
        // when the app is in English.
        holder.setText(R.id.tv_label, data.label)
            .setGone(
                R.id.tv_label,
                ToolText.isNullOrEmpty2(data.label) || LanguageManager.getInstance().isAppEnglishLanguage
            )
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        val lp = holder.itemView.layoutParams
        if (lp is StaggeredGridLayoutManager.LayoutParams) {
            lp.isFullSpan = true
        }
    }

}

/**
 * This private extension only fills tv_title from the model's title.
 */
private fun BaseViewHolder.bindTitleName(data: CartNormalTitleModel) {
    val tvTitle = getView<TextView>(R.id.tv_title)
    tvTitle.text = data.title
}
