/*
 * Binds each SKU as a chip showing its spec value. The chip at selectedPosition is marked
 * selected, and SKUs without stock, or with saleStatus not 1, are styled as disabled.
 */
package com.zalnonex.app.pandah4a.ui.fresh.goods.sku

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.fresh.goods.sku.entity.SkuBean
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds

class SpuAdapter(list: MutableList<SkuBean>? = null) : BaseQuickAdapter<SkuBean, BaseViewHolder>(
    LayoutIds.item_recycler_spu, list
) {

    /**
     * 当前选中的item
     */
    var selectedPosition = 0

    /**
     * 商品的售卖状态，1 时有库存的 sku 可选
     */
    var saleStatus = 0

    /**
     * 补货通知状态
     */
    var arrivalNotice = 0

    override fun convert(baseViewHolder: BaseViewHolder, skuBean: SkuBean) {
        val spuTextView = baseViewHolder.getView<TextView>(ViewIds.tv_spu)
        spuTextView.text = skuBean.specValue
        // Changing selectedPosition alone redraws nothing; the dialog calls notifyItemChanged for
        // the old and new positions so this comparison runs again.
        baseViewHolder.itemView.isSelected = selectedPosition == baseViewHolder.adapterPosition

        baseViewHolder.setText(ViewIds.tv_restocking_label, StringIds.goods_restocking)
        // The restocking label is shown only for out-of-stock SKUs when arrival notice is on.
        baseViewHolder.setVisible(ViewIds.tv_restocking_label, arrivalNotice == 1 && skuBean.stock <= 0)
        // A chip is enabled only when saleStatus is 1 and stock is above 0; e.g. stock 0 with
        // arrivalNotice 1 shows the label and the disabled style together.
        applyEnabledStyle(baseViewHolder, saleStatus == 1 && skuBean.stock > 0)
    }

    /**
     * 对disable之后的sku进行统一修改
     *
     * @param holder baseViewHolder
     * @param enabled 是否可用
     */
    private fun applyEnabledStyle(holder: BaseViewHolder, enabled: Boolean) {
        val spuTextView = holder.getView<TextView>(ViewIds.tv_spu)
        // Enabled chips reset all three properties, because holders are reused across positions.
        holder.itemView.isEnabled = enabled
        spuTextView.paint.isStrikeThruText = !enabled
        spuTextView.alpha = if (enabled) 1f else 0.5f
    }
}
