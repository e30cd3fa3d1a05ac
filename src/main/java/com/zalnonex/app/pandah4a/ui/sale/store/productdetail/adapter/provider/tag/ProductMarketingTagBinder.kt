/*
 * Binds one marketing tag label whose text, colour, background and leading icon all come from the
 * model, so the model alone decides each tag's look.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.productdetail.adapter.provider.tag

import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.sale.store.productdetail.entity.model.ProductMarketingTagBinderModel

/**
 *desc: 营销类型
 */
class ProductMarketingTagBinder : QuickItemBinder<ProductMarketingTagBinderModel>() {
    override fun getLayoutId(): Int {
        return R.layout.item_recycler_product_marketing_tag
    }

    override fun convert(holder: BaseViewHolder, data: ProductMarketingTagBinderModel) {
        (holder.getView(R.id.tv_product_detail_tag) as TextView).let {
            it.text = data.text
            // textColorRes is a colour resource id resolved here, not a raw colour value.
            it.setTextColor(ContextCompat.getColor(context, data.textColorRes))
            it.setBackgroundResource(data.backgroundRes)
            // The icon goes in the start slot, so it flips in right-to-left layouts, and the other
            // three slots get 0, meaning no drawable.
            it.setCompoundDrawablesRelativeWithIntrinsicBounds(
                data.startDrawableRes,
                0,
                0,
                0
            )
        }
    }
}
