package com.selvito.checkout.frames.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import checkout3.CardDateUtils;

import qualano.res.StringIds;

/**
 * The expiry input: two digits of month then two of year ("MMYY" or "MM/YY").
 */
public class ExpiryDateEditText extends QualanoEditInput {

    public ExpiryDateEditText(@NonNull Context context) {
        this(context, null);
    }

    public ExpiryDateEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * {month, four-digit year} of the entered date, or null while it is no month of a two-digit
     * year or already past.
     */
    @Nullable
    public int[] getValidDateFields() {
        String[] parts = CardDateUtils.splitExpiry(getText() == null ? "" : getText().toString().trim());
        String year = parts[1].replace("/", "");
        if (!CardDateUtils.isValidMonth(parts[0]) || !year.matches("\\d{2}")) {
            return null;
        }
        int month = Integer.parseInt(parts[0]);
        int fullYear = CardDateUtils.toFullYear(Integer.parseInt(year));
        return CardDateUtils.isNotExpired(month, fullYear) ? new int[]{month, fullYear} : null;
    }

    @Nullable
    @Override
    public String getErrorMessage() {
        return getValidDateFields() == null ? getContext().getString(StringIds.invalid_date) : null;
    }
}
