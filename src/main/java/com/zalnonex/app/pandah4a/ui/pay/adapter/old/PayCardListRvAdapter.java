package com.zalnonex.app.pandah4a.ui.pay.adapter.old;

import androidx.annotation.NonNull;

import com.zalnonex.app.pandah4a.base.base.adapter.AutoViewHolder;
import com.zalnonex.app.pandah4a.base.base.adapter.BaseListRvAdapter;
import com.zalnonex.app.pandah4a.common.utils.sqlite.ModelUtls;
import com.hungrypanda.waimai.R;
import com.worldpay.ResponseCard;

import java.util.List;

/**
 * Saved WorldPay cards kept on the device (CommonUtils), as the card list page shows them: a tap on
 * the row selects the card, a tap on the sliding layer asks to delete it.
 */
public class PayCardListRvAdapter extends BaseListRvAdapter<ModelUtls.MyResponseCard> {

    /**
     * Callbacks from one card row. onClickDelete passes a Runnable; running it removes that row.
     */
    public interface OnItemClickListener {

        void onClickDelete(ModelUtls.MyResponseCard data, Runnable onDone);

        void onSelect(ModelUtls.MyResponseCard card);
    }

    private OnItemClickListener onItemClickListener;

    public PayCardListRvAdapter(List<ModelUtls.MyResponseCard> cards) {
        super(cards);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_pay_card_list;
    }

    @Override
    public void convert(AutoViewHolder holder, int position, @NonNull ModelUtls.MyResponseCard card) {
        // The gateway's card (saved as json) carries only its masked number.
        ResponseCard obj = card.getObj();
        String maskedNumber = obj == null || obj.getMaskedCardNumber() == null ? "" : obj.getMaskedCardNumber();
        CardRowBinder.bind(this, holder, maskedNumber, maskedNumber, () -> {
            if (onItemClickListener != null) {
                onItemClickListener.onSelect(card);
            }
        }, onDone -> {
            if (onItemClickListener != null) {
                onItemClickListener.onClickDelete(card, onDone);
            }
        });
    }
}
