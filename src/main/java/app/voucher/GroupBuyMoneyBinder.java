/*
 * Binds a group-buy money voucher row; bindContent runs after the base binder's shared binding, so
 * the views set here override what the base wrote.
 */
package app.voucher;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.model.GroupBuyMoneyBinderModel;
import com.ixrotix.panda.android.lib.tool.StringUtils;

import app.resources3.LayoutIds;
import app.resources3.StringIds;
import app.resources3.ViewIds;

import org.jetbrains.annotations.NotNull;

/**
 * 团购优惠券ItemBinder
 */
public class GroupBuyMoneyBinder extends VoucherBinderBase<GroupBuyMoneyBinderModel> {
    @Override
    public int getLayoutId() {
        return LayoutIds.item_voucher_detail_money_group_buy;
    }

    @Override
    public void bindContent(@NotNull BaseViewHolder helper, GroupBuyMoneyBinderModel data) {
        helper.setText(ViewIds.tv_item_voucher_detail_money_name, data.getVoucherName());
        helper.setText(ViewIds.tv_item_voucher_detail_money_time_tip, data.getTimeTipStr());
        // The info-name view, which the base fills with the voucher name, is shown and replaced by
        // the shop name followed by the voucher label, e.g. shop "Cafe" gives "Cafe" plus that
        // label.
        helper.setGone(ViewIds.tv_item_voucher_detail_info_name, false);

        String shopNameTip = String.format("%s%s",
                data.getShopName(),
                getContext().getString(StringIds.voucher));
        helper.setText(ViewIds.tv_item_voucher_detail_info_name, shopNameTip);

        String serviceTip = data.getServiceNote();
        // The data's service note replaces the base's benefit text; both service views hide when
        // the note is empty or null, and the divider shows only when it is not.
        boolean isEmpty = StringUtils.isEmptyOrNull(serviceTip);
        helper.setGone(ViewIds.tv_item_voucher_detail_info_service_tip, isEmpty);
        helper.setGone(ViewIds.tv_item_voucher_detail_info_service, isEmpty);
        helper.setText(ViewIds.tv_item_voucher_detail_info_service_tip, data.getServiceNote());

        helper.setVisible(ViewIds.line, !isEmpty);
    }
}
