/*
 * Renders a rules card in a multi-type list. Each bind sets a fixed tip text, empties the
 * container, and inflates one title/content row per VoucherRuleBean into it. The row layout
 * parameters are built on the first bind and then shared by every row added afterwards.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.takeout.adapter.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.bean.VoucherRuleBean;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.model.VoucherRuleBinderModel;
import com.ixrotix.panda.android.lib.tool.ToolSize;

import java.util.List;

public class TakeOutOnlineRuleItemBinder extends QuickItemBinder<VoucherRuleBinderModel> {
    /**
     * Every row this binder adds holds this same instance, so changing it later would change the
     * spacing of all rows.
     */
    private LinearLayout.LayoutParams itemLayoutParams;

    @Override
    public int getLayoutId() {
        return R.layout.item_voucher_detail_goods_online;
    }

    @Override
    public void convert(BaseViewHolder holder, VoucherRuleBinderModel data) {
        initLayoutParams();
        holder.setText(R.id.tv_item_voucher_detail_goods_tip, R.string.voucher_detail_rule_tip);
        LinearLayout llContainer = holder.getView(R.id.ll_item_voucher_detail_goods_container);
        // A recycled holder still holds rows from its previous item. Clearing first stops rows
        // from piling up across binds.
        if (llContainer.getChildCount() > 0) {
            llContainer.removeAllViews();
        }

        List<VoucherRuleBean> ruleBeanList = data.getRuleItemList();
        // The list must be non-null. An empty list leaves only the tip and an empty container.
        for (VoucherRuleBean ruleBean : ruleBeanList) {
            View view = createItemView(llContainer, ruleBean);
            llContainer.addView(view, itemLayoutParams);
        }
    }

    private void initLayoutParams() {
        if (itemLayoutParams != null) {
            return;
        }
        itemLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Puts a 12 dp gap above each row, converted to pixels for the device density.
        itemLayoutParams.topMargin = ToolSize.dp2px(12);
    }

    private View createItemView(LinearLayout llContainer, VoucherRuleBean ruleBean) {
        // attachToRoot is false, so the row comes back unattached and convert adds it with
        // itemLayoutParams. The parent is still passed so the row's root layout attributes
        // resolve.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.layout_voucher_detail_item_rule, llContainer, false);
        TextView itemName = inflate.findViewById(R.id.tv_voucher_detail_rule_item_name);
        TextView itemValue = inflate.findViewById(R.id.tv_voucher_detail_rule_item_value);
        itemName.setText(ruleBean.getItemTitle());
        itemValue.setText(ruleBean.getItemContent());
        return inflate;
    }
}
