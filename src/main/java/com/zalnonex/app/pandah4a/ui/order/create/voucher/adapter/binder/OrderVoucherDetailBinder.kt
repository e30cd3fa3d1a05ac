/*
 * Binds one voucher row of the order voucher list from a VoucherDetailModel. convert first picks a
 * remaining count and uses it, together with the availability flag, to choose a simple or a
 * detailed frame in resetItemView. It then fills the name, validity, threshold, price, shop logo
 * and count tip. It also sets the selection icon, where the checked icon takes precedence over the
 * unavailable one. Unavailable rows are dimmed to alpha 0.65.
 */
package com.zalnonex.app.pandah4a.ui.order.create.voucher.adapter.binder

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.tool.ToolGlide
import com.zalnonex.app.pandah4a.ui.order.create.entity.bean.VoucherInfoBean
import com.zalnonex.app.pandah4a.ui.order.create.voucher.entity.VoucherDetailModel
import com.zalnonex.app.pandah4a.ui.other.business.BusinessCommon
import com.zalnonex.app.pandah4a.ui.other.business.BusinessPrice
import com.ixrotix.panda.android.lib.tool.ToolSize
import com.ixrotix.panda.android.lib.tool.ToolText
import com.ixrotix.panda.android.lib.tool.ToolView

/**
 * 默认布局 {@see R.layout.item_recycler_order_voucher_detail}
 */
class OrderVoucherDetailBinder : QuickItemBinder<VoucherDetailModel>() {

    override fun getLayoutId(): Int {
        return R.layout.item_recycler_order_voucher_detail
    }

    /**
     * Every view property is set on each call, including padding, background and margins, because
     * a recycled holder can still carry state from a previous row.
     */
    override fun convert(holder: BaseViewHolder, data: VoucherDetailModel) {
        val voucherInfoBean = data.infoBean
        // A voucher with a non-empty voucherSn counts as a template and uses perVoucherNum; any
        // other voucher uses remainUseNum. For example, remainUseNum 3 gives leaf 3.
        val leaf = if (isVoucherTemplate(voucherInfoBean)) {
            voucherInfoBean.perVoucherNum
        } else {
            voucherInfoBean.remainUseNum
        }

        // The simple frame is used when fewer than two remain or the voucher is unavailable. For
        // example, leaf 1 gives a simple row, while leaf 3 on an available voucher gives a
        // detailed row with bottom padding.
        resetItemView(holder, leaf < 2 || !data.isAvailable)

        // 业务数据
        holder.setText(R.id.tv_name, voucherInfoBean.voucherName)
        holder.setText(R.id.tv_valid_time, voucherInfoBean.validTimeStr)
        holder.setText(R.id.tv_threshold, voucherInfoBean.voucherThresholdStr)
        holder.setText(
            R.id.tv_amount, BusinessPrice.processPriceShow(
                voucherInfoBean.currency, BusinessPrice.parsePrice(voucherInfoBean.goodsPrice),
                12, 30
            )
        )

        // 当前店铺可使用数量
        ToolView.toggle(leaf > 1, holder.getView(R.id.tv_leaf))
        // The text is set even when the toggle above hides the view, since the view is shown only
        // when leaf is above 1.
        holder.getView<TextView>(R.id.tv_leaf).text =
            context.getString(R.string.voucher_order_use_leaf_tip, leaf)

        // 店铺logo
        ToolGlide.loadRoundImageWithThumbnail(
            context,
            holder.getView(R.id.iv_store_icon),
            data.shopLogo,
            BusinessCommon.getDefaultShape(1),
            4
        )

        // 选中状态
        holder.setImageResource(
            R.id.iv_sel,
            if (data.isSel)
                R.drawable.ic_radio_checked_18
            else if (!data.isAvailable)
                R.drawable.ic_radio_unable_18
            else R.drawable.ic_radio_default_18
        )

        // 可用状态
        holder.itemView.alpha = if (data.isAvailable) 1f else 0.65f
    }

    private fun resetItemView(holder: BaseViewHolder, isSimple: Boolean) {
        // 内边距
        holder.itemView.setPadding(0, 0, 0, if (isSimple) 0 else ToolSize.dp2px(12f))
        // 背景
        holder.itemView.setBackgroundResource(
            if (isSimple) {
                R.drawable.bg_rect_ffffff_radius_12
            } else {
                R.drawable.bg_order_voucher_item_detail
            }
        )
        // 设置裁剪间隔
        val spaceView = holder.getView<View>(R.id.v_space)
        (spaceView.layoutParams as ConstraintLayout.LayoutParams).also {
            // Detailed rows inset the v_space divider by 2dp on each side; simple rows keep it
            // edge to edge.
            it.marginStart = if (isSimple) 0 else ToolSize.dp2px(2f)
            it.marginEnd = if (isSimple) 0 else ToolSize.dp2px(2f)
            spaceView.layoutParams = it
        }
        // Replaces the item's layout params with new ones of MATCH_PARENT width and WRAP_CONTENT
        // height, so earlier margins are dropped. Simple rows get 12dp side margins and detailed
        // rows get 10dp; both get a 12dp top margin.
        holder.itemView.layoutParams = ViewGroup.MarginLayoutParams(-1, -2).also {
            it.marginStart = if (isSimple) ToolSize.dp2px(12f) else ToolSize.dp2px(10f)
            it.marginEnd = if (isSimple) ToolSize.dp2px(12f) else ToolSize.dp2px(10f)
            it.topMargin = ToolSize.dp2px(12f)
        }
    }

    private fun isVoucherTemplate(item: VoucherInfoBean): Boolean {
        return ToolText.isNotEmpty(item.voucherSn)
    }
}
