/*
 * Binds the rule section of the voucher detail: a fixed heading and one inflated title/content row
 * per rule in the model. The row views are rebuilt on every bind inside a LinearLayout container.
 * A single lazily built LayoutParams instance, with a 12dp top margin, is shared by all rows. The
 * isGroup flag passed at construction only changes the row text colours.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.detail.adapter.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.bean.VoucherRuleBean;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.model.VoucherRuleBinderModel;
import com.ixrotix.panda.android.lib.tool.ToolSize;

import java.util.List;

public class GroupRuleItemBinder extends QuickItemBinder<VoucherRuleBinderModel> {
	/**
	 * When true, the rule rows use the theme font colour for titles and c_666666 for values;
	 * otherwise they keep the colours from their layout.
	 */
	private boolean isGroup;
	/**
	 * Built once on the first bind and then reused for every row this binder adds.
	 */
	private LinearLayout.LayoutParams itemLayoutParams;

	public GroupRuleItemBinder(boolean isGroup) {
		this.isGroup = isGroup;
	}

	@Override
	public int getLayoutId() {
		return R.layout.item_recycler_group_voucher_detail_goods;
	}

	@Override
	public void convert(BaseViewHolder holder, VoucherRuleBinderModel data) {
		// The model's tab key is stored on the item view under R.id.group_voucher_tab_key, so code
		// holding the view can tell which tab section it belongs to.
		holder.itemView.setTag(R.id.group_voucher_tab_key, data.getTabKey());
		initLayoutParams();
		holder.setText(R.id.tv_item_voucher_detail_goods_tip,R.string.voucher_detail_rule_tip);
		LinearLayout llContainer = holder.getView(R.id.ll_item_voucher_detail_goods_container);
		// A recycled holder still holds rows from its previous bind. Clearing them first keeps
		// rules from piling up or mixing between items.
		if(llContainer.getChildCount() > 0) {
			llContainer.removeAllViews();
		}
		List<VoucherRuleBean> ruleBeanList = data.getRuleItemList();
		for (VoucherRuleBean ruleBean : ruleBeanList) {
			llContainer.addView(createItemView(llContainer, ruleBean), itemLayoutParams);
		}
	}

	/**
	 * Lazy set-up: only the first call creates the params; later calls return at once.
	 */
	private void initLayoutParams() {
		if(itemLayoutParams != null) {
			return;
		}
		itemLayoutParams =  new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		itemLayoutParams.topMargin = ToolSize.dp2px(12);
	}

	private View createItemView(LinearLayout llContainer, VoucherRuleBean ruleBean) {

		// Inflated against the container without attaching, so the row's own layout params resolve
		// correctly; addView then attaches it with the shared params.
		View itemView = LayoutInflater.from(getContext()).inflate(R.layout.layout_voucher_detail_item_rule, llContainer, false);

		TextView ruleName = itemView.findViewById(R.id.tv_voucher_detail_rule_item_name);
		TextView ruleValue = itemView.findViewById(R.id.tv_voucher_detail_rule_item_value);
		ruleName.setText(ruleBean.getItemTitle());
		ruleValue.setText(ruleBean.getItemContent());

		if(isGroup) {
			ruleName.setTextColor(ContextCompat.getColor(getContext(), R.color.theme_font));
			ruleValue.setTextColor(ContextCompat.getColor(getContext(), R.color.c_666666));
		}
		return itemView;
	}

}
