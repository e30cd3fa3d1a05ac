/*
 * Binds the header row, which shows either a pay-success or an order-created title plus an
 * order-detail button that doubles as a countdown.
 */
package com.zalnonex.app.pandah4a.ui.pay.success.order.adapter.provider;

import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.ui.pay.success.order.entity.model.PaySuccessTitleModel;

public class PaySuccessTitleItemBinder extends QuickItemBinder<PaySuccessTitleModel> {

    //1=下单成功 0=支付成功
    private int type;
    private long remainTime;

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Each call rebinds every row in the adapter, so the binder must already be attached to an
     * adapter before this is used.
     */
    public void setRemainTime(long remainTime) {
        this.remainTime = remainTime;
        getAdapter().notifyDataSetChanged();
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_recycler_title_view;
    }

    @Override
    public void convert(BaseViewHolder helper, PaySuccessTitleModel item) {
        // remainTime is in milliseconds and shown in whole seconds, so 5300 becomes "5s" and the
        // button is disabled. At 0 or below, the order-detail text appears and the button is
        // enabled.
        String text = remainTime <= 0 ? getContext().getString(R.string.pay_result_open_order_detail) : remainTime / 1000 + "s";
        helper.setText(R.id.tv_order_detail, text);
        helper.getView(R.id.tv_order_detail).setEnabled(remainTime <= 0);
        // Any type other than 0 or 1 leaves the title text unchanged.
        switch (type) {
            case 0:
                helper.setText(R.id.tv_title, R.string.pay_success);
                break;
            case 1:
                helper.setText(R.id.tv_title, R.string.order_create_order_created_success);
                break;
            default:
                break;
        }
    }
}
