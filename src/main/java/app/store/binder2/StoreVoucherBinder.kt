/*
 * Binds one voucher package row. Prices are shown as the currency directly followed by the raw
 * value, and counts go into formatted strings. The buy view is removed when isShowPanicBuy is 0,
 * and the remaining-count label is removed when remainUseNum is 0 or less. The bean is stored as a
 * tag on both the row and its buy view under ViewIds.v_tag_object, so code holding either view can
 * read it back.
 */
package app.store.binder2

import android.view.View
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.sale.store.detail.eatin.entity.VoucherBean

class StoreVoucherBinder : QuickItemBinder<VoucherBean>() {

    override fun getLayoutId(): Int {
        return LayoutIds.item_recycler_store_activities_voucher_list
    }

    override fun convert(viewHolder: BaseViewHolder, voucherBean: VoucherBean) {
        // Plain concatenation with no separator or formatting: a currency of "£" and a price of
        // 12.5 give "£12.5".
        viewHolder.setText(
            ViewIds.tv_item_store_activities_voucher_origin_price,
            "${voucherBean.currency}${voucherBean.couponPackageOriginalPrice}"
        )
        viewHolder.setText(
            ViewIds.tv_item_store_activities_voucher_total_num,
            context.getString(StringIds.voucher_num_tip, voucherBean.perVoucherNum)
        )
        viewHolder.setText(
            ViewIds.tv_item_store_activities_voucher_pre_value,
            context.getString(
                StringIds.takeaway_voucher_value,
                "${voucherBean.currency}${voucherBean.originalPrice}"
            )
        )
        viewHolder.setGone(
            ViewIds.tv_item_store_activities_voucher_buy,
            voucherBean.isShowPanicBuy == 0
        )
        // The text is set even when the view was just removed, so it is correct if a later bind
        // shows it again.
        viewHolder.setText(
            ViewIds.tv_item_store_activities_voucher_buy,
            context.getString(
                StringIds.voucher_buy_price_value,
                "${voucherBean.currency}${voucherBean.couponPackagePrice}"
            )
        )
        // The view is removed for any non-positive remainUseNum, and its text is still filled in
        // below.
        viewHolder.setGone(
            ViewIds.tv_item_store_activities_voucher_buy_num,
            voucherBean.remainUseNum <= 0
        )
        viewHolder.setText(
            ViewIds.tv_item_store_activities_voucher_buy_num,
            context.getString(StringIds.voucher_buy_num_tip, voucherBean.remainUseNum)
        )
        viewHolder.setText(
            ViewIds.tv_item_store_activities_voucher_threshold,
            voucherBean.voucherThresholdStr
        )
        viewHolder.setText(
            ViewIds.tv_item_store_activities_voucher_valid_time,
            voucherBean.validTimeStr
        )
        viewHolder.itemView.setTag(ViewIds.v_tag_object, voucherBean)
        viewHolder.getView<View>(ViewIds.tv_item_store_activities_voucher_buy)
            .setTag(ViewIds.v_tag_object, voucherBean)
    }
}
