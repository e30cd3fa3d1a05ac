/*
 * Relays each finished edit of a QualanoEditInput: it clears the input's error flag, then passes
 * the whole new text to the input's afterTextChangedListener if one is set, which FormItemView
 * uses to validate and notify.
 */
package com.selvito.checkout.frames.ui;

import android.text.Editable;
import android.text.TextWatcher;

public final class InputTextWatcher implements TextWatcher {

    public final QualanoEditInput input;

    public InputTextWatcher(QualanoEditInput input) {
        this.input = input;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        input.setShouldShowError(false);
        if (input.afterTextChangedListener != null) {
            input.afterTextChangedListener.onAfterTextChanged(s.toString());
        }
    }
}
