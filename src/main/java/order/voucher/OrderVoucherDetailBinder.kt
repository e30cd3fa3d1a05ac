/*
 * Binds one platform voucher row in the voucher list shown when submitting an order. convert
 * derives a use count from whether the voucher has a serial, then uses that count and availability
 * to choose a standalone or grouped card style. It fills the name, validity, threshold, amount,
 * count tip and shop icon. The selection radio icon and the row's opacity reflect the isSel and
 * isAvailable flags.
 */
package order.voucher

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.advert.AppStartupHelper
import app.advert.PriceFormatter
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds
import app.util3.loadPlaceholder
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.order.create.entity.bean.VoucherInfoBean
import com.zalnonex.app.pandah4a.ui.order.create.voucher.entity.VoucherDetailModel
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.dpToPx
import com.ixrotix.panda.android.lib.tool.isNotEmpty

/**
 * 订单提交时可用的平台优惠券 item
 */
class OrderVoucherDetailBinder : QuickItemBinder<VoucherDetailModel>() {
    override fun getLayoutId(): Int {
        return LayoutIds.item_recycler_order_voucher_detail
    }

    override fun convert(holder: BaseViewHolder, data: VoucherDetailModel) {
        val bean: VoucherInfoBean = data.infoBean
        // A non-empty voucherSn selects perVoucherNum, and otherwise remainUseNum is used.
        val remainNum = if (hasVoucherSn(bean)) bean.perVoucherNum else bean.remainUseNum
        // A count of 0 or 1, or any unavailable voucher, picks the standalone card. For example, a
        // count of 3 on an unavailable voucher still gives true.
        val isLil = remainNum < 2 || !data.isAvailable
        applyItemStyle(holder, isLil)
        holder.setText(ViewIds.tv_name, bean.voucherName)
        holder.setText(ViewIds.tv_valid_time, bean.validTimeStr)
        holder.setText(ViewIds.tv_threshold, bean.voucherThresholdStr)
        // RelativeSizeSpan(0.4f) draws the currency at 40% of the view's text size, and goodsPrice
        // is converted to Double before formatCents formats it.
        holder.setText(ViewIds.tv_amount,
                SpannableStringBuilder()
                    .append(data.infoBean.currency, RelativeSizeSpan(0.4f), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    .append(PriceFormatter.formatCents(bean.goodsPrice.toDouble())),
            )
        // The leaf tip appears only for counts above 1, although its text is set for every row.
        ViewUtils.setViewsVisibleIf(remainNum > 1, holder.getView(ViewIds.tv_leaf))
        holder.getView<TextView>(ViewIds.tv_leaf).text = context.getString(StringIds.voucher_order_use_leaf_tip, remainNum)
        loadPlaceholder(
            context,
            holder.getView(ViewIds.iv_store_icon),
            data.shopLogo,
            AppStartupHelper.getPlaceholderRes(1),
            4
        )
        // Selection is checked first, so a selected row shows the checked icon even if it is
        // unavailable.
        holder.setImageResource(ViewIds.iv_sel, when {
            data.isSel -> DrawableIds.ic_radio_checked_18
            !data.isAvailable -> DrawableIds.ic_radio_unable_18
            else -> DrawableIds.ic_radio_default_18
        })
        // Unavailable rows are dimmed to 65% opacity.
        holder.itemView.alpha = if (data.isAvailable) {
            1.0f
        } else 0.65f
    }

    private fun hasVoucherSn(bean: VoucherInfoBean): Boolean {
        return bean.voucherSn.isNotEmpty()
    }

    private fun applyItemStyle(helper: BaseViewHolder, useStandaloneCard: Boolean) {
        // The standalone card has no bottom padding and a white rounded background. The grouped
        // card gets 12dp of bottom padding and its own background.
        helper.itemView.setPadding(0, 0, 0, if (useStandaloneCard) 0 else 12f.dpToPx())
        helper.itemView.setBackgroundResource(
            if (useStandaloneCard)
                DrawableIds.bg_rect_ffffff_radius_12
            else
                DrawableIds.bg_order_voucher_item_detail
        )

        // v_space has zero side margins in the standalone card and 2dp on each side otherwise.
        val spaceParams = helper.getView<View>(ViewIds.v_space).layoutParams as ConstraintLayout.LayoutParams
        spaceParams.apply {
            marginStart = if (useStandaloneCard) 0 else 2f.dpToPx()
            marginEnd = if (useStandaloneCard) 0 else 2f.dpToPx()
        }
        helper.getView<View>(ViewIds.v_space).layoutParams = spaceParams

        // Replaces the item params with match-width and wrap-height. Side margins are 12dp for
        // standalone and 10dp otherwise, and the top margin is always 12dp.
        helper.itemView.layoutParams = ViewGroup.MarginLayoutParams(-1, -2).apply {
            marginStart = if (useStandaloneCard) 12f.dpToPx() else 10f.dpToPx()
            marginEnd = if (useStandaloneCard) 12f.dpToPx() else 10f.dpToPx()
            topMargin = 12f.dpToPx()
        }
    }
}
