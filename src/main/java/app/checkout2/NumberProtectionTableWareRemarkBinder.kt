/*
 * Binds one checkout list row that shows the tableware count, the order remark and an optional
 * number-protection toggle. convert fills the tableware and remark texts, icons and backgrounds,
 * shows or hides their shared group, then hands off to bindNumberProtection for the protection
 * section and its exposure tracking. Both the layout and the backgrounds depend on whether the
 * owning adapter is a CheckOutOrderRevisionAdapter, so getLayoutId and convert must keep making
 * the same check.
 */
package app.checkout2

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.order.checkout.CheckOutOrderRevisionAdapter
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.NumberProtectionTableWareRemarkBinderModel
import com.ixrotix.panda.android.lib.tool.hasContent
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.resources3.ViewIds
import exposure.ExposureTracker

/**
 * 结算页“备注+号码保护+用户餐具”binder
 */
class NumberProtectionTableWareRemarkBinder : QuickItemBinder<NumberProtectionTableWareRemarkBinderModel>() {
    /**
     * A null numberMaskingBean counts the same as a false flag. In that case the section and the
     * v_space spacer are both gone and nothing else is bound.
     */
    private fun bindNumberProtection(holder: BaseViewHolder, model: NumberProtectionTableWareRemarkBinderModel) {
        val isShowNumberProtection = model.numberMaskingBean?.isShowNumberMasking ?: false
        holder.setGone(ViewIds.cl_number_protection, !isShowNumberProtection)
        holder.setGone(ViewIds.v_space, !isShowNumberProtection)

        if (isShowNumberProtection.not()) {
            return
        }

        // The checkbox, the tip text and the check tip all follow isSelNumberProtection. When
        // selected, the row shows selectedText and the check tip. When not selected, it shows
        // unselectedText and hides the check tip.
        holder.getView<CheckBox>(ViewIds.cb_number_protection).isChecked = model.isSelNumberProtection
        holder.setText(
            ViewIds.tv_number_protection_tip,
            if (model.isSelNumberProtection) {
                model.numberMaskingBean?.selectedText
            } else {
                model.numberMaskingBean?.unselectedText
            }
        )
        holder.setVisible(ViewIds.tv_number_protection_check_tip, model.isSelNumberProtection)

        val view = holder.getView<View>(ViewIds.cl_number_protection)
        // Exposure is registered on every bind that shows the section, tagging the view with a
        // fixed module name.
        ExposureTracker.track(view) {
            it.put("module_name", "虚拟号保护")
        }
    }

    /**
     * The revision adapter gets its own layout, and convert picks the matching rounded background
     * under the same check.
     */
    override fun getLayoutId(): Int {
        return if (adapter is CheckOutOrderRevisionAdapter) {
            LayoutIds.layout_check_out_number_protection_tableware_remark_revision
        } else {
            LayoutIds.layout_check_out_number_protection_tableware_remark
        }
    }

    override fun convert(holder: BaseViewHolder, data: NumberProtectionTableWareRemarkBinderModel) {
        // A count of 0 shows the default label with the no-tableware start icon. A count of 3
        // shows "3" followed by the split_remark_count suffix and has no start icon.
        val tableWareName = if (data.tableWareNum == 0) {
            context.getString(StringIds.checkout_table_ware_default)
        } else {
            data.tableWareNum.toString() + context.getString(StringIds.split_remark_count)
        }
        val tvTableWare = holder.getView<TextView>(ViewIds.tv_table_ware)
        tvTableWare.text = tableWareName
        // Passing 0 clears a drawable slot, which matters because recycled holders may still carry
        // the icon from an earlier count.
        tvTableWare.setCompoundDrawablesRelativeWithIntrinsicBounds(
            if (data.tableWareNum == 0) DrawableIds.ic_none_table_ware else 0,
            0,
            DrawableIds.ic_right_arrow_9a9d9f_16,
            0
        )
        // The revision adapter gets a rounded drawable, while other adapters get the plain colour
        // resource as the background.
        tvTableWare.setBackgroundResource(
            if (adapter is CheckOutOrderRevisionAdapter) {
                DrawableIds.bg_rect_f1f1f1_radius_8
            } else {
                ResourceIds.c_f1f1f1
            }
        )
        // An empty remark shows the add-remark label and the add icon. Any other remark is shown
        // as it is, with the remark icon.
        val hasRemark = hasContent(data.remarkValue)
        val remarkText = if (hasRemark) {
            data.remarkValue
        } else {
            context.getString(StringIds.address_add_remark_label)
        }
        val tvRemark = holder.getView<TextView>(ViewIds.tv_remark)
        tvRemark.text = remarkText
        tvRemark.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            0,
            if (hasRemark) DrawableIds.ic_checkout_remark else DrawableIds.ic_add_remark,
            0
        )
        tvRemark.setBackgroundResource(
            if (adapter is CheckOutOrderRevisionAdapter) {
                DrawableIds.bg_rect_f1f1f1_radius_8
            } else {
                ResourceIds.c_f1f1f1
            }
        )
        // The group may be missing from one of the two layouts, so a missing view simply skips the
        // hide flag.
        holder.getViewOrNull<Group>(ViewIds.group_tableware_remark)?.let {
            it.visibility = if (data.isHideTablewareAndRemark) View.GONE else View.VISIBLE
        }
        // Number protection is bound last and does not depend on the tableware/remark group's
        // visibility.
        bindNumberProtection(holder, data)
    }
}
