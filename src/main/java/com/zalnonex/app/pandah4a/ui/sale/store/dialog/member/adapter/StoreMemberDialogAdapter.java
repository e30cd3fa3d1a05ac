/*
 * Binds each StoreMemberOpenRewardModel to one row of item_recycler_store_member_dialog. The
 * formatted value is always written. The icon and the label are written only when the model
 * carries a non-zero icon resource, which the dialog gives to benefit types 1 to 4.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.dialog.member.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.dialog.member.entity.StoreMemberOpenRewardModel;
import com.hungrypanda.waimai.R;

import java.util.List;

public class StoreMemberDialogAdapter extends BaseQuickAdapter<StoreMemberOpenRewardModel, BaseViewHolder> {
    public StoreMemberDialogAdapter(List<StoreMemberOpenRewardModel> data) {
        super(R.layout.item_recycler_store_member_dialog, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreMemberOpenRewardModel item) {
        helper.setText(R.id.tv_item_store_member_value, item.getValue());
        // Icon and label are guarded together because unknown types carry 0 for both, and a zero
        // string or drawable resource id would not resolve.
        if (item.getIconRes() != 0) {
            helper.setImageResource(R.id.iv_item_store_member_icon, item.getIconRes());
            helper.setText(R.id.tv_item_store_member_value_label, item.getValueTipRes());
        }
    }
}
