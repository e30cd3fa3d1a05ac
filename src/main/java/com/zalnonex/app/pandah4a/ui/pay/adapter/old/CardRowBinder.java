package com.zalnonex.app.pandah4a.ui.pay.adapter.old;

import android.widget.ImageView;

import androidx.core.util.Consumer;

import com.ixrotix.panda.android.lib.tool.ScreenUtils;
import com.zalnonex.app.pandah4a.base.base.adapter.AutoViewHolder;
import com.zalnonex.app.pandah4a.base.base.adapter.BaseListRvAdapter;
import com.zalnonex.app.pandah4a.ui.pay.util.CardBrandResolver;
import com.hungrypanda.waimai.R;

/**
 * The saved-card row (adapter_pay_card_list) as both older card list adapters bind it: the card's
 * number and brand icon, a tap on the row selects the card, a tap on the sliding layer asks to
 * delete it.
 */
final class CardRowBinder {

    private CardRowBinder() {
    }

    /**
     * Binds one row: shownNumber is the text shown, brandNumber picks the icon. onDelete gets the
     * Runnable that removes this row from the adapter.
     */
    static void bind(BaseListRvAdapter<?> adapter, AutoViewHolder holder, String shownNumber, String brandNumber,
                     Runnable onSelect, Consumer<Runnable> onDelete) {
        // The row is the screen width less 95, leaving the sliding delete layer beside it.
        holder.findView(R.id.card_list_rl).getLayoutParams().width = ScreenUtils.getScreenWidth(holder.itemView.getContext()) - 95;
        holder.findView(R.id.bank_layout_main).setEnabled(true);
        holder.setText2(R.id.item_tv_num, shownNumber);
        holder.findView(R.id.card_list_rl).setOnClickListener(v -> onSelect.run());
        holder.findView(R.id.lay_sliding).setOnClickListener(
                v -> onDelete.accept(() -> adapter.removeItem(holder.getBindingAdapterPosition())));
        ((ImageView) holder.findView(R.id.item_iv_icon)).setImageResource(getCardIcon(brandNumber));
    }

    /**
     * The brand icon for a card number; brands without an icon get the bank icon.
     */
    private static int getCardIcon(String cardNumber) {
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
