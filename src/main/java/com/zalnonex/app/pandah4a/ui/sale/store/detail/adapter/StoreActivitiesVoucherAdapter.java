/*
 * Fills one voucher row per VoucherBean for the voucher popup list on the store detail screen.
 * convert writes prices, counts, threshold and validity text, shows or hides the buy button and
 * the remaining-count label, and tags views with the bean. The host's child click listener,
 * registered for the buy button and the row container, can then read the clicked voucher back from
 * the view tag.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.eatin.entity.VoucherBean;
import com.hungrypanda.waimai.R;

import java.util.List;

/**
 * @Description : 门店详情，点击代金券弹窗列表adapter
 */
public class StoreActivitiesVoucherAdapter extends BaseQuickAdapter<VoucherBean, BaseViewHolder> {

    public StoreActivitiesVoucherAdapter(List<VoucherBean> dataList) {
        super(R.layout.item_recycler_store_activities_voucher_list, dataList);

        this.addChildClickViewIds(R.id.tv_item_store_activities_voucher_buy, R.id.cl_item_store_activities_voucher_container);
    }

    @Override
    protected void convert(BaseViewHolder helper, VoucherBean item) {
        // Prices are joined by plain concatenation with no formatting, so a currency of "£" and a
        // price of 12.5 gives "£12.5".
        helper.setText(R.id.tv_item_store_activities_voucher_origin_price, item.getCurrency() + item.getCouponPackageOriginalPrice());
        helper.setText(R.id.tv_item_store_activities_voucher_total_num, getContext().getString(R.string.voucher_num_tip, item.getPerVoucherNum()));
        helper.setText(R.id.tv_item_store_activities_voucher_pre_value, getContext().getString(R.string.takeaway_voucher_value, item.getCurrency() + item.getOriginalPrice()));

        // The buy button shows for any isShowPanicBuy value other than 0.
        helper.setGone(R.id.tv_item_store_activities_voucher_buy, item.getIsShowPanicBuy() == 0);
        helper.setText(R.id.tv_item_store_activities_voucher_buy, getContext().getString(R.string.voucher_buy_price_value, item.getCurrency() + item.getCouponPackagePrice()));

        // The remaining-use label appears only when the count is above zero; its text is still
        // filled when hidden.
        helper.setGone(R.id.tv_item_store_activities_voucher_buy_num, item.getRemainUseNum() <= 0);
        helper.setText(R.id.tv_item_store_activities_voucher_buy_num, getContext().getString(R.string.voucher_buy_num_tip, item.getRemainUseNum()));

        helper.setText(R.id.tv_item_store_activities_voucher_threshold, item.getVoucherThresholdStr());
        helper.setText(R.id.tv_item_store_activities_voucher_valid_time, item.getValidTimeStr());

        // Both views registered as child click targets carry the bean, so the click handler gets
        // the voucher from whichever view was tapped.
        helper.itemView.setTag(R.id.v_tag_object, item);
        helper.getView(R.id.tv_item_store_activities_voucher_buy).setTag(R.id.v_tag_object, item);
    }
}
