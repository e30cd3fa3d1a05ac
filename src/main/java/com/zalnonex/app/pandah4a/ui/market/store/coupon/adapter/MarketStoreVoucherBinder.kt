/*
 * Binds one store voucher package row straight from a VoucherBean. Prices are shown as the
 * currency text followed by the raw amount, counts come from format strings, and the buy button
 * and the remaining-count label each hide on their own condition. The bean is also stored as a
 * view tag on the row and on the buy button, so code reading that tag from either view gets the
 * bound bean.
 */
package com.zalnonex.app.pandah4a.ui.market.store.coupon.adapter

import android.view.View

import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.sale.store.detail.eatin.entity.VoucherBean

class MarketStoreVoucherBinder : QuickItemBinder<VoucherBean>() {


    override fun getLayoutId(): Int {
        return R.layout.item_recycler_store_activities_voucher_list
    }

    override fun convert(viewHolder: BaseViewHolder, voucherBean: VoucherBean) {
        viewHolder.setText(
            R.id.tv_item_store_activities_voucher_origin_price,
            voucherBean.currency + voucherBean.couponPackageOriginalPrice
        )

        viewHolder.setText(
            R.id.tv_item_store_activities_voucher_total_num,
            context.getString(R.string.voucher_num_tip, voucherBean.perVoucherNum)
        )

        viewHolder.setText(
            R.id.tv_item_store_activities_voucher_pre_value,
            context.getString(
                R.string.takeaway_voucher_value,
                voucherBean.currency + voucherBean.originalPrice
            )
        )

        val isShowPanicBuy = voucherBean.isShowPanicBuy

        // Only an isShowPanicBuy of 0 hides the buy button, and any other value shows it. Its
        // price text is still set while it is hidden.
        val unShowBuyBtn = isShowPanicBuy == 0

        viewHolder.setGone(R.id.tv_item_store_activities_voucher_buy, unShowBuyBtn)

        viewHolder.setText(
            R.id.tv_item_store_activities_voucher_buy,
            context.getString(
                R.string.voucher_buy_price_value,
                voucherBean.currency + voucherBean.couponPackagePrice
            )
        )

        // The remaining-use label is gone when remainUseNum is zero or negative. For example, 0
        // hides it, and 2 shows voucher_buy_num_tip with 2.
        viewHolder.setGone(
            R.id.tv_item_store_activities_voucher_buy_num,
            voucherBean.remainUseNum <= 0
        )
        viewHolder.setText(
            R.id.tv_item_store_activities_voucher_buy_num,
            context.getString(R.string.voucher_buy_num_tip, voucherBean.remainUseNum)
        )

        viewHolder.setText(
            R.id.tv_item_store_activities_voucher_threshold,
            voucherBean.voucherThresholdStr
        )

        viewHolder.setText(
            R.id.tv_item_store_activities_voucher_valid_time,
            voucherBean.validTimeStr
        )

        viewHolder.itemView.setTag(R.id.v_tag_object, voucherBean)
        viewHolder.getView<View>(R.id.tv_item_store_activities_voucher_buy)
            .setTag(R.id.v_tag_object, voucherBean)
    }
}
