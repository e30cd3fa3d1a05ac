/*
 * Binds the newer checkout row with tableware, remark, allergen and number protection, always from
 * a single layout. Each value TextView shows either the chosen value in theme_font colour or a
 * hint in c_666666. convert binds tableware and remark directly, then calls bindAllergen and
 * bindNumberProtection. Each of those hides its section and returns early when its show flag is
 * false or the object holding it is null.
 */
package app.checkout2

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.NumberProtectionTableWareRemarkNewBinderModel
import com.ixrotix.panda.android.lib.tool.hasContent
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.resources3.ViewIds
import exposure.ExposureTracker

/**
 * 结算页“备注+号码保护+用户餐具”binder
 */
class NumberProtectionTableWareRemarkNewBinder : QuickItemBinder<NumberProtectionTableWareRemarkNewBinderModel>() {

    /**
     * A null orderBean or orderOpt, or a false flag, hides the whole allergen group and skips the
     * rest.
     */
    private fun bindAllergen(holder: BaseViewHolder, model: NumberProtectionTableWareRemarkNewBinderModel) {
        val isShowAllergen = model.orderBean?.orderOpt?.isShowAllergen ?: false
        holder.setGone(ViewIds.group_allergen, !isShowAllergen)
        if (isShowAllergen.not()) {
            return
        }

        // hasContent decides both the text and the colour: a real value in theme_font, or the
        // allergen hint in c_666666.
        val isAllergenSelected = hasContent(model.allergenValue)
        holder.getView<TextView>(ViewIds.tv_allergen_value).apply {
            text = if (isAllergenSelected) {
                model.allergenValue
            } else {
                context.getString(StringIds.checkout_order_allergen_hint)
            }
            setTextColor(
                ContextCompat.getColor(
                    context,
                    if (isAllergenSelected) {
                        ResourceIds.theme_font
                    } else {
                        ResourceIds.c_666666
                    }
                )
            )
        }
    }

    /**
     * Unlike the older binder, only the section itself is hidden, and there is no spacer or check
     * tip to toggle.
     */
    private fun bindNumberProtection(holder: BaseViewHolder, model: NumberProtectionTableWareRemarkNewBinderModel) {
        val isShowNumberProtection = model.numberMaskingBean?.isShowNumberMasking ?: false
        holder.setGone(ViewIds.cl_number_protection, !isShowNumberProtection)
        if (isShowNumberProtection.not()) {
            return
        }

        // A selected toggle shows selectedText, and an unselected one shows unselectedText. A null
        // bean leaves the text null.
        holder.getView<CheckBox>(ViewIds.cb_number_protection).isChecked = model.isSelNumberProtection
        holder.setText(
            ViewIds.tv_number_protection_tip,
            if (model.isSelNumberProtection) {
                model.numberMaskingBean?.selectedText
            } else {
                model.numberMaskingBean?.unselectedText
            }
        )
        // Exposure is registered on every bind that shows the section.
        val view = holder.getView<View>(ViewIds.cl_number_protection)
        ExposureTracker.track(view) { it.put("module_name", "虚拟号保护") }
    }

    /**
     * The same layout is used whatever adapter owns this binder.
     */
    override fun getLayoutId(): Int {
        return LayoutIds.layout_check_out_number_protection_tableware_remark_new
    }

    override fun convert(holder: BaseViewHolder, data: NumberProtectionTableWareRemarkNewBinderModel) {
        // A count of 0 shows the grey select prompt. A count of 2 shows "2" plus the
        // split_remark_count suffix in theme colour.
        holder.getView<TextView>(ViewIds.tv_table_ware_value).apply {
            setTextColor(
                ContextCompat.getColor(
                    context,
                    if (data.tableWareNum == 0) {
                        ResourceIds.c_666666
                    } else {
                        ResourceIds.theme_font
                    }
                )
            )
            text = if (data.tableWareNum == 0) {
                context.getString(StringIds.order_create_tableware_select)
            } else {
                data.tableWareNum.toString() + context.getString(StringIds.split_remark_count)
            }
        }

        val isRemarkSelected = hasContent(data.remarkValue)
        holder.getView<TextView>(ViewIds.tv_remark_value).apply {
            text = if (isRemarkSelected) {
                data.remarkValue
            } else {
                // The labelled context is the binder's, while the bare context elsewhere in this
                // apply block resolves to the TextView's own.
                this@NumberProtectionTableWareRemarkNewBinder.context.getString(StringIds.checkout_order_remark_hint_tip)
            }
            setTextColor(
                ContextCompat.getColor(
                    context,
                    if (isRemarkSelected) {
                        ResourceIds.theme_font
                    } else {
                        ResourceIds.c_666666
                    }
                )
            )
        }
        // Allergen and number protection are bound after the always-visible fields, each toggling
        // only its own section.
        bindAllergen(holder, data)
        bindNumberProtection(holder, data)
    }
}
