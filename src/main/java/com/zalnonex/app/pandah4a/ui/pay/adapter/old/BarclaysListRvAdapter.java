package com.zalnonex.app.pandah4a.ui.pay.adapter.old;

import androidx.annotation.NonNull;

import com.zalnonex.app.pandah4a.base.base.adapter.AutoViewHolder;
import com.zalnonex.app.pandah4a.base.base.adapter.BaseListRvAdapter;
import com.zalnonex.app.pandah4a.common.utils.sqlite.BarclaysUtils.BarlaysData;
import com.hungrypanda.waimai.R;

import java.util.List;

/**
 * Saved Barclays cards kept on the device (BarclaysUtils), as the card list page shows them: a tap on
 * the row selects the card, a tap on the sliding layer asks to delete it.
 */
public class BarclaysListRvAdapter extends BaseListRvAdapter<BarlaysData> {

    /**
     * Callbacks from one card row. onClickDelete passes a Runnable; running it removes that row.
     */
    public interface OnItemClickListener {

        void onClickDelete(BarlaysData data, Runnable afterDelete);

        void onSelect(BarlaysData data);
    }

    private OnItemClickListener onItemClickListener;

    public BarclaysListRvAdapter(List<BarlaysData> datas) {
        super(datas);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_pay_card_list;
    }

    @Override
    public void convert(AutoViewHolder holder, int position, @NonNull BarlaysData data) {
        String cardNumber = data.getCard_num() == null ? "" : data.getCard_num();
        // All but the last four digits are masked.
        String maskedNumber = cardNumber.length() > 4
                ? "**** **** **** " + cardNumber.substring(cardNumber.length() - 4) : cardNumber;
        CardRowBinder.bind(this, holder, maskedNumber, cardNumber, () -> {
            if (onItemClickListener != null) {
                onItemClickListener.onSelect(data);
            }
        }, afterDelete -> {
            if (onItemClickListener != null) {
                onItemClickListener.onClickDelete(data, afterDelete);
            }
        });
        holder.setText2(R.id.item_tv_date, data.getExpiry_time_month() + "/" + data.getExpiry_time_year());
    }
}
