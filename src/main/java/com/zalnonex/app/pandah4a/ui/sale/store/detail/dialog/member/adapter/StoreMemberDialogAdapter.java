/*
 * Binds each member-benefit row of a RecyclerView through BaseQuickAdapter: the constructor fixes
 * the row layout and the starting list, and convert fills one recycled row's value text, icon and
 * label from a StoreMemberOpenRewardModel.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.dialog.member.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.dialog.member.entity.StoreMemberOpenRewardModel;

import java.util.List;

import app.resources3.LayoutIds;
import app.resources3.StringIds;
import app.resources3.ViewIds;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 开会员权益列表Adapter
 */
public class StoreMemberDialogAdapter extends BaseQuickAdapter<StoreMemberOpenRewardModel, BaseViewHolder> {

	public StoreMemberDialogAdapter(@Nullable List<StoreMemberOpenRewardModel> data) {
		super(LayoutIds.item_recycler_store_member_dialog, data);
	}

	@Override
	protected void convert(@NotNull BaseViewHolder viewHolder, StoreMemberOpenRewardModel model) {
		// A benefit type of 5 shows getDeliveryUseNum formatted into the count_tips string
		// resource; every other type shows getValue unchanged.
		if (model.getBenefitType() == 5) {
			viewHolder.setText(ViewIds.tv_item_store_member_value, getContext().getString(StringIds.count_tips, model.getDeliveryUseNum()));
		} else {
			viewHolder.setText(ViewIds.tv_item_store_member_value, model.getValue());
		}
		// An icon resource of 0 means none is set, so the icon and its label are bound when
		// it is non-zero and cleared otherwise.
		if(model.getIconRes() != 0){
			viewHolder.setImageResource(ViewIds.iv_item_store_member_icon, model.getIconRes());
			viewHolder.setText(ViewIds.tv_item_store_member_value_label, model.getValueTipRes());
		} else {
			// Row views are recycled, so a row without an icon must clear the image and the label,
			// or it would keep those of the model it showed before.
			viewHolder.setImageDrawable(ViewIds.iv_item_store_member_icon, null);
			viewHolder.setText(ViewIds.tv_item_store_member_value_label, "");
		}


	}
}
