package com.selvito.checkout.frames.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import qualano.res.DrawableIds;

/**
 * The checkout forms' text input. Every edit hides the error mark and hands the whole text to the
 * AfterTextChangedListener (through InputTextWatcher).
 */
public class QualanoEditInput extends AppCompatEditText {

    public interface AfterTextChangedListener {
        void onAfterTextChanged(String text);
    }

    public AfterTextChangedListener afterTextChangedListener;

    public QualanoEditInput(@NonNull Context context) {
        this(context, null);
    }

    public QualanoEditInput(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setShouldShowError(false);
        addTextChangedListener(new InputTextWatcher(this));
    }

    public void setAfterTextChangedListener(AfterTextChangedListener listener) {
        this.afterTextChangedListener = listener;
    }

    /**
     * Marks the input as wrong (error line) or as normal.
     */
    public void setShouldShowError(boolean shouldShowError) {
        setBackgroundResource(shouldShowError ? DrawableIds.qualano_error_line
                : DrawableIds.qualano_input_background);
    }

    /**
     * The message for what is wrong with the entered text, or null. A plain input checks nothing
     * itself; the card inputs tell theirs.
     */
    @Nullable
    public String getErrorMessage() {
        return null;
    }
}
