/*
 * Binds one tip option row per TipRatesBean: it loads the item image, shows the encouragement text
 * and a marker when mostTag is 1, then picks the value label from editStatus and tipRate. A
 * selected item (tipSelected == 1) gets the selected state and white text. The constructor flag
 * isWeak applies to every row, setting a shorter height and hiding the divider.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.tip.adapter

import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.order.create.main.entity.tip.TipRatesBean
import com.ixrotix.panda.android.lib.image.loader.ImageLoader
import com.ixrotix.panda.android.lib.tool.ToolSize
import com.ixrotix.panda.android.lib.tool.ToolText

class TipSelectAdapter(private val isWeak: Boolean) : BaseQuickAdapter<TipRatesBean, BaseViewHolder>(R.layout.layout_check_out_tip_new) {

    override fun convert(holder: BaseViewHolder, item: TipRatesBean) {
        val ivTipTag = holder.getView<ImageView>(R.id.iv_tip_tag)
        val tvTipValue = holder.getView<TextView>(R.id.tv_tip_value)

        ImageLoader.getIns().getLoader().with(ivTipTag).load(item.img).into(ivTipTag)

        holder.setText(R.id.tv_tip_name, ToolText.getSafeText(item.encouragementTips))
        holder.setGone(R.id.tv_more_selected,item.mostTag !=1)

        // editStatus 1: editable tip item
        if (item.editStatus == 1) {
            // An editable item shows its rate only when both tipRatePriceStr and tipRate are
            // non-empty; otherwise the fixed edit prompt string appears.
            if (ToolText.isNotEmpty2(item.tipRatePriceStr) && ToolText.isNotEmpty2(item.tipRate)) {
                holder.setText(R.id.tv_tip_value, item.tipRate)
            } else {
                holder.setText(R.id.tv_tip_value, R.string.check_out_tip_edit)
            }
        } else {
            holder.setText(R.id.tv_tip_value, item.tipRate)
        }

        tvTipValue.isSelected = item.tipSelected == 1
        tvTipValue.setTextColor(ContextCompat.getColor(
            context,
            if (item.tipSelected == 1) R.color.c_ffffff else R.color.theme_font
        ))

        val clMain = holder.getView<ConstraintLayout>(R.id.cl_main)
        val params = clMain.layoutParams
        // isWeak true gives 68 dp and false gives 76 dp, converted to pixels; the params are
        // assigned back so the new height takes effect.
        params.height = ToolSize.dp2px(if (isWeak) 68f else 76f)
        clMain.layoutParams = params
        holder.setGone(R.id.v_line, isWeak)
    }

}
