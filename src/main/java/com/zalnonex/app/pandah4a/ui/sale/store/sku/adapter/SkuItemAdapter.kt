/*
 * Each spec value of one SKU group is drawn as a chip, taking its rows from the group's
 * skuBean.specValues at construction. The label is the spec value name followed by the pick-rate
 * text, which is coloured and drawn smaller. A value is enabled only when it has product SKU ids,
 * and it is shown selected when its name matches the group's selected spec value, ignoring case.
 * The text colour is derived from those two states.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.sku.adapter

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.bean.SpecValueBean
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.model.SkuGroupModel
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.ixrotix.panda.android.lib.tool.StringUtils

class SkuItemAdapter(
    val skuModel: SkuGroupModel,
) : BaseQuickAdapter<SpecValueBean, BaseViewHolder>(
    LayoutIds.item_recycler_sku_item,
    skuModel.skuBean?.specValues
) {

    /**
     * Minimum item width: a quarter of the screen width after subtracting 63dp.
     */
    private val itemWidth by lazy {
        (ScreenUtils.getScreenWidth(context) - DensityUtils.dpToPx(63F)) / 4
    }

    override fun convert(holder: BaseViewHolder, item: SpecValueBean) {
        // Values without product SKU ids are drawn disabled.
        val isEnabled = CollectionUtils.isNotEmpty(item.productSkuId)
        val isChecked = StringUtils.equalsIgnoreCase(item.specValueName, skuModel.selectedSpecValue?.specValueName)
        holder.itemView.isEnabled = isEnabled
        holder.itemView.isSelected = isChecked
        // This is only a minimum, so longer labels can still make the chip wider.
        holder.itemView.minimumWidth = itemWidth
        holder.getView<TextView>(ViewIds.tv_sku_item_name).apply {
            val builder = SpannableStringBuilder(item.specValueName)
            // orEmpty turns a missing rate into an empty string, so only the name is shown.
            val pickPercentRate = item.pickPercentRate.orEmpty()
            builder.append(
                pickPercentRate,
                ForegroundColorSpan(ContextCompat.getColor(this@SkuItemAdapter.context, ResourceIds.c_f0840a)),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The size span covers the appended rate text. An empty rate gives a zero-length span.
            val index = builder.length - pickPercentRate.length
            // For example, the name "Large" with the rate "20%" gives a builder length of 8 and an
            // index of 5, so the 0.846 scale covers characters 5 to 8.
            builder.setSpan(RelativeSizeSpan(0.846f), index, index + pickPercentRate.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            text = builder
            setTextColor(
                ContextCompat.getColor(
                    this@SkuItemAdapter.context,
                    when {
                        // Disabled values are always drawn with ResourceIds.c_cccccc, whatever
                        // their checked state. Enabled values use the theme colour when checked
                        // and ResourceIds.c_444444 otherwise.
                        isEnabled -> {
                            if (isChecked) ResourceIds.theme_font else ResourceIds.c_444444
                        }
                        else -> {
                            ResourceIds.c_cccccc
                        }
                    }
                )
            )
        }
    }
}
