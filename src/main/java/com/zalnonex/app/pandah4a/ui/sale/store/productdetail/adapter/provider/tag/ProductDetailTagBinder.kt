/*
 * Fills a flexbox row with one small grey text chip per product tag, building the chips in code
 * rather than from a layout. Each bind clears the box first, so a recycled row never keeps chips
 * from an earlier item.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.productdetail.adapter.provider.tag

import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayout
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.sale.store.productdetail.entity.model.ProductDetailTagBinderModel
import com.ixrotix.panda.android.lib.tool.ToolSize

/**
 *desc: 产品详情中间的产品标签
 */
class ProductDetailTagBinder : QuickItemBinder<ProductDetailTagBinderModel>() {
    override fun getLayoutId(): Int {
        return R.layout.item_recycler_product_detail_tag
    }

    override fun convert(holder: BaseViewHolder, data: ProductDetailTagBinderModel) {
        val flTag = holder.getView<FlexboxLayout>(R.id.fl_product_detail_tag)
        // Without clearing, rebinding a reused holder would append to the previous item's chips.
        flTag.removeAllViews()
        // A null tag list leaves the box empty, while an empty string still yields a blank padded
        // chip.
        data.productTags?.forEach {
            flTag.addView(createDetailTagView(it))
        }
    }

    private fun createDetailTagView(tagName: String): View {
        val tvTag = TextView(context)
        tvTag.text = tagName
        tvTag.textSize = 13f
        tvTag.gravity = Gravity.CENTER_VERTICAL
        tvTag.setTextColor(ContextCompat.getColor(context, R.color.c_999999))
        tvTag.setBackgroundResource(R.drawable.bg_rect_f7f7f7_radius_4)
        tvTag.setPadding(ToolSize.dp2px(4f), ToolSize.dp2px(2f), ToolSize.dp2px(4f), ToolSize.dp2px(2f))
        return tvTag
    }
}
