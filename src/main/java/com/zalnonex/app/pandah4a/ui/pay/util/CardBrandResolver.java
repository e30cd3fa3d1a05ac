package com.zalnonex.app.pandah4a.ui.pay.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Locale;

import card.CardTypeUtils;

/**
 * The card brand of a whole card number in the upper-case names the card lists switch on
 * ("VISA", "MASTERCARD", "AMEX", "MAESTRO"), by the number patterns of {@link CardTypeUtils};
 * an unknown or partial number gives "". A number alone does not tell credit from debit, so the
 * *_CREDIT / *_DEBIT names never come from here.
 */
public final class CardBrandResolver {

    private CardBrandResolver() {
    }

    @NonNull
    public static String getCardType(@Nullable String cardNumber) {
        return CardTypeUtils.getCardType(cardNumber).toUpperCase(Locale.ROOT);
    }

    /**
     * Same as {@link #getCardType(String)}.
     */
    @NonNull
    public static String resolve(@Nullable String cardNumber) {
        return getCardType(cardNumber);
    }
}
