package com.zalnonex.app.pandah4a.common.helper;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Input fields' keyboard action: the keyboard's action key (done, next, search...) closes the
 * soft keyboard of the field, and the field keeps its text.
 */
public class EditorActionHelper {

    private EditorActionHelper() {
    }

    public static void bindInput(EditText editText) {
        if (editText == null) {
            return;
        }
        editText.setOnEditorActionListener((v, actionId, event) -> {
            InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
            return true;
        });
    }
}
