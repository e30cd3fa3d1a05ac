/*
 * Text view that draws its text struck through and shows a currency amount only when that amount
 * is above the one it is compared with.
 */
package com.zalnonex.app.pandah4a.widget;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import app.advert.PriceFormatter;

import org.jetbrains.annotations.NotNull;

public class InvalidationTextView extends AppCompatTextView {

    public InvalidationTextView(@NonNull @NotNull Context context) {
        this(context, null);
    }

    public InvalidationTextView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InvalidationTextView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Adds the strike flag to the paint's existing flags instead of replacing them.
        getPaint().setFlags(getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    public void updateAmount(String moneySymbol, double unitAmount, double showAmount) {
        String amountStr = PriceFormatter.formatCents(unitAmount);
        // Equal or lower amounts hide the view. Example: unitAmount 1200 against showAmount 999
        // shows the symbol followed by the formatted 1200, while 999 against 999 hides it.
        if (unitAmount <= showAmount) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(moneySymbol).append(amountStr);
        setText(stringBuffer);
    }

    public void updateAmountInt(String moneySymbol, int unitAmount, int showAmount) {
        // The ints widen to double, so both methods compare and format alike.
        updateAmount(moneySymbol, unitAmount, showAmount);
    }
}
