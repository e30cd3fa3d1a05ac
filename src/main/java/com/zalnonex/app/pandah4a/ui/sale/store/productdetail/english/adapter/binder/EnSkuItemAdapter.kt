/*
 * Lists the spec values of one SKU group as rows, taking the data list from the group's
 * skuBean.specValues at construction. A row is marked selected when its name matches the group's
 * selected spec value, ignoring case. Rows whose value has no product SKU ids are disabled. Each
 * row's label is the value name followed by its pick percent, which is colored and shrunk.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.productdetail.english.adapter.binder

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.bean.SpecValueBean
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.model.SkuGroupModel
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.equalsIgnoreCase
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.ViewIds

class EnSkuItemAdapter(skuModel: SkuGroupModel) :
    BaseQuickAdapter<SpecValueBean, BaseViewHolder>(
        LayoutIds.item_recycler_en_sku_item,
        skuModel.skuBean?.specValues
    ) {

    val skuGroup = skuModel

    override fun convert(holder: BaseViewHolder, item: SpecValueBean) {
        // A value with an empty productSkuId collection disables its row view.
        val isEnable = CollectionUtils.isNotEmpty(item.productSkuId)
        val isSelected = item.specValueName.equalsIgnoreCase(skuGroup.selectedSpecValue?.specValueName)
        holder.itemView.isEnabled = isEnable
        holder.getView<ImageView>(ViewIds.iv_sku_item_selected).isSelected = isSelected
        holder.setText(ViewIds.tv_sku_item_name, SpannableStringBuilder(item.specValueName).apply {
            val percent = item.pickPercentRate ?: ""
            append(
                item.pickPercentRate ?: "",
                ForegroundColorSpan(ContextCompat.getColor(context, ResourceIds.c_f0840a)),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Takes the first occurrence of the percent text and shrinks it to 0.846 of the name's
            // size. When pickPercentRate is null, percent is empty, indexOf returns 0 and the span
            // has zero length.
            val startIndex = indexOf("$percent")
            setSpan(
                RelativeSizeSpan(0.846f),
                startIndex,
                startIndex + percent.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        })
        // Hides the divider on the last row. For example, with 4 values lastIndex is 3, so row 3
        // has no line.
        holder.setGone(ViewIds.v_sku_item_line, holder.bindingAdapterPosition >= data.lastIndex)
    }

}
