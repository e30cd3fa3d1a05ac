/*
 * Binds the checkout row that combines the tableware count, the order remark and the
 * number-protection toggle. One binder serves two adapters: under CheckOutOrderRevisionAdapter it
 * inflates the revision layout and gives both text fields rounded backgrounds, otherwise a plain
 * colour background. convert fills the tableware and remark texts, using placeholders when they
 * are empty, then processNumberProtectionViews shows or hides the protection block based on
 * numberMaskingBean.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.binder.tablewareremark

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.order.checkout.CheckOutOrderRevisionAdapter
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.NumberProtectionTableWareRemarkBinderModel
import com.ixrotix.panda.android.lib.tool.ToolText
import com.tmall.wireless.view.tracker.setExposureData

class NumberProtectionTableWareRemarkBinder : QuickItemBinder<NumberProtectionTableWareRemarkBinderModel>() {


    /**
     * The check runs against the adapter this binder is attached to, so the layout depends on
     * which adapter registered it.
     */
    override fun getLayoutId() = if (adapter is CheckOutOrderRevisionAdapter) {
        R.layout.layout_check_out_number_protection_tableware_remark_revision
    } else {
        R.layout.layout_check_out_number_protection_tableware_remark
    }

    override fun convert(holder: BaseViewHolder, data: NumberProtectionTableWareRemarkBinderModel) {
        // A count of 0 shows a default label and a no-tableware start icon; for example,
        // tableWareNum 3 shows "3" followed by the split_remark_count string and no start icon.
        val tableWareNumStr = if (data.tableWareNum == 0) {
            context.getString(R.string.checkout_table_ware_default)
        } else {
            data.tableWareNum.toString() + context.getString(R.string.split_remark_count)
        }
        holder.getView<TextView>(R.id.tv_table_ware).apply {
            text = tableWareNumStr
            // The start icon appears only in the 0 case; the end arrow is always set, and 0 in a
            // slot means no drawable.
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                    if (data.tableWareNum == 0) R.drawable.ic_none_table_ware else 0, 0,
                    R.drawable.ic_right_arrow_9a9d9f_16, 0)
            setBackgroundResource(if (adapter is CheckOutOrderRevisionAdapter) {
                R.drawable.bg_rect_f1f1f1_radius_8
            } else {
                R.color.c_f1f1f1
            })
        }

        // The same isNotEmpty2 test picks the text here and the end icon below: a filled remark
        // shows its own text with the remark icon, and an empty one shows the add-remark label
        // with the add icon.
        val remarkStr = if (ToolText.isNotEmpty2(data.remarkValue)) {
            data.remarkValue
        } else {
            context.getString(R.string.address_add_remark_label)
        }
        holder.apply {
            getView<TextView>(R.id.tv_remark).apply {
                text = remarkStr
                // 表达式值：为true时有remark图标，否则有add remark
                setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, if (ToolText.isNotEmpty2(data.remarkValue)) {
                    R.drawable.ic_checkout_remark
                } else {
                    R.drawable.ic_add_remark
                }, 0)
                setBackgroundResource(if (adapter is CheckOutOrderRevisionAdapter) {
                    R.drawable.bg_rect_f1f1f1_radius_8
                } else {
                    R.color.c_f1f1f1
                })
            }
            // getViewOrNull skips layouts that lack group_tableware_remark; when the group is
            // present, it hides tableware and remark together.
            getViewOrNull<androidx.constraintlayout.widget.Group>(R.id.group_tableware_remark)?.visibility =
                    if (data.isHideTablewareAndRemark) View.GONE else View.VISIBLE
        }

        processNumberProtectionViews(holder, data)
    }

    /**
     * 虚拟号保护 view 显示处理
     */
    private fun processNumberProtectionViews(holder: BaseViewHolder, data: NumberProtectionTableWareRemarkBinderModel) {
        // True only when numberMaskingBean exists, its isShowNumberMasking is non-null, and that
        // flag is true; a null bean hides the block.
        val isNeedShowNumberProtection = (data.numberMaskingBean?.isShowNumberMasking != null) &&
                data.numberMaskingBean.isShowNumberMasking
        holder.setGone(R.id.cl_number_protection, !isNeedShowNumberProtection)
        // v_space is hidden together with the block, so no gap remains when the block is absent.
        holder.setGone(R.id.v_space, !isNeedShowNumberProtection)
        // The checkbox, the tip and the check tip are only updated while the block is shown;
        // isSelNumberProtection picks selectedText or unselectedText and controls whether the
        // check tip is visible.
        if (isNeedShowNumberProtection) {
            holder.getView<CheckBox>(R.id.cb_number_protection).isChecked = data.isSelNumberProtection
            holder.setText(R.id.tv_number_protection_tip, if (data.isSelNumberProtection) {
                data.numberMaskingBean?.selectedText
            } else {
                data.numberMaskingBean?.unselectedText
            })
            holder.setVisible(R.id.tv_number_protection_check_tip, data.isSelNumberProtection)
            // Exposure tracking data is attached to the block on every bind while it is shown.
            holder.getView<View>(R.id.cl_number_protection).setExposureData {
                it["module_name"] = "虚拟号保护"
            }
        }
    }
}
