/*
 * Binds each top-up option to a row of item_balance_recharge, showing the single currency symbol
 * given at construction beside the option's amount and description.
 */
package com.zalnonex.app.pandah4a.ui.account.main.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnonex.app.pandah4a.ui.pay.balance.entity.TopUpsModel;
import com.hungrypanda.waimai.R;

import java.util.List;

public class BalanceRechargeAdapter extends BaseQuickAdapter<TopUpsModel, BaseViewHolder> {

    private String symbol;

    public BalanceRechargeAdapter(@Nullable List<TopUpsModel> data, String symbol) {
        super(R.layout.item_balance_recharge, data);
        this.symbol = symbol;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, TopUpsModel priceSection) {
        baseViewHolder.setText(R.id.tv_recharge_symbol, symbol);
        // The amount is printed through String.valueOf, so no currency formatting or rounding
        // happens here; the symbol is kept in its own view.
        baseViewHolder.setText(R.id.tv_recharge_amount, String.valueOf(priceSection.getAmount()));
        baseViewHolder.setText(R.id.tv_recharge_hint, priceSection.getDescription());
    }

}
