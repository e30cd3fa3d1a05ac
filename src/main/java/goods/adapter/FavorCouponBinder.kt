/*
 * Fills one favourite-coupon row from a FreshCouponBean: text fields are copied straight into the
 * layout and redPacketStatus decides the rest. Status 2 shows the status icon and gives the action
 * button the constructor-supplied label with the border background. Any other status hides the
 * icon and uses the bg background; status 1 and the rest differ only in the button text.
 */
package goods.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import app.coupon.CouponTextFormatter
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.fresh.account.coupon.entity.FreshCouponBean
import com.ixrotix.panda.android.lib.tool.StringUtils

/**
 * receiveStatusAction is shown only when a coupon's status is 2, and the binder reads no other
 * outside state.
 */
class FavorCouponBinder(
    private val receiveStatusAction: String
) : QuickItemBinder<FreshCouponBean>() {
    override fun getLayoutId() = LayoutIds.item_recycler_goods_favor_coupon

    override fun convert(holder: BaseViewHolder, data: FreshCouponBean) {
        // The part-goods label is hidden when its text is null or empty, but its text is set in
        // either case.
        holder.setText(
            ViewIds.tv_coupon_num,
            CouponTextFormatter.buildDiscountText(data)
        )
            .setText(ViewIds.tv_condition, data.threshold)
            .setText(ViewIds.tv_coupon_name, data.redPacketName)
            .setText(ViewIds.tv_coupon_valid_period, data.validTime)
            .setGone(ViewIds.tv_part_goods_available, StringUtils.isNullOrEmpty(data.redPacketLabel))
            .setText(ViewIds.tv_part_goods_available, data.redPacketLabel)
            .setGone(ViewIds.iv_coupon_status, data.redPacketStatus != 2)

        val tvAction = holder.getView<TextView>(ViewIds.tv_action)
        val actionText = when (data.redPacketStatus) {
            1 -> context.getString(StringIds.receive_coupon)
            2 -> receiveStatusAction
            else -> context.getString(StringIds.sold_out)
        }
        tvAction.text = actionText
        val textColor = if (data.redPacketStatus == 2) {
            ContextCompat.getColor(context, ResourceIds.c_ff4622)
        } else {
            ContextCompat.getColor(context, ResourceIds.c_ffffff)
        }
        tvAction.setTextColor(textColor)
        val bgDrawableId = if (data.redPacketStatus == 2) {
            DrawableIds.border_ff4622_radius_18
        } else {
            DrawableIds.bg_ff4622_radius_18
        }
        tvAction.setBackgroundResource(bgDrawableId)
    }
}
