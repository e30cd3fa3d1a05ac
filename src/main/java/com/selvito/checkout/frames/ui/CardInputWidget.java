/*
 * Reads a card number, an expiry date and a CVC from three inputs and returns them as a Card, with
 * one shared error line under them and a brand icon that follows the typed number. Editing any of
 * the three clears that error line, and getData fills it again with the first problem it finds.
 * Focus changes on the card number go to the LoadingListener, which CardDirectWidget uses to start
 * its billing-field query when the number loses focus.
 */
package com.selvito.checkout.frames.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.selvito.checkout.base.model.Card;

import java.util.Objects;

import checkout3.LoadingListener;
import checkout3.StringUtils;

import qualano.res.CardIconRes;
import qualano.res.LayoutIds;
import qualano.res.StringIds;
import qualano.res.ViewIds;

public class CardInputWidget extends LinearLayoutCompat {
    public static final int UNUSED_INDEX = 0;

    public CardNumberEditText cardNumberField;
    public ExpiryDateEditText expiryDateField;
    public QualanoEditInput cvcField;
    public QualanoImageView cardIcon;
    public TextView errorText;
    @Nullable
    public LoadingListener inputListener;

    public CardInputWidget(@NonNull Context context) {
        this(context, null);
    }

    public CardInputWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(LayoutIds.qualano_card_input_widget, this, true);
        bindViews();
    }

    public final void bindViews() {
        cardNumberField = findViewById(ViewIds.et_card_number);
        expiryDateField = findViewById(ViewIds.et_expiry_date);
        cvcField = findViewById(ViewIds.et_cvc_number);

        cardIcon = findViewById(ViewIds.iv_card_icon);
        errorText = findViewById(ViewIds.tv_card_error);

        cardNumberField.setAfterTextChangedListener(new QualanoEditInput.AfterTextChangedListener() {
            @Override
            public void onAfterTextChanged(String text) {
                clearError(CardInputWidget.this);
            }
        });
        cardNumberField.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (inputListener != null) {
                    inputListener.onProgressChanged(hasFocus);
                }
            }
        });
        cardNumberField.setCardNumberCompleteListener(new CardNumberEditText.CompleteListener() {
            @Override
            public void onInputFinished() {
            }
        });
        cardNumberField.setCardBrandChangeListener(new CardNumberEditText.BrandChangeListener() {
            @Override
            public void onBrandChanged(@NonNull String brand) {
                // An "Unknown" brand gets the generic card icon; any other brand name is looked up
                // through Card.getBrandIcon.
                if ("Unknown".equals(brand)) {
                    cardIcon.setImageResource(CardIconRes.ic_unknown_card);
                } else {
                    cardIcon.setImageResource(Card.getBrandIcon(brand));
                }
            }
        });
        expiryDateField.setAfterTextChangedListener(new QualanoEditInput.AfterTextChangedListener() {
            @Override
            public void onAfterTextChanged(String text) {
                clearError(CardInputWidget.this);
            }
        });
        cvcField.setAfterTextChangedListener(new QualanoEditInput.AfterTextChangedListener() {
            @Override
            public void onAfterTextChanged(String text) {
                clearError(CardInputWidget.this);
            }
        });
    }

    public static void clearError(CardInputWidget widget) {
        widget.errorText.setText("");
        widget.errorText.setVisibility(GONE);
    }

    public final void showError(String msg) {
        errorText.setText(msg);
        errorText.setVisibility(VISIBLE);
    }

    /**
     * Blank numbers come back as null, so callers test for null rather than for an empty string.
     */
    public @Nullable String getCardNumber() {
        String cardNumber = cardNumberField.getCardNumber();
        return StringUtils.isBlank(cardNumber) ? null : cardNumber;
    }

    /**
     * Checks the number, then the expiry, then the CVC, and stops at the first failure: that field
     * is marked, its message is shown and null is returned. The expiry must give an array of at
     * least two values, and the second value is passed to Card before the first. The CVC must be
     * at least 3 characters after trimming, so " 12 " fails while "123" passes.
     */
    @Nullable
    public Card getData() {
        String cardNumber = cardNumberField.getCardNumber();
        if (StringUtils.isBlank(cardNumber)) {
            cardNumberField.setShouldShowError(true);
            showError(getContext().getString(StringIds.invalid_cardnumber));
            return null;
        }
        int[] dateFields = expiryDateField.getValidDateFields();
        if (dateFields == null || dateFields.length < 2) {
            expiryDateField.setShouldShowError(true);
            showError(getContext().getString(StringIds.invalid_date));
            return null;
        }
        String cvc = Objects.requireNonNull(cvcField.getText()).toString().trim();
        if (StringUtils.isBlank(cvc) || cvc.length() < 3) {
            cvcField.setShouldShowError(true);
            showError(getContext().getString(StringIds.invalid_cvv));
            return null;
        }
        return new Card(cardNumber, cvc, dateFields[1], dateFields[0]);
    }

    /**
     * Prefers the card number's message, then the expiry's; if neither has one, it returns
     * whatever the CVC field gives.
     */
    public String getErrorMessage() {
        if (cardNumberField.getErrorMessage() != null) {
            return cardNumberField.getErrorMessage();
        }
        return (expiryDateField.getErrorMessage() != null ? expiryDateField : cvcField).getErrorMessage();
    }

    public void setCardInputListener(@Nullable LoadingListener inputListener) {
        this.inputListener = inputListener;
    }

    /**
     * A null card leaves the inputs unchanged, and the CVC is never filled. The expiry text is the
     * month followed by the year from its third character on, so a year of 2027 contributes "27".
     */
    public void setData(Card card) {
        if (card == null) {
            return;
        }
        String year = String.valueOf(card.getYear());
        cardNumberField.setText(card.getCardNumber());
        expiryDateField.setText(card.getMonth() + year.substring(2));
    }
}
