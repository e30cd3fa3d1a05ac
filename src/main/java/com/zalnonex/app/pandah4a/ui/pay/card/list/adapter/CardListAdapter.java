/*
 * Shows each saved payment card as a swipeable row with a masked number, a two-digit-month expiry,
 * a brand icon and optional country, type and discount labels. BaseQuickAdapter calls convert once
 * per bound row, and convert uses the private helpers to pick the icon, mask the number and pad
 * the month. The only state is the hideDiscount flag, fixed at construction, which suppresses the
 * discount hint for cards that are not marked isCba.
 */
package com.zalnonex.app.pandah4a.ui.pay.card.list.adapter;

import androidx.annotation.DrawableRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnonex.app.pandah4a.ui.pay.card.add.entity.BasePayTypeModel;
import com.zalnonex.app.pandah4a.widget.SwipeMenuLayout;
import com.ixrotix.panda.android.lib.tool.NumberUtils;
import com.ixrotix.panda.android.lib.tool.ScreenUtils;
import com.ixrotix.panda.android.lib.tool.DimenUtilsKt;
import com.ixrotix.panda.android.lib.tool.StringUtilsKt;

import card.CardTypeUtils;

import app.resources3.DrawableIds;
import app.resources3.LayoutIds;
import app.resources3.ViewIds;

import org.jetbrains.annotations.NotNull;

public class CardListAdapter extends BaseQuickAdapter<BasePayTypeModel, BaseViewHolder> {

    /**
     * Read only in convert, and ignored for rows whose isCba is 1.
     */
    private boolean hideDiscount;

    @DrawableRes
    private int getCardIconRes(BasePayTypeModel item) {
        // Strips all whitespace so brand detection sees only digits. A detected brand becomes a
        // drawable name looked up at runtime: brand VISA resolves "card_visa". Android returns 0
        // from getIdentifier when no drawable has that name.
        String cardNumber = item.getCardNumber().replaceAll("\\s", "");
        if (StringUtilsKt.isNotEmpty(CardTypeUtils.getCardType(cardNumber))) {
            // drawable named after the brand detected from the card number
            return getContext().getResources().getIdentifier("card_" + CardTypeUtils.getCardType(cardNumber).toLowerCase(), "drawable", getContext().getPackageName());
        } else if (StringUtilsKt.isNotEmpty(item.getCardType())) {
            // Falls back to the card type the model carries when the number yields no brand.
            return getCardTypeIconRes(item.getCardType());
        } else {
            return DrawableIds.ic_default_band_card_img;
        }
    }

    @DrawableRes
    private int getCardTypeIconRes(String cardType) {
        // Upper-casing makes matching case-insensitive, so "visa_debit" maps to card_visa. Any
        // unknown type gets the default card image.
        switch (cardType.toUpperCase()) {
            case "VISA":
            case "VISA_CREDIT":
            case "VISA_CORPORATE_DEBIT":
            case "VISA_DEBIT":
            case "VISA_CORPORATE_CREDIT":
                return DrawableIds.card_visa;
            case "MASTERCARD":
            case "MASTERCARD_DEBIT":
            case "MASTERCARD_CREDIT":
            case "MASTERCARD_CORPORATE_DEBIT":
            case "MASTERCARD_CORPORATE_CREDIT":
                return DrawableIds.card_mastercard;
            case "MAESTRO":
                return DrawableIds.card_maestro;
            case "AMEX":
                return DrawableIds.card_amex;
            default:
                return DrawableIds.ic_default_band_card_img;
        }
    }

    public CardListAdapter(boolean hideDiscount) {
        super(LayoutIds.item_recycler_card_list);
        this.hideDiscount = hideDiscount;
    }

    @NotNull
    private String maskCardNumber(String cardNumber) {
        // Keeps only the last four characters. "4111111111111111" becomes "**** **** **** 1111",
        // and a number of four or fewer characters is shown unmasked.
        if (cardNumber.length() > 4) {
            return "**** **** **** " + cardNumber.substring(cardNumber.length() - 4);
        } else {
            return cardNumber;
        }
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, BasePayTypeModel item) {
        // Row content width is the screen width minus 16dp on each side.
        holder.getView(ViewIds.ll_card_info).getLayoutParams().width = ScreenUtils.getScreenWidth(getContext()) - DimenUtilsKt.dpToPx(16.0F) * 2;
        SwipeMenuLayout bankLayoutMain = holder.getView(ViewIds.bank_layout_main);
        // Only the ends are trimmed, so inner spaces remain and the last four characters are still
        // the final four digits.
        String cardNumber = item.getCardNumber().trim();
        holder.setText(ViewIds.tv_card_number, maskCardNumber(cardNumber));
        String month = getMonthText(item);
        holder.setText(ViewIds.tv_date, month + "/" + item.getYear());
        holder.setImageResource(ViewIds.iv_icon, getCardIconRes(item));
        holder.setGone(ViewIds.tv_card_country, StringUtilsKt.isNullOrEmpty(item.getCardCountryCode()));
        holder.setText(ViewIds.tv_card_country, item.getCardCountryCode());
        holder.setGone(ViewIds.tv_card_type, StringUtilsKt.isNullOrEmpty(item.getLocalCardType()));
        holder.setText(ViewIds.tv_card_type, item.getLocalCardType());

        // An isCba card shows the hint whenever discount text exists, regardless of hideDiscount
        // or isDiscount.
        if (item.getIsCba() == 1) {
            holder.setGone(ViewIds.tv_card_discount_hint, StringUtilsKt.isNullOrEmpty(item.getMarketingDiscount()));
        } else {
            holder.setGone(ViewIds.tv_card_discount_hint, hideDiscount || item.getIsDiscount() != 1 || StringUtilsKt.isNullOrEmpty(item.getMarketingDiscount()));
        }
        holder.setText(ViewIds.tv_card_discount_hint, item.getMarketingDiscount());

        // Closes the swipe menu so a recycled row does not appear with its delete action open.
        bankLayoutMain.closeMenu();
    }

    private String formatMonth(BasePayTypeModel item) {
        // Pads a one-character month to two: "3" becomes "03", while "03" is returned unchanged.
        if (item.getMonth().length() == 2) {
            return item.getMonth();
        }
        return "0" + item.getMonth();
    }

    private String getMonthText(BasePayTypeModel item) {
        // Months above 9 are already two digits and skip padding. With month "3" and year "27",
        // tv_date shows "03/27".
        if (NumberUtils.toInt(item.getMonth()) > 9) {
            return String.valueOf(item.getMonth());
        }
        return formatMonth(item);
    }
}
