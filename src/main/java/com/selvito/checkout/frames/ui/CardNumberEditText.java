package com.selvito.checkout.frames.ui;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import checkout3.CardBrands;
import checkout3.StringUtils;

import qualano.res.StringIds;

/**
 * The card number input. It tells the brand listener each time the number's brand changes and the
 * complete listener each time the number becomes a valid card number (Luhn and brand length).
 */
public class CardNumberEditText extends QualanoEditInput {

    public interface CompleteListener {
        void onInputFinished();
    }

    public interface BrandChangeListener {
        void onBrandChanged(@NonNull String brand);
    }

    public CompleteListener completeListener;
    public BrandChangeListener brandChangeListener;
    public String brand = "Unknown";
    public boolean complete = false;

    public CardNumberEditText(@NonNull Context context) {
        this(context, null);
    }

    public CardNumberEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String newBrand = CardBrands.detectBrand(s.toString(), true);
                if (!newBrand.equals(brand)) {
                    brand = newBrand;
                    if (brandChangeListener != null) {
                        brandChangeListener.onBrandChanged(brand);
                    }
                }
                boolean wasComplete = complete;
                complete = getCardNumber() != null;
                if (complete && !wasComplete && completeListener != null) {
                    completeListener.onInputFinished();
                }
            }
        });
    }

    public void setCardNumberCompleteListener(CompleteListener listener) {
        this.completeListener = listener;
    }

    public void setCardBrandChangeListener(BrandChangeListener listener) {
        this.brandChangeListener = listener;
    }

    /**
     * The entered number without spaces and dashes, or null while it is not a valid card number.
     */
    @Nullable
    public String getCardNumber() {
        String number = StringUtils.removeSpacesAndDashes(getText() == null ? null : getText().toString());
        return CardBrands.isValidCardNumber(number) ? number : null;
    }

    @Nullable
    @Override
    public String getErrorMessage() {
        return getCardNumber() == null ? getContext().getString(StringIds.invalid_cardnumber) : null;
    }
}
