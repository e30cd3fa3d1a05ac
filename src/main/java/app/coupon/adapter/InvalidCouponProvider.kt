/*
 * Renders an expired or unusable coupon row in a multi-provider coupon list, copying the bean's
 * discount text, threshold, name, validity and status into text views. Two coupon type codes drive
 * the badges, a divider depends on portal info or a description, and the expandable detail section
 * is bound last.
 */
package app.coupon.adapter

import android.view.View
import app.coupon.CouponTextFormatter
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.ViewIds
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.fresh.account.coupon.entity.model.CouponModel
import com.zalnonex.app.pandah4a.ui.fresh.widget.view.CouponDetailExpandLayout
import com.ixrotix.panda.android.lib.tool.StringUtils

class InvalidCouponProvider(

) : BaseItemProvider<CouponModel>() {


    /**
     * View type 1 must stay distinct from the other providers in the same adapter;
     * SybeZaProvider uses 2.
     */
    override val itemViewType = 1
    override val layoutId = LayoutIds.item_recycler_coupon_invalid


    companion object {


    }


    override fun convert(
        holder: BaseViewHolder,
        item: CouponModel
    ) {
        val dataBean = item.couponBean
        holder.setText(
            ViewIds.tv_coupon_num,
            CouponTextFormatter.buildDiscountText(dataBean)
        )
        holder.setText(ViewIds.tv_condition, dataBean.threshold)
        holder.setText(ViewIds.tv_coupon_title, dataBean.redPacketName)
        holder.setText(ViewIds.tv_time, dataBean.validTime)
        holder.setText(ViewIds.tv_state, dataBean.redPacketUserStatusString)
        // The coupon label is shown only for type 2.
        holder.setGone(ViewIds.tv_coupon_label, dataBean.redPacketType != 2)
        // The partial-goods tag needs both type 4 and a non-empty label; type 4 with an empty
        // label, or any other type, hides it.
        holder.setGone(
            ViewIds.tv_part_goods_available,
            dataBean.redPacketType != 4 || StringUtils.isNullOrEmpty(dataBean.redPacketLabel)
        )
        holder.setText(ViewIds.tv_part_goods_available, dataBean.redPacketLabel)

        val hasCommonPortal =
            CouponTextFormatter.isEnabledAndNotEmpty(false, dataBean.redPacketPortalInfo)
        val hasDesc = StringUtils.hasContent(dataBean.redPacketDesc)
        holder.setVisible(ViewIds.v_line, hasCommonPortal || hasDesc)

        val expandLayout =
            holder.getView<View>(ViewIds.coupon_expand_layout) as CouponDetailExpandLayout
        // Binds the detail section with a fixed grey colour resource and a false flag.
        expandLayout.bindCoupon(item, ResourceIds.c_cccccc, false)
    }
}
