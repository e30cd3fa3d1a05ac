/*
 * Binds each order-detail action button from its OrderDetailButtonModel: the label, a text colour
 * and top icon that switch when the model is selected, an unread-message flag, a width cap that
 * depends on how many buttons the list holds, and a faded look for unavailable actions. The
 * adapter keeps no state of its own; every value comes from the item or from itemCount.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.normal.adapter

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.model.OrderDetailButtonModel
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils

/**
 * 详情本页面按钮adapter
 */
class OrderDetailActionAdapter :
    BaseQuickAdapter<OrderDetailButtonModel, BaseViewHolder>(focus.R.layout.item_recycler_order_detail_action) {

    override fun convert(holder: BaseViewHolder, item: OrderDetailButtonModel) {

        holder.setText(focus.R.id.tv_order_action, item.getBtnNameRes())
            .setTextColorRes(
                focus.R.id.tv_order_action,
                if (item.isSelected && item.btnSelectedTextColorRes != 0) {
                    // A selected colour of 0 counts as unset, so a selected button without its own
                    // colour still uses the theme font colour.
                    item.btnSelectedTextColorRes
                } else {
                    focus.R.color.theme_font
                },
            )

        // The same TextView takes the icon, width cap and alpha; the cap reads the whole list's
        // itemCount, so three buttons get 80dp each while four or more all shrink to 60dp.
        val tvOrderAction = holder.getView<TextView>(focus.R.id.tv_order_action)
        val iconRes = if (item.isSelected) item.btnSelectedDrawableRes else item.btnNormalDrawableRes
        // The icon goes in the top slot, so it sits above the label.
        tvOrderAction.setCompoundDrawablesWithIntrinsicBounds(0, iconRes, 0, 0)

        // 可否进行展示未读标记
        ViewUtils.setViewsVisibleIf(item.isShowNewMsgFlag, holder.getViewOrNull<View>(focus.R.id.iv_new_msg_flag))

        // 根据按钮个数动态调整maxWidth
        tvOrderAction.maxWidth =
            DensityUtils.dpToPx(if (itemCount >= 4) 60f else 80f)

        // 按钮是否可用
        tvOrderAction.alpha = if (item.isUnavailable) 0.2f else 1f
    }
}
