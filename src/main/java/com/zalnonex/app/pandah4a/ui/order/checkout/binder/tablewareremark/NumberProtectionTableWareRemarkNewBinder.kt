/*
 * Binds the newer checkout row for tableware, remark and number protection, using a single layout
 * whatever the adapter. Empty values appear as hint text in c_666666 and filled values in
 * theme_font, so the colour alone shows whether the user has set something.
 * processNumberProtectionViews then toggles the protection block from numberMaskingBean, as
 * NumberProtectionTableWareRemarkBinder does, but without v_space or the check tip.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.binder.tablewareremark

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.NumberProtectionTableWareRemarkNewBinderModel
import com.ixrotix.panda.android.lib.tool.ToolText
import com.tmall.wireless.view.tracker.setExposureData

class NumberProtectionTableWareRemarkNewBinder : QuickItemBinder<NumberProtectionTableWareRemarkNewBinderModel>() {


    override fun getLayoutId() = R.layout.layout_check_out_number_protection_tableware_remark_new

    override fun convert(holder: BaseViewHolder, data: NumberProtectionTableWareRemarkNewBinderModel) {
        holder.getView<TextView>(R.id.tv_table_ware_value).apply {
            // Colour and text both depend on tableWareNum == 0: for example, 0 shows the select
            // prompt in c_666666, while 2 shows "2" plus split_remark_count in theme_font.
            setTextColor(ContextCompat.getColor(context, if (data.tableWareNum == 0) R.color.c_666666 else R.color.theme_font))
            text = if (data.tableWareNum == 0) {
                context.getString(R.string.order_create_tableware_select)
            } else {
                data.tableWareNum.toString() + context.getString(R.string.split_remark_count)
            }

        }

        // The same isNotEmpty2 test picks the text here and the colour below, which keeps hint
        // styling and value styling in step.
        val remarkStr = if (ToolText.isNotEmpty2(data.remarkValue)) {
            data.remarkValue
        } else {
            context.getString(R.string.checkout_order_remark_hint_tip)
        }
        holder.apply {
            getView<TextView>(R.id.tv_remark_value).apply {
                text = remarkStr
                setTextColor(ContextCompat.getColor(context, if (ToolText.isNotEmpty2(data.remarkValue)) R.color.theme_font else R.color.c_666666))

            }
        }

        processNumberProtectionViews(holder, data)
    }

    /**
     * 虚拟号保护 view 显示处理
     */
    private fun processNumberProtectionViews(holder: BaseViewHolder, data: NumberProtectionTableWareRemarkNewBinderModel) {
        // The block is shown only when the bean exists and its flag is true; otherwise it is gone
        // and nothing inside it is updated.
        val isNeedShowNumberProtection = (data.numberMaskingBean?.isShowNumberMasking != null)
                && data.numberMaskingBean.isShowNumberMasking
        holder.setGone(R.id.cl_number_protection, !isNeedShowNumberProtection)
        if (isNeedShowNumberProtection) {
            holder.getView<CheckBox>(R.id.cb_number_protection).isChecked = data.isSelNumberProtection
            holder.setText(R.id.tv_number_protection_tip, if (data.isSelNumberProtection) {
                data.numberMaskingBean?.selectedText
            } else {
                data.numberMaskingBean?.unselectedText
            })
            // Exposure data is attached on each bind while the block is visible, under the same
            // module name that NumberProtectionTableWareRemarkBinder uses.
            holder.getView<View>(R.id.cl_number_protection).setExposureData {
                it["module_name"] = "虚拟号保护"
            }
        }
    }
}
