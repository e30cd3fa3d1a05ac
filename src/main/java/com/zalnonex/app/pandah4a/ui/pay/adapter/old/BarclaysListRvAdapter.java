package com.zalnonex.app.pandah4a.ui.pay.adapter.old;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.ixrotix.panda.android.lib.tool.ScreenUtils;
import com.zalnonex.app.pandah4a.base.base.adapter.AutoViewHolder;
import com.zalnonex.app.pandah4a.base.base.adapter.BaseListRvAdapter;
import com.zalnonex.app.pandah4a.common.utils.sqlite.BarclaysUtils.BarlaysData;
import com.zalnonex.app.pandah4a.ui.pay.util.CardBrandResolver;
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
        // The row is the screen width less 95, leaving the sliding delete layer beside it.
        holder.findView(R.id.card_list_rl).getLayoutParams().width = ScreenUtils.getScreenWidth(holder.itemView.getContext()) - 95;
        holder.findView(R.id.bank_layout_main).setEnabled(true);

        String cardNumber = data.getCard_num() == null ? "" : data.getCard_num();
        // All but the last four digits are masked.
        holder.setText2(R.id.item_tv_num, cardNumber.length() > 4
                ? "**** **** **** " + cardNumber.substring(cardNumber.length() - 4) : cardNumber);
        holder.setText2(R.id.item_tv_date, data.getExpiry_time_month() + "/" + data.getExpiry_time_year());
        holder.findView(R.id.card_list_rl).setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onSelect(data);
            }
        });
        holder.findView(R.id.lay_sliding).setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onClickDelete(data, () -> removeItem(holder.getBindingAdapterPosition()));
            }
        });
        ((ImageView) holder.findView(R.id.item_iv_icon)).setImageResource(getCardIcon(cardNumber));
    }

    /**
     * The brand icon for a card number; brands without an icon get the bank icon.
     */
    static int getCardIcon(String cardNumber) {
        switch (CardBrandResolver.resolve(cardNumber.replaceAll("\\s", ""))) {
            case "AMEX":
                return R.drawable.card_amex;
            case "MAESTRO":
                return R.drawable.card_maestro;
            case "VISA":
            case "VISA_CREDIT":
            case "VISA_DEBIT":
            case "VISA_CORPORATE_CREDIT":
            case "VISA_CORPORATE_DEBIT":
                return R.drawable.card_visa;
            case "MASTERCARD":
            case "MASTERCARD_CREDIT":
            case "MASTERCARD_DEBIT":
            case "MASTERCARD_CORPORATE_CREDIT":
            case "MASTERCARD_CORPORATE_DEBIT":
                return R.drawable.card_mastercard;
            default:
                return R.mipmap.ic_bank_icon;
        }
    }
}
