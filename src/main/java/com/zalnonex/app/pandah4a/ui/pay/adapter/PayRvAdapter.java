package com.zalnonex.app.pandah4a.ui.pay.adapter;

import android.view.View;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.base.base.adapter.AutoViewHolder;
import com.zalnonex.app.pandah4a.base.base.adapter.BaseHasTopListRvAdapter;
import com.zalnonex.app.pandah4a.model.pay.Pay;
import com.zalnonex.app.pandah4a.model.pay.PayInfo;

import java.util.List;

/**
 * The older cashier's list: the order's amount and number on top, then one row per payment way;
 * tapping a way hands it to the listener, which starts that payment.
 */
public class PayRvAdapter extends BaseHasTopListRvAdapter<PayInfo, Pay> {

    private OnItemClickListener onItemClickListener;

    public PayRvAdapter(PayInfo payInfo, List<Pay> payList) {
        super(payInfo, payList);
    }

    @Override
    public int getTopItemResId() {
        return R.layout.item_pay_old_top;
    }

    @Override
    public int getBodyItemResId() {
        return R.layout.item_pay_old_body;
    }

    @Override
    public void bindTopData(AutoViewHolder holder, int position, PayInfo payInfo) {
        holder.text(R.id.pay_old_tv_price, payInfo.getFixedPrice());
        holder.text(R.id.pay_old_tv_order_sn, getContext().getString(R.string.pay_order_sn, payInfo.getOrderSn()));
    }

    @Override
    public void bindBodyData(AutoViewHolder holder, int position, Pay pay) {
        holder.text(R.id.pay_old_tv_way_name, pay.getPayWayName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClickPay(pay);
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onClickPay(Pay pay);
    }
}
