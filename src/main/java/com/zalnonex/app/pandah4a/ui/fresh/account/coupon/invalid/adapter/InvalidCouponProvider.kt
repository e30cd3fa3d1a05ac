/*
 * Binds one row of the invalid coupon list to a CouponModel, filling amount, threshold, title,
 * validity, status and label texts from its couponBean. The row type is 1, which keeps it apart
 * from InvalidSybeZaProvider (type 2) in the same multi-type adapter. The expandable detail
 * area is filled last by CouponDetailExpandLayout with a grey colour resource.
 */
package com.zalnonex.app.pandah4a.ui.fresh.account.coupon.invalid.adapter

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import app.coupon.CouponTextFormatter
import com.zalnonex.app.pandah4a.ui.fresh.account.coupon.entity.model.CouponModel
import com.zalnonex.app.pandah4a.ui.fresh.widget.view.CouponDetailExpandLayout
import com.ixrotix.panda.android.lib.tool.ToolText

/**
 * 已失效的优惠券
 */
class InvalidCouponProvider : BaseItemProvider<CouponModel>() {


    companion object {
        /**
         * The adapter uses this value to choose this provider, so it must differ from the other
         * providers' types.
         */
        const val ITEM_TYPE = 1
    }

    override val itemViewType = ITEM_TYPE

    override val layoutId = R.layout.item_recycler_coupon_invalid

    override fun convert(holder: BaseViewHolder, item: CouponModel) {
        val bean = item.couponBean
        //金额
        holder.setText(R.id.tv_coupon_num, CouponTextFormatter.buildDiscountText(bean))
        //条件
        holder.setText(R.id.tv_condition, bean.getThreshold())
        //标题
        holder.setText(R.id.tv_coupon_title, bean.getRedPacketName());
        //时间
        holder.setText(R.id.tv_time, bean.getValidTime());
        //展示状态
        holder.setText(R.id.tv_state, bean.getRedPacketUserStatusString());
        //优惠券类型为2时展示标识
        holder.setGone(R.id.tv_coupon_label, bean.redPacketType != 2);
        //部分商品可用标识
        holder.setGone(R.id.tv_part_goods_available, bean.getRedPacketType() != 4 || ToolText.isNullOrEmpty2(bean.redPacketLabel));
        // The label text is set even when the view above was hidden, so a reused row keeps the
        // current text; it only shows for type 4 with a non-empty label.
        holder.setText(R.id.tv_part_goods_available, bean.redPacketLabel);
        //分割线显示
        val isShowPortalInfo = CouponTextFormatter.isEnabledAndNotEmpty(false, bean.getRedPacketPortalInfo());
        // setVisible makes the divider invisible rather than gone, so it keeps its space; it shows
        // when either portal info or a description would appear below it.
        holder.setVisible(R.id.v_line, isShowPortalInfo || ToolText.isNotEmpty2(bean.getRedPacketDesc()));

        //展开部分
        val couponLayout = holder.getView<CouponDetailExpandLayout>(R.id.coupon_expand_layout)
        // The same colour resource and flag are passed by InvalidSybeZaProvider, so both
        // invalid row types render the expand area alike.
        couponLayout.bindCoupon(item, R.color.c_cccccc, false)
    }
}
